/*
 * Builds class-file pieces by hand: entries go into a ConstantPool, are resolved to slot indexes
 * and written out, then the bytes are compared as hex or loaded into the JVM. Each test adds
 * entries, resolves, and only then reads indexes or writes, the order its assertions depend on.
 * Attribute name entries are set through static setters, so each test sets the ones it writes
 * before building attributes.
 */
package classfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

public class ClassFileTest {

  /**
   * BigInteger(1, ...) reads the bytes as unsigned, and the width of two digits per byte keeps
   * leading zeros, so bytes 00 01 come out as "0001" rather than "1".
   */
  static String hex(PoolEntry entry) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    entry.write(new DataOutputStream(out));
    return String.format("%0" + out.size() * 2 + "x", new BigInteger(1, out.toByteArray()));
  }

  static void resolve(ConstantPool pool, PoolEntry... entries) {
    for (PoolEntry entry : entries) {
      pool.addEntry(entry);
    }
    pool.resolveAll();
    pool.resolve(new ClassContext());
  }

  @Test
  public void collectsAndResolvesPool() {
    ConstantPool pool = new ConstantPool();
    ClassEntry type = new ClassEntry("a/B");
    LongEntry big = new LongEntry(7);
    assertThrows(IllegalStateException.class, () -> pool.indexOf(type));
    pool.addEntry(type);
    pool.addEntryRecursive(new ClassEntry("c/D"));
    // addEntry returns null for an instruction, and the final size of 6 shows it took no slot.
    assertNull(pool.addEntry(Instruction.fromOpcode(0)));
    resolve(pool, big);
    // numbers first, each long in two slots, then names, then classes
    assertEquals(Arrays.asList(1, 3, 4, 5, 6),
        Arrays.asList(pool.indexOf(big), pool.indexOf(new Utf8Entry("a/B")),
            pool.indexOf(new Utf8Entry("c/D")), pool.indexOf(new ClassEntry("a/B")),
            pool.indexOf(new ClassEntry("c/D"))));
    // Slot 2, the second half of the long at 1, maps back to it; and although a fresh equal
    // ClassEntry found index 5 above, getEntry(5) returns the instance that was added.
    assertSame(big, pool.getEntry(2));
    assertSame(type, pool.getEntry(5));
    assertEquals(6, pool.size());
  }

  @Test
  public void keepsDistinctConstantsWithEqualValues() {
    ConstantPool pool = new ConstantPool();
    LongEntry zero = new LongEntry(0);
    DoubleEntry zeroPointZero = new DoubleEntry(0.0);
    resolve(pool, zero, zeroPointZero);
    // 0L and 0.0 must not merge: the long takes slots 1 and 2, so the double lands at 3.
    assertEquals(Arrays.asList(1, 3), Arrays.asList(pool.indexOf(zero), pool.indexOf(zeroPointZero)));
  }

  /** A public static method_info: name, descriptor and one Code attribute. */
  static class Method extends PoolEntry {
    final Utf8Entry name;
    final Utf8Entry type;
    final CodeAttribute code;
    int nameIndex;
    int typeIndex;

    Method(String name, String type, CodeAttribute code) {
      this.name = new Utf8Entry(name);
      this.type = new Utf8Entry(type);
      this.code = code;
    }

    public PoolEntry[] getChildren() {
      return new PoolEntry[] {name, type, code};
    }

    public void resolve(ConstantPool pool) {
      super.resolve(pool);
      nameIndex = pool.indexOf(name);
      typeIndex = pool.indexOf(type);
    }

    public void writeBody(DataOutputStream stream) throws IOException {
      // Access flags 9 are ACC_PUBLIC | ACC_STATIC (1 + 8), which lets the test call the method
      // through reflection with a null receiver; the 1 after the indexes is the attribute count.
      stream.writeShort(9);
      stream.writeShort(nameIndex);
      stream.writeShort(typeIndex);
      stream.writeShort(1);
      code.write(stream);
    }

    /**
     * Identity equality keeps every method a distinct entry, even two with the same name and
     * descriptor.
     */
    public boolean equals(Object other) {
      return this == other;
    }

    public int hashCode() {
      return identityHash();
    }

    public String toString() {
      return "Method " + name;
    }
  }

  @Test
  public void writesClassTheJvmRuns() throws Exception {
    // Set before any attribute is built, since each setter holds one name entry for its whole
    // attribute kind.
    DeprecatedAttribute.setNameEntry(new Utf8Entry("Deprecated"));
    IndexedEntry.setNameEntry(new Utf8Entry("SourceFile"));
    CodeAttribute.setNameEntry(new Utf8Entry("Code"));
    ClassFile file = new ClassFile();
    // Version 52 is the Java 8 class format; flags 0x21 are ACC_PUBLIC | ACC_SUPER.
    file.majorVersion = 52;
    file.accessFlags = 0x21;
    ClassEntry self = new ClassEntry("made/Two");
    ClassEntry parent = new ClassEntry("java/lang/Object");
    CodeContext ldc2w = new CodeContext();
    // Supplies the constant that ldc2_w at code index 0 loads; 1L << 40 does not fit an int, so
    // the returned value shows the long came from the pool.
    ldc2w.operands.put(0, new LongEntry(1L << 40));
    // iconst_1, ireturn; ldc2_w, lreturn
    file.methods = new PoolEntry[] {
        new Method("one", "()I", new CodeAttribute(1, 0, new byte[] {4, (byte) 172}, new ClassContext(), new CodeContext(), new ArrayList<>())),
        new Method("big", "()J", new CodeAttribute(2, 0, new byte[] {20, (byte) 173}, new ClassContext(), ldc2w, new ArrayList<>()))};
    file.attributes = new Attribute[] {new DeprecatedAttribute(), new IndexedEntry(new Utf8Entry("Two.java"))};
    resolve(file.constantPool, self, parent, new DoubleEntry(0.5), file.methods[0], file.methods[1],
        file.attributes[0], file.attributes[1]);
    file.thisClass = file.constantPool.indexOf(self);
    file.superClass = file.constantPool.indexOf(parent);
    file.interfaces = new int[0];
    file.fields = PoolEntry.EMPTY;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    file.write(new DataOutputStream(out));
    byte[] bytes = out.toByteArray();
    // defineClass applies the JVM's format checks, so a malformed file fails at define or first
    // use.
    Class<?> made = new ClassLoader(getClass().getClassLoader()) {
      Class<?> define() {
        return defineClass("made.Two", bytes, 0, bytes.length);
      }
    }.define();
    assertEquals(Object.class, made.getSuperclass());
    assertEquals(Arrays.asList(1, 1L << 40),
        Arrays.asList(made.getMethod("one").invoke(null), made.getMethod("big").invoke(null)));
  }

  @Test
  public void buildsCodeWithExceptionTable() throws IOException {
    CodeAttribute.setNameEntry(new Utf8Entry("Code"));
    ClassEntry error = new ClassEntry("java/lang/Error");
    CodeContext context = new CodeContext();
    context.operands.put(1, error);
    context.operands.put(2, new byte[] {21, 0, 1});
    context.operands.put(4, 0);
    // nop, new Error, wide iload 1, goto 0, athrow, return
    byte[] code = {0, (byte) 187, (byte) 196, 21, (byte) 167, (byte) 191, (byte) 177};
    ArrayList<ExceptionTableEntry> table = new ArrayList<>(Arrays.asList(
        new ExceptionTableEntry(1, 3, 1, new ClassEntry("java/lang/Error")),
        new ExceptionTableEntry(0, 5, 1, null)));
    CodeAttribute attribute = new CodeAttribute(2, 1, code, new ClassContext(), context, table);
    // One written offset per code byte: the operands widen the 7 code bytes to 13, so for example
    // the goto, code byte 4, starts at offset 8.
    assertEquals(Arrays.asList(0, 1, 4, 5, 8, 11, 12), attribute.offsets);
    attribute.setOffsets(attribute.offsets);
    ConstantPool pool = new ConstantPool();
    resolve(pool, attribute);
    // the class that new names comes before the names
    assertEquals(1, pool.indexOf(error));
    assertEquals(2, pool.indexOf(new Utf8Entry("Code")));
    String written = hex(attribute);
    // Name index 2 and length 0x29 (41), max stack 2, max locals 1, 13 code bytes, two table
    // entries, no attributes. The goto at offset 8 jumps to 0, a branch of -8, fff8. Entry (1, 3,
    // 1) writes 1, 8, 11: the offsets of index 1, of 1 + 3 = 4 and of 4 + 1 = 5; a null class
    // writes 0.
    assertEquals("000200000029" + "00020001" + "0000000d" + "00bb0001c4150001a7fff8bfb1"
        + "0002" + "00010008000b0001" + "0000000b000c0000" + "0000", written);
    // The full length adds the six header bytes to the 41-byte body: 47, half the 94 hex digits.
    assertEquals(written.length() / 2, attribute.getFullLength());
  }

  @Test
  public void buildsExceptionsAndDeprecated() throws IOException {
    ExceptionsAttribute.setNameEntry(new Utf8Entry("Exceptions"));
    DeprecatedAttribute.setNameEntry(new Utf8Entry("Deprecated"));
    ExceptionsAttribute exceptions = new ExceptionsAttribute(new ClassEntry[] {
        new ClassEntry("java/lang/Error"), new ClassEntry("java/io/IOException")});
    DeprecatedAttribute deprecated = new DeprecatedAttribute();
    resolve(new ConstantPool(), exceptions, deprecated);
    // IOException's class gets index 5 and Error's 6; Deprecated's name takes 1 and its body is
    // empty, length 0.
    assertEquals("0002" + "00000006" + "0002" + "0006" + "0005", hex(exceptions));
    assertEquals("0001" + "00000000", hex(deprecated));
  }
}
