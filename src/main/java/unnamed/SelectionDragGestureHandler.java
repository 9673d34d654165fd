/*
 * Drives text selection from a drag gesture on a TextSelectionManager. onDragStart starts a
 * selection when pressed on text or places a collapsed cursor elsewhere, and records where the
 * drag began. onDrag adds each delta to a running total and recomputes the selection, while onStop
 * and onCancel both run finishDrag, which clears drag state, sets handle mode and visibility, and
 * may reapply previousSelection. onDragStart has to run first, because onDrag reads the begin
 * position and total distance it resets.
 */
package unnamed;

public final class SelectionDragGestureHandler implements FlowHolder {
   public TextRange2 lastDragOffset;
   public final TextSelectionManager textFieldState;
   /**
    * Stays true until the selection moves away from previousSelection or the drag starts off text;
    * finishDrag reapplies previousSelection only while it is true.
    */
   public boolean isDragging;
   public SelectionAdjuster adjustment;

   public SelectionDragGestureHandler(TextSelectionManager textFieldState) {
      this.textFieldState = textFieldState;
      this.isDragging = true;
      this.adjustment = TaggedHelper.PRIMARY;
   }

   @Override
   public final void onDragStart(long position, SelectionAdjuster adjustment) {
      TextSelectionManager manager = this.textFieldState;
      // A new drag begins only when the manager is enabled and no handle is being dragged;
      // otherwise the call changes nothing.
      if (manager.isEnabled() && (DragHandle) ((MutableValueState) manager.draggingHandle).getValue() == null) {
         manager.setDraggingHandle(DragHandle.SelectionEnd);
         manager.previousRawOffset = -1;
         this.isDragging = true;
         this.adjustment = adjustment;
         manager.focus();
         TextInputState state = manager.state;
         TextLayoutView layout;
         if (state != null && (layout = state.layoutResult()) != null && layout.isPositionOnText(position)) {
            // Empty text returns before the begin position is recorded; onDrag also does nothing
            // on empty text, so the stale values are not read.
            if (manager.value().annotatedText.text.length() == 0) {
               return;
            }

            manager.prepareSelection(false);
            // The selection is computed from a copy of the value made with TextRange2.ZERO; the
            // result becomes previousSelection, the baseline onDrag compares against, and
            // lastDragOffset.
            long selection = manager.updateSelection(TextFieldValueWrapper.copy(manager.value(), null, TextRange2.ZERO, 5), position, true, false, this.adjustment, true, new IndexedCallback(0));
            manager.previousSelection = new TextRange2(selection);
            this.lastDragOffset = new TextRange2(selection);
         } else {
            TextInputState currentState = manager.state;
            if (currentState != null) {
               TextLayoutView currentLayout = currentState.layoutResult();
               if (currentLayout != null) {
                  // Off text, the press maps through offsetMapping to one offset, the selection
                  // collapses there, haptic feedback fires if available and onValueChange receives
                  // the new value; previousSelection stays null.
                  int offset = currentLayout.offsetForPosition(position, true);
                  int mapped = manager.offsetMapping.mapOffset(offset);
                  TextFieldValueWrapper newValue = TextSelectionManager.withSelection(manager.value().annotatedText, RegistryFactory.packTextRange(mapped, mapped));
                  manager.prepareSelection(false);
                  HapticFeedbackHandle haptics = manager.haptics;
                  if (haptics != null) {
                     ((PlatformHaptics) haptics).performFeedback(0);
                  }

                  manager.onValueChange.invoke(newValue);
                  long newSelection = newValue.selection;
                  manager.lastCursorRange = new TextRange2(newSelection);
                  this.lastDragOffset = new TextRange2(newSelection);
               }
            }

            // Clearing isDragging here means finishDrag will not reapply previousSelection for
            // this gesture.
            this.isDragging = false;
         }

         // Handles are hidden while dragging, and the total distance restarts at zero so onDrag
         // measures from this press.
         manager.setHandleState(SelectionHandleMode.None);
         manager.dragBeginPosition = position;
         manager.setCurrentDragPosition(new OffsetValue(position));
         manager.dragTotalDistance = 0L;
      }
   }

   @Override
   public final void onPress() {
   }

   @Override
   public final void onRelease() {
   }

