/*
 * The base of every pool and attribute object. Subclasses supply equality, children and their body
 * bytes, and write refuses to emit anything until resolve has set the resolved flag. Resolve
 * overrides such as IndexedEntry's call super.resolve so the flag still gets set.
 */
package classfile;

import java.io.DataOutputStream;
import java.io.IOException;

public abstract class PoolEntry {
   public boolean resolved;
   public static final PoolEntry[] EMPTY = new PoolEntry[0];

   public PoolEntry[] getChildren() {
      return EMPTY;
   }

   public abstract boolean equals(Object other);

   public abstract int hashCode();

   /**
    * Returns Object's identity hash, which the overridden hashCode does not affect.
    */
   public int identityHash() {
      return super.hashCode();
   }

   public void resolve(ConstantPool pool) {
      resolved = true;
   }

   public final void write(DataOutputStream stream) throws IOException {
      if (!resolved) {
         throw new IllegalStateException("Entry has not been resolved");
      } else {
         writeBody(stream);
      }
   }

   public abstract void writeBody(DataOutputStream stream) throws IOException;

   public abstract String toString();
}
