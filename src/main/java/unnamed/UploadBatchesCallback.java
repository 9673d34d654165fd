/*
 * Binder stub for the upload-batches callback interface named in the constructor. onTransact runs
 * the stored Runnable when transaction code 2 arrives and reports any other code as unhandled. The
 * command argument is not stored.
 */
package unnamed;

import android.os.Parcel;

public final class UploadBatchesCallback extends BinderStub implements UploadCallbackInterface {
    public final Runnable callback;

    public UploadBatchesCallback(MeasurementCommand command, Runnable runnable) {
        super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
        this.callback = runnable;
    }

    @Override
    public final void runCallback() {
        this.callback.run();
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int options) {
        if (code == 2) {
            runCallback();
            return true;
        }
        return false;
    }
}
