/*
 * Zero-argument callback that holds three captured objects and a kind byte, which picks one of
 * four actions. The actions are a navigation choice, detaching a view listener and overlay entry,
 * launching an image picker or an activity helper, and recording work progress in a WorkDatabase.
 * Each branch casts the captured slots to the types it needs, so the caller must pass objects that
 * match the chosen kind.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import java.util.UUID;

public final class DispatchLambda2 implements oa3 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchLambda2(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // kind selects which captured action runs
        byte switchKey = this.kind;
        ie9 unit = ie9.a;
        ActivityHost activityHost = null;
        Object route = null;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (switchKey) {
            case 0:
                br5 navController = (br5)first;
                oa3 invokable = (oa3)second;
                hq5 item = (hq5)((df8)third).getValue();
                // The route is read only when both the item from the third slot and its b link are
                // non-null. Otherwise it stays null and the fallback action runs.
                if (item != null) {
                    uq5 layoutNode = item.b;
                    if (layoutNode != null) {
                        Object account = layoutNode.b.f;
                        route = account;
                    }
                }
                // A route equal to "linkedAccounts" makes br5.g run with "options" and false
                // instead of invoking the second slot.
                if (v64.t(route, "linkedAccounts")) {
                    br5.g(navController, "options", false);
                    return unit;
                }
                invokable.invoke();
                return unit;
            case 1:
                View view = (y1)first;
                rl9 attachListener = (rl9)second;
                sl9 overlayEntry = (sl9)third;
                // The listener is removed first, and then the overlay entry is dropped from the
                // collection reached through x9a.I(view).
                view.removeOnAttachStateChangeListener(attachListener);
                x9a.I(view).a.remove(overlayEntry);
                return unit;
            case 2:
                Context context = (Context)first;
                l15 activityLauncher = (l15)second;
                Object phoneProvider = ((df8)third).getValue();
                boolean hasPhoneProviderLinked = (Boolean)phoneProvider;
                // A true state fires a GET_CONTENT intent limited to image/jpeg through the
                // launcher.
                if (hasPhoneProviderLinked) {
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("image/jpeg");
                    activityLauncher.a(intent);
                } else {
                    Object delegate = context;
                    Object object = null;
                    // tg3.s0 runs only when the context is an ActivityHost; for any other context
                    // nothing happens.
                    if (delegate instanceof ActivityHost) {
                        activityHost = (ActivityHost)delegate;
                        object = activityHost;
                    }
                    if (object != null) {
                        tg3.s0(activityHost);
                    }
                }
                return unit;
            default:
                aw9 workerRunner = (aw9)first;
                UUID requestId = (UUID)second;
                up1 data = (up1)third;
                workerRunner.getClass();
                String idString = requestId.toString();
                uv4 logger = uv4.i();
                String tag = aw9.c;
                logger.c(tag, "Updating progress for " + requestId + " (" + data + ")");
                WorkDatabase workDatabase = workerRunner.a;
                // The lookup and the progress write share one transaction.
                workDatabase.beginTransaction();
                try {
                    gw9 workSpec = workDatabase.g().d(idString);
                    // The work spec is looked up by the UUID's string form, and a missing spec
                    // throws.
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Only a RUNNING spec gets its progress saved through the progress DAO. Any
                    // other state is logged and skipped.
                    if (workSpec.b == qv9.RUNNING) {
                        yv9 progress = new yv9(idString, data);
                        zv9 progressDao = workDatabase.f();
                        progressDao.getClass();
                        StreamCopier.e0(progressDao.a, false, true, new s58(progressDao, progress, (byte)29));
                    } else {
                        uv4.i().n(tag, "Ignoring setProgressAsync(...). WorkSpec (" + idString + ") is not in a RUNNING state.");
                    }
                    // The transaction is marked successful even when the update was skipped. A
                    // thrown error bypasses this line, so endTransaction does not commit.
                    workDatabase.setTransactionSuccessful();
                    // This branch returns null, unlike the other branches, which return the unit
                    // value.
                    return null;
                }
                catch (Throwable throwable) {
                    // Errors are logged and then rethrown unchanged.
                    uv4.i().h(tag, "Error updating Worker progress", throwable);
                    throw throwable;
                }
                finally {
                    workDatabase.endTransaction();
                }
        }
    }
}
