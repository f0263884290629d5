/*
 * Reads a FlatBuffers vector of doubles, where element j sits at the vector start plus 8 times j.
 */
package com.google.flatbuffers;

import java.nio.ByteBuffer;

public final class DoubleVector extends BaseVector {
  public DoubleVector __assign(int _vector, ByteBuffer _bb) {
    __reset(_vector, Double.BYTES, _bb);
    return this;
  }

  public double get(int j) {
    return bb.getDouble(__element(j));
  }
}
