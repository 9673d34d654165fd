package unnamed;

import com.bridaren.app.EditorActivity;

import kotlin.jvm.functions.Function0;

/**
 * The store and extras producers of EditorActivity's two view-model lazies: kinds 0 and 2 return
 * the view model store, kinds 1 and 3 the default creation extras.
 */
public final class VmOwnerLambda implements Function0 {
    public final byte kind;
    public final EditorActivity activity;

    public VmOwnerLambda(EditorActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            case 2:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
