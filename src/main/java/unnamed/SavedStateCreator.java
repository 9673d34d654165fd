/*
 * Acts as the Parcelable creator for four saved-state types chosen by kind: 0 builds a
 * SnapshotStateList, 1 an AbsSavedState, 2 an ExtendableSavedState, and any other value a
 * Fragment.SavedState. The one-argument createFromParcel mirrors the two-argument form with a null
 * class loader. newArray returns an array of the matching type for the same kind.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.customview.view.AbsSavedState;
import androidx.fragment.app.Fragment;

import com.google.android.material.stateful.ExtendableSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public SavedStateCreator(byte b) {
        this.kind = b;
    }

    /**
     * Expects an int count followed by that many values written as Parcel values; a null loader
     * falls back to this class's own loader.
     */
    public static SnapshotStateList readList(Parcel parcel, ClassLoader classLoader) {
        if (classLoader == null) {
            classLoader = SavedStateCreator.class.getClassLoader();
        }
        int readInt = parcel.readInt();
        // A count of zero yields a fresh empty list; a negative count skips the loop and wraps an
        // empty vector.
        if (readInt == 0) {
            return new SnapshotStateList();
        }
        // Elements go into a persistent vector builder, and build() produces the list's initial
        // contents in one step.
        PersistentVector builder = PersistentVectors.EMPTY.builder();
        for (int i = 0; i < readInt; i++) {
            builder.add(parcel.readValue(classLoader));
        }
        return new SnapshotStateList(builder.build());
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte b = this.kind;
        switch (b) {
            case 0:
                return readList(parcel, null);
            case 1:
                AbsSavedState absSavedState = null;
                // Only a parcel whose stored super state is null is accepted, and it maps to the
                // shared EMPTY_STATE instance.
                if (parcel.readParcelable(null) == null) {
                    absSavedState = AbsSavedState.EMPTY_STATE;
                } else {
                    CoroutineErrors.throwIllegalState("superState must be null");
                }
                return absSavedState;
            case 2:
                return new ExtendableSavedState(parcel, null);
            default:
                return new Fragment.SavedState(parcel, null);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        byte b = this.kind;
        switch (b) {
            case 0:
                return new SnapshotStateList[i];
            case 1:
                return new AbsSavedState[i];
            case 2:
                return new ExtendableSavedState[i];
            default:
                return new Fragment.SavedState[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        byte b = this.kind;
        switch (b) {
            case 0:
                return readList(parcel, classLoader);
            case 1:
                AbsSavedState absSavedState = null;
                if (parcel.readParcelable(classLoader) == null) {
                    absSavedState = AbsSavedState.EMPTY_STATE;
                } else {
                    CoroutineErrors.throwIllegalState("superState must be null");
                }
                return absSavedState;
            case 2:
                return new ExtendableSavedState(parcel, classLoader);
            default:
                return new Fragment.SavedState(parcel, classLoader);
        }
    }
}
