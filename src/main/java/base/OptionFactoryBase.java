/*
 * Subclasses implement create to produce an Option; the base holds no state.
 */
package base;

public abstract class OptionFactoryBase {
  public abstract Option create();
}
