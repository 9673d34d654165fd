/*
 * Parameterless action that passes one fixed value, chosen by caseId, to a stored callback and
 * always returns Unit. Most cases pass a fixed string: account actions, editor panel names,
 * search, membership stories and feature pages, rewards, login. Other cases pass null,
 * Boolean.FALSE or a ModeArg holding 1 or 0. Any caseId not listed passes upgrade.
 */
package unnamed;

import com.bridaren.app.EditorActivity;
import com.bridaren.app.MainActivity;

public final class NavigationAction implements Invokable {
    /**
     * Chooses the argument that invoke sends. Values 0 through 28 have their own cases, and every
     * other value uses the default.
     */
    public final byte caseId;
    public final Function1 callback;

    public NavigationAction(Function1 callback, byte caseId) {
        this.caseId = caseId;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        byte caseId = this.caseId;
        // Every branch returns this same Unit instance, so the caller learns nothing from the
        // return value; all effects happen in the callback.
        Unit result = Unit.INSTANCE;
        Function1 callback = this.callback;
        switch (caseId) {
            case 0:
                {
                    callback.invoke("delete_account");
                    return result;
                }
            case 1:
                {
                    callback.invoke("logout");
                    return result;
                }
            case 2:
                {
                    // Case 2 passes null, so any callback used with this case must accept a null
                    // argument.
                    callback.invoke(null);
                    return result;
                }
            case 3:
                {
                    // Cases 3 and 4 differ only in the ModeArg value: 3 passes 1 and 4 passes 0.
                    callback.invoke(new ModeArg(1));
                    return result;
                }
            case 4:
                {
                    callback.invoke(new ModeArg(0));
                    return result;
                }
            case 5:
                {
                    // Cases 5 through 12 each pass an editor panel name, for example weather for 5
                    // and paragraphStylesBottomSheet for 12.
                    int defaultFlag = EditorActivity.defaultFlag;
                    callback.invoke("weather");
                    return result;
                }
            case 6:
                {
                    int defaultFlag = EditorActivity.defaultFlag;
                    callback.invoke("location");
                    return result;
                }
            case 7:
                {
                    int defaultFlag = EditorActivity.defaultFlag;
                    callback.invoke("tags");
                    return result;
                }
            case 8:
                {
                    int defaultFlag = EditorActivity.defaultFlag;
                    callback.invoke("sentiment");
                    return result;
                }
            case 9:
                {
                    int defaultFlag = EditorActivity.defaultFlag;
                    callback.invoke("activity");
                    return result;
                }
            case 10:
                {
                    int defaultFlag = EditorActivity.defaultFlag;
                    callback.invoke("colorPicker");
                    return result;
                }
            case 11:
                {
                    int defaultFlag = EditorActivity.defaultFlag;
                    callback.invoke("insertBottomSheet");
                    return result;
                }
            case 12:
                {
                    int defaultFlag = EditorActivity.defaultFlag;
                    callback.invoke("paragraphStylesBottomSheet");
                    return result;
                }
            case 13:
                {
                    // Cases 13, 15 and 16 all pass Boolean.FALSE, so the callback cannot tell them
                    // apart by argument.
                    callback.invoke(Boolean.FALSE);
                    return result;
                }
            case 14:
                {
                    int defaultFlag = MainActivity.defaultFlag;
                    callback.invoke("search");
                    return result;
                }
            case 15:
                {
                    callback.invoke(Boolean.FALSE);
                    return result;
                }
            case 16:
                {
                    callback.invoke(Boolean.FALSE);
                    return result;
                }
            case 17:
                {
                    // Cases 17 to 20 pass membership/stories with different type values. Cases 21
                    // to 26 pass membership/features pages; for example, caseId 22 passes
                    // membership/features?type=e2ee.
                    callback.invoke("membership/stories?type=gplay");
                    return result;
                }
            case 18:
                {
                    callback.invoke("membership/stories?type=avery");
                    return result;
                }
            case 19:
                {
                    callback.invoke("membership/stories?type=morgan");
                    return result;
                }
            case 20:
                {
                    callback.invoke("membership/stories?type=riley");
                    return result;
                }
            case 21:
                {
                    callback.invoke("membership/features?type=webLinks");
                    return result;
                }
            case 22:
                {
                    callback.invoke("membership/features?type=e2ee");
                    return result;
                }
            case 23:
                {
                    callback.invoke("membership/features?type=sharedJournal");
                    return result;
                }
            case 24:
                {
                    callback.invoke("membership/features?type=print");
                    return result;
                }
            case 25:
                {
                    callback.invoke("membership/features?type=crossPlatformSync");
                    return result;
                }
            case 26:
                {
                    callback.invoke("membership/features?type=docExport");
                    return result;
                }
            case 27:
                {
                    callback.invoke("rewards");
                    return result;
                }
            case 28:
                {
                    callback.invoke("login");
                    return result;
                }
            // caseId is a signed byte, so any value outside 0 to 28, including negative values,
            // passes upgrade.
            default:
                {
                    callback.invoke("upgrade");
                    return result;
                }
        }
    }
}
