/*
 * Returns one of two values from get(), chosen by the kind byte fixed at construction. For kind 0
 * it looks up the com.google.android.gms package through the Context held in source.first and
 * returns its ApplicationInfo wrapped in a PresentValue, or AbsentValue.instance when the lookup
 * fails. For any other kind it wraps the Provider3 held in source.second in a MemoizingProvider
 * and returns that inside a PresentValue.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.Objects;

public final class GmsPackageInfoSupplier implements Provider3 {
    public final byte kind;
    public final CodecConfig source;

    public GmsPackageInfoSupplier(CodecConfig source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        CodecConfig config = source;
        switch (kind) {
            case 0:
                Context context = (Context) config.first;
                Object lock = ServiceRegistry.lock;
                OptionalValue result;
                try {
                    // Flag 0 asks for no extra metadata. A NameNotFoundException means the package
                    // is not installed, and it becomes an absent result instead of propagating.
                    ApplicationInfo info = context.getPackageManager().getApplicationInfo("com.google.android.gms", 0);
                    result = new PresentValue(Objects.requireNonNull(info));
                } catch (PackageManager.NameNotFoundException e) {
                    result = AbsentValue.instance;
                }
                return result;
            default:
                // Each call to get() builds a new MemoizingProvider around the same source
                // provider.
                MemoizingProvider provider = new MemoizingProvider((Provider3) config.second);
                return new PresentValue(provider);
        }
    }
}
