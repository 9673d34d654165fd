/*
 * Link annotation that carries a string tag and an optional interaction listener, with value
 * equality and hashing over both fields.
 */
package unnamed;

public final class ClickableLinkAnnotation extends LinkAnnotation {
    public final String tag;
    public final LinkInteractionListener listener;

    public ClickableLinkAnnotation(String tag, LinkInteractionListener listener) {
        this.tag = tag;
        this.listener = listener;
    }

    @Override
    public final LinkInteractionListener getListener() {
        return this.listener;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ClickableLinkAnnotation) {
                ClickableLinkAnnotation annotation = (ClickableLinkAnnotation) other;
                // The tag is compared with equals, so a null tag throws NullPointerException. The
                // listener may be null and is compared through ObjectHelpers.areEqual.
                if (this.tag.equals(annotation.tag) && ObjectHelpers.areEqual(this.listener, annotation.listener)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        LinkInteractionListener linkInteractionListener = this.listener;
        // A null listener contributes 0. For example, a tag hash of 5 with no listener gives
        // (5*31+0)*31 = 4805.
        return (this.tag.hashCode() * 31 + (linkInteractionListener != null ? linkInteractionListener.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        return StringHelpers.concat("LinkAnnotation.Clickable(tag=", this.tag, ")");
    }
}
