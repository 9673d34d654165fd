/*
 * A single Function whose kind byte chooses what apply does with its input. Kinds 0 to 2 call a
 * FirestoreClient to wait for pending writes or to switch the network on or off. Kind 3 builds the
 * default component provider from settings, kind 4 hands an executor to FirebaseFirestore, and
 * kinds 5 and up read from a Cursor. The input must have the type its kind expects, or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.database.Cursor;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.core.ComponentProvider;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.local.SQLiteGlobalsCache;
import com.google.firebase.firestore.local.SQLitePersistence;
import com.google.firebase.firestore.util.Function;

import java.util.concurrent.Executor;

public final class FirestoreFunction implements Function {
    public final byte kind;

    public FirestoreFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                return ((FirestoreClient) input).waitForPendingWrites();
            case 1:
                return ((FirestoreClient) input).enableNetwork();
            case 2:
                return ((FirestoreClient) input).disableNetwork();
            case 3:
                return ComponentProvider.defaultFactory((FirebaseFirestoreSettings) input);
            case 4:
                return FirebaseFirestore.i((Executor) input);
            case 5:
                return SQLiteGlobalsCache.a((Cursor) input);
            case 6:
                return SQLitePersistence.a((Cursor) input);
            // Every kind not matched above, 7 and beyond included, lands here.
            default:
                return SQLitePersistence.b((Cursor) input);
        }
    }
}
