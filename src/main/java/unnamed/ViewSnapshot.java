/*
 * Immutable measure result holding a size, an attribute map and an extra callback; render passes
 * content to the fallback callback, choosing the overlay's content when rendering is in progress
 * and an overlay exists.
 */
package unnamed;

import java.util.Map;

public final class ViewSnapshot implements MeasureResult2
{
    public final int width;
    public final int height;
    public final Map attributes;
    public final ObjectFunction extraCallback;
    public final SnapshotRenderState renderState;
    public final SnapshotViewHolder viewHolder;
    public final ObjectFunction fallbackCallback;

    public ViewSnapshot(final int width, final int height, final Map attributes, final ObjectFunction extraCallback, final SnapshotRenderState renderState, final SnapshotViewHolder viewHolder, final ObjectFunction fallbackCallback) {
        this.width = width;
        this.height = height;
        this.attributes = attributes;
        this.extraCallback = extraCallback;
        this.renderState = renderState;
        this.viewHolder = viewHolder;
        this.fallbackCallback = fallbackCallback;
    }

    @Override
    public final Map getAttributes() {
        return this.attributes;
    }

    @Override
    public final void render() {
        // hostHolder.value must be a LayoutNodeElement, because both branches cast it.
        final LayoutNodeFactory factory = this.viewHolder.factory;
        // The overlay is consulted only while renderState reports rendering; otherwise, or when no
        // overlay is set, the host element's own content is used, so the callback is invoked
        // exactly once either way.
        final OverlayNode linkedState = this.renderState.isRendering() ? ((LayoutNodeElement)factory.hostHolder.value).overlay : null;
        if (linkedState != null) {
            this.fallbackCallback.invoke(linkedState.content);
        }
        else {
            this.fallbackCallback.invoke(((LayoutNodeElement)factory.hostHolder.value).content);
        }
    }

    @Override
    public final ObjectFunction getExtraCallback() {
        return this.extraCallback;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
