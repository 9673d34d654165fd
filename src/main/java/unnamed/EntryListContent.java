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

/**
 * Composable content lambda for the places search section; it reads state holders on each
 * invocation so recomposition picks up their current values.
 */
public final class EntryListContent implements Function3 {
    public final SoftwareKeyboardController disposable;
    public final MutableState query;
    public final SnapshotStateList items;
    public final SnapshotStateMap savedPlaces;
    public final LazyListState pagerState;
    public final MutableState pinned;
    public final MutableState latitude;
    public final MutableState longitude;
    public final MutableState address;
    public final MutableState loading;
    public final MutableState enabled;
    public final SnapshotStateList results;
    public final Context context;
    public final SnapshotStateMap storedPlaces;
    public final CoroutineScope scope;
    public final MutableIntState selectionState;

    public EntryListContent(SoftwareKeyboardController disposable, MutableState query, SnapshotStateList items, SnapshotStateMap savedPlaces, LazyListState pagerState, MutableState pinned, MutableState latitude, MutableState longitude, MutableState address, MutableState loading, MutableState enabled, SnapshotStateList results, Context context, SnapshotStateMap storedPlaces, CoroutineScope scope, MutableIntState selectionState) {
        this.disposable = disposable;
        this.query = query;
        this.items = items;
        this.savedPlaces = savedPlaces;
        this.pagerState = pagerState;
        this.pinned = pinned;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.loading = loading;
        this.enabled = enabled;
        this.results = results;
        this.context = context;
        this.storedPlaces = storedPlaces;
        this.scope = scope;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope layoutScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        layoutScope.getClass();
        // Full-width modifier whose background colour comes from the current colours composition
        // local.
        Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        Modifier background = PlacesParts.background(modifier, PlacesParts.surface(composer, 0));
        MutableState query = this.query;
        String queryText = (String) query.getValue();
        // The query callback is remembered in the composer slot and rebuilt only when the query
        // holder changes or nothing is stored yet.
        boolean queryChanged = composer.changed(query);
        Object queryCallback = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (queryChanged || queryCallback == empty) {
            queryCallback = new StateUpdateLambda(query, (byte) 5);
            composer.updateRememberedValue(queryCallback);
        }
        Function1 onQueryChange = (Function1) queryCallback;
        boolean loading = (Boolean) this.loading.getValue();
        boolean nothingFound = (Boolean) this.enabled.getValue();
        SnapshotStateList items = this.items;
        SnapshotStateMap savedPlaces = this.savedPlaces;
        // Flag is true only when enabled and both the item list and the saved places are empty.
        boolean nothingToShow = nothingFound && items.isEmpty() && savedPlaces.isEmpty();
        SnapshotStateList results = this.results;
        Context context = this.context;
        SnapshotStateMap storedPlaces = this.storedPlaces;
        CoroutineScope scope = this.scope;
        MutableState latitude = this.latitude;
        MutableState longitude = this.longitude;
        // Search items are rebuilt on every invocation rather than remembered, so they always
        // reflect the current lists.
        ArrayList searchItems = PlacesSearchKt.buildSearchItems(results, context, savedPlaces, items, storedPlaces, scope, query, latitude, longitude);
        MutableState pinned = this.pinned;
        boolean pinnedChanged = composer.changed(pinned);
        Object pinCallback = composer.rememberedValue();
        if (pinnedChanged || pinCallback == empty) {
            pinCallback = new DismissCallback(pinned, (byte) 11);
            composer.updateRememberedValue(pinCallback);
        }
        Function0 action = (Function0) pinCallback;
        // Non-short-circuit ORs make every composer.changed call run, so each key's slot is visited on
        // every pass and the slot layout stays stable.
        boolean locationChanged = composer.changed(latitude) | composer.changed(longitude);
        MutableState address = this.address;
        boolean selectionChanged = locationChanged | composer.changed(address) | composer.changed(query) | composer.changed(pinned);
        Object selectCallback = composer.rememberedValue();
        // The selection callback captures location, address, query and pinned state, so any change
        // to them forces a new instance.
        if (selectionChanged || selectCallback == empty) {
            PlaceSelectionLambda selection = new PlaceSelectionLambda(results, this.selectionState, latitude, longitude, address, query, pinned, (byte) 2);
            composer.updateRememberedValue(selection);
            selectCallback = selection;
        }
        Function1 onSelect = (Function1) selectCallback;
        PlacesSearchKt.PlacesSection(background, this.disposable, queryText, onQueryChange, loading, nothingToShow, this.pagerState, searchItems, action, onSelect, composer, 0);
        return Unit.INSTANCE;
    }
}
