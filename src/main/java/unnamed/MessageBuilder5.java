/*
 * Adds nothing to BaseConfig; its constructor hands the source straight over.
 */
package unnamed;

public final class MessageBuilder5 extends BaseConfig {
    public MessageBuilder5(ConfigSource2 builder) {
        super(builder);
    }
}
