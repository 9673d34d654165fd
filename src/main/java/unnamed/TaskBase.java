/*
 * Base for tasks: subclasses implement execute, and propagate rethrows any throwable unchanged,
 * checked ones included, without declaring or wrapping it.
 */
package unnamed;

public abstract class TaskBase {
    public abstract void execute();

    public void propagate(Throwable throwable) {
        try {
            throw throwable;
        } catch (Throwable objArr) {
            throw rethrow(objArr);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
