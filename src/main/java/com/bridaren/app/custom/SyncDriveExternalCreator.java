/*
 * Recreates a ScopedImage.SyncDriveExternal from four strings read in sequence and passed by
 * position; all share one type, so misordered writes would silently swap fields.
 */
package com.bridaren.app.custom;

import android.os.Parcel;
import android.os.Parcelable;

public final class SyncDriveExternalCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ScopedImage.SyncDriveExternal(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new ScopedImage.SyncDriveExternal[i];
    }
}
