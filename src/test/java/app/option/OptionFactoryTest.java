/*
 * Checks that create() reports the factory's current option bits as flags: FLAG_1 | FLAG_4 gives
 * 5, and or-ing in FLAG_32768 afterwards gives 32773.
 */
package app.option;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OptionFactoryTest {

  @Test
  public void createsOptionFromOredFlags() {
    OptionFactory factory = new OptionFactory(OptionFactory.FLAG_1 | OptionFactory.FLAG_4);
    assertEquals(5, factory.create().flags);
    factory.option |= OptionFactory.FLAG_32768;
    assertEquals(32773, factory.create().flags);
  }
}
