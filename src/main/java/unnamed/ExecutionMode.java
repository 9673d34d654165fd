/*
 * Enumerates three constants: BLOCKING, FUTURE and ASYNC.
 */
package unnamed;

public enum ExecutionMode {

    BLOCKING,
    FUTURE,
    ASYNC
}
