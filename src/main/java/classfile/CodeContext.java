package classfile;

import java.util.HashMap;
import java.util.Map;

/**
 * The operands of a Code attribute's instructions, by instruction index (the opcode's position in
 * the code array): the raw operand bytes (byte[]), the pool entry an instruction names
 * (PoolEntry), or a branch target's instruction index (Integer).
 */
public class CodeContext {
   public final Map<Integer, Object> operands = new HashMap<>();
}
