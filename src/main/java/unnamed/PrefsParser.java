/*
 * A one-argument function whose behaviour is fixed by the stored kind byte. Kinds 0 through 16
 * build enter or exit transitions from selector objects, 17 and 18 read a field from a style or
 * size value, and 19 through 21 turn a string into a boolean. Kind 28 tests Resources for night
 * mode, and any kind outside 0 to 28 lists the distinct work spec ids from the SystemIdInfo table.
 * The remaining kinds convert the argument or run a side effect, returning either the converted
 * value or ie9.a.
 */
package unnamed;

import android.content.res.Resources;

import com.google.firebase.firestore.pipeline.Ordering;
import com.google.firebase.firestore.pipeline.SortStage;
import com.bridaren.app.mvvm.viewModel.StoriesViewModel;

import java.util.ArrayList;

public final class PrefsParser implements qa3 {
    public final byte kind;

    public PrefsParser(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.qa3
    public final Object invoke(Object obj) {
        // In every LayoutScope branch the argument is only cast and checked for null; the scope is
        // never read, and the byte given to the selector fixes the selector's own behaviour.
        switch (this.kind) {
            case 0:
                ((LayoutScope) obj).getClass();
                return TransitionFactory.enterWith(new OffsetTargetSelector((byte) 13));
            case 1:
                ((LayoutScope) obj).getClass();
                return TransitionFactory.exitWith(new ScrollDeltaSelector((byte) 6));
            case 2:
                ((LayoutScope) obj).getClass();
                return TransitionFactory.enterWith(new ScrollDeltaSelector((byte) 14));
            case 3:
                ((LayoutScope) obj).getClass();
                return TransitionFactory.exitWith(new ScrollDeltaSelector((byte) 5));
            case 4:
                ((LayoutScope) obj).getClass();
                return TransitionFactory.enterWith(new OffsetTargetSelector((byte) 7));
            case 5:
                ((LayoutScope) obj).getClass();
                return TransitionFactory.exitWith(new OffsetTargetSelector((byte) 2));
            case 6:
                ((LayoutScope) obj).getClass();
                return TransitionFactory.enterWith(new SlideOffsetSelector((byte) 5));
            case 7:
                ((LayoutScope) obj).getClass();
                return TransitionFactory.enterWith(new OffsetTargetSelector((byte) 4));
            case 8:
                ((LayoutScope) obj).getClass();
                return TransitionFactory.exitWith(new ScrollDeltaSelector((byte) 18));
            case 9:
                ((LayoutScope) obj).getClass();
                return TransitionFactory.enterWith(new SlideOffsetSelector((byte) 9));
            case 10:
                ((LayoutScope) obj).getClass();
                return TransitionFactory.exitWith(new SlideOffsetSelector((byte) 29));
            case 11:
                ((LayoutScope) obj).getClass();
                return TransitionFactory.enterWith(new SlideOffsetSelector((byte) 19));
            case 12:
                ((LayoutScope) obj).getClass();
                return TransitionFactory.exitWith(new ScrollDeltaSelector((byte) 23));
            case 13:
                ((LayoutScope) obj).getClass();
                return TransitionFactory.enterWith(new OffsetTargetSelector((byte) 8));
            case 14:
                ((LayoutScope) obj).getClass();
                return TransitionFactory.exitWith(new ScrollDeltaSelector((byte) 8));
            case 15:
                ((LayoutScope) obj).getClass();
                return TransitionFactory.exitWith(new SlideOffsetSelector((byte) 15));
            case 16:
                ((LayoutScope) obj).getClass();
                return TransitionFactory.enterWith(new ScrollDeltaSelector((byte) 24));
            case 17:
                ChipStyle chipStyle = (ChipStyle) obj;
                chipStyle.getClass();
                // Returns the style's value field; a null style throws at getClass.
                return chipStyle.value;
            case 18:
                SizeValue sizeValue = (SizeValue) obj;
                sizeValue.getClass();
                // Returns amount narrowed to an int.
                return (int) sizeValue.amount;
            case 19:
                String str = (String) obj;
                // A null string, a string for which tj8.D0 holds, or one equal to the normalized
                // "false" gives false; any other string gives true. Kinds 20 and 21 apply the
                // identical test.
                return (str == null || tj8.D0(str) || str.equals(CoroutineUtils.normalize("false"))) ? false : true;
            case 20:
                String str2 = (String) obj;
                return (str2 == null || tj8.D0(str2) || str2.equals(CoroutineUtils.normalize("false"))) ? false : true;
            case 21:
                String str3 = (String) obj;
                return (str3 == null || tj8.D0(str3) || str3.equals(CoroutineUtils.normalize("false"))) ? false : true;
            case 22:
                SemanticsTarget semanticsTarget = (SemanticsTarget) obj;
                // Kinds 22, 24 and 27 only cast the argument and return ie9.a.
                return ie9.a;
            case 23:
                return SortStage.b((Ordering) obj);
            case 24:
                PlacementTarget placementTarget = (PlacementTarget) obj;
                return ie9.a;
            case 25:
                return StoriesViewModel.fromPair((Pair2) obj);
            case 26:
                // Kind 26 applies TextSetter to the WeatherSlot for its effect and returns ie9.a.
                TextSetter.apply((WeatherSlot) obj);
                return ie9.a;
            case 27:
                AnimationController controller = (AnimationController) obj;
                return ie9.a;
            case 28:
                Resources resources = (Resources) obj;
                resources.getClass();
                // Masking uiMode with 48 keeps the Android night-mode bits, and 32 is
                // UI_MODE_NIGHT_YES, so the result is true only in night mode.
                return (resources.getConfiguration().uiMode & 48) == 32;
            // Any kind not listed above, whether 29 or more or negative, runs this query.
            default:
                try {
                    DaoQueryContext context = (DaoQueryContext) obj;
                    context.getClass();
                    // Collects the first column of every row into a list, closing the statement
                    // both after the last row and when stepping or reading throws.
                    QueryStatement statement = context.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    try {
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            arrayList.add(statement.getText(0));
                        }
                        statement.close();
                        return arrayList;
                    } catch (Throwable th) {
                        statement.close();
                        throw th;
                    }
                } catch (Throwable thrown) {
                    // Any throwable, including one thrown by close, leaves unchanged and unwrapped
                    // through sneakyThrow.
                    throw sneakyThrow(thrown);
                }
        }
    }

    // Rethrows checked exceptions from closing the statement without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is what lets a checked exception through without a throws
        // clause; the method never returns normally.
        throw (T) thrown;
    }
}
