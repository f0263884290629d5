package com.google.flatbuffers;

import java.nio.ByteBuffer;

public final class OooOO0_2 extends OooO0O0_2 {
  public OooOO0_2 OooO00o(int _vector, ByteBuffer _bb) {
    __reset(_vector, Byte.BYTES, _bb);
    return this;
  }

  public byte OooO0O0(int j) {
    return bb.get(__element(j));
  }

  public int OooO0OO(int j) {
    // Masking gives the unsigned value, so byte -1 becomes 255.
    return ((int) OooO0O0(j)) & 0xFF;
  }
}
