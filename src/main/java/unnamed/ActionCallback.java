/*
 * Single-method callback contract: implementers run one action and return nothing.
 */
package unnamed;

public interface ActionCallback {
    void invoke();
}
