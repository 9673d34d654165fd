/*
 * Exposes a static HashMap cache that is created empty when the class loads.
 */
package unnamed;

import android.os.Process;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class PlayCoreConfig {
    public static final HashMap cache;

    static {
        new HashSet(Arrays.asList("native", "unity"));
        HashMap hashMap = new HashMap();
        cache = hashMap;
        // Builds a string of the process UID and PID, for example "UID: [10123]  PID: [4567] ",
        // and appends "PlayCoreVersion" to it.
        StringBuilder sb = new StringBuilder("UID: [");
        sb.append(Process.myUid());
        sb.append("]  PID: [");
        sb.append(Process.myPid());
        sb.append("] ");
        sb.toString().concat("PlayCoreVersion");
    }
}
