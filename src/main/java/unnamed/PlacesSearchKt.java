package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.bridaren.app.R;
import com.bridaren.app.gson.PlacesGson;
import com.bridaren.app.object.MyLocation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Composables for the place search and location picker, plus plain helpers that build the list
 * rows and keep the saved-place maps in step.
 */
public abstract class PlacesSearchKt {
    public static final ye7 pinShape;

    static {
        pinShape =
                ze7.c(
                        28.0f,
                        28.0f,
                        0.0f,
                        0.0f);
    }

    /**
     * Full-width box holding the flag drawable, 64 by 32 with 32 of bottom padding.
     */
    public static final void drawFlagIcon(id1 composer, int i) {
        rc3 rc = (rc3) composer;
        rc.d0(-1907723142);
        // The body only runs when this call cannot be skipped; otherwise the previous output is
        // kept.
        if (rc.S(i & 1, i != 0)) {
            ri5 a = ri5.a;
            ui5 ui =
                    b78.d(
                            a,
                            1.0f);
            j95 j =
                    gg0.c(
                            s37.f,
                            false);
            // The node setup below follows a fixed order: create or reuse the node, then apply
            // measure policy, locals, hash and modifier.
            int hashCode = Long.hashCode(rc.T);
            tl6 tl =
                    rc.m();
            ui5 ui1 =
                    vv9.Q(
                            rc, ui);
            bd1.p.getClass();
            rc.f0();
            // When inserting, a new node is created; otherwise the existing one is reused.
            if (rc.S) {
                rc.l(
                        ii4.t0);
            } else {
                rc.o0();
            }
            gy9.O(
                    rc,
                    kna.q,
                    j);
            k26.y(
                    rc,
                    tl,
                    kna.i,
                    hashCode,
                    rc);
            gy9.K(rc);
            gy9.O(
                    rc,
                    kna.f,
                    ui1);
            ui5 ui2 =
                    b78.q(
                            h34.c0(
                                    a,
                                    0.0f,
                                    0.0f,
                                    0.0f,
                                    32.0f,
                                    7),
                            64.0f,
                            32.0f);
            fv3.b(
                    u64.W(
                            R.drawable.flag,
                            0,
                            rc),
                    null,
                    ui2,
                    k51.j,
                    rc,
                    3512,
                    0);
            rc.q(true);
        } else {
            rc.V();
        }
        // Registers how to run this function again on recomposition, with the same flag bits.
        b57 b = rc.u();
        if (b != null) {
            b.d = new RecomposeLambda((byte) 16, i);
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
            oa3 oa,
            oa3 oa1,
            id1 id,
            int i) {
        rc3 rc = (rc3) id;
        rc.d0(1908354756);
        // Each parameter takes two bits in the flags: the higher bit when it changed, the lower
        // bit when it did not.
        int flags = i | (rc.g(title) ? 4 : 2) | (rc.g(str) ? 32 : 16) | (rc.h(z) ? 256 : 128) | (rc.h(z2) ? 2048 : 1024)
                | (rc.i(oa) ? 16384 : 8192) | (rc.i(oa1) ? 131072 : 65536);
        // The row is skipped only when every parameter's bits report it unchanged.
        if (rc.S(flags & 1, (flags & 0x12493) != 74898)) {
            ri5 a2 = ri5.a;
            ui5 ui =
                    b78.f(
                            a2,
                            1.0f);
            ui5 ui2 =
                    h34.Z(
                            fi.y(
                                    ui, false, null, null, oa,
                                    15), 20.0f, 14.0f);
            sa0 sa = s37.B;
            ui5 ui1 =
                    ui2;
            kf7 kf =
                    jf7.a(
                            eu.a,
                            sa,
                            rc, 48);
            int hashCode = Long.hashCode(rc.T);
            tl6 tl =
                    rc.m();
            ui5 ui3 =
                    vv9.Q(
                            rc, ui1);
            bd1.p.getClass();
            rc.f0();
            if (rc.S) {
                rc.l(
                        ii4.t0);
            } else {
                rc.o0();
            }
            gy9.O(
                    rc,
                    kna.q,
                    kf);
            k26.y(
                    rc,
                    tl,
                    kna.i,
                    hashCode,
                    rc);
            gy9.K(rc);
            gy9.O(
                    rc,
                    kna.f,
                    ui3);
            // The text column takes the row's remaining width, so the trailing button keeps its
            // own size.
            yi4 yi = new yi4(1.0f, true);
            b71 b = z61.a(
                    eu.c,
                    s37.N, rc, 0);
            int hashCode1 = Long.hashCode(rc.T);
            tl6 tl1 =
                    rc.m();
            ui5 ui4 =
                    vv9.Q(
                            rc, yi);
            rc.f0();
            if (rc.S) {
                rc.l(
                        ii4.t0);
            } else {
                rc.o0();
            }
            gy9.O(
                    rc,
                    kna.q,
                    b);
            k26.y(
                    rc,
                    tl1,
                    kna.i,
                    hashCode1,
                    rc);
            gy9.K(rc);
            gy9.O(
                    rc,
                    kna.f,
                    ui4);
            if2 a1 = rc9.a;
            zz8 j = ((oc9) rc.k(a1)).j;
            if2 colors = q61.a;
            bz8.b(
                    title,
                    null,
                    ((o61) rc.k(colors)).q,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    j,
                    rc,
                    flags & 14,
                    24960,
                    110586);
            // The subtitle line is only shown when there is text for it
            if (str != null && str.length() != 0) {
                // Both branches open and close a group, so the group structure is the same whether
                // or not the subtitle is shown.
                rc.b0(2074976452);
                qg3.g(rc, b78.h(a2, 4.0f));
                zz8 l = ((oc9) rc.k(a1)).l;
                bz8.b(str, null,
                        ((o61) rc.k(colors)).s, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, l, rc,
                        flags >> 3 & 14, 24960, 110586);
                rc.q(false);
            } else {
                rc.b0(2075333944);
                rc.q(false);
            }
            rc.q(true);

            // The toggle is drawn only when it is enabled and has a click handler; z2 is passed in
            // to choose its icon state.
            if (z && oa1 != null) {
                rc.b0(-518775250);
                wg3.e(oa1, null, false, null, null, m60.X(-398823993, new BooleanContentLambda(z2, (byte) 1), rc), rc,
                        flags >> 15 & 14 | 0x180000, 62);
                rc.q(false);
            } else {
                rc.b0(-518417758);
                rc.q(false);
            }
            rc.q(true);
        } else {
            rc.V();
        }
        b57 b1 = rc.u();
        if (b1 != null) {
            b1.d = new PlaceRowRecompose(title, str, z, z2, oa, oa1,
                    i);
        }
    }

    /**
     * Location picker sheet. The initial latitude, longitude and name seed saveable states, which
     * are rebuilt whenever those arguments change.
     */
    public static final void showLocationPicker(
            co5 selectedLatLng,
            double d,
            double d2,
            String str,
            gb3 gb,
            id1 id,
            int changed) {
        rc3 rc = (rc3) id;
        rc.d0(1079675737);
        // Bit positions match the parameter order; the first parameter's changed bits come in
        // through changed unchanged.
        int flags = changed | (((rc.c(d) ? 32 : 16) | (rc.c(d2) ? 256 : 128)) | (rc.g(str) ? 2048 : 1024)) | (rc.i(gb) ? 16384 : 8192);
        if (rc.S(flags & 1, (flags & 9363) != 9362)) {
            Context context = (Context) rc.k(
                    gi.b);
            View view = (View) rc.k(
                    gi.f);
            jb8 jb1 = (jb8) rc.k(
                    le1.q);
            // Values kept across recompositions are read from the slot table and created only when
            // the slot holds the empty marker.
            Object o = rc.P();
            hj0 a = hd1.a;
            if (o == a) {
                o = vv9.E(rc);
                rc.l0(o);
            }
            ql1 ql =
                    (ql1) o;
            gm4 gm =
                    hm4.a(0, rc, 0, 3);
            WeakHashMap w = ut9.w;
            w24 w1 =
                    neb.k(
                            tt9.a(rc)
                                    .g,
                            rc);
            w24 w2 =
                    neb.k(
                            tt9.a(rc)
                                    .e_2,
                            rc);
            float d3 = w1.d();
            float a1 = w2.a();
            float f = a1 + 8.0f;
            Object[] os = new Object[0];
            // Bit value 32 means d changed, so its initializer is replaced; the same holds for d2
            // with 256 and str with 2048.
            int i = flags & 112;
            boolean z = i == 32;
            Object o1 = rc.P();
            if (z || o1 == a) {
                o1 = new DoubleStateInit(
                        d, (byte) 0);
                rc.l0(o1);
            }
            co5 co = (co5)
                    kn4.H(os,
                            (oa3) o1, rc,
                            0);
            Object[] os1 = new Object[0];
            int i2 = flags & 896;
            boolean z2 = i2 == 256;
            Object o2 = rc.P();
            if (z2 || o2 == a) {
                o2 = new DoubleStateInit(
                        d2, (byte) 1);
                rc.l0(o2);
            }
            co5 co2 =
                    (co5) kn4.H(os1,
                            (oa3) o2,
                            rc,
                            0);
            Object[] os2 = new Object[0];
            int i3 = flags & 7168;
            boolean z3 = i3 == 2048;
            Object o3 = rc.P();
            if (z3 || o3 == a) {
                o3 = new StringStateInit(
                        str, (byte) 8);
                rc.l0(o3);
            }
            co5 co3 =
                    (co5) kn4.H(os2,
                            (oa3) o3,
                            rc,
                            0);
            Object[] os3 = new Object[0];
            Object o4 =
                    rc.P();
            if (o4 == a) {
                o4 = new TaggedLambda((byte) 6);
                rc.l0(o4);
            }
            co5 co4 =
                    (co5) kn4.H(os3,
                            (oa3) o4,
                            rc,
                            48);
            Object[] os4 = new Object[0];
            Object o5 =
                    rc.P();
            if (o5 == a) {
                o5 = new TaggedLambda((byte) 7);
                rc.l0(o5);
            }
            co5 co6 =
                    (co5) kn4.H(os4,
                            (oa3) o5,
                            rc,
                            48);
            Object o6 =
                    rc.P();
            if (o6 == a) {
                o6 = androidx.compose.runtime.e.g(Boolean.FALSE);
                rc.l0(o6);
            }
            co5 co7 =
                    (co5) o6;
            Object o7 =
                    rc.P();
            if (o7 == a) {
                o7 = androidx.compose.runtime.e.g(Boolean.FALSE);
                rc.l0(o7);
            }
            co5 co8 =
                    (co5) o7;
            Object o8 =
                    rc.P();
            if (o8 == a) {
                o8 = androidx.compose.runtime.e.g(null);
                rc.l0(o8);
            }
            co5 co9 =
                    (co5) o8;
            Object o9 =
                    rc.P();
            if (o9 == a) {
                o9 =
                        androidx.compose.runtime.e.g(Boolean.FALSE);
                rc.l0(o9);
            }
            co5 co10 =
                    (co5) o9;
            Object o10 =
                    rc.P();
            if (o10 == a) {
                o10 =
                        androidx.compose.runtime.e.g(Boolean.FALSE);
                rc.l0(o10);
            }
            co5 co11 =
                    (co5) o10;
            Object o11 =
                    rc.P();
            if (o11 == a) {
                o11 =
                        androidx.compose.runtime.e.g(Boolean.FALSE);
                rc.l0(o11);
            }
            co5 co12 =
                    (co5) o11;
            Object o12 =
                    rc.P();
            if (o12 == a) {
                o12 =
                        androidx.compose.runtime.e.c(0);
                rc.l0(o12);
            }
            sa8 sa =
                    (sa8) o12;
            Object o13 =
                    rc.P();
            // These two lists come from k26.h and are not stored back with l0 here.
            if (o13 == a) {
                o13 =
                        k26.h(rc);
            }
            SnapshotStateList snapshotStateList =
                    (SnapshotStateList) o13;
            Object o14 =
                    rc.P();
            if (o14 == a) {
                o14 =
                        k26.h(rc);
            }
            SnapshotStateList snapshotStateList1 =
                    (SnapshotStateList) o14;
            Object o15 =
                    rc.P();
            if (o15 == a) {
                o15 = new db8();
                rc.l0(o15);
            }
            db8 db =
                    (db8) o15;
            Object o16 =
                    rc.P();
            if (o16 == a) {
                o16 = new db8();
                rc.l0(o16);
            }
            db8 db1 =
                    (db8) o16;
            // Every changed-check has to run, so the results are combined without short-circuiting
            boolean z4 = rc.i(context) | rc.g(co) | rc.g(co2) | rc.i(ql);
            Object o17 =
                    rc.P();
            // Rebuilt when the context, coordinates or scope change, so the effect always captures
            // the current objects.
            if (z4 || o17 == a) {
                o17 = new LoadPlacesEffect(
                        co11, context, db, co, co2, ql, snapshotStateList1, co7, co8, co9,
                        null
                );
                rc.l0(o17);
            }
            vv9.h(rc,
                    (eb3) o17, ie9.a);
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
            boolean z5 = rc.g(co4) | rc.g(co6) | rc.i(ql) | rc.g(co) | rc.g(co2);
            Object o18 =
                    rc.P();
            if (z5 || o18 == a) {
                o18 = new SearchPlacesEffect(
                        snapshotStateList, co4, co6, ql, co, co2, null
                );
                rc.l0(o18);
            }
            vv9.k(os5,
                    (eb3) o18, rc);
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
            boolean z6 = rc.g(co4) | rc.g(gm) | rc.i(context) | rc.i(ql) | rc.g(co6) | rc.g(co) | rc.g(co2);
            Object o19 =
                    rc.P();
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
                rc.l0(ap);
                o19 = ap;
            }
            vv9.k(os6,
                    (eb3) o19, rc);
            boolean z7 = rc.i(ql);
            Object o20 = rc.P();
            if (z7 || o20 == a) {
                o20 = new DismissRequestLambda(
                        ql, co12, selectedLatLng, co11, (byte) 1
                );
                rc.l0(o20);
            }
            // The sheet uses Inherit for the secure flag, so it follows the window's setting.
            n65.a((oa3) o20,
                    new n62(
                            true, true,
                            ep7.Inherit, false, false
                    ), m60.X(-1006667600, new LocationPickerContent(d3, f, a1, ql, gb, gm, co11, co, co2, co3, selectedLatLng, co12,
                            co4, co7, co8, co9, co6, sa, db, db1, jb1, context, snapshotStateList1, snapshotStateList), rc), rc,
                    432);
        } else {
            rc.V();
        }
        b57 b = rc.u();
        if (b != null) {
            b.d = new LocationPickerRecompose(selectedLatLng, d, d2, str, gb,
                    changed);
        }
    }

