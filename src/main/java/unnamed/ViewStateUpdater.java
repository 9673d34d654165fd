/*
 * Forwards player callbacks into two observable states: setFlag stores the flag as given, and
 * setMode stores whether the mode is 1 or 2, so mode 3 stores false.
 */
package unnamed;

public final class ViewStateUpdater implements PlayerListener {
    public final MutableLiveData2 modeState;
    public final MutableLiveData2 flagState;

    public ViewStateUpdater(MutableLiveData2 modeState, MutableLiveData2 flagState) {
        this.modeState = modeState;
        this.flagState = flagState;
    }

    @Override
    public final void setFlag(boolean flag) {
        flagState.setValue(flag);
    }

    @Override
    public final void setMode(int mode) {
        Boolean active = mode == 1 || mode == 2;
        modeState.setValue(active);
    }
}
