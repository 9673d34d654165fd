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

/**
 * Composables for the place search and location picker, plus plain helpers that build the list
 * rows and keep the saved-place maps in step.
 */
public abstract class PlacesSearchKt {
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
     * Full-width box holding the flag drawable, 64 by 32 with 32 of bottom padding.
     */
    public static final void drawFlagIcon(Composer composer, int i) {
        Composer rc = composer;
        rc.startRestartGroup(-1907723142);
        // The body only runs when this call cannot be skipped; otherwise the previous output is
        // kept.
        if (rc.shouldExecute(i != 0, i & 1)) {
            Modifier.Companion a = Modifier.Companion;
            Modifier ui =
                    SizeKt.fillMaxSize(
                            a,
                            1.0f);
            MeasurePolicy j =
                    BoxKt.maybeCachedBoxMeasurePolicy(
                            Alignment.Companion.getCenter(),
                            false);
            // The node setup below follows a fixed order: create or reuse the node, then apply
            // measure policy, locals, hash and modifier.
            int hashCode = Long.hashCode(rc.getCompositeKeyHashCode());
            CompositionLocalMap tl =
                    rc.getCurrentCompositionLocalMap();
            Modifier ui1 =
                    ComposedModifierKt.materializeModifier(
                            rc, ui);
            ComposeUiNode.Companion.getClass();
            rc.startReusableNode();
            // When inserting, a new node is created; otherwise the existing one is reused.
            if (rc.getInserting()) {
                rc.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                rc.useNode();
            }
            NodeUpdater.set(
                    rc,
                    ComposeUiNode.Companion.getSetMeasurePolicy(),
                    j);
            NodeHelpers.applyLocals(
                    rc,
                    tl,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals(),
                    hashCode,
                    rc);
            NodeUpdater.applyPending(rc);
            NodeUpdater.set(
                    rc,
                    ComposeUiNode.Companion.getSetModifier(),
                    ui1);
            Modifier ui2 =
                    PlacesParts.size(
                            LayoutKit.padding(
                                    a,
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
                            rc,
                            0),
                    null,
                    ui2,
                    rc,
                    432);
            rc.endNode();
        } else {
            rc.skipToGroupEnd();
        }
        // Registers how to run this function again on recomposition, with the same flag bits.
        ScopeUpdateScope b = rc.endRestartGroup();
        if (b != null) {
            b.updateScope(new RecomposeLambda((byte) 16, i));
        }
    }

