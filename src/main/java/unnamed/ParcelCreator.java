package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.bridaren.app.object.Journal;
import com.bridaren.app.object.Media;
import com.bridaren.app.object.MyLocation;

import java.util.ArrayList;
import java.util.Date;

/**
 * Shared Parcelable.Creator of the app's own parcelables; kind picks the type: 4 Journal, 5 Media,
 * 8 MyLocation (the numbering of the merged creator ParcelableTypeCreator). Each case reads the
 * fields in the order the type's writeToParcel writes them.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 4: {
                Journal journal = new Journal();
                journal.id = parcel.readString();
                journal.text = parcel.readString();
                journal.extraText = parcel.readString();
                journal.extraValue = parcel.readLong();
                journal.address = parcel.readString();
                journal.musicArtist = parcel.readString();
                journal.musicTitle = parcel.readString();
                journal.dateModified = (Date) parcel.readValue(Date.class.getClassLoader());
                journal.dateJournal = (Date) parcel.readValue(Date.class.getClassLoader());
                journal.extraNumber = parcel.readInt();
                ArrayList list = parcel.readArrayList(Media.class.getClassLoader());
                journal.photos = list == null ? new ArrayList() : list;
                journal.mood = parcel.readInt();
                journal.weather = (Weather) parcel.readValue(Weather.class.getClassLoader());
                journal.location = (MyLocation) parcel.readValue(MyLocation.class.getClassLoader());
                ArrayList tags = new ArrayList();
                parcel.readStringList(tags);
                journal.tags = tags;
                journal.timezone = parcel.readString();
                journal.folder = parcel.readString();
                journal.label = parcel.readString();
                journal.sentiment = parcel.readDouble();
                // Only the value 1 means favourite.
                journal.favourite = parcel.readInt() == 1;
                journal.type = parcel.readString();
                journal.linkedAccountId = parcel.readString();
                return journal;
            }
            case 5: {
                Media media = new Media();
                media.id = parcel.readInt();
                media.fileName = parcel.readString();
                media.googleFId = parcel.readString();
                media.journalId = parcel.readString();
                media.linkedAccountId = parcel.readString();
                media.googleVersion = parcel.readLong();
                media.compressed = parcel.readInt();
                return media;
            }
            default: {
                MyLocation myLocation = new MyLocation();
                myLocation.latitude = parcel.readDouble();
                myLocation.longitude = parcel.readDouble();
                myLocation.accuracy = parcel.readDouble();
                return myLocation;
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 4:
                return new Journal[size];
            case 5:
                return new Media[size];
            default:
                return new MyLocation[size];
        }
    }
}
