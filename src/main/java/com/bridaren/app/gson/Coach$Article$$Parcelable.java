/*
 * Moves a Coach Article to and from an Android Parcel through the Parceler wrapper pattern.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and call the static write and
 * read. The Program wrapper calls those static methods with its own shared registry. Each Article
 * goes out as an identity int and then three strings, and an Article already written in the same
 * pass goes out as its identity alone.
 */
package com.bridaren.app.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.bridaren.app.gson.Coach.Article;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Coach$Article$$Parcelable
    implements Parcelable, ParcelWrapper<Article>
{

    /**
     * The wrapped instance; getParcel hands back this same reference.
     */
    private Article article$$0;

    public Coach$Article$$Parcelable(Article article$$2)
    {
        article$$0 = article$$2;
    }

    public int describeContents()
    {
        return 0;
    }

    public Article getParcel()
    {
        return article$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(article$$0, parcel, i, new IdentityCollection());
    }

    public static void write(Article article$$2, Parcel parcel, int i, IdentityCollection objectregistry)
    {
        // A key of -1 means this Article has not yet been written in the current pass.
        int identity = objectregistry.getKey(article$$2);
        if(identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            // put assigns the key that read later uses to spot repeats of this instance. The order
            // link, title, type must match read exactly.
            parcel.writeInt(objectregistry.put(article$$2));
            parcel.writeString(article$$2.link);
            parcel.writeString(article$$2.title);
            parcel.writeString(article$$2.type);
        }
    }

    public static Article read(Parcel parcel, IdentityCollection objectregistry)
    {
        int identity = parcel.readInt();
lookup:
        {
            // A known identity refers to an instance already read; a reserved but unfinished one is a loop
            if(objectregistry.containsKey(identity))
            {
                if(objectregistry.isReserved(identity))
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                break lookup;
            }
            // The slot is reserved and filled before any field is read, so a reference back to
            // this object during reading can be detected.
            int reservation = objectregistry.reserve();
            Article article$$3 = new Article();
            objectregistry.put(reservation, article$$3);
            article$$3.link = parcel.readString();
            article$$3.title = parcel.readString();
            article$$3.type = parcel.readString();
            objectregistry.put(identity, article$$3);
            return article$$3;
        }
        // Reached through break lookup: a repeated identity returns the same instance, so shared
        // references survive the round trip.
        return (Article)objectregistry.get(identity);
    }

    public static final android.os.Parcelable.Creator<Coach$Article$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Coach$Article$$Parcelable>() {

        public Coach$Article$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Coach$Article$$Parcelable(Coach$Article$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Coach$Article$$Parcelable[] newArray(int i)
        {
            return new Coach$Article$$Parcelable[i];
        }

    }
;

}
