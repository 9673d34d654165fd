package com.bridaren.app.object;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

/**
 * One media file of a journal object, as the repository builds it from a media row.
 */
public class Media implements Parcelable {
    public static final Parcelable.Creator<Media> CREATOR = new ParcelCreator((byte) 5);
    public int id;
    public String fileName;
    public String googleFId;
    public String journalId;
    public long googleVersion;
    public int compressed;
    public String linkedAccountId;

    public Media() {
    }

    public Media(int id, String fileName, String googleFId, String journalId, long googleVersion, int compressed,
            String linkedAccountId) {
        this.id = id;
        this.fileName = fileName;
        this.googleFId = googleFId;
        this.journalId = journalId;
        this.googleVersion = googleVersion;
        this.compressed = compressed;
        this.linkedAccountId = linkedAccountId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read side (ParcelCreator) takes the fields in this order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(fileName);
        parcel.writeString(googleFId);
        parcel.writeString(journalId);
        parcel.writeString(linkedAccountId);
        parcel.writeLong(googleVersion);
        parcel.writeInt(compressed);
    }
}
