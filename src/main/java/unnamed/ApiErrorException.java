/*
 * Runtime exception built from a ShutdownStatus, taking its message and cause from that status.
 */
package unnamed;

public final class ApiErrorException extends RuntimeException {
    public final ShutdownStatus errorResponse;

    public ApiErrorException(ShutdownStatus status) {
        super(ShutdownStatus.messageOf(status), status.cause);
        this.errorResponse = status;
    }
}
