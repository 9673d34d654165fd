package unnamed;

/**
 * Marks builders as Cloneable; buildPartial produces a PartialMessage.
 */
public interface MessageBuilder
extends eg5,
Cloneable {
    PartialMessage buildPartial();
}
