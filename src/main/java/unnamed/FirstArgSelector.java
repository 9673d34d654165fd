package unnamed;

/**
 * Always selects the first of the two values.
 */
public final class FirstArgSelector implements LongSelector {
    /**
     * This class is stateless, so one shared instance is enough.
     */
    public static final FirstArgSelector INSTANCE = new FirstArgSelector();

    @Override
    public final long select(long first, long second) {
        return first;
    }
}
