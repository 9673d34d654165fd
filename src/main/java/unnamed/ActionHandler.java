/*
 * Renders one of two addon screens for a navigation destination: kind 0 shows AddonOverviewScreen
 * and every other kind shows AddonDetailScreen. invokeWith reads the destination's "type"
 * argument, gets or makes a NavigationCallback bound to context, and passes the type, listener,
 * hasFlag and callback on with the composer.
 */
package unnamed;

import android.os.BaseBundle;

public final class ActionHandler
    implements ParamFunction4
{

    public final boolean hasFlag;
    public final br5 context;
    public final byte kind;
    public final co5 listener;

    public ActionHandler(co5 listener, boolean hasFlag, br5 context, byte kind)
    {
        this.kind = kind;
        this.listener = listener;
        this.hasFlag = hasFlag;
        this.context = context;
    }

    @Override
    public final Object invokeWith(Object scope, Object entry, Object composer, Object changed)
    {
        rn contentScope = (rn)scope;
        byte kind = this.kind;
        ie9 result = ie9.a;
        hj0 emptyValue = hd1.a;
        br5 context = this.context;
        // Any kind other than 0 falls to default, so the detail screen is also the fallback.
        switch (kind)
        {
        default:
        {
            hq5 backStackEntry = (hq5)entry;
            ((Integer)changed).intValue();
            contentScope.getClass();
            // Missing arguments or a missing "type" key give an empty type string rather than
            // null.
            BaseBundle arguments = backStackEntry.a();
            String type;
            if (arguments != null)
            {
                type = arguments.getString("type", "");
            } else
            {
                type = "";
            }
            rc3 composerImpl = (rc3)composer;
            boolean contextChanged = composerImpl.i(context);
            Object callback = composerImpl.P();
            // The stored callback is reused across calls; a new NavigationCallback(context, 1) is
            // built and handed to composerImpl.l0 only when composerImpl.i(context) is true or the
            // stored value equals hd1.a.
            if (contextChanged || callback == emptyValue)
            {
                callback = new NavigationCallback(context, (byte)1);
                composerImpl.l0(callback);
            }
            PlayerScreens.AddonDetailScreen(type, listener, hasFlag, (qa3)callback, composerImpl, 48);
            return result;
        }

        case 0:
        {
            hq5 backStackEntry = (hq5)entry;
            ((Integer)changed).intValue();
            contentScope.getClass();
            BaseBundle arguments = backStackEntry.a();
            String type;
            if (arguments != null)
            {
                type = arguments.getString("type", "");
            } else
            {
                type = "";
            }
            rc3 composerImpl = (rc3)composer;
            boolean contextChanged = composerImpl.i(context);
            Object callback = composerImpl.P();
            // Same reuse rule as the detail branch, but the new callback is built with kind 0.
            if (contextChanged || callback == emptyValue)
            {
                callback = new NavigationCallback(context, (byte)0);
                composerImpl.l0(callback);
            }
            PlayerScreens.AddonOverviewScreen(type, listener, hasFlag, (qa3)callback, composerImpl, 48);
            return result;
        }
        }
    }
}
