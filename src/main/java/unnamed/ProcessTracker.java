package unnamed;

/** Whether the app's process is in the foreground, kept by a ForegroundObserver that MyApplication registers once. */
public final class ProcessTracker {
    public static boolean registered;
    public static volatile boolean foreground;

    private ProcessTracker() {}
}
