/*
 * Hands its ConfigSource2 to the BaseConfig constructor and adds no members.
 */
package unnamed;

public final class ExceptionWrapper extends BaseConfig
{
    public ExceptionWrapper(final ConfigSource2 configSource) {
        super(configSource);
    }
}
