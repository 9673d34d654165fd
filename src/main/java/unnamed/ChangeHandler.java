/*
 * Base callback in which a range-change notification ignores its position, count and payload and
 * simply calls onChanged().
 */
package unnamed;

public abstract class ChangeHandler {
    public abstract void onChanged();

    public void onRangeChanged(int positionStart, int itemCount, Object payload) {
        onChanged();
    }
}
