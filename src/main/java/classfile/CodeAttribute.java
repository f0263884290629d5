/*
 * Models a method's code attribute. The constructor turns a byte array into Instruction objects
 * and builds a parallel list of byte offsets. getChildren exposes the entries the pool must
 * collect, resolve turns them into indices, and setOffsets maps exception-table positions to byte
 * offsets. writeInfo then emits the body whose size getLength reports. The static nameEntry must
 * be set through setNameEntry before any instance is built, because the constructor hands it to
 * the superclass.
 */
package classfile;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CodeAttribute extends AttributeHolder {
   public static Utf8Entry nameEntry;
   public int maxLocals;
   public int maxStack;
   public int codeLength;
   public List<Attribute> attributes;
   public List<ExceptionTableEntry> exceptionTable;
   public List<Instruction> instructions;
   public List<Integer> offsets;

   public CodeAttribute(int maxStack, int maxLocals, byte[] code, ClassContext classContext, CodeContext codeContext, List<ExceptionTableEntry> exceptionTable) {
      super(nameEntry);
      attributes = new ArrayList<>();
      offsets = new ArrayList<>();
      instructions = new ArrayList<>();
      this.maxLocals = maxLocals;
      this.maxStack = maxStack;
      codeLength = 0;
      this.exceptionTable = exceptionTable;
      int offset = 0;
      // offsets starts with 0 for the first instruction, and each later entry is the previous
      // entry plus that instruction's length; lengths 1 and 3 with a third byte following give [0,
      // 1, 4].
      offsets.add(offset);

      int opcodeByte;
      int previousOffset;
      for(int i = 0; i < code.length; ++i) {
         opcodeByte = code[i];
         // Masking with 255 gives the unsigned opcode, so a byte of -1 is looked up as 255.
         Instruction instruction = Instruction.fromOpcode(opcodeByte & 255);
         instruction.setOffset(offset++);
         instruction.readOperands(codeContext, classContext, codeLength);
         instructions.add(instruction);
         codeLength += instruction.getLength();
         previousOffset = offsets.get(offsets.size() - 1);
         // A two-slot instruction also records previous+1 and advances offset an extra step, so
         // the setOffset value of every later instruction counts it twice.
         if (instruction.takesTwoSlots()) {
            offsets.add(previousOffset + 1);
            ++offset;
         }

         // The last byte appends no following offset, as no instruction starts after it.
         if (i < code.length - 1) {
            offsets.add(previousOffset + instruction.getLength());
         }

         // wide instruction: skip the following byte
         if (instruction.getOpcode() == Instruction.WIDE) {
            ++i;
         }
      }

      // Binding waits until all instructions exist, so each one is bound to an attribute whose
      // instruction list is complete.
      Iterator<Instruction> iterator = instructions.iterator();

      while(iterator.hasNext()) {
         Instruction instruction = iterator.next();
         instruction.bindTo(this);
      }

   }
   public static void resolveExceptionEntry(ConstantPool pool, ExceptionTableEntry entry) { entry.resolve(pool); }
   public static void resolveOffsets(List offsets, ExceptionTableEntry entry) { entry.resolveOffsets(offsets); }
   public static void resolveAttribute(ConstantPool constantPool, Attribute attribute) { attribute.resolve(constantPool); }
   public static void resolveInstruction(ConstantPool constantPool, Instruction instruction) { instruction.resolve(constantPool); }
   public static void setNameEntry(Utf8Entry entry) {
      nameEntry = entry;
   }

   /**
    * The capacity is only a sizing hint; the list gets the name entry, all instructions, all
    * attributes and each non-null catch type.
    */
   public PoolEntry[] getChildren() {
      ArrayList<PoolEntry> children = new ArrayList<>(attributes.size() + instructions.size() + 10);
      children.add(getNameEntry());
      children.addAll(instructions);
      children.addAll(attributes);
      Iterator<ExceptionTableEntry> iterator = exceptionTable.iterator();

      while(iterator.hasNext()) {
         ExceptionTableEntry entry = iterator.next();
         ClassEntry classEntry = entry.getCatchType();
         // A null catch type adds no child; ExceptionTableEntry.resolve writes it as index 0.
         if (classEntry != null) {
            children.add(classEntry);
         }
      }

      return children.toArray(PoolEntry.EMPTY);
   }

   public void resolve(ConstantPool pool) {
      super.resolve(pool);

      attributes.forEach(attribute -> resolveAttribute(pool, attribute));


      instructions.forEach(instruction -> resolveInstruction(pool, instruction));


      exceptionTable.forEach(entry -> resolveExceptionEntry(pool, entry));
   }

   public int getLength() {
      int attributesLength = 0;

      Attribute attribute;
      for(Iterator<Attribute> iterator = attributes.iterator(); iterator.hasNext(); attributesLength += attribute.getFullLength()) {
         attribute = iterator.next();
      }

      // 10 covers max stack, max locals, the four-byte code length and the two-byte exception
      // count; each exception entry is four shorts and 2 is the attribute count. For example,
      // codeLength 5 with one handler and no attributes gives 10+5+8+2 = 25.
      return 10 + codeLength + 8 * exceptionTable.size() + 2 + attributesLength;
   }

   public void writeInfo(DataOutputStream stream) throws IOException {
      stream.writeShort(maxStack);
      stream.writeShort(maxLocals);
      stream.writeInt(codeLength);
      Iterator iterator = instructions.iterator();

      Instruction instruction;
      while(iterator.hasNext()) {
         instruction = (Instruction)iterator.next();
         instruction.write(stream);
      }

      // Each entry writes its stored pcs and catch index as they stand, so resolve and setOffsets
      // must already have run.
      stream.writeShort(exceptionTable.size());
      iterator = exceptionTable.iterator();

      ExceptionTableEntry entry;
      while(iterator.hasNext()) {
         entry = (ExceptionTableEntry)iterator.next();
         entry.write(stream);
      }

      stream.writeShort(this.attributes.size());
      iterator = attributes.iterator();

      while(iterator.hasNext()) {
         Attribute attribute = (Attribute)iterator.next();
         attribute.write(stream);
      }

   }

   public int[] getJumpOffsets() {
      return null;
   }

   /**
    * offs is indexed by instruction position, which is how the offsets list built in the
    * constructor is laid out.
    */
   public void setOffsets(List<Integer> offs) {
      exceptionTable.forEach(entry -> resolveOffsets(offs, entry));

   }

   public void addAttribute(Attribute attribute) {
      attributes.add(attribute);
      // Jump and switch types added here receive codeLength as it stands at the moment they are
      // added.
      if (attribute instanceof JumpInstruction) {
         JumpInstruction jumpInstruction = (JumpInstruction)attribute;
         jumpInstruction.setCodeLength(codeLength);
      }

      if (attribute instanceof SwitchInstruction) {
         SwitchInstruction switchInstruction = (SwitchInstruction)attribute;
         switchInstruction.setCodeLength(codeLength);
      }

   }

   public String toString() {
      int byteLength = getLength();
      StringBuilder sb = new StringBuilder();
      sb.append("Code: " + byteLength + " bytes");
      return sb.toString();
   }
}
