/*
 * Argument type for arrays of a given Parcelable class, stored in a Bundle. The constructor
 * derives the array class from the element class, and put, equals, hashCode and getName all work
 * from that array class.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public final class ParcelableArrayType extends ArgumentType {
    public final Class arrayClass;

    public ParcelableArrayType(Class cls) {
        super(true);
        // A class that does not implement Parcelable is refused with an illegal-argument error.
        if (Parcelable.class.isAssignableFrom(cls)) {
            try {
                // Builds the JVM array descriptor and resolves it with Class.forName; for example,
                // element class a.B gives "[La.B;".
                this.arrayClass = Class.forName("[L" + cls.getName() + ";");
                return;
            } catch (ClassNotFoundException e) {
                Preconditions3.rethrow(e);
                throw null;
            }
        }
        Preconditions3.illegalArgument(cls, " does not implement Parcelable.");
        throw null;
    }

    @Override
    public final String getName() {
        return this.arrayClass.getName();
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        Parcelable[] parcelableArr = (Parcelable[]) obj;
        str.getClass();
        // The cast throws ClassCastException if the value is not an array of the element class,
        // before anything reaches the bundle.
        this.arrayClass.cast(parcelableArr);
        bundle.putParcelableArray(str, parcelableArr);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !ParcelableArrayType.class.equals(obj.getClass())) {
            return false;
        }
        return EqualityUtils.areEqual(this.arrayClass, ((ParcelableArrayType) obj).arrayClass);
    }

    @Override
    public final boolean valueEquals(Object obj, Object obj2) {
        // Values compare by array contents, not by identity.
        return Collections2.contentEquals((Parcelable[]) obj, (Parcelable[]) obj2);
    }

    @Override
    public final int hashCode() {
        return this.arrayClass.hashCode();
    }
}
