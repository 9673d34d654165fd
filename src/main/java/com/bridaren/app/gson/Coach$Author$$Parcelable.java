/*
 * Carries a Coach Author (image, name, link, description) across an Android Parcel. The Program
 * wrapper calls the static write and read with its own registry, so an Author referenced by
 * several Programs is written once and read back as one shared object. The instance methods and
 * CREATOR only wrap a single Author with a new registry.
 */
package com.bridaren.app.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.bridaren.app.gson.Coach.Author;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Coach$Author$$Parcelable
    implements Parcelable, ParcelWrapper<Author>
{

    private Author author$$0;

    public Coach$Author$$Parcelable(Author author$$2)
    {
        author$$0 = author$$2;
    }

    public int describeContents()
    {
        return 0;
    }

    public Author getParcel()
    {
        return author$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // Because each top-level write gets a new registry, identities only mean something inside
        // this one parcel payload.
        write(author$$0, parcel, i, new IdentityCollection());
    }

    public static void write(Author author$$2, Parcel parcel, int i, IdentityCollection objectregistry)
    {
        int identity = objectregistry.getKey(author$$2);
        // On a repeat within this pass only the identity int goes out. For example, the second
        // Program that shares an Author writes just that Author's key.
        if(identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            parcel.writeInt(objectregistry.put(author$$2));
            parcel.writeString(author$$2.image);
            parcel.writeString(author$$2.name);
            parcel.writeString(author$$2.link);
            // The four strings go out in the order image, name, link, description. read must
            // consume them in exactly this order, or every later value in the parcel shifts.
            parcel.writeString(author$$2.description);
        }
    }

    public static Author read(Parcel parcel, IdentityCollection objectregistry)
    {
        int identity = parcel.readInt();
lookup:
        {
            // A known identity refers to an instance already read; a reserved but unfinished one is a loop
            if(objectregistry.containsKey(identity))
            {
                // An identity that is reserved but not yet completed points back to an Author
                // still being built. The code throws here instead of returning a half-filled
                // object.
                if(objectregistry.isReserved(identity))
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                break lookup;
            }
            int reservation = objectregistry.reserve();
            Author author$$3 = new Author();
            objectregistry.put(reservation, author$$3);
            author$$3.image = parcel.readString();
            author$$3.name = parcel.readString();
            author$$3.link = parcel.readString();
            author$$3.description = parcel.readString();
            objectregistry.put(identity, author$$3);
            return author$$3;
        }
        return (Author)objectregistry.get(identity);
    }

    public static final android.os.Parcelable.Creator<Coach$Author$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Coach$Author$$Parcelable>() {

        public Coach$Author$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Coach$Author$$Parcelable(Coach$Author$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Coach$Author$$Parcelable[] newArray(int i)
        {
            return new Coach$Author$$Parcelable[i];
        }

    }
;

}
