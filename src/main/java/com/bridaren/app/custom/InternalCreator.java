/*
 * Restores a ScopedImage.Internal from a Parcel by deserializing a File and assigning it to the
 * field of a freshly built image.
 */
package com.bridaren.app.custom;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public final class InternalCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        File file = (File) parcel.readSerializable();
        ScopedImage.Internal image = new ScopedImage.Internal();
        image.file = file;
        return image;
    }

    @Override
    public final Object[] newArray(int i) {
        return new ScopedImage.Internal[i];
    }
}
