/*
 * Deferred action that, once invoked, publishes a stored backup response into one state holder and
 * then sets a second holder to true.
 */
package unnamed;

import com.bridaren.app.mvvm.service.SyncApiGson;

public final class BackupResultCallback implements Invokable {
    public final SyncApiGson.BackupResponseGson response;
    public final MutableState responseState;
    public final MutableState doneState;

    public BackupResultCallback(SyncApiGson.BackupResponseGson response, MutableState responseState, MutableState doneState) {
        this.response = response;
        this.responseState = responseState;
        this.doneState = doneState;
    }

    @Override
    public final Object invoke() {
        // The response is stored before the done flag flips, so anything that reads both after
        // done is true already finds the response.
        this.responseState.setValue(this.response);
        this.doneState.setValue(true);
        return Unit.INSTANCE;
    }
}
