/*
 * Holds one Config, fixed at construction, for later reads.
 */
package unnamed;

public final class ConfigHolder2
{
    public final Config delegate;

    public ConfigHolder2(Config delegate)
    {
        this.delegate = delegate;
    }
}
