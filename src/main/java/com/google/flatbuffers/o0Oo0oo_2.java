package com.google.flatbuffers;

import java.nio.ByteBuffer;

/**
 * UTF-8 decoding for OooO0o_2, handed on to the library's default Utf8.
 */
public final class o0Oo0oo_2 {
  public static String OooO(ByteBuffer buffer, int offset, int length) {
    return Utf8.getDefault().decodeUtf8(buffer, offset, length);
  }
}
