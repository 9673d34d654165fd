/*
 * Handles results from image pickers in the editor. Each picked Uri becomes a ScopedImage.External
 * named by CommonUtils.fileName, the list is logged, and an EditorRefreshRoutine is launched on
 * the stored scope with the editor activity and state. The constructor used sets kind, which
 * decides whether invoke expects a list of Uris or a single Uri.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.bridaren.app.EditorActivity;
import androidx.compose.runtime.State;

import com.bridaren.app.custom.ScopedImage;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ImagePickHandler implements Function1 {
    public final byte kind;
    public final Context context;
    public final CoroutineScope scope;
    public final EditorActivity activity;
    public final State state;

    public ImagePickHandler(CoroutineScope coroutineScope, Context context, EditorActivity editorActivity, State accountStateFlow) {
        // The scope-first argument order selects kind 0, the multi-image path.
        this.kind = 0;
        this.scope = coroutineScope;
        this.context = context;
        this.activity = editorActivity;
        this.state = accountStateFlow;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        State accountStateFlow = this.state;
        EditorActivity editorActivity = this.activity;
        final CoroutineScope coroutineScope = this.scope;
        final Context context = this.context;
        switch (b) {
            case 0:
                final List list = (List) obj;
                // An empty selection launches nothing and just returns Unit.
                if (!list.isEmpty()) {
                    List<Uri> list2 = list;
                    // collectionSizeOrDefault returns the list's size here, so the new list is
                    // sized once for one entry per Uri.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                    for (Uri uri : list2) {
                        String strE = CommonUtils.fileName(context, uri);
                        arrayList.add(new ScopedImage.External(uri, strE));
                    }
                    Log.d("EditorActivity", "Uris: " + arrayList);
                    // The routine is scheduled on the caller's scope with default start, and
                    // invoke returns without waiting for it.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EditorRefreshRoutine(editorActivity, arrayList, accountStateFlow, null));
                }
                return unit;
            default:
                final Uri uri2 = (Uri) obj;
                // A null Uri launches nothing, as with the empty list above.
                if (uri2 != null) {
                    String strE2 = CommonUtils.fileName(context, uri2);
                    List listU = CollectionsKt.listOf(new ScopedImage.External(uri2, strE2));
                    Log.d("EditorActivity", "Uris: " + listU);
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EditorRefreshRoutine(editorActivity, listU, accountStateFlow, null));
                }
                return unit;
        }
    }

    public ImagePickHandler(Context context, CoroutineScope coroutineScope, EditorActivity editorActivity, State accountStateFlow) {
        // The context-first argument order selects kind 1, the single-image path.
        this.kind = 1;
        this.context = context;
        this.scope = coroutineScope;
        this.activity = editorActivity;
        this.state = accountStateFlow;
    }
}
