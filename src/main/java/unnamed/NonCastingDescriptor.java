/*
 * An x47 whose c always throws ClassCastException, whatever repository it is given. The
 * constructor only forwards its three arguments.
 */
package unnamed;

public final class NonCastingDescriptor extends x47 {
    @Override
    public final ea6 c(EmojiMetadataRepo emojiMetadataRepository) {
        throw new ClassCastException();
    }

    public NonCastingDescriptor(me meVar, me meVar2, le7 le7) {
        super(meVar, meVar2, le7);
    }
}
