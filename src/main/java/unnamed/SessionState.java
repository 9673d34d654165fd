/*
 * Pairs a `MaskingSource` that wraps the given source with mutable `pending` and `active` fields
 * and an item list. Its timeline serves as this holder's state, and a private object serves as its
 * uid.
 */
package unnamed;

import java.util.ArrayList;

public final class SessionState implements SourceInfoHolder {
    public final MaskingSource session;
    public int pending;
    public boolean active;

    public final ArrayList items;
    public final Object uidLock;

    public SessionState(BaseSource source, boolean useLazyPreparation) {
        this.session = new MaskingSource(source, useLazyPreparation);
        this.items = new ArrayList();
        // A fresh object per instance, so each holder's uid equals only itself under identity
        // comparison.
        this.uidLock = new Object();
    }

    @Override
    public final PlaybackTimeline getState() {
        return session.timeline;
    }

    @Override
    public final Object getUid() {
        return uidLock;
    }
}
