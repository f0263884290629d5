/*
 * An attribute with an empty body: getLength reports 0 and writeInfo writes nothing. Its name
 * comes from the static field, which setNameEntry must fill before construction.
 */
package classfile;

import java.io.DataOutputStream;
import java.io.IOException;

public class DeprecatedAttribute extends Attribute {
   public static Utf8Entry nameEntry;

   public DeprecatedAttribute() {
      super(nameEntry);
   }

   public static void setNameEntry(Utf8Entry utf8Entry) {
      nameEntry = utf8Entry;
   }

   public int getLength() {
      return 0;
   }

   public void writeInfo(DataOutputStream stream) throws IOException {
   }

   public String toString() {
      return "Deprecated Attribute";
   }
}
