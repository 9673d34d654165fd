/*
 * Maps one annotated text range to a range whose link annotation carries the stored listener. A
 * link that already has a listener is left unchanged, and so is any annotation of another type.
 * Both variant values run the same steps.
 */
package unnamed;

/**
 * Attaches the listener to a url or clickable link annotation that has none yet.
 */
public final class ContentReplacer implements Function1 {
    public final byte variant;
    public final LinkInteractionListener listener;

    public ContentReplacer(LinkInteractionListener listener, byte variant) {
        this.variant = variant;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        LinkInteractionListener listener = this.listener;
        TextPlacementHolder range = (TextPlacementHolder) obj;
        // Both branches are identical, so the variant byte does not change the result.
        switch (variant) {
            case 0: {
                TextStyleSpec2 item = (TextStyleSpec2) range.item;
                if (item instanceof UrlLinkAnnotation) {
                    UrlLinkAnnotation urlLink = (UrlLinkAnnotation) item;
                    // A url link with no listener returns at once as a copy holding a new
                    // UrlLinkAnnotation that keeps the url and gets this listener;
                    // TextPlacementHolder.copy is passed 0 and 14.
                    if (urlLink.listener == null) {
                        String url = urlLink.url;
                        return TextPlacementHolder.copy(range, new UrlLinkAnnotation(url, listener), 0, 14);
                    }
                }
                if (item instanceof ClickableLinkAnnotation) {
                    ClickableLinkAnnotation clickableLink = (ClickableLinkAnnotation) item;
                    // A clickable link reassigns range rather than returning, so the copy with the
                    // kept tag and the new listener reaches the return below.
                    if (clickableLink.listener == null) {
                        String tag = clickableLink.tag;
                        range = TextPlacementHolder.copy(range, new ClickableLinkAnnotation(tag, listener), 0, 14);
                    }
                }
                // An item of any other type, or a link whose listener is already set, comes back
                // as the same range object.
                return range;
            }
            default: {
                TextStyleSpec2 item = (TextStyleSpec2) range.item;
                if (item instanceof UrlLinkAnnotation) {
                    UrlLinkAnnotation urlLink = (UrlLinkAnnotation) item;
                    if (urlLink.listener == null) {
                        String url = urlLink.url;
                        return TextPlacementHolder.copy(range, new UrlLinkAnnotation(url, listener), 0, 14);
                    }
                }
                if (item instanceof ClickableLinkAnnotation) {
                    ClickableLinkAnnotation clickableLink = (ClickableLinkAnnotation) item;
                    if (clickableLink.listener == null) {
                        String tag = clickableLink.tag;
                        range = TextPlacementHolder.copy(range, new ClickableLinkAnnotation(tag, listener), 0, 14);
                    }
                }
                return range;
            }
        }
    }
}
