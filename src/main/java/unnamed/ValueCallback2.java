/*
 * Callback with a single method that receives one untyped value.
 */
package unnamed;

public interface ValueCallback2 {
    void accept(Object value);
}
