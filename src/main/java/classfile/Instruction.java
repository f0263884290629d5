package classfile;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One instruction of a Code attribute: its opcode and the operand that the CodeContext gives it.
 * A pool entry is written as its u2 index (u1 for ldc), a branch target as the u2 byte offset from
 * this instruction (u4 for goto_w and jsr_w), raw bytes as they are.
 */
public class Instruction extends PoolEntry {
   public static final int LDC = 18;
   public static final int WIDE = 196;
   public static final int GOTO_W = 200;
   public static final int JSR_W = 201;
   public final int opcode;
   public int offset;
   public int position;
   public Object operand;
   public int operandValue;

   public Instruction(int opcode) {
      this.opcode = opcode;
   }

   public static Instruction fromOpcode(int opcode) {
      return new Instruction(opcode);
   }

   public int getOpcode() {
      return opcode;
   }

   public void setOffset(int offset) {
      this.offset = offset;
   }

   /**
    * wide takes its modified opcode's code byte as a second slot; that opcode is in its raw bytes.
    */
   public boolean takesTwoSlots() {
      return opcode == WIDE;
   }

   public boolean hasConstantRefs() {
      return operand instanceof PoolEntry;
   }

   public void readOperands(CodeContext codeContext, ClassContext classContext, int position) {
      this.position = position;
      operand = codeContext.operands.get(offset);
   }

   public int getLength() {
      if (operand instanceof byte[]) {
         return 1 + ((byte[]) operand).length;
      } else if (operand instanceof PoolEntry) {
         return opcode == LDC ? 2 : 3;
      } else if (operand instanceof Integer) {
         return opcode == GOTO_W || opcode == JSR_W ? 5 : 3;
      }
      return 1;
   }

   public void bindTo(CodeAttribute code) {
      if (operand instanceof Integer) {
         operandValue = code.offsets.get((Integer) operand) - position;
      }
   }

   public PoolEntry[] getChildren() {
      return hasConstantRefs() ? new PoolEntry[]{(PoolEntry) operand} : EMPTY;
   }

   public void resolve(ConstantPool pool) {
      super.resolve(pool);
      if (hasConstantRefs()) {
         operandValue = pool.indexOf((PoolEntry) operand);
      }
   }

   public void writeBody(DataOutputStream stream) throws IOException {
      stream.writeByte(opcode);
      int length = getLength();
      if (operand instanceof byte[]) {
         stream.write((byte[]) operand);
      } else if (length == 2) {
         stream.writeByte(operandValue);
      } else if (length == 3) {
         stream.writeShort(operandValue);
      } else if (length == 5) {
         stream.writeInt(operandValue);
      }
   }

   /**
    * The pool never stores instructions, so each one is only equal to itself.
    */
   public boolean equals(Object other) {
      return this == other;
   }

   public int hashCode() {
      return identityHash();
   }

   public String toString() {
      return "Instruction " + opcode + " at " + position;
   }
}
