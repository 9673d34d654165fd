/*
 * Function over a FirestoreClient that forwards to one of two FirebaseFirestore static helpers,
 * chosen by variant. The two stored objects are cast per variant, so they must be
 * TransactionOptions and rx2 for variant 0 and AsyncEventListener and Activity otherwise.
 */
package unnamed;

import android.app.Activity;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.TransactionOptions;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.Function;

public final class FirestoreClientFunction implements Function {
    public final byte variant;
    public final Object f$0;
    public final Object f$1;

    public FirestoreClientFunction(Object obj, Object obj2, byte variant) {
        this.variant = variant;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        // Any variant other than 0 takes the second helper.
        byte b = this.variant;
        Object obj2 = this.f$1;
        switch (b) {
            case 0:
                return FirebaseFirestore.e((TransactionOptions) this.f$0, (rx2) obj2, (FirestoreClient) obj);
            default:
                return FirebaseFirestore.g((AsyncEventListener) this.f$0, (Activity) obj2, (FirestoreClient) obj);
        }
    }
}
