/*
 * Runs a nearby-places search as a coroutine body. create copies the coordinates and query into a
 * fresh instance bound to the given continuation, and invoke runs that instance at once.
 * invokeSuspend makes a blocking Retrofit call and returns the parsed body. An exception during
 * the request, an unsuccessful response or a null body all yield null.
 */
package unnamed;

import com.bridaren.app.gson.PlacesGson;

import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import retrofit2.Response;

public final class PlacesSearchCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public final double latitude;
    public final double longitude;
    public final String query;

    public PlacesSearchCall(double latitude, double longitude, String query, Continuation completion) {
        super(2, completion);
        this.latitude = latitude;
        this.longitude = longitude;
        this.query = query;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        double longitude = this.longitude;
        String query = this.query;
        return new PlacesSearchCall(this.latitude, longitude, query, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PlacesSearchCall call = (PlacesSearchCall)this.create((CoroutineScope)scope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        return call.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object searches = null;
        Response response;
        try {
            PlacesApi placesService = PlacesClientFactory.create();
            // Locale.US keeps a dot as the decimal separator whatever the device locale is; for
            // example, 40.5 and -3.25 format as "40.5000,-3.2500".
            Locale locale = Locale.US;
            double latitude = this.latitude;
            double longitude = this.longitude;
            String query = String.format(locale, "%.4f,%.4f", new Object[]{latitude, longitude});
            // execute() runs the call synchronously on the current thread, so this body holds its
            // thread until the response arrives.
            response = placesService.searchNearby(query, this.query).execute();
        } catch (Exception ex) {
            ex.printStackTrace();
            response = null;
        }
        // Only a successful response with a non-null body is returned; every other case returns
        // searches, which is still null.
        if (response != null && response.isSuccessful() && response.body() != null) {
            return (PlacesGson.Searches)response.body();
        }
        return searches;
    }
}
