/*
 * Runs one formatting or history command on an EditorActivity when invoked, chosen by a byte fixed
 * at construction. Each case calls runWebCommand with a command name, an optional argument and the
 * keepSelection flag. Cases 3 and 6 share the command "history" and differ only in the argument,
 * "undo" or "redo".
 */
package unnamed;

import com.bridaren.app.EditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditorFormatAction implements Function0 {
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
        // Values 0 to 6 each map to their own command; every other byte, including negatives,
        // falls through to "u".
        switch (action) {
            case 0: {
                editorActivity.runWebCommand("i", (String) null, keepSelection);
                return unit;
            }
            case 1: {
                editorActivity.runWebCommand("strike", (String) null, keepSelection);
                return unit;
            }
            case 2: {
                editorActivity.runWebCommand("sink", (String) null, keepSelection);
                return unit;
            }
            case 3: {
                editorActivity.runWebCommand("history", "undo", keepSelection);
                return unit;
            }
            case 4: {
                editorActivity.runWebCommand("b", (String) null, keepSelection);
                return unit;
            }
            case 5: {
                editorActivity.runWebCommand("lift", (String) null, keepSelection);
                return unit;
            }
            case 6: {
                editorActivity.runWebCommand("history", "redo", keepSelection);
                return unit;
            }
            default: {
                editorActivity.runWebCommand("u", (String) null, keepSelection);
                return unit;
            }
        }
    }
}
