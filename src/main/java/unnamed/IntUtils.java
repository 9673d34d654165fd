/*
 * Holds shared static values and a mixed set of helpers: state-holder specs, aliases of a few p61
 * color roles, a table of wearable Feature descriptors, EditorInfo surrounding-text extras, checks
 * on packed color longs, theme attribute lookups, a builder that turns encoded recipient records
 * into a y47, and a family of composable UI functions. The composables share one convention. Each
 * packs three-bit parameter slots into a dirty mask from the caller's changed and defaults bits
 * and passes a test on that mask to S, running V instead of the body when S returns false. Each
 * caches objects in slots compared against hd1.a and ends by giving the object from u() a new
 * holder of all its arguments. PickImageSheet, MediaPlayerView, ScopedImageThumbnail,
 * FileThumbnail and PathThumbnail each build a source lambda and pass it to MediaThumbnail on
 * their main path. StatusBadge and IconTile fill in shape and color defaults before delegating to
 * FilledIconSurface and MediaLoadingSpinner.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.inputmethod.EditorInfo;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.google.android.gms.common.Feature;
import com.bridaren.app.custom.ScopedImage;
import com.bridaren.app.mvvm.viewModel.GenericViewModel;

import java.io.File;
import java.math.BigInteger;
import java.security.PrivateKey;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;

/**
 * Only static members are declared, and the abstract modifier keeps the class itself from being
 * instantiated.
 */
public abstract class IntUtils {

    /**
     * These three fields are mutable and are not assigned anywhere in this class, so they read as
     * null until some other code stores a value.
     */
    public static rj bitmapResult;
    public static sg appStorage;
    public static rr0 appNavigator;
    /**
     * Alpha of 0.38 for a dimmed color; IconTile repeats the same 0.38F literal when it derives
     * its disabled content color, so changing this constant alone does not change that tile.
     */
    public static final float DefaultDimAlpha = 0.38F;
    /**
     * Each spec below is created once in the static initializer from a lambda holder and a fixed
     * int key, with false as the third argument, whereas wrapModifierState and listContent build a
     * new qa1 on every call with true.
     */
    public static final qa1 dateStateSpec;
    public static final qa1 timeStateSpec;
    public static final qa1 mediaStateSpec;
    public static final qa1 fileStateSpec;
    public static final qa1 playbackStateSpec;
    public static final qa1 overlayStateSpec;
    public static final qa1 gridStateSpec;
    public static final qa1 listStateSpec;
    public static final qa1 sheetStateSpec;
    public static final rl1 suspendMarker;
    public static final p61 primaryColorRole;
    public static final m18 cornerExtraSmallShape;
    /**
     * surfaceColorRoleAlias through surfaceColorRoleAltFour, and also containerColorRole and
     * containerColorAltRole, all end up holding p61.OnSurface; their names do not select a
     * different role.
     */
    public static final p61 onSurfaceColorRole;
    public static final p61 surfaceColorRoleAlias;
    public static final p61 surfaceColorRoleAlt;
    public static final p61 surfaceColorRoleAltTwo;
    public static final p61 surfaceColorRoleAltThree;
    public static final p61 surfaceColorRoleAltFour;
    /**
     * errorContainerRole and the three errorContainerAlt fields hold p61.Error itself, not a
     * distinct container value.
     */
    public static final p61 errorColorRole;
    public static final p61 containerColorRole;
    public static final p61 errorContainerRole;
    public static final p61 onSurfaceVariantRole;
    public static final p61 errorContainerAltRole;
    public static final p61 errorContainerAltTwoRole;
    public static final p61 errorContainerAltThreeRole;
    public static final p61 containerColorAltRole;
    public static final p61 primaryColorAlias;
    /**
     * Through the chain in the static block, every alias on this line and the next resolves to
     * p61.OnSurfaceVariant, except primaryColorAliasTwo, which holds p61.Primary, and
     * containerColorAliasTwo, which holds p61.OnSurface.
     */
    public static final p61 onSurfaceVariantAlias, primaryColorAliasTwo, onSurfaceVariantAliasTwo, onSurfaceVariantAliasThree, containerColorAliasTwo;
    public static final p61 onSurfaceVariantAliasFour, onSurfaceVariantAliasFive, onSurfaceVariantAliasSix, onSurfaceVariantAliasSeven;
    public static final p61 onSurfaceVariantAliasEight;
    public static final p61 outlineColorRole;
    public static final p61 onSurfaceVariantAliasNine;
    public static final p61 onSurfaceVariantAliasTen;
    public static final Object emptyLock;
    public static final Feature wearableServicesFeature;
    /**
     * Thirty-three descriptors, with every index from 0 to 32 filled in the static block; slot 23
     * is the same instance stored in wearableServicesFeature, so an identity comparison against
     * either gives the same answer.
     */
    public static final Feature[] wearFeatures;

    static {
        y6 vectorConverter1 = new y6((byte) 28);
        new qa1(vectorConverter1, 1292763879, false);

        y6 vectorConverter2 = new y6((byte) 29);
        // Each converter gets its own byte selector and each spec its own int key; no two specs in
        // this block share a key.
        dateStateSpec = new qa1(vectorConverter2, 399186962, false);

        wa1 in = new wa1((byte) 0);
        timeStateSpec = new qa1(in, 1396747835, false);

        xa1 stateSpec = new xa1((byte) 4);
        mediaStateSpec = new qa1(stateSpec, -1196790133, false);

        db1 initializerE = new db1((byte) 16);
        fileStateSpec = new qa1(initializerE, -476860596, false);

        db1 initializer = new db1((byte) 17);
        playbackStateSpec = new qa1(initializer, 273443241, false);

        gb1 content = new gb1((byte) 24);
        overlayStateSpec = new qa1(content, 826904295, false);

        gb1 holder = new gb1((byte) 25);
        gridStateSpec = new qa1(holder, 286474789, false);

        db1 states = new db1((byte) 18);
        listStateSpec = new qa1(states, 651191744, false);

        db1 spec = new db1((byte) 19);
        sheetStateSpec = new qa1(spec, -1766506657, false);

        suspendMarker = rl1.COROUTINE_SUSPENDED;
        primaryColorRole = p61.Primary;
        cornerExtraSmallShape = m18.CornerExtraSmall;
        onSurfaceColorRole = p61.OnSurface;
        // Each alias assignment copies a field set a line or more earlier. The order matters:
        // reading a static final field before its assignment during class initialization would
        // copy null instead of the role.
        surfaceColorRoleAlias = onSurfaceColorRole;
        surfaceColorRoleAlt = surfaceColorRoleAlias;
        surfaceColorRoleAltTwo = surfaceColorRoleAlt;
        surfaceColorRoleAltThree = surfaceColorRoleAltTwo;
        surfaceColorRoleAltFour = surfaceColorRoleAltThree;
        errorColorRole = p61.Error;
        containerColorRole = surfaceColorRoleAltFour;
        errorContainerRole = errorColorRole;
        onSurfaceVariantRole = p61.OnSurfaceVariant;
        errorContainerAltRole = errorContainerRole;
        errorContainerAltTwoRole = errorContainerAltRole;
        errorContainerAltThreeRole = errorContainerAltTwoRole;
        containerColorAltRole = containerColorRole;
        primaryColorAlias = primaryColorRole;
        onSurfaceVariantAlias = onSurfaceVariantRole;
        primaryColorAliasTwo = primaryColorAlias;
        onSurfaceVariantAliasTwo = onSurfaceVariantAlias;
        onSurfaceVariantAliasThree = onSurfaceVariantAliasTwo;
        containerColorAliasTwo = containerColorAltRole;
        onSurfaceVariantAliasFour = onSurfaceVariantAliasThree;
        onSurfaceVariantAliasFive = onSurfaceVariantAliasFour;
        onSurfaceVariantAliasSix = onSurfaceVariantAliasFive;
        onSurfaceVariantAliasSeven = onSurfaceVariantAliasSix;
        onSurfaceVariantAliasEight = onSurfaceVariantAliasSeven;
        outlineColorRole = p61.Outline;
        onSurfaceVariantAliasNine = onSurfaceVariantAliasEight;
        onSurfaceVariantAliasTen = onSurfaceVariantAliasNine;
        emptyLock = new Object();

        // Every entry is built with -1, true and a per-name long (1 for most names, 2, 3, 4 or 8
        // for a few). The array length 33 matches the highest index 32 plus one, so no slot stays
        // null.
        Feature[] features = new Feature[33];
        features[0] = new Feature("app_client", -1, true, 4L);
        features[1] = new Feature("carrier_auth", -1, true, 1L);
        features[2] = new Feature("wear3_oem_companion", -1, true, 1L);
        features[3] = new Feature("wear_await_data_sync_complete", -1, true, 1L);
        features[4] = new Feature("wear_backup_restore", -1, true, 8L);
        features[5] = new Feature("wear_consent", -1, true, 2L);
        features[6] = new Feature("wear_consent_recordoptin", -1, true, 1L);
        features[7] = new Feature("wear_consent_recordoptin_swaadl", -1, true, 1L);
        features[8] = new Feature("wear_consent_supervised", -1, true, 2L);
        features[9] = new Feature("wear_get_phone_switching_feature_status", -1, true, 1L);
        features[10] = new Feature("wear_fast_pair_account_key_sync", -1, true, 1L);
        features[11] = new Feature("wear_fast_pair_get_account_keys", -1, true, 1L);
        features[12] = new Feature("wear_fast_pair_get_account_key_by_account", -1, true, 1L);
        features[13] = new Feature("wear_flush_batched_data", -1, true, 1L);
        features[14] = new Feature("wear_get_related_configs", -1, true, 1L);
        features[15] = new Feature("wear_get_node_id", -1, true, 1L);
        features[16] = new Feature("wear_logging_service", -1, true, 2L);
        features[17] = new Feature("wear_retry_connection", -1, true, 1L);
        features[18] = new Feature("wear_set_cloud_sync_setting_by_node", -1, true, 1L);
        features[19] = new Feature("wear_first_party_consents", -1, true, 2L);
        features[20] = new Feature("wear_update_config", -1, true, 1L);
        features[21] = new Feature("wear_update_connection_retry_strategy", -1, true, 1L);
        features[22] = new Feature("wear_update_delay_config", -1, true, 1L);
        // Built outside the array so that the field and slot 23 share one object; the field has to
        // be assigned before the array slot reads it.
        wearableServicesFeature = new Feature("wearable_services", -1, true, 1L);
        features[23] = wearableServicesFeature;
        features[24] = new Feature("wear_cancel_migration", -1, true, 1L);
        features[25] = new Feature("wear_customizable_screens", -1, true, 2L);
        features[26] = new Feature("wear_wifi_immediate_connect", -1, true, 1L);
        features[27] = new Feature("wear_get_node_active_network_metered", -1, true, 1L);
        features[28] = new Feature("wear_consents_per_watch", -1, true, 3L);
        features[29] = new Feature("wear_material3_experience", -1, true, 1L);
        features[30] = new Feature("wear_offload_connection", -1, true, 1L);
        features[31] = new Feature("wear_get_local_capabilities", -1, true, 1L);
        features[32] = new Feature("wear_notify_channel_flushed", -1, true, 1L);
        wearFeatures = features;
    }

    /**
     * Wraps block in an ry built with selector 1, calls kn4.g(1, onFetch) before construction, and
     * returns an fd4 holding the ry and onFetch with selector 23; onFetch is passed on unchanged.
     */
    public static final fd4 createFetchHolder(eb3 block, qa3 onFetch) {
        ry builtIn = new ry(block, (byte) 1);
        kn4.g(1, onFetch);
        return new fd4(builtIn, onFetch, (byte) 23);
    }

    /**
     * Each call makes a new t12 around modifier and a new qa1 with key -511438721 and true as the
     * flag.
     */
    public static final qa1 wrapModifierState(ui5 modifier) {
        t12 lambda = new t12(modifier, (byte) 1);
        return new qa1(lambda, -511438721, true);
    }

    /**
     * With no theme, the attributes are read through Resources.obtainAttributes, which does not
     * resolve theme references. With a theme, obtainStyledAttributes is used with zero for both
     * the default style attribute and the default style resource, so only the AttributeSet and the
     * theme supply values. The caller owns the returned TypedArray and has to recycle it.
     */
    public static TypedArray obtainThemedAttributes(
            Resources res, Resources.Theme theme, AttributeSet set, int[] attrs) {
        if (theme == null) {
            return res.obtainAttributes(set, attrs);
        }
        return theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    /**
     * Accumulates values in one slot without allocating a list for a single value. Null becomes
     * the value itself, a second value turns the pair into a new ArrayList of capacity 4, and
     * later values are appended in place. Example: appendValue(null, "a") gives "a";
     * appendValue("a", "b") gives [a, b]; appendValue(that list, "c") mutates it to [a, b, c] and
     * returns the same list. A first value that is itself an ArrayList cannot be told apart from
     * an accumulated list.
     */
    public static final Object appendValue(Object existing, Object value) {
        if (existing == null) {
            return value;
        } else if (existing instanceof ArrayList) {
            ((ArrayList<Object>) existing).add(value);
            return existing;
        } else {
            ArrayList<Object> list = new ArrayList<>(4);
            list.add(existing);
            list.add(value);
            return list;
        }
    }

    /**
     * Opens a group with key 1967007413 and caches an eh6 in the next slot the first time (when P
     * returns hd1.a). It passes that eh6 with an empty key array, zj7.e and flags 384 to kn4.J. On
     * every call it then sets the result's c field from the composition local dk7.a, and the group
     * is closed with q(false).
     */
    public static final zj7 rememberKeyedState(id1 composer) {
        rc3 composerpl = (rc3) composer;
        composerpl.b0(1967007413);
        Object[] keys = new Object[0];
        Object p = composerpl.P();
        if (p == hd1.a) {
            p = new eh6((byte) 13);
            composerpl.l0(p);
        }
        oa3 restore = (oa3) p;
        zj7 e = (zj7) kn4.J(keys, zj7.e, restore, composerpl, 384);
        e.c = (bk7) composerpl.k(dk7.a);
        composerpl.q(false);
        return e;
    }

    /**
     * On API 30 and newer the call is handed to n.r and nothing else runs. Below API 30, the text
     * goes into EditorInfo extras under the androidx compat keys, capped at 2048 chars. The
     * selection is first normalised so that start is the smaller of initialSelStart and
     * initialSelEnd.
     */
    public static void setSurroundingText(EditorInfo editorInfo, CharSequence text) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            n.r(editorInfo, text);
            return;
        }
        // Calling getClass on text throws NullPointerException for null text before any extras are
        // touched.
        text.getClass();
        if (sdkInt >= 30) {
            n.r(editorInfo, text);
            return;
        }

