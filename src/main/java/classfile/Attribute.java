package classfile;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Objects;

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

   public boolean equals(Object other) {
      return this == other || other != null && other.getClass() == getClass()
              && Objects.equals(name, ((Attribute) other).name);
   }

   public int hashCode() {
      return Objects.hashCode(name);
   }
}
