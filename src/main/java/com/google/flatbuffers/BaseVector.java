package com.google.flatbuffers;

import java.nio.ByteBuffer;

/**
 * This is the base for typed vector views. One instance can be re-pointed at another vector with
 * __reset instead of allocating a new one.
 */
public class BaseVector {

  protected ByteBuffer bb;

  // vector reuse fields

  /**
   * The vector being reused
   */
  private int vector;

  /**
   * The length of the vector being reused
   */
  private int length;

  /**
   * The element byte size of the vector being reused
   */
  private int element_size;

  /**
   * Reinitialise this vector to iterate over the vector at {@code vectorLocation} with element
   * byte size {@code elementSize} of the received byte buffer. If the received buffer is {@code null},
   * resets all state and forbids further iteration until the instance has been initialised again
   * with a non-{@code null} buffer.
   *
   * @param vectorLocation the location of the vector to iterate over
   * @param elementSize    the element byte size
   * @param bb             the byte buffer containing the vector to iterate over, or {@code null} to reset this instance
   */
  public void __reset(int vectorLocation, int elementSize, ByteBuffer bb) {
    this.bb = bb;
    if (bb != null) {
      this.vector = vectorLocation;
      // For example, a vector at 100 has its element count read from bytes 96 to 99. The count is
      // in elements, not bytes.
      this.length = bb.getInt(vectorLocation - Integer.BYTES); // the length field is located directly before the vector
      this.element_size = elementSize;
    } else {
      // Zeroing length makes length() report 0 after a reset, so loops bounded by it do nothing.
      this.vector = 0;
      this.length = 0;
      this.element_size = 0;
    }
  }

  /**
   * Returns the location of element {@code j} of the currently reused vector. This is a convenience
   * method to set individual memory locations.
   *
   * @param j the index of the element
   * @return the location of element {@code j} of the vector
   */
  public int __element(int j) {
    // j is not checked against length, so callers keep 0 <= j < length(). For example, vector 100,
    // element size 8 and j 3 give 124.
    return vector + j * element_size;
  }

  /**
   * Returns the location of the vector that is currently being reused.
   *
   * @return an absolute location in the byte buffer pointing to the vector.
   */
  public int __vector() {
    return vector;
  }

  /**
   * Returns the logical length of the vector that is currently being reused.
   *
   * @return the length of the vector
   */
  public int length() {
    return length;
  }

  /**
   * Resets this vector to an uninitialised state.
   */
  public void reset() {
    __reset(0, 0, null);
  }

}
