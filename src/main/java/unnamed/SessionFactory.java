/*
 * Closeable factory that creates sessions from a flag, a binary function and a continuation.
 */
package unnamed;

public interface SessionFactory extends AutoCloseable {
    Object createSession(boolean z, BinaryFunction binaryFunction, Continuation4 continuation);
}
