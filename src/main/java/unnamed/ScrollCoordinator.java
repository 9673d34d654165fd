/*
 * Holds selection state: a lazily sorted list of selectable items, optional drag, scroll,
 * selection and finish handlers, an atomic offset and an observable selection map. getSortedItems
 * sorts the list once and then returns it as it is while the sorted flag stays set. startDrag,
 * tryScroll and fireFinishCallback forward to their handlers. With the handler unset, they do
 * nothing or return true. The static Saver pairs a save lambda with a restore lambda.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class ScrollCoordinator {
   public static final StateSaver Saver;
   public SelectionCallback listener;
   public FinishCallback onDone;
   public final ArrayList items;
   /**
    * False means items may be out of order. getSortedItems sorts the list and sets this flag, so
    * code that adds items must clear it for the next call to sort again.
    */
   public boolean sorted;
   public ScrollHandle scrollState;
   public SelectionCallback primaryHandler;
   public SelectionCallback secondaryHandler;
   public final SelectionMap dragState;
   public DragHandler dragListener;
   public final AtomicLong offset;
   public final MutableLiveData2 stateRef;

   static {
      SaveLambda save = new SaveLambda((byte)29);
      RestoreLambda restore = new RestoreLambda((byte)24);
      Saver = new StateSaver(save, restore, (byte)23);
   }

   public ScrollCoordinator(long initialOffset) {
      this.items = new ArrayList<>();
      SelectionMap empty = SelectionMaps.EMPTY;
      this.dragState = new SelectionMap();
      this.offset = new AtomicLong(initialOffset);
      // The observable state starts as the shared empty selection map, while dragState gets a
      // fresh map of its own.
      this.stateRef = androidx.compose.runtime.e.g(SelectionMaps.EMPTY);
   }

   public final SelectionMap getState() {
      return (SelectionMap)((ObservableState)this.stateRef).getValue();
   }

   public final ArrayList getSortedItems(SizeHolder holder) {
      ArrayList items = this.items;
      if (!this.sorted) {
         // Sorts in place with a comparator built from a selector over holder. The order comes
         // from the holder passed on the first call after the flag was cleared, and later calls
         // ignore their holder.
         Lists.sortWith(items, new ComparatorLambda(new SelectorLambda(holder, (byte)9), (byte)5));
         this.sorted = true;
      }

      return items;
   }

   public final void startDrag(SizeHolder holder, long position, SelectionAdjustment adjustment, boolean dragging) {
      DragHandler dragListener = this.dragListener;
      if (dragListener != null) {
         dragListener.onDrag(dragging, holder, new PointOffset(position), adjustment);
      }

   }

   public final boolean tryScroll(SizeHolder holder, long start, long end, SelectionAdjustment adjustment, boolean mode) {
      ScrollHandle scrollState = this.scrollState;
      if (scrollState != null) {
         SelectionTracker tracker = scrollState.tracker;
         // Both offsets are turned into positions relative to holder before the tracker applies
         // the update.
         long startPosition = tracker.positionOf(holder, start);
         long endPosition = tracker.positionOf(holder, end);
         tracker.setMode(mode);
         return tracker.update(startPosition, endPosition, false, adjustment);
      } else {
         // With no scroll state, nothing is tracked and true is returned.
         return true;
      }
   }

   public final void fireFinishCallback() {
      FinishCallback onDone = this.onDone;
      if (onDone != null) {
         onDone.invoke();
      }

   }
}
