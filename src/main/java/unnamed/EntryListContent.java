package unnamed;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;

/**
 * Composable content lambda for the places search section; it reads state holders on each
 * invocation so recomposition picks up their current values.
 */
public final class EntryListContent implements gb3 {
    public final jb8 disposable;
    public final co5 query;
    public final SnapshotStateList items;
    public final db8 savedPlaces;
    public final gm4 pagerState;
    public final co5 pinned;
    public final co5 latitude;
    public final co5 longitude;
    public final co5 address;
    public final co5 loading;
    public final co5 enabled;
    public final SnapshotStateList results;
    public final Context context;
    public final db8 storedPlaces;
    public final ql1 scope;
    public final sa8 selectionState;

    public EntryListContent(jb8 disposable, co5 query, SnapshotStateList items, db8 savedPlaces, gm4 pagerState, co5 pinned, co5 latitude, co5 longitude, co5 address, co5 loading, co5 enabled, SnapshotStateList results, Context context, db8 storedPlaces, ql1 scope, sa8 selectionState) {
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
        oo layoutScope = (oo) obj;
        id1 composerArg = (id1) obj2;
        ((Integer) obj3).getClass();
        layoutScope.getClass();
        // Full-width modifier whose background colour comes from the current colours composition
        // local.
        ui5 modifier = b78.d(ri5.a, 1.0F);
        if2 colorsLocal = q61.a;
        rc3 composer = (rc3) composerArg;
        ui5 background = vv9.v(modifier, ((o61) composer.k(colorsLocal)).p, voa.u);
        co5 query = this.query;
        String str = (String) query.getValue();
        // The query callback is remembered in the composer slot and rebuilt only when the query
        // holder changes or nothing is stored yet.
        boolean queryChanged = composer.g(query);
        Object queryCallback = composer.P();
        hj0 empty = hd1.a;
        if (queryChanged || queryCallback == empty) {
            queryCallback = new StateUpdateLambda(query, (byte) 5);
            composer.l0(queryCallback);
        }
        qa3 onQueryChange = (qa3) queryCallback;
        boolean booleanValue = (Boolean) this.loading.getValue();
        boolean booleanValue2 = (Boolean) this.enabled.getValue();
        SnapshotStateList items = this.items;
        db8 savedPlaces = this.savedPlaces;
        // Flag is true only when enabled and both the item list and the saved places are empty.
        boolean z = booleanValue2 && items.isEmpty() && savedPlaces.isEmpty();
        SnapshotStateList results = this.results;
        Context context = this.context;
        db8 storedPlaces = this.storedPlaces;
        ql1 scope = this.scope;
        co5 latitude = this.latitude;
        co5 longitude = this.longitude;
        // Search items are rebuilt on every invocation rather than remembered, so they always
        // reflect the current lists.
        ArrayList buildSearchItems = PlacesSearchKt.buildSearchItems(results, context, savedPlaces, items, storedPlaces, scope, query, latitude, longitude);
        co5 pinned = this.pinned;
        boolean pinnedChanged = composer.g(pinned);
        Object pinCallback = composer.P();
        if (pinnedChanged || pinCallback == empty) {
            pinCallback = new StateSetter(pinned, (byte) 11);
            composer.l0(pinCallback);
        }
        oa3 action = (oa3) pinCallback;
        // Non-short-circuit ORs make every composer.g call run, so each key's slot is visited on
        // every pass and the slot layout stays stable.
        boolean locationChanged = composer.g(latitude) | composer.g(longitude);
        co5 address = this.address;
        boolean selectionChanged = locationChanged | composer.g(address) | composer.g(query) | composer.g(pinned);
        Object selectCallback = composer.P();
        // The selection callback captures location, address, query and pinned state, so any change
        // to them forces a new instance.
        if (selectionChanged || selectCallback == empty) {
            PlaceSelectionLambda selection = new PlaceSelectionLambda(results, this.selectionState, latitude, longitude, address, query, pinned, (byte) 2);
            composer.l0(selection);
            selectCallback = selection;
        }
        qa3 onSelect = (qa3) selectCallback;
        PlacesSearchKt.PlacesSection(background, this.disposable, str, onQueryChange, booleanValue, z, this.pagerState, buildSearchItems, action, onSelect, composer, 0);
        return ie9.a;
    }
}
