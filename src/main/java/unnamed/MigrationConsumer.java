/*
 * Consumer that passes each Cursor, with its stored target, to one of two static methods of
 * SQLiteOverlayMigrationManager; variant 0 uses a Boolean array target.
 */
package unnamed;

import android.database.Cursor;

import com.google.firebase.firestore.local.SQLiteOverlayMigrationManager;
import com.google.firebase.firestore.util.Consumer;

import java.util.HashSet;

public final class MigrationConsumer implements Consumer {
    public final Object target;
    public final byte variant;

    public MigrationConsumer(Object obj, byte b) {
        this.variant = b;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                Boolean[] boolArr = (Boolean[]) this.target;
                SQLiteOverlayMigrationManager.c(boolArr, (Cursor) obj);
                break;
            // Every variant other than 0 lands here, so the target must then be a HashSet.
            default:
                HashSet hashSet = (HashSet) this.target;
                SQLiteOverlayMigrationManager.b(hashSet, (Cursor) obj);
                break;
        }
    }
}
