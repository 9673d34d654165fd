/*
 * BaseHolder with its constructor argument fixed at zero, behind a protected constructor.
 */
package unnamed;

public final class ZeroStateBase extends BaseHolder {
    protected ZeroStateBase() {
        super(0);
    }
}
