package unnamed;

import com.bridaren.app.EditorActivity;

/**
 * Runs one editor formatting command chosen by the action byte.
 */
public final class EditorFormatAction implements Invokable {
    public final EditorActivity activity;
    public final boolean keepSelection;
    public final byte action;

    public EditorFormatAction(EditorActivity activity, boolean keepSelection, byte action) {
        this.action = action;
        this.activity = activity;
        this.keepSelection = keepSelection;
    }

    @Override
    public final Object invoke() {
        byte action = this.action;
        Unit unit = Unit.INSTANCE;
        boolean keepSelection = this.keepSelection;
        EditorActivity editorActivity = this.activity;
        switch (action) {
            // Cases 0, 1, 4 and the default toggle inline marks: i, strike, b and u.
            case 0: {
                // The stable field is read but unused.
                int stable = EditorActivity.$stable;
                editorActivity.toggleMark("i", (String) null, keepSelection);
                return unit;
            }
            case 1: {
                int stable = EditorActivity.$stable;
                editorActivity.toggleMark("strike", (String) null, keepSelection);
                return unit;
            }
            // Cases 2 and 5 change nesting through sink and lift; cases 3 and 6 drive history undo
            // and redo.
            case 2: {
                int stable = EditorActivity.$stable;
                editorActivity.runCommand("sink", (String) null, keepSelection);
                return unit;
            }
            case 3: {
                int stable = EditorActivity.$stable;
                editorActivity.runCommand("history", "undo", keepSelection);
                return unit;
            }
            case 4: {
                int stable = EditorActivity.$stable;
                editorActivity.toggleMark("b", (String) null, keepSelection);
                return unit;
            }
            case 5: {
                int stable = EditorActivity.$stable;
                editorActivity.runCommand("lift", (String) null, keepSelection);
                return unit;
            }
            case 6: {
                int stable = EditorActivity.$stable;
                editorActivity.runCommand("history", "redo", keepSelection);
                return unit;
            }
            default: {
                int stable = EditorActivity.$stable;
                editorActivity.toggleMark("u", (String) null, keepSelection);
                return unit;
            }
        }
    }
}
