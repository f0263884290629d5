/*
 * An attribute that lists ClassEntry exceptions. getChildren hands them and the name entry to the
 * pool, resolve turns each into a pool index, and writeInfo writes the count followed by those
 * indices. Equality covers the superclass's part and the exception array element by element, so
 * the pool keeps only one copy of identical lists.
 */
package classfile;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class ExceptionsAttribute extends Attribute {
   public static Utf8Entry nameEntry;
   public final ClassEntry[] exceptions;
   /**
    * This is filled only by resolve, so writeInfo depends on resolve having run first.
    */
   public transient int[] indices;

   public ExceptionsAttribute(ClassEntry[] exceptions) {
      super(nameEntry);
      this.exceptions = exceptions;
   }

   /**
    * Uses the same scheme as Arrays.hashCode: a null array gives 0 and null elements count as 0.
    * Element hashes 2 and 3 give (31+2)*31+3 = 1026.
    */
   public static int arrayHash(Object[] array) {
      if (array == null) {
         return 0;
      } else {
         int result = 1;
         Object[] elements = array;
         int length = array.length;

         for(int i = 0; i < length; ++i) {
            Object element = elements[i];
            int elementHash = element == null ? 0 : element.hashCode();
            result = result * 31 + elementHash;
         }

         return result;
      }
   }

   public static void setNameEntry(Utf8Entry utf8Entry) {
      nameEntry = utf8Entry;
   }

   public PoolEntry[] getChildren() {
      PoolEntry[] children = new PoolEntry[exceptions.length + 1];
      System.arraycopy(exceptions, 0, children, 0, exceptions.length);
      // The name entry goes last, after the exceptions in their order.
      children[exceptions.length] = getNameEntry();
      return children;
   }

   public void resolve(ConstantPool pool) {
      super.resolve(pool);
      indices = new int[exceptions.length];

      for(int i = 0; i < exceptions.length; ++i) {
         exceptions[i].resolve(pool);
         indices[i] = pool.indexOf(exceptions[i]);
      }

   }

   public int getLength() {
      // Two bytes for the count plus two per index, matching writeInfo; three exceptions give 8.
      return 2 + 2 * exceptions.length;
   }

   public void writeInfo(DataOutputStream stream) throws IOException {
      stream.writeShort(indices.length);
      int[] indexArray = indices;
      int length = indexArray.length;

      for(int i = 0; i < length; ++i) {
         int index = indexArray[i];
         stream.writeShort(index);
      }

   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!super.equals(other)) {
         return false;
      } else if (other.getClass() != getClass()) {
         return false;
      } else {
         ExceptionsAttribute that = (ExceptionsAttribute)other;
         if (!Arrays.equals(exceptions, that.exceptions)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      return super.hashCode() * 31 + arrayHash(exceptions);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Exceptions: ");
      ClassEntry[] classEntries = exceptions;
      int length = classEntries.length;

      for(int i = 0; i < length; ++i) {
         ClassEntry classEntry = classEntries[i];
         builder.append(classEntry).append(' ');
      }

      return builder.toString();
   }
}
