/*
 * Reads a package's signatures from PackageManager. Flag 64 is GET_SIGNATURES, which fills the
 * signatures field read here, and an unknown package name throws NameNotFoundException.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureProvider extends MultiCodecFactory {
    @Override // unnamed.MultiCodecFactory
    public final Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    public PackageSignatureProvider(byte kind) {
        super(kind);
    }
}
