/*
 * Callback invoked with a request key and its result bundle.
 */
package unnamed;

public interface ResultListener {
    void onResult(RequestKey requestKey, ResultBundle result);
}
