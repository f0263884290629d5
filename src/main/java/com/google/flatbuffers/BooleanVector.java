/*
 * Reads a FlatBuffers vector of one-byte booleans, where any nonzero byte reads as true.
 */
package com.google.flatbuffers;

import java.nio.ByteBuffer;

public final class BooleanVector extends BaseVector {
  public BooleanVector __assign(int _vector, ByteBuffer _bb) {
    __reset(_vector, Byte.BYTES, _bb);
    return this;
  }

  public boolean get(int idx) {
    return bb.get(__element(idx)) != 0;
  }
}
