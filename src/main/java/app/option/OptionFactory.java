/*
 * Stores an int option and, on each create call, passes it to a fresh OptionBuilder to produce an
 * Option.
 */
package app.option;

import base.Option;
import base.OptionFactoryBase;

import builder.OptionBuilder;

public class OptionFactory extends OptionFactoryBase {

  /**
   * Each FLAG constant is a distinct power of two, so each occupies its own bit.
   */
  public static final int FLAG_1 = 1;

  public static final int FLAG_2 = 2;

  public static final int FLAG_128 = 128;

  public static final int FLAG_16 = 16;

  public static final int FLAG_8 = 8;

  public static final int FLAG_32 = 32;

  public static final int FLAG_4 = 4;

  public static final int FLAG_32768 = 32768;

  public static final int FLAG_64 = 64;

  /**
   * Public and non-final, so callers can change it after construction, and later create calls
   * build with the new value.
   */
  public int option;

  public OptionFactory(int option) {
    this.option = option;
  }

  // Delegates creation to a builder configured with the option value.
  @Override
  public Option create() {
    return new OptionBuilder(option).build();
  }
}
