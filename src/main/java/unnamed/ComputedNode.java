/*
 * Caches a derived value together with the dependencies it read, and decides whether that value
 * still holds for a given snapshot. isValidFor compares the stored version and modCount with the
 * snapshot's. Only when they differ does it call computeHash and compare the result with
 * cachedHash, and on a match it stores the new counters. Reads and writes of version, modCount and
 * entries happen under SnapshotSupport.LOCK. computeHash brackets its work with onStart and onDone
 * calls on every registered observer, and onDone runs even if hashing throws.
 */
package unnamed;

public final class ComputedNode extends TimelineSegment {
  public long version;
  public int modCount;
  public Object value;
  public int cachedHash;
  public ObjectIntTable entries;
  /**
   * Sentinel for a node with no computed value yet; while value is EMPTY, isValidFor returns false
   * whatever the counters say.
   */
  public static final Object EMPTY = new Object();

  public ComputedNode(long stateObjectId) {
    super(stateObjectId);
    this.entries = ObjectIntTables.EMPTY;
    this.value = EMPTY;
  }

  @Override
  public final void linkNext(TimelineSegment child) {
    // Copies entries, value and cachedHash but not version or modCount, so the counters of this
    // node keep their previous values.
    this.entries = ((ComputedNode)child).entries;
    this.value = ((ComputedNode)child).value;
    this.cachedHash = ((ComputedNode)child).cachedHash;
  }

  public final boolean isValidFor(DerivedState state, SnapshotView snapshot) {
    boolean valid = true;
    boolean modChanged;
    synchronized(SnapshotSupport.LOCK) {
      modChanged = this.version != snapshot.getVersion() || this.modCount != snapshot.getModCount();
    }

    // The hash is recomputed only when a counter changed. For example, with unchanged counters and
    // a non-EMPTY value the node is valid without touching its dependencies.
    valid = this.value != EMPTY && (!modChanged || this.cachedHash == this.computeHash(state, snapshot)) && valid;
    // Stores the snapshot's counters so the next check against the same snapshot state skips
    // rehashing.
    if (valid && modChanged) {
      Object lock = SnapshotSupport.LOCK;
      synchronized(lock) {
        this.version = snapshot.getVersion();
        this.modCount = snapshot.getModCount();
      }
    }

    return valid;
  }

  public final int computeHash(DerivedState state, SnapshotView snapshot) {
    ObjectIntTable entries;
    synchronized(SnapshotSupport.LOCK) {
      entries = this.entries;
    }

    // The seed is 7 and each contributing dependency folds in as result * 31 + hash. An empty
    // table returns 7 without notifying any observer.
    int result = 7;
    if (entries.size != 0) {
      ObserverList scope = ObserverRegistry.observers();
      Object[] observers = scope.items;
      int observerCount = scope.size;
      for (int slot = 0; slot < observerCount; slot++) {
        ((ComputeObserver) observers[slot]).onStart();
      }

      try {
        Object[] keys = entries.keys;
        int[] values = entries.values;
        long[] metadata = entries.metadata;
        // lastGroup is metadata.length - 2, so the final long of metadata is never read as a
        // group.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
          int group = 0;
          // The metadata is scanned one 8-slot group at a time; a byte below 0x80 marks a used slot.
          while (true) {
            long slots = metadata[group];
            // The group is skipped when the test matches the high-bit pattern in all eight bytes,
            // which the slot rule below treats as no used slot.
            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
              // This is 8 for every group before lastGroup and 7 for lastGroup itself. With
              // lastGroup 1, group 0 scans 8 slots, and group 1 scans 7 and then returns.
              int groupSize = 8 - (~(group - lastGroup) >>> 31);
              for (int offset = 0; offset < groupSize; offset++) {
                // The low byte of slots is the current slot's control byte; the shift at the end
                // of the loop moves the next slot's byte into place.
                if ((slots & 0xffL) < 128L) {
                  int index = (group << 3) + offset;
                  StateHolder dependency = (StateHolder) keys[index];
                  // Only entries whose stored int is 1 contribute to the hash.
                  if (values[index] == 1) {
                    TimelineSegment record;
                    // For a derived dependency, the identity of each of its own dependency keys is
                    // folded in before its record, so changes one level down also alter the hash.
                    if (dependency instanceof DerivedState) {
                      DerivedState derived = (DerivedState) dependency;
                      ComputedNode node = derived.currentRecord(
                          (ComputedNode) SnapshotSupport.readRecord(derived.firstRecord, snapshot), snapshot, false,
                          derived.calculation);
                      record = node;
                      ObjectIntTable nested = node.entries;
                      Object[] nestedKeys = nested.keys;
                      long[] nestedMetadata = nested.metadata;
                      int nestedLastGroup = nestedMetadata.length - 2;
                      if (nestedLastGroup >= 0) {
                        int nestedGroup = 0;
                        while (true) {
                          long nestedSlots = nestedMetadata[nestedGroup];
                          if ((~nestedSlots << 7 & nestedSlots & 0x8080808080808080L) != -9187201950435737472L) {
                            int nestedGroupSize = 8 - (~(nestedGroup - nestedLastGroup) >>> 31);
                            for (int nestedOffset = 0; nestedOffset < nestedGroupSize; nestedOffset++) {
                              if ((nestedSlots & 0xffL) < 128L) {
                                result = result * 31 + System.identityHashCode(
                                    (StateHolder) nestedKeys[(nestedGroup << 3) + nestedOffset]);
                              }
                              nestedSlots >>= 8;
                            }
                            if (nestedGroupSize != 8) {
                              break;
                            }
                          }
                          if (nestedGroup == nestedLastGroup) {
                            break;
                          }
                          nestedGroup++;
                        }
                      }
                    } else {
                      record = SnapshotSupport.readRecord(dependency.firstRecord(), snapshot);
                    }
                    // Folds in the record's identity and its stateObjectId, so a replaced record
                    // changes the hash even if its value is equal.
                    result = (result * 31 + System.identityHashCode(record)) * 31 + Long.hashCode(record.stateObjectId);
                  }
                }
                slots >>= 8;
              }
              if (groupSize != 8) {
                return result;
              }
            }
            if (group == lastGroup) {
              break;
            }
            group++;
          }
        }
      } finally {
        // Runs in finally, so onDone reaches the observers even when reading a dependency throws.
        Object[] doneObservers = scope.items;
        int doneCount = scope.size;
        for (int slot = 0; slot < doneCount; slot++) {
          ((ComputeObserver) doneObservers[slot]).onDone();
        }
      }
    }

    return result;
  }
}
