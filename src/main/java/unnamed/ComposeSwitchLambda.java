/*
 * Runs one of several composable bodies through the four-argument method a, chosen by the byte
 * index fixed at construction. Each case casts the four Object arguments to the types its body
 * expects, usually a receiver or string, an Integer, a composer and an Integer bit mask. Most
 * cases gate their content on the composer's S, passing the mask's low bit and a flag derived from
 * other mask bits, and call V instead when S returns false. Every case returns the shared ie9.a
 * value except case 9, which builds and returns a BoundComposable.
 */
package unnamed;

import android.content.Context;

import com.bridaren.app.EditorActivity;
import com.bridaren.app.R;

// Several composable lambda bodies merged into one class; the index picks the body to run.
public final class ComposeSwitchLambda implements ib3 {
    /**
     * Fixed for the life of the object; values 0 to 9 select a matching case, and any other value
     * falls through to the default body.
     */
    public final byte index;

    public ComposeSwitchLambda(byte index) {
        this.index = index;
    }

    @Override
    public final Object a(Object obj, Object obj2, Object obj3, Object obj4) {
        // The byte is widened to int for the switch; since it is signed, a negative index also
        // lands in default.
        int i = this.index;
        BoxScope2 boxScope2 = BoxScope2.INSTANCE;
        ri5 modifier = ri5.a;
        ie9 unit = ie9.a;
        // Starts false on every call; a case sets it true only when its mask test passes, and it
        // is then handed to S.
        boolean z = false;
        switch (i) {
            // Casts the arguments and unboxes the Integer, which throws if obj4 is null, then
            // returns without emitting anything.
            case 0:
                ScopeReceiver rowScope = (ScopeReceiver) obj;
                ProfileSnapshot it = (ProfileSnapshot) obj2;
                id1 composer2 = (id1) obj3;
                Integer slotIndex = (Integer) obj4;
                int intValue = slotIndex.intValue();
                return unit;
            case 1:
                ScopeReceiver rowScope2 = (ScopeReceiver) obj;
                ProfileSnapshot journal2 = (ProfileSnapshot) obj2;
                id1 composer3 = (id1) obj3;
                ((Integer) obj4).intValue();
                Modifier3 fillWidth = Effects.scaled(modifier, 1.0f);
                // Measure policy for the box that fills the width; it is stored on the node
                // together with the context and hash below.
                j95 rememberBoxMeasurePolicy = gg0.c(ShapeTokens.b, false);
                rc3 composer4 = (rc3) composer3;
                int hashCodeImpl = Long.hashCode(composer4.T);
                CompositionContext2 compositionContextImpl = composer4.m();
                Modifier3 materializedChain = ComposeHelper2.applyModifier(composer3, fillWidth);
                composer4.f0();
                // Branches on the composer's S field: l with the layout node factory runs when it
                // is true, o0 otherwise, so the node setup that follows always sees a node.
                if (composer4.S) {
                    composer4.l(LayoutNodeFactory.LAYOUT_NODE);
                } else {
                    composer4.o0();
                }
                // These stores must stay after the node branch and before the Text call, so the
                // policy, context, hash and materialized modifier are attached before children are
                // emitted.
                ComposeSemantics.set(composer3, UtilityAdapter.THIRD_GC, rememberBoxMeasurePolicy);
                ComposeSemantics.set(composer3, UtilityAdapter.SECOND_GC, compositionContextImpl);
                ComposeSemantics.setInt(composer3, hashCodeImpl);
                ComposeSemantics.apply(composer3);
                ComposeSemantics.set(composer3, UtilityAdapter.DEFAULT_ZERO_GC, materializedChain);
                String string = ComposeHelper2.stringResource(composer3, R.string.no_entry_selected);
                // Text color derived from 0.5f and the s field of the value read through
                // LocalColors.a.
                long read = ItemKey.b(0.5f, ((AndroidContext) composer4.k(LocalColors.a)).s);
                TextComposable.Text(string, boxScope2.a(modifier, ShapeTokens.f), read, 0L, null, null, 0L, null, new TextStyleOptions(3), 0L, 0, false, 0, 0, null, composer3, 0, 0, 261112);
                // Closes the box after its single Text child.
                composer4.q(true);
                return unit;
            case 2:
                String filterJournalUuid = (String) obj;
                Integer num = (Integer) obj2;
                id1 composer5 = (id1) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                // 129 is 128 | 1, so the flag is false only when bit 128 is set and bit 1 is
                // clear. For example, a mask of 128 gives 128 & 129 = 128 and a false flag, while
                // 0 or 129 gives true.
                if ((intValue2 & 129) != 128) {
                    z = true;
                }
                int i2 = intValue2 & 1;
                rc3 composerImpl = (rc3) composer5;
                // S receives the low bit and the flag; when it returns false, V runs and the icon
                // is not emitted.
                if (!composerImpl.S(i2, z)) {
                    composerImpl.V();
                } else {
                    SettingsUiKt.PersonIcon(Effects.scaled(modifier, 1.0f), composerImpl, 6);
                }
                return unit;
            case 3:
                String filterJournalUuid2 = (String) obj;
                Integer num2 = (Integer) obj2;
                id1 composer6 = (id1) obj3;
                int intValue3 = ((Integer) obj4).intValue();
                if ((intValue3 & 129) != 128) {
                    z = true;
                }
                int i3 = intValue3 & 1;
                rc3 composerImpl2 = (rc3) composer6;
                if (!composerImpl2.S(i3, z)) {
                    composerImpl2.V();
                } else {
                    SettingsUiKt.PersonIcon(Effects.scaled(modifier, 1.0f), composerImpl2, 6);
                }
                return unit;
            case 4:
                String filterJournalUuid3 = (String) obj;
                Integer num3 = (Integer) obj2;
                id1 composer7 = (id1) obj3;
                int intValue4 = ((Integer) obj4).intValue();
                if ((intValue4 & 129) != 128) {
                    z = true;
                }
                int i4 = intValue4 & 1;
                rc3 composerImpl3 = (rc3) composer7;
                if (!composerImpl3.S(i4, z)) {
                    composerImpl3.V();
                } else {
                    SettingsUiKt.PersonIcon(Effects.scaled(modifier, 1.0f), composerImpl3, 6);
                }
                return unit;
            case 5:
                String filterJournalUuid4 = (String) obj;
                Integer num4 = (Integer) obj2;
                id1 composer8 = (id1) obj3;
                int intValue5 = ((Integer) obj4).intValue();
                if ((intValue5 & 129) != 128) {
                    z = true;
                }
                int i5 = intValue5 & 1;
                rc3 composerImpl4 = (rc3) composer8;
                if (!composerImpl4.S(i5, z)) {
                    composerImpl4.V();
                } else {
                    SettingsUiKt.PersonIcon(Effects.scaled(modifier, 1.0f), composerImpl4, 6);
                }
                return unit;
            case 6:
                String filterJournalUuid5 = (String) obj;
                Integer num5 = (Integer) obj2;
                id1 composer9 = (id1) obj3;
                int intValue6 = ((Integer) obj4).intValue();
                if ((intValue6 & 129) != 128) {
                    z = true;
                }
                int i6 = intValue6 & 1;
                rc3 composerImpl5 = (rc3) composer9;
                // Unlike the neighbouring cases, there is no branch that emits content when S
                // returns true.
                if (!composerImpl5.S(i6, z)) {
                    composerImpl5.V();
                }
                return unit;
            case 7:
                String filterJournalUuid6 = (String) obj;
                Integer num6 = (Integer) obj2;
                id1 composer10 = (id1) obj3;
                int intValue7 = ((Integer) obj4).intValue();
                if ((intValue7 & 129) != 128) {
                    z = true;
                }
                int i7 = intValue7 & 1;
                rc3 composerImpl6 = (rc3) composer10;
                if (!composerImpl6.S(i7, z)) {
                    composerImpl6.V();
                } else {
                    SettingsUiKt.PersonIcon(Effects.scaled(modifier, 1.0f), composerImpl6, 6);
                }
                return unit;
            case 8:
                String string2 = (String) obj;
                Integer intValue8 = (Integer) obj2;
                id1 composer11 = (id1) obj3;
                int i8 = ((Integer) obj4).intValue();
                // Reads the static EditorActivity.v0 on each call.
                int editorValue = EditorActivity.v0;
                if ((i8 & 129) != 128) {
                    z = true;
                }
                int i10 = i8 & 1;
                rc3 composerImpl7 = (rc3) composer11;
                if (!composerImpl7.S(i10, z)) {
                    composerImpl7.V();
                } else {
                    // Photo library icon aligned in the box through ShapeTokens.f, tinted by the
                    // 0.5f-derived color.
                    Notifier.coverImage(IconPainters.asIcon(R.drawable.ic_photo_library, 6, composerImpl7), null, boxScope2.a(modifier, ShapeTokens.f), ItemKey.b(0.5f, ((AndroidContext) composerImpl7.k(LocalColors.a)).s), composerImpl7, 48, 0);
                }
                return unit;
            case 9:
                // Builds a new BoundComposable from the four arguments rather than emitting UI,
                // and returns it instead of the shared unit.
                FullscreenMedia2 compositionLocal = (FullscreenMedia2) obj;
                Context parentCtx = (Context) obj2;
                ContentResolverRef mediaAttrs = (ContentResolverRef) obj3;
                LocalState localCtx = (LocalState) obj4;
                return new BoundComposable(compositionLocal, parentCtx, mediaAttrs, localCtx);
            default:
                String uri = (String) obj;
                Integer num7 = (Integer) obj2;
                id1 composer12 = (id1) obj3;
                int intValue9 = ((Integer) obj4).intValue();
                int $changed8 = intValue9;
                // Bits 2 and 4 describe the uri argument; when neither is set, g(uri) decides
                // which one to add.
                if ((intValue9 & 6) == 0) {
                    int $changed9 = (((rc3) composer12).g(uri) ? 4 : 2) | $changed8;
                    $changed8 = $changed9;
                }
                // Bits 16 and 32 do the same for num7. For example, an incoming mask of 128 with
                // both g calls false yields 128 | 2 | 16 = 146.
                if ((intValue9 & 48) == 0) {
                    $changed8 |= ((rc3) composer12).g(num7) ? 32 : 16;
                }
                int $changed10 = $changed8;
                // 147 is 128 | 16 | 2 | 1, so the flag is false only for exactly 146 in those
                // bits; in the example above the flag is false and the low bit is 0.
                if (($changed8 & 147) != 146) {
                    z = true;
                }
                int i11 = $changed10 & 1;
                rc3 composerImpl8 = (rc3) composer12;
                if (!composerImpl8.S(i11, z)) {
                    composerImpl8.V();
                } else if (uri == null || !StringCompareUtil.startsWith(uri, "audio/", false)) {
                    // Each branch opens its own group key with b0 and closes it with q(false), so
                    // the two paths stay distinct.
                    composerImpl8.b0(947717086);
                    // Uses num7 as the drawable when present and ic_cloud_download otherwise,
                    // padded by 72 and tinted by the color derived from 0.33f.
                    Notifier.coverImage(IconPainters.asIcon(num7 != null ? num7.intValue() : R.drawable.ic_cloud_download, 6, composerImpl8), null, Effects.padded(boxScope2.a(modifier, ShapeTokens.f), 72.0f), ItemKey.b(0.33f, ((AndroidContext) composerImpl8.k(LocalColors.a)).s), composerImpl8, 48, 0);
                    composerImpl8.q(false);
                } else {
                    composerImpl8.b0(947285597);
                    // Audio items show ic_album_art filling the scaled modifier with no color
                    // filter.
                    ImageComposable.image(ImagePainters.iconFor(R.drawable.ic_album_art, 0, composerImpl8), null, Effects.scaled(modifier, 1.0f), null, ImageColorFilter.NONE, 0.0f, null, composerImpl8, 25016, 104);
                    composerImpl8.q(false);
                }
                return unit;
        }
    }
}
