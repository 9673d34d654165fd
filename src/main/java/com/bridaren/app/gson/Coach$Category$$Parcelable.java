/*
 * Serializes a Coach Category, including its list of Programs, to an Android Parcel and rebuilds
 * it. The Program elements go through the Program wrapper's static write and read with the same
 * registry. The stream nests as follows: category identity, description, list size, each Program
 * in full or as a back-reference, then title. The Homepage wrapper calls these static methods for
 * each of its categories.
 */
package com.bridaren.app.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.bridaren.app.gson.Coach.Category;
import com.bridaren.app.gson.Coach.Program;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.Iterator;

public class Coach$Category$$Parcelable
    implements Parcelable, ParcelWrapper<Category>
{

    private Category category$$0;

    public Coach$Category$$Parcelable(Category category$$2)
    {
        category$$0 = category$$2;
    }

    public int describeContents()
    {
        return 0;
    }

    public Category getParcel()
    {
        return category$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(category$$0, parcel, i, new IdentityCollection());
    }

    public static void write(Category category$$2, Parcel parcel, int i, IdentityCollection objectregistry)
    {
        int identity = objectregistry.getKey(category$$2);
        if(identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            parcel.writeInt(objectregistry.put(category$$2));
            parcel.writeString(category$$2.description);
            // A null list is marked by size -1, which read turns back into null. An empty list
            // writes 0 and reads back as an empty ArrayList.
            if(category$$2.programs == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(category$$2.programs.size());
                Program program$$1;
                // The body fetches each element and the loop's update clause writes it, so
                // Programs go out in iteration order and share this registry. A Program listed
                // twice is written in full only once.
                for(Iterator iterator = category$$2.programs.iterator(); iterator.hasNext(); Coach$Program$$Parcelable.write(program$$1, parcel, i, objectregistry))
                    program$$1 = (Program)iterator.next();

            }
            parcel.writeString(category$$2.title);
        }
    }

    public static Category read(Parcel parcel, IdentityCollection objectregistry)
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
            Category category$$3 = new Category();
            // Registered under the reservation before the nested Program reads, so the registry
            // already holds this Category while its children are built.
            objectregistry.put(reservation, category$$3);
            category$$3.description = parcel.readString();
            int size = parcel.readInt();
            ArrayList<Program> arraylist;
            if(size < 0)
            {
                arraylist = null;
            } else
            {
                // Capacity comes from the stream's size. For example, size 3 reads three Programs
                // in sequence, and each consumes its own identity and fields.
                arraylist = new ArrayList<>(size);
                for(int index = 0; index < size; index++)
                    arraylist.add(Coach$Program$$Parcelable.read(parcel, objectregistry));

            }
            category$$3.programs = arraylist;
            // title follows the list, matching the write order, so the whole list must be consumed
            // first.
            category$$3.title = parcel.readString();
            objectregistry.put(identity, category$$3);
            return category$$3;
        }
        return (Category)objectregistry.get(identity);
    }

    public static final android.os.Parcelable.Creator<Coach$Category$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Coach$Category$$Parcelable>() {

        public Coach$Category$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Coach$Category$$Parcelable(Coach$Category$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Coach$Category$$Parcelable[] newArray(int i)
        {
            return new Coach$Category$$Parcelable[i];
        }

    }
;

}
