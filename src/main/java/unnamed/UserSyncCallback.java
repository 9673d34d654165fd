/*
 * Stores the arguments of one SyncHandler.render call and replays them when invoked with a
 * composer and a second value, which is ignored. Before each replay the stored flags are ORed with
 * 1 and passed through IntUtils.updateChangedFlags. Every call returns the VoidResult instance.
 */
package unnamed;

import com.bridaren.app.mvvm.service.SyncApiGson;

public final class UserSyncCallback implements BinaryFunction {
    public final BinaryFunction onResult;
    public final SyncApiGson.UserResponseGson userResponse;
    public final boolean retry;
    public final short flags;
    public final boolean showDialog;
    public final boolean forceRefresh;

    public UserSyncCallback(SyncApiGson.UserResponseGson userResponse, boolean showDialog, boolean forceRefresh, boolean retry, final BinaryFunction onResult, int flags) {
        this.userResponse = userResponse;
        this.showDialog = showDialog;
        this.forceRefresh = forceRefresh;
        this.retry = retry;
        this.onResult = onResult;
        // Stored as a short, so values outside the short range lose their high bits.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        int updatedFlags = IntUtils.updateChangedFlags(flags | 1);
        SyncHandler.render(this.userResponse, this.showDialog, this.forceRefresh, this.retry, this.onResult, composer, updatedFlags);
        return VoidResult.INSTANCE;
    }
}
