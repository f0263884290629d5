/*
 * Serializes a class model to a DataOutputStream in class-file layout: a four-byte magic int, the
 * two version shorts, the constant pool, access flags, this and super class indices, then counted
 * lists of interfaces, fields, methods and attributes. The pool must be resolved before this runs,
 * because getEntry throws until then. Fields, methods and attributes are written after it and rely
 * on the pool indices that resolving fills in.
 */
package classfile;

import java.io.DataOutputStream;
import java.io.IOException;

public class ClassFile {
   public static final int MAGIC = -889275714;
   public int minorVersion;
   public int majorVersion;
   public ConstantPool constantPool;
   public int accessFlags;
   public int thisClass;
   public int superClass;
   public int[] interfaces;
   public PoolEntry[] fields;
   public PoolEntry[] methods;
   public Attribute[] attributes;

   public ClassFile() {
      constantPool = new ConstantPool();
   }

   public void write(DataOutputStream stream) throws IOException {
      stream.writeInt(MAGIC);
      stream.writeShort(minorVersion);
      stream.writeShort(majorVersion);
      // The count is one more than size() because pool indices start at 1, and size() already
      // includes the second slot of each long or double.
      stream.writeShort(constantPool.size() + 1);

      for(int i = 1; i <= constantPool.size(); ++i) {
         TaggedEntry entry = (TaggedEntry)constantPool.getEntry(i);
         entry.writeBody(stream);
         // long and double entries take two slots
         if (entry.getTag() == TaggedEntry.TAG_DOUBLE || entry.getTag() == TaggedEntry.TAG_LONG) {
            // assignIndices lists a long or double twice in a row, so skipping one step writes it
            // once and keeps i in step with the pool index of the next entry.
            ++i;
         }
      }

      stream.writeShort(accessFlags);
      stream.writeShort(thisClass);
      stream.writeShort(superClass);
      stream.writeShort(interfaces.length);
      int[] interfaceIndices = interfaces;
      int count = interfaceIndices.length;

      int index;
      for(index = 0; index < count; ++index) {
         int interfaceIndex = interfaceIndices[index];
         stream.writeShort(interfaceIndex);
      }

      stream.writeShort(fields.length);
      PoolEntry[] fieldEntries = fields;
      count = fieldEntries.length;

      for(index = 0; index < count; ++index) {
         PoolEntry poolEntry = fieldEntries[index];
         poolEntry.write(stream);
      }

      stream.writeShort(methods.length);
      PoolEntry[] methodEntries = methods;
      count = methodEntries.length;

      for(index = 0; index < count; ++index) {
         PoolEntry method = methodEntries[index];
         method.write(stream);
      }

      stream.writeShort(attributes.length);
      Attribute[] attributeEntries = attributes;
      count = attributeEntries.length;

      for(index = 0; index < count; ++index) {
         Attribute attribute = attributeEntries[index];
         attribute.write(stream);
      }

   }
}
