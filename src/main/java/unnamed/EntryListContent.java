/*
 * Composable content lambda for a column of the places screen. Each time it is invoked it reads
 * the current query, loading and nothing-found values and builds the search item list from
 * results, saved places, nearby places and saved ids. It then hands all of this to
 * PlacesSearchKt.PlacesSection on a full-size surface background. The snapshot states and maps are
 * shared with the caller, so reads here subscribe this composition to them and the callbacks write
 * back into them. Three callbacks are cached in the composer's remembered slots, each keyed on the
 * states it captures.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class EntryListContent implements Function3 {
    public final SoftwareKeyboardController keyboard;
    public final MutableState query;
    public final SnapshotStateList nearby;
    public final SnapshotStateMap savedPlaces;
    public final LazyListState listState;
    public final MutableState searching;
    public final MutableState latitude;
    public final MutableState longitude;
    public final MutableState address;
    public final MutableState loading;
    public final MutableState nothingFound;
    public final SnapshotStateList results;
    public final Context context;
    public final SnapshotStateMap savedIds;
    public final CoroutineScope scope;
    public final MutableIntState coordinateUpdates;

    public EntryListContent(SoftwareKeyboardController keyboard, MutableState query, SnapshotStateList nearby, SnapshotStateMap savedPlaces, LazyListState listState, MutableState searching, MutableState latitude, MutableState longitude, MutableState address, MutableState loading, MutableState nothingFound, SnapshotStateList results, Context context, SnapshotStateMap savedIds, CoroutineScope scope, MutableIntState coordinateUpdates) {
        this.keyboard = keyboard;
        this.query = query;
        this.nearby = nearby;
        this.savedPlaces = savedPlaces;
        this.listState = listState;
        this.searching = searching;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.loading = loading;
        this.nothingFound = nothingFound;
        this.results = results;
        this.context = context;
        this.savedIds = savedIds;
        this.scope = scope;
        this.coordinateUpdates = coordinateUpdates;
    }

    /**
     * The third argument is only cast to Integer and checked for null, and its value is unused;
     * the ColumnScope is likewise only checked for null by getClass.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope layoutScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        layoutScope.getClass();
        Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        Modifier background = PlacesParts.background(modifier, PlacesParts.surface(composer, 0));
        MutableState query = this.query;
        String queryText = (String) query.getValue();
        // Each remembered callback follows the same steps: check whether its key states changed,
        // read the next remembered slot, and build and store a new instance only when a key
        // changed or the slot still holds the empty marker on first composition.
        boolean queryChanged = composer.changed(query);
        Object queryCallback = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (queryChanged || queryCallback == empty) {
            queryCallback = new StateUpdateLambda(query, (byte) 5);
            composer.updateRememberedValue(queryCallback);
        }
        Function1 onQueryChange = (Function1) queryCallback;
        boolean loading = (Boolean) this.loading.getValue();
        boolean nothingFound = (Boolean) this.nothingFound.getValue();
        SnapshotStateList nearby = this.nearby;
        SnapshotStateMap savedPlaces = this.savedPlaces;
        // Flag is true only when nothing was found and both the nearby list and the saved places are empty.
        boolean nothingToShow = nothingFound && nearby.isEmpty() && savedPlaces.isEmpty();
        SnapshotStateList results = this.results;
        Context context = this.context;
        SnapshotStateMap savedIds = this.savedIds;
        CoroutineScope scope = this.scope;
        MutableState latitude = this.latitude;
        MutableState longitude = this.longitude;
        // Rebuilt on every invocation rather than remembered, so the list always reflects the
        // current contents of results, saved places, nearby places and saved ids.
        ArrayList searchItems = PlacesSearchKt.buildSearchItems(results, context, savedPlaces, nearby, savedIds, scope, query, latitude, longitude);
        MutableState searching = this.searching;
        boolean searchingChanged = composer.changed(searching);
        Object closeCallback = composer.rememberedValue();
        // The searching state is the only key, so the same DismissCallback is reused across passes
        // until a different state object is passed in.
        if (searchingChanged || closeCallback == empty) {
            closeCallback = new DismissCallback(searching, (byte) 11);
            composer.updateRememberedValue(closeCallback);
        }
        Function0 action = (Function0) closeCallback;
        // Non-short-circuit ORs make every composer.changed call run, so each key's slot is visited on
        // every pass and the slot layout stays stable.
        boolean locationChanged = composer.changed(latitude) | composer.changed(longitude);
        MutableState address = this.address;
        boolean selectionChanged = locationChanged | composer.changed(address) | composer.changed(query) | composer.changed(searching);
        Object selectCallback = composer.rememberedValue();
        // The selection callback captures location, address, query and searching state, so any change
        // to them forces a new instance.
        if (selectionChanged || selectCallback == empty) {
            // Keyed on latitude, longitude, address, query and searching; results and
            // coordinateUpdates are captured too but are not among the keys.
            PlaceSelectionLambda selection = new PlaceSelectionLambda(results, this.coordinateUpdates, latitude, longitude, address, query, searching, (byte) 2);
            composer.updateRememberedValue(selection);
            selectCallback = selection;
        }
        Function1 onSelect = (Function1) selectCallback;
        // The trailing 0 passes no changed flags, so PlacesSection compares its arguments itself.
        PlacesSearchKt.PlacesSection(background, this.keyboard, queryText, onQueryChange, loading, nothingToShow, this.listState, searchItems, action, onSelect, composer, 0);
        return Unit.INSTANCE;
    }
}
