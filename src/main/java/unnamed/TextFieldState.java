/*
 * Shared state for one text field, bundling the editor value and buffer, observable flags for
 * focus, handles, cursor, magnifier, toolbar and dragging, the two selection offsets, and
 * callbacks that receive this object. The constructor gives each final field its starting value,
 * while editorRef, background and textLayout start null and are filled in from outside.
 */
package unnamed;

public final class TextFieldState {
    public TextInputHandle editorRef;
    public final RecomposeHandle theme;
    public final Disposable fontLoader;
    public final HtmlTextUtils editorState;
    public final MutableLiveData2 focused;
    public final MutableLiveData2 zoom;
    public final MutableLiveData2 layoutCoordinates;
    public final MutableLiveData2 handleState;
    public final MutableLiveData2 cursorVisible;
    public final MutableLiveData2 showSelectionHandles;
    public final MutableLiveData2 showMagnifier;
    public final MutableLiveData2 showToolbar;
    public boolean initialized;
    public final MutableLiveData2 enabled;
    public final KeyboardActionHandler scrollState;
    public final MutableLiveData2 dragging;
    public final MutableLiveData2 longPressActive;
    public final TextFieldStateCallback startHandleCallback;
    public final TextFieldStateCallback endHandleCallback;
    public final TextFieldStateCallback cursorCallback;
    public final GraphicsPaint focusRequester;
    public long lastClickTime;
    public TextLayoutDelegate host;
    public EventSource background;
    public final MutableLiveData2 startOffset;
    public final MutableLiveData2 endOffset;
    public UnaryFunction textToolbar;
    public SizeHolder textLayout;

    public TextFieldState(TextLayoutDelegate delegate, RecomposeHandle recomposeHandle, Disposable font) {
        this.host = delegate;
        this.theme = recomposeHandle;
        this.fontLoader = font;
        // The editor value starts with empty text and the zero selection, and the buffer is built
        // from the same text and that value's selection, so value and buffer agree from the start.
        HtmlTextUtils editorState = new HtmlTextUtils((byte) 15, false);
        EventSource emptyText = EmptyTexts.EMPTY;
        long emptySelection = SelectionRange.ZERO;
        EditorValue initialValue = new EditorValue(emptyText, emptySelection, null);
        editorState.value = initialValue;
        editorState.buffer = new EditBuffer(emptyText, initialValue.selection);
        this.editorState = editorState;
        // All flags that start false share Boolean.FALSE; only enabled starts true.
        Boolean notSet = Boolean.FALSE;
        this.focused = androidx.compose.runtime.e.g(notSet);
        this.zoom = androidx.compose.runtime.e.g(new DpValue(0.0f));
        this.layoutCoordinates = androidx.compose.runtime.e.g(null);
        this.handleState = androidx.compose.runtime.e.g(HandleMode.None);
        this.cursorVisible = androidx.compose.runtime.e.g(notSet);
        this.showSelectionHandles = androidx.compose.runtime.e.g(notSet);
        this.showMagnifier = androidx.compose.runtime.e.g(notSet);
        this.showToolbar = androidx.compose.runtime.e.g(notSet);
        this.initialized = true;
        this.enabled = androidx.compose.runtime.e.g(Boolean.TRUE);
        // This reads this.fontLoader, so it must stay after that field is assigned above or it
        // would receive null.
        this.scrollState = new KeyboardActionHandler(this.fontLoader);
        this.dragging = androidx.compose.runtime.e.g(notSet);
        this.longPressActive = androidx.compose.runtime.e.g(notSet);
        this.textToolbar = new SwitchFunction((byte) 20);
        // The three callbacks receive this while construction is still running, before
        // focusRequester, lastClickTime and both offsets are set.
        this.startHandleCallback = new TextFieldStateCallback(this, (byte) 1);
        this.endHandleCallback = new TextFieldStateCallback(this, (byte) 2);
        this.cursorCallback = new TextFieldStateCallback(this, (byte) 3);
        this.focusRequester = ComposeHelper2.create();
        this.lastClickTime = ItemKey.DEFAULT;
        // Both offsets start from the same zero selection, each in its own SelectionRange.
        this.startOffset = androidx.compose.runtime.e.g(new SelectionRange(emptySelection));
        this.endOffset = androidx.compose.runtime.e.g(new SelectionRange(emptySelection));
    }

    public final HandleMode getHandleState() {
        return (HandleMode) ((SnapshotValueHolder) this.handleState).getValue();
    }

    /**
     * Unboxes the stored Boolean; focused starts as FALSE, so this reads false until something
     * sets it.
     */
    public final boolean getFocused() {
        return ((Boolean) ((SnapshotValueHolder) this.focused).getValue()).booleanValue();
    }

    /**
     * Returns the layout only when one is set and reports isValid, so callers get null before the
     * first layout and whenever it is no longer valid.
     */
    public final SizeHolder getTextLayoutOrNull() {
        SizeHolder sizeHolder = this.textLayout;
        if (sizeHolder != null && sizeHolder.isValid()) {
            return sizeHolder;
        }
        return null;
    }

    public final LayoutAnchor getLayoutCoordinates() {
        return (LayoutAnchor) ((SnapshotValueHolder) this.layoutCoordinates).getValue();
    }

    /**
     * Each call wraps the given long in a new SelectionRange and stores it in the observable
     * holder.
     */
    public final void setEndOffset(long l) {
        ((SnapshotValueHolder) this.endOffset).setValue(new SelectionRange(l));
    }

    public final void setStartOffset(long l) {
        ((SnapshotValueHolder) this.startOffset).setValue(new SelectionRange(l));
    }
}
