package unnamed;

/**
 * Wraps one generated message.
 */
public final class ServiceHolder {
    // Makes sure both default holders are initialized first.
    static {
        // Touching these fields makes both holders' static initializers run before this class is
        // used.
        RegistryDefaults registryDefaults = RegistryDefaults.instance;
        int defaultSize = SizeDefaults.value;
    }

    public final GeneratedMessageBase message;

    public ServiceHolder(GeneratedMessageBase message) {
        this.message = message;
    }
}
