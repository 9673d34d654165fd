package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import com.bridaren.app.EditorActivity;
import com.bridaren.app.GalleryActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The media permissions' result (kind 2; the editor's case of the merged ContentLambda4): with
 * every permission granted the app's gallery opens, told how many media the entry has; otherwise
 * the rationale shows.
 */
public final class LauncherCallback implements Function1 {
    public final Context context;
    public final EditorActivity activity;
    public final ManagedActivityResultLauncher launcher;
    public final MutableState rationale;
    public final byte kind;

    public LauncherCallback(Context context, EditorActivity activity, ManagedActivityResultLauncher launcher,
            MutableState rationale, byte kind) {
        this.context = context;
        this.activity = activity;
        this.launcher = launcher;
        this.rationale = rationale;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object results) {
        Iterator iterator = ((Map) results).values().iterator();
        while (iterator.hasNext()) {
            if (!(Boolean) iterator.next()) {
                rationale.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
        Intent intent = new Intent(context, GalleryActivity.class);
        EditorContent content = (EditorContent) activity.editorState.getValue();
        // With no entry the gallery is told zero items are present.
        intent.putExtra("arg_current_media_count", content != null ? ((List) content.scopedImages).size() : 0);
        launcher.launch(intent);
        return Unit.INSTANCE;
    }
}
