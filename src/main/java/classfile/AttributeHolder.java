package classfile;

/**
 * An attribute that holds attributes of its own, such as Code.
 */
public abstract class AttributeHolder extends Attribute {
   public AttributeHolder(Utf8Entry nameEntry) {
      super(nameEntry);
   }
}