    /**
     * One row with a title, an optional subtitle and, when enabled, a trailing toggle button.
     */
    public static final void drawPlaceRow(
            String title,
            String str,
            boolean z,
            boolean z2,
            Function0 oa,
            Function0 oa1,
            Composer id,
            int i) {
        Composer rc = id;
        rc.startRestartGroup(1908354756);
        // Each parameter takes two bits in the flags: the higher bit when it changed, the lower
        // bit when it did not.
        int flags = i | (rc.changed(title) ? 4 : 2) | (rc.changed(str) ? 32 : 16) | (rc.changed(z) ? 256 : 128) | (rc.changed(z2) ? 2048 : 1024)
                | (rc.changedInstance(oa) ? 16384 : 8192) | (rc.changedInstance(oa1) ? 131072 : 65536);
        // The row is skipped only when every parameter's bits report it unchanged.
        if (rc.shouldExecute((flags & 0x12493) != 74898, flags & 1)) {
            Modifier.Companion a2 = Modifier.Companion;
            Modifier ui =
                    SizeKt.fillMaxWidth(
                            a2,
                            1.0f);
            Modifier ui2 =
                    PlacesParts.padding(
                            PlacesParts.clickable(
                                    ui, oa), 20.0f, 14.0f);
            Alignment.Vertical sa = Alignment.Companion.getCenterVertically();
            Modifier ui1 =
                    ui2;
            MeasurePolicy kf =
                    RowKt.rowMeasurePolicy(
                            Arrangement.INSTANCE.getStart(),
                            sa,
                            rc, 48);
            int hashCode = Long.hashCode(rc.getCompositeKeyHashCode());
            CompositionLocalMap tl =
                    rc.getCurrentCompositionLocalMap();
            Modifier ui3 =
                    ComposedModifierKt.materializeModifier(
                            rc, ui1);
            ComposeUiNode.Companion.getClass();
            rc.startReusableNode();
            if (rc.getInserting()) {
                rc.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                rc.useNode();
            }
            NodeUpdater.set(
                    rc,
                    ComposeUiNode.Companion.getSetMeasurePolicy(),
                    kf);
            NodeHelpers.applyLocals(
                    rc,
                    tl,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals(),
                    hashCode,
                    rc);
            NodeUpdater.applyPending(rc);
            NodeUpdater.set(
                    rc,
                    ComposeUiNode.Companion.getSetModifier(),
                    ui3);
            // The text column takes the row's remaining width, so the trailing button keeps its
            // own size.
            Modifier yi = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            MeasurePolicy b = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), rc, 0);
            int hashCode1 = Long.hashCode(rc.getCompositeKeyHashCode());
            CompositionLocalMap tl1 =
                    rc.getCurrentCompositionLocalMap();
            Modifier ui4 =
                    ComposedModifierKt.materializeModifier(
                            rc, yi);
            rc.startReusableNode();
            if (rc.getInserting()) {
                rc.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                rc.useNode();
            }
            NodeUpdater.set(
                    rc,
                    ComposeUiNode.Companion.getSetMeasurePolicy(),
                    b);
            NodeHelpers.applyLocals(
                    rc,
                    tl1,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals(),
                    hashCode1,
                    rc);
            NodeUpdater.applyPending(rc);
            NodeUpdater.set(
                    rc,
                    ComposeUiNode.Companion.getSetModifier(),
                    ui4);
            Typography a1 = MaterialTheme.INSTANCE.getTypography(rc, 6);
            TextStyle j = a1.getBodyLarge();
            PlacesParts.text(
                    title,
                    null,
                    PlacesParts.onSurface(rc, 0),
                    null,
                    2,
                    1,
                    j,
                    rc,
                    flags & 14);
            // The subtitle line is only shown when there is text for it
            if (str != null && str.length() != 0) {
                // Both branches open and close a group, so the group structure is the same whether
                // or not the subtitle is shown.
                rc.startReplaceGroup(2074976452);
                SpacerKt.Spacer(Sizing.height(a2, 4.0f), rc, 0);
                TextStyle l = a1.getBodySmall();
                PlacesParts.text(str, null,
                        PlacesParts.onSurfaceVariant(rc, 0), null, 2, 1, l, rc,
                        flags >> 3 & 14);
                rc.endReplaceGroup();
            } else {
                rc.startReplaceGroup(2075333944);
                rc.endReplaceGroup();
            }
            rc.endNode();

