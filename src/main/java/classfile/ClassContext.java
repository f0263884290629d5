package classfile;

/**
 * The class being built, handed through pool resolution and instruction reading.
 */
public class ClassContext {
}
