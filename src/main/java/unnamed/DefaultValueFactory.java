/*
 * Produces a default value picked by a byte tag fixed at construction. Each invoke call builds or
 * returns the value for that tag. Depending on the tag, this is a preset state or live data, a
 * Unit or Boolean constant, a configured map options object, an HTTP client, or a reflective
 * handle to internal SQLite methods. Tag 12 starts from the method read through
 * DatabaseReflection.threadSessionMethod and looks up a transaction method on that method's return
 * type.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.GoogleMapOptions;
import com.bridaren.app.mvvm.service.ExternalChatLinks;

import java.lang.reflect.Method;

import okhttp3.OkHttpClient;

public final class DefaultValueFactory implements Invokable {
    public final byte type;

    public DefaultValueFactory(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        Method method = null;
        // Several tags share one result: 1 to 6, 18 and 25 make the same defaultValue call, 23, 24
        // and 26 return Unit, and 17 and 20 return null.
        switch (type) {
            case 0:
                return androidx.compose.runtime.e.g(Boolean.TRUE);
            case 1:
                return ProgressFormatKt.defaultValue(6, "", 0L);
            case 2:
                return ProgressFormatKt.defaultValue(6, "", 0L);
            case 3:
                return ProgressFormatKt.defaultValue(6, "", 0L);
            case 4:
                return ProgressFormatKt.defaultValue(6, "", 0L);
            case 5:
                return ProgressFormatKt.defaultValue(6, "", 0L);
            case 6:
                return ProgressFormatKt.defaultValue(6, "", 0L);
            case 7:
                return ExternalChatLinks.createDefault();
            case 8:
                return new MutableLiveData();
            case 9:
                Boolean bool = Boolean.FALSE;
                return new MutableLiveData(bool);
            case 10:
                return Boolean.FALSE;
            case 11:
                // Any failure in the lookup or in setAccessible is swallowed and null is returned,
                // so callers must accept a null Method.
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", (Class<?>[]) null);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable ignored) {
                }
                return method;
            case 12:
                try {
                    // The chain stops at the first missing piece: a null session method or a null
                    // return type leaves null, and any thrown error is ignored in the same way.
                    Method threadSession = (Method) DatabaseReflection.threadSessionMethod.getValue();
                    if (threadSession != null) {
                        Class returnType = threadSession.getReturnType();
                        if (returnType != null) {
                            // The four parameter types must match the declared signature exactly,
                            // or getDeclaredMethod throws and null is returned.
                            Class[] parameterTypes = new Class[] {
                                    int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class };
                            method = returnType.getDeclaredMethod("beginTransaction", parameterTypes);
                        }
                    }
                } catch (Throwable ignored) {
                }
                return method;
            case 13:
                {
                    ProviderBuilder builder = new ProviderBuilder();
                    builder.providers = EmptyItems.INSTANCE;
                    return builder;
                }
            case 14:
                {
                    GoogleMapOptions options = new GoogleMapOptions();
                    // After construction the listed fields are reset: two of them to -1 and five
                    // to null.
                    options.c = -1;
                    options.N = null;
                    options.O = null;
                    options.P = null;
                    options.R = null;
                    options.S = null;
                    options.T = -1;
                    return options;
                }
            case 15:
                // Tag 15 has no default value, so invoking it always throws IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 16:
                return new OkHttpClient();
            case 17:
                return null;
            case 18:
                return ProgressFormatKt.defaultValue(6, "", 0L);
            case 19:
                {
                    LocalRegistry registry = Locals.registry;
                    return DefaultLocalValue.INSTANCE;
                }
            case 20:
                return null;
            case 21:
                return new ValueWrapper(ColorValue.INSTANCE);
            case 22:
                return new DpValue(48.0f);
            case 23:
            case 24:
                return unit;
            case 25:
                return ProgressFormatKt.defaultValue(6, "", 0L);
            case 26:
                return unit;
            case 27:
                return FontValue.INSTANCE;
            case 28:
                return ShapeValue.INSTANCE;
            default:
                // Any tag not listed above, including negative bytes, returns
                // DefaultShape.INSTANCE.
                return DefaultShape.INSTANCE;
        }
    }

    /**
     * The owner argument is not stored; only the tag is kept, the same as with the one-argument
     * constructor.
     */
    public DefaultValueFactory(ScopeHolder owner, byte b) {
        this.type = b;
    }
}
