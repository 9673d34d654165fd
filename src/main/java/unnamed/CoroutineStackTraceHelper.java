/*
 * Builds, once per class load, a stack-trace element labelled with ArtificialFrames's simple name,
 * then resolves two class names with getCanonicalName. If a lookup throws, the Throwable is
 * wrapped in a FailureResult and replaced by a fixed fully qualified fallback name.
 */
package unnamed;

public abstract class CoroutineStackTraceHelper {
    public static final int DEBUG_FLAG;

    static {
        Object continuationName;
        Object recoveryName;
        DEBUG_FLAG = 0;
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        String simpleName = ArtificialFrames.class.getSimpleName();
        StackTraceElement stackTraceElement = stackTrace[0];
        // Frame 0 of a freshly created Exception is this static initializer, so the element takes
        // this class's own file name and line number.
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        try {
            continuationName = ContinuationBase.class.getCanonicalName();
        }
        catch (Throwable th) {
            continuationName = new FailureResult(th);
        }
        if (ResultWrapper.exceptionOrNull(continuationName) != null) {
            continuationName = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        // Only this cast depends on the fallback having replaced a FailureResult with a String.
        String baseContinuationName = (String) continuationName;
        try {
            recoveryName = CoroutineStackTraceHelper.class.getCanonicalName();
        }
        catch (Throwable th) {
            recoveryName = new FailureResult(th);
        }
        if (ResultWrapper.exceptionOrNull(recoveryName) != null) {
            recoveryName = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        String stackTraceRecoveryName = (String) recoveryName;
    }
}
