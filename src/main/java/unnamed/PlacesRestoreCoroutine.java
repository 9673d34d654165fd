package unnamed;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import io.paperdb.Paper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Coroutine body that reloads saved places from Paper storage, then refreshes nearby places if a
 * location is already known.
 */
public final class PlacesRestoreCoroutine extends SuspendLambda implements BinaryFunction {
    public final MutableLiveData2 loadingState;
    public final Context context;
    public final ObservableMap savedPlaces;
    public final MutableLiveData2 latitudeState;
    public final MutableLiveData2 longitudeState;
    public final CoroutineScope scope;
    public final SnapshotStateList placesList;
    public final MutableLiveData2 resultState;
    public final MutableLiveData2 selectionState;
    public final MutableLiveData2 statusState;

    public PlacesRestoreCoroutine(MutableLiveData2 loadingState, Context context, ObservableMap savedPlaces, MutableLiveData2 latitudeState, MutableLiveData2 longitudeState, CoroutineScope scope, SnapshotStateList placesList, MutableLiveData2 resultState, MutableLiveData2 selectionState, MutableLiveData2 statusState, Continuation3 continuation) {
        super(2, continuation);
        this.loadingState = loadingState;
        this.context = context;
        this.savedPlaces = savedPlaces;
        this.latitudeState = latitudeState;
        this.longitudeState = longitudeState;
        this.scope = scope;
        this.placesList = placesList;
        this.resultState = resultState;
        this.selectionState = selectionState;
        this.statusState = statusState;
    }

    @Override
    public final Continuation3 create(Object obj, Continuation3 continuation) {
        return new PlacesRestoreCoroutine(this.loadingState, this.context, this.savedPlaces, this.latitudeState, this.longitudeState, this.scope, this.placesList, this.resultState, this.selectionState, this.statusState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        PlacesRestoreCoroutine coroutine = (PlacesRestoreCoroutine) create((CoroutineScope) obj, (Continuation3) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly on a fresh copy and always returns Unit, whatever the body
        // returns.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure carried in the resume value before any state is touched.
        ResultKt.throwOnFailure(obj);
        PinShape shape = PlacesScreen.pinShape;
        this.loadingState.setValue(Boolean.TRUE);
        // Paper must be initialised with a context before Paper.book() can be read.
        Paper.init(this.context);
        ObservableMap savedPlaces = this.savedPlaces;
        // Clearing first means the map holds only what this read returns. After a failed read it
        // stays empty or partly filled.
        savedPlaces.clear();
        try {
            // An empty HashMap is the default, so a missing key yields no entries. A stored value
            // of another type fails the cast and is caught below.
            Map map = (HashMap) Paper.book().read("saved-places", new HashMap());
            if (map != null) {
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    savedPlaces.put((String) entry.getKey(), (SavedPlace) entry.getValue());
                }
            }
        } catch (Exception e) {
            // A read failure is only logged; the location check below still runs.
            e.printStackTrace();
        }
        // A position of exactly (0.0, 0.0) counts as no location, so nothing is loaded until one
        // coordinate is non-zero.
        if (PlacesScreen.getLatitude(this.latitudeState) != 0.0d || PlacesScreen.getLongitude(this.longitudeState) != 0.0d) {
            PlacesLoadCoroutine loader = new PlacesLoadCoroutine(this.placesList, this.resultState, this.latitudeState, this.longitudeState, this.selectionState, this.statusState, null);
            CoroutineBuilders.launch(this.scope, null, null, loader, 3);
        }
        return Unit.INSTANCE;
    }
}
