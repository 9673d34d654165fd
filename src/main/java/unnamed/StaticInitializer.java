package unnamed;

// Loading this class runs the shared static setup.
public final class StaticInitializer implements MarkerType {
    static {
        StaticSetup.run();
    }
}
