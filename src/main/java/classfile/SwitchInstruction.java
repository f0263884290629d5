/*
 * Lets a switch instruction receive the code length through setCodeLength.
 */
package classfile;

public interface SwitchInstruction {
   void setCodeLength(int codeLength);
}
