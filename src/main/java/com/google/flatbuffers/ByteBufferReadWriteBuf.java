package com.google.flatbuffers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A read/write buffer using a {@link ByteBuffer} in little-endian mode, which is what FlatBuffers
 * use.
 */
public class ByteBufferReadWriteBuf implements ReadWriteBuf {
  /**
   * The backing byte buffer.
   */
  public final ByteBuffer buffer;

  /**
   * Constructs a new byte buffer wrapping the given backing byte buffer.
   *
   * @param byteBuffer the backing byte buffer
   */
  public ByteBufferReadWriteBuf(ByteBuffer byteBuffer) {
    this.buffer = byteBuffer;
    // This changes the byte order of the passed buffer object itself, so every other holder of the
    // same ByteBuffer also sees little-endian.
    this.buffer.order(ByteOrder.LITTLE_ENDIAN);
  }

  @Override
  public void clear() {
    buffer.clear();
  }

  @Override
  public byte[] data() {
    // array() works only for buffers backed by an accessible array. Direct or read-only buffers
    // throw instead.
    return buffer.array();
  }

  @Override
  public byte get(int i) {
    return buffer.get(i);
  }

  @Override
  public boolean getBoolean(int i) {
    return get(i) != 0;
  }

  @Override
  public double getDouble(int i) {
    return buffer.getDouble(i);
  }

  @Override
  public float getFloat(int i) {
    return buffer.getFloat(i);
  }

  @Override
  public int getInt(int i) {
    return buffer.getInt(i);
  }

  @Override
  public long getLong(int i) {
    return buffer.getLong(i);
  }

  @Override
  public short getShort(int i) {
    return buffer.getShort(i);
  }

  @Override
  public String getString(int startPos, int length) {
    return Utf8.getDefault().decodeUtf8(buffer, startPos, length);
  }

  @Override
  public int limit() {
    return buffer.limit();
  }

  @Override
  public void put(byte[] data, int offset, int length) {
    buffer.put(data, offset, length);
  }

  @Override
  public void put(byte data) {
    buffer.put(data);
  }

  @Override
  public void putBoolean(boolean data) {
    // This writes true as 1 and false as 0, one byte at the current position, and the position
    // advances.
    buffer.put(data ? (byte) 1 : 0);
  }

  @Override
  public void putDouble(double data) {
    buffer.putDouble(data);
  }

  @Override
  public void putFloat(float data) {
    buffer.putFloat(data);
  }

  @Override
  public void putInt(int data) {
    buffer.putInt(data);
  }

  @Override
  public void putLong(long data) {
    buffer.putLong(data);
  }

  @Override
  public void putShort(short data) {
    buffer.putShort(data);
  }

  @Override
  public boolean requestCapacity(int capacity) {
    // The buffer never grows. This only reports whether the requested size fits within the current
    // limit.
    return capacity <= buffer.limit();
  }

  @Override
  public void set(int i, byte data) {
    requestCapacity(i + 1);
    buffer.put(i, data);
  }

  /**
   * Sets the data at index {@code i} to a byte {@code data != 0}.
   *
   * @param i    the index to put the data to
   * @param data the data to put to the buffer
   */
  @Override
  public void setBoolean(int i, boolean data) {
    set(i, data ? (byte) 1 : (byte) 0);
  }

  @Override
  public void set(int i, byte[] data, int offset, int length) {
    requestCapacity(i + length - offset);

    // Store the current position of the byte buffer.
    final int p = buffer.position();

    // Set the bookkeeping position to the start index of the array and write the data to the direct buffer at the
    // given offset using the given length.
    buffer.position(i);
    buffer.put(data, offset, length);

    // Reset the bookkeeping position of the byte buffer.
    buffer.position(p);
  }

  @Override
  public void setDouble(int i, double data) {
    // Absolute puts leave the position unchanged, unlike the relative put methods. For example,
    // setDouble(8, x) writes bytes 8 to 15.
    requestCapacity(i + Double.BYTES);
    buffer.putDouble(i, data);
  }

  @Override
  public void setFloat(int i, float data) {
    requestCapacity(i + Float.BYTES);
    buffer.putFloat(i, data);
  }

  @Override
  public void setInt(int i, int data) {
    requestCapacity(i + Integer.BYTES);
    buffer.putInt(i, data);
  }

  @Override
  public void setLong(int i, long data) {
    requestCapacity(i + Long.BYTES);
    buffer.putLong(i, data);
  }

  @Override
  public void setShort(int i, short data) {
    requestCapacity(i + Short.BYTES);
    buffer.putShort(i, data);
  }

  @Override
  public int writePosition() {
    // This is the relative position. Only the put methods advance it, not the set methods.
    return buffer.position();
  }
}
