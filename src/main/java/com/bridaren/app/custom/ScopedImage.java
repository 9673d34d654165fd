package com.bridaren.app.custom;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.Objects;

import unnamed.PhotoMetadata;

/**
 * A picture or other media attached in the editor: a picked Uri not yet copied (External), a file
 * already in the app's storage (Internal), or a file kept on the sync drive (SyncDriveExternal).
 */
public abstract class ScopedImage implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class External extends ScopedImage {
        public static final Parcelable.Creator CREATOR = new ExternalCreator();
        public final Uri uri;
        public final String name;
        public PhotoMetadata metadata;

        public External(Uri uri, String name) {
            this.uri = uri;
            this.name = name;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeParcelable(uri, flags);
            parcel.writeString(name);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof External && Objects.equals(uri, ((External) other).uri)
                    && Objects.equals(name, ((External) other).name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(uri, name);
        }

        @Override
        public String toString() {
            return "External(uri=" + uri + ", name=" + name + ")";
        }
    }

    public static final class Internal extends ScopedImage {
        public static final Parcelable.Creator CREATOR = new InternalCreator();
        public File file;

        public Internal() {
        }

        public Internal(File file) {
            this.file = file;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeSerializable(file);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Internal && Objects.equals(file, ((Internal) other).file);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(file);
        }

        @Override
        public String toString() {
            return "Internal(file=" + file + ")";
        }
    }

    public static final class SyncDriveExternal extends ScopedImage {
        public static final Parcelable.Creator CREATOR = new SyncDriveExternalCreator();
        public final String linkedAccountId;
        public final String documentId;
        public final String journalId;
        public final String extension;

        public SyncDriveExternal(String linkedAccountId, String documentId, String journalId, String extension) {
            this.linkedAccountId = linkedAccountId;
            this.documentId = documentId;
            this.journalId = journalId;
            this.extension = extension;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(linkedAccountId);
            parcel.writeString(documentId);
            parcel.writeString(journalId);
            parcel.writeString(extension);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof SyncDriveExternal && Objects.equals(documentId, ((SyncDriveExternal) other).documentId)
                    && Objects.equals(linkedAccountId, ((SyncDriveExternal) other).linkedAccountId)
                    && Objects.equals(journalId, ((SyncDriveExternal) other).journalId)
                    && Objects.equals(extension, ((SyncDriveExternal) other).extension);
        }

        @Override
        public int hashCode() {
            return Objects.hash(linkedAccountId, documentId, journalId, extension);
        }
    }
}
