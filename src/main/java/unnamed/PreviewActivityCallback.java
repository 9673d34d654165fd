/*
 * No-argument callback for PreviewActivity. Kind 0 finishes the activity after its transition. Any
 * other kind sets the loaded and visible states to true.
 */
package unnamed;

import com.bridaren.app.PreviewActivity;

public final class PreviewActivityCallback implements NullaryFunction {
    public final byte kind;
    public final PreviewActivity activity;

    public PreviewActivityCallback(PreviewActivity previewActivity, byte b) {
        this.kind = b;
        this.activity = previewActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = PreviewActivity.stability;
                this.activity.finishAfterTransition();
                return Unit.INSTANCE;
            default:
                // Both states are set together. The casts require both to be MutableStateImpl.
                PreviewActivity previewActivity = this.activity;
                ((MutableStateImpl) previewActivity.loadedState).setValue(Boolean.TRUE);
                ((MutableStateImpl) previewActivity.visibleState).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
