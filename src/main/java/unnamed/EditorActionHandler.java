/*
 * Turns three Compose callbacks into editor effects on an EditorActivity, with kind, fixed at
 * construction, selecting the branch. Kind 0 moves the entry's journal date to the picked hour and
 * minute. Kind 1 sends an escaped command string to the activity's WebView through a javascript:
 * URL. Any other kind draws EditorTopBar. Kinds 0 and 1 both close the dialog through the shared
 * dialogOpen state, even when their arguments are null.
 */
package unnamed;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.bridaren.app.EditorActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * One class serves three callbacks; kind picks the time-picker result, the link dialog's result or
 * the top bar content.
 */
public final class EditorActionHandler implements Function2 {
    public final byte kind;
    public final EditorActivity activity;
    public final MutableState dialogOpen;

    public EditorActionHandler(EditorActivity editorActivity, MutableState dialogOpen, byte kind) {
        this.kind = kind;
        this.activity = editorActivity;
        this.dialogOpen = dialogOpen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        EditorActivity editorActivity = this.activity;
        switch (this.kind) {
            case 0: {
                MutableState entryState = editorActivity.editorState;
                Integer hour = (Integer) obj;
                Integer minute = (Integer) obj2;
                // A null hour or minute leaves the entry as it is, and only the dialog closes.
                if (hour != null && minute != null) {
                    Calendar calendar = Calendar.getInstance();
                    EditorContent content = (EditorContent) entryState.getValue();
                    Date date = content != null ? content.dateOfJournal : null;
                    // With no entry or no stored date, the current time supplies the day that the
                    // picked time is applied to.
                    if (date == null) {
                        date = new Date();
                    }
                    calendar.setTime(date);
                    calendar.set(Calendar.HOUR_OF_DAY, hour.intValue());
                    calendar.set(Calendar.MINUTE, minute.intValue());
                    // Seconds and milliseconds are zeroed, so picking 14 and 5 gives exactly
                    // 14:05:00.000 on the kept day.
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    // The state is read again and only this value is written; if it is null,
                    // nothing is saved or marked dirty.
                    EditorContent latestContent = (EditorContent) entryState.getValue();
                    if (latestContent != null) {
                        Date date2 = calendar.getTime();
                        date2.getClass();
                        latestContent.dateOfJournal = date2;
                        // The entry's timezone becomes the device default zone id, the same zone
                        // the Calendar instance used.
                        String id = TimeZone.getDefault().getID();
                        if (id != null) {
                            latestContent.timezone = id;
                        }
                        entryState.setValue(latestContent);
                        editorActivity.markDirty();
                    }
                }
                this.dialogOpen.setValue(Boolean.FALSE);
                return unit;
            }
            case 1: {
                Boolean enabled = (Boolean) obj;
                String command = (String) obj2;
                if (enabled != null && command != null) {
                    boolean booleanValue = enabled.booleanValue();
                    WebView webView = editorActivity.webView;
                    // true calls commands.toggle and false calls commands.update, both with the
                    // same escaped argument; nothing is sent when webView is null.
                    if (booleanValue) {
                        if (webView != null) {
                            // Backslashes are doubled first so that the backslashes added for
                            // newline, tab and quote escapes are not doubled again, and carriage
                            // returns are dropped. Example: a\b'c becomes a\\b\'c inside the
                            // single-quoted script string.
                            String escaped = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(command, "\\", "\\\\", false), "\n", "\\n", false), "\t", "\\t", false), "\r", "", false);
                            String quoted = StringsKt.replace(escaped, "'", "\\'", false);
                            webView.loadUrl("javascript:window.commands.toggle('a', '" + quoted + "');");
                        }
                    } else if (webView != null) {
                        String escaped = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(command, "\\", "\\\\", false), "\n", "\\n", false), "\t", "\\t", false), "\r", "", false);
                        String quoted = StringsKt.replace(escaped, "'", "\\'", false);
                        webView.loadUrl("javascript:window.commands.update('a', '" + quoted + "');");
                    }
                }
                this.dialogOpen.setValue(Boolean.FALSE);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // A value of 2 in the low two bits of the flags means nothing changed, which lets
                // shouldExecute skip to the group end.
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                if (composer.shouldExecute(changed, flags)) {
                    EditorTopBar.render(editorActivity, this.dialogOpen, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