   @Override
   public final void onDrag(long delta) {
      TextSelectionManager manager = this.textFieldState;
      if (manager.isEnabled() && manager.value().annotatedText.text.length() != 0) {
         // The current drag position is always the begin position plus the accumulated deltas, not
         // the last event's position.
         manager.dragTotalDistance = OffsetValue.plus(manager.dragTotalDistance, delta);
         TextInputState state = manager.state;
         if (state != null) {
            TextLayoutView layout = state.layoutResult();
            if (layout != null) {
               long current = OffsetValue.plus(manager.dragBeginPosition, manager.dragTotalDistance);
               manager.setCurrentDragPosition(new OffsetValue(current));
               long selection;
               computeSelection: {
                  if (manager.previousSelection == null) {
                     OffsetValue dragPosition = manager.currentDragPosition();
                     if (!layout.isPositionOnText(dragPosition.packedValue)) {
                        int beginOffset = manager.offsetMapping.mapOffset(layout.offsetForPosition(manager.dragBeginPosition, true));
                        OffsetTranslator mapping = manager.offsetMapping;
                        OffsetValue endPosition = manager.currentDragPosition();
                        // Keep the primary adjustment while the drag stays on the starting offset.
                        SelectionAdjuster adjuster = beginOffset == mapping.mapOffset(layout.offsetForPosition(endPosition.packedValue, true)) ? TaggedHelper.PRIMARY : TaggedHelper.SECONDARY;
                        TextFieldValueWrapper outsideValue = manager.value();
                        OffsetValue outsidePosition = manager.currentDragPosition();
                        selection = manager.updateSelection(outsideValue, outsidePosition.packedValue, false, false, adjuster, true, new IndexedCallback(9));
                        break computeSelection;
                     }
                  }

                  TextRange2 previous = manager.previousSelection;
                  // The start offset is the upper 32 bits of the packed previous selection when
                  // one exists, or else the offset under the begin position.
                  int startOffset = previous != null ? (int) (previous.packed >> 32) : layout.offsetForPosition(manager.dragBeginPosition, false);
                  OffsetValue currentPosition = manager.currentDragPosition();
                  int endOffset = layout.offsetForPosition(currentPosition.packedValue, false);
                  // With no previous selection and no movement across offsets, the method returns
                  // before lastDragOffset or the toolbar is touched.
                  if (manager.previousSelection == null && startOffset == endOffset) {
                     return;
                  }

                  TextFieldValueWrapper textValue = manager.value();
                  OffsetValue textPosition = manager.currentDragPosition();
                  selection = manager.updateSelection(textValue, textPosition.packedValue, false, false, this.adjustment, true, new IndexedCallback(9));
               }

               this.lastDragOffset = new TextRange2(selection);
               // Once the computed selection differs from previousSelection, isDragging is
               // cleared, so finishDrag keeps the new selection instead of reapplying the old one.
               if (!TextRange2.equalsPacked(manager.previousSelection, selection)) {
                  this.isDragging = false;
               }
            }
         }

         manager.refreshToolbar(false);
      }
   }

   public final void finishDrag() {
      TextSelectionManager manager = this.textFieldState;
      manager.setDraggingHandle(null);
      manager.setCurrentDragPosition(null);
      this.adjustment = TaggedHelper.PRIMARY;
      boolean visible = true;
      manager.refreshToolbar(true);
      TextRange2 last = this.lastDragOffset;
      boolean collapsed = TextRange2.isCollapsed(last != null ? last.packed : manager.value().selection);
      manager.setHandleState(collapsed ? SelectionHandleMode.Cursor : SelectionHandleMode.Selection);
      TextInputState startState = manager.state;
      if (startState != null) {
         // The start and end handles show only for a non-collapsed selection, each gated by
         // hasMatchingTextDirection with true or false.
         boolean show = !collapsed && PaddingFactory.hasMatchingTextDirection(manager, true);
         MutableLiveData2 startVisible = startState.startHandleVisible;
         Boolean flag = show;
         ((MutableValueState) startVisible).setValue(flag);
      }

      TextInputState endState = manager.state;
      if (endState != null) {
         boolean show = !collapsed && PaddingFactory.hasMatchingTextDirection(manager, false);
         MutableLiveData2 endVisible = endState.endHandleVisible;
         Boolean flag = show;
         ((MutableValueState) endVisible).setValue(flag);
      }

      TextInputState cursorState = manager.state;
      if (cursorState != null) {
         // This reduces to collapsed and a matching direction for true, so the cursor handle shows
         // only in that case.
         boolean show = !collapsed || !PaddingFactory.hasMatchingTextDirection(manager, true) ? false : visible;
         MutableLiveData2 cursorVisible = cursorState.cursorHandleVisible;
         Boolean flag = show;
         ((MutableValueState) cursorVisible).setValue(flag);
      }

      if (this.isDragging) {
         // Runs before previousSelection is nulled below, so applySelection still gets the saved
         // value.
         manager.applySelection(manager.previousSelection);
      }

      manager.previousSelection = null;
   }

   @Override
   public final void onCancel() {
      this.finishDrag();
   }

   @Override
   public final void onStop() {
      this.finishDrag();
   }
}
