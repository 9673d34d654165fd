/*
 * Observer type that receives a PeriodHandle through its onEvent callback.
 */
package unnamed;

public interface StateListener3 extends StateObserver {
    void onEvent(PeriodHandle periodHandle);
}
