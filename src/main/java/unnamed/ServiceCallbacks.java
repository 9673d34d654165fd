/*
 * Callback contract for a service call: result, completion, status error and failure.
 */
package unnamed;

public interface ServiceCallbacks {
    void onResult(ResultPayload result);
    void onDone();
    void onError(StatusError statusError, ErrorDetail errorDetail, ResultPayload result);
    void onFailure(FailureInfo failureInfo);
}
