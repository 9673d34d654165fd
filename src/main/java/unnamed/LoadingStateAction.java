/*
 * Hooks that drive a loading indicator. onStart sets loading to true and gives the refresher an
 * active indicator state; onReset puts the refresher back to the idle state.
 */
package unnamed;

public final class LoadingStateAction extends ActionBase {

    public final MutableLiveData2 loading;

    public final ScreenRefresher refresher;

    public LoadingStateAction(MutableLiveData2 mutableLiveData2, ScreenRefresher screenRefresher) {
        this.loading = mutableLiveData2;
        this.refresher = screenRefresher;
    }

    @Override
    public final void onReset() {
        this.refresher.state = ThemeComponents.idleState;
    }

    @Override
    public final void onStart() {
        Boolean bool = Boolean.TRUE;
        ((MutableState) this.loading).setValue(bool);
        LoadingIndicatorState indicatorState = new LoadingIndicatorState(true);
        this.refresher.state = indicatorState;
    }
}
