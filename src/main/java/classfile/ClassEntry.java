/*
 * Refers to a class by its name through a child Utf8Entry. resolve looks up that child's pool
 * index, and writeValue emits it as a u2. Equality follows the name alone.
 */
package classfile;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A class by its internal name (java/lang/Object), written as the pool index of that name.
 */
public class ClassEntry extends TaggedEntry {
   public final Utf8Entry nameEntry;
   public int nameIndex;

   public ClassEntry(String name) {
      super(TAG_CLASS, -1);
      nameEntry = new Utf8Entry(name);
   }

   public String getName() {
      return nameEntry.getString();
   }

   public PoolEntry[] getChildren() {
      return new PoolEntry[]{nameEntry};
   }

   public void resolve(ConstantPool pool) {
      super.resolve(pool);
      // Until resolve runs, nameIndex stays 0, and writeValue would write that 0.
      nameIndex = pool.indexOf(nameEntry);
   }

   public void writeValue(DataOutputStream stream) throws IOException {
      stream.writeShort(nameIndex);
   }

   public boolean equals(Object other) {
      return other instanceof ClassEntry && nameEntry.equals(((ClassEntry) other).nameEntry);
   }

   public int hashCode() {
      // For example, a name whose string hash is h gives 31*h plus the class tag.
      return 31 * nameEntry.hashCode() + TAG_CLASS;
   }

   public String toString() {
      return getName();
   }
}
