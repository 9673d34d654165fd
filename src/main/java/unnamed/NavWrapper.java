/*
 * Holder around one ProductOffer, kept in the navigator field.
 */
package unnamed;

public final class NavWrapper {
    public final ProductOffer navigator;

    public NavWrapper(ProductOffer navigator) {
        this.navigator = navigator;
    }
}
