/*
 * Probes once, when the class is initialized, whether the Android framework class can be loaded,
 * and stores the answer in a static final flag.
 */
package unnamed;

public final class AndroidEnv extends PlatformBase {
    public static final boolean isAndroid;

    static {
        ClassLoader loader = AndroidEnv.class.getClassLoader();
        boolean found = false;
        // Passing false to forName loads the class without running its static initializer.
        try {
            // Android 런타임 존재 = android.app.Application 클래스 도달 가능
            Class.forName("android.app.Application", false, loader);
            found = true;
        } catch (Exception ignored) {
            // 안드로이드 아님
        }
        isAndroid = found;
    }
}
