/*
 * Routes one three-argument invoke call to one of thirty branches chosen by the byte fixed at
 * construction, so a single class serves many separate callbacks. Each branch casts the first
 * argument to its own type, casts the second to id1 and then rc3, and unboxes the third as an int
 * flag word. Every branch except 27 derives a boolean z from that word and passes it, with the
 * word's low bit, to rc3.S. A true result leads to the branch's own calls (bz8.b, fv3.a and the
 * like), and a false one leads to V. Every branch returns the same ie9.a value, and no branch
 * writes any field.
 */
package unnamed;

import com.bridaren.app.R;

import java.util.Arrays;

public final class ComposeBodyDispatcher implements gb3 {
    /**
     * Selects the branch in invoke. Values 0 to 28 pick a numbered case, and any other byte,
     * including a negative one, falls to the default branch.
     */
    public final byte caseIndex;

    public ComposeBodyDispatcher(byte b) {
        this.caseIndex = b;
    }

    /**
     * The first argument's type depends on the branch, the second must be an id1 that is also an
     * rc3, and the third must be an Integer. A mismatched type throws ClassCastException, and a
     * null Integer throws NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.caseIndex;
        // This is the base value that the branches feed into their h34, b78, vv9 or dh9 chains
        // before handing the result on.
        ri5 colors = ri5.a;
        // z starts true and only a branch's mask test can clear it. Each call takes exactly one
        // branch, so no branch sees another branch's change.
        boolean z = true;
        // Returned by every branch, including case 27, which does nothing else.
        ie9 unit = ie9.a;
        switch (b) {
            case 0:
                lf7 modifierTransform = (lf7) obj;
                id1 composer = (id1) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass() makes a null first argument throw NullPointerException before any
                // other work. The value is not used again in this branch.
                modifierTransform.getClass();
                // Clears z only when bit 4 (value 16) is set and bit 0 is clear. A word of 16
                // gives 16&17=16, so z becomes false; 17 gives 17 and 0 gives 0, and both leave z
                // true.
                if ((intValue & 17) == 16) {
                    z = false;
                }
                // The word's low bit and z go to S. A true result leads to bz8.b with the
                // continues text, and a false one leads to V.
                if (((rc3) composer).S(intValue & 1, z)) {
                    // Only the text and rc3 vary here, and the trailing 0, 0, 262142 are passed
                    // unchanged. Cases 9, 10, 12, 13, 23 and 24 pass the same trailing ints.
                    bz8.b(vv9.f0((rc3) composer, R.string.continues), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (rc3) composer, 0, 0, 262142);
                } else {
                    ((rc3) composer).V();
                }
                return unit;
            case 1:
                lf7 modifierTransform2 = (lf7) obj;
                // The second argument is cast to id1 here and to rc3 at each use, so an id1 that
                // is not an rc3 passes this cast and then throws at the first S call.
                id1 composer2 = (id1) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                modifierTransform2.getClass();
                if ((intValue2 & 17) == 16) {
                    z = false;
                }
                // Case 1 makes no calls on the true path; only the false path reaches V. Case 5
                // repeats this exactly.
                if (!((rc3) composer2).S(intValue2 & 1, z)) {
                    ((rc3) composer2).V();
                }
                return unit;
            case 2:
                String str = (String) obj;
                id1 composer3 = (id1) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                // The String is only null-checked. The empty string handed to fv3.a below does not
                // come from it.
                str.getClass();
                if ((intValue3 & 17) == 16) {
                    z = false;
                }
                if (((rc3) composer3).S(intValue3 & 1, z)) {
                    // Passes the ic_lock drawable from ui9.b, an empty string, b78.d of the base
                    // with 1.0f, and the q field of the o61 read through k(q61.a), with 432 and 0.
                    // Case 6 makes the same calls.
                    fv3.a(ui9.b(R.drawable.ic_lock, 6, (rc3) composer3), "", b78.d(colors, 1.0f), ((o61) ((rc3) composer3).k(q61.a)).q, (rc3) composer3, 432, 0);
                } else {
                    ((rc3) composer3).V();
                }
                return unit;
            case 3:
                kk4 tabState = (kk4) obj;
                id1 composer4 = (id1) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                tabState.getClass();
                if ((intValue4 & 17) == 16) {
                    z = false;
                }
                if (((rc3) composer4).S(intValue4 & 1, z)) {
                    // Calls vb9.a with the base passed through h34.a0 with 16.0f, 0.0f and 2. Case
                    // 7 is identical.
                    vb9.a(h34.a0(colors, 16.0f, 0.0f, 2), 0.0f, 0L, (rc3) composer4, 6, 6);
                } else {
                    ((rc3) composer4).V();
                }
                return unit;
            case 4:
                kk4 tabState2 = (kk4) obj;
                id1 composer5 = (id1) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                tabState2.getClass();
                if ((intValue5 & 17) == 16) {
                    z = false;
                }
                if (((rc3) composer5).S(intValue5 & 1, z)) {
                    // Reads the coach_author text, the h field of the oc9 from k(rc9.a) and the a
                    // field of the o61 from k(q61.a), then passes them to bz8.b with 48 and
                    // 131064. Case 8 repeats this.
                    String stringResource = vv9.f0((rc3) composer5, R.string.coach_author);
                    zz8 boxScope = ((oc9) ((rc3) composer5).k(rc9.a)).h;
                    long j = ((o61) ((rc3) composer5).k(q61.a)).a;
                    bz8.b(stringResource, h34.a0(colors, 16.0f, 0.0f, 2), j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, boxScope, (rc3) composer5, 48, 0, 131064);
                } else {
                    ((rc3) composer5).V();
                }
                return unit;
            case 5:
                lf7 modifierTransform3 = (lf7) obj;
                id1 composer6 = (id1) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                modifierTransform3.getClass();
                if ((intValue6 & 17) == 16) {
                    z = false;
                }
                if (!((rc3) composer6).S(intValue6 & 1, z)) {
                    ((rc3) composer6).V();
                }
                return unit;
            case 6:
                String str2 = (String) obj;
                id1 composer7 = (id1) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                str2.getClass();
                if ((intValue7 & 17) == 16) {
                    z = false;
                }
                if (((rc3) composer7).S(intValue7 & 1, z)) {
                    fv3.a(ui9.b(R.drawable.ic_lock, 6, (rc3) composer7), "", b78.d(colors, 1.0f), ((o61) ((rc3) composer7).k(q61.a)).q, (rc3) composer7, 432, 0);
                } else {
                    ((rc3) composer7).V();
                }
                return unit;
            case 7:
                kk4 tabState3 = (kk4) obj;
                id1 composer8 = (id1) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                tabState3.getClass();
                if ((intValue8 & 17) == 16) {
                    z = false;
                }
                if (((rc3) composer8).S(intValue8 & 1, z)) {
                    vb9.a(h34.a0(colors, 16.0f, 0.0f, 2), 0.0f, 0L, (rc3) composer8, 6, 6);
                } else {
                    ((rc3) composer8).V();
                }
                return unit;
            case 8:
                kk4 tabState4 = (kk4) obj;
                id1 composer9 = (id1) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                tabState4.getClass();
                if ((intValue9 & 17) == 16) {
                    z = false;
                }
                if (((rc3) composer9).S(intValue9 & 1, z)) {
                    String stringResource2 = vv9.f0((rc3) composer9, R.string.coach_author);
                    zz8 boxScope2 = ((oc9) ((rc3) composer9).k(rc9.a)).h;
                    long j2 = ((o61) ((rc3) composer9).k(q61.a)).a;
                    bz8.b(stringResource2, h34.a0(colors, 16.0f, 0.0f, 2), j2, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, boxScope2, (rc3) composer9, 48, 0, 131064);
                } else {
                    ((rc3) composer9).V();
                }
                return unit;
            case 9:
                lf7 modifierTransform4 = (lf7) obj;
                id1 composer10 = (id1) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                modifierTransform4.getClass();
                if ((intValue10 & 17) == 16) {
                    z = false;
                }
                if (((rc3) composer10).S(intValue10 & 1, z)) {
                    // Same as case 0 but with the done text. Case 13 repeats it.
                    bz8.b(vv9.f0((rc3) composer10, R.string.done), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (rc3) composer10, 0, 0, 262142);
                } else {
                    ((rc3) composer10).V();
                }
                return unit;
            case 10:
                lf7 modifierTransform5 = (lf7) obj;
                id1 composer11 = (id1) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                modifierTransform5.getClass();
                if ((intValue11 & 17) == 16) {
                    z = false;
                }
                if (((rc3) composer11).S(intValue11 & 1, z)) {
                    // Takes the cancel text from the platform's android.R rather than the app's R.
                    // Cases 12 and 23 are the same.
                    bz8.b(vv9.f0((rc3) composer11, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (rc3) composer11, 0, 0, 262142);
                } else {
                    ((rc3) composer11).V();
                }
                return unit;
            case 11:
                // Unlike the other branches, contextMenuColors gets no getClass() check. Its c
                // field is read only on the true path.
                pj1 contextMenuColors = (pj1) obj;
                id1 composer12 = (id1) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                // Fills in bits 1 and 2 only when the caller left both clear: it ORs in 4 when
                // g(contextMenuColors) returns true and 2 otherwise. Bits the caller already set
                // are kept.
                if ((intValue12 & 6) == 0) {
                    intValue12 |= ((rc3) composer12).g(contextMenuColors) ? 4 : 2;
                }
                // The mask here is 19, not 17, so bit 1 also counts. A word of 0 with g false
                // gives 2, and 2&19=2, so z stays true. A word of 16 with g false gives 18, and
                // 18&19=18, so z becomes false. A word of 16 with g true gives 20, and 20&19=16,
                // so z stays true.
                if ((intValue12 & 19) == 18) {
                    z = false;
                }
                if (((rc3) composer12).S(intValue12 & 1, z)) {
                    // Builds the argument inside out: h34.a0 on the base with rj1.g, then b78.f
                    // with 1.0f, b78.h with rj1.f, and last vv9.v with contextMenuColors.c and
                    // voa.u. The result goes to gg0.a.
                    gg0.a(vv9.v(b78.h(b78.f(h34.a0(colors, 0.0f, rj1.g, 1), 1.0f), rj1.f), contextMenuColors.c, voa.u), (rc3) composer12, 0);
                } else {
                    ((rc3) composer12).V();
                }
                return unit;
            case 12:
                lf7 modifierTransform6 = (lf7) obj;
                id1 composer13 = (id1) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                modifierTransform6.getClass();
                if ((intValue13 & 17) == 16) {
                    z = false;
                }
                if (((rc3) composer13).S(intValue13 & 1, z)) {
                    bz8.b(vv9.f0((rc3) composer13, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (rc3) composer13, 0, 0, 262142);
                } else {
                    ((rc3) composer13).V();
                }
                return unit;
            case 13:
                lf7 modifierTransform7 = (lf7) obj;
                id1 composer14 = (id1) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                modifierTransform7.getClass();
                if ((intValue14 & 17) == 16) {
                    z = false;
                }
                if (((rc3) composer14).S(intValue14 & 1, z)) {
                    bz8.b(vv9.f0((rc3) composer14, R.string.done), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (rc3) composer14, 0, 0, 262142);
                } else {
                    ((rc3) composer14).V();
                }
                return unit;
            case 14:
                rg0 drawScope2 = (rg0) obj;
                id1 composer15 = (id1) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                drawScope2.getClass();
                if ((intValue15 & 17) == 16) {
                    z = false;
                }
                if (((rc3) composer15).S(intValue15 & 1, z)) {
                    long j3 = ((o61) ((rc3) composer15).k(q61.a)).a;
                    // Derives a style by passing the o field of the oc9 from k(rc9.a) through
                    // zz8.a with w53.x and 16777211, with every other argument zero or null.
                    zz8 style = zz8.a(((oc9) ((rc3) composer15).k(rc9.a)).o, 0L, 0L, w53.x, null, null, 0L, null, null, 0, 0L, null, null, 16777211);
                    // The a field of o61 is read a second time through its own k(q61.a) call. j3
                    // feeds bz8.b's third argument, and j4 feeds dh9.j.
                    long j4 = ((o61) ((rc3) composer15).k(q61.a)).a;
                    // Passes the fixed text BETA to bz8.b. The base goes through dh9.j (with 1.0f,
                    // j4 and ze7.b(4.0f)) and then h34.Z(4.0f, 2.0f). Cases 15 and 16 repeat this
                    // exactly.
                    bz8.b("BETA", h34.Z(dh9.j(colors, 1.0f, j4, ze7.b(4.0f)), 4.0f, 2.0f), j3, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, (rc3) composer15, 6, 0, 131064);
                } else {
                    ((rc3) composer15).V();
                }
                return unit;
            case 15:
                rg0 drawScope22 = (rg0) obj;
                id1 composer16 = (id1) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                drawScope22.getClass();
                if ((intValue16 & 17) == 16) {
                    z = false;
                }
                if (((rc3) composer16).S(intValue16 & 1, z)) {
                    long j5 = ((o61) ((rc3) composer16).k(q61.a)).a;
                    zz8 style2 = zz8.a(((oc9) ((rc3) composer16).k(rc9.a)).o, 0L, 0L, w53.x, null, null, 0L, null, null, 0, 0L, null, null, 16777211);
                    long j6 = ((o61) ((rc3) composer16).k(q61.a)).a;
                    bz8.b("BETA", h34.Z(dh9.j(colors, 1.0f, j6, ze7.b(4.0f)), 4.0f, 2.0f), j5, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style2, (rc3) composer16, 6, 0, 131064);
                } else {
                    ((rc3) composer16).V();
                }
                return unit;
            case 16:
                rg0 drawScope23 = (rg0) obj;
                id1 composer17 = (id1) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                drawScope23.getClass();
                if ((intValue17 & 17) == 16) {
                    z = false;
                }
                if (((rc3) composer17).S(intValue17 & 1, z)) {
                    long j7 = ((o61) ((rc3) composer17).k(q61.a)).a;
                    zz8 style3 = zz8.a(((oc9) ((rc3) composer17).k(rc9.a)).o, 0L, 0L, w53.x, null, null, 0L, null, null, 0, 0L, null, null, 16777211);
                    long j8 = ((o61) ((rc3) composer17).k(q61.a)).a;
                    bz8.b("BETA", h34.Z(dh9.j(colors, 1.0f, j8, ze7.b(4.0f)), 4.0f, 2.0f), j7, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style3, (rc3) composer17, 6, 0, 131064);
                } else {
                    ((rc3) composer17).V();
                }
                return unit;
            case 17:
                kk4 tabState5 = (kk4) obj;
                id1 composer18 = (id1) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                tabState5.getClass();
                if ((intValue18 & 17) == 16) {
                    z = false;
                }
                if (((rc3) composer18).S(intValue18 & 1, z)) {
                    // Passes the pref_category_data text to SettingsUiKt.CaptionText. Cases 20 and
                    // 21 do the same with pref_category_sync and dangerous_zone.
                    SettingsUiKt.CaptionText(vv9.f0((rc3) composer18, R.string.pref_category_data), (rc3) composer18, 0);
                } else {
                    ((rc3) composer18).V();
                }
                return unit;
            case 18:
                kk4 tabState6 = (kk4) obj;
                id1 composer19 = (id1) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                tabState6.getClass();
                if ((intValue19 & 17) == 16) {
                    z = false;
                }
                if (((rc3) composer19).S(intValue19 & 1, z)) {
                    // Makes two calls in order: vb9.c with the base through h34.Z(16.0f, 8.0f),
                    // then bz8.b with the formatted text below.
                    vb9.c(h34.Z(colors, 16.0f, 8.0f), 0.0f, 0L, (rc3) composer19, 6, 6);
                    String stringResource3 = vv9.f0((rc3) composer19, R.string.config_to_web);
                    // The resource text is a format pattern filled with this one fixed address.
                    // String.format throws an IllegalFormatException if the pattern needs more
                    // arguments or a different type.
                    Object[] objArr = {"https://webapp.example"};
                    // Arrays.copyOf passes a copy of the one-element array as the varargs, so the
                    // result is the same as passing objArr directly.
                    String format = String.format(stringResource3, Arrays.copyOf(objArr, objArr.length));
                    zz8 boxScope3 = ((oc9) ((rc3) composer19).k(rc9.a)).o;
                    long j9 = ((o61) ((rc3) composer19).k(q61.a)).q;
                    // k51.b receives 0.6f and the q field read from o61, and its result becomes
                    // bz8.b's third argument.
                    long dimmedColor = k51.b(0.6f, j9);
                    bz8.b(format, h34.Z(colors, 16.0f, 8.0f), dimmedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, boxScope3, (rc3) composer19, 48, 0, 131064);
                } else {
                    ((rc3) composer19).V();
                }
                return unit;
            case 19:
                lf7 modifierTransform8 = (lf7) obj;
                id1 composer20 = (id1) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                modifierTransform8.getClass();
                if ((intValue20 & 17) == 16) {
                    z = false;
                }
                if (((rc3) composer20).S(intValue20 & 1, z)) {
                    // Makes three calls in order: fv3.a with ic_add and b78.p(ti0.f), qg3.g with
                    // b78.p(ti0.g), then bz8.b with the add_cloud_service text. Cases 25 and 26
                    // follow the same three-call pattern.
                    fv3.a(ui9.b(R.drawable.ic_add, 6, (rc3) composer20), null, b78.p(colors, ti0.f), 0L, (rc3) composer20, 48, 8);
                    qg3.g((rc3) composer20, b78.p(colors, ti0.g));
                    bz8.b(vv9.f0((rc3) composer20, R.string.add_cloud_service), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (rc3) composer20, 0, 0, 262142);
                } else {
                    ((rc3) composer20).V();
                }
                return unit;
            case 20:
                kk4 tabState7 = (kk4) obj;
                id1 composer21 = (id1) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                tabState7.getClass();
                if ((intValue21 & 17) == 16) {
                    z = false;
                }
                if (((rc3) composer21).S(intValue21 & 1, z)) {
                    SettingsUiKt.CaptionText(vv9.f0((rc3) composer21, R.string.pref_category_sync), (rc3) composer21, 0);
                } else {
                    ((rc3) composer21).V();
                }
                return unit;
            case 21:
                kk4 tabState8 = (kk4) obj;
                id1 composer22 = (id1) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                tabState8.getClass();
                if ((intValue22 & 17) == 16) {
                    z = false;
                }
                if (((rc3) composer22).S(intValue22 & 1, z)) {
                    SettingsUiKt.CaptionText(vv9.f0((rc3) composer22, R.string.dangerous_zone), (rc3) composer22, 0);
                } else {
                    ((rc3) composer22).V();
                }
                return unit;
            case 22:
                lf7 modifierTransform9 = (lf7) obj;
                id1 composer23 = (id1) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                modifierTransform9.getClass();
                if ((intValue23 & 17) == 16) {
                    z = false;
                }
                if (((rc3) composer23).S(intValue23 & 1, z)) {
                    // Reads ri5.a again rather than using the local base. It passes that value
                    // through h34.c0 with 4.0f in the third float slot and 11, then through b78.p
                    // with 12.0f.
                    fv3.a(ui9.b(R.drawable.ic_cloud_upload, 6, (rc3) composer23), null, b78.p(h34.c0(ri5.a, 0.0f, 0.0f, 4.0f, 0.0f, 11), 12.0f), 0L, (rc3) composer23, 432, 8);
                    // Uses the n field of oc9 as the style argument, with 131070 as the last int.
                    // This differs from the 262142 used by the branches that pass null there.
                    bz8.b(vv9.f0((rc3) composer23, R.string.move_to_cloud), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((oc9) ((rc3) composer23).k(rc9.a)).n, (rc3) composer23, 0, 0, 131070);
                } else {
                    ((rc3) composer23).V();
                }
                return unit;
            case 23:
                lf7 modifierTransform10 = (lf7) obj;
                id1 composer24 = (id1) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                modifierTransform10.getClass();
                if ((intValue24 & 17) == 16) {
                    z = false;
                }
                if (((rc3) composer24).S(intValue24 & 1, z)) {
                    bz8.b(vv9.f0((rc3) composer24, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (rc3) composer24, 0, 0, 262142);
                } else {
                    ((rc3) composer24).V();
                }
                return unit;
            case 24:
                lf7 modifierTransform11 = (lf7) obj;
                id1 composer25 = (id1) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                modifierTransform11.getClass();
                if ((intValue25 & 17) == 16) {
                    z = false;
                }
                if (((rc3) composer25).S(intValue25 & 1, z)) {
                    // Same shape as case 10, but with the platform ok text.
                    bz8.b(vv9.f0((rc3) composer25, android.R.string.ok), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (rc3) composer25, 0, 0, 262142);
                } else {
                    ((rc3) composer25).V();
                }
                return unit;
            case 25:
                lf7 modifierTransform12 = (lf7) obj;
                id1 composer26 = (id1) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                modifierTransform12.getClass();
                if ((intValue26 & 17) == 16) {
                    z = false;
                }
                if (((rc3) composer26).S(intValue26 & 1, z)) {
                    fv3.a(ui9.b(R.drawable.ic_info_outline, 6, (rc3) composer26), null, b78.p(colors, ti0.f), 0L, (rc3) composer26, 48, 8);
                    qg3.g((rc3) composer26, b78.p(colors, ti0.g));
                    // Styles the text by passing the n field through zz8.a with w53.x, the same
                    // call case 14 makes on the o field. Case 26 differs only in using
                    // pref_privacy_title.
                    bz8.b(vv9.f0((rc3) composer26, R.string.learn_refund), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, zz8.a(((oc9) ((rc3) composer26).k(rc9.a)).n, 0L, 0L, w53.x, null, null, 0L, null, null, 0, 0L, null, null, 16777211), (rc3) composer26, 0, 0, 131070);
                } else {
                    ((rc3) composer26).V();
                }
                return unit;
            case 26:
                lf7 modifierTransform13 = (lf7) obj;
                id1 composer27 = (id1) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                modifierTransform13.getClass();
                if ((intValue27 & 17) == 16) {
                    z = false;
                }
                if (((rc3) composer27).S(intValue27 & 1, z)) {
                    fv3.a(ui9.b(R.drawable.ic_info_outline, 6, (rc3) composer27), null, b78.p(colors, ti0.f), 0L, (rc3) composer27, 48, 8);
                    qg3.g((rc3) composer27, b78.p(colors, ti0.g));
                    bz8.b(vv9.f0((rc3) composer27, R.string.pref_privacy_title), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, zz8.a(((oc9) ((rc3) composer27).k(rc9.a)).n, 0L, 0L, w53.x, null, null, 0L, null, null, 0, 0L, null, null, 16777211), (rc3) composer27, 0, 0, 131070);
                } else {
                    ((rc3) composer27).V();
                }
                return unit;
            case 27:
                // Case 27 still casts its arguments and unboxes the Integer, so a wrong type or a
                // null Integer throws. It never calls S or V and returns at once.
                hq5 item = (hq5) obj;
                id1 composer28 = (id1) obj2;
                ((Integer) obj3).intValue();
                return unit;
            case 28:
                kk4 tabState9 = (kk4) obj;
                id1 composer29 = (id1) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                tabState9.getClass();
                if ((intValue28 & 17) == 16) {
                    z = false;
                }
                if (((rc3) composer29).S(intValue28 & 1, z)) {
                    // Passes null and the base, run through b78.c(1.0f) and then h34.a0(0.0f,
                    // 8.0f, 1), to SettingsUiKt.ColorDivider with 48 and 1.
                    SettingsUiKt.ColorDivider(null, h34.a0(b78.c(colors, 1.0f), 0.0f, 8.0f, 1), (rc3) composer29, 48, 1);
                } else {
                    ((rc3) composer29).V();
                }
                return unit;
            default:
                kk4 tabState10 = (kk4) obj;
                id1 composer30 = (id1) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                tabState10.getClass();
                if ((intValue29 & 17) == 16) {
                    z = false;
                }
                if (((rc3) composer30).S(intValue29 & 1, z)) {
                    // Same as case 28, except the chain gets an extra outer b78.t with 1.0f. This
                    // branch also handles every caseIndex above 28 or below 0.
                    SettingsUiKt.ColorDivider(null, b78.t(h34.a0(b78.c(colors, 1.0f), 0.0f, 8.0f, 1), 1.0f), (rc3) composer30, 48, 1);
                } else {
                    ((rc3) composer30).V();
                }
                return unit;
        }
    }
}