            // The toggle is drawn only when it is enabled and has a click handler; z2 is passed in
            // to choose its icon state.
            if (z && oa1 != null) {
                rc.startReplaceGroup(-518775250);
                PlacesParts.iconButton(oa1, (Function2) ComposableLambdaKt.rememberComposableLambda(-398823993, true, new BooleanContentLambda(z2, (byte) 1), rc, 54), rc,
                        flags >> 15 & 14 | 0x30);
                rc.endReplaceGroup();
            } else {
                rc.startReplaceGroup(-518417758);
                rc.endReplaceGroup();
            }
            rc.endNode();
        } else {
            rc.skipToGroupEnd();
        }
        ScopeUpdateScope b1 = rc.endRestartGroup();
        if (b1 != null) {
            b1.updateScope(new PlaceRowRecompose(title, str, z, z2, oa, oa1,
                    i));
        }
    }

    /**
     * Location picker sheet. The initial latitude, longitude and name seed saveable states, which
     * are rebuilt whenever those arguments change.
     */
    public static final void showLocationPicker(
            MutableState selectedLatLng,
            double d,
            double d2,
            String str,
            Function3 gb,
            Composer id,
            int changed) {
        Composer rc = id;
        rc.startRestartGroup(1079675737);
        // Bit positions match the parameter order; the first parameter's changed bits come in
        // through changed unchanged.
        int flags = changed | (((rc.changed(d) ? 32 : 16) | (rc.changed(d2) ? 256 : 128)) | (rc.changed(str) ? 2048 : 1024)) | (rc.changedInstance(gb) ? 16384 : 8192);
        if (rc.shouldExecute((flags & 9363) != 9362, flags & 1)) {
            Context context = rc.consume(
                    AndroidCompositionLocals_androidKt.getLocalContext());
            View view = rc.consume(
                    AndroidCompositionLocals_androidKt.getLocalView());
            SoftwareKeyboardController jb1 = rc.consume(
                    CompositionLocalsKt.getLocalSoftwareKeyboardController());
            // Values kept across recompositions are read from the slot table and created only when
            // the slot holds the empty marker.
            Object o = rc.rememberedValue();
            Object a = Composer.Companion.getEmpty();
            if (o == a) {
                o = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, rc));
                rc.updateRememberedValue(o);
            }
            CoroutineScope ql =
                    ((CompositionScopedCoroutineScopeCanceller) o).getCoroutineScope();
            LazyListState gm =
                    LazyListStateKt.rememberLazyListState(0, 0, rc, 0, 3);
            // The status bars' top and the navigation bars' bottom, in dp.
            float d3 = PlacesParts.topInset(rc, 0);
            float a1 = PlacesParts.bottomInset(rc, 0);
            float f = a1 + 8.0f;
            Object[] os = new Object[0];
            // Bit value 32 means d changed, so its initializer is replaced; the same holds for d2
            // with 256 and str with 2048.
            int i = flags & 112;
            boolean z = i == 32;
            Object o1 = rc.rememberedValue();
            if (z || o1 == a) {
                o1 = new DoubleStateInit(
                        d, (byte) 0);
                rc.updateRememberedValue(o1);
            }
            MutableState co = (MutableState)
                    RememberSaveableKt.rememberSaveable(os,
                            (Function0) o1, rc,
                            0);
            Object[] os1 = new Object[0];
            int i2 = flags & 896;
            boolean z2 = i2 == 256;
            Object o2 = rc.rememberedValue();
            if (z2 || o2 == a) {
                o2 = new DoubleStateInit(
                        d2, (byte) 1);
                rc.updateRememberedValue(o2);
            }
            MutableState co2 =
                    (MutableState) RememberSaveableKt.rememberSaveable(os1,
                            (Function0) o2,
                            rc,
                            0);
            Object[] os2 = new Object[0];
            int i3 = flags & 7168;
            boolean z3 = i3 == 2048;
            Object o3 = rc.rememberedValue();
            if (z3 || o3 == a) {
                o3 = new StringStateInit(
                        str, (byte) 8);
                rc.updateRememberedValue(o3);
            }
            MutableState co3 =
                    (MutableState) RememberSaveableKt.rememberSaveable(os2,
                            (Function0) o3,
                            rc,
                            0);
            Object[] os3 = new Object[0];
            Object o4 =
                    rc.rememberedValue();
            if (o4 == a) {
                o4 = new TaggedLambda((byte) 6);
                rc.updateRememberedValue(o4);
            }
            MutableState co4 =
                    (MutableState) RememberSaveableKt.rememberSaveable(os3,
                            (Function0) o4,
                            rc,
                            48);
            Object[] os4 = new Object[0];
            Object o5 =
                    rc.rememberedValue();
            if (o5 == a) {
                o5 = new TaggedLambda((byte) 7);
                rc.updateRememberedValue(o5);
            }
            MutableState co6 =
                    (MutableState) RememberSaveableKt.rememberSaveable(os4,
                            (Function0) o5,
                            rc,
                            48);
            Object o6 =
                    rc.rememberedValue();
            if (o6 == a) {
                o6 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                rc.updateRememberedValue(o6);
            }
            MutableState co7 =
                    (MutableState) o6;
            Object o7 =
                    rc.rememberedValue();
            if (o7 == a) {
                o7 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                rc.updateRememberedValue(o7);
            }
            MutableState co8 =
                    (MutableState) o7;
            Object o8 =
                    rc.rememberedValue();
            if (o8 == a) {
                o8 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                rc.updateRememberedValue(o8);
            }
            MutableState co9 =
                    (MutableState) o8;
            Object o9 =
                    rc.rememberedValue();
            if (o9 == a) {
                o9 =
                        SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                rc.updateRememberedValue(o9);
            }
            MutableState co10 =
                    (MutableState) o9;
            Object o10 =
                    rc.rememberedValue();
            if (o10 == a) {
                o10 =
                        SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                rc.updateRememberedValue(o10);
            }
            MutableState co11 =
                    (MutableState) o10;
            Object o11 =
                    rc.rememberedValue();
            if (o11 == a) {
                o11 =
                        SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                rc.updateRememberedValue(o11);
            }
            MutableState co12 =
                    (MutableState) o11;
            Object o12 =
                    rc.rememberedValue();
            if (o12 == a) {
                o12 =
                        SnapshotIntStateKt.mutableIntStateOf(0);
                rc.updateRememberedValue(o12);
            }
            MutableIntState sa =
                    (MutableIntState) o12;
            Object o13 =
                    rc.rememberedValue();
            if (o13 == a) {
                o13 =
                        new SnapshotStateList();
                rc.updateRememberedValue(o13);
            }
            SnapshotStateList snapshotStateList =
                    (SnapshotStateList) o13;
            Object o14 =
                    rc.rememberedValue();
            if (o14 == a) {
                o14 =
                        new SnapshotStateList();
                rc.updateRememberedValue(o14);
            }
            SnapshotStateList snapshotStateList1 =
                    (SnapshotStateList) o14;
            Object o15 =
                    rc.rememberedValue();
            if (o15 == a) {
                o15 = new SnapshotStateMap();
                rc.updateRememberedValue(o15);
            }
            SnapshotStateMap db =
                    (SnapshotStateMap) o15;
            Object o16 =
                    rc.rememberedValue();
            if (o16 == a) {
                o16 = new SnapshotStateMap();
                rc.updateRememberedValue(o16);
            }
            SnapshotStateMap db1 =
                    (SnapshotStateMap) o16;
            // Every changed-check has to run, so the results are combined without short-circuiting
            boolean z4 = rc.changedInstance(context) | rc.changed(co) | rc.changed(co2) | rc.changedInstance(ql);
            Object o17 =
                    rc.rememberedValue();
            // Rebuilt when the context, coordinates or scope change, so the effect always captures
            // the current objects.
            if (z4 || o17 == a) {
                o17 = new PlacesRestoreCoroutine(
                        co11, context, db, co, co2, ql, snapshotStateList1, co7, co8, co9,
                        null
                );
                rc.updateRememberedValue(o17);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) o17, rc, 0);
            // The search effect restarts when the mode flag, query text or coordinates change.
            Object[] os5 = new Object[4];
            os5[0] = (Boolean) co4.getValue();
            os5[1] = (String) co6.getValue();
            os5[2] = Double.valueOf(
                    getLatitude(
                            co));
            os5[3] = Double.valueOf(
                    getLongitude(
                            co2));
            boolean z5 = rc.changed(co4) | rc.changed(co6) | rc.changedInstance(ql) | rc.changed(co) | rc.changed(co2);
            Object o18 =
                    rc.rememberedValue();
            if (z5 || o18 == a) {
                o18 = new SearchDebounceCoroutine(
                        snapshotStateList, co4, co6, ql, co, co2, null
                );
                rc.updateRememberedValue(o18);
            }
            EffectsKt.LaunchedEffect(os5, (Function2) o18, rc, 0);
            // The list effect restarts when the mode flag or any of the three collections changes
            // size.
            Object[] os6 = new Object[4];
            os6[0] = (Boolean) co4.getValue();
            os6[1] = Integer.valueOf(
                    snapshotStateList1.size());
            os6[2] = Integer.valueOf(
                    db.size());
            os6[3] = Integer.valueOf(
                    snapshotStateList.size());
            boolean z6 = rc.changed(co4) | rc.changed(gm) | rc.changedInstance(context) | rc.changedInstance(ql) | rc.changed(co6) | rc.changed(co) | rc.changed(co2);
            Object o19 =
                    rc.rememberedValue();
            if (z6 || o19 == a) {
                PlacesListEffect ap = new PlacesListEffect(
                        co4,
                        gm,
                        snapshotStateList,
                        context,
                        db,
                        snapshotStateList1,
                        db1,
                        ql,
                        co6,
                        co,
                        co2,
                        co9,
                        co10,
                        co7,
                        null
                );
                rc.updateRememberedValue(ap);
                o19 = ap;
            }
            EffectsKt.LaunchedEffect(os6, (Function2) o19, rc, 0);
            boolean z7 = rc.changedInstance(ql);
            Object o20 = rc.rememberedValue();
            if (z7 || o20 == a) {
                o20 = new DismissRequestLambda(
                        ql, co12, selectedLatLng, co11, (byte) 1
                );
                rc.updateRememberedValue(o20);
            }
            // The sheet uses Inherit for the secure flag, so it follows the window's setting.
            AndroidDialog_androidKt.Dialog((Function0) o20,
                    PlacesParts.dialogProperties(
                            true, true,
                            SecureFlagPolicy.Inherit, false, false
                    ), (Function2) ComposableLambdaKt.rememberComposableLambda(-1006667600, true, new LocationPickerContent(d3, f, a1, ql, gb, gm, co11, co, co2, co3, selectedLatLng, co12,
                            co4, co7, co8, co9, co6, sa, db, db1, jb1, context, snapshotStateList1, snapshotStateList), rc, 54), rc,
                    432, 0);
        } else {
            rc.skipToGroupEnd();
        }
        ScopeUpdateScope b = rc.endRestartGroup();
        if (b != null) {
            b.updateScope(new LocationPickerRecompose(selectedLatLng, d, d2, str, gb,
                    changed));
        }
    }

    /**
     * Section holding the search field and the place list. A focus effect runs again whenever the
     * keyboard controller argument changes.
     */
    public static final void PlacesSection(
            Modifier ui,
            SoftwareKeyboardController jb1,
            String str,
            Function1 qa,
            boolean z,
            boolean z2,
            LazyListState gmVar,
            ArrayList arrayList,
            Function0 oa,
            Function1 qa1,
            Composer id,
            int i) {
        Composer rc = id;
        rc.startRestartGroup(997067438);
        int flags = i | (rc.changed(ui) ? 4 : 2) | (rc.changed(jb1) ? 32 : 16) | (rc.changed(str) ? 256 : 128) | (rc.changedInstance(qa) ? 2048 : 1024)
                | (rc.changed(z) ? 16384 : 8192) | (rc.changed(z2) ? 131072 : 65536) | (rc.changed(gmVar) ? 1048576 : 524288)
                | (rc.changedInstance(arrayList) ? 8388608 : 4194304) | (rc.changedInstance(oa) ? 67108864 : 33554432)
                | (rc.changedInstance(qa1) ? 536870912 : 268435456);
        // Ten parameters take two bits each; the mask checks all of them for "unchanged".
        if (rc.shouldExecute((0x12492493 & flags) != 306783378, flags & 1)) {
            Object o = rc.rememberedValue();
            Object a = Composer.Companion.getEmpty();
            if (o == a) {
                o = InteractionSourceKt.MutableInteractionSource();
                rc.updateRememberedValue(o);
            }
            MutableInteractionSource cl = (MutableInteractionSource) o;
            Object o2 = rc.rememberedValue();
            if (o2 == a) {
                o2 = new FocusRequester();
                rc.updateRememberedValue(o2);
            }
            FocusRequester organizationScope = (FocusRequester) o2;
            // Bit value 32 means jb1 changed, which rebuilds the focus effect.
            boolean z3 = (flags & 112) == 32;
            Object o3 = rc.rememberedValue();
            if (z3 || o3 == a) {
                o3 = new KeyboardFocusEffect(organizationScope, jb1, null, (byte) 22);
                rc.updateRememberedValue(o3);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) o3, rc, 0);
            Modifier ui2 = WindowInsetsPadding_androidKt.imePadding(ui);
            Object o4 = rc.rememberedValue();
            if (o4 == a) {
                o4 = new TaggedLambda((byte) 5);
                rc.updateRememberedValue(o4);
            }
            Modifier ui3 = PlacesParts.clickable(ui2, cl, (Function0) o4);
            TagPickerParts.surface(ui3, RectangleShapeKt.getRectangleShape(), PlacesParts.surface(rc, 0), PlacesParts.onSurface(rc, 0), 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1034938697, true, new PlacesSectionContent(organizationScope, str, qa, oa, gmVar, arrayList, qa1, z2, z), rc, 54),
                    rc, 12582912, 112);
        } else {
            rc.skipToGroupEnd();
        }
        ScopeUpdateScope b = rc.endRestartGroup();
        if (b != null) {
            b.updateScope(new PlacesSectionRecompose(ui, jb1, str, qa, z, z2, gmVar, arrayList, oa, qa1,
                    i));
        }
    }

    /**
     * Section heading with 20/18/20/8 padding in the title text style.
     */
    public static final void SectionTitle(String str, Composer id, int i) {
        Composer rc = id;
        rc.startRestartGroup(-747892412);
        int i2 = i | (rc.changed(str) ? 4 : 2);
        if (rc.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Modifier ui =
                    LayoutKit.padding(
                            SizeKt.fillMaxWidth(
                                    Modifier.Companion, 1.0f), 20.0f, 18.0f, 20.0f, 8.0f, 0);
            TextStyle m = MaterialTheme.INSTANCE.getTypography(rc, 6).getLabelLarge();
            PlacesParts.text(str, ui,
                    PlacesParts.primary(rc, 0), FontWeight.Companion.getSemiBold(), 0,
                    0, m,
                    rc, i2 & 14);
        } else {
            rc.skipToGroupEnd();
        }
        ScopeUpdateScope b = rc.endRestartGroup();
        if (b != null) {
            b.updateScope(new StringRecomposeLambda(str, i, (byte) 6));
        }
    }

    // Builds the list rows: search results, the typed custom location, saved places and nearby places,
    // each group preceded by its header.
    public static final ArrayList buildSearchItems(SnapshotStateList snapshotStateList, Context context, SnapshotStateMap db, SnapshotStateList snapshotStateList1, SnapshotStateMap db1, CoroutineScope ql, MutableState co, MutableState co2,
                                                   MutableState co3) {
        ArrayList arrayList = new ArrayList<>();
        // Search results whose id carries the "_custom" suffix get no toggle and count as not
        // savable.
        if (!snapshotStateList.isEmpty()) {
            String string = context.getString(
                    R.string.action_search);
            arrayList.add(new SectionHeaderItem(
                    Objects.requireNonNull(string)));
            ListIterator<PlacesGson.Item> listIterator = snapshotStateList.listIterator();
            while (listIterator.hasNext()) {
                PlacesGson.Item item = listIterator.next();
                PlaceListItem p462 =
                        new PlaceListItem(item, Objects.requireNonNull(item.title), null, item.id == null || !item.id.endsWith("_custom"),
                                db1.containsKey(item.id) || db.containsKey(item.id),
                                item.id == null || !item.id.endsWith("_custom") ?
                                        new PlaceToggleLambda(item, db1, db, ql, (byte) 0) : null);
                arrayList.add(p462);
            }
        }
        // Only a name that is still non-empty after trimming adds the custom entry, so a name of
        // only spaces adds nothing.
        String customName = StringsKt.trim(
                (CharSequence) ((String) co.getValue())).toString();
        if (customName.length() > 0) {
            String string1 = context.getString(
                    R.string.text_custom_location);
            arrayList.add(new SectionHeaderItem(
                    Objects.requireNonNull(string1)));
            arrayList.add(
                    new PlaceListItem(
                            new CustomLocation(
                                    customName,
                                    ((Number) co2.getValue()).doubleValue(),
                                    ((Number) co3.getValue()).doubleValue()
                            ),
                            customName,
                            context.getString(R.string.text_custom_location),
                            false, false, null));
        }
        if (!db.isEmpty()) {
            String string2 = context.getString(
                    R.string.text_places_saved);
            arrayList.add(new SectionHeaderItem(
                    Objects.requireNonNull(string2)));
            // Saved places are listed as always saved; toggling one removes it.
            Iterator it = db.getValues().iterator();
            while (it.hasNext()) {
                SavedPlace event = (SavedPlace) it.next();
                PlaceListItem p463 = new PlaceListItem(event, Objects.requireNonNull(event.title), null, true, true,
                        new SavedPlaceToggleLambda(event, db1, db, ql, (byte) 15)
                );
                arrayList.add(p463);
            }
        }
        if (!snapshotStateList1.isEmpty()) {
            String string3 = context.getString(
                    R.string.text_places_nearby);
            arrayList.add(new SectionHeaderItem(
                    Objects.requireNonNull(string3)));
            ListIterator<PlacesGson.Item> listIterator2 = snapshotStateList1.listIterator();
            while (listIterator2.hasNext()) {
                PlacesGson.Item item = listIterator2.next();
                // Nearby entries that are null are skipped, not rejected.
                if (item != null) {
                    PlaceListItem p464 =
                            new PlaceListItem(item, Objects.requireNonNull(item.title), null, true,
                                    db1.containsKey(item.id) || db.containsKey(item.id),
                                    new PlaceToggleLambda(item, db1, db, ql, (byte) 1));
                    arrayList.add(p464);
                }
            }
        }
        return arrayList;
    }

    /**
     * Runs onInit at most once per flag: the flag is set before launching, so a second call made
     * while the first is running still returns early.
     */
    public static final void launchOnce(
            CoroutineScope ql, MutableState initialized, MutableState scrollPermissionLength, MutableState scrollPermissionWidth,
            Function0 onInit) {
        if (((Boolean) initialized.getValue()).booleanValue()) {
            return;
        }
        initialized.setValue(true);
        BuildersKt.launch(ql, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new InitLaunchBlock(onInit, scrollPermissionLength, scrollPermissionWidth, null, (byte) 10)
        );
    }

    /**
     * The counter is raised on every update, even when the values match, so observers see each
     * change.
     */
    public static final void updateCoordinates(
            MutableIntState sa, MutableState selectedLatLng, MutableState length, double latitude, double longitude) {
        selectedLatLng.setValue(latitude);
        length.setValue(longitude);
        sa.setIntValue(sa.getIntValue() + 1);
    }

    public static final double getLatitude(MutableState selectedLatLng) {
        return ((Number) selectedLatLng.getValue()).doubleValue();
    }

    public static final double getLongitude(MutableState length) {
        return ((Number) length.getValue()).doubleValue();
    }

    // Saves an unsaved place (when it has a position) or removes a saved one, then persists the saved places.
    public static final void toggleSavedPlace(
            SnapshotStateMap db, SnapshotStateMap db1, CoroutineScope ql, Object obj) {
        if (obj instanceof PlacesGson.Item) {
            PlacesGson.Item searchResultItem = (PlacesGson.Item) obj;
            String id = searchResultItem.id;
            // A place counts as saved when either map holds its id, so a half-present entry is
            // removed rather than saved again.
            if (!db.containsKey(id) && !db1.containsKey(id)) {
                if (searchResultItem.hasPosition()) {
                    MyLocation myLocation = searchResultItem.getPosition();
                    if (myLocation != null) {
                        db.put(id, true);
                        // The map key keeps a null id, while the stored SavedPlace gets an empty
                        // string instead.
                        String id2 = id == null ? "" : id;
                        String text = searchResultItem.title;
                        SavedPlace savedPlace =
                                new SavedPlace();
                        savedPlace.id = id2;
                        savedPlace.title = text;
                        savedPlace.latitude = myLocation.latitude;
                        savedPlace.longitude = myLocation.longitude;
                        db1.put(id, savedPlace);
                    }
                }
            } else {
                db.remove(id);
                db1.remove(id);
            }
        } else if ((obj instanceof SavedPlace)) {
            String str3 = ((SavedPlace) obj).id;
            db1.remove(str3);
            db.remove(str3);
        }
        BuildersKt.launch(ql, EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new PersistPlacesBlock(db1, null, (byte) 21)
        );
    }
}
