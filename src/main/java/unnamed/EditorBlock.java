package unnamed;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.bridaren.app.EditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * EditorActivity's root content and two of its callbacks, by kind (cases 0, 9, 10 and 13 of the
 * compiled EditorToolbarLambda): 0 the app theme around kind 9, 9 the editor's content, 10 the
 * picked template (text and settings) set up in the page, 13 the restart of
 * FileProcessingEffect.
 */
public final class EditorBlock implements Function2 {
    public final byte kind;
    public final EditorActivity activity;

    /** The int argument is ignored; this form is kind 13, which recomposes the effect. */
    public EditorBlock(EditorActivity activity, int unused) {
        this.kind = 13;
        this.activity = activity;
    }

    public EditorBlock(EditorActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /** Fits the text into a single-quoted JavaScript string. */
    private static String quote(String text) {
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(text, "\\", "\\\\", false),
                "\n", "\\n", false), "\t", "\\t", false), "\r", "", false), "'", "\\'", false);
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ThemeComponents.AppTheme((com.bridaren.app.helper.SharedPreferencesViewModel) activity.sharedViewModel.getValue(), false,
                            (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1631328635, true, new EditorBlock(activity, (byte) 9), composer, 54),
                            composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9:
                EditorActivity.EditorContent(activity, (Composer) first, ((Integer) second).intValue());
                return Unit.INSTANCE;
            case 10: {
                // The picked template: its text and its settings. Both must be non-null and the
                // WebView must exist for anything to be sent.
                String data = (String) first;
                String settings = (String) second;
                if (data != null && settings != null) {
                    WebView webView = activity.webView;
                    if (webView != null) {
                        // Settings are inserted unescaped, so they must already be valid inside the
                        // single-quoted JavaScript string.
                        webView.loadUrl("javascript:window.commands.setupText('" + quote(data) + "', '" + settings + "');");
                    }
                }
                activity.showUpgrade.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default:
                // The changed flag is forced to 1 so the effect always recomposes.
                activity.FileProcessingEffect((Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
