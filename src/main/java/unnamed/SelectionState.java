package unnamed;

import java.util.Set;

public final class SelectionState {
  public Set items;
  public final MutableLiveData2 visible;
  public Set selectedIds;
  public boolean dirty;

  /**
   * Both sets start as the shared empty set, so they must be replaced rather than mutated. dirty
   * starts true to force a first refresh.
   */
  public SelectionState() {
    EmptySet set = EmptySet.EMPTY;
    items = set;
    visible = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE);
    selectedIds = set;
    dirty = true;
  }
}
