package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bridaren.app.R
import com.bridaren.app.gson.PlacesGson
import io.paperdb.Paper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

// The place picker's pieces that PlacesSearchKt and EntryListContent call and no file holds,
// written from their callers.

/** A rememberSaveable initialiser: a state holding the picker's starting latitude (0) or longitude (1). */
class DoubleStateInit(private val value: Double, private val kind: Byte) : () -> MutableState<Double> {
    override fun invoke() = mutableStateOf(value)
}

/** A rememberSaveable initialiser: a state holding the place's starting name (8). */
class StringStateInit(private val value: String?, private val kind: Byte) : () -> MutableState<String?> {
    override fun invoke() = mutableStateOf(value)
}

/** 5: a click that goes no further; 6: the search mode's state (off); 7: the search query's state (empty). */
class TaggedLambda(private val kind: Byte) : () -> Any {
    override fun invoke(): Any = when (kind.toInt()) {
        6 -> mutableStateOf(false)
        7 -> mutableStateOf("")
        else -> Unit
    }
}

/** The query field's change: the typed text becomes the query. */
class StateUpdateLambda(private val state: MutableState<Any?>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

/** The picker's dismissal (back, or the close button): the dialog closes with no place given. */
class DismissRequestLambda(
    private val scope: CoroutineScope, private val closing: MutableState<Boolean>, private val open: MutableState<Boolean>,
    private val restored: MutableState<Boolean>, private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        open.value = false
    }
}

/** A row of the list: a section's title. */
class SectionHeaderItem(@JvmField val title: String)

/** A row of the list: a place ([place] is what a tap picks), whether it can be saved and is saved, and the save toggle. */
class PlaceListItem(
    @JvmField val place: Any, @JvmField val title: String, @JvmField val subtitle: String?,
    @JvmField val savable: Boolean, @JvmField val saved: Boolean, @JvmField val onToggle: (() -> Unit)?,
)

/** The typed name at the picker's coordinates. */
class CustomLocation(@JvmField val name: String, @JvmField val latitude: Double, @JvmField val longitude: Double)

/** A place the user saved (kept in Paper's book under "saved-places", by id). */
class SavedPlace {
    @JvmField var id: String = ""
    @JvmField var title: String? = null
    @JvmField var latitude: Double = 0.0
    @JvmField var longitude: Double = 0.0
}

/** A search or nearby place's save toggle (0 search, 1 nearby). */
class PlaceToggleLambda(
    private val item: PlacesGson.Item, private val savedIds: SnapshotStateMap<Any?, Any?>,
    private val savedPlaces: SnapshotStateMap<Any?, Any?>, private val scope: CoroutineScope, private val kind: Byte,
) : () -> Unit {
    override fun invoke() = PlacesSearchKt.toggleSavedPlace(savedIds, savedPlaces, scope, item)
}

/** A saved place's toggle: it is no longer saved. */
class SavedPlaceToggleLambda(
    private val place: SavedPlace, private val savedIds: SnapshotStateMap<Any?, Any?>,
    private val savedPlaces: SnapshotStateMap<Any?, Any?>, private val scope: CoroutineScope, private val kind: Byte,
) : () -> Unit {
    override fun invoke() = PlacesSearchKt.toggleSavedPlace(savedIds, savedPlaces, scope, place)
}

/** Writes the saved places to Paper's book, where PlacesRestoreCoroutine reads them. */
class PersistPlacesBlock(private val places: SnapshotStateMap<Any?, Any?>, private val completion: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val copy = HashMap(places.toMap())
        withContext(Dispatchers.IO) { Paper.book().write("saved-places", copy) }
    }
}

/** launchOnce's body: runs [onInit]. */
class InitLaunchBlock(
    private val onInit: () -> Any?, private val first: MutableState<*>, private val second: MutableState<*>,
    private val completion: Any?, private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onInit()
    }
}

/** The save toggle's icon: a star, in the primary colour when the place is saved. */
class BooleanContentLambda(private val saved: Boolean, private val kind: Byte) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Star,
            stringResource(if (saved) R.string.places_saved_place else R.string.places_save_place),
            tint = if (saved) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f),
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}

/** Focuses the search field as the section shows, with the keyboard up. */
class KeyboardFocusEffect(
    private val focusRequester: FocusRequester, private val keyboard: SoftwareKeyboardController?,
    private val completion: Any?, private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
        keyboard?.show()
    }
}

