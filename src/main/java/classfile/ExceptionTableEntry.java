/*
 * Represents one exception-table row: it holds instruction positions and an optional catch class,
 * turns them into byte offsets and a pool index, and writes four shorts. Both resolveOffsets and
 * resolve must run before write.
 */
package classfile;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

public class ExceptionTableEntry {
   public final int startIndex;
   public final int endIndex;
   public final int handlerIndex;
   public final ClassEntry catchEntry;
   public int startPc;
   public int endPc;
   public int handlerPc;
   public int catchType;

   public ExceptionTableEntry(int startIndex, int endIndex, int handlerIndex, ClassEntry catchEntry) {
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.handlerIndex = handlerIndex;
      this.catchEntry = catchEntry;
   }

   public ClassEntry getCatchType() {
      return catchEntry;
   }

   /**
    * endIndex counts from startIndex and handlerIndex counts from the end position; start 2, end 3
    * and handler 1 read offsets at positions 2, 5 and 6.
    */
   public void resolveOffsets(List<Integer> offsets) {
      startPc = offsets.get(startIndex);
      endPc = offsets.get(startIndex + endIndex);
      handlerPc = offsets.get(startIndex + endIndex + handlerIndex);
   }

   public void resolve(ConstantPool pool) {
      if (catchEntry == null) {
         // A null catch class is written as index 0.
         catchType = 0;
      } else {
         catchEntry.resolve(pool);
         catchType = pool.indexOf(catchEntry);
      }

   }

   public void write(DataOutputStream stream) throws IOException {
      stream.writeShort(startPc);
      stream.writeShort(endPc);
      stream.writeShort(handlerPc);
      stream.writeShort(catchType);
   }
}