    /**
     * Section holding the search field and the place list. A focus effect runs again whenever the
     * keyboard controller argument changes.
     */
    public static final void PlacesSection(
            ui5 ui,
            jb8 jb1,
            String str,
            qa3 qa,
            boolean z,
            boolean z2,
            gm4 gmVar,
            ArrayList arrayList,
            oa3 oa,
            qa3 qa1,
            id1 id,
            int i) {
        rc3 rc = (rc3) id;
        rc.d0(997067438);
        int flags = i | (rc.g(ui) ? 4 : 2) | (rc.g(jb1) ? 32 : 16) | (rc.g(str) ? 256 : 128) | (rc.i(qa) ? 2048 : 1024)
                | (rc.h(z) ? 16384 : 8192) | (rc.h(z2) ? 131072 : 65536) | (rc.g(gmVar) ? 1048576 : 524288)
                | (rc.i(arrayList) ? 8388608 : 4194304) | (rc.i(oa) ? 67108864 : 33554432)
                | (rc.i(qa1) ? 536870912 : 268435456);
        // Ten parameters take two bits each; the mask checks all of them for "unchanged".
        if (rc.S(flags & 1, (0x12492493 & flags) != 306783378)) {
            Object o = rc.P();
            hj0 a = hd1.a;
            if (o == a) {
                o = qn0.f(rc);
            }
            dn5 cl = (dn5) o;
            Object o2 = rc.P();
            if (o2 == a) {
                o2 = qn0.d(rc);
            }
            n33 organizationScope = (n33) o2;
            // Bit value 32 means jb1 changed, which rebuilds the focus effect.
            boolean z3 = (flags & 112) == 32;
            Object o3 = rc.P();
            if (z3 || o3 == a) {
                o3 = new KeyboardFocusEffect(organizationScope, jb1, null, (byte) 22);
                rc.l0(o3);
            }
            vv9.h(rc, (eb3) o3,
                    ie9.a);
            ui5 ui2 = dh9.D(ui);
            Object o4 = rc.P();
            if (o4 == a) {
                o4 = new TaggedLambda((byte) 5);
                rc.l0(o4);
            }
            ui5 ui3 = fi.w(ui2, cl, null, false, null, (oa3) o4, 28);
            if2 a1 = q61.a;
            ho8.a(ui3, null, ((o61) rc.k(a1)).p, ((o61) rc.k(a1)).q, 0.0f, 0.0f, null, m60.X(1034938697, new PlacesSectionContent(organizationScope, str, qa, oa, gmVar, arrayList, qa1, z2, z), rc),
                    rc, 12582912, 114);
        } else {
            rc.V();
        }
        b57 b = rc.u();
        if (b != null) {
            b.d = new PlacesSectionRecompose(ui, jb1, str, qa, z, z2, gmVar, arrayList, oa, qa1,
                    i);
        }
    }

