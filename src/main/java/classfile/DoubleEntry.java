package classfile;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A double constant; it takes two pool slots. Its hash is the value that sortEntries orders by.
 */
public class DoubleEntry extends TaggedEntry {
   public final double value;

   public DoubleEntry(double value) {
      super(TAG_DOUBLE, Double.hashCode(value));
      this.value = value;
   }

   public void writeValue(DataOutputStream stream) throws IOException {
      stream.writeDouble(value);
   }

   public boolean equals(Object other) {
      return other instanceof DoubleEntry
              && Double.doubleToLongBits(value) == Double.doubleToLongBits(((DoubleEntry) other).value);
   }

   public int hashCode() {
      return Double.hashCode(value);
   }

   public String toString() {
      return value + "D";
   }
}
