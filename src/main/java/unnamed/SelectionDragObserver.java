/*
 * Connects drag gestures on one text selection handle, start or end as fixed at construction, to a
 * shared TextSelectionState. onSelectionEnd records the handle and sets the anchor in the field's
 * local coordinates; each onDrag then adds to a running total, moves the drag position and
 * reapplies the selection with word adjustment while hiding the toolbar. onStop and clearSelection
 * both clear the handle and drag position and show the toolbar again; onStart and onCancel do
 * nothing.
 */
package unnamed;

public final class SelectionDragObserver implements FlowHolder {
    public final TextSelectionState state;
    public final boolean isStartHandle;

    public SelectionDragObserver(TextSelectionState state, boolean isStartHandle) {
        this.state = state;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public final void onStart(long startPoint, SelectionAdjuster adjustment) {
        // No-op
    }

    @Override
    public final void onDrag(long dragAmount) {
        TextSelectionState controller = this.state;
        // The total keeps growing across drag events, so the drag position is always measured from
        // the anchor set in onSelectionEnd rather than from the last event.
        long newDragTotal = OffsetValue.plus(controller.dragTotal, dragAmount);
        controller.dragTotal = newDragTotal;
        long drag = OffsetValue.plus(controller.anchorPosition, newDragTotal);
        controller.setDragPosition(new OffsetValue(drag));

        TextFieldValueWrapper value = controller.getTextFieldValue();
        long currentOffset = controller.getCurrentOffset().packed;
        SelectionAdjuster adjustment = SelectionAdjustments.WORD_ADJUSTMENT;

        SelectionCallback callback = new SelectionCallback(9);

        // Word adjustment is applied on every drag step, and the handle side comes from
        // isStartHandle.
        controller.applySelection(value, currentOffset, false, this.isStartHandle, adjustment, true, callback);
        controller.setToolbarVisible(false);
    }

    @Override
    public final void onStop() {
        TextSelectionState controller = this.state;
        // onStop and clearSelection perform the same three steps.
        controller.updateHandle(null);
        controller.setDragPosition(null);
        controller.setToolbarVisible(true);
    }

    @Override
    public final void onCancel() {
        // No-op
    }

    @Override
    public final void onSelectionEnd() {
        SelectionHandle handle = this.isStartHandle ? SelectionHandle.SelectionStart : SelectionHandle.SelectionEnd;
        TextSelectionState controller = this.state;
        controller.updateHandle(handle);

        // The handle position is converted to a selection position before being mapped into the
        // field's local coordinates.
        long handlePosition = controller.getHandlePosition(this.isStartHandle);
        long selectionPosition = OffsetUtils.toSelectionPosition(handlePosition);
        TextFieldStateHolder fieldState = controller.textFieldState;
        // If the field state or its layout coordinates are null, only the handle is updated and
        // the drag state is left as it was.
        if (fieldState != null) {
            NodeCoordinates sourceCoordinates = fieldState.getLayoutCoordinates();

            if (sourceCoordinates != null) {
                long mapTo = sourceCoordinates.localPositionOf(selectionPosition);
                controller.anchorPosition = mapTo;
                controller.setDragPosition(new OffsetValue(mapTo));
                // Resetting the total and setting lastSelectedIndex to -1 makes the next drag
                // start from the new anchor with no earlier selection index.
                controller.dragTotal = 0L;
                controller.lastSelectedIndex = -1;

                TextFieldStateHolder currentFieldState = controller.textFieldState;
                if (currentFieldState != null) {
                    ((WritableState) currentFieldState.enabled).setValue(Boolean.TRUE);
                }
                controller.setToolbarVisible(false);
            }
        }
    }

    @Override
    public final void clearSelection() {
        TextSelectionState controller = this.state;
        controller.updateHandle(null);
        controller.setDragPosition(null);
        controller.setToolbarVisible(true);
    }
}
