/*
 * Pointer-driven selection handler for the vx8 editor. b begins a gesture and c, d and e update
 * it. Each of them goes through computeOffset, which asks the editor for a new selection and sets
 * the handle state to Cursor or Selection. A multi-click in b stores the selection and sets
 * isWrapping, and any later result that differs from it clears the flag. a() then restores the
 * stored selection only while the flag is still set.
 */
package unnamed;

public final class TextCursorController implements vj5 {
    public final vx8 editor;
    public boolean isWrapping;
    public pz8 pendingSelection;

    public TextCursorController(vx8 editor) {
        this.editor = editor;
        // The handler starts as true with no pending selection, so calling a() before any
        // multi-click passes null to editor.n.
        this.isWrapping = true;
    }

    @Override
    public final void a() {
        if (this.isWrapping) {
            this.editor.n(this.pendingSelection);
        }
    }

    @Override
    public final boolean b(long position, uq7 adjustment, int clickCount) {
        vx8 manager = this.editor;
        // Presses on empty text, or before a layout exists, are ignored and reported as not
        // handled.
        if (manager.i() && manager.l().a.b.length() != 0) {
            sn4 layoutState = manager.d;
            if (layoutState != null && layoutState.d() != null) {
                n33 focusTarget = manager.l;
                if (focusTarget != null) {
                    n33.a(focusTarget);
                }
                manager.o = position;
                manager.t = -1;
                manager.e(true);
                long selection = computeOffset(manager.l(), manager.o, true, adjustment);
                // Multi-clicks remember the selection so that it can be restored afterwards.
                if (clickCount >= 2) {
                    this.isWrapping = true;
                    this.pendingSelection = new pz8(selection);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean c(long position, uq7 adjustment) {
        vx8 manager = this.editor;
        if (manager.i() && manager.l().a.b.length() != 0) {
            sn4 layoutState = manager.d;
            if (layoutState != null && layoutState.d() != null) {
                computeOffset(manager.l(), position, false, adjustment);
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean d(long position) {
        vx8 manager = this.editor;
        if (manager.i() && manager.l().a.b.length() != 0) {
            sn4 layoutState = manager.d;
            if (layoutState != null && layoutState.d() != null) {
                computeOffset(manager.l(), position, false, is8.S);
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean e(long position) {
        vx8 manager = this.editor;
        sn4 layoutState = manager.d;
        // Unlike b, c and d, this path also runs on empty text.
        if (layoutState != null && layoutState.d() != null && manager.i()) {
            manager.t = -1;
            n33 focusTarget = manager.l;
            if (focusTarget != null) {
                n33.a(focusTarget);
            }
            computeOffset(manager.l(), position, false, is8.S);
            return true;
        }
        return false;
    }

    public final long computeOffset(ey8 value, long position, boolean isStart, uq7 adjustment) {
        vx8 manager = this.editor;
        long v = manager.v(value, position, isStart, false, adjustment, false, null);
        // For example, after a double-click stores selection S, a later drag that yields S keeps
        // the flag. Any other value clears it until the next multi-click.
        if (!pz8.a(this.pendingSelection, v)) {
            this.isWrapping = false;
        }
        manager.r(pz8.c(v) ? em3.Cursor : em3.Selection);
        return v;
    }
}
