/*
 * Holds a Logger named after this class and a static ThreadLocal whose value starts as null on
 * every thread.
 */
package unnamed;

import java.util.logging.Logger;

public final class LoggingContext extends AbstractLogging {
    public static final Logger LOGGER = Logger.getLogger(LoggingContext.class.getName());
    public static final ThreadLocal THREAD_CONTEXT = new ThreadLocal();
}