    /**
     * Section heading with 20/18/20/8 padding in the title text style.
     */
    public static final void SectionTitle(String str, id1 id, int i) {
        rc3 rc = (rc3) id;
        rc.d0(-747892412);
        int i2 = i | (rc.g(str) ? 4 : 2);
        if (rc.S(i2 & 1, (i2 & 3) != 2)) {
            ui5 ui =
                    h34.b0(
                            b78.f(
                                    ri5.a, 1.0f), 20.0f, 18.0f, 20.0f, 8.0f);
            zz8 m = ((oc9) rc.k(rc9.a)).m;
            bz8.b(str, ui,
                    ((o61) rc.k(q61.a)).a, 0L, w53.q, null, 0L, null, null, 0L, 0,
                    false, 0, 0, m,
                    rc, i2 & 14 | 0x180000, 0, 131000);
        } else {
            rc.V();
        }
        b57 b = rc.u();
        if (b != null) {
            b.d = new StringRecomposeLambda(str, i, (byte) 6);
        }
    }

    // Builds the list rows: search results, the typed custom location, saved places and nearby places,
    // each group preceded by its header.
    public static final ArrayList buildSearchItems(SnapshotStateList snapshotStateList, Context context, db8 db, SnapshotStateList snapshotStateList1, db8 db1, ql1 ql, co5 co, co5 co2,
                                                   co5 co3) {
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
                        new PlaceListItem(item, Objects.requireNonNull(item.title), null, !v64.t(item.id, "_custom"),
                                db1.containsKey(item.id) || db.containsKey(item.id),
                                !v64.t(item.id, "_custom") ?
                                        new PlaceToggleLambda(item, db1, db, ql, (byte) 0) : null);
                arrayList.add(p462);
            }
        }
        // Only a name that is still non-empty after trimming adds the custom entry, so a name of
        // only spaces adds nothing.
        String customName = tj8.Y0(
                ((String) co.getValue())).toString();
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
            Iterator it = db.d.iterator();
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
            ql1 ql, co5 initialized, co5 scrollPermissionLength, co5 scrollPermissionWidth,
            oa3 onInit) {
        if (((Boolean) initialized.getValue()).booleanValue()) {
            return;
        }
        initialized.setValue(true);
        pg3.w(ql, null, null,
                new InitLaunchBlock(onInit, scrollPermissionLength, scrollPermissionWidth, null, (byte) 10), 3
        );
    }

    /**
     * The counter is raised on every update, even when the values match, so observers see each
     * change.
     */
    public static final void updateCoordinates(
            sa8 sa, co5 selectedLatLng, co5 length, double latitude, double longitude) {
        selectedLatLng.setValue(latitude);
        length.setValue(longitude);
        sa.k(sa.j() + 1);
    }

    public static final double getLatitude(co5 selectedLatLng) {
        return ((Number) selectedLatLng.getValue()).doubleValue();
    }

    public static final double getLongitude(co5 length) {
        return ((Number) length.getValue()).doubleValue();
    }

    // Saves an unsaved place (when it has a position) or removes a saved one, then persists the saved places.
    public static final void toggleSavedPlace(
            db8 db, db8 db1, ql1 ql, Object obj) {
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
        pg3.w(ql, null,
                null, new PersistPlacesBlock(db1, null, (byte) 21), 3
        );
    }
}
