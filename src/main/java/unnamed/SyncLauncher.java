/*
 * Two-argument callback that, given a task scope and a string, launches a ShareRemoveCoroutine in
 * that scope carrying the string plus every value captured at construction.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.bridaren.app.mvvm.service.SyncApiService;

public final class SyncLauncher implements BinaryFunction {
    public final FirebaseUserManager navigator;
    public final UnaryFunction onDone;
    public final MutableValueHolder state;
    public final SyncApiService syncService;
    public final String token;
    public final SnapshotStateList items;
    public final Context context;
    public final AccountStateFlow document;

    public SyncLauncher(FirebaseUserManager navigator, UnaryFunction unaryFunction, MutableValueHolder mutableValueHolder, SyncApiService syncApiService, String str, SnapshotStateList snapshotStateList, Context context, AccountStateFlow document) {
        this.navigator = navigator;
        this.onDone = unaryFunction;
        this.state = mutableValueHolder;
        this.syncService = syncApiService;
        this.token = str;
        this.items = snapshotStateList;
        this.context = context;
        this.document = document;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope taskScope = (TaskScope) obj;
        String str = (String) obj2;
        // The coroutine receives the navigator, the string argument, then callback, state holder,
        // service, token, items, context and document, followed by null; the two nulls and the 3
        // are passed to launch as given.
        ScopeLauncher.launch(taskScope, null, null, new ShareRemoveCoroutine(this.navigator, str, this.onDone, this.state, this.syncService, this.token, this.items, this.context, this.document, null), 3);
        return UnitResult.INSTANCE;
    }
}
