/*
 * Immutable media item holding a Uri, a processed name, an entry list, an item list and a start
 * position in milliseconds, with equals and hashCode over those fields. The streamCopier argument
 * is not stored.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

public final class MediaItemData {

    public MediaItemData(Uri uri, String name, StreamCopier streamCopier, List entries, ImmutableList2 items, long startPositionMs) {
        this.uri = uri;
        // The stored name is whatever kh5.n returns for the argument.
        this.name = kh5.n(name);
        this.entries = entries;
        this.items = items;
        ArrayToIterable builder = ImmutableList2.j();
        // Each item is cast to TrackEntry, so an element of another type throws ClassCastException
        // and a null element throws NullPointerException.
        for (int i = 0; i < items.size(); i++) {
            TrackEntry trackEntry = (TrackEntry) items.get(i);
            trackEntry.getClass();
            builder.b(new TrackEntry());
        }
        builder.g();
        this.startPositionMs = startPositionMs;
    }

    public final Uri uri;
    public final long startPositionMs;
    public final String name;
    public final List entries;
    public final ImmutableList2 items;

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaItemData)) {
            return false;
        }
        MediaItemData mediaItemData = (MediaItemData) o;
        return this.uri.equals(mediaItemData.uri) && Objects.equals(this.name, mediaItemData.name) && Objects.equals(null, null) && this.entries.equals(mediaItemData.entries) && this.items.equals(mediaItemData.items) && this.startPositionMs == mediaItemData.startPositionMs;
    }

    @Override public final int hashCode() {
        int result = this.uri.hashCode() * 31;
        // 29791 is 31 cubed and 961 is 31 squared, so the name and entries terms are shifted by
        // more than one step of 31.
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 29791;
        result = (this.entries.hashCode() + result) * 961;
        // The last step runs in long arithmetic, and the cast to int keeps only the low 32 bits.
        return (int) ((this.items.hashCode() + result) * 31 * 31L + this.startPositionMs);
    }

    static {
        ComposeNodeUpdater.t(0, 1, 2, 3, 4);
        fh9.J(5);
        fh9.J(6);
        fh9.J(7);
    }
}
