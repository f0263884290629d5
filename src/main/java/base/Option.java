package base;

/**
 * The options an OptionFactory creates: the OR-ed OptionFactory flags.
 */
public class Option {
  public final int flags;

  public Option(int flags) {
    this.flags = flags;
  }
}
