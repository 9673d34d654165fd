/*
 * Holds two shared static SlotContent constants, each built from a lambda kind, a key and false.
 */
package unnamed;

public abstract class CryptoKeys {
    public static final SlotContent primaryKey = new SlotContent(ComposableLambdaKind.LinkContent, 1241556076, false);
    public static final SlotContent secondaryKey = new SlotContent(ComposableLambdaKind.FooterContent, 686778297, false);
}