/** A tap on a row (CompositeActionHandler's case 2): the place's coordinates and name are taken, the search ends. */
class PlaceSelectionLambda(
    private val results: SnapshotStateList<*>, private val counter: MutableIntState,
    private val latitude: MutableState<Any?>, private val longitude: MutableState<Any?>,
    private val name: MutableState<Any?>, private val query: MutableState<Any?>, private val searching: MutableState<Any?>,
    private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(place: Any?) {
        place!!
        when (place) {
            is PlacesGson.Item -> {
                place.getPosition()?.let { PlacesSearchKt.updateCoordinates(counter, latitude, longitude, it.latitude, it.longitude) }
                name.value = place.title ?: ""
            }
            is SavedPlace -> {
                PlacesSearchKt.updateCoordinates(counter, latitude, longitude, place.latitude, place.longitude)
                name.value = place.title ?: ""
            }
            is CustomLocation -> {
                PlacesSearchKt.updateCoordinates(counter, latitude, longitude, place.latitude, place.longitude)
                name.value = place.name
            }
        }
        query.value = ""
        results.clear()
        searching.value = false
    }
}

/** Out of search, loads the next page of nearby places once the end of the list shows. */
class PlacesListEffect(
    private val searching: MutableState<Boolean>, private val listState: LazyListState,
    private val results: SnapshotStateList<PlacesGson.Item>, private val context: Context,
    private val savedPlaces: SnapshotStateMap<Any?, Any?>, private val nearby: SnapshotStateList<PlacesGson.Item>,
    private val savedIds: SnapshotStateMap<Any?, Any?>, private val scope: CoroutineScope, private val query: MutableState<String>,
    private val latitude: MutableState<Double>, private val longitude: MutableState<Double>,
    private val nextPage: MutableState<String?>, private val loadingMore: MutableState<Boolean>,
    private val loading: MutableState<Boolean>, private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index to listState.layoutInfo.totalItemsCount }
            .collect { (last, total) ->
                val next = nextPage.value
                if (!searching.value && next != null && !loadingMore.value && last != null && last >= total - 2) {
                    PlacesPageLoader(next, loadingMore, loading, nearby, nextPage).invoke(scope)
                }
            }
    }
}

/** The picker: its top bar (close, title, OK), the place's name and coordinates, and the search section with the places. */
class LocationPickerContent(
    private val topInset: Float, private val bottomPadding: Float, private val bottomInset: Float,
    private val scope: CoroutineScope, private val onPick: (Any?, Any?, Any?) -> Any?, private val listState: LazyListState,
    private val restored: MutableState<Boolean>, private val latitude: MutableState<Double>, private val longitude: MutableState<Double>,
    private val name: MutableState<String?>, private val open: MutableState<Boolean>, private val closing: MutableState<Boolean>,
    private val searching: MutableState<Boolean>, private val loading: MutableState<Boolean>, private val empty: MutableState<Boolean>,
    private val nextPage: MutableState<String?>, private val query: MutableState<String>, private val counter: MutableIntState,
    private val savedPlaces: SnapshotStateMap<Any?, Any?>, private val savedIds: SnapshotStateMap<Any?, Any?>,
    private val keyboard: SoftwareKeyboardController?, private val context: Context,
    private val nearby: SnapshotStateList<PlacesGson.Item>, private val results: SnapshotStateList<PlacesGson.Item>,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { Content() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)

    @Composable
    private fun Content() {
        // Typing a query starts the search; picking a row or clearing the field ends it.
        LaunchedEffect(query.value) { if (query.value.isNotBlank()) searching.value = true }
        val list = remember(this) {
            EntryListContent(
                keyboard, query as MutableState<*>, nearby, savedPlaces, listState, searching as MutableState<*>,
                latitude as MutableState<*>, longitude as MutableState<*>, name as MutableState<*>, loading as MutableState<*>,
                empty as MutableState<*>, results, context, savedIds, scope, counter,
            )
        }
        Surface(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize()) {
                Spacer(Modifier.height(topInset.dp))
                Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    IconButton({ open.value = false }) { Icon(Icons.Filled.Close, stringResource(android.R.string.cancel)) }
                    Text(stringResource(R.string.text_place_pick), Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                    TextButton({
                        open.value = false
                        onPick(latitude.value, longitude.value, name.value?.ifBlank { null })
                    }) { Text(stringResource(android.R.string.ok)) }
                }
                OutlinedTextField(
                    name.value ?: "", { name.value = it }, Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                    singleLine = true, label = { Text(stringResource(R.string.editor_place_name)) },
                )
                Text(
                    String.format(Locale.US, "%.4f, %.4f", latitude.value, longitude.value),
                    Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall,
                )
                list.invoke(this, currentComposer, 0)
                Spacer(Modifier.height(bottomPadding.dp))
            }
        }
    }
}

