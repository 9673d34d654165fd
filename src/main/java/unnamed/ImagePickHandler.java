package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.bridaren.app.EditorActivity;
import com.bridaren.app.custom.ScopedImage;

import java.util.ArrayList;
import java.util.List;

public final class ImagePickHandler implements qa3 {
    public final byte kind;
    public final Context context;
    public final ql1 scope;
    public final EditorActivity activity;
    public final AccountStateFlow state;

    public ImagePickHandler(ql1 coroutineScope, Context context, EditorActivity editorActivity, AccountStateFlow accountStateFlow) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.context = context;
        this.activity = editorActivity;
        this.state = accountStateFlow;
    }

    @Override // unnamed.qa3
    public final Object invoke(Object obj) {
        byte b = this.kind;
        ie9 unit = ie9.a;
        AccountStateFlow accountStateFlow = this.state;
        EditorActivity editorActivity = this.activity;
        final ql1 coroutineScope = this.scope;
        final Context context = this.context;
        switch (b) {
            case 0:
                final List list = (List) obj;
                int i = EditorActivity.stateFlag;
                if (!list.isEmpty()) {
                    List<Uri> list2 = list;
                    ArrayList arrayList = new ArrayList(CollectionUtilsKt.sizeOrDefault(list2, 10));
                    for (Uri uri : list2) {
                        String strE = ErrorReporter.nameOf(context, uri);
                        arrayList.add(new ScopedImage.External(uri, strE));
                    }
                    Log.d("EditorActivity", "Uris: " + arrayList);
                    CoroutineBuilders.launch(coroutineScope, null, null, new EditorRefreshRoutine(editorActivity, arrayList, accountStateFlow, null), 3);
                }
                return unit;
            default:
                final Uri uri2 = (Uri) obj;
                int i2 = EditorActivity.stateFlag;
                if (uri2 != null) {
                    String strE2 = ErrorReporter.nameOf(context, uri2);
                    List listU = ComposableHelpers.listOf(new ScopedImage.External(uri2, strE2));
                    Log.d("EditorActivity", "Uris: " + listU);
                    CoroutineBuilders.launch(coroutineScope, null, null, new EditorSingleRoutine(editorActivity, listU, accountStateFlow, null), 3);
                }
                return unit;
        }
    }

    public ImagePickHandler(Context context, ql1 coroutineScope, EditorActivity editorActivity, AccountStateFlow accountStateFlow) {
        this.kind = 1;
        this.context = context;
        this.scope = coroutineScope;
        this.activity = editorActivity;
        this.state = accountStateFlow;
    }
}
