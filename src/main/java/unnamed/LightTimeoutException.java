/*
 * TimeoutException that captures no stack: fillInStackTrace installs an empty trace and returns
 * this object.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

public final class LightTimeoutException extends TimeoutException {

    @Override
    public final synchronized Throwable fillInStackTrace() {


        super.setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public LightTimeoutException(String message) {

        super(message);
    }

}
