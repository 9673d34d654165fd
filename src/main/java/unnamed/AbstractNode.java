/*
 * Abstract NodeContract base that passes null to the BinderStub constructor.
 */
package unnamed;

public abstract class AbstractNode extends BinderStub implements NodeContract {

    public static final int DEFAULT_KIND = 0;

    protected AbstractNode() {
        super(null);
    }
}
