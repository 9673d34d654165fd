/*
 * Shared singleton provider that wraps a new ExperimentFlags in a ValueHolder at construction; get
 * returns the holder's current value cast to ExperimentFlags.
 */
package unnamed;

public final class LazyCacheProvider implements Provider3 {

    public static final LazyCacheProvider INSTANCE = new LazyCacheProvider();

    public final ValueHolder holder;

    public LazyCacheProvider() {
        holder = new ValueHolder(
                new ExperimentFlags()
        );
    }

    @Override
    public final Object get() {
        return (ExperimentFlags) holder.value;
    }

}
