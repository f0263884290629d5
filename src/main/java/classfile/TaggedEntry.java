/*
 * A constant-pool entry with a one-byte tag: writeBody writes the tag and then the subclass's
 * value bytes. ConstantPool.sortEntries orders entries by the int value, and a value of -1 routes
 * an entry to the string or name ordering instead.
 */
package classfile;

import java.io.DataOutputStream;
import java.io.IOException;

public abstract class TaggedEntry extends PoolEntry {
   public static final byte TAG_UTF8 = 1;
   public static final byte TAG_INTEGER = 3;
   public static final byte TAG_FLOAT = 4;
   public static final byte TAG_LONG = 5;
   public static final byte TAG_DOUBLE = 6;
   public static final byte TAG_CLASS = 7;
   public static final byte TAG_STRING = 8;
   public static final byte TAG_FIELDREF = 9;
   public static final byte TAG_METHODREF = 10;
   public static final byte TAG_INTERFACE_METHODREF = 11;
   public static final byte TAG_NAME_AND_TYPE = 12;
   public byte tag;
   /**
    * getValue returns this field, and sortEntries sorts valued entries by it in ascending order.
    */
   public int valueAssigned;

   public TaggedEntry(byte tag, int value) {
      this.tag = tag;
      valueAssigned = value;
   }

   public void writeBody(DataOutputStream stream) throws IOException {
      stream.writeByte(tag);
      writeValue(stream);
   }

   public int getValue() {
      return valueAssigned;
   }

   public byte getTag() {
      return tag;
   }

   public abstract void writeValue(DataOutputStream stream) throws IOException;

   public abstract boolean equals(Object other);

   public abstract int hashCode();
}
