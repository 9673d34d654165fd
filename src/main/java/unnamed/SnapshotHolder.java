/*
 * Groups one snapshot-aware state list, a plain list and a TaggedCallback built with code 25, all
 * created when the holder is constructed.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;

public final class SnapshotHolder {
    public final SnapshotStateList states = new SnapshotStateList();
    public final ArrayList items = new ArrayList();
    public final TaggedCallback cache = new TaggedCallback((byte) 25);
}
