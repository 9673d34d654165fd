/*
 * Maps one input object to a result, choosing among thirty branches by the byte fixed at
 * construction. Several branches only convert between small value types: dp float pairs packed
 * into the long of bb2 or r68 and back, a Float or Integer wrapped in cp, and a cp truncated to an
 * Integer. Others build objects from list items or a Context, run DAO queries or a cursor scan on
 * the zf7 or jg7 passed in, split a styled text range, or adjust a wp7 after its extent changes.
 */
package unnamed;

import android.content.Context;

import com.bridaren.app.mvvm.models.dao.ToBeDownloadedDao_Impl;
import com.bridaren.app.mvvm.models.dao.TrashDaoV2_Impl;
import com.bridaren.app.mvvm.models.dao.TrashDao_Impl;

import java.util.List;
import java.util.Locale;

public final class FunctionDispatcher implements qa3
{
    /**
     * Values 0 to 28 pick a case; any other value falls to the default, which packs a dp into an
     * r68.
     */
    public final byte caseIndex;

    public FunctionDispatcher(byte b)
    {
        this.caseIndex = b;
    }

    @Override
    public final Object invoke(Object obj)
    {
        Object obj2 = (Object) obj;
        switch (this.caseIndex) {
            case 0:
                LinkedAccountItem linkedAccountItem = (LinkedAccountItem) obj2;
                return ie9.a;
            case 1:
                List shouldShow = (List) obj2;
                return ie9.a;
            case 2:
                LinkedAccountItem linkedAccountItem2 = (LinkedAccountItem) obj2;
                return ie9.a;
            case 3:
                FileItem fileItem = (FileItem) obj2;
                return ie9.a;
            case 4:
                lp item = (lp) obj2;
                Object data = item.a;
                // Only a kp4 whose style object has at least one of a, b, c or d set gets an extra
                // range; everything else returns a one-element list holding the item unchanged.
                if (data instanceof kp4) {
                    jz8 styles = ((kp4) data).a();
                    if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                        // Adds a second range over the same span carrying the link's style
                        jz8 linkStyles = ((kp4) item.a).a();
                        hc8 spanStyle;
                        // If a is null because only b, c or d was set, an hc8 built from zero and
                        // null arguments is used so the extra range is still added.
                        if (linkStyles == null || (spanStyle = linkStyles.a) == null) {
                            spanStyle = new hc8(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                    65535);
                        }
                        // The new range reuses item.b and item.c, so it covers the same span as
                        // the original, which stays first in the list.
                        return ug3.n(new lp[]{item, new lp(spanStyle, item.b, item.c)});
                    }
                }
                return ug3.n(new lp[]{item});
            case 5:
                mt7 weatherSlot = (mt7) obj2;
                weatherSlot.a(it7.B, ie9.a);
                return ie9.a;
            case 6:
                String text = (String) obj2;
                Locale locale = Locale.getDefault();
                return ak8.g0(text, locale);
            case 7:
                String text2 = (String) obj2;
                Locale locale2 = Locale.getDefault();
                return ak8.g0(text2, locale2);
            case 8:
                mt7 slot = (mt7) obj2;
                kt7.o(slot);
                return ie9.a;
            case 9:
                mt7 slot2 = (mt7) obj2;
                kt7.o(slot2);
                return ie9.a;
            case 10:
                mt7 believeMeaningful = (mt7) obj2;
                return ie9.a;
            case 11:
                mt7 mine = (mt7) obj2;
                ve4[] properties = kt7.a;
                mine.a(it7.e, ie9.a);
                return ie9.a;
            case 12:
                List input = (List) obj2;
                // Expects at least three elements typed Integer, Integer and Boolean; a shorter
                // list throws IndexOutOfBoundsException and wrong types throw ClassCastException.
                return new k39((Integer) input.get(0), (Integer) input.get(1), (Boolean) input.get(2));
            case 13:
                Context anchor = (Context) obj2;
                return new ContextSource(anchor);
            case 14:
                return ToBeDownloadedDao_Impl.getAllInTransaction((zf7) obj2);
            case 15:
                List shouldShow2 = (List) obj2;
                // Any Number works here because floatValue converts it; e.g. [1, 0.5, 2L] gives
                // 1.0, 0.5 and 2.0.
                return new ProgressHolder(((Number) shouldShow2.get(0)).floatValue(), ((Number) shouldShow2.get(1)).floatValue(), ((Number) shouldShow2.get(2)).floatValue());
            case 16:
                jg7 it = (jg7) obj2;
                return Boolean.valueOf(it.c0());
            case 17:
                wp7 scrollState = (wp7) obj2;
                // The old extent is kept so that only a change caused by pivotDecision's i call
                // triggers the follow-up below.
                long oldExtent = scrollState.i;
                rv6 pivotDecision = scrollState.x;
                if (pivotDecision != null) {
                    pivotDecision.i(scrollState, voa.v, scrollState.q);
                }
                long size = scrollState.i;
                if (oldExtent != size) {
                    pp7 animationState = scrollState.P;
                    if (animationState != null) {
                        // If P.a exceeds the new size, s0 is called; otherwise P takes the new
                        // size in g and, when P.b is null, h is recomputed from (1 - e.a(0)) times
                        // the new extent.
                        if (animationState.a > size) {
                            scrollState.s0();
                        } else {
                            animationState.g = size;
                            if (animationState.b == null) {
                                animationState.h = u85.N((1.0 - animationState.e.a(0)) * scrollState.i);
                            }
                        }
                    } else if (size != 0L) {
                        // With no P, x0 runs only when the extent changed to a non-zero size.
                        scrollState.x0();
                    }
                }
                return ie9.a;
            case 18:
                return TrashDaoV2_Impl.runQuery((zf7) obj2);
            case 19:
                return TrashDao_Impl.runQuery((zf7) obj2);
            case 20:
                jg7 cursor = (jg7) obj2;
                hv7 intList = new hv7();
                // Reads column 0 of each row while c0 returns true; the long is cast to int, so
                // values outside the int range keep only their low 32 bits.
                while (cursor.c0()) {
                    intList.add((int) cursor.getLong(0));
                }
                return sg3.h(intList);
            case 21:
                float x = (Float) obj2;
                return new cp(x);
            case 22:
                float intValue = ((Number) ((Integer) obj2)).floatValue();
                return new cp(intValue);
            case 23:
                cp dpFloat = (cp) obj2;
                // The cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
                return Integer.valueOf((int) dpFloat.a);
            case 24:
                za2 dpValue = (za2) obj2;
                return new cp(dpValue.a);
            case 25:
                cp vector1 = (cp) obj2;
                return new za2(vector1.a);
            case 26:
                bb2 java8Packed = (bb2) obj2;
                // Reverses case 27: the high 32 bits give the first float and the low 32 bits the
                // second.
                return new dp(Float.intBitsToFloat((int) (java8Packed.a >> 32)), Float.intBitsToFloat((int) (java8Packed.a & 0xFFFFFFFFL)));
            case 27:
                // Packs both floats into one long, first in the high half
                dp vector2 = (dp) obj2;
                // The mask stops sign extension of the second float's bits: -1.0f has a negative
                // raw int, and widening it unmasked would set all upper bits and wipe the first
                // float. For example, (1.0f, 2.0f) packs to 0x3F80000040000000.
                return new bb2(((long) Float.floatToRawIntBits(vector2.a) << 32) | (Float.floatToRawIntBits(vector2.b) & 0xFFFFFFFFL));
            case 28:
                r68 packed = (r68) obj2;
                // Same unpacking as case 26, read from an r68.
                return new dp(Float.intBitsToFloat((int) (packed.a >> 32)), Float.intBitsToFloat((int) (packed.a & 0xFFFFFFFFL)));
            default:
                dp vector = (dp) obj2;
                // Same packing as case 27, stored in an r68.
                return new r68(((long) Float.floatToRawIntBits(vector.a) << 32) | (Float.floatToRawIntBits(vector.b) & 0xFFFFFFFFL));
        }
    }
}
