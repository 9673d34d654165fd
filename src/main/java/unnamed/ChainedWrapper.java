/*
 * Adds nothing to AbstractBuilder; the binding goes straight to its constructor.
 */
package unnamed;

public final class ChainedWrapper extends AbstractBuilder {

  public ChainedWrapper(BaseBinding base) {
    super(base);
  }
}
