/*
 * Action that, when invoked, launches a DeletePrintJobCoroutine in the captured scope and
 * immediately returns the unit value. The coroutine receives the user manager, the item list, the
 * loading flag, the API service, the token, the print response and the result dialog state. No
 * state is read or changed here directly.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.bridaren.app.mvvm.service.SyncApiGson;
import com.bridaren.app.mvvm.service.SyncApiService;

public final class SyncRequestAction implements Invokable {
    public final TaskScope scope;
    public final FirebaseUserManager repository;
    public final SnapshotStateList items;
    public final StateHolder isLoading;
    public final SyncApiService apiService;
    public final String token;
    public final SyncApiGson.PrintResponseGson printResponse;
    public final DialogState onResult;

    public SyncRequestAction(TaskScope taskScope, FirebaseUserManager firebaseUserManager, StateHolder isLoading, DialogState onResult, SnapshotStateList snapshotStateList, SyncApiGson.PrintResponseGson printResponseGson, SyncApiService syncApiService, String token) {
        this.scope = taskScope;
        this.repository = firebaseUserManager;
        this.items = snapshotStateList;
        this.isLoading = isLoading;
        this.apiService = syncApiService;
        this.token = token;
        this.printResponse = printResponseGson;
        this.onResult = onResult;
    }

    @Override // unnamed.Invokable
    public final Object invoke() {
        // Returns right after launching, without waiting for the coroutine to run or finish.
        CoroutineBuilders.launch(this.scope, null, null, new DeletePrintJobCoroutine(this.repository, this.items, this.isLoading, this.apiService, this.token, this.printResponse, this.onResult, null), 3);
        return UnitValue.INSTANCE;
    }
}
