/*
 * Reads a FlatBuffers byte vector. getAsUnsigned masks each byte with 0xFF, so byte -1 reads as
 * 255.
 */
package com.google.flatbuffers;

import java.nio.ByteBuffer;

public final class ByteVector extends BaseVector {
  public ByteVector __assign(int _vector, ByteBuffer _bb) {
    __reset(_vector, Byte.BYTES, _bb);
    return this;
  }

  public byte get(int j) {
    return bb.get(__element(j));
  }

  public int getAsUnsigned(int j) {
    return ((int) get(j)) & 0xFF;
  }
}
