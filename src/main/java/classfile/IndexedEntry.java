/*
 * Its body is exactly two bytes. The pool reaches the wrapped entry through getChildren, and
 * resolve resolves it and stores the index it gets. Equality combines the superclass part with the
 * wrapped entry, so equal attributes are kept once.
 */
package classfile;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Objects;

// Attribute holding the pool index of a single entry
public class IndexedEntry extends Attribute {
   public static Utf8Entry nameEntry;

   public int index;
   public final PoolEntry entry;

   public IndexedEntry(PoolEntry entry) {
      super(nameEntry);
      // Null is rejected here, so entry is always set.
      Objects.requireNonNull(entry, "entry");
      this.entry = entry;
   }

   public static void setNameEntry(Utf8Entry utf8Entry) {
      nameEntry = utf8Entry;
   }

   public PoolEntry[] getChildren() {
      return new PoolEntry[]{this.getNameEntry(), entry};
   }

   public void resolve(ConstantPool pool) {
      super.resolve(pool);
      entry.resolve(pool);
      // indexOf gives -1 for an entry the pool never numbered, and that value is what writeInfo
      // would then emit.
      index = pool.indexOf(entry);
   }

   public int getLength() {
      return 2;
   }

   public void writeInfo(DataOutputStream stream) throws IOException {
      stream.writeShort(index);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!super.equals(other)) {
         return false;
      } else if (other.getClass() != getClass()) {
         return false;
      } else {
         IndexedEntry that = (IndexedEntry)other;
         if (!Objects.equals(entry, that.entry)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      return super.hashCode() * 31 + (entry == null ? 0 : entry.hashCode());
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Constant:");
      builder.append(entry);
      return builder.toString();
   }
}
