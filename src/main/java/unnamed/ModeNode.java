/*
 * A sequence node whose mode byte picks the encoding: with mode 1 it returns itself unchanged for
 * both canonical and DER forms, and any other mode defers to SequenceNode's conversion.
 */
package unnamed;

public final class ModeNode extends SequenceNode {
  public final byte mode;

  public ModeNode(ElementVector elements, byte mode) {
    super(elements);
    this.mode = mode;
  }

  @Override
  public PrimitiveValue toCanonicalPrimitive() {
    PrimitiveValue parent;
    switch(this.mode) {
      case 1:
        parent = this;
        break;
      default:
        parent = super.toCanonicalPrimitive();
        break;
    }

    return parent;
  }

  @Override
  public PrimitiveValue toDerPrimitive() {
    PrimitiveValue parent;
    switch(this.mode) {
      case 1:
        parent = this;
        break;
      default:
        parent = super.toDerPrimitive();
        break;
    }

    return parent;
  }
}
