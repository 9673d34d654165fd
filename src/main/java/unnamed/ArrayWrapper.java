/*
 * Concrete final subclass that passes its source straight to the ArrayBase constructor and adds
 * nothing else.
 */
package unnamed;

public final class ArrayWrapper extends ArrayBase {
    public ArrayWrapper(ArraySource source) {
        super(source);
    }
}
