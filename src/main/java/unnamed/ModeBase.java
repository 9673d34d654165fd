/*
 * Abstract BinderStub and ModeMarker base whose constructor passes null to super.
 */
package unnamed;

public abstract class ModeBase extends BinderStub implements ModeMarker {
    public static final int DEFAULT_MODE = 0;

    protected ModeBase() {
        super(null);
    }
}
