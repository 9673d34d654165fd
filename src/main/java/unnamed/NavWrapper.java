package unnamed;

/**
 * Wraps a navigator so it can be passed as one value.
 */
public final class NavWrapper {
    public final nh8 navigator;

    public NavWrapper(nh8 navigator) {
        this.navigator = navigator;
    }
}
