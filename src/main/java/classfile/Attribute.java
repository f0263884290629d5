package classfile;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A class file attribute: the u2 index of its name, the u4 length of its info, then the info.
 */
public abstract class Attribute extends PoolEntry {
   public final Utf8Entry name;
   public int nameIndex;

   public Attribute(Utf8Entry nameEntry) {
      this.name = nameEntry;
   }

   public Utf8Entry getNameEntry() {
      return name;
   }

   public PoolEntry[] getChildren() {
      return new PoolEntry[]{name};
   }

   public void resolve(ConstantPool pool) {
      super.resolve(pool);
      nameIndex = pool.indexOf(name);
   }

   /**
    * Length of the info, without the 6 bytes of name index and length.
    */
   public abstract int getLength();

   public int getFullLength() {
      return 6 + getLength();
   }

   public abstract void writeInfo(DataOutputStream stream) throws IOException;

   public void writeBody(DataOutputStream stream) throws IOException {
      stream.writeShort(nameIndex);
      stream.writeInt(getLength());
      writeInfo(stream);
   }

   /**
    * Each attribute is its own pool entry: two methods' Code attributes share a name, not a body.
    */
   public boolean equals(Object other) {
      return this == other;
   }

   public int hashCode() {
      return identityHash();
   }
}
