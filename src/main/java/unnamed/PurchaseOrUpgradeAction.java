/*
 * Action with two forms chosen by constructor. Kind 0 either sends "upgrade" to a callback or
 * calls PalViewModel.claim with a JSON object; kind 1 either calls ActivityActions.open on the
 * activity behind a context or records a chosen file in two state holders. success picks between
 * the two outcomes in each form, and invoke always returns ie9.a.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bridaren.app.mvvm.viewModel.PalViewModel;

import java.io.File;

import org.json.JSONObject;

public final class PurchaseOrUpgradeAction
    implements oa3
{

    /**
     * 0 from the first constructor, 1 from the second; invoke treats any value other than 0 like
     * 1.
     */
    public final byte kind;
    public final boolean success;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The slots are not in argument order: onClaimed goes to second, the view model to third and
     * the JSON to fourth.
     */
    public PurchaseOrUpgradeAction(boolean flag, qa3 onUpgrade, PalViewModel palviewmodel, JSONObject jsonobject, qa3 onClaimed)
    {
        kind = (byte)0;
        success = flag;
        first = onUpgrade;
        third = palviewmodel;
        fourth = jsonobject;
        second = onClaimed;
    }

    public PurchaseOrUpgradeAction(boolean flag, Context context, File file, co5 fileState, co5 flagState)
    {
        kind = (byte)1;
        success = flag;
        first = context;
        second = file;
        third = fileState;
        fourth = flagState;
    }

    @Override
    public final Object invoke()
    {
        byte kind = this.kind;
        ie9 result = ie9.a;
        Object fourth = this.fourth;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        boolean success = this.success;
        switch (kind)
        {
        // On success the file is stored into third's state before fourth is set to true; on
        // failure the Activity is looked up from first.
        default:
            if (!success)
            {
                // No Activity found behind the context means nothing happens.
                Activity activity = AnalyticsLogger.findActivity((Context)first);
                if (activity != null)
                {
                    ActivityActions.open(activity);
                }
            } else
            {
                ((co5)third).setValue((File)second);
                ((co5)fourth).setValue(Boolean.valueOf(true));
            }
            return result;

        case 0:
            // A failure passes the string "upgrade" to first; a success calls claim with fourth's
            // JSON and second's callback.
            if (!success)
            {
                ((qa3)first).invoke("upgrade");
                return result;
            } else
            {
                ((PalViewModel)third).claim((JSONObject)fourth, (qa3)second);
                return result;
            }
        }
    }
}
