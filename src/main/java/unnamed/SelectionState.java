package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Collections;
import java.util.Set;

public final class SelectionState {
  public Set<String> readIds;
  public final MutableState<Boolean> hasUnread;
  public Set<String> replyIds;
  public boolean seedPending;

  /**
   * Both sets start as the shared empty set, so they must be replaced rather than mutated. seedPending
   * starts true to force a first refresh.
   */
  public SelectionState() {
    Set<String> set = Collections.emptySet();
    readIds = set;
    hasUnread = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    replyIds = set;
    seedPending = true;
  }
}
