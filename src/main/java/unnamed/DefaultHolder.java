/*
 * Concrete BaseHolder that adds nothing, built empty or from a HolderState.
 */
package unnamed;

public class DefaultHolder extends BaseHolder {
    public DefaultHolder() {
    }

    public DefaultHolder(HolderState loadResult) {
        super(loadResult);
    }
}
