package classfile;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A long constant; it takes two pool slots. Its hash is the value that sortEntries orders by.
 */
public class LongEntry extends TaggedEntry {
   public final long value;

   public LongEntry(long value) {
      super(TAG_LONG, Long.hashCode(value));
      this.value = value;
   }

   public void writeValue(DataOutputStream stream) throws IOException {
      stream.writeLong(value);
   }

   public boolean equals(Object other) {
      return other instanceof LongEntry && value == ((LongEntry) other).value;
   }

   public int hashCode() {
      return Long.hashCode(value);
   }

   public String toString() {
      return value + "L";
   }
}
