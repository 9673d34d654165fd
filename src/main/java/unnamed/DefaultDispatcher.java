package unnamed;

public final class DefaultDispatcher extends BaseDispatcher {
    /**
     * A single shared instance that adds nothing to BaseDispatcher.
     */
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();
}
