/*
 * Callback tied to the PhoneAuthManager task stored under sessionKey, which passes the result of
 * an SMS code request on to that task's pending callbacks. On failure it logs the status, removes
 * the task and reports the failure to each pending callback. On success it forwards the sent
 * string, marks the task paused and tagged, then schedules, removes or finishes it depending on
 * its timestamp, repeating flag and label.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;

public final class SendCodeCallback extends VerificationCallbacks {

    public final PhoneAuthManager manager;
    public final String sessionKey;

    public SendCodeCallback(PhoneAuthManager phoneAuthManager, VerificationCallbacks verificationCallbacks, String str) {
        super(verificationCallbacks.token, verificationCallbacks.forceResendToken);
        this.manager = phoneAuthManager;
        this.sessionKey = str;
    }

    @Override
    public final void onFailed(Status status) {
        PhoneAuthManager.logger.error("SMS verification code request failed: " + StatusCodes.name(status.a) + " " + status.b);
        PhoneAuthManager phoneAuthManager = this.manager;
        HashMap hashMap = phoneAuthManager.tasks;
        String str = this.sessionKey;
        TimedTask timedTask = (TimedTask) hashMap.get(str);
        if (timedTask != null) {
            ArrayList arrayList = new ArrayList();
            // The pending list is copied before removeTask, so the loop notifies exactly the
            // callbacks present at failure time, whatever removeTask does to the task.
            arrayList.addAll(timedTask.pending);
            phoneAuthManager.removeTask(str);
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((VerificationCallbacks) arrayList.get(i)).onFailed(status);
            }
        }
    }

    @Override
    public final void onCodeSent(String str) {
        PhoneAuthManager.logger.debug("onCodeSent");
        PhoneAuthManager phoneAuthManager = this.manager;
        HashMap hashMap = phoneAuthManager.tasks;
        String str2 = this.sessionKey;
        TimedTask timedTask = (TimedTask) hashMap.get(str2);
        if (timedTask != null) {
            ArrayList pending = timedTask.pending;
            int size = pending.size();
            for (int i = 0; i < size; i++) {
                ((VerificationCallbacks) pending.get(i)).onCodeSent(str);
            }
            timedTask.paused = true;
            timedTask.tag = str;
            // With a timestamp of zero or less the map is read again, because the callbacks above
            // have already run; if the task is gone nothing more happens, otherwise an unfinished
            // task is scheduled and the task is then removed in either case.
            if (timedTask.timestamp <= 0) {
                TimedTask timedTask2 = (TimedTask) hashMap.get(str2);
                if (timedTask2 != null) {
                    if (!timedTask2.finished) {
                        phoneAuthManager.scheduleTask(str2);
                    }
                    phoneAuthManager.removeTask(str2);
                } else {
                    return;
                }
            } else if (!timedTask.repeating) {
                phoneAuthManager.scheduleTask(str2);
            } else if (!LabelUtils.isEmpty(timedTask.label)) {
                PhoneAuthManager.finishTask(phoneAuthManager, str2);
            }
        }
    }
}
