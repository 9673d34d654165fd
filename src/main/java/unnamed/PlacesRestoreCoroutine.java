/*
 * Coroutine body that reloads saved places from Paper storage into a snapshot map. If either
 * coordinate is non-zero, it then launches a second coroutine that loads places. It sets the
 * loading state to true and clears the map before copying every stored entry. The launched loader
 * receives the list, result, coordinate, selection and status states, not the loading state.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import io.paperdb.Paper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class PlacesRestoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState loadingState;
    public final Context context;
    public final SnapshotStateMap savedPlaces;
    public final MutableState latitudeState;
    public final MutableState longitudeState;
    public final CoroutineScope scope;
    public final SnapshotStateList placesList;
    public final MutableState resultState;
    public final MutableState selectionState;
    public final MutableState statusState;

    public PlacesRestoreCoroutine(MutableState loadingState, Context context, SnapshotStateMap savedPlaces, MutableState latitudeState, MutableState longitudeState, CoroutineScope scope, SnapshotStateList placesList, MutableState resultState, MutableState selectionState, MutableState statusState, Continuation continuation) {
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
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlacesRestoreCoroutine(this.loadingState, this.context, this.savedPlaces, this.latitudeState, this.longitudeState, this.scope, this.placesList, this.resultState, this.selectionState, this.statusState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // create builds a fresh instance bound to the new continuation, so each invocation runs on
        // its own copy. That copy's invokeSuspend runs directly, and Unit is returned.
        PlacesRestoreCoroutine coroutine = (PlacesRestoreCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any state is changed.
        ResultKt.throwOnFailure(obj);
        RoundedCornerShape shape = PlacesSearchKt.pinShape;
        this.loadingState.setValue(Boolean.TRUE);
        // Paper needs a context before book() can be used, so init comes before the read.
        Paper.init(this.context);
        SnapshotStateMap savedPlaces = this.savedPlaces;
        // Clearing first drops entries that are no longer stored. If the read fails, the map keeps
        // only the entries copied before the failure.
        savedPlaces.clear();
        try {
            // A missing key yields the empty HashMap default. A stored value that is not a HashMap
            // fails the cast, and that failure is caught below like any other read error.
            Map map = (HashMap) Paper.book().read("saved-places", new HashMap());
            if (map != null) {
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    savedPlaces.put((String) entry.getKey(), (SavedPlace) entry.getValue());
                }
            }
        } catch (Exception e) {
            // Errors are only printed, and the method continues to the location check either way.
            e.printStackTrace();
        }
        // Only the case where both coordinates are 0.0 counts as no location. For example,
        // latitude 0.0 with longitude 12.5 still launches the load.
        if (PlacesSearchKt.getLatitude(this.latitudeState) != 0.0d || PlacesSearchKt.getLongitude(this.longitudeState) != 0.0d) {
            PlacesLoadCoroutine loader = new PlacesLoadCoroutine(this.placesList, this.resultState, this.latitudeState, this.longitudeState, this.selectionState, this.statusState, null);
            // The loader is launched in the given scope, not awaited, so this coroutine returns
            // before loading finishes.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loader);
        }
        return Unit.INSTANCE;
    }
}
