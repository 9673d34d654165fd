/*
 * Decides whether the code runs in the application's main process by comparing the current process
 * name with the processName in the app's ApplicationInfo. On API 28 and newer the name comes from
 * DisplayTools.getProcessName. Older releases try ActivityThread.currentProcessName by reflection
 * and, failing that, look for the running-process entry whose pid matches this process.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.Iterator;

public abstract class ProcessUtils {
    public static final String TAG = WorkLogger.tagWithPrefix("ProcessUtils");

    public static final boolean isCurrentProcess(Context context, RunParams params) {
        String processName;
        // These calls throw NullPointerException for a null context or params.
        context.getClass();
        params.getClass();
        if (Build.VERSION.SDK_INT >= 28) {
            processName = DisplayTools.getProcessName();
        } else {
            processName = null;
            try {
                // Passing initialize false means this lookup does not initialise the class.
                Method method = Class.forName("android.app.ActivityThread", false, WorkManagerHolder.class.getClassLoader()).getDeclaredMethod("currentProcessName", new Class[0]);
                method.setAccessible(true);
                Object result = method.invoke(null, new Object[0]);
                // A null result throws here and is handled by the catch, so the pid lookup then
                // runs.
                result.getClass();
                String str = result instanceof String ? (String) result : null;
                processName = str;
            } catch (Throwable th) {
                // Logs only when the logging level is at most 3, the value of Log.DEBUG.
                if (WorkLogger.get().loggingLevel <= 3) {
                    Log.d(TAG, "Unable to check ActivityThread for processName", th);
                }
            }
            // Fall back to the running process list when reflection gave no name
            if (processName == null) {
                int myPid = android.os.Process.myPid();
                Object systemService = context.getSystemService("activity");
                systemService.getClass();
                Iterable<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) systemService).getRunningAppProcesses();
                // getRunningAppProcesses can return null, and then no name is found.
                if (runningAppProcesses != null) {
                    Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
                    ActivityManager.RunningAppProcessInfo next = null;
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                        if (next.pid == myPid) {
                            break;
                        }
                    }
                    ActivityManager.RunningAppProcessInfo runningAppProcessInfo = next;
                    processName = runningAppProcessInfo != null ? runningAppProcessInfo.processName : null;
                } else {
                    processName = null;
                }
            }
        }
        return SharedHelpers.safeEquals(processName, context.getApplicationInfo().processName);
    }
}
