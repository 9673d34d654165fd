/*
 * Class initialization installs a default PrivateKeyFactory as AnimatedFloat.instance when none is
 * set. It locks on the AnimatedFloat class, so concurrent initializers agree on a single install.
 * configuredFlags is always 0.
 */
package unnamed;

public abstract class SignatureConfig {
    public static final int configuredFlags;

    // Installs the default signature verification configuration once.
    static {
        configuredFlags = 0;
        Class<?> defaultClass;

        defaultClass = AnimatedFloat.class;
        // Java monitors are reentrant, so the nested lock on the same class below does not block.
        // The inner check throws if a value has already been stored.
        synchronized (defaultClass) {
            if (AnimatedFloat.instance == null) {
                PrivateKeyFactory config = new PrivateKeyFactory((byte) 1);
                synchronized (defaultClass) {
                    if (AnimatedFloat.instance != null) {
                        throw new IllegalStateException("Redundantly setting SignatureVerificationConfiguration");
                    } else {
                        AnimatedFloat.instance = config;
                    }
                }
            }
        }

    }
}
