/*
 * Multi-purpose function object whose construct and invoke behaviour is picked by the kind byte
 * fixed at construction. As a Gson ObjectConstructor it returns a fresh empty collection or map.
 * As a Consumer2 it only checks its argument. As a ValueMapper it passes a CrashlyticsReport to
 * DataTransportCrashlyticsReportSender.a whatever the kind. The static helpers concatenate a
 * prefix with values into an exception message and throw it, so none of them returns normally.
 */
package unnamed;

import android.view.contentcapture.ContentCaptureSession;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class CollectionFactory implements ObjectConstructor, ValueMapper, Consumer2 {

    /**
     * Selects the branch in construct and invoke; values 0 to 7 name specific collections in
     * construct, and the EffectOwner constructor always stores 28.
     */
    public final byte kind;

    /**
     * Ignores both arguments and fixes kind to 28, which construct maps to a TreeMap and invoke to
     * the argument check.
     */
    public CollectionFactory(EffectOwner obj, int i) {
        this.kind = 28;
    }

    public static ContentCaptureSession castToSession(Object obj) {
        return (ContentCaptureSession) obj;
    }
    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        // Each call returns a new empty instance; any kind outside 0 to 7, including 28, falls
        // through to TreeMap.
        switch (this.kind) {
            case 0 -> {
                return new ArrayList();
            }
            case 1 -> {
                return new ConcurrentHashMap();
            }
            case 2 -> {
                return new ConcurrentSkipListMap();
            }
            case 3 -> {
                return new LinkedHashSet();
            }
            case 4 -> {
                return new TreeSet();
            }
            case 5 -> {
                return new ArrayDeque();
            }
            case 6 -> {
                // Kind 6 delegates to Gson's ConstructorConstructor.c() instead of calling a
                // constructor directly.
                return ConstructorConstructor.c();
            }
            case 7 -> {
                return new LinkedHashMap();
            }
            default -> {
                return new TreeMap();
            }
        }
    }

    /**
     * The message is string followed by the int, e.g. throwIllegalArgumentWithInt(5, "size=")
     * throws with "size=5".
     */
    public static void throwIllegalArgumentWithInt(int obj, String string) {
        StringBuilder stringBuilder = new StringBuilder(string);

        stringBuilder.append(obj);
        throw new IllegalArgumentException(stringBuilder.toString());
    }

    public static void throwRuntimeWithValue(Object a, String str) {
        throw new RuntimeException(new StringBuilder(str).append(a).toString());
    }

    /**
     * The message is str, then a, then obj, so the concatenation order differs from the parameter
     * order.
     */
    public static void throwIllegalStateWithValues(Object a, String str, Object obj) {
        StringBuilder stringBuilder = new StringBuilder(str);
        stringBuilder.append(a);
        stringBuilder.append(obj);
        throw new IllegalStateException(stringBuilder.toString());
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    /**
     * Concatenates str and the four values in order with no separators.
     */
    public static void throwIllegalArgumentWithValues(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        StringBuilder stringBuilder = new StringBuilder(str);
        stringBuilder.append(obj);
        stringBuilder.append(obj2);
        stringBuilder.append(obj3);
        stringBuilder.append(obj4);
        throw new IllegalArgumentException(stringBuilder.toString());
    }

    public static void throwRuntimeWithCause(String str, Throwable th) {
        throw new RuntimeException(str, th);
    }

    @Override
    public void invoke(Object obj) {
        // Every branch, default included, only calls getClass on the cast argument: null throws
        // NullPointerException, a non-EffectEntry fails the cast, and any other value passes with
        // no effect.
        byte b = this.kind;
        EffectEntry ffVar = (EffectEntry) obj;
        switch (b) {
            case 19:
                ffVar.getClass();
                return;
            case 20:
                ffVar.getClass();
                return;
            case 21:
                ffVar.getClass();
                return;
            case 22:
                ffVar.getClass();
                return;
            case 23:
                ffVar.getClass();
                return;
            case 24:
                ffVar.getClass();
                return;
            case 25:
                ffVar.getClass();
                return;
            case 26:
                ffVar.getClass();
                return;
            case 27:
                ffVar.getClass();
                return;
            case 28:
                ffVar.getClass();
                return;
            default:
                ffVar.getClass();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // kind is not consulted here; the argument must be a CrashlyticsReport or the cast throws.
        return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
    }

    /**
     * Main constructor; kinds 0 to 7 select collection types in construct, and any other value
     * yields a TreeMap.
     */
    public CollectionFactory(byte kind) {
        this.kind = kind;
    }
}
