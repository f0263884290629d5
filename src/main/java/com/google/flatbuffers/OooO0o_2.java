package com.google.flatbuffers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A read/write buffer using a {@link ByteBuffer} in little-endian mode, which is what FlatBuffers
 * use.
 */
public class OooO0o_2 implements ReadWriteBuf {
  /**
   * The backing byte buffer.
   */
  public final ByteBuffer OooO00o;

  /**
   * Constructs a new byte buffer wrapping the given backing byte buffer.
   *
   * @param byteBuffer the backing byte buffer
   */
  public OooO0o_2(ByteBuffer byteBuffer) {
    this.OooO00o = byteBuffer;
    // This changes the byte order of the passed buffer object itself, so every other holder of the
    // same ByteBuffer also sees little-endian.
    this.OooO00o.order(ByteOrder.LITTLE_ENDIAN);
  }

  @Override
  public void clear() {
    OooO00o.clear();
  }

  @Override
  public byte[] data() {
    // array() works only for buffers backed by an accessible array. Direct or read-only buffers
    // throw instead.
    return OooO00o.array();
  }

  @Override
  public byte get(int i) {
    return OooO00o.get(i);
  }

  @Override
  public boolean getBoolean(int i) {
    return get(i) != 0;
  }

  @Override
  public double getDouble(int i) {
    return OooO00o.getDouble(i);
  }

  @Override
  public float getFloat(int i) {
    return OooO00o.getFloat(i);
  }

  @Override
  public int getInt(int i) {
    return OooO00o.getInt(i);
  }

  @Override
  public long getLong(int i) {
    return OooO00o.getLong(i);
  }

  @Override
  public short getShort(int i) {
    return OooO00o.getShort(i);
  }

  @Override
  public String getString(int startPos, int length) {
    return Utf8.getDefault().decodeUtf8(OooO00o, startPos, length);
  }

  @Override
  public int limit() {
    return OooO00o.limit();
  }

  @Override
  public void put(byte[] data, int offset, int length) {
    OooO00o.put(data, offset, length);
  }

  @Override
  public void put(byte data) {
    OooO00o.put(data);
  }

  @Override
  public void putBoolean(boolean data) {
    // This writes true as 1 and false as 0, one byte at the current position, and the position
    // advances.
    OooO00o.put(data ? (byte) 1 : 0);
  }

  @Override
  public void putDouble(double data) {
    OooO00o.putDouble(data);
  }

  @Override
  public void putFloat(float data) {
    OooO00o.putFloat(data);
  }

  @Override
  public void putInt(int data) {
    OooO00o.putInt(data);
  }

  @Override
  public void putLong(long data) {
    OooO00o.putLong(data);
  }

  @Override
  public void putShort(short data) {
    OooO00o.putShort(data);
  }

  @Override
  public boolean requestCapacity(int capacity) {
    // The buffer never grows. This only reports whether the requested size fits within the current
    // limit.
    return capacity <= OooO00o.limit();
  }

  @Override
  public void set(int i, byte data) {
    requestCapacity(i + 1);
    OooO00o.put(i, data);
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
    final int p = OooO00o.position();

    // Set the bookkeeping position to the start index of the array and write the data to the direct buffer at the
    // given offset using the given length.
    OooO00o.position(i);
    OooO00o.put(data, offset, length);

    // Reset the bookkeeping position of the byte buffer.
    OooO00o.position(p);
  }

  @Override
  public void setDouble(int i, double data) {
    // Absolute puts leave the position unchanged, unlike the relative put methods. For example,
    // setDouble(8, x) writes bytes 8 to 15.
    requestCapacity(i + Double.BYTES);
    OooO00o.putDouble(i, data);
  }

  @Override
  public void setFloat(int i, float data) {
    requestCapacity(i + Float.BYTES);
    OooO00o.putFloat(i, data);
  }

  @Override
  public void setInt(int i, int data) {
    requestCapacity(i + Integer.BYTES);
    OooO00o.putInt(i, data);
  }

  @Override
  public void setLong(int i, long data) {
    requestCapacity(i + Long.BYTES);
    OooO00o.putLong(i, data);
  }

  @Override
  public void setShort(int i, short data) {
    requestCapacity(i + Short.BYTES);
    OooO00o.putShort(i, data);
  }

  @Override
  public int writePosition() {
    // This is the relative position. Only the put methods advance it, not the set methods.
    return OooO00o.position();
  }
}
