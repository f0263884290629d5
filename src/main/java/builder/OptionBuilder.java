/*
 * Keeps one set of OR-ed flags, and each build call returns a new Option carrying them.
 */
package builder;

import base.Option;

public class OptionBuilder {
  public final int flags;

  public OptionBuilder(int flags) {
    this.flags = flags;
  }

  public Option build() {
    return new Option(flags);
  }
}
