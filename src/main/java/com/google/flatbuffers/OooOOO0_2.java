package com.google.flatbuffers;

import java.nio.ByteBuffer;

public final class OooOOO0_2 extends OooO0O0_2 {
  public OooOOO0_2 OooO00o(int _vector, ByteBuffer _bb) {
    __reset(_vector, Double.BYTES, _bb);
    return this;
  }

  public double OooO0O0(int j) {
    // Elements are 8 bytes apart, so j 2 reads from vector + 16.
    return bb.getDouble(__element(j));
  }
}
