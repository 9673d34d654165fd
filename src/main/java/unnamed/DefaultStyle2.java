/*
 * Final BaseStyle subclass: an empty constructor, plus one forwarding a BaseStyle to super.
 */
package unnamed;

public final class DefaultStyle2 extends BaseStyle {

    public DefaultStyle2() {
        // Left empty
    }

    public DefaultStyle2(BaseStyle baseStyleT) {
        super(baseStyleT);
    }

}
