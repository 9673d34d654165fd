/*
 * Applies list-change notifications to a LayoutNodeFactory tree. Moves, removals, insertions and
 * clears act on the current node held by Base, while a whole-data change notifies the root's
 * owner. Top-down insertion only casts the instance; the actual insert happens in onItemInserted.
 */
package unnamed;

public final class NodeUpdateCallback extends Base {
   @Override
   public final void onRangeMoved(int from, int to, int count) {
      ((LayoutNodeFactory) this.current).move(from, to, count);
   }

   @Override
   public final void onRangeRemoved(int index, int count) {
      ((LayoutNodeFactory) this.current).removeAt(index, count);
   }

   @Override
   public final void onItemInsertedTopDown(int index, Object instance) {
      LayoutNodeFactory node = (LayoutNodeFactory) instance;
   }

   @Override
   public final void onDataSetChanged() {
      Model owner = ((LayoutNodeFactory) this.root).owner;
      // A root with no owner is skipped without any notification.
      if (owner != null) {
         ((Listener3) owner).onTreeChanged();
      }
   }

   @Override
   public final void onItemInserted(int index, Object instance) {
      // The instance must be a LayoutNodeFactory, or the cast throws.
      LayoutNodeFactory node = (LayoutNodeFactory) instance;
      ((LayoutNodeFactory) this.current).insertAt(index, node);
   }

   @Override
   public final void onCleared() {
      ((LayoutNodeFactory) this.current).removeAll();
   }

   public NodeUpdateCallback(Object root) {
      super(root);
   }
}
