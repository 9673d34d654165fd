package unnamed;

import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class WebViewFactoryUtils {

    /**
     * Merges the entries of {@code b} into {@code a}. When {@code a} is not mutable, a mutable
     * copy of it receives the entries and is returned instead.
     */
    public static final ProtoMapField mergeMaps(Object a, Object b) {
        // Both arguments are cast to ProtoMapField, so any other map type fails here with a
        // ClassCastException.
        ProtoMapField ret = (ProtoMapField) a;
        AbstractMap source = (ProtoMapField) b;
        // An empty source returns a unchanged, even when a is immutable, so no copy is made.
        if (!source.isEmpty()) {
            if (!ret.isMutable) {
                ret = ret.mutableCopy();
            }
            // Called for a map that is already mutable as well as for a fresh copy; puts are only
            // made after this check.
            ret.ensureMutable();
            if (!source.isEmpty()) {
                ret.putAll(source);
            }
        }
        return ret;
    }

    /**
     * Creates the support library provider factory through the class loader of the installed
     * WebView provider. Returns null when the pre-P factory lookup fails.
     */
    public static InvocationHandler getProviderFactory() throws
            ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        ClassLoader chromiumWebViewClassLoader;
        // From P on the WebView class loader is obtained directly; older releases reach it through
        // the hidden WebView.getFactory method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            chromiumWebViewClassLoader = DisplayTools.getWebViewClassLoader();
        } else {
            Object fallbackWebViewFactory;
            try {
                Method webViewGetFactoryFallback = WebView.class.getDeclaredMethod("getFactory");
                webViewGetFactoryFallback.setAccessible(true);
                fallbackWebViewFactory = webViewGetFactoryFallback.invoke(null, new Object[]{});
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                // Reflection failures are passed to rethrow; the null return is only reached if
                // rethrow returns normally.
                Preconditions3.rethrow(e);
                return null;
            }
            chromiumWebViewClassLoader =
                    fallbackWebViewFactory.getClass().getClassLoader();
        }

        // The glue class is loaded without initializing it, through the provider's loader, because
        // the app's own loader cannot see the provider classes.
        Class<?> glueClass = Class.forName(
                "org.chromium.support_lib_glue.SupportLibReflectionUtil",
                false, chromiumWebViewClassLoader);
        return (InvocationHandler) glueClass.getDeclaredMethod("createWebViewProviderFactory")
                .invoke(null, new Object[]{});
    }

    /**
     * Retries the compare-and-set for as long as the field still holds the expected value.
     */
    public static boolean casWithRetry(AtomicReferenceFieldUpdater updater,
                                       FutureBase fis, Object ex, Object nw) {
        // A failed compare-and-set is retried only while the field still holds ex; once another
        // thread changes it, false is returned.
        do {
            if (updater.compareAndSet(fis, ex, nw)) {
                return true;
            }
        } while (updater.get(fis) == ex || updater.get(fis) == ex);
        return false;
    }
}
