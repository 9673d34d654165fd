/*
 * Flattens a Coach Program, with its Author and related Articles, into an Android Parcel and
 * rebuilds it. Strings and ints are written inline. The Author and each Article go through their
 * own wrappers' static write and read with the shared registry, so one repeated across Programs is
 * stored once. Category and Homepage reuse these static methods for their Programs, and field
 * order in write and read must stay identical.
 */
package com.bridaren.app.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.bridaren.app.gson.Coach.Article;
import com.bridaren.app.gson.Coach.Program;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.Iterator;

public class Coach$Program$$Parcelable
    implements Parcelable, ParcelWrapper<Program>
{

    private Program program$$0;

    public Coach$Program$$Parcelable(Program program$$2)
    {
        program$$0 = program$$2;
    }

    public int describeContents()
    {
        return 0;
    }

    public Program getParcel()
    {
        return program$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // Wrapping a lone Program gets a new registry, so sharing is tracked only inside this
        // single payload.
        write(program$$0, parcel, i, new IdentityCollection());
    }

    public static void write(Program program$$2, Parcel parcel, int i, IdentityCollection objectregistry)
    {
        int identity = objectregistry.getKey(program$$2);
        if(identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            parcel.writeInt(objectregistry.put(program$$2));
            parcel.writeString(program$$2.image);
            // The Author's identity and fields sit in the middle of the Program's data, so read
            // must call the Author reader at exactly this point.
            Coach$Author$$Parcelable.write(program$$2.author, parcel, i, objectregistry);
            parcel.writeString(program$$2.description);
            parcel.writeString(program$$2.shortDescription);
            parcel.writeString(program$$2.url);
            // duration and tier travel as raw ints; neither direction checks tier against the TIER
            // constants.
            parcel.writeInt(program$$2.duration);
            parcel.writeString(program$$2.image2x);
            parcel.writeString(program$$2.bgColor);
            parcel.writeInt(program$$2.tier);
            parcel.writeString(program$$2.image3x);
            // A null relatedArticles list is encoded as -1 and an empty one as 0, and read
            // restores that distinction.
            if(program$$2.relatedArticles == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(program$$2.relatedArticles.size());
                Article article$$1;
                for(Iterator iterator = program$$2.relatedArticles.iterator(); iterator.hasNext(); Coach$Article$$Parcelable.write(article$$1, parcel, i, objectregistry))
                    article$$1 = (Article)iterator.next();

            }
            parcel.writeString(program$$2.name);
            // The boolean becomes 1 or 0. read treats only 1 as true, so any other int reads back
            // as false.
            parcel.writeInt(program$$2.paid ? 1 : 0);
            parcel.writeInt(program$$2.hourOfDay);
            parcel.writeInt(program$$2.interval);
            parcel.writeString(program$$2.id);
            parcel.writeString(program$$2.tag);
        }
    }

    public static Program read(Parcel parcel, IdentityCollection objectregistry)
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
            int reservation = objectregistry.reserve();
            Program program$$3 = new Program();
            // Stored under the reservation before the nested Author and Article reads begin.
            objectregistry.put(reservation, program$$3);
            program$$3.image = parcel.readString();
            // This can return an Author already built for an earlier Program in the same parcel,
            // so two Programs may end up sharing one Author object.
            program$$3.author = Coach$Author$$Parcelable.read(parcel, objectregistry);
            program$$3.description = parcel.readString();
            program$$3.shortDescription = parcel.readString();
            program$$3.url = parcel.readString();
            program$$3.duration = parcel.readInt();
            program$$3.image2x = parcel.readString();
            program$$3.bgColor = parcel.readString();
            program$$3.tier = parcel.readInt();
            program$$3.image3x = parcel.readString();
            int size = parcel.readInt();
            ArrayList<Article> arraylist;
            if(size < 0)
            {
                arraylist = null;
            } else
            {
                arraylist = new ArrayList<>(size);
                for(int index = 0; index < size; index++)
                    arraylist.add(Coach$Article$$Parcelable.read(parcel, objectregistry));

            }
            program$$3.relatedArticles = arraylist;
            program$$3.name = parcel.readString();
            program$$3.paid = parcel.readInt() == 1;
            // hourOfDay's field default of 8 is replaced by whatever value was written.
            program$$3.hourOfDay = parcel.readInt();
            program$$3.interval = parcel.readInt();
            program$$3.id = parcel.readString();
            program$$3.tag = parcel.readString();
            // Storing under the identity read from the stream makes later back-references to this
            // Program resolve to this instance.
            objectregistry.put(identity, program$$3);
            return program$$3;
        }
        return (Program)objectregistry.get(identity);
    }

    public static final android.os.Parcelable.Creator<Coach$Program$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Coach$Program$$Parcelable>() {

        public Coach$Program$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Coach$Program$$Parcelable(Coach$Program$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Coach$Program$$Parcelable[] newArray(int i)
        {
            return new Coach$Program$$Parcelable[i];
        }

    }
;

}
