/*
 * Writes a Coach Homepage, its featured Program and its Categories into an Android Parcel and
 * reads them back. It sits at the top of the object tree. One registry flows from here through the
 * Category, Program, Author and Article wrappers, so any object reachable twice is stored once.
 * Write and read walk the same sequence: identity, featured Program, category count, then each
 * Category.
 */
package com.bridaren.app.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.bridaren.app.gson.Coach.Category;
import com.bridaren.app.gson.Coach.Homepage;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.Iterator;

public class Coach$Homepage$$Parcelable
    implements Parcelable, ParcelWrapper<Homepage>
{

    private Homepage homepage$$0;

    public Coach$Homepage$$Parcelable(Homepage homepage$$2)
    {
        homepage$$0 = homepage$$2;
    }

    public int describeContents()
    {
        return 0;
    }

    public Homepage getParcel()
    {
        return homepage$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // The flags value i is passed down unchanged to every nested write.
        write(homepage$$0, parcel, i, new IdentityCollection());
    }

    public static void write(Homepage homepage$$2, Parcel parcel, int i, IdentityCollection objectregistry)
    {
        int identity = objectregistry.getKey(homepage$$2);
        if(identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            parcel.writeInt(objectregistry.put(homepage$$2));
            // Written before the categories. If the featured Program also appears in a Category,
            // that category entry is just the Program's identity int.
            Coach$Program$$Parcelable.write(homepage$$2.featured, parcel, i, objectregistry);
            if(homepage$$2.categories == null)
            {
                // -1 separates a null categories list from an empty one.
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(homepage$$2.categories.size());
                Category category$$1;
                for(Iterator iterator = homepage$$2.categories.iterator(); iterator.hasNext(); Coach$Category$$Parcelable.write(category$$1, parcel, i, objectregistry))
                    category$$1 = (Category)iterator.next();

            }
        }
    }

    public static Homepage read(Parcel parcel, IdentityCollection objectregistry)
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
            Homepage homepage$$3 = new Homepage();
            objectregistry.put(reservation, homepage$$3);
            // Reading featured first registers its Program. A later category reference to the same
            // identity then returns this same object, not a copy.
            homepage$$3.featured = Coach$Program$$Parcelable.read(parcel, objectregistry);
            int size = parcel.readInt();
            ArrayList<Category> arraylist;
            if(size < 0)
            {
                arraylist = null;
            } else
            {
                arraylist = new ArrayList<>(size);
                for(int index = 0; index < size; index++)
                    arraylist.add(Coach$Category$$Parcelable.read(parcel, objectregistry));

            }
            homepage$$3.categories = arraylist;
            objectregistry.put(identity, homepage$$3);
            return homepage$$3;
        }
        return (Homepage)objectregistry.get(identity);
    }

    public static final android.os.Parcelable.Creator<Coach$Homepage$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Coach$Homepage$$Parcelable>() {

        public Coach$Homepage$$Parcelable createFromParcel(Parcel parcel)
        {
            // A fresh registry per parcel, so identities from another parcel never resolve here.
            return new Coach$Homepage$$Parcelable(Coach$Homepage$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Coach$Homepage$$Parcelable[] newArray(int i)
        {
            return new Coach$Homepage$$Parcelable[i];
        }

    }
;

}
