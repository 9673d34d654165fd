/*
 * Builds a CursorAnchorInfo from the selection, offset mapping, text layout, clip bounds and
 * cursor rectangle, and sends it to the InputMethodManager for the host view. Callers set those
 * five fields and the include flags first. updateCursorAnchorInfo2 does nothing unless the input
 * method is active for the view and all five are non-null. The reused builder then takes a matrix,
 * the selection range, an optional insertion marker, optional composing-text character boxes and,
 * on newer SDK levels, editor and line bounds. dirty is cleared only once an update has been sent.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorInfoUpdater {

    public final TextInputHost owner;
    public final HtmlTextUtils hostView;
    public final CursorAnchorInfo.Builder infoBuilder;
    public final Object lock;
    public final float[] matrixValues;
    public final Matrix matrix;

    /**
     * The include flags choose which optional sections the next build adds.
     */
    public boolean dirty;
    public boolean includeInsertionMarker;
    public boolean includeEditorBounds;
    public boolean includeCharacterBounds;
    public boolean includeComposingText;
    public boolean needsUpdate;

    /**
     * These five start null; until every one is set, updateCursorAnchorInfo2 returns without
     * sending anything.
     */
    public TextFieldValueWrapper selection;
    public OffsetMapper offsetMapping;
    public TextLayoutSnapshot textLayout;
    public Token clipBounds;
    public Token cursorRect;

    public CursorAnchorInfoUpdater(TextInputHost owner, HtmlTextUtils hostView) {
        this.owner = owner;
        this.hostView = hostView;
        this.lock = new Object();
        this.infoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixUtils.create();
        this.matrix = new Matrix();
    }

    public final void updateCursorAnchorInfo2() {
        final HtmlTextUtils host = this.hostView;
        InputMethodManager iMM = host.getInputMethodManager();
        final View androidComposeView = (View) host.payload;
        // All conditions must hold together; otherwise the method returns without touching dirty
        // or the builder.
        if (iMM.isActive(androidComposeView) && this.selection != null && this.offsetMapping != null && this.textLayout != null && this.clipBounds != null && this.cursorRect != null) {
            final float[] matrixValues = this.matrixValues;
            // The matrix values are reset first, and the coordinates' transform is applied only
            // when they exist and are attached. The values are then translated by minus the cursor
            // rectangle's left and top, for example (-10, -40) for a rectangle at left 10, top 40.
            MatrixUtils.reset(matrixValues);
            SizeHolder size = (SizeHolder) ((MutableState) this.owner.state.coordinates).getValue();
            if (size != null) {
                SizeHolder recyclerView = size.isAttached() ? size : null;
                if (recyclerView != null) {
                    recyclerView.applyTransform(matrixValues);
                }
            }
            final Token cursorRect = this.cursorRect;
            cursorRect.getClass();
            final float n = -cursorRect.left;
            final Token cursorRect2 = this.cursorRect;
            cursorRect2.getClass();
            MatrixUtils.translate(matrixValues, n, -cursorRect2.top);
            final Matrix matrix = this.matrix;
            ComposeDivider.copyToMatrix(matrixValues, matrix);
            final TextFieldValueWrapper selection = this.selection;
            selection.getClass();
            final long b = selection.selectionRange;
            final OffsetMapper offsetMapping = this.offsetMapping;
            offsetMapping.getClass();
            final TextLayoutSnapshot textLayout = this.textLayout;
            textLayout.getClass();
            final Token clipBounds = this.clipBounds;
            clipBounds.getClass();
            final Token cursorRect3 = this.cursorRect;
            cursorRect3.getClass();
            final boolean includeInsertionMarker = this.includeInsertionMarker;
            final boolean includeComposingText = this.includeComposingText;
            final boolean includeEditorBounds = this.includeEditorBounds;
            final boolean includeCharacterBounds = this.includeCharacterBounds;
            final CursorAnchorInfo.Builder infoBuilder = this.infoBuilder;
            // Resetting the builder keeps data from the previous call out of this one.
            infoBuilder.reset();
            infoBuilder.setMatrix(matrix);
            final TextRange2 c = selection.composition;
            // The selection is packed into one long. getMin and getMax yield start and end in
            // order, even for a reversed selection.
            int n2 = TextRange2.getMin(b);
            final int max = TextRange2.getMax(b);
            infoBuilder.setSelectionRange(n2, max);
            final TextDirection rtl = TextDirection.Rtl;
            // Flag bits: 1 = has visible region, 2 = has invisible region, 4 = right-to-left
            if (includeInsertionMarker && n2 >= 0) {
                int n5 = offsetMapping.mapOffset(n2);
                final Token c2 = textLayout.getCursorRect(n5);
                // The marker x is limited to between 0 and the layout width, which comes from the
                // high 32 bits of size. With width 200, a left of -3 becomes 0 and a left of 250
                // becomes 200.
                final float a6 = ComposableHelpers.clamp(c2.left, 0.0f, (int)(textLayout.size >> 32));
                final float top = c2.top;
                final float bottom = c2.bottom;
                final boolean rectContains = ErrorReporter.rectContains(clipBounds, a6, top);
                final boolean rectContains2 = ErrorReporter.rectContains(clipBounds, a6, bottom);
                final boolean b2;
                if (textLayout.getDirection(n5) == rtl) {
                    b2 = true;
                }
                else {
                    b2 = false;
                }
                // n5 is reused to hold the flags. With the top inside the clip and the bottom
                // outside, the flags are 1|2 = 3. Both inside gives 1, and both outside gives 2.
                n5 = 0;
                if (rectContains || rectContains2) {
                    n5 = 1;
                }
                if (!rectContains || !rectContains2) {
                    n5 |= 0x2;
                }
                if (b2) {
                    n5 |= 0x4;
                }
                // bottom is passed both as the baseline and as the line bottom.
                infoBuilder.setInsertionMarkerLocation(a6, top, bottom, bottom, n5);
            }
            if (includeComposingText) {
                int min;
                // A null composition yields -1 for both ends, which fails the min >= 0 test below.
                // An empty composition, where min equals max, is skipped as well.
                if (c != null) {
                    min = TextRange2.getMin(c.packed);
                }
                else {
                    min = -1;
                }
                int max2;
                if (c != null) {
                    max2 = TextRange2.getMax(c.packed);
                }
                else {
                    max2 = -1;
                }
                if (min >= 0 && min < max2) {
                    // The composing text is cut from the content using unmapped offsets, but
                    // character boxes are looked up with mapped ones.
                    infoBuilder.setComposingText(min, (CharSequence)selection.content.text.subSequence(min, max2));
                    int x = offsetMapping.mapOffset(min);
                    n2 = offsetMapping.mapOffset(max2);
                    // The array holds four floats per mapped character: left, top, right and
                    // bottom, as read below. Mapped offsets 5 to 8 give 12 floats, and character i
                    // reads from index (mapOffset(i) - 5) * 4.
                    final float[] array = new float[(n2 - x) * 4];
                    textLayout.paragraphs.fillBounds(RegistryFactory.packTextRange(x, n2), array);
                    for (int i = min; i < max2; ++i) {
                        n2 = offsetMapping.mapOffset(i);
                        final int n3 = (n2 - x) * 4;
                        final float a2 = array[n3 + 0];
                        final float a3 = array[n3 + 1];
                        final float a4 = array[n3 + 2];
                        final float a5 = array[n3 + 3];
                        final boolean b3 = clipBounds.left < a4;
                        final boolean b4 = a2 < clipBounds.right;
                        final boolean b5 = clipBounds.top < a5;
                        // Bit 1 is set only when the box overlaps the clip on all four sides. The
                        // bitwise & of 0 or 1 values acts as a logical and.
                        final int n4 = (b3 ? 1 : 0) & (b4 ? 1 : 0) & (b5 ? 1 : 0) & (a3 < clipBounds.bottom ? 1 : 0);
                        int n6;
                        // Bit 2 is added when either the top-left or the bottom-right corner lies
                        // outside the clip, so a box that is partly clipped gets 1|2 = 3.
                        if (!ErrorReporter.rectContains(clipBounds, a2, a3) || !ErrorReporter.rectContains(clipBounds, a4, a5)) {
                            n6 = (n4 | 0x2);
                        }
                        else {
                            n6 = n4;
                        }
                        if (textLayout.getDirection(n2) == rtl) {
                            n6 |= 0x4;
                        }
                        infoBuilder.addCharacterBounds(i, a2, a3, a4, a5, n6);
                    }
                }
            }
            // Editor bounds need SDK 33 or higher, and line bounds need SDK 34 or higher. Below
            // those levels the flags are ignored.
            if (Build.VERSION.SDK_INT >= 33 && includeEditorBounds) {
                EditorBoundsHelper.setEditorBounds(infoBuilder, cursorRect3);
            }
            if (Build.VERSION.SDK_INT >= 34 && includeCharacterBounds) {
                ApiHelper.addLineBounds(infoBuilder, textLayout, clipBounds);
            }
            final CursorAnchorInfo build = infoBuilder.build();
            host.getInputMethodManager().updateCursorAnchorInfo(androidComposeView, build);
            // Reached only after a send, so a skipped update leaves dirty as it was.
            this.dirty = false;
        }
    }
}
