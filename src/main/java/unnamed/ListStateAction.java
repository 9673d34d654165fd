/*
 * Runs one fixed action or query on a snapshot list each time invoke is called, with the byte
 * given at construction choosing which. Queries return the list size, whether a cloud service with
 * a given source is present, or whether any response is still pending. Actions append a digit
 * while the list holds fewer than four entries, or drop the last entry. Element types differ by
 * case, so the list must hold the type that the chosen case casts to.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.bridaren.app.mvvm.service.ApiGson;
import com.bridaren.app.mvvm.service.SyncApiGson;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Actions and queries on a snapshot list, selected by a case id.
public final class ListStateAction implements Function0 {
    public final byte caseId;
    /**
     * The constructor stores the reference itself, and cases 3 to 13 mutate this same list in
     * place.
     */
    public final SnapshotStateList list;

    public ListStateAction(SnapshotStateList list, byte b) {
        this.caseId = b;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        byte b = this.caseId;
        SnapshotStateList snapshotStateList = this.list;
        // Every mutating case returns Unit; query cases return a boxed Integer or Boolean instead.
        Unit unit = Unit.INSTANCE;
        switch (b) {
            // Cases 0, 14 and 15 all return the current size as an Integer.
            case 0:
                return Integer.valueOf(snapshotStateList.size());
            case 1: {
                Object found = null;
                // Stops at the first element whose src equals "drive". Each element is cast to
                // ApiGson.CloudService, so an element of another type throws ClassCastException.
                // An empty list yields false.
                for (Object item : snapshotStateList) {
                    if (Intrinsics.areEqual(((ApiGson.CloudService) item).getSrc(), "drive")) {
                        found = item;
                        break;
                    }
                }
                return Boolean.valueOf(found != null);
            }
            case 2: {
                Object found = null;
                for (Object item : snapshotStateList) {
                    // Same scan as case 1, but matching the src "sync".
                    if (Intrinsics.areEqual(((ApiGson.CloudService) item).getSrc(), "sync")) {
                        found = item;
                        break;
                    }
                }
                return Boolean.valueOf(found != null);
            }
            case 3:
                // Cases 3 to 12 append the digits 1 to 9 and then 0, each only while the list has
                // fewer than four entries, so these cases never grow it past four. At size 3 one
                // more digit is added; at size 4 the call does nothing.
                if (snapshotStateList.size() < 4) {
                    snapshotStateList.add(1);
                }
                return unit;
            case 4:
                if (snapshotStateList.size() < 4) {
                    snapshotStateList.add(2);
                }
                return unit;
            case 5:
                if (snapshotStateList.size() < 4) {
                    snapshotStateList.add(3);
                }
                return unit;
            case 6:
                if (snapshotStateList.size() < 4) {
                    snapshotStateList.add(4);
                }
                return unit;
            case 7:
                if (snapshotStateList.size() < 4) {
                    snapshotStateList.add(5);
                }
                return unit;
            case 8:
                if (snapshotStateList.size() < 4) {
                    snapshotStateList.add(6);
                }
                return unit;
            case 9:
                if (snapshotStateList.size() < 4) {
                    snapshotStateList.add(7);
                }
                return unit;
            case 10:
                if (snapshotStateList.size() < 4) {
                    snapshotStateList.add(8);
                }
                return unit;
            case 11:
                if (snapshotStateList.size() < 4) {
                    snapshotStateList.add(9);
                }
                return unit;
            case 12:
                if (snapshotStateList.size() < 4) {
                    snapshotStateList.add(0);
                }
                return unit;
            case 13:
                // The empty check keeps Kotlin's removeLast from throwing NoSuchElementException
                // on an empty list.
                if (!snapshotStateList.isEmpty()) {
                    CollectionsKt.removeLast(snapshotStateList);
                }
                return unit;
            case 14:
                return Integer.valueOf(snapshotStateList.size());
            case 15:
                return Integer.valueOf(snapshotStateList.size());
            case 16:
                List sids = (List) snapshotStateList;
                // True only when the list is non-empty and some element has the status "pending".
                // Cases 16, 17 and the default differ only in the response type that each element
                // is cast to.
                return Boolean.valueOf(!sids.isEmpty() && sids.stream().anyMatch(item -> Intrinsics.areEqual(((SyncApiGson.BackupResponseGson) item).getStatus(), "pending")));
            case 17:
                List sids2 = (List) snapshotStateList;
                return Boolean.valueOf(!sids2.isEmpty() && sids2.stream().anyMatch(item -> Intrinsics.areEqual(((SyncApiGson.DocExportResponseGson) item).getStatus(), "pending")));
            // Any id other than 0 to 17 reaches this pending check, which treats the elements as
            // print responses.
            default:
                List sids3 = (List) snapshotStateList;
                return Boolean.valueOf(!sids3.isEmpty() && sids3.stream().anyMatch(item -> Intrinsics.areEqual(((SyncApiGson.PrintResponseGson) item).getStatus(), "pending")));
        }
    }
}
