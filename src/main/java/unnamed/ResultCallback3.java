/*
 * Single-method callback that receives a CallbackResult through onResult.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(CallbackResult callbackResult);
}
