package unnamed;

import com.bridaren.app.gson.PlacesGson;

import java.util.Locale;

import retrofit2.Response;

public final class PlacesSearchCall extends mo8 implements BinaryFunction {
    public final double latitude;
    public final double longitude;
    public final String query;

    public PlacesSearchCall(double latitude, double longitude, String query, Continuation4 completion) {
        super(2, completion);
        this.latitude = latitude;
        this.longitude = longitude;
        this.query = query;
    }

    /**
     * Copies the coordinates and the query into a new instance bound to the given completion.
     */
    @Override
    public final Continuation4 create(Object value, Continuation4 completion) {
        double longitude = this.longitude;
        String query = this.query;
        return new PlacesSearchCall(this.latitude, longitude, query, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PlacesSearchCall call = (PlacesSearchCall)this.create((ql1)scope, (Continuation4)completion);
        ie9 unit = ie9.a;
        return call.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        tka.J(result);
        Object searches = null;
        Response response;
        try {
            PlacesApi placesService = PlacesClientFactory.create();
            // Locale.US keeps the decimal point a dot. For example, 37.77493, -122.41942 becomes
            // "37.7749,-122.4194". A comma-decimal locale would corrupt the comma-separated pair.
            Locale locale = Locale.US;
            double latitude = this.latitude;
            double longitude = this.longitude;
            String query = String.format(locale, "%.4f,%.4f", new Object[]{latitude, longitude});
            // execute() is a blocking call. Any exception is printed and treated as no response.
            response = placesService.searchNearby(query, this.query).execute();
        } catch (Exception ex) {
            ex.printStackTrace();
            response = null;
        }
        // Returns null on an exception, an unsuccessful status or an empty body.
        if (response != null && response.isSuccessful() && response.body() != null) {
            return (PlacesGson.Searches)response.body();
        }
        return searches;
    }
}
