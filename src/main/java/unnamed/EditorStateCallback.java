package unnamed;

import androidx.compose.runtime.MutableState;

import com.bridaren.app.EditorActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Results of the editor's dialogs that close a state, by kind: 0 the date picker (a picked day
 * moves the entry's date and opens the time picker), 1 the tags dialog, 2 renaming the place, 3
 * the delete confirmation, 4 the location permission (granted starts the location, refused shows
 * the rationale).
 */
public final class EditorStateCallback implements Function1 {
    public final EditorActivity activity;
    public final MutableState state;
    public final byte kind;

    public EditorStateCallback(EditorActivity activity, MutableState state, byte kind) {
        this.activity = activity;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                activity.showDatePicker.setValue(Boolean.FALSE);
                if (arg != null) {
                    // The picker gives the day at UTC midnight; the entry keeps its time of day.
                    Calendar picked = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    picked.setTimeInMillis((Long) arg);
                    EditorActivity.updateEditorState(activity, entry -> {
                        EditorContent content = (EditorContent) entry;
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(content.dateOfJournal);
                        calendar.set(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
                        content.dateOfJournal = calendar.getTime();
                        return Unit.INSTANCE;
                    });
                    state.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 1:
                if (arg != null) {
                    EditorActivity.updateEditorState(activity, entry -> {
                        ((EditorContent) entry).tags = new ArrayList((Collection) arg);
                        return Unit.INSTANCE;
                    });
                }
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                if (arg != null) {
                    EditorActivity.updateEditorState(activity, entry -> {
                        ((EditorContent) entry).address = (String) arg;
                        return Unit.INSTANCE;
                    });
                }
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                state.setValue(Boolean.FALSE);
                if (Boolean.TRUE.equals(arg)) {
                    EditorSaverKt.launchEditorDelete(activity);
                }
                return Unit.INSTANCE;
            default:
                if (Boolean.TRUE.equals(arg)) {
                    activity.startLocationUpdates();
                } else {
                    state.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
