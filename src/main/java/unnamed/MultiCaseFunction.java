/*
 * Packs many small single-argument functions into one class, with caseId choosing which one invoke
 * runs. Each case casts its argument to the type it expects, so a wrong argument type throws
 * ClassCastException. Results range from fixed numbers and booleans, through a drawing brush,
 * resources and list conversions, to side effects on the argument that return Unit. A caseId above
 * 28 falls into the last branch, ArrayKt.D.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.firebase.firestore.pipeline.evaluation.ArrayKt;
import com.bridaren.app.AddonActivity;

import java.util.List;

public final class MultiCaseFunction implements StateReaderFunction {
    public final byte caseId;

    public MultiCaseFunction(byte caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj) {
        byte caseId = this.caseId;
        // Cases 0 to 5 only null-check their Integer and ignore its value, returning 1000 or, for
        // cases 1 and 5, -1000.
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0:
                ((Integer) obj).getClass();
                int companion10 = AddonActivity.initFlag;
                return 1000;
            case 1:
                ((Integer) obj).getClass();
                int companion9 = AddonActivity.initFlag;
                return -1000;
            case 2:
                ((Integer) obj).getClass();
                int companion8 = AddonActivity.initFlag;
                return 1000;
            case 3:
                ((Integer) obj).getClass();
                int companion7 = AddonActivity.initFlag;
                return 1000;
            case 4:
                ((Integer) obj).getClass();
                int companion6 = AddonActivity.initFlag;
                return 1000;
            case 5:
                ((Integer) obj).getClass();
                int companion5 = AddonActivity.initFlag;
                return -1000;
            case 6:
                // Builds a radial gradient over three colors: the start color, then the shade
                // color at 0.3 and at 0.4 alpha.
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                ItemKey itemKey = new ItemKey(ItemKey.startColor);
                long j = ItemKey.shadeColor;

                // The low 32 bits of the long from drawScope.a.f() are reinterpreted as a float.
                // That float divided by 3 and the float itself become the next two gradient
                // arguments; low bits holding 300.0 give 100.0 and 300.0.
                return drawScope.a(new ShaderBrush(ComposeHelper.radialGradient(ComposableHelpers.listOf(itemKey, new ItemKey(ItemKey.withAlpha(0.3f, j)), new ItemKey(ItemKey.withAlpha(0.4f, j))), Float.intBitsToFloat((int) (drawScope.a.f() & 4294967295L)) / 3.0f, Float.intBitsToFloat((int) (drawScope.a.f() & 4294967295L)), 8), (byte) 0));
            case 7:
                return Boolean.TRUE;
            case 8:
                // Cases 8 and 11 are identical, and both map a DrawerValue through
                // DrawerStates.resolve.
                return DrawerStates.resolve((DrawerValue) obj);
            case 9:
                return (ScopeOwner) obj;
            case 10:
                CompositionContext2 compositionContext2 = (CompositionContext2) obj;
                StateRecordFactory localFirst = LocalContextKey.LocalFirst;
                compositionContext2.getClass();
                TextCaption.current(compositionContext2, localFirst);
                // The object stored under LocalSecond must be a Context, and its resources are
                // returned.
                Object context = TextCaption.current(compositionContext2, LocalContextKey.LocalSecond);
                return ((Context) context).getResources();
            case 11:
                return DrawerStates.resolve((DrawerValue) obj);
            case 12:
                WeatherSlot weatherSlot2 = (WeatherSlot) obj;
                TextSetting[] textSettingArr2 = TextSetter.properties;
                // Cases 12 and 14 mark the slot with the primary or the secondary marker, set to
                // Unit.
                weatherSlot2.set(TextItem.primaryMarker, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                // Cases 13 and 15 unbox the Long, so a null argument throws NullPointerException,
                // and then do nothing else.
                long longValue = ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 14:
                WeatherSlot weatherSlot = (WeatherSlot) obj;
                TextSetting[] textSettingArr = TextSetter.properties;
                weatherSlot.set(TextItem.secondaryMarker, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                long longValue2 = ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 16:
                MeasureScope measureScope = (MeasureScope) obj;
                return Unit.INSTANCE;
            case 17:
                MessageHost messageHost = (MessageHost) obj;
                // Posting to the host's handler runs the listener runnable later, on that
                // handler's thread, rather than inside invoke.
                messageHost.getHandler().post(new ListenerRunnable(messageHost.listener, (byte) 5));
                return Unit.INSTANCE;
            case 18:
                WeatherSlot weatherSlot3 = (WeatherSlot) obj;
                return Unit.INSTANCE;
            case 19:
                MeasureScope measureScope2 = (MeasureScope) obj;
                return Unit.INSTANCE;
            case 20:
                View view = (View) obj;
                return Unit.INSTANCE;
            case 21:
                // Returns true for any style that is not a ParagraphStyle2, and also for null,
                // because instanceof is false for null.
                return !(((TextStyleSpec2) obj) instanceof ParagraphStyle2);
            case 22:
                WeatherSlot weatherSlot4 = (WeatherSlot) obj;
                return Unit.INSTANCE;
            case 23:
                // Cases 23 to 28 and the default each hand the list to a different ArrayKt
                // function and return its result unchanged.
                return ArrayKt.r((List) obj);
            case 24:
                return ArrayKt.d((List) obj);
            case 25:
                return ArrayKt.u((List) obj);
            case 26:
                return ArrayKt.c((List) obj);
            case 27:
                return ArrayKt.C((List) obj);
            case 28:
                return ArrayKt.e((List) obj);
            default:
                return ArrayKt.D((List) obj);
        }
    }
}