/** The search section's inside: the query field, a progress bar while places load, the rows or the empty sign. */
class PlacesSectionContent(
    private val focusRequester: FocusRequester, private val query: String, private val onQueryChange: (Any?) -> Any?,
    private val onClose: () -> Any?, private val listState: LazyListState, private val items: ArrayList<*>,
    private val onSelect: (Any?) -> Any?, private val empty: Boolean, private val loading: Boolean,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { Content() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)

    @Composable
    private fun Content() {
        Column(Modifier.fillMaxSize()) {
            OutlinedTextField(
                query, { onQueryChange(it) }, Modifier.fillMaxWidth().padding(horizontal = 20.dp).focusRequester(focusRequester),
                singleLine = true,
                placeholder = { Text(stringResource(R.string.action_search)) },
                leadingIcon = { Icon(Icons.Filled.Search, null) },
                trailingIcon = {
                    if (query.isNotEmpty()) {
                        IconButton({ onQueryChange(""); onClose() }) { Icon(Icons.Filled.Clear, stringResource(android.R.string.cancel)) }
                    }
                },
            )
            if (loading) LinearProgressIndicator(Modifier.fillMaxWidth().padding(top = 8.dp))
            if (empty && items.isEmpty()) {
                PlacesSearchKt.drawFlagIcon(currentComposer, 0)
            }
            LazyColumn(Modifier.fillMaxSize(), listState) {
                items(items) { row ->
                    when (row) {
                        is SectionHeaderItem -> PlacesSearchKt.SectionTitle(row.title, currentComposer, 0)
                        is PlaceListItem -> PlacesSearchKt.drawPlaceRow(
                            row.title, row.subtitle, row.savable, row.saved, { onSelect(row.place) }, row.onToggle, currentComposer, 0,
                        )
                    }
                }
            }
        }
    }
}

/** The search: the places matching [query] near the coordinates replace the results. */
class PlacesSearchCoroutine(
    private val query: String, private val results: SnapshotStateList<PlacesGson.Item>,
    private val latitude: MutableState<Double>, private val longitude: MutableState<Double>, private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // PlacesSearchCall's body does not suspend: it gives its answer at once.
        val found = withContext(Dispatchers.IO) { PlacesSearchCall(latitude.value, longitude.value, query, null).invoke(this, null) } as PlacesGson.Searches?
        results.clear()
        found?.results?.let { results.addAll(it) }
    }
}

/** The places near the coordinates, first page; null when the call fails. */
class PlacesNearbyCall(private val latitude: Double, private val longitude: Double, private val completion: Any?) :
    suspend (CoroutineScope) -> PlacesGson.Places? {
    override suspend fun invoke(scope: CoroutineScope): PlacesGson.Places? = try {
        val at = String.format(Locale.US, "%.4f,%.4f", latitude, longitude)
        PlacesClientFactory.create().nearby(at).execute().takeIf { it.isSuccessful }?.body()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/** The page of nearby places that [next] names; null when the call fails. */
class LoadPlacesPage(private val next: String) : suspend (CoroutineScope) -> PlacesGson.PagedPlaces? {
    override suspend fun invoke(scope: CoroutineScope): PlacesGson.PagedPlaces? = try {
        PlacesClientFactory.create().page(next).execute().takeIf { it.isSuccessful }?.body()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

class RecomposeLambda(private val kind: Byte, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = PlacesSearchKt.drawFlagIcon(composer, changed or 1)
}

class StringRecomposeLambda(private val text: String, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = PlacesSearchKt.SectionTitle(text, composer, changed or 1)
}

class PlaceRowRecompose(
    private val title: String, private val subtitle: String?, private val savable: Boolean, private val saved: Boolean,
    private val onClick: () -> Any?, private val onToggle: (() -> Any?)?, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        PlacesSearchKt.drawPlaceRow(title, subtitle, savable, saved, onClick, onToggle, composer, changed or 1)
}

class LocationPickerRecompose(
    private val open: MutableState<*>, private val latitude: Double, private val longitude: Double, private val name: String?,
    private val onPick: (Any?, Any?, Any?) -> Any?, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        PlacesSearchKt.showLocationPicker(open, latitude, longitude, name, onPick, composer, changed or 1)
}

class PlacesSectionRecompose(
    private val modifier: Modifier, private val keyboard: SoftwareKeyboardController?, private val query: String,
    private val onQueryChange: (Any?) -> Any?, private val loading: Boolean, private val empty: Boolean,
    private val listState: LazyListState, private val items: ArrayList<*>, private val onClose: () -> Any?,
    private val onSelect: (Any?) -> Any?, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = PlacesSearchKt.PlacesSection(
        modifier, keyboard, query, onQueryChange, loading, empty, listState, items, onClose, onSelect, composer,
        changed or 1,
    )
}
