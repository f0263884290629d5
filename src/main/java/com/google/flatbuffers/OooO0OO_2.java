package com.google.flatbuffers;

import java.nio.ByteBuffer;

public final class OooO0OO_2 extends OooO0O0_2 {
  public OooO0OO_2 OooO00o(int _vector, ByteBuffer _bb) {
    __reset(_vector, Byte.BYTES, _bb);
    return this;
  }

  public boolean OooO0O0(int idx) {
    // Any nonzero byte reads as true, not only 1.
    return bb.get(__element(idx)) != 0;
  }
}
