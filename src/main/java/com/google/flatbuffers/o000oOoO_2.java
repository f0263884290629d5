package com.google.flatbuffers;

/**
 * The read/write buffer interface that OooO0o_2 implements: the library's ReadWriteBuf.
 */
public interface o000oOoO_2 extends ReadWriteBuf {
}
