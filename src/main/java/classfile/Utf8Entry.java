package classfile;

import java.io.DataOutputStream;
import java.io.IOException;

public class Utf8Entry extends TaggedEntry {
   public final String string;

   public Utf8Entry(String string) {
      super(TAG_UTF8, -1);
      this.string = string;
   }

   public String getString() {
      return string;
   }

   /**
    * writeUTF writes the u2 length and the modified UTF-8 bytes that the class file format uses.
    */
   public void writeValue(DataOutputStream stream) throws IOException {
      stream.writeUTF(string);
   }

   public boolean equals(Object other) {
      return other instanceof Utf8Entry && string.equals(((Utf8Entry) other).string);
   }

   public int hashCode() {
      return string.hashCode();
   }

   public String toString() {
      return string;
   }
}
