/*
 * Lets a jump instruction be handed the length of the code it sits in.
 */
package classfile;

public interface JumpInstruction {
   void setCodeLength(int codeLength);
}
