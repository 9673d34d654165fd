/*
 * Holds a required default message together with the parser it supplies, fetched once at
 * construction; a null message fails the precondition before any field is set.
 */
package unnamed;

public final class ParserHolder {
    public final ProtoMessage defaultInstance;
    public final MessageParser parser;

    public static final ThreadLocal cache = new ThreadLocal<>();

    public ParserHolder(ProtoMessage defaultInstance) {
        Preconditions2.requireNonNull(defaultInstance, "defaultInstance cannot be null");
        this.defaultInstance = defaultInstance;
        this.parser = defaultInstance.getParserForType();
    }
}
