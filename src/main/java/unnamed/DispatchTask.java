/*
 * One Action class that carries nine small jobs, chosen by the kind byte: analytics logging, a
 * connection-timeout report, conditional calls, state writes, status bar colouring and toggle
 * syncing. Each job casts the shared payload to the type it needs and uses the flag as its switch.
 * invoke returns Unit except for kind 6, which returns a Boolean. The two three-argument
 * constructors differ only in parameter order.
 */
package unnamed;

import android.database.SQLException;
import android.os.Bundle;
import android.os.Handler;

import com.bridaren.app.OnboardActivity;

import java.util.List;

public final class DispatchTask implements Action {

    public final byte kind;
    public final boolean flag;
    public final Object payload;

    /**
     * Fixes kind 8, the toggle-sync job, and treats any nonzero i as checked.
     */
    public DispatchTask(int i, Toggle toggle) {
        this.kind = (byte) 8;
        this.flag = i != 0;
        this.payload = toggle;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Object obj = Unit.INSTANCE;
        Object payload = this.payload;
        boolean z = true;
        boolean flag = this.flag;
        switch (b) {
            case 0:
                String str = (String) payload;
                AppTarget appTarget = Preconditions2.facebookTarget;
                AppTarget appTarget2 = Preconditions2.defaultTarget;
                // Without the flag only the default target gets an event; with it both do, the
                // default first. Only the second target's event carries the extra bundle holding
                // the registration method.
                for (Object target : flag ? ListFactory.listOf(new AppTarget[]{appTarget2, appTarget}) : ListFactory.singletonList(appTarget2)) {
                    AppTarget appTarget3 = (AppTarget) target;
                    Handler handler = AnalyticsLogger.handler;
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("method", str);
                    Bundle bundle3 = null;
                    if (EqualityUtilsKt.areEqual(appTarget3, appTarget)) {
                        bundle3 = new Bundle();
                        bundle3.putString("fb_registration_method", str);
                    }
                    AnalyticsLogger.logEvent(appTarget3, bundle2, bundle3, null, null, 24);
                }
                break;
            case 1:
                ConnectionPools connectionPools = (ConnectionPools) payload;
                // The message names the pool kind that timed out, then dumps the writer pool's
                // state before the reader pool's.
                String str2 = flag ? "reader" : "writer";
                StringBuilder sb = new StringBuilder();
                sb.append("Timed out attempting to acquire a " + str2 + " connection.");
                sb.append("\n");
                sb.append("\n" + "Writer pool:" + "\n");
                connectionPools.writerPool.dumpState(sb);
                sb.append("Reader pool:");
                sb.append('\n');
                connectionPools.readerPool.dumpState(sb);
                String sb2 = sb.toString();
                try {
                    // The helper throws, so the following throw is never reached; the SQLException
                    // is printed and rethrown to the caller.
                    AutoSaver.throwSqlException(5, sb2);
                    throw null;
                } catch (SQLException e) {
                    e.printStackTrace();
                    throw e;
                }
            case 2:
                Action action = (Action) payload;
                if (flag) {
                    action.invoke();
                    break;
                }
                break;
            case 3:
                Wrapper wrapper = (Wrapper) payload;
                if (flag) {
                    // When the flag is set, a pending counter found in the wrapper is completed
                    // with Unit; a null one is skipped.
                    AbstractRingCounter abstractRingCounter = (AbstractRingCounter) wrapper.pendingResult();
                    if (abstractRingCounter != null) {
                        abstractRingCounter.complete(obj);
                    }
                    return obj;
                }
                break;
            case 4:
                StateContainer stateContainer = (StateContainer) payload;
                // Kind 4 always writes the flag into the state, with no check against the current
                // value.
                Boolean valueOf = Boolean.valueOf(flag);
                ((MutableValueState) stateContainer.state).setValue(valueOf);
                return obj;
            case 5:
                AdManager adManager = (AdManager) payload;
                // The ad manager is started only when the flag is set.
                if (flag) {
                    AdManager.start(adManager);
                    return obj;
                }
                break;
            case 6:
                ReadOnlyStateHolder wrapProvider = (ReadOnlyStateHolder) payload;
                // Returns true only when the flag is set and the held value is false; for example,
                // flag true with value true gives false.
                if (((Boolean) wrapProvider.getValue()).booleanValue() || !flag) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 7:
                StatusBarColorHost statusBarColorHost = (StatusBarColorHost) payload;
                List items = OnboardActivity.items;
                long j = ColorUtils.defaultColor;
                // Both calls get the default colour and the inverted flag, so flag true passes
                // false.
                boolean z3 = !flag;
                StatusBarColorHost.applyColorWithStatusBar(statusBarColorHost, j, z3);
                StatusBarColorHost.applyColor(statusBarColorHost, j, z3);
                break;
            default:
                Toggle toggle = (Toggle) payload;
                // The toggle is written only when its state differs, so a matching state triggers
                // no setChecked call.
                if (flag != toggle.isChecked()) {
                    toggle.setChecked(flag);
                    return obj;
                }
                break;
        }
        return obj;
    }

    public DispatchTask(Object obj, boolean z, byte b) {
        this.kind = b;
        this.payload = obj;
        this.flag = z;
    }

    public DispatchTask(boolean z, Object obj, byte b) {
        this.kind = b;
        this.flag = z;
        this.payload = obj;
    }
}