        int initSelStart = editorInfo.initialSelStart;
        int initSelEnd = editorInfo.initialSelEnd;
        int selectionStart = initSelStart > initSelEnd
                ? initSelEnd
                : initSelStart;
        int selectionEnd = initSelStart > initSelEnd
                ? initSelStart
                : initSelEnd;
        int length = text.length();
        // A selection outside the text, such as the -1 that EditorInfo uses when the selection is
        // unknown or an end past the length, writes null text with head and end 0, so stale extras
        // are overwritten.
        if (selectionStart < 0 || selectionEnd > length) {
            putSurroundingTextExtras(editorInfo, null, 0, 0);
            return;
        }
        // Masking with 0xfff keeps the InputType class and variation bits. 129, 225 and 18 are the
        // text-password, web-password and number-password combinations, and for those no text is
        // shared, only null with zero offsets.
        int inputClass = editorInfo.inputType & 0xfff;
        if (inputClass == 129 || inputClass == 225
                || inputClass == 18) {
            putSurroundingTextExtras(editorInfo, null, 0, 0);
            return;
        }
        // Up to 2048 chars, the whole text is sent and the selection offsets are kept as they are.
        if (length <= 2048) {
            putSurroundingTextExtras(editorInfo, text, selectionStart,
                    selectionEnd);
            return;
        }
        // Text is too long: keep the selection (when short enough) plus as much text around it as fits
        int selectionLength = selectionEnd - selectionStart;
        // A selection longer than 1024 chars is not sent at all. Its length counts as zero, and
        // the text before and after it are later joined directly, so the selection collapses to a
        // cursor.
        int sendSelectionLength = selectionLength > 1024 ? 0 : selectionLength;
        int textAfterSelection = text.length() - selectionEnd;
        int additionalTextLengthAllowed = 2048 - sendSelectionLength;
        // At most 80% of the remaining budget goes before the selection (less if the selection
        // starts earlier), and the rest goes after; unused after-budget flows back to the before
        // side on the next line. Example: length 5000 with selection 3000..3100 gives a budget of
        // 1948 and before capped at 1558. Then after = min(1900, 390) = 390 and before = min(3000,
        // 1558) = 1558, so chars 1442..3490 (2048 chars) are sent with the selection at
        // 1558..1658.
        int sendAfterTextLength = Math.min(textAfterSelection,
                additionalTextLengthAllowed - Math.min(selectionStart, (int) (additionalTextLengthAllowed * 0.8)));
        int sendBeforeTextLength = Math.min(selectionStart,
                additionalTextLengthAllowed - sendAfterTextLength);
        int trimStart = selectionStart - sendBeforeTextLength;
        // If the cut lands on the second half of a surrogate pair, the start moves forward one
        // char so that a character is never split, and the before count shrinks to match.
        if (Character.isLowSurrogate(text.charAt(trimStart))) {
            ++trimStart;
            --sendBeforeTextLength;
        }
        // Likewise, the last char sent is dropped when it is the first half of a pair whose second
        // half would fall outside the slice.
        if (Character.isHighSurrogate(text.charAt(selectionEnd + sendAfterTextLength - 1))) {
            --sendAfterTextLength;
        }
        int newSelectionEnd = sendBeforeTextLength + sendSelectionLength;
        int trimmedLength = newSelectionEnd + sendAfterTextLength;
        // When the selection was dropped, the before and after slices are concatenated. For
        // example, selection 1000..3000 in 5000 chars sends 0..1000 plus 3000..4048, with head and
        // end both 1000. Otherwise, one contiguous slice of trimmedLength chars is taken.
        CharSequence trimmedText = sendSelectionLength != selectionLength
                ? TextUtils.concat(
                text.subSequence(trimStart, trimStart + sendBeforeTextLength),
                text.subSequence(selectionEnd, sendAfterTextLength + selectionEnd))
                : text.subSequence(trimStart, trimmedLength + trimStart);

