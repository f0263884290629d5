/*
 * Checks two parts of the FlatBuffers runtime: the little-endian read/write buffer over a fixed
 * ByteBuffer, and reading boolean, byte and double vectors back through a Table after
 * FlatBufferBuilder has written them into a finished buffer.
 */
package com.google.flatbuffers;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import org.junit.Test;

public class FlatBuffersTest {

  @Test
  public void readWriteBufferIsLittleEndian() {
    ReadWriteBuf buf = new ByteBufferReadWriteBuf(ByteBuffer.allocate(32));
    // Bytes go least significant first, so byte 0 holds 0x04; putInt and then putBoolean move the
    // write position to 4 and then 5.
    buf.putInt(0x01020304);
    buf.putBoolean(true);
    buf.setDouble(8, 2.5);
    // The text is 11 UTF-8 bytes for 7 characters, so it ends at offset 27, inside the 32-byte
    // buffer.
    byte[] text = "Grüße →".getBytes(UTF_8);
    buf.set(16, text, 0, text.length);
    assertEquals(4, buf.data()[0]);
    assertEquals(0x01020304, buf.getInt(0));
    assertTrue(buf.getBoolean(4));
    assertEquals(2.5, buf.getDouble(8), 0);
    assertEquals("Grüße →", buf.getString(16, text.length));
    // set leaves the write position where put left it
    assertEquals(5, buf.writePosition());
    // The backing ByteBuffer stays at 32 bytes, so a request for exactly 32 succeeds and one for
    // 33 fails.
    assertTrue(buf.requestCapacity(32));
    assertFalse(buf.requestCapacity(33));
  }

  @Test
  public void readsVectorsTheBuilderBuilt() {
    FlatBufferBuilder builder = new FlatBufferBuilder(16);
    builder.startVector(1, 3, 1);
    // The builder writes back to front, so the last element added ends up at index 0: get(0) is
    // true and get(2) is false.
    builder.addBoolean(false);
    builder.addBoolean(false);
    builder.addBoolean(true);
    int bools = builder.endVector();
    int bytes = builder.createByteVector(new byte[] {7, -1});
    builder.startVector(8, 2, 8);
    builder.addDouble(-0.25);
    builder.addDouble(1.5);
    int doubles = builder.endVector();
    // Field ids 0, 1 and 2 sit at vtable offsets 4, 6 and 8 (4 + 2 × id), which are the values
    // passed to __offset below.
    builder.startTable(3);
    builder.addOffset(0, bools, 0);
    builder.addOffset(1, bytes, 0);
    builder.addOffset(2, doubles, 0);
    builder.finish(builder.endTable());
    ByteBuffer data = builder.dataBuffer();
    Table root = new Table();
    // The first int is the root table's offset relative to the buffer position, so the position is
    // added to get the table's absolute index.
    root.__reset(data.getInt(data.position()) + data.position(), data);

    BooleanVector boolVector = new BooleanVector().__assign(root.__vector(root.__offset(4)), data);
    assertEquals(3, boolVector.length());
    assertTrue(boolVector.get(0));
    assertFalse(boolVector.get(2));
    ByteVector byteVector = new ByteVector().__assign(root.__vector(root.__offset(6)), data);
    assertEquals(-1, byteVector.get(1));
    assertEquals(255, byteVector.getAsUnsigned(1));
    DoubleVector doubleVector = new DoubleVector().__assign(root.__vector(root.__offset(8)), data);
    assertEquals(2, doubleVector.length());
    assertEquals(-0.25, doubleVector.get(1), 0);
    doubleVector.reset();
    assertEquals(0, doubleVector.length());
  }
}
