/*
 * Adapts the captured key list into a Firestore Function. apply casts its input to FirestoreClient
 * and returns DocumentReference.e for tag 0, f for tag 1 and g for any other tag.
 */
package unnamed;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.Function;

import java.util.List;

public final class FirestoreQueryMapper implements Function {
    public final byte tag;
    public final List keys;

    public FirestoreQueryMapper(List keys, byte tag) {
        this.tag = tag;
        this.keys = keys;
    }

    @Override // com.google.firebase.firestore.util.Function
    public final Object apply(Object input) {
        byte tag = this.tag;
        List list = this.keys;
        // An input that is not a FirestoreClient throws ClassCastException before the tag is
        // examined.
        FirestoreClient firestoreClient = (FirestoreClient) input;
        switch (tag) {
            case 0:
                return DocumentReference.e(list, firestoreClient);
            case 1:
                return DocumentReference.f(list, firestoreClient);
            default:
                return DocumentReference.g(list, firestoreClient);
        }
    }
}