        putSurroundingTextExtras(editorInfo, trimmedText,
                sendBeforeTextLength,
                newSelectionEnd);
    }

    /**
     * Creates the extras Bundle when it is absent and overwrites all three compat keys on each
     * call, so no earlier value survives. Non-null text is copied into a new
     * SpannableStringBuilder, which keeps spans but detaches the stored value from later edits to
     * the caller's text.
     */
    public static void putSurroundingTextExtras(EditorInfo editorInfo,
                                                CharSequence text, int selectionHead, int selectionTail) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        editorInfo.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                text == null ? null : new SpannableStringBuilder(text));
        editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
                selectionHead);
        editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
                selectionTail);
    }

    /**
     * Opens two groups (keys -1226051879 and 291190016) that the two q(false) calls close in
     * reverse order. Inside them, the long comes from k51.b(0.75F, ...) applied to the value held
     * in field f of the y61.a local, and the result pairs that long with co6.a's value.
     */
    public static final s48 rememberScrimColor(id1 composer) {
        rc3 composerpl = (rc3) composer;
        composerpl.c0(-1226051879);
        q04 b = (q04) co6.a.getValue();
        composerpl.c0(291190016);
        x61 mapSize = (x61) composerpl.k(y61.a);
        xa8 snapshotStateList = (xa8) mapSize.f;
        long column = k51.b(0.75F,
                ((k51) snapshotStateList.getValue()).a);
        composerpl.q(false);
        b.getClass();
        s48 stateList = new s48(column, b);
        composerpl.q(false);
        return stateList;
    }

    /**
     * The low six bits of the color long carry an id. Ids 0..15 are returned untouched. Ids
     * matching t61.u (always), t61.v or t61.w (below API 34) and t61.x (below API 36) go through
     * vg3.j0. Any other id is lowered by one while the upper 58 bits stay intact; for example, id
     * 20 with no match becomes id 19 in the same long.
     */
    public static final long ensureSrgbColor(long color) {
        final long space = color & 0x3fL;
        final int id = (int) space;
        if (id <= 15) return color;

        if (id == t61.u.c) return vg3.j0(color);

        if ((id == t61.v.c || id == t61.w.c) && Build.VERSION.SDK_INT < 34) {
            return vg3.j0(color);
        }

        if (id == t61.x.c && Build.VERSION.SDK_INT < 36) {
            return vg3.j0(color);
        }

        return color & ~0x3fL | (space - 1L);
    }

    /**
     * Each check compares the whole long exactly through equalsColor, so a value that differs from
     * these constants in any bit, high or low, yields "Unknown".
     */
    public static String colorSpaceName(long color) {
        if (equalsColor(color, 12884901888L)) return "Rgb";
        if (equalsColor(color, 12884901889L)) return "Xyz";
        if (equalsColor(color, 12884901890L)) return "Lab";
        if (equalsColor(color, 17179869187L)) return "Cmyk";
        return "Unknown";
    }

    /**
     * Ids t61.x, t61.s and t61.t are first converted by k51.a toward t61.e. Every result,
     * converted or not, then goes through ensureSrgbColor's id rules.
     */
    public static final long toSrgbColor(long color) {
        final int space = (int) (color & 0x3fL);
        if (space == t61.x.c || space == t61.s.c ||
                space == t61.t.c) {
            return ensureSrgbColor(k51.a(color, t61.e));
        }
        return ensureSrgbColor(color);
    }

    /**
     * Supplies null and 12 for the two remaining dj1 constructor arguments.
     */
    public static final dj1 newBlankLayout(gn2 measure, iq2 placeables) {
        return new dj1(measure, placeables, null, 12);
    }

    /**
     * Every call throws UnsupportedOperationException, so the method never returns normally.
     */
    public static final void throwNotInstantiable() {
        throw new UnsupportedOperationException();
    }

    /**
     * Treats the value as three-bit groups: x keeps the middle bit of each group and y the top
     * bit. Because & binds tighter than |, the result is (value & mask) | (y >> 1) | x | ((x << 1)
     * & y). It keeps each group's low bit (and bit 31), sets the middle bit if either the middle
     * or the top bit was set, and keeps the top bit only if both were. Example: 4 gives 2, 6 gives
     * 6, 2 stays 2, 1 stays 1.
     */
    public static final int interleaveBits(int value) {
        int x = value & 0x12492492;
        int y = value & 0x24924924;

        return value & 0xc9249249
                | (y >> 1 | x) | x << 1 & y;
    }

    /**
     * Each parameter owns a three-bit slot in the mask, starting at bit 1 in parameter order. When
     * the caller's flag leaves a slot empty, it is filled with 4 or 2 from the g or i call on that
     * argument. The second argument to S is false only when dirty & 0x12493 equals 74898, that is,
     * when all six slots hold 2 and bit 0 is clear. When S returns false, V runs instead of the
     * body.
     */
    public static final void DrawSelectorRow(e99 animated, ui5 modifier, qa3 optionLabel,
                                             oe verticalAlignment, qa3 tabContent,
                                             qa1 content, id1 composer, int flag) {
        rc3 composerpl = (rc3) composer;
        composerpl.d0(511725103);
        int dirty;
        if ((flag & 6) == 0) {
            dirty = (composerpl.g(animated) ? 4 : 2) | flag;
        } else {
            dirty = flag;
        }
        if ((flag & 0x30) == 0) {
            dirty |= composerpl.g(modifier) ? 32 : 16;
        }
        if ((flag & 0x180) == 0) {
            dirty |= composerpl.i(optionLabel) ? 256 : 128;
        }
        if ((flag & 0xc00) == 0) {
            dirty |= composerpl.g(verticalAlignment) ? 2048 : 1024;
        }
        if ((flag & 0x6000) == 0) {
            dirty |= composerpl.i(tabContent) ? 16384 : 8192;
        }
        if ((flag & 0x30000) == 0) {
            dirty |= composerpl.i(content) ? 131072 : 65536;
        }
        if (composerpl.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object source = composerpl.P();
            if (source == hd1.a) {
                source = fn.c;
                composerpl.l0(source);
            }
            // Inserts the cached fn.c as SuggestionBox's sixth argument. 0x30000 sets both low
            // bits of that slot, the first five slots are copied unchanged, and content's slot
            // moves from bits 16-18 up to 19-21 through dirty << 3 & 0x380000.
            SuggestionBox(animated, modifier, optionLabel, verticalAlignment, tabContent, (qa3) source, content, composerpl,
                    0x30000 | dirty & 0xe | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & dirty | dirty << 3 & 0x380000);
        } else {
            composerpl.V();
        }
        // The u() holder receives an hn built from the original arguments and the caller's flag,
        // not the computed mask.
        b57 source2 = composerpl.u();
        if (source2 != null) {
            source2.d = new hn(animated, modifier, optionLabel, verticalAlignment, tabContent, content, flag);
        }
    }

    /**
     * Defaults bit 2 stands for modifier and bit 8 for horizontalAlignment. A defaulted slot is
     * forced to 3, and the real defaults (ri5.a, s37.b) are substituted only inside the body.
     * itemContent is never compared: its slot at bits 16-18 is forced to 3 and the body replaces
     * it with a cached fn.b, while the V branch keeps the caller's value for the u() holder.
     */
    public static final void MediaPreviewItem(Object id, ui5 modifier, qa3 onSelectedChange,
                                              oe horizontalAlignment, String label, qa3 itemContent,
                                              qa1 content, id1 composer, int changed, int defaults) {
        rc3 composerpl = (rc3) composer;
        composerpl.d0(1501828832);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed chooses whether g or i is applied to id.
            dirty = (((changed & 8) == 0 ? composerpl.g(id) : composerpl.i(id)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        ui5 modifier2 = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerpl.g(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerpl.i(onSelectedChange) ? 256 : 128;
        }
        int alignmentDefault = defaults & 8;
        oe alignment2 = horizontalAlignment;
        if (alignmentDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerpl.g(horizontalAlignment) ? 2048 : 1024;
        }
        int dirty2 = ((changed & 0x6000) == 0 ? dirty | (composerpl.g(label) ? 16384 : 8192) : dirty) | 0x30000;
        if ((0x180000 & changed) == 0) {
            dirty2 |= composerpl.i(content) ? 1048576 : 524288;
        }
        qa3 content2;
        if (composerpl.S(dirty2 & 1, (0x92493 & dirty2) != 599186)) {
            if (modifierDefault != 0) {
                modifier2 = ri5.a;
            }
            if (alignmentDefault != 0) {
                alignment2 = s37.b;
            }
            Object p8 = composerpl.P();
            if (p8 == hd1.a) {
                p8 = fn.b;
                composerpl.l0(p8);
            }
            content2 = (qa3) p8;
            // voa.B0 receives id's slot, with label's slot moved down from bits 13-15 to 4-6 by
            // dirty2 >> 9 & 0x70 to match its own parameter order.
            e99 transition = voa.B0(id, label, composerpl, dirty2 & 0xe | dirty2 >> 9 & 0x70, 0);
            int shifted = dirty2 >> 3;
            // The forwarded flag keeps the modifier, onSelectedChange and alignment slots
            // (0x1ff0), and shifts the itemContent and content slots down three bits into
            // tabContent's and content's positions. Slot 1-3 is left at zero, so DrawSelectorRow
            // fills it from its own g call on the new transition.
            DrawSelectorRow(transition, modifier2, onSelectedChange, alignment2, content2, content, composerpl,
                    dirty2 & 0x1ff0 | 0xe000 & shifted | shifted & 0x70000);
        } else {
            composerpl.V();
            content2 = itemContent;
        }
        b57 l2 = composerpl.u();
        if (l2 != null) {
            l2.d = new gn(id, modifier2, onSelectedChange, alignment2, label, content2, content, changed, defaults);
        }
    }

    /**
     * Shows one child per entry in a cached list of values, kept in step with the e99 passed as
     * animated. Each pass first makes sure the list contains animated.a.m(), then merges a
     * non-null pending value from e_2 by key and moves the target from d to the end. Keys come
     * from onOptionSelected, and content lambdas are cached per value in a wn5. The layout node
     * uses a qn measure policy over a shared zn scope, and each child is emitted in a group keyed
     * by its onOptionSelected result.
     */
    public static final void SuggestionBox(e99 animated, ui5 modifier, qa3 inputContent,
                                           oe alignment, qa3 onOptionSelected, qa3 optionLabel,
                                           qa1 content, id1 composer, int changed) {
        rc3 composerpl = (rc3) composer;
        composerpl.d0(1935038908);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerpl.g(animated) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerpl.g(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerpl.i(inputContent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerpl.g(alignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerpl.i(onOptionSelected) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerpl.i(optionLabel) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerpl.i(content) ? 1048576 : 524288;
        }
        if (composerpl.S(dirty & 1, (0x92493 & dirty) != 599186)) {
            oh4 density = (oh4) composerpl.k(le1.n);
            // Bits 1-3 equal 4 only when the animated slot was marked 4, by the caller or by g. In
            // that case, and on the first pass, the zn scope and the value list are rebuilt
            // instead of reused.
            int animatedDirty = dirty & 0xe;
            boolean animatedChanged = animatedDirty == 4;
            Object cachedScope = composerpl.P();
            hj0 empty = hd1.a;
            if (animatedChanged || cachedScope == empty) {
                cachedScope = new zn(animated, alignment, density);
                composerpl.l0(cachedScope);
            }
            zn contentScope = (zn) cachedScope;
            Object cachedList = composerpl.P();
            if (animatedChanged || cachedList == empty) {
                // A new list starts with exactly one entry, the current value animated.a.m().
                Object[] initial = {animated.a.m()};
                SnapshotStateList stateList = new SnapshotStateList<>();
                stateList.addAll(fv.e2(initial));
                composerpl.l0(stateList);
                cachedList = stateList;
            }
            SnapshotStateList visibleStates = (SnapshotStateList) cachedList;
            co5 pendingState = animated.e_2;
            co5 targetState = animated.d;
            p9a currentState = animated.a;
            Object pendingValue = ((xa8) pendingState).getValue();
            boolean mapChanged = composerpl.g(pendingValue) | animatedChanged;
            Object cachedMap = composerpl.P();
            // The wn5 of cached content is replaced whenever g on the pending value returns true
            // or the animated slot is 4, so entries built for an older pending value are dropped.
            if (mapChanged || cachedMap == empty) {
                long[] emptyBits = am7.a;
                cachedMap = new wn5();
                composerpl.l0(cachedMap);
            }
            wn5 contentMap = (wn5) cachedMap;
            // If the current value has dropped out of the list, the list is reset to just that
            // value, discarding every other entry.
            if (!visibleStates.contains(currentState.m())) {
                visibleStates.clear();
                visibleStates.add(currentState.m());
            }
            Object current = currentState.m();
            xa8 target = (xa8) targetState;
            // Once the current value equals the target and nothing is pending, the list collapses
            // to the single current value. The content map is cleared when its e field is not 1 or
            // b returns true for the current value. Only at this point does the scope take the
            // latest alignment and density.
            if (v64.t(current, target.getValue()) && ((xa8) pendingState).getValue() == null) {
                if (visibleStates.size() != 1 || !v64.t(visibleStates.get(0), currentState.m())) {
                    visibleStates.clear();
                    visibleStates.add(currentState.m());
                }
                if (contentMap.e != 1 || contentMap.b(currentState.m())) {
                    contentMap.g();
                }
                contentScope.b = alignment;
                contentScope.c = density;
            }
            xa8 pendingHolder = (xa8) pendingState;
            Object pendingValue1 = pendingHolder.getValue();
            // A pending value that differs from the current one is merged by key. The loop finds
            // the first entry for which v64.t returns true on the two onOptionSelected results and
            // replaces that entry, or appends the pending value when no key matches. Example: [A1,
            // B1] with pending B2, where B1 and B2 share a key, becomes [A1, B2].
            if (pendingValue1 != null && !pendingValue1.equals(currentState.m())) {
                ListIterator iterator = visibleStates.listIterator();
                int index = 0;
                while (true) {
                    eq3 items = (eq3) iterator;
                    if (!items.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (v64.t(onOptionSelected.invoke(items.next()), onOptionSelected.invoke(pendingValue1))) {
                        break;
                    }
                    index++;
                }
                if (index == -1) {
                    visibleStates.add(pendingValue1);
                } else if (!v64.t(visibleStates.get(index), pendingValue1)) {
                    visibleStates.set(index, pendingValue1);
                }
            }
            // While the current value differs from the target, the target's key is searched the
            // same way. Missing means append. A found entry that is not already the target, or not
            // already last, is removed and the target appended, so within this branch the target
            // ends up as the final element.
            if (!v64.t(currentState.m(), target.getValue())) {
                ListIterator iterator = visibleStates.listIterator();
                int index = 0;
                while (true) {
                    eq3 items = (eq3) iterator;
                    if (!items.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (v64.t(onOptionSelected.invoke(items.next()), onOptionSelected.invoke(target.getValue()))) {
                        break;
                    }
                    index++;
                }
                if (index == -1) {
                    visibleStates.add(target.getValue());
                } else if (!v64.t(visibleStates.get(index), target.getValue()) || index != visibleStates.size() - 1) {
                    v64.t(target.getValue(), visibleStates.get(index));
                    visibleStates.remove(index);
                    visibleStates.add(target.getValue());
                }
            }
            Object pendingValue2 = pendingHolder.getValue();
            boolean pendingChanged = composerpl.g(pendingValue2);
            Object cachedTransition = composerpl.P();
            // A dl6 holding the scope, the target and the pending value is rebuilt when g on the
            // pending value returns true; with no pending value, the slot holds null.
            if (pendingChanged || cachedTransition == empty) {
                if (pendingValue2 != null) {
                    cachedTransition = new dl6(contentScope, target.getValue(), pendingValue2);
                } else {
                    cachedTransition = null;
                }
                composerpl.l0(cachedTransition);
            }
            dl6 transitionScope = (dl6) cachedTransition;
            boolean transitionChanged = composerpl.g(transitionScope) | (dirty & 0x70000) == 131072;
            Object cachedResult = composerpl.P();
            if (transitionChanged || cachedResult == empty) {
                if (transitionScope != null && optionLabel.invoke(transitionScope) != null) {
                    sc6.e();
                    return;
                }
                composerpl.l0(null);
                cachedResult = null;
            }
            if (cachedResult != null) {
                sc6.e();
                return;
            }
            zl7 contents;
            // The cached content map is reused only if it already has entries for the target, the
            // current value and any pending value. Otherwise it is cleared and one entry is built
            // for every value now in the list, each an nn lambda under key 427839334 that captures
            // that value.
            if (contentMap.a(target.getValue()) && contentMap.a(currentState.m())
                    && (pendingValue2 == null || contentMap.a(pendingValue2))) {
                composerpl.b0(-297322234);
                composerpl.q(false);
                contents = contentMap;
            } else {
                composerpl.b0(-302069574);
                contentMap.g();
                int size = visibleStates.size();
                for (int index = 0; index < size; index++) {
                    Object stateValue = visibleStates.get(index);
                    contentMap.n(stateValue, m60.X(427839334,
                            new nn(stateValue, animated, transitionScope, inputContent, contentScope, visibleStates, content),
                            composerpl));
                }
                contents = contentMap;
                composerpl.q(false);
            }
            v89 segment = animated.f();
            Object pendingValue3 = pendingHolder.getValue();
            boolean scopeChanged = composerpl.g(contentScope);
            boolean transformChanged = composerpl.g(segment) | scopeChanged | composerpl.g(pendingValue3);
            Object cachedTransform = composerpl.P();
            if (transformChanged || cachedTransform == empty) {
                cachedTransform = (dj1) inputContent.invoke(contentScope);
                composerpl.l0(cachedTransform);
            }
            dj1 contentTransform = (dj1) cachedTransform;
            e99 scopeTransition = contentScope.a;
            boolean scopeChanged2 = composerpl.g(contentScope);
            Object cachedFlag = composerpl.P();
            if (scopeChanged2 || cachedFlag == empty) {
                cachedFlag = androidx.compose.runtime.e.g(Boolean.FALSE);
                composerpl.l0(cachedFlag);
            }
            co5 sizeAnimating = (co5) cachedFlag;
            co5 sizeTransform = androidx.compose.runtime.e.h(contentTransform.d, composerpl);
            // The size-animating flag is set back to false whenever the scope's e99 shows its
            // current value equal to its target. It is set to true only while a transform from
            // contentTransform.d is present; otherwise it keeps its previous value.
            if (v64.t(scopeTransition.a.m(), ((xa8) scopeTransition.d).getValue())) {
                sizeAnimating.setValue(Boolean.FALSE);
            } else if (sizeTransform.getValue() != null) {
                sizeAnimating.setValue(Boolean.TRUE);
            }
            boolean animateSize = (Boolean) sizeAnimating.getValue();
            ui5 sizeModifier = ri5.a;
            q89 sizeAnimation;
            // With size animation on, voa.S supplies the q89, and the bw1.B modifier is added only
            // when the transform is absent or its a flag is true. With it off, the scope's f field
            // is cleared.
            if (animateSize) {
                composerpl.b0(1353077497);
                sizeAnimation = voa.S(contentScope.a, a4b.e0, null, composerpl, 0, 2);
                boolean animationChanged = composerpl.g(sizeAnimation);
                Object cachedModifier = composerpl.P();
                if (animationChanged || cachedModifier == empty) {
                    f78 transform = (f78) sizeTransform.getValue();
                    if (transform == null || transform.a) {
                        sizeModifier = bw1.B(sizeModifier);
                    }
                    composerpl.l0(sizeModifier);
                    cachedModifier = sizeModifier;
                }
                sizeModifier = (ui5) cachedModifier;
                composerpl.q(false);
            } else {
                composerpl.b0(1353343539);
                composerpl.q(false);
                sizeAnimation = null;
                contentScope.f = null;
            }
            // The chain is built in a fixed order: the caller's modifier, then the size modifier,
            // then an un element carrying the animation, the transform state and the scope.
            ui5 layoutModifier = modifier.d(sizeModifier.d(new un<>(sizeAnimation, sizeTransform, contentScope)));
            Object cachedPolicy = composerpl.P();
            if (cachedPolicy == empty) {
                cachedPolicy = new qn(contentScope);
                composerpl.l0(cachedPolicy);
            }
            qn measurePolicy = (qn) cachedPolicy;
            // Node setup: f0, then l(ii4.t0) when S is set or o0 otherwise. After that, the
            // measure policy, the locals with the hash and the materialized modifier are written
            // through gy9.O, k26.y and gy9.K before the children.
            int hashCode = Long.hashCode(composerpl.T);
            tl6 locals = composerpl.m();
            ui5 materialized = vv9.Q(composerpl, layoutModifier);
            bd1.p.getClass();
            composerpl.f0();
            if (composerpl.S) {
                composerpl.l(ii4.t0);
            } else {
                composerpl.o0();
            }
            gy9.O(composerpl, kna.q, measurePolicy);
            k26.y(composerpl, locals, kna.i, hashCode, composerpl);
            gy9.K(composerpl);
            gy9.O(composerpl, kna.f, materialized);
            composerpl.b0(758586195);
            // Children are emitted in list order. Each is in a group keyed by its onOptionSelected
            // result, and a value with no map entry emits only an empty inner group (key
            // 1074069702).
            int count = visibleStates.size();
            for (int index = 0; index < count; index++) {
                Object item = visibleStates.get(index);
                composerpl.Z(1420119555, onOptionSelected.invoke(item));
                eb3 itemContent = (eb3) contents.d(item);
                if (itemContent == null) {
                    composerpl.b0(1074069702);
                } else {
                    composerpl.b0(1420120731);
                    itemContent.invoke(composerpl, 0);
                }
                composerpl.q(false);
                composerpl.q(false);
            }
            composerpl.q(false);
            composerpl.q(true);
        } else {
            composerpl.V();
        }
        b57 u3 = composerpl.u();
        if (u3 != null) {
            u3.d = new in(animated, modifier, inputContent, alignment, onOptionSelected, optionLabel, content, changed);
        }
    }

    /**
     * Fills in shape and colors, then delegates to FilledIconSurface. The enabled slot always
     * comes from h, and 0x400 and 0x30000 are ORed in as fixed slot bits. Between X and r, the
     * caller's shape is kept only when bit 0 of changed is set and B returns false. Otherwise the
     * shape comes from a28.b(tg3.o) whatever the argument, and defaults bit 0x10 makes the colors
     * come from the color scheme.
     */
    public static final void StatusBadge(
            oa3 onClick,
            ui5 modifier,
            boolean enabled,
            h18 shape,
            bv3 colors,
            qa1 content,
            id1 composer,
            int changed,
            int defaults
    ) {
        rc3 composerpl = (rc3) composer;
        composerpl.d0(947208840);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerpl.i(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerpl.g(modifier) ? 32 : 16;
        }
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composerpl.h(enabled) ? 256 : 128) : dirty) | 0x400;
        int colorsFlag;
        bv3 colors2 = colors;
        if ((defaults & 0x10) == 0) {
            colorsFlag = composerpl.g(colors) ? 16384 : 8192;
        } else {
            colorsFlag = 8192;
        }
        int dirty3 = dirty2 | colorsFlag | 0x30000;
        h18 shape2;
        if (composerpl.S(dirty3 & 1, (0x92493 & dirty3) != 599186)) {
            composerpl.X();
            int dirty4;
            if ((changed & 1) != 0 && !composerpl.B()) {
                composerpl.V();
                dirty4 = dirty3 & ~0x1c00;
                if ((defaults & 0x10) != 0) {
                    dirty4 = dirty3 & ~0xfc00;
                }
                shape2 = shape;
            } else {
                shape2 = a28.b(tg3.o, composerpl);
                dirty4 = dirty3 & ~0x1c00;
                if ((defaults & 0x10) != 0) {
                    // The default colors are built once from four scheme values and stored in the
                    // scheme's l0 field, so later calls with the same scheme object reuse that
                    // bv3. The two disabled colors are k51.b blends using dh9.l and dh9.n.
                    o61 plain = (o61) composerpl.k(q61.a);
                    colors2 = plain.l0;
                    if (colors2 == null) {
                        long d = q61.d(plain, dh9.j);
                        long d2 = q61.d(plain, dh9.o);
                        long d3 = q61.d(plain, dh9.k);
                        long b8 = k51.b(dh9.l, d3);
                        long d4 = q61.d(plain, dh9.m);
                        long b9 = k51.b(dh9.n, d4);
                        colors2 = new bv3(d, d2, b8, b9);
                        plain.l0 = colors2;
                    }
                    dirty4 = dirty3 & ~0xfc00;
                }
            }
            composerpl.r();
            FilledIconSurface(onClick, modifier, enabled, shape2, colors2, content, composerpl,
                    dirty4 & 0xe | 0x30000 | dirty4 & 0x70 | dirty4 & 0x380 | 0xe000 & dirty4 | 0xd80000);
        } else {
            composerpl.V();
            shape2 = shape;
        }
        b57 u2 = composerpl.u();
        if (u2 != null) {
            u2.d = new cv3(onClick, modifier, enabled, shape2, colors2, content, changed, defaults);
        }
    }

    /**
     * Defaults bits 2 and 4 cover modifier and enabled. In the default-filling branch, the colors
     * always come from the scheme (the colors argument is not read there) and the shape from
     * a28.b(tg3.o).
     */
    public static final void IconTile(
            oa3 onClick,
            ui5 modifier,
            boolean enabled,
            bv3 colors,
            h18 shape,
            eb3 content,
            id1 composer,
            int changed,
            int defaults
    ) {
        rc3 composerpl = (rc3) composer;
        composerpl.d0(1413012038);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerpl.i(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        ui5 modifier2 = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerpl.g(modifier) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerpl.h(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        // 0x6000 forces the shape slot, and 0x10000 is added when the caller left bits 16-18
        // empty; 0x16000 combines both.
        int dirty2 = dirty | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirty2 = 0x16000 | dirty;
        }
        if ((0x180000 & changed) == 0) {
            dirty2 |= composerpl.i(content) ? 1048576 : 524288;
        }
        boolean enabled2 = true;
        h18 shape2;
        bv3 colors2;
        if (composerpl.S(dirty2 & 1, (0x92493 & dirty2) != 599186)) {
            composerpl.X();
            int dirty3;
            if ((changed & 1) != 0 && !composerpl.B()) {
                composerpl.V();
                // Both branches clear bits 10-12 and 16-18 from the mask, so those slots reach
                // MediaLoadingSpinner empty.
                dirty3 = dirty2 & ~0x71c00;
                colors2 = colors;
                shape2 = shape;
            } else {
                modifier2 = modifierDefault != 0 ? ri5.a : modifier2;
                if (enabledDefault == 0) {
                    enabled2 = enabled;
                }
                // The base colors use the current content color a from ii1.a: transparent
                // container, a as content, transparent disabled container, and a at 0.38 for
                // disabled content. They are cached in the scheme's k0 field. If the cached
                // content color no longer matches a, a copy with a and its 0.38 variant is used
                // for this call, but the cache keeps the old object.
                long a = ((k51) composerpl.k(ii1.a)).a;
                o61 plain5 = (o61) composerpl.k(q61.a);
                colors2 = plain5.k0;
                if (colors2 == null) {
                    long transparent = k51.i;
                    colors2 = new bv3(transparent, a, transparent, k51.b(0.38F, a));
                    plain5.k0 = colors2;
                }
                if (!gd9.a(colors2.b, a)) {
                    long a2 = k51.b(0.38F, a);
                    colors2 = colors2.a(colors2.a, a, colors2.c, a2);
                }
                shape2 = a28.b(tg3.o, composerpl);
                enabled = enabled2;
                dirty3 = dirty2 & ~0x71c00;
            }
            composerpl.r();
            int shifted = dirty3 << 3;
            // MediaLoadingSpinner takes modifier first and onClick second, so the flag swaps those
            // two slots with >> 3 and << 3 while enabled's slot stays at 0x380.
            MediaLoadingSpinner(modifier2, onClick, enabled, shape2, colors2, content, composerpl,
                    dirty3 >> 3 & 0xe | shifted & 0x70 | dirty3 & 0x380 | shifted & 0x70000 | dirty3 & 0x380000);
        } else {
            composerpl.V();
            shape2 = shape;
            colors2 = colors;
        }
        b57 u2 = composerpl.u();
        if (u2 != null) {
            u2.d = new cv3(onClick, modifier2, enabled, colors2, shape2, content, changed, defaults);
        }
    }

    /**
     * Draws a fixed-size clickable container and runs errorContent inside it with a content color
     * provided through ii1.a. The container color is colors.a when enabled and colors.c when not,
     * and the content color is colors.b or colors.d in the same way. The slot at bits 16-18 comes
     * from g(null), which has no matching argument.
     */
    public static final void MediaLoadingSpinner(
            ui5 modifier,
            oa3 onFetch,
            boolean enabled,
            h18 shape,
            bv3 colors,
            eb3 errorContent,
            id1 composer,
            int changed
    ) {
        rc3 composerpl = (rc3) composer;
        composerpl.d0(-1134296466);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerpl.i(onFetch) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerpl.h(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerpl.g(shape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerpl.g(colors) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerpl.g(null) ? 131072 : 65536;
        }
        int dirty2 = (0x180000 & changed) == 0 ? dirty | (composerpl.i(errorContent) ? 1048576 : 524288) : dirty;

        if (composerpl.S(dirty2 & 1, (0x92493 & dirty2) != 599186)) {
            composerpl.b0(977045485);
            Object value = composerpl.P();
            // The dn5 is taken from the slot, or from qn0.f when the slot holds hd1.a. The b0 and
            // q(false) pair around it keeps that slot in its own group.
            dn5 nestedScrollDispatcher2 = (dn5) (value == hd1.a ? qn0.f(composerpl) : value);
            composerpl.q(false);
            tr3 plain = b54.a;
            ui5 ui2 = modifier.d(oh5.a);
            float padding = tg3.p;
            // fi.a receives tg3.q plus twice the padding tg3.p together with 40.0F, and b78.q
            // applies the two parts unpacked by cb2.b and cb2.a.
            long a = fi.a(tg3.q + (padding + padding), 40.0F);
            tw2 shape2 = b78.a;
            ui5 ui = sf0.j(fi.w(vv9.v(bw1.A(b78.q(ui2, cb2.b(a), cb2.a(a)), shape), enabled ? colors.a : colors.c, shape),
                    nestedScrollDispatcher2, jd7.a(0.0F, 7, 0L, false), enabled, new nd7(0), onFetch, 8));
            j95 painter = gg0.c(s37.f, false);
            int n6 = qv7.B(composerpl);
            tl6 compositionContext2 = composerpl.m();
            ui5 invoke = vv9.Q(composerpl, ui);
            bd1.p.getClass();
            composerpl.f0();
            if (composerpl.S) {
                composerpl.l(ii4.t0);
            } else {
                composerpl.o0();
            }
            gy9.O(composerpl, kna.q, painter);
            gy9.O(composerpl, kna.i, compositionContext2);
            gc1 setter = kna.x;
            // The hash n6 is written through k26.v only while inserting or when the slot holds a
            // different value.
            if (composerpl.S || !v64.t(composerpl.P(), n6)) {
                k26.v(n6, composerpl, n6, setter);
            }
            gy9.O(composerpl, kna.f, invoke);
            // dirty2 >> 15 & 0x70 moves errorContent's slot from bits 19-21 to 4-6, its position
            // as the second argument of az9.f; 8 is a fixed bit.
            az9.f(k26.g(enabled ? colors.b : colors.d, ii1.a), errorContent, composerpl, dirty2 >> 15 & 0x70 | 8);
            composerpl.q(true);
        } else {
            composerpl.V();
        }
        b57 u = composerpl.u();
        if (u != null) {
            u.d = new f90(modifier, onFetch, enabled, shape, colors, errorContent, changed, (byte) 6);
        }
    }

    /**
     * Renders one image from a source lambda that yields an x96 holding a request builder and an
     * extension string. Two cached flags, loading (starts true) and failed (starts false), are
     * handed to the ed callback given to tka.a. These flags drive the shimmer and the failure
     * fallback. With decorated set, the box gets the scheme's r color behind shape voa.u, and a
     * shimmer shows while loading is true and failed is false.
     */
    public static final void MediaThumbnail(
            oa3 source,
            boolean decorated,
            cj1 scale,
            y41 transformation,
            ui5 modifier,
            ib3 placeholder,
            id1 composer,
            int changed
    ) {
        // source.getClass() throws NullPointerException when no source is given, before the
        // composer is touched.
        source.getClass();
        rc3 composerpl = (rc3) composer;
        composerpl.d0(-1511565487);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerpl.i(source) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerpl.h(decorated) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerpl.g(scale) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerpl.i(transformation) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerpl.g(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerpl.i(placeholder) ? 131072 : 65536;
        }
        if (composerpl.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object cachedLoading = composerpl.P();
            hj0 empty = hd1.a;
            if (cachedLoading == empty) {
                cachedLoading = androidx.compose.runtime.e.g(Boolean.TRUE);
                composerpl.l0(cachedLoading);
            }
            co5 loading = (co5) cachedLoading;
            Object cachedFailed = composerpl.P();
            if (cachedFailed == empty) {
                cachedFailed = androidx.compose.runtime.e.g(Boolean.FALSE);
                composerpl.l0(cachedFailed);
            }
            co5 failed = (co5) cachedFailed;
            ui5 boxModifier;
            if (decorated) {
                composerpl.b0(1685279225);
                ui5 background = b78.d(vv9.v(qv7.n(modifier, 1.0F), ((o61) composerpl.k(q61.a)).r, voa.u), 1.0F);
                boolean shimmer = (Boolean) loading.getValue() && !(Boolean) failed.getValue();
                s48 scrim = rememberScrimColor(composerpl);
                boxModifier = h34.d0(background, shimmer, ze7.b(0.0F), scrim, 50);
                composerpl.q(false);
            } else {
                composerpl.b0(1685469162);
                composerpl.q(false);
                boxModifier = b78.f(modifier, 1.0F);
            }
            j95 painter = gg0.c(s37.b, false);
            int hashCode = Long.hashCode(composerpl.T);
            tl6 compositionContext2 = composerpl.m();
            ui5 invoke4 = vv9.Q(composerpl, boxModifier);
            bd1.p.getClass();
            composerpl.f0();
            if (composerpl.S) {
                composerpl.l(ii4.t0);
            } else {
                composerpl.o0();
            }
            gy9.O(composerpl, kna.q, painter);
            k26.y(composerpl, compositionContext2, kna.i, hashCode, composerpl);
            gy9.K(composerpl);
            gy9.O(composerpl, kna.f, invoke4);
            // The source is invoked on every pass that reaches this point; a null result leaves
            // the box empty.
            x96 request = (x96) source.invoke();
            if (request == null) {
                composerpl.b0(-1364769259);
                composerpl.q(false);
            } else {
                composerpl.b0(-1364769258);
                jw3 builder = (jw3) request.a;
                String extension = (String) request.b;
                Locale english = Locale.ENGLISH;
                english.getClass();
                String lowerCase = extension.toLowerCase(english);
                lowerCase.getClass();
                kw1 decoder;
                // The extension picks the decoder: sticker and gif share he3, 3gp and mp4 share
                // jk9, and svg uses vo8. Any other extension, png for example, leaves the
                // builder's f field unchanged.
                switch (lowerCase) {
                    case "sticker":
                    case "gif":
                        decoder = new he3();
                        break;
                    case "3gp":
                    case "mp4":
                        decoder = new jk9();
                        break;
                    case "svg":
                        decoder = new vo8();
                        break;
                    default:
                        decoder = null;
                        break;
                }
                if (decoder != null) {
                    builder.f = decoder;
                }
                // A non-null transformation replaces the builder's g field with a one-element
                // list; null leaves that field as the builder had it.
                if (transformation != null) {
                    y41[] transformations = {transformation};
                    builder.getClass();
                    builder.g = kn4.Q(fv.e2(transformations));
                }
                ri5 plain2 = ri5.a;
                ui5 then2 = decorated ? qv7.n(plain2, 1.0F) : plain2;
                kw3 imageRequest = builder.a();
                ui5 imageModifier = b78.f(then2, 1.0F);
                Object p26 = composerpl.P();
                if (p26 == empty) {
                    // ed is built once around loading and failed and passed to tka.a as its
                    // callback argument.
                    p26 = new ed(loading, failed, (byte) 3);
                    composerpl.l0(p26);
                }
                // dirty << 12 & 0x380000 moves the scale slot from bits 7-9 to 19-21 for tka.a;
                // 0x6030 and 4008 are fixed flags.
                tka.a(imageRequest, null, imageModifier, (qa3) p26, scale, composerpl, dirty << 12 & 0x380000 | 0x6030, 4008);
                // A fallback is drawn only once failed is true. The caller's placeholder gets
                // fu0.D of "file." plus the extension, such as "file.mp3". Without a placeholder,
                // mp3 shows the ic_album_art drawable, and anything else shows ic_media_outline at
                // 32 with the scheme's s color at 0.33.
                if ((Boolean) failed.getValue()) {
                    composerpl.b0(2004198114);
                    if (placeholder != null) {
                        composerpl.b0(2004206484);
                        // dirty >> 9 & 0x380 moves the placeholder slot from bits 16-18 to 7-9.
                        placeholder.a(fu0.D("file.".concat(extension)), null, composerpl, dirty >> 9 & 0x380 | 0x30);
                        composerpl.q(false);
                    } else {
                        composerpl.b0(2004355687);
                        String lowerCase2 = extension.toLowerCase(english);
                        lowerCase2.getClass();
                        if (lowerCase2.equals("mp3")) {
                            composerpl.b0(2004407085);
                            sf0.d(u64.W(com.bridaren.app.R.drawable.ic_album_art, 0, composerpl), null, b78.d(plain2, 1.0F), null,
                                    null, 0.0F, null, composerpl, 440, 120);
                            composerpl.q(false);
                        } else {
                            composerpl.b0(2004799948);
                            pw3 icon = ui9.b(com.bridaren.app.R.drawable.ic_media_outline, 6, composerpl);
                            ta0 center = s37.f;
                            fv3.a(icon, null, b78.p(sg0.a.a(plain2, center), 32.0F),
                                    k51.b(0.33F, ((o61) composerpl.k(q61.a)).s), composerpl, 48, 0);
                            composerpl.q(false);
                        }
                        composerpl.q(false);
                    }
                    composerpl.q(false);
                } else {
                    composerpl.b0(2005351314);
                    composerpl.q(false);
                }
                composerpl.q(false);
            }
            composerpl.q(true);
        } else {
            composerpl.V();
        }
        b57 u = composerpl.u();
        if (u != null) {
            u.d = new f90(source, decorated, scale, transformation, modifier, placeholder, changed);
        }
    }

    /**
     * Shows a decorated thumbnail for a URI through an hz source built from uri, context and
     * mimeType. MediaThumbnail always receives bj1.a as scale, and the u() holder records bj1.a
     * whenever the body ran, or the caller's scale when V ran.
     */
    public static final void PickImageSheet(
            Uri uri, String mimeType, cj1 scale,
            ui5 modifier, id1 composer, int changed
    ) {
        rc3 composerpl = (rc3) composer;
        composerpl.d0(424534906);
        int n = changed | (composerpl.i(uri) ? 4 : 2) | (composerpl.g(mimeType) ? 32 : 16) | 0x6c00
                | (composerpl.g(modifier) ? 131072 : 65536) | 0x180000;
        cj1 scale2;
        if (composerpl.S(n & 1, (0x92493 & n) != 599186)) {
            Context context = (Context) composerpl.k(gi.b);
            // (n & 0x70) == 32 is true when the mimeType slot holds 32, as set when g(mimeType)
            // returned true.
            boolean b3 = composerpl.i(uri) | composerpl.i(context) | (n & 0x70) == 32;
            Object p6 = composerpl.P();
            if (b3 || p6 == hd1.a) {
                p6 = new hz(uri, context, mimeType, (byte) 15);
                composerpl.l0(p6);
            }
            oa3 c = (oa3) p6;
            mj0 defaultScale = bj1.a;
            // n >> 3 & 0x7fff0 moves the mask down one slot for MediaThumbnail's arguments and
            // leaves its source slot at zero, so the callee checks the new hz itself.
            MediaThumbnail(c, true, defaultScale, null, modifier, null, composerpl, n >> 3 & 0x7fff0);
            scale2 = defaultScale;
        } else {
            composerpl.V();
            scale2 = scale;
        }
        b57 u = composerpl.u();
        if (u != null) {
            u.d = new qa((byte) 11, changed, uri, mimeType, scale2, modifier);
        }
    }

    /**
     * Loads an attachment into a File through the jb5 effect and shows it through MediaThumbnail.
     * Two cached states are shared with that effect: file2, the loaded File (starts null), and
     * loaded (starts false). The effect is run through vv9.i with ie9.a, privateKey and
     * attachment. Its jb5 is rebuilt when attachment, context, repositoryId, viewModel or
     * privateKey changes.
     */
    public static final void MediaPlayerView(
            GenericViewModel viewModel,
            yc5 attachment,
            String repositoryId,
            PrivateKey privateKey,
            boolean decorated,
            cj1 scale,
            y41 transformation,
            ui5 modifier,
            ib3 placeholder,
            id1 composer,
            int changed,
            int defaults
    ) {
        // viewModel.getClass() throws NullPointerException for a null viewModel before anything is
        // composed.
        viewModel.getClass();
        rc3 composerpl = (rc3) composer;
        composerpl.d0(-783926768);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerpl.i(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerpl.i(attachment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerpl.g(repositoryId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerpl.i(privateKey) ? 2048 : 1024;
        }
        // Defaults bits 0x10, 0x20, 0x40, 0x80 and 0x100 mark decorated, scale, transformation,
        // modifier and placeholder as omitted. An omitted slot is forced to 3, and the defaults
        // true, bj1.a, null, ri5.a and null are applied only inside the body.
        int decoratedDefault = defaults & 0x10;
        if (decoratedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerpl.h(decorated) ? 16384 : 8192;
        }
        int scaleDefault = defaults & 0x20;
        cj1 shape2 = scale;
        if (scaleDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerpl.g(scale) ? 131072 : 65536;
        }
        int transformationDefault = defaults & 0x40;
        y41 file = transformation;
        if (transformationDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composerpl.i(transformation) ? 1048576 : 524288;
        }
        int modifierDefault = defaults & 0x80;
        ui5 ui3 = modifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerpl.g(modifier) ? 8388608 : 4194304;
        }
        int placeholderDefault = defaults & 0x100;
        if (placeholderDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerpl.i(placeholder) ? 67108864 : 33554432;
        }
        ib3 errorFormat;
        if (composerpl.S(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            if (decoratedDefault != 0) {
                decorated = true;
            }
            if (scaleDefault != 0) {
                shape2 = bj1.a;
            }
            Object shown = null;
            if (transformationDefault != 0) {
                file = null;
            }
            ri5 plain = ri5.a;
            if (modifierDefault != 0) {
                ui3 = plain;
            }
            errorFormat = placeholderDefault != 0 ? null : placeholder;
            Context context = (Context) composerpl.k(gi.b);
            Object p7 = composerpl.P();
            hj0 empty = hd1.a;
            if (p7 == empty) {
                p7 = androidx.compose.runtime.e.g(null);
                composerpl.l0(p7);
            }
            co5 file2 = (co5) p7;
            Object cachedLoaded = composerpl.P();
            if (cachedLoaded == empty) {
                cachedLoaded = androidx.compose.runtime.e.g(Boolean.FALSE);
                composerpl.l0(cachedLoaded);
            }
            co5 loaded = (co5) cachedLoaded;
            // (dirty & 0x380) == 256 is the repositoryId slot holding 256 from a true
            // g(repositoryId).
            boolean b3 = composerpl.i(attachment) | composerpl.i(context) | (dirty & 0x380) == 256
                    | composerpl.i(viewModel) | composerpl.i(privateKey);
            Object p8 = composerpl.P();
            Object p9;
            if (!b3 && p8 != empty) {
                p9 = p8;
            } else {
                p9 = new jb5(attachment, context, repositoryId, viewModel, privateKey, file2, loaded, null);
                composerpl.l0(p9);
            }
            eb3 j = (eb3) p9;
            vv9.i(ie9.a, privateKey, attachment, j, composerpl);
            // Only loaded being true with no File takes the failure box. While loaded is still
            // false, the else branch shows MediaThumbnail with its own loading state.
            if ((Boolean) loaded.getValue() && (File) file2.getValue() == null) {
                composerpl.b0(2070997958);
                ui5 boxModifier;
                if (decorated) {
                    composerpl.b0(2071003786);
                    boxModifier = b78.d(vv9.v(qv7.n(ui3, 1.0F), ((o61) composerpl.k(q61.a)).r, voa.u), 1.0F);
                    composerpl.q(false);
                } else {
                    composerpl.b0(2071172643);
                    composerpl.q(false);
                    boxModifier = b78.f(ui3, 1.0F);
                }
                j95 measurePolicy = gg0.c(s37.b, false);
                int hashCode = Long.hashCode(composerpl.T);
                tl6 locals = composerpl.m();
                ui5 materialized = vv9.Q(composerpl, boxModifier);
                bd1.p.getClass();
                composerpl.f0();
                if (composerpl.S) {
                    composerpl.l(ii4.t0);
                } else {
                    composerpl.o0();
                }
                gy9.O(composerpl, kna.q, measurePolicy);
                k26.y(composerpl, locals, kna.i, hashCode, composerpl);
                gy9.K(composerpl);
                gy9.O(composerpl, kna.f, materialized);
                if (errorFormat == null) {
                    composerpl.b0(1855859085);
                    composerpl.q(false);
                } else {
                    composerpl.b0(1855859086);
                    if (attachment != null) {
                        shown = attachment.h();
                    }
                    // The caller's placeholder receives the attachment's h() value and the icon
                    // from placeholderIconFor. After it runs, shown is non-null, so the built-in
                    // icon below is skipped.
                    errorFormat.a(shown, placeholderIconFor(attachment), composerpl, 0);
                    composerpl.q(false);
                    shown = errorFormat;
                }
                if (shown == null) {
                    composerpl.b0(1855954907);
                    String mimeType;
                    // Without a placeholder, an audio/ mime type draws ic_album_art filling the
                    // box. Any other type, or a null attachment, draws the placeholderIconFor icon
                    // at 32 with the scheme's s color at 0.33.
                    if (attachment != null && (mimeType = attachment.h()) != null && ak8.p0(mimeType, "audio/", false)) {
                        composerpl.b0(467089511);
                        sf0.d(u64.W(com.bridaren.app.R.drawable.ic_album_art, 0, composerpl), null, b78.d(plain, 1.0F), null, null,
                                0.0F, null, composerpl, 440, 120);
                        composerpl.q(false);
                    } else {
                        composerpl.b0(467398054);
                        pw3 b6 = ui9.b(placeholderIconFor(attachment), 6, composerpl);
                        ta0 shape3 = s37.f;
                        fv3.a(b6, null, b78.p(sg0.a.a(plain, shape3), 32.0F),
                                k51.b(0.33F, ((o61) composerpl.k(q61.a)).s), composerpl, 48, 0);
                        composerpl.q(false);
                    }
                    composerpl.q(false);
                } else {
                    composerpl.b0(2138076829);
                    composerpl.q(false);
                }
                composerpl.q(true);
                composerpl.q(false);
            } else {
                composerpl.b0(2072231262);
                boolean contextChanged = composerpl.i(context);
                Object p10 = composerpl.P();
                if (contextChanged || p10 == empty) {
                    p10 = new vz4(file2, context);
                    composerpl.l0(p10);
                }
                // dirty >> 9 & 0x7fff0 lines up decorated, scale, transformation, modifier and
                // placeholder (bits 13-27 here) with MediaThumbnail's slots at bits 4-18. Its
                // source slot stays at zero for the new vz4.
                MediaThumbnail((oa3) p10, decorated, shape2, file, ui3, errorFormat, composerpl, dirty >> 9 & 0x7fff0);
                composerpl.q(false);
            }
        } else {
            composerpl.V();
            errorFormat = placeholder;
        }
        b57 u = composerpl.u();
        if (u != null) {
            u.d = new yi0(viewModel, attachment, repositoryId, privateKey, decorated, shape2, file, ui3, errorFormat,
                    changed, defaults);
        }
    }

    /**
     * Loads a ScopedImage through the kb5 effect into loadedImage and shows it with
     * MediaThumbnail. The decorated and scale arguments do not affect the output: MediaThumbnail
     * always gets true and bj1.a, and those values go to the u() holder whenever the body ran.
     * Once loaded is true with no image, a box shows the caller's placeholder (called with two
     * nulls), or the ic_cloud_download icon when there is none.
     */
    public static final void ScopedImageThumbnail(GenericViewModel viewModel, ScopedImage image, PrivateKey privateKey,
            boolean decorated, cj1 scale, ui5 modifier, ib3 placeholder, id1 composer, int changed, int defaults) {
        viewModel.getClass();
        rc3 composerpl = (rc3) composer;
        composerpl.d0(1328962829);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerpl.i(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerpl.g(image) ? 32 : 16;
        }
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composerpl.i(privateKey) ? 256 : 128) : dirty) | 0x36c00;
        if ((0x180000 & changed) == 0) {
            dirty2 |= composerpl.g(modifier) ? 1048576 : 524288;
        }
        // Only placeholder has a defaults bit (0x80); 0x36c00 forces three other slots without
        // comparing their arguments.
        int placeholderDefault = defaults & 0x80;
        ib3 placeholder2 = placeholder;
        if (placeholderDefault != 0) {
            dirty2 |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty2 |= composerpl.i(placeholder) ? 8388608 : 4194304;
        }
        cj1 scale2;
        if (composerpl.S(dirty2 & 1, (0x492493 & dirty2) != 4793490)) {
            if (placeholderDefault != 0) {
                placeholder2 = null;
            }
            Context context = (Context) composerpl.k(gi.b);
            Object cachedImage = composerpl.P();
            hj0 empty = hd1.a;
            if (cachedImage == empty) {
                cachedImage = androidx.compose.runtime.e.g(null);
                composerpl.l0(cachedImage);
            }
            co5 loadedImage = (co5) cachedImage;
            Object cachedLoaded = composerpl.P();
            if (cachedLoaded == empty) {
                cachedLoaded = androidx.compose.runtime.e.g(Boolean.FALSE);
                composerpl.l0(cachedLoaded);
            }
            co5 loaded = (co5) cachedLoaded;
            // (dirty2 & 0x70) == 32 is the image slot holding 32 from a true g(image).
            boolean inputsChanged = (dirty2 & 0x70) == 32 | composerpl.i(context) | composerpl.i(viewModel)
                    | composerpl.i(privateKey);
            Object cachedEffect = composerpl.P();
            Object effect;
            if (!inputsChanged && cachedEffect != empty) {
                effect = cachedEffect;
            } else {
                effect = new kb5(image, context, viewModel, privateKey, loadedImage, loaded, null);
                composerpl.l0(effect);
            }
            // vv9.h runs the cached kb5 with key ie9.a; the kb5 itself is replaced only when
            // image, context, viewModel or privateKey changes.
            vv9.h(composerpl, (eb3) effect, ie9.a);
            boolean isLoaded = (Boolean) loaded.getValue();
            mj0 defaultScale = bj1.a;
            if (isLoaded && (x96) loadedImage.getValue() == null) {
                composerpl.b0(125141812);
                composerpl.b0(125160877);
                ui5 clipped = qv7.n(modifier, 1.0F);
                if2 colorSchemeLocal = q61.a;
                ui5 boxModifier = b78.d(vv9.v(clipped, ((o61) composerpl.k(colorSchemeLocal)).r, voa.u), 1.0F);
                composerpl.q(false);
                j95 measurePolicy = gg0.c(s37.b, false);
                int hashCode = Long.hashCode(composerpl.T);
                tl6 locals = composerpl.m();
                ui5 materialized = vv9.Q(composerpl, boxModifier);
                bd1.p.getClass();
                composerpl.f0();
                if (composerpl.S) {
                    composerpl.l(ii4.t0);
                } else {
                    composerpl.o0();
                }
                gy9.O(composerpl, kna.q, measurePolicy);
                k26.y(composerpl, locals, kna.i, hashCode, composerpl);
                gy9.K(composerpl);
                gy9.O(composerpl, kna.f, materialized);
                ib3 shownPlaceholder;
                if (placeholder2 == null) {
                    composerpl.b0(-1124534206);
                    composerpl.q(false);
                    shownPlaceholder = null;
                } else {
                    composerpl.b0(-1124534205);
                    placeholder2.a(null, null, composerpl, 54);
                    composerpl.q(false);
                    shownPlaceholder = placeholder2;
                }
                if (shownPlaceholder == null) {
                    composerpl.b0(-1124468361);
                    pw3 icon = ui9.b(com.bridaren.app.R.drawable.ic_cloud_download, 6, composerpl);
                    ri5 base = ri5.a;
                    ta0 center = s37.f;
                    fv3.a(icon, null, b78.p(sg0.a.a(base, center), 32.0F),
                            k51.b(0.33F, ((o61) composerpl.k(colorSchemeLocal)).s), composerpl, 48, 0);
                    composerpl.q(false);
                } else {
                    composerpl.b0(-36275281);
                    composerpl.q(false);
                }
                composerpl.q(true);
                composerpl.q(false);
            } else {
                composerpl.b0(125957701);
                Object cachedSource = composerpl.P();
                if (cachedSource == empty) {
                    // sb4 is built once around loadedImage and cached for later passes.
                    cachedSource = new sb4(loadedImage, (byte) 10);
                    composerpl.l0(cachedSource);
                }
                oa3 source = (oa3) cachedSource;
                int shifted = dirty2 >> 6;
                // 6 sets both low bits of MediaThumbnail's source slot, because the cached sb4 is
                // the same object on every pass; shifted moves the other slots down two positions.
                MediaThumbnail(source, true, defaultScale, null, modifier, placeholder2, composerpl,
                        6 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x70000);
                composerpl.q(false);
            }
            decorated = true;
            scale2 = defaultScale;
        } else {
            composerpl.V();
            scale2 = scale;
        }
        b57 scope = composerpl.u();
        if (scope != null) {
            scope.d = new zi0(viewModel, image, privateKey, decorated, scale2, modifier, placeholder2, changed, defaults);
        }
    }

    /**
     * Shows a decorated thumbnail for a File through a v33 source, rebuilt when file or context
     * changes. MediaThumbnail always gets decorated true and bj1.a, whatever the arguments. The
     * fixed flag 224688 sets both low bits in slots one to five and leaves the source slot at
     * zero.
     */
    public static final void FileThumbnail(File file, boolean decorated, cj1 scale, ui5 modifier, id1 composer,
            int changed) {
        rc3 composerpl = (rc3) composer;
        composerpl.d0(-1426159921);
        // 0x30db0 forces slots one, two, three and five without comparing their arguments; only
        // file is checked through i.
        int dirty = (composerpl.i(file) ? 4 : 2) | changed | 0x30db0;
        cj1 scale2;
        if (composerpl.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            Context context = (Context) composerpl.k(gi.b);
            boolean inputsChanged = composerpl.i(file) | composerpl.i(context);
            Object cachedSource = composerpl.P();
            if (inputsChanged || cachedSource == hd1.a) {
                cachedSource = new v33(file, context, (byte) 18);
                composerpl.l0(cachedSource);
            }
            oa3 source = (oa3) cachedSource;
            mj0 defaultScale = bj1.a;
            MediaThumbnail(source, true, defaultScale, null, modifier, null, composerpl, 224688);
            decorated = true;
            scale2 = defaultScale;
        } else {
            composerpl.V();
            scale2 = scale;
        }
        b57 scope = composerpl.u();
        if (scope != null) {
            scope.d = new wt1(file, decorated, scale2, modifier, changed);
        }
    }

    public static final void PathThumbnail(String path, boolean decorated, cj1 scale, ui5 modifier, ib3 placeholder,
            id1 composer, int changed, int defaults) {
        // path.getClass() throws NullPointerException for a null path before the composer is
        // touched.
        path.getClass();
        rc3 composerpl = (rc3) composer;
        composerpl.d0(2000710746);
        int dirty = (composerpl.g(path) ? 4 : 2) | changed | 0xd80;
        if ((changed & 0x6000) == 0) {
            dirty |= composerpl.g(modifier) ? 16384 : 8192;
        }
        int placeholderDefault = defaults & 0x20;
        ib3 placeholder2 = placeholder;
        if (placeholderDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerpl.i(placeholder) ? 131072 : 65536;
        }
        cj1 scale2;
        if (composerpl.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (placeholderDefault != 0) {
                placeholder2 = null;
            }
            Context context = (Context) composerpl.k(gi.b);
            // (dirty & 0xe) == 4 is the path slot holding 4 from a true g(path); a context change
            // also rebuilds the c81.
            boolean inputsChanged = composerpl.i(context) | (dirty & 0xe) == 4;
            Object cachedSource = composerpl.P();
            if (inputsChanged || cachedSource == hd1.a) {
                cachedSource = new c81(context, path, (byte) 1);
                composerpl.l0(cachedSource);
            }
            oa3 source = (oa3) cachedSource;
            mj0 defaultScale = bj1.a;
            // decorated is forwarded unchanged, but scale is always bj1.a; dirty & 0x7fff0 passes
            // the other slots as they are, with the source slot cleared.
            MediaThumbnail(source, decorated, defaultScale, null, modifier, placeholder2, composerpl, dirty & 0x7fff0);
            scale2 = defaultScale;
        } else {
            composerpl.V();
            scale2 = scale;
        }
        b57 scope = composerpl.u();
        if (scope != null) {
            scope.d = new ib5(path, decorated, scale2, modifier, placeholder2, changed, defaults);
        }
    }

    /**
     * Builds the reminder settings list from shared preferences and can show three overlays: a day
     * picker, a time picker and a notification permission prompt. A version counter is handed to
     * the er5 listener registered through vv9.b. Each cached preference value is rebuilt when
     * e(prefsVersion.j()) returns true. The list items, an a05 lambda, are rebuilt when any shown
     * value, the launcher, the preferences or the storage flag changes.
     */
    public static final void ReminderSettingsSection(Activity activity, o86 contentPadding, ui5 modifier,
            id1 composer, int changed) {
        rc3 composerpl = (rc3) composer;
        composerpl.d0(-1849716143);
        int dirty = changed | (composerpl.i(activity) ? 4 : 2) | (composerpl.g(contentPadding) ? 32 : 16);
        int dirty2 = (composerpl.g(modifier) ? 256 : 128) | dirty;
        if (composerpl.S(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            Context context = (Context) composerpl.k(gi.b);
            boolean contextChanged = composerpl.g(context);
            Object cachedPrefs = composerpl.P();
            hj0 empty = hd1.a;
            // rv6.d(context) supplies the preferences object, fetched again only when g(context)
            // returns true.
            if (contextChanged || cachedPrefs == empty) {
                cachedPrefs = rv6.d(context);
                composerpl.l0(cachedPrefs);
            }
            SharedPreferences preferences = (SharedPreferences) cachedPrefs;
            Object cachedVersion = composerpl.P();
            if (cachedVersion == empty) {
                cachedVersion = androidx.compose.runtime.e.c(0);
                composerpl.l0(cachedVersion);
            }
            sa8 prefsVersion = (sa8) cachedVersion;
            boolean prefsChanged = composerpl.i(preferences);
            Object cachedListener = composerpl.P();
            if (prefsChanged || cachedListener == empty) {
                cachedListener = new er5(preferences, prefsVersion, (byte) 29);
                composerpl.l0(cachedListener);
            }
            vv9.b(preferences, (qa3) cachedListener, composerpl);
            boolean enabledStale = composerpl.e(prefsVersion.j());
            Object cachedEnabled = composerpl.P();
            if (enabledStale || cachedEnabled == empty) {
                // The enabled flag, hour and minute are read from the context's default
                // SharedPreferences rather than the preferences object above. Their defaults are
                // false, 20 and 0, so unset preferences show 20:00.
                cachedEnabled = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("reminder_2", false);
                composerpl.l0(cachedEnabled);
            }
            boolean reminderEnabled = (Boolean) cachedEnabled;
            boolean daysStale = composerpl.e(prefsVersion.j());
            Object cachedDays = composerpl.P();
            if (daysStale || cachedDays == empty) {
                cachedDays = e51.q1(tg3.g0(context));
                composerpl.l0(cachedDays);
            }
            Set reminderDays = (Set) cachedDays;
            boolean hourStale = composerpl.e(prefsVersion.j());
            Object cachedHour = composerpl.P();
            if (hourStale || cachedHour == empty) {
                cachedHour = PreferenceManager.getDefaultSharedPreferences(context).getInt("reminder_hour_2", 20);
                composerpl.l0(cachedHour);
            }
            int reminderHour = ((Number) cachedHour).intValue();
            boolean minuteStale = composerpl.e(prefsVersion.j());
            Object cachedMinute = composerpl.P();
            if (minuteStale || cachedMinute == empty) {
                cachedMinute = PreferenceManager.getDefaultSharedPreferences(context).getInt("reminder_min_2", 0);
                composerpl.l0(cachedMinute);
            }
            int reminderMinute = ((Number) cachedMinute).intValue();
            boolean formatStale = composerpl.e(prefsVersion.j());
            Object cachedFormat = composerpl.P();
            if (formatStale || cachedFormat == empty) {
                cachedFormat = tg3.k0(context);
                composerpl.l0(cachedFormat);
            }
            String timeFormat = (String) cachedFormat;
            PackageManager packageManager = context.getPackageManager();
            boolean onExternalStorage;
            try {
                // 0x40000 is ApplicationInfo.FLAG_EXTERNAL_STORAGE. When the package lookup throws
                // NameNotFoundException, the app is treated as installed internally.
                if ((packageManager.getPackageInfo(context.getPackageName(), 0).applicationInfo.flags & 0x40000)
                        == 262144) {
                    onExternalStorage = true;
                } else {
                    onExternalStorage = false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                onExternalStorage = false;
            }
            boolean internalStorage = !onExternalStorage;
            Object cachedDaysDialog = composerpl.P();
            if (cachedDaysDialog == empty) {
                cachedDaysDialog = androidx.compose.runtime.e.g(Boolean.FALSE);
                composerpl.l0(cachedDaysDialog);
            }
            co5 showDaysDialog = (co5) cachedDaysDialog;
            Object cachedSelection = composerpl.P();
            if (cachedSelection == empty) {
                // selectedDays starts as cl2.a and is shared with the a05 items and the l08 and
                // mo7 dialog lambdas.
                cachedSelection = androidx.compose.runtime.e.g(cl2.a);
                composerpl.l0(cachedSelection);
            }
            co5 selectedDays = (co5) cachedSelection;
            Object cachedTimePicker = composerpl.P();
            if (cachedTimePicker == empty) {
                cachedTimePicker = androidx.compose.runtime.e.g(Boolean.FALSE);
                composerpl.l0(cachedTimePicker);
            }
            co5 showTimePicker = (co5) cachedTimePicker;
            Object cachedPermission = composerpl.P();
            if (cachedPermission == empty) {
                cachedPermission = androidx.compose.runtime.e.g(Boolean.FALSE);
                composerpl.l0(cachedPermission);
            }
            co5 requestPermission = (co5) cachedPermission;
            a9 contract = new a9((byte) 4);
            boolean launcherChanged = composerpl.i(preferences) | composerpl.i(context);
            Object cachedResult = composerpl.P();
            if (launcherChanged || cachedResult == empty) {
                cachedResult = new am5(preferences, context, requestPermission, (byte) 11);
                composerpl.l0(cachedResult);
            }
            // bw1.V pairs the a9 contract (selector 4) with the am5 callback, which holds
            // preferences, context and requestPermission.
            l15 launcher = bw1.V(contract, (qa3) cachedResult, composerpl, 0);
            // Calendar field 7 is DAY_OF_WEEK. Setting it to 1..7 and formatting with EEEE in the
            // default locale gives seven full weekday names, with index 0 holding day 1, which is
            // Sunday in Calendar numbering.
            Calendar calendar = Calendar.getInstance();
            DateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
            l44 dayRange = new n44(1, 7, 1);
            ArrayList dayNames = new ArrayList<>(f51.u0(dayRange, 10));
            Iterator dayIterator = dayRange.iterator();
            while (((m44) dayIterator).c) {
                calendar.set(7, ((c44) dayIterator).nextInt());
                dayNames.add(dayFormat.format(calendar.getTime()));
            }
            // Stored days are the strings "1" to "7". None selected shows the none string and all
            // seven the every-day string. Otherwise the selected numbers are taken in ascending
            // order and joined with ", " through the wi lambda, so {"6", "2"} lists day 2 before
            // day 6.
            int selectedCount = reminderDays.size();
            String daysSummary;
            if (selectedCount != 0) {
                if (selectedCount != 7) {
                    composerpl.b0(539325462);
                    l44 range = new n44(1, 7, 1);
                    ArrayList selected = new ArrayList<>();
                    Iterator rangeIterator = range.iterator();
                    while (((m44) rangeIterator).c) {
                        Object day = ((c44) rangeIterator).next();
                        if (reminderDays.contains(String.valueOf(((Number) day).intValue()))) {
                            selected.add(day);
                        }
                    }
                    boolean namesChanged = composerpl.i(dayNames);
                    Object cachedLabel = composerpl.P();
                    if (namesChanged || cachedLabel == empty) {
                        cachedLabel = new wi(dayNames, (byte) 4);
                        composerpl.l0(cachedLabel);
                    }
                    daysSummary = e51.R0(selected, ", ", null, null, (qa3) cachedLabel, 30);
                    composerpl.q(false);
                } else {
                    daysSummary = k26.m(composerpl, 539320892, com.bridaren.app.R.string.reminder_every_day, composerpl, false);
                }
            } else {
                daysSummary = k26.m(composerpl, 539322702, com.bridaren.app.R.string.none, composerpl, false);
            }
            // Fields 11 and 12 are HOUR_OF_DAY and MINUTE; the same Calendar object from the day
            // loop is reused before tg3.m0 formats it with timeFormat.
            calendar.set(11, reminderHour);
            calendar.set(12, reminderMinute);
            String timeSummary = tg3.m0(calendar.getTime(), timeFormat, null);
            // selectedDays and the two dialog flags are not compared, because they are cached
            // states that stay the same object across passes.
            boolean itemsChanged = composerpl.h(internalStorage) | composerpl.h(reminderEnabled) | composerpl.i(context)
                    | composerpl.i(launcher) | composerpl.i(preferences) | composerpl.g(daysSummary)
                    | composerpl.i(reminderDays) | composerpl.g(timeSummary);
            Object cachedItems = composerpl.P();
            if (itemsChanged || cachedItems == empty) {
                cachedItems = new a05(internalStorage, context, launcher, preferences, reminderEnabled, daysSummary,
                        reminderDays, selectedDays, showDaysDialog, timeSummary, showTimePicker);
                composerpl.l0(cachedItems);
            }
            qa3 items = (qa3) cachedItems;
            df8 timePickerVisible = showTimePicker;
            // dirty2 >> 6 & 0xe moves the modifier slot to u85.c's first position, and dirty2 << 3
            // & 0x380 moves contentPadding's slot from bits 4-6 to 7-9.
            u85.c(modifier, null, contentPadding, null, null, null, false, null, items, composerpl,
                    dirty2 >> 6 & 0xe | dirty2 << 3 & 0x380, 506);
            if ((Boolean) showDaysDialog.getValue()) {
                composerpl.b0(539395655);
                Object cachedDismiss = composerpl.P();
                if (cachedDismiss == empty) {
                    cachedDismiss = new ew7(showDaysDialog, (byte) 17);
                    composerpl.l0(cachedDismiss);
                }
                ug3.a((oa3) cachedDismiss, m60.X(2143713828, new l08(context, selectedDays, showDaysDialog, (byte) 1), composerpl),
                        null, m60.X(-1545478686, new qb(showDaysDialog, (byte) 27), composerpl), fi.j,
                        m60.X(-636816513, new mo7(dayNames, selectedDays, (byte) 3), composerpl), null, 0L, 0L, 0L, 0L,
                        null, composerpl, 1772598, 16276);
                composerpl.q(false);
            } else {
                composerpl.b0(-457383407);
                composerpl.q(false);
            }
            if ((Boolean) timePickerVisible.getValue()) {
                composerpl.b0(539436150);
                // A stored format of "12" or "24" overrides the system; any other value defers to
                // DateFormat.is24HourFormat for the context.
                boolean is24Hour = timeFormat.equals("12") ? false
                        : timeFormat.equals("24") ? true : android.text.format.DateFormat.is24HourFormat(context);
                boolean contextChanged2 = composerpl.i(context);
                Object cachedTimeSet = composerpl.P();
                if (contextChanged2 || cachedTimeSet == empty) {
                    cachedTimeSet = new mo7(context, timePickerVisible, (byte) 4);
                    composerpl.l0(cachedTimeSet);
                }
                rg3.m(reminderHour, reminderMinute, is24Hour, (eb3) cachedTimeSet, composerpl, 0);
                composerpl.q(false);
            } else {
                composerpl.b0(-456851695);
                composerpl.q(false);
            }
            // The POST_NOTIFICATIONS prompt appears only while requestPermission is true and
            // tg3.A0() returns true; ew7 with selector 18 is its cached dismiss callback.
            if ((Boolean) requestPermission.getValue() && tg3.A0()) {
                composerpl.b0(539453914);
                Object cachedDismiss = composerpl.P();
                if (cachedDismiss == empty) {
                    cachedDismiss = new ew7(requestPermission, (byte) 18);
                    composerpl.l0(cachedDismiss);
                }
                rg3.i(activity, "android.permission.POST_NOTIFICATIONS", (oa3) cachedDismiss, composerpl,
                        dirty2 & 0xe | 0x1b0);
                composerpl.q(false);
            } else {
                composerpl.b0(-456696943);
                composerpl.q(false);
            }
        } else {
            composerpl.V();
        }
        b57 scope = composerpl.u();
        if (scope != null) {
            scope.d = new l08((byte) 2, changed, activity, contentPadding, modifier);
        }
    }

    /**
     * Draws a clickable surface through ho8.c. The modifier first gets semantics from bt7.b with a
     * cached zr2 block, and the content is wrapped in a dv3 lambda under key 669231714. The slots
     * at bits 16-18 and 19-21 come from g(null) calls that have no matching arguments.
     */
    public static final void FilledIconSurface(
            oa3 onClick,
            ui5 modifier,
            boolean enabled,
            h18 shape,
            bv3 colors,
            qa1 content,
            id1 composer,
            int changed) {
        rc3 composerpl = (rc3) composer;
        composerpl.d0(-171935091);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerpl.i(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerpl.g(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerpl.h(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerpl.g(shape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerpl.g(colors) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerpl.g(null) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerpl.g(null) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerpl.i(content) ? 8388608 : 4194304;
        }

        if (composerpl.S(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Object value = composerpl.P();
            if (value == hd1.a) {
                value = new zr2((byte) 23);
                composerpl.l0(value);
            }
            ui5 semanticModifier = bt7.b(modifier, false, (qa3) value);

            // The enabled flag alone picks between the enabled pair a and b and the disabled pair
            // c and d.
            long containerColor = enabled ? colors.a : colors.c;
            long contentColor = enabled ? colors.b : colors.d;

            qa1 content2 = m60.X(669231714, new dv3(content, (byte) 0), composerpl);
            int shifted = dirty << 9;

            // The flag keeps the onClick, enabled and shape slots (0x1f8e) and leaves out the
            // modifier slot, since ho8.c receives the wrapped modifier; the two slots at bits
            // 16-21 move up nine bits.
            ho8.c(onClick, semanticModifier, enabled, shape, containerColor, contentColor, 0.0F, 0.0F, null, null,
                    content2, composerpl, shifted & 0x70000000 | (dirty & 0x1f8e | shifted & 0xe000000), 192);
        } else {
            composerpl.V();
        }
        b57 u = composerpl.u();
        if (u != null) {
            u.d = new f90(onClick, modifier, enabled, shape, colors, content, changed);
        }
    }

    /**
     * Walks recipientInfos.a in order, wraps each element as a w47, reads the value inside it, and
     * adds one or more x47 entries to the returned y47. An untagged value is read with a fixed
     * four-field layout. A tagged value is dispatched on its tag: 1, 2, 3 and 4 each have their
     * own layout, and any other tag goes to cg0.g and a null result. Unrecognised element types,
     * originator forms or identifier sizes go to qk7.o, and the method returns null. Every x47
     * gets the caller's messageAlgorithm and secureReadable.
     */
    public static y47 buildRecipientStore(t0 recipientInfos, me messageAlgorithm, le7 secureReadable) {
        ArrayList list = new ArrayList<>();
        int index = 0;
        while (true) {
            b0[] elements = recipientInfos.a;
            if (index == elements.length) {
                return new y47(list);
            }
            b0 element = elements[index];
            w47 info;
            // An element that is already a w47 is used as it is; s0 and w0 elements are wrapped in
            // a new w47.
            if (element != null && !(element instanceof w47)) {
                if (element instanceof s0) {
                    s0 sequence = (s0) element;
                    info = new w47(sequence);
                } else {
                    if (!(element instanceof w0)) {
                        qk7.o("unknown object in factory: ".concat(element.getClass().getName()));
                        return null;
                    }
                    w0 tagged = (w0) element;
                    info = new w47(tagged);
                }
            } else {
                info = (w47) element;
            }
            p0 infoValue = info.a;
            boolean isTagged = infoValue instanceof w0;
            p9a octetStringFactory = m0.b;
            p9a sequenceFactory = s0.b;
            i0 recipient;
            if (isTagged) {
                w0 taggedInfo = (w0) infoValue;
                int tag = taggedInfo.c;
                if (tag != 1) {
                    if (tag != 2) {
                        if (tag != 3) {
                            if (tag != 4) {
                                cg0.g("unknown tag");
                                return null;
                            }
                            // Tag 4 reads an l0 value at field 0 and the raw field 1 into a j36.
                            // No branch of the dispatch below matches j36, so such records add
                            // nothing to the store.
                            s0 seq = (s0) sequenceFactory.l(taggedInfo, false);
                            if (seq != null) {
                                s0 fields = s0.t(seq);
                                j36 otherInfo = new j36();
                                recipient = otherInfo;
                                otherInfo.a = l0.s(fields.u(0));
                                otherInfo.b = fields.u(1);
                            } else {
                                recipient = null;
                            }
                        } else {
                            // Tag 3 has an optional tagged field at index 1. When it is present,
                            // it fills b and the later fields shift one place, so c comes from 2
                            // and the key from 3; otherwise c comes from 1 and the key from 2. The
                            // wj6 later yields one xj6 whose identifier is a new vj6.
                            s0 seq = (s0) sequenceFactory.l(taggedInfo, false);
                            if (seq != null) {
                                s0 fields = s0.t(seq);
                                wj6 passwordInfo = new wj6();
                                recipient = passwordInfo;
                                passwordInfo.a = (h0) fields.u(0);
                                b0 encryptedKey;
                                if (fields.u(1) instanceof w0) {
                                    passwordInfo.b = me.i(s0.s((w0) fields.u(1), false));
                                    passwordInfo.c = me.i(fields.u(2));
                                    encryptedKey = fields.u(3);
                                } else {
                                    passwordInfo.c = me.i(fields.u(1));
                                    encryptedKey = fields.u(2);
                                }
                                passwordInfo.d = (m0) encryptedKey;
                            } else {
                                recipient = null;
                            }
                        }
                    } else if (taggedInfo.t()) {
                        recipient = he4.i(taggedInfo, true);
                    } else {
                        recipient = he4.i(taggedInfo, false);
                    }
                } else {
                    s0 seq = (s0) sequenceFactory.l(taggedInfo, false);
                    if (seq != null) {
                        s0 fields = s0.t(seq);
                        if4 agreeInfo = new if4();
                        agreeInfo.a = (h0) fields.u(0);
                        // Field 1 of tag 1 is a tagged wrapper whose s() content is the
                        // originator. It may be an s0 read through p74.i, a w0 tagged 0 whose
                        // key-identifier bytes go through sg3.m into a km8, or a w0 tagged 1 read
                        // as a two-field h36. Other tags or types end in qk7.o and null.
                        p0 originatorValue = ((w0) fields.u(1)).s();
                        f36 originator;
                        if (originatorValue != null) {
                            if (!(originatorValue instanceof s0)) {
                                if (!(originatorValue instanceof w0)) {
                                    qk7.o("Invalid OriginatorIdentifierOrKey: ".concat(originatorValue.getClass().getName()));
                                    return null;
                                }
                                w0 taggedOriginator = (w0) originatorValue;
                                int originatorTag = taggedOriginator.c;
                                if (originatorTag == 0) {
                                    m0 keyIdString = (m0) octetStringFactory.l(taggedOriginator, false);
                                    km8 keyId;
                                    if (keyIdString != null) {
                                        byte[] keyIdBytes = m0.q(keyIdString).a;
                                        keyId = new km8();
                                        keyId.a = sg3.m(keyIdBytes);
                                    } else {
                                        keyId = null;
                                    }
                                    originator = new f36();
                                    originator.a = new t50(2, 128, 0, keyId, (byte) 1);
                                } else {
                                    if (originatorTag != 1) {
                                        qk7.o("Invalid OriginatorIdentifierOrKey: ".concat(originatorValue.getClass().getName()));
                                        return null;
                                    }
                                    s0 keySeq = (s0) sequenceFactory.l(taggedOriginator, false);
                                    h36 publicKey;
                                    if (keySeq != null) {
                                        s0 keyFields = s0.t(keySeq);
                                        publicKey = new h36();
                                        publicKey.a = me.i(keyFields.u(0));
                                        publicKey.b = (jo1) keyFields.u(1);
                                    } else {
                                        publicKey = null;
                                    }
                                    originator = new f36();
                                    originator.a = new t50(2, 128, 1, publicKey, (byte) 1);
                                }
                            } else {
                                p74 issuerSerial = p74.i(originatorValue);
                                originator = new f36();
                                originator.a = issuerSerial;
                            }
                        } else {
                            originator = (f36) (Object) originatorValue;
                        }
                        agreeInfo.b = originator;
                        int nextIndex;
                        // An optional tagged field at index 2 shifts the algorithm and the key
                        // list one place. With it, the layout runs version, originator, tagged
                        // field, algorithm, keys at 0-4, so d comes from 3 and e from 4. Without
                        // it, d comes from 2 and e from 3.
                        if (fields.u(2) instanceof w0) {
                            agreeInfo.c = (m0) octetStringFactory.l((w0) fields.u(2), true);
                            nextIndex = 3;
                        } else {
                            nextIndex = 2;
                        }
                        int keysIndex = nextIndex + 1;
                        agreeInfo.d = me.i(fields.u(nextIndex));
                        agreeInfo.e = (s0) fields.u(keysIndex);
                        recipient = agreeInfo;
                    } else {
                        recipient = null;
                    }
                }
            } else {
                // Untagged values use version at 0, identifier at 1, algorithm at 2 and key at 3.
                // The identifier becomes a v47 whose a field holds a p74, an m0 wrapped in a t50
                // built with 2, 128 and 0, or any other p0 as it is; other types end in qk7.o and
                // null.
                s0 fields = s0.t(infoValue);
                uf4 transInfo = new uf4();
                transInfo.a = (h0) fields.u(0);
                b0 ridValue = fields.u(1);
                v47 rid;
                if (ridValue != null && !(ridValue instanceof v47)) {
                    if (ridValue instanceof p74) {
                        p74 issuerSerial = (p74) ridValue;
                        rid = new v47();
                        rid.a = issuerSerial;
                    } else if (ridValue instanceof m0) {
                        m0 keyId = (m0) ridValue;
                        rid = new v47();
                        rid.a = new t50(2, 128, 0, keyId, (byte) 1);
                    } else {
                        if (!(ridValue instanceof p0)) {
                            qk7.o("Illegal object in RecipientIdentifier: ".concat(ridValue.getClass().getName()));
                            return null;
                        }
                        p0 primitive = (p0) ridValue;
                        rid = new v47();
                        rid.a = primitive;
                    }
                } else {
                    rid = (v47) ridValue;
                }
                transInfo.b = rid;
                transInfo.c = me.i(fields.u(2));
                transInfo.d = (m0) fields.u(3);
                recipient = transInfo;
            }
            x47 recipientInfo;
            // One vf4 per record, using the record's own algorithm from field 2, with the whole
            // uf4 kept in its e field.
            if (recipient instanceof uf4) {
                uf4 transInfo = (uf4) recipient;
                me keyAlgorithm = transInfo.c;
                vf4 transRecipient = new vf4(keyAlgorithm, messageAlgorithm, secureReadable);
                recipientInfo = transRecipient;
                transRecipient.e = transInfo;
                i0 ridValue = transInfo.b.a;
                tf4 recipientId;
                // A tagged identifier gives a tf4 with only key-identifier bytes. Anything else is
                // read as issuer and serial, and the serial bytes become a BigInteger, read as
                // big-endian two's complement: bytes 0x00 0xFF give 255, while a lone 0xFF gives
                // -1.
                if (ridValue instanceof w0) {
                    byte[] keyId = m0.q(ridValue instanceof w0 ? (m0) octetStringFactory.l((w0) ridValue, false)
                            : p74.i(ridValue)).a;
                    recipientId = new tf4(null, null, keyId);
                } else {
                    p74 issuerSerial = p74.i(ridValue instanceof w0 ? (m0) octetStringFactory.l((w0) ridValue, false)
                            : p74.i(ridValue));
                    ay9 issuer = issuerSerial.a;
                    h0 serial = issuerSerial.b;
                    serial.getClass();
                    byte[] serialBytes = serial.a;
                    BigInteger serialNumber = new BigInteger(serialBytes);
                    recipientId = new tf4(issuer, serialNumber, null);
                }
                recipientInfo.a = recipientId;
                list.add(recipientInfo);
            } else if (recipient instanceof he4) {
                he4 kekInfo = (he4) recipient;
                me keyAlgorithm = kekInfo.c;
                recipientInfo = new ie4(keyAlgorithm, messageAlgorithm, secureReadable);
                byte[] keyIdentifier = kekInfo.b.a.a;
                recipientInfo.a = new ge4(keyIdentifier);
                list.add(recipientInfo);
            } else if (recipient instanceof if4) {
                if4 agreeInfo = (if4) recipient;
                s0 encryptedKeys = agreeInfo.e;
                // Key agreement yields one jf4 per element of the key list, each with its own gf4
                // and all using agreeInfo.d as the key algorithm; an empty key list adds nothing.
                for (int keyIndex = 0; keyIndex < encryptedKeys.size(); keyIndex++) {
                    b0 keyValue = encryptedKeys.u(keyIndex);
                    t47 encryptedKey;
                    if (keyValue instanceof t47) {
                        encryptedKey = (t47) keyValue;
                    } else if (keyValue != null) {
                        s0 keyFields = s0.t(keyValue);
                        encryptedKey = new t47();
                        b0 ridValue = keyFields.u(0);
                        hf4 agreeRid;
                        // Each key's identifier is either an s0, read as issuer and serial through
                        // p74.i, or a w0 tagged 0 holding one to three fields. With two fields,
                        // the second is read as f0 when it is one and as i36 otherwise; with
                        // three, f0 comes from field 1 and i36 from field 2.
                        if (ridValue != null && !(ridValue instanceof hf4)) {
                            if (!(ridValue instanceof s0)) {
                                if (!(ridValue instanceof w0)) {
                                    qk7.o("Invalid KeyAgreeRecipientIdentifier: ".concat(ridValue.getClass().getName()));
                                    return null;
                                }
                                w0 taggedRid = (w0) ridValue;
                                if (taggedRid.c != 0) {
                                    qk7.o("Invalid KeyAgreeRecipientIdentifier: ".concat(ridValue.getClass().getName()));
                                    return null;
                                }
                                s0 ridSeq = (s0) sequenceFactory.l(taggedRid, false);
                                z47 recipientKeyId;
                                if (ridSeq != null) {
                                    s0 ridFields = s0.t(ridSeq);
                                    recipientKeyId = new z47();
                                    recipientKeyId.a = m0.q(ridFields.u(0));
                                    int size = ridFields.size();
                                    if (size != 1) {
                                        if (size != 2) {
                                            if (size != 3) {
                                                qk7.o("Invalid RecipientKeyIdentifier");
                                                return null;
                                            }
                                            recipientKeyId.b = f0.s(ridFields.u(1));
                                            recipientKeyId.c = i36.i(ridFields.u(2));
                                        } else if (ridFields.u(1) instanceof f0) {
                                            recipientKeyId.b = f0.s(ridFields.u(1));
                                        } else {
                                            recipientKeyId.c = i36.i(ridFields.u(1));
                                        }
                                    }
                                } else {
                                    recipientKeyId = null;
                                }
                                agreeRid = new hf4();
                                agreeRid.a = null;
                                agreeRid.b = recipientKeyId;
                            } else {
                                p74 issuerSerial = p74.i((i0) ridValue);
                                agreeRid = new hf4();
                                agreeRid.a = issuerSerial;
                                agreeRid.b = null;
                            }
                        } else {
                            agreeRid = (hf4) ridValue;
                        }
                        encryptedKey.a = agreeRid;
                        encryptedKey.b = (m0) keyFields.u(1);
                    } else {
                        encryptedKey = null;
                    }
                    hf4 keyRid = encryptedKey.a;
                    p74 keyIssuerSerial = keyRid.a;
                    gf4 recipientId;
                    // Issuer-and-serial identifiers become a gf4 with the issuer and a BigInteger
                    // serial; otherwise the key-identifier bytes at b.a.a are used alone.
                    if (keyIssuerSerial != null) {
                        ay9 issuer = keyIssuerSerial.a;
                        h0 serial = keyIssuerSerial.b;
                        serial.getClass();
                        byte[] serialBytes = serial.a;
                        BigInteger serialNumber = new BigInteger(serialBytes);
                        recipientId = new gf4(issuer, serialNumber, null);
                    } else {
                        byte[] keyId = keyRid.b.a.a;
                        recipientId = new gf4(null, null, keyId);
                    }
                    me keyAlgorithm = agreeInfo.d;
                    x47 agreeRecipient = new jf4(keyAlgorithm, messageAlgorithm, secureReadable);
                    agreeRecipient.a = recipientId;
                    list.add(agreeRecipient);
                }
            } else if (recipient instanceof wj6) {
                me keyAlgorithm = ((wj6) recipient).c;
                recipientInfo = new xj6(keyAlgorithm, messageAlgorithm, secureReadable);
                recipientInfo.a = new vj6();
                list.add(recipientInfo);
            }
            index++;
        }
    }

    /**
     * Builds a new eq0 on every call, around block, with sk2.a as context, -2 as the third
     * argument and SUSPEND as the overflow policy.
     */
    public static final eq0 callbackFlowOf(eb3 block) {
        wh0 overflow = wh0.SUSPEND;
        sk2 context = sk2.a;
        return new eq0(block, context, -2, overflow);
    }

    /**
     * Each call wraps the list in a new vh4 and a qa1 with key 1271844412 and the true flag.
     */
    public static final qa1 listContent(List list) {
        vh4 lambda = new vh4(list, (byte) 0);
        return new qa1(lambda, 1271844412, true);
    }

    /**
     * k() is widened to long before the multiply, so that product is computed in long arithmetic.
     * The product of l() and p() goes through u85.N and is added on. Example: k 3 and p 1000
     * contribute 3000 before the u85.N part.
     */
    public static final long totalScaled(p96 item) {
        long whole = (long) item.k() * item.p();
        return u85.N(item.l() * item.p()) + whole;
    }

    /**
     * Compares the two longs bit for bit; no conversion happens first.
     */
    public static final boolean equalsColor(long first, long second) {
        return first == second;
    }

    /**
     * Resolves attr against the context theme, following references. When that yields a resource
     * id, the attribute id itself is returned, not the resolved resource id. When the attribute is
     * missing or resolves to an inline value with resourceId 0, the fallback is returned.
     */
    public static int resolveAttrOrDefault(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        if (value.resourceId != 0) {
            return attr;
        }
        return fallback;
    }

    /**
     * The caret starts from the rect for offset after mapping through layout.b.x, or from n57.e
     * when there is no text layout. Its width is density.M(2.0F), and in right-to-left mode both
     * edges are mirrored across width. Example: width 300, left 40 and caret width 4 give 40..44
     * left to right and 256..260 right to left.
     */
    public static final n57 cursorRect(xn6 density, int offset, k89 layout, fz8 textLayout, boolean rtl, int width) {
        n57 rect;
        if (textLayout != null) {
            rect = textLayout.c(layout.b.x(offset));
        } else {
            rect = n57.e;
        }
        int cursorWidth = density.M(2.0F);
        float left = rect.a;
        return n57.b(rect, rtl ? width - left - cursorWidth : left, rtl ? width - left : cursorWidth + left, 0.0F, 10);
    }

    /**
     * Runs only when the android:tint attribute exists and always reads index 1 of the array.
     * TypedValue type 2 is an unresolved theme attribute and throws. Types 28 to 31 are the
     * color-int range and give a single-color list. Anything else is inflated as a
     * color-state-list XML resource, and on failure the error is logged and null is returned.
     */
    public static ColorStateList namedColorStateList(TypedArray array, XmlPullParser parser, Resources.Theme theme) {
        if (hasAttribute(parser, "tint")) {
            TypedValue value = new TypedValue();
            array.getValue(1, value);
            int type = value.type;
            if (type == 2) {
                throw new UnsupportedOperationException("Failed to resolve attribute at index 1: " + value);
            }
            if (type >= 28 && type <= 31) {
                return ColorStateList.valueOf(value.data);
            }
            Resources resources = array.getResources();
            int resourceId = array.getResourceId(1, 0);
            ThreadLocal cache = u61.a;
            try {
                return u61.a(resources, resources.getXml(resourceId), theme);
            } catch (Exception e) {
                Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
                return null;
            }
        }
        return null;
    }

    /**
     * Follows the same steps for a caller-chosen attribute and index, without the type-2 check. A
     * color int gives a u0 holding that int, and a resource is inflated through u0.g. A missing
     * attribute or a failed or null inflation falls back to a u0 holding 0, so the result is never
     * null.
     */
    public static u0 namedComplexColor(TypedArray array, XmlPullParser parser, Resources.Theme theme, String attrName,
            int index) {
        if (hasAttribute(parser, attrName)) {
            TypedValue value = new TypedValue();
            array.getValue(index, value);
            int type = value.type;
            if (type >= 28 && type <= 31) {
                int data = value.data;
                return new u0(null, null, data);
            }
            Resources resources = array.getResources();
            int resourceId = array.getResourceId(index, 0);
            u0 color;
            try {
                color = u0.g(resourceId, theme, resources);
            } catch (Exception e) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                color = null;
            }
            if (color != null) {
                return color;
            }
        }
        return new u0(null, null, 0);
    }

    /**
     * Looks only in the android resource namespace; an attribute with the same name in another
     * namespace, or in none, gives false.
     */
    public static boolean hasAttribute(XmlPullParser parser, String name) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    /**
     * Checks the image/, audio/ and video/ prefixes in that order, calling h() again for each
     * check. A null attachment, a null mime type or any other type, such as application/pdf, gives
     * ic_cloud_download.
     */
    public static final int placeholderIconFor(yc5 attachment) {
        if (attachment != null) {
            String mimeType = attachment.h();
            if (mimeType != null && ak8.p0(mimeType, "image/", false)) {
                return com.bridaren.app.R.drawable.ic_image;
            }
        }
        if (attachment != null) {
            String mimeType = attachment.h();
            if (mimeType != null && ak8.p0(mimeType, "audio/", false)) {
                return com.bridaren.app.R.drawable.ic_audio;
            }
        }
        if (attachment != null) {
            String mimeType = attachment.h();
            if (mimeType != null && ak8.p0(mimeType, "video/", false)) {
                return com.bridaren.app.R.drawable.ic_video;
            }
        }
        return com.bridaren.app.R.drawable.ic_cloud_download;
    }

    /**
     * 0x30 is Configuration.UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES, so only an explicit
     * night mode counts as dark; an undefined night mode reads as not dark.
     */
    public static final boolean isDarkTheme(id1 composer) {
        if2 configurationLocal = gi.a;
        return (((Configuration) ((rc3) composer).k(configurationLocal)).uiMode & 0x30) == 32;
    }
}
