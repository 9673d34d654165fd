/*
 * Describes a stateless element: g builds a new PalTouchThroughNode and h has nothing to copy onto
 * an existing node. Every instance is equal to every other and shares one constant hash, which
 * keeps hashCode consistent with equals, so INSTANCE can stand for all of them.
 */
package unnamed;

final class PalTouchThroughElement extends zi5 {
    public static final PalTouchThroughElement INSTANCE;
    @Override
    public final Item2 g() {
        return new PalTouchThroughNode();
    }

    @Override
    public final void h(Item2 item2) {
        // Any other Item2 subtype throws ClassCastException, and getClass rejects null.
        PalTouchThroughNode palTouchThroughNode = (PalTouchThroughNode) item2;
        palTouchThroughNode.getClass();
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof PalTouchThroughElement;
    }

    @Override
    public final int hashCode() {
        return -661344589;
    }

    @Override
    public final String toString() {
        return "PalTouchThroughElement";
    }

    public PalTouchThroughElement() {
    }

    static {
        PalTouchThroughElement palTouchThroughElement = new PalTouchThroughElement();
        INSTANCE = palTouchThroughElement;
    }
}
