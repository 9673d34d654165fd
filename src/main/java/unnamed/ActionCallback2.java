/*
 * Does nothing when invoked if the stored image result is a success or an error result; any other
 * result reaches Unreachable.raise().
 */
package unnamed;

public final class ActionCallback2 implements ActionCallback {
    public final ImageResult target;

    public ActionCallback2(EmptyImpl emptyImpl, ImageResult result) {
        this.target = result;
    }

    @Override
    public final void invoke() {
        execute();
    }

    public final void execute() {
        ImageResult result = this.target;
        if (result instanceof ImageSuccessResult) {
            return;
        }
        if (result instanceof ImageErrorResult) {
            return;
        }
        // Only a result that is neither success nor error gets here.
        Unreachable.raise();
    }
}
