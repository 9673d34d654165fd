/*
 * Builds the Compose screens for picking a place: a dialog where the user can search, see saved
 * and nearby places, type a custom location and pick one. showLocationPicker creates and remembers
 * all of the dialog's state: coordinates, name, query, flags, result lists and the two saved-place
 * maps. It starts three launched effects, each keyed on different inputs, and passes everything to
 * the dialog content. buildSearchItems turns the lists into header and row items, and drawPlaceRow
 * and SectionTitle draw those rows. toggleSavedPlace keeps the saved-place maps in step and then
 * launches a coroutine with the saved map. updateCoordinates bumps a counter with each coordinate
 * write.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.SecureFlagPolicy;

import com.bridaren.app.R;
import com.bridaren.app.gson.PlacesGson;
import com.bridaren.app.object.MyLocation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public abstract class PlacesSearchKt {
    /**
     * A rounded shape built once when the class loads: radius 28 on the first two corners and 0 on
     * the last two, in the order PlacesParts.roundedShape takes them.
     */
    public static final RoundedCornerShape pinShape;

    static {
        pinShape =
                PlacesParts.roundedShape(
                        28.0f,
                        28.0f,
                        0.0f,
                        0.0f);
    }

    /**
     * Draws the flag drawable in a box that fills all available space and centers its content. The
     * icon is 64 by 32 in size and gets the padding from LayoutKit.padding.
     */
    public static final void drawFlagIcon(Composer composer, int changed) {
        composer.startRestartGroup(-1907723142);
        // When the caller reports nothing changed and the composer allows skipping, the whole body
        // is skipped. The restart scope at the end is still registered.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fullSize =
                    SizeKt.fillMaxSize(
                            modifier,
                            1.0f);
            MeasurePolicy boxPolicy =
                    BoxKt.maybeCachedBoxMeasurePolicy(
                            Alignment.Companion.getCenter(),
                            false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals =
                    composer.getCurrentCompositionLocalMap();
            Modifier materialized =
                    ComposedModifierKt.materializeModifier(
                            composer, fullSize);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // A new layout node is created only while the composer is inserting new content. On
            // recomposition the existing node is reused, so what it holds survives.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The measure policy, the composition locals and the modifier are written into the
            // node between starting and ending it. The modifier is set after the pending updates
            // are applied.
            NodeUpdater.set(
                    composer,
                    ComposeUiNode.Companion.getSetMeasurePolicy(),
                    boxPolicy);
            NodeHelpers.applyLocals(
                    composer,
                    locals,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals(),
                    hashCode,
                    composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(
                    composer,
                    ComposeUiNode.Companion.getSetModifier(),
                    materialized);
            Modifier iconModifier =
                    PlacesParts.size(
                            LayoutKit.padding(
                                    modifier,
                                    0.0f,
                                    0.0f,
                                    0.0f,
                                    32.0f,
                                    7),
                            64.0f,
                            32.0f);
            PlacesParts.icon(
                    PainterResources_androidKt.painterResource(
                            R.drawable.flag,
                            composer,
                            0),
                    null,
                    iconModifier,
                    composer,
                    432);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Registers how to re-run just this function when state it read changes. The original
            // changed flags are reused for that call.
            restartScope.updateScope(new RecomposeLambda((byte) 16, changed));
        }
    }

    /**
     * Draws one list row: a title, an optional subtitle and, when allowed, a save toggle at the
     * end. The whole row calls onClick. The text column takes weight 1, so the toggle keeps its
     * natural size at the end of the row.
     */
    public static final void drawPlaceRow(
            String title,
            String subtitle,
            boolean savable,
            boolean saved,
            Function0 onClick,
            Function0 onToggle,
            Composer composer,
            int changed) {
        composer.startRestartGroup(1908354756);
        // Each parameter gets a two-bit slot after bit 0. The upper bit of the pair (4, 32, 256,
        // 2048, 16384, 131072) is set when Compose sees that argument changed, and the lower bit
        // (2, 16, 128, 1024, 8192, 65536) when it did not. The slots are ORed over the caller's
        // flags.
        int flags = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(savable) ? 256 : 128) | (composer.changed(saved) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192) | (composer.changedInstance(onToggle) ? 131072 : 65536);
        // 0x12493 keeps the lower bit of all six slots plus bit 0. The result equals 74898 only
        // when every slot says unchanged and bit 0 is clear: 2+16+128+1024+8192+65536 = 74898. Any
        // other value runs the body.
        if (composer.shouldExecute((flags & 0x12493) != 74898, flags & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fullWidth =
                    SizeKt.fillMaxWidth(
                            modifier,
                            1.0f);
            // Click handling is applied before the padding, so the padded border of the row is
            // tappable too.
            Modifier clickableRow =
                    PlacesParts.padding(
                            PlacesParts.clickable(
                                    fullWidth, onClick), 20.0f, 14.0f);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier rowModifier =
                    clickableRow;
            MeasurePolicy rowPolicy =
                    RowKt.rowMeasurePolicy(
                            Arrangement.INSTANCE.getStart(),
                            verticalAlignment,
                            composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals =
                    composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized =
                    ComposedModifierKt.materializeModifier(
                            composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(
                    composer,
                    ComposeUiNode.Companion.getSetMeasurePolicy(),
                    rowPolicy);
            NodeHelpers.applyLocals(
                    composer,
                    rowLocals,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals(),
                    hashCode,
                    composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(
                    composer,
                    ComposeUiNode.Companion.getSetModifier(),
                    rowMaterialized);
            // Weight 1 with fill true gives the text column all the width the toggle leaves free.
            Modifier textWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals =
                    composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized =
                    ComposedModifierKt.materializeModifier(
                            composer, textWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(
                    composer,
                    ComposeUiNode.Companion.getSetMeasurePolicy(),
                    columnPolicy);
            NodeHelpers.applyLocals(
                    composer,
                    columnLocals,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals(),
                    hashCode1,
                    composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(
                    composer,
                    ComposeUiNode.Companion.getSetModifier(),
                    columnMaterialized);
            Typography typography = MaterialTheme.INSTANCE.getTypography(composer, 6);
            TextStyle titleStyle = typography.getBodyLarge();
            // flags & 14 passes the title's change slot on, so the text call can skip when the
            // title is unchanged.
            PlacesParts.text(
                    title,
                    null,
                    PlacesParts.onSurface(composer, 0),
                    null,
                    2,
                    1,
                    titleStyle,
                    composer,
                    flags & 14);
            // The subtitle line is only shown when there is text for it
            if (subtitle != null && subtitle.length() != 0) {
                // The two branches use different group keys. This lets Compose replace the
                // subtitle's content cleanly when the subtitle appears or disappears between
                // recompositions.
                composer.startReplaceGroup(2074976452);
                SpacerKt.Spacer(Sizing.height(modifier, 4.0f), composer, 0);
                TextStyle subtitleStyle = typography.getBodySmall();
                PlacesParts.text(subtitle, null,
                        PlacesParts.onSurfaceVariant(composer, 0), null, 2, 1, subtitleStyle, composer,
                        flags >> 3 & 14);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2075333944);
                composer.endReplaceGroup();
            }
            // Closes the text column, so the toggle below is placed in the row beside it.
            composer.endNode();

            // The toggle is drawn only when it is enabled and has a click handler; saved is passed in
            // to choose its icon state.
            if (savable && onToggle != null) {
                composer.startReplaceGroup(-518775250);
                // flags >> 15 & 14 moves onToggle's slot (65536/131072) down to 2/4, the slot of
                // the button's first argument. The icon content is a remembered lambda that gets
                // the saved flag.
                PlacesParts.iconButton(onToggle, (Function2) ComposableLambdaKt.rememberComposableLambda(-398823993, true, new BooleanContentLambda(saved, (byte) 1), composer, 54), composer,
                        flags >> 15 & 14 | 0x30);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-518417758);
                composer.endReplaceGroup();
            }
            // Closes the row node opened above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PlaceRowRecompose(title, subtitle, savable, saved, onClick, onToggle,
                    changed));
        }
    }

    /**
     * Shows the location picker dialog and holds all of its state for as long as this call stays
     * in the composition. The starting coordinates and name seed saveable states. Everything else
     * is created on first composition and reused afterwards.
     */
    public static final void showLocationPicker(
            MutableState open,
            double initialLatitude,
            double initialLongitude,
            String initialName,
            Function3 onPick,
            Composer composer,
            int changed) {
        composer.startRestartGroup(1079675737);
        // open has no change check of its own, so its slot comes only from the caller's flags. The
        // other four arguments fill the slots 16/32, 128/256, 1024/2048 and 8192/16384.
        int flags = changed | (((composer.changed(initialLatitude) ? 32 : 16) | (composer.changed(initialLongitude) ? 256 : 128)) | (composer.changed(initialName) ? 2048 : 1024)) | (composer.changedInstance(onPick) ? 16384 : 8192);
        // 9363 keeps the lower bit of all five slots plus bit 0. 9362 = 2+16+128+1024+8192 means
        // every argument is unchanged, which is the only case that may skip.
        if (composer.shouldExecute((flags & 9363) != 9362, flags & 1)) {
            Context context = composer.consume(
                    AndroidCompositionLocals_androidKt.getLocalContext());
            View view = composer.consume(
                    AndroidCompositionLocals_androidKt.getLocalView());
            SoftwareKeyboardController keyboardController = composer.consume(
                    CompositionLocalsKt.getLocalSoftwareKeyboardController());
            Object o = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (o == empty) {
                // The coroutine scope is created once and tied to the composition, so jobs
                // launched in it are cancelled when the picker leaves the composition.
                o = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(o);
            }
            CoroutineScope scope =
                    ((CompositionScopedCoroutineScopeCanceller) o).getCoroutineScope();
            LazyListState listState =
                    LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            // The status bars' top and the navigation bars' bottom, in dp.
            float topInset = PlacesParts.topInset(composer, 0);
            float bottomInset = PlacesParts.bottomInset(composer, 0);
            // bottomPadding is the navigation-bar inset plus 8. For example, an inset of 24 gives
            // 32. Both this value and the raw inset are handed to the dialog content.
            float bottomPadding = bottomInset + 8.0f;
            Object[] os = new Object[0];
            // Bit value 32 means initialLatitude changed, so its initializer is replaced; the same holds for initialLongitude
            // with 256 and initialName with 2048.
            int i = flags & 112;
            boolean latitudeChanged = i == 32;
            Object o1 = composer.rememberedValue();
            if (latitudeChanged || o1 == empty) {
                o1 = new DoubleStateInit(
                        initialLatitude, (byte) 0);
                composer.updateRememberedValue(o1);
            }
            // With an empty inputs array, rememberSaveable runs the initializer only when it holds
            // or restores no value. After that, an updated initializer lambda is not run again.
            MutableState latitude = (MutableState)
                    RememberSaveableKt.rememberSaveable(os,
                            (Function0) o1, composer,
                            0);
            Object[] os1 = new Object[0];
            int i2 = flags & 896;
            boolean longitudeChanged = i2 == 256;
            Object o2 = composer.rememberedValue();
            if (longitudeChanged || o2 == empty) {
                o2 = new DoubleStateInit(
                        initialLongitude, (byte) 1);
                composer.updateRememberedValue(o2);
            }
            MutableState longitude =
                    (MutableState) RememberSaveableKt.rememberSaveable(os1,
                            (Function0) o2,
                            composer,
                            0);
            Object[] os2 = new Object[0];
            int i3 = flags & 7168;
            boolean nameChanged = i3 == 2048;
            Object o3 = composer.rememberedValue();
            if (nameChanged || o3 == empty) {
                o3 = new StringStateInit(
                        initialName, (byte) 8);
                composer.updateRememberedValue(o3);
            }
            MutableState name =
                    (MutableState) RememberSaveableKt.rememberSaveable(os2,
                            (Function0) o3,
                            composer,
                            0);
            Object[] os3 = new Object[0];
            Object o4 =
                    composer.rememberedValue();
            if (o4 == empty) {
                o4 = new TaggedLambda((byte) 6);
                composer.updateRememberedValue(o4);
            }
            // searching and query are saveable as well, so they are restored after the activity is
            // recreated. The states created below with plain remember start over in that case.
            MutableState searching =
                    (MutableState) RememberSaveableKt.rememberSaveable(os3,
                            (Function0) o4,
                            composer,
                            48);
            Object[] os4 = new Object[0];
            Object o5 =
                    composer.rememberedValue();
            if (o5 == empty) {
                o5 = new TaggedLambda((byte) 7);
                composer.updateRememberedValue(o5);
            }
            MutableState query =
                    (MutableState) RememberSaveableKt.rememberSaveable(os4,
                            (Function0) o5,
                            composer,
                            48);
            Object o6 =
                    composer.rememberedValue();
            if (o6 == empty) {
                // loading, nothingFound, loadingMore, restored and co12 all start false, and
                // nextPage starts null.
                o6 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(o6);
            }
            MutableState loading =
                    (MutableState) o6;
            Object o7 =
                    composer.rememberedValue();
            if (o7 == empty) {
                o7 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(o7);
            }
            MutableState nothingFound =
                    (MutableState) o7;
            Object o8 =
                    composer.rememberedValue();
            if (o8 == empty) {
                o8 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(o8);
            }
            MutableState nextPage =
                    (MutableState) o8;
            Object o9 =
                    composer.rememberedValue();
            if (o9 == empty) {
                o9 =
                        SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(o9);
            }
            MutableState loadingMore =
                    (MutableState) o9;
            Object o10 =
                    composer.rememberedValue();
            if (o10 == empty) {
                o10 =
                        SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(o10);
            }
            MutableState restored =
                    (MutableState) o10;
            Object o11 =
                    composer.rememberedValue();
            if (o11 == empty) {
                o11 =
                        SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(o11);
            }
            MutableState co12 =
                    (MutableState) o11;
            Object o12 =
                    composer.rememberedValue();
            if (o12 == empty) {
                // Starts at 0. Only updateCoordinates, among the code here, increments it.
                o12 =
                        SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(o12);
            }
            MutableIntState coordinateUpdates =
                    (MutableIntState) o12;
            Object o13 =
                    composer.rememberedValue();
            if (o13 == empty) {
                // results and nearby are snapshot lists, so adding or removing entries recomposes
                // whatever reads them.
                o13 =
                        new SnapshotStateList();
                composer.updateRememberedValue(o13);
            }
            SnapshotStateList results =
                    (SnapshotStateList) o13;
            Object o14 =
                    composer.rememberedValue();
            if (o14 == empty) {
                o14 =
                        new SnapshotStateList();
                composer.updateRememberedValue(o14);
            }
            SnapshotStateList nearby =
                    (SnapshotStateList) o14;
            Object o15 =
                    composer.rememberedValue();
            if (o15 == empty) {
                // savedPlaces maps a place id to its SavedPlace, and savedIds marks the same ids
                // with true. toggleSavedPlace adds and removes in both together.
                o15 = new SnapshotStateMap();
                composer.updateRememberedValue(o15);
            }
            SnapshotStateMap savedPlaces =
                    (SnapshotStateMap) o15;
            Object o16 =
                    composer.rememberedValue();
            if (o16 == empty) {
                o16 = new SnapshotStateMap();
                composer.updateRememberedValue(o16);
            }
            SnapshotStateMap savedIds =
                    (SnapshotStateMap) o16;
            // Every changed-check has to run, so the results are combined without short-circuiting
            boolean restoreInputsChanged = composer.changedInstance(context) | composer.changed(latitude) | composer.changed(longitude) | composer.changedInstance(scope);
            Object o17 =
                    composer.rememberedValue();
            // The restore lambda is rebuilt when any of the listed inputs changes. Its
            // LaunchedEffect is keyed on Unit, though, so it starts once when the picker enters
            // the composition, and a rebuilt lambda does not restart it.
            if (restoreInputsChanged || o17 == empty) {
                o17 = new PlacesRestoreCoroutine(
                        restored, context, savedPlaces, latitude, longitude, scope, nearby, loading, nothingFound, nextPage,
                        null
                );
                composer.updateRememberedValue(o17);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) o17, composer, 0);
            // These four values are the effect's keys. A change to searching, the query text or
            // either coordinate value cancels the running search job and starts a new one.
            Object[] searchKeys = new Object[4];
            searchKeys[0] = (Boolean) searching.getValue();
            searchKeys[1] = (String) query.getValue();
            searchKeys[2] = Double.valueOf(
                    getLatitude(
                            latitude));
            searchKeys[3] = Double.valueOf(
                    getLongitude(
                            longitude));
            // This check only decides whether the remembered lambda is replaced. Restarting the
            // job is decided by the keys above.
            boolean searchInputsChanged = composer.changed(searching) | composer.changed(query) | composer.changedInstance(scope) | composer.changed(latitude) | composer.changed(longitude);
            Object o18 =
                    composer.rememberedValue();
            if (searchInputsChanged || o18 == empty) {
                o18 = new SearchDebounceCoroutine(
                        results, searching, query, scope, latitude, longitude, null
                );
                composer.updateRememberedValue(o18);
            }
            EffectsKt.LaunchedEffect(searchKeys, (Function2) o18, composer, 0);
            // The list effect restarts when searching flips or when the size of nearby,
            // savedPlaces or results changes. Replacing entries without changing any size does not
            // restart it.
            Object[] listKeys = new Object[4];
            listKeys[0] = (Boolean) searching.getValue();
            listKeys[1] = Integer.valueOf(
                    nearby.size());
            listKeys[2] = Integer.valueOf(
                    savedPlaces.size());
            listKeys[3] = Integer.valueOf(
                    results.size());
            boolean listInputsChanged = composer.changed(searching) | composer.changed(listState) | composer.changedInstance(context) | composer.changedInstance(scope) | composer.changed(query) | composer.changed(latitude) | composer.changed(longitude);
            Object o19 =
                    composer.rememberedValue();
            if (listInputsChanged || o19 == empty) {
                PlacesListEffect listEffect = new PlacesListEffect(
                        searching,
                        listState,
                        results,
                        context,
                        savedPlaces,
                        nearby,
                        savedIds,
                        scope,
                        query,
                        latitude,
                        longitude,
                        nextPage,
                        loadingMore,
                        loading,
                        null
                );
                composer.updateRememberedValue(listEffect);
                o19 = listEffect;
            }
            EffectsKt.LaunchedEffect(listKeys, (Function2) o19, composer, 0);
            // The dismiss handler is rebuilt only when the scope changes. It captures the scope
            // together with co12, open and restored.
            boolean scopeChanged = composer.changedInstance(scope);
            Object o20 = composer.rememberedValue();
            if (scopeChanged || o20 == empty) {
                o20 = new DismissRequestLambda(
                        scope, co12, open, restored, (byte) 1
                );
                composer.updateRememberedValue(o20);
            }
            // Inherit makes the dialog window follow its parent window's secure flag. The content
            // lambda captures every piece of state above, so all reads and writes inside the
            // dialog go to the same remembered objects.
            AndroidDialog_androidKt.Dialog((Function0) o20,
                    PlacesParts.dialogProperties(
                            true, true,
                            SecureFlagPolicy.Inherit, false, false
                    ), (Function2) ComposableLambdaKt.rememberComposableLambda(-1006667600, true, new LocationPickerContent(topInset, bottomPadding, bottomInset, scope, onPick, listState, restored, latitude, longitude, name, open, co12,
                            searching, loading, nothingFound, nextPage, query, coordinateUpdates, savedPlaces, savedIds, keyboardController, context, nearby, results), composer, 54), composer,
                    432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LocationPickerRecompose(open, initialLatitude, initialLongitude, initialName, onPick,
                    changed));
        }
    }

    /**
     * Draws the search surface. The area passed in as modifier gets padding for the on-screen
     * keyboard and is made clickable through its own interaction source. Query, loading flags,
     * list state, items and callbacks are passed to the content lambda inside the surface.
     */
    public static final void PlacesSection(
            Modifier modifier,
            SoftwareKeyboardController keyboardController,
            String query,
            Function1 onQueryChange,
            boolean loading,
            boolean nothingFound,
            LazyListState listState,
            ArrayList items,
            Function0 onClose,
            Function1 onSelect,
            Composer composer,
            int changed) {
        composer.startRestartGroup(997067438);
        // Ten parameters use ten two-bit slots after bit 0, in the same upper-bit-changed and
        // lower-bit-unchanged pattern, ending with onSelect at 268435456/536870912.
        int flags = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(keyboardController) ? 32 : 16) | (composer.changed(query) ? 256 : 128) | (composer.changedInstance(onQueryChange) ? 2048 : 1024)
                | (composer.changed(loading) ? 16384 : 8192) | (composer.changed(nothingFound) ? 131072 : 65536) | (composer.changed(listState) ? 1048576 : 524288)
                | (composer.changedInstance(items) ? 8388608 : 4194304) | (composer.changedInstance(onClose) ? 67108864 : 33554432)
                | (composer.changedInstance(onSelect) ? 536870912 : 268435456);
        // 0x12492493 keeps the lower bit of all ten slots plus bit 0, and 306783378 is that mask
        // without bit 0. So the body is skipped only when all ten arguments are reported
        // unchanged.
        if (composer.shouldExecute((0x12492493 & flags) != 306783378, flags & 1)) {
            Object o = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (o == empty) {
                o = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(o);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) o;
            Object o2 = composer.rememberedValue();
            if (o2 == empty) {
                // The focus requester is created once and shared by the focus effect and the
                // content, which receives it as its first argument.
                o2 = new FocusRequester();
                composer.updateRememberedValue(o2);
            }
            FocusRequester focusRequester = (FocusRequester) o2;
            // Bit value 32 means keyboardController changed, which rebuilds the focus effect.
            boolean keyboardChanged = (flags & 112) == 32;
            Object o3 = composer.rememberedValue();
            if (keyboardChanged || o3 == empty) {
                // The effect is keyed on Unit, so it runs once when the section enters the
                // composition. A new keyboardController replaces the remembered lambda but does
                // not restart the running effect.
                o3 = new KeyboardFocusEffect(focusRequester, keyboardController, null, (byte) 22);
                composer.updateRememberedValue(o3);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) o3, composer, 0);
            Modifier imePadded = WindowInsetsPadding_androidKt.imePadding(modifier);
            Object o4 = composer.rememberedValue();
            if (o4 == empty) {
                // The background's click handler is created once and kept for the life of the
                // section.
                o4 = new TaggedLambda((byte) 5);
                composer.updateRememberedValue(o4);
            }
            Modifier clickableArea = PlacesParts.clickable(imePadded, interactionSource, (Function0) o4);
            TagPickerParts.surface(clickableArea, RectangleShapeKt.getRectangleShape(), PlacesParts.surface(composer, 0), PlacesParts.onSurface(composer, 0), 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1034938697, true, new PlacesSectionContent(focusRequester, query, onQueryChange, onClose, listState, items, onSelect, nothingFound, loading), composer, 54),
                    composer, 12582912, 112);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PlacesSectionRecompose(modifier, keyboardController, query, onQueryChange, loading, nothingFound, listState, items, onClose, onSelect,
                    changed));
        }
    }

    /**
     * Draws a group header across the full width, with padding of 20, 18, 20 and 8, in the theme's
     * primary color and a semi-bold label style.
     */
    public static final void SectionTitle(String title, Composer composer, int changed) {
        composer.startRestartGroup(-747892412);
        int flags = changed | (composer.changed(title) ? 4 : 2);
        // The body runs unless the title's slot says unchanged and bit 0 is clear.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Modifier titleModifier =
                    LayoutKit.padding(
                            SizeKt.fillMaxWidth(
                                    Modifier.Companion, 1.0f), 20.0f, 18.0f, 20.0f, 8.0f, 0);
            TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelLarge();
            PlacesParts.text(title, titleModifier,
                    PlacesParts.primary(composer, 0), FontWeight.Companion.getSemiBold(), 0,
                    0, style,
                    composer, flags & 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new StringRecomposeLambda(title, changed, (byte) 6));
        }
    }

    // Builds the list rows: search results, the typed custom location, saved places and nearby places,
    // each group preceded by its header.
    public static final ArrayList buildSearchItems(SnapshotStateList results, Context context, SnapshotStateMap savedPlaces, SnapshotStateList nearby, SnapshotStateMap savedIds, CoroutineScope scope, MutableState query, MutableState latitude,
                                                   MutableState longitude) {
        // Groups are appended in a fixed order, and each header is added only when its group has
        // at least one row. With all three collections empty and a blank query, the list comes
        // back empty.
        ArrayList arrayList = new ArrayList<>();
        if (!results.isEmpty()) {
            String string = context.getString(
                    R.string.action_search);
            arrayList.add(new SectionHeaderItem(
                    Objects.requireNonNull(string)));
            ListIterator<PlacesGson.Item> listIterator = results.listIterator();
            while (listIterator.hasNext()) {
                PlacesGson.Item item = listIterator.next();
                // Ids ending in "_custom" give a row that is not savable and has no toggle, while
                // a null id counts as savable. A row is shown as saved when its id is in either
                // map. A result with a null title throws here.
                PlaceListItem resultRow =
                        new PlaceListItem(item, Objects.requireNonNull(item.title), null, item.id == null || !item.id.endsWith("_custom"),
                                savedIds.containsKey(item.id) || savedPlaces.containsKey(item.id),
                                item.id == null || !item.id.endsWith("_custom") ?
                                        new PlaceToggleLambda(item, savedIds, savedPlaces, scope, (byte) 0) : null);
                arrayList.add(resultRow);
            }
        }
        // The trimmed query becomes a custom location at the current coordinates. For example, "
        // Home " gives a row titled "Home". A blank or whitespace-only query adds no custom group.
        String customName = StringsKt.trim(
                (CharSequence) ((String) query.getValue())).toString();
        if (customName.length() > 0) {
            String string1 = context.getString(
                    R.string.text_custom_location);
            arrayList.add(new SectionHeaderItem(
                    Objects.requireNonNull(string1)));
            // The custom row has the custom-location label as its subtitle and is never savable,
            // saved or given a toggle.
            arrayList.add(
                    new PlaceListItem(
                            new CustomLocation(
                                    customName,
                                    ((Number) latitude.getValue()).doubleValue(),
                                    ((Number) longitude.getValue()).doubleValue()
                            ),
                            customName,
                            context.getString(R.string.text_custom_location),
                            false, false, null));
        }
        if (!savedPlaces.isEmpty()) {
            String string2 = context.getString(
                    R.string.text_places_saved);
            arrayList.add(new SectionHeaderItem(
                    Objects.requireNonNull(string2)));
            Iterator it = savedPlaces.getValues().iterator();
            while (it.hasNext()) {
                // The map values are cast to SavedPlace. Each saved row is always shown as savable
                // and already saved.
                SavedPlace place = (SavedPlace) it.next();
                PlaceListItem savedRow = new PlaceListItem(place, Objects.requireNonNull(place.title), null, true, true,
                        new SavedPlaceToggleLambda(place, savedIds, savedPlaces, scope, (byte) 15)
                );
                arrayList.add(savedRow);
            }
        }
        if (!nearby.isEmpty()) {
            String string3 = context.getString(
                    R.string.text_places_nearby);
            arrayList.add(new SectionHeaderItem(
                    Objects.requireNonNull(string3)));
            ListIterator<PlacesGson.Item> listIterator2 = nearby.listIterator();
            while (listIterator2.hasNext()) {
                PlacesGson.Item item = listIterator2.next();
                // Null entries in nearby are skipped, while entries in results are used without
                // that check.
                if (item != null) {
                    PlaceListItem nearbyRow =
                            new PlaceListItem(item, Objects.requireNonNull(item.title), null, true,
                                    savedIds.containsKey(item.id) || savedPlaces.containsKey(item.id),
                                    new PlaceToggleLambda(item, savedIds, savedPlaces, scope, (byte) 1));
                    arrayList.add(nearbyRow);
                }
            }
        }
        return arrayList;
    }

    /**
     * Launches onInit's coroutine at most once per initialized state. The flag is set before
     * launching, so a second call returns early even if the first coroutine has not started yet.
     */
    public static final void launchOnce(
            CoroutineScope scope, MutableState initialized, MutableState scrollPermissionLength, MutableState scrollPermissionWidth,
            Function0 onInit) {
        if (((Boolean) initialized.getValue()).booleanValue()) {
            return;
        }
        initialized.setValue(true);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new InitLaunchBlock(onInit, scrollPermissionLength, scrollPermissionWidth, null, (byte) 10)
        );
    }

    /**
     * Writes both coordinates and then increments the counter. A move to the very same position
     * still counts: two calls raise the counter from 0 to 2 whatever the values.
     */
    public static final void updateCoordinates(
            MutableIntState coordinateUpdates, MutableState latitudeState, MutableState longitudeState, double latitude, double longitude) {
        latitudeState.setValue(latitude);
        longitudeState.setValue(longitude);
        coordinateUpdates.setIntValue(coordinateUpdates.getIntValue() + 1);
    }

    /**
     * Unboxes the stored Number. The state must hold a number, or the cast throws.
     */
    public static final double getLatitude(MutableState latitude) {
        return ((Number) latitude.getValue()).doubleValue();
    }

    public static final double getLongitude(MutableState longitude) {
        return ((Number) longitude.getValue()).doubleValue();
    }

    // Saves an unsaved place (when it has a position) or removes a saved one, then persists the saved places.
    public static final void toggleSavedPlace(
            SnapshotStateMap savedIds, SnapshotStateMap savedPlaces, CoroutineScope scope, Object place) {
        // A search item counts as saved when its id is in either map, and in that case both
        // entries are removed. Otherwise it is saved only when it reports a position and that
        // position is not null.
        if (place instanceof PlacesGson.Item) {
            PlacesGson.Item searchResultItem = (PlacesGson.Item) place;
            String id = searchResultItem.id;
            if (!savedIds.containsKey(id) && !savedPlaces.containsKey(id)) {
                if (searchResultItem.hasPosition()) {
                    MyLocation myLocation = searchResultItem.getPosition();
                    if (myLocation != null) {
                        savedIds.put(id, true);
                        // A null id is replaced for the SavedPlace's own id field, while both maps
                        // are still keyed by the original id.
                        String id2 = id == null ? "" : id;
                        String text = searchResultItem.title;
                        SavedPlace savedPlace =
                                new SavedPlace();
                        savedPlace.id = id2;
                        savedPlace.title = text;
                        savedPlace.latitude = myLocation.latitude;
                        savedPlace.longitude = myLocation.longitude;
                        savedPlaces.put(id, savedPlace);
                    }
                }
            } else {
                savedIds.remove(id);
                savedPlaces.remove(id);
            }
        } else if ((place instanceof SavedPlace)) {
            // A SavedPlace is always removed from both maps by its id. Any other kind of object
            // changes nothing here.
            String id = ((SavedPlace) place).id;
            savedPlaces.remove(id);
            savedIds.remove(id);
        }
        // The launch runs after every call, even when nothing changed, for example an unsaved item
        // without a position or an object of another type.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new PersistPlacesBlock(savedPlaces, null, (byte) 21)
        );
    }
}
