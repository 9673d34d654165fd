/*
 * Suspending block that turns a latitude and longitude into the first address line reported by
 * Geocoder, or null. create binds the same coordinates to a new continuation, and invoke builds
 * one and runs it at once.
 */
package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.util.List;
import java.util.Locale;

public final class ReverseGeocodeCoroutine extends SuspendingBlock implements BinaryFunction {
    public final Context context;
    public final double latitude;
    public final double longitude;

    public ReverseGeocodeCoroutine(Context context, double latitude, double longitude, Continuation3 continuation3) {
        super(2, continuation3);
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Continuation3 create(Object obj, Continuation3 continuation3) {
        return new ReverseGeocodeCoroutine(this.context, this.latitude, this.longitude, continuation3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReverseGeocodeCoroutine) create((TaskScope) obj, (Continuation3) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        Geocoder geocoder = new Geocoder(this.context, Locale.getDefault());
        try {
            // A blocking lookup limited to one result; it runs on whatever thread resumes this
            // block.
            List<Address> fromLocation = geocoder.getFromLocation(this.latitude, this.longitude, 1);
            if (fromLocation != null) {
                Address address = (Address) CollectionUtils.firstOrNull(fromLocation);
                if (address != null) {
                    return address.getAddressLine(0);
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
