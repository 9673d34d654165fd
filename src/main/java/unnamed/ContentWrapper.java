/*
 * Holds a ComposeFunction3 content provider in a ColorTokens subtype that also implements si5.
 */
package unnamed;

public final class ContentWrapper extends ColorTokens implements si5
{
    public final ComposeFunction3 contentProvider;

    public ContentWrapper(final ComposeFunction3 contentProvider) {
        this.contentProvider = contentProvider;
    }

}
