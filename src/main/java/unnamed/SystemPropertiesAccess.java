/*
 * Looks up android.os.SystemProperties.get(String, String) by reflection once, when the class
 * loads, and exposes it as getPropertyMethod.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SystemPropertiesAccess {
    public static final Method getPropertyMethod;

    static {
        Method tempGetPropertyMethod = null;
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            tempGetPropertyMethod = systemProperties.getMethod("get", String.class, String.class);
            // These lookups are not stored. If one fails, a stack trace is printed, but
            // getPropertyMethod still gets the get method found above; it is null only when the
            // class or get itself cannot be found.
            systemProperties.getMethod("getInt", String.class, Integer.TYPE);
            systemProperties.getMethod("getLong", String.class, Long.TYPE);
            systemProperties.getMethod("getBoolean", String.class, Boolean.TYPE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            getPropertyMethod = tempGetPropertyMethod;
        }

    }
}
