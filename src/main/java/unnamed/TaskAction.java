/*
 * Zero-argument action whose behaviour depends on the type byte, using the two objects and the
 * flag captured at construction. The three constructors differ only in parameter order and fill
 * the same fields. invoke casts first and second to the types its branch expects, so a mismatch
 * throws ClassCastException. Case 3 returns the result of h, case 4 returns a Boolean, and every
 * other branch returns Unit.INSTANCE after its side effects.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.bridaren.app.EditorActivity;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

public final class TaskAction
implements Invokable {
    /**
     * Values 0 to 9 have their own branches; any other value takes the default, which styles the
     * status bar.
     */
    public final byte type;
    public final Object first;
    public final boolean flag;
    public final Object second;

    public TaskAction(Object obj, Object object, boolean z, byte by) {
        this.type = by;
        this.first = obj;
        this.second = object;
        this.flag = z;
    }

    public TaskAction(Object obj, boolean z, Object object, byte by) {
        this.type = by;
        this.first = obj;
        this.flag = z;
        this.second = object;
    }

    public TaskAction(boolean z, Object object, Object object2, byte by) {
        this.type = by;
        this.flag = z;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke() {
        byte by = this.type;
        switch (by) {
            case 0: {
                boolean bl = this.flag;
                SessionExpiringOverlay overlay = (SessionExpiringOverlay) this.first;
                String string2 = (String) this.second;
                // Only when the flag is set is the session keyed by the string removed, under the
                // store's lock; the removed entry is not used.
                if (bl) {
                    SessionStore store = overlay.store;
                    synchronized (store.lock) {
                        SessionEntry entry = (SessionEntry) store.sessions.remove(string2);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean bl = this.flag;
                EditorActivity editorActivity = (EditorActivity) this.first;
                Session session = (Session) this.second;
                int n2 = EditorActivity.CLASS_INIT;
                // The keyboard is hidden only when the flag is set, but the session is finished in
                // both cases.
                if (bl) {
                    ActivityUtils.hideKeyboard(editorActivity);
                }
                session.finish();
                return Unit.INSTANCE;
            }
            case 2: {
                MutableLiveData2 state = (MutableLiveData2) this.first;
                UnaryFunction callback = (UnaryFunction) this.second;
                boolean bl = this.flag;
                // The state is replaced before the callback runs, and the callback receives the
                // inverse of the flag.
                state.setValue(new PrimaryNotEditable());
                callback.invoke(!bl);
                return Unit.INSTANCE;
            }
            case 3:
                return Http2Connection.ReaderRunnable.h((Http2Connection.ReaderRunnable) this.first, this.flag,
                        (Settings) this.second);
            case 4: {
                boolean bl = this.flag;
                Long value = (Long) this.first;
                // True only when the flow value is false, the flag is false, and first is exactly
                // 0, 1 or 4; a null first gives false. Example: first 4 with both false gives
                // true, while first 2 gives false.
                return ((Boolean) ((AccountStateFlow) this.second).getValue()).booleanValue() || bl
                        || (value == null || value.longValue() != 0L)
                        && ((value == null || value.longValue() != 1L) && (value == null || value.longValue() != 4L))
                        ? false : true;
            }
            case 5: {
                BinaryFunction callback = (BinaryFunction) this.first;
                boolean bl = this.flag;
                AccountStateFlow state = (MutableLiveData2) this.second;
                callback.invoke(bl, ((TextFieldValueWrapper) state.getValue()).annotatedText.text);
                return Unit.INSTANCE;
            }
            case 6: {
                LinkedAccountDialog dialog = (LinkedAccountDialog) this.first;
                boolean bl = this.flag;
                IntStateHolder selectedTab = (IntStateHolder) this.second;
                // With a current user and the flag set, the selected tab goes back to 0 instead of
                // closing the dialog.
                if (dialog.getFirebaseHelper().getUserState().getValue() != null && bl) {
                    selectedTab.setIntValue(0);
                } else {
                    dialog.close();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                TaskScope scope = (TaskScope) this.first;
                boolean bl = this.flag;
                SimpleStateHandle handle = (SimpleStateHandle) this.second;
                // The flag and the handle are passed into a new ActivationJob launched in the
                // captured scope.
                Launcher.launch(scope, null, null, new ActivationJob(bl, handle, null), 3);
                return Unit.INSTANCE;
            }
            case 8: {
                boolean bl = this.flag;
                UnaryFunction callback = (UnaryFunction) this.first;
                ExpandableState state = (ExpandableState) this.second;
                // The callback gets the state's current value only when the flag is set; otherwise
                // nothing happens.
                if (bl) {
                    callback.invoke(state.getCurrentValue());
                }
                return Unit.INSTANCE;
            }
            case 9: {
                boolean bl = this.flag;
                BinaryFunction callback = (BinaryFunction) this.first;
                PageNavigator navigator = (PageNavigator) this.second;
                // The flag decides between calling the callback with two nulls and navigating
                // back.
                if (bl) {
                    callback.invoke(null, null);
                } else {
                    navigator.goBack();
                }
                return Unit.INSTANCE;
            }
            default: {
                View view = (View) this.first;
                ThemeColors themeColors = (ThemeColors) this.second;
                boolean bl = this.flag;
                // The view's context must be an Activity, since its window is needed for the
                // status bar.
                Context context = view.getContext();
                Window window = ((Activity) context).getWindow();
                // The status bar takes the theme background color, and the flag then sets light
                // status bar icons.
                window.setStatusBarColor(StreamCopier.toArgb(themeColors.background));
                ClassLoaderHolder holder = new ClassLoaderHolder(view);
                int sdk = Build.VERSION.SDK_INT;
                // Picks the insets controller matching the platform version for the status bar icons.
                (sdk >= 35 ? new InsetsControllerApi35(window, holder)
                        : sdk >= 30 ? new InsetsControllerApi30(window, holder)
                        : new InsetsControllerBase(window, holder)).setLightStatusBars(bl);
                return Unit.INSTANCE;
            }
        }
    }
}
