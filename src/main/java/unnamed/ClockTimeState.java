/*
 * Holds the hour, minute, 24-hour flag and current selection of a time picker. The constructor
 * checks the starting hour and minute ranges before storing them in the holder fields, and the
 * getters and setters then read and write those holders directly with no further range checks.
 */
package unnamed;

public final class ClockTimeState implements TimeState {
    public final boolean is24Hour;
    public final MutableLiveData2 selection;
    public final IntStateHolder hourState;
    public final IntStateHolder minuteState;

    /**
     * An hour of 24 or a minute of 60 fails the checks; selection always starts from
     * TimeSelection(0).
     */
    public ClockTimeState(int initialHour, int initialMinute, boolean is24Hour) {
        if (initialHour < 0 || initialHour >= 24) {
            ErrorLogger.raise("initialHour should in [0..23] range");
            throw null;
        }
        if (initialMinute < 0 || initialMinute >= 60) {
            ErrorLogger.raise("initialMinute should be in [0..59] range");
            throw null;
        }
        this.is24Hour = is24Hour;
        this.selection = androidx.compose.runtime.e.g(new TimeSelection(0));
        this.hourState = androidx.compose.runtime.e.c(initialHour);
        this.minuteState = androidx.compose.runtime.e.c(initialMinute);
    }

    @Override
    public final void setSelection(int value) {
        TimeSelection timeSelection = new TimeSelection(value);
        ((ObservableValue) this.selection).setValue(timeSelection);
    }

    @Override
    public final int getSelection() {
        // Reports 1 when the stored TimeSelection has active set, otherwise 0, so the int passed
        // to setSelection is not what is read back.
        return ((TimeSelection) ((ObservableValue) this.selection).getValue()).active ? 1 : 0;
    }

    @Override
    public final void setHour(int hour) {
        this.hourState.setInt(hour);
    }

    @Override
    public final void setMinute(int minute) {
        this.minuteState.setInt(minute);
    }

    @Override
    public final int getMinute() {
        return this.minuteState.getInt();
    }

    @Override
    public final boolean is24Hour() {
        return this.is24Hour;
    }

    @Override
    public final int getHour() {
        return this.hourState.getInt();
    }
}
