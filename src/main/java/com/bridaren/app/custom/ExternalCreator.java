/*
 * Rebuilds a ScopedImage.External from a Parcel by reading a Uri and then a string, in that order,
 * which must match the order they were written.
 */
package com.bridaren.app.custom;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class ExternalCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ScopedImage.External(
                (Uri) parcel.readParcelable(ScopedImage.External.class.getClassLoader()),
                parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new ScopedImage.External[i];
    }
}
