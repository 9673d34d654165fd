/*
 * Zero-argument callback that writes a fixed value chosen by kind into a captured
 * MutableLiveData2: null, a string tag, true, false, a toggle of the current Boolean, or a
 * PalComposables flag update. Every kind except 13 returns UnitValue.INSTANCE. Kind 13 instead
 * reads the current value as a SizeHolder and returns it. Several kinds perform identical writes,
 * so callers tell them apart only by the kind they pass.
 */
package unnamed;

public final class StateSetter implements Invokable {
    public final MutableLiveData2 state;
    /**
     * Chooses the write performed by invoke; any value not matched by a case, such as 29, behaves
     * like 28 and writes an empty string.
     */
    public final byte kind;

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0, 14, 15 and 16 all clear the value to null.
                this.state.setValue(null);
                return UnitValue.INSTANCE;
            case 1:
                // Kinds 1 to 4 and 6 to 8 store string tags; the pairs 2 and 6, 3 and 7, and 4 and
                // 8 write identical strings.
                this.state.setValue("learn-more");
                return UnitValue.INSTANCE;
            case 2:
                this.state.setValue("totems");
                return UnitValue.INSTANCE;
            case 3:
                this.state.setValue("customize");
                return UnitValue.INSTANCE;
            case 4:
                this.state.setValue("rewards");
                return UnitValue.INSTANCE;
            case 5:
                this.state.setValue(true);
                return UnitValue.INSTANCE;
            case 6:
                this.state.setValue("totems");
                return UnitValue.INSTANCE;
            case 7:
                this.state.setValue("customize");
                return UnitValue.INSTANCE;
            case 8:
                this.state.setValue("rewards");
                return UnitValue.INSTANCE;
            case 9:
                // Kinds 9 and 10 go through PalComposables.setFlag instead of setting the value
                // directly.
                PalComposables.setFlag(this.state, true);
                return UnitValue.INSTANCE;
            case 10:
                PalComposables.setFlag(this.state, false);
                return UnitValue.INSTANCE;
            case 11:
                this.state.setValue(false);
                return UnitValue.INSTANCE;
            case 12:
                this.state.setValue(true);
                return UnitValue.INSTANCE;
            case 13:
                // Kind 13 is the only branch that reads without writing; when no value is set it
                // calls Preconditions2.fail with "Required value was null.".
                SizeHolder value = (SizeHolder) this.state.getValue();
                if (value == null) {
                    Preconditions2.fail("Required value was null.");
                    RuntimeChecks.unreachable();
                    return null;
                } else {
                    return value;
                }
            case 14:
                this.state.setValue(null);
                return UnitValue.INSTANCE;
            case 15:
                this.state.setValue(null);
                return UnitValue.INSTANCE;
            case 16:
                this.state.setValue(null);
                return UnitValue.INSTANCE;
            case 17:
                this.state.setValue(true);
                return UnitValue.INSTANCE;
            case 18:
                this.state.setValue(false);
                return UnitValue.INSTANCE;
            case 19:
                this.state.setValue(true);
                return UnitValue.INSTANCE;
            case 20:
                this.state.setValue(false);
                return UnitValue.INSTANCE;
            case 21:
                this.state.setValue(true);
                return UnitValue.INSTANCE;
            case 22:
                this.state.setValue(false);
                return UnitValue.INSTANCE;
            case 23:
                MutableLiveData2 state = this.state;
                // Toggles the stored Boolean; unboxing throws NullPointerException when no value
                // is set, and a non-Boolean value fails the cast. Kinds 26 and 27 do the same.
                state.setValue(!((Boolean) state.getValue()));
                return UnitValue.INSTANCE;
            case 24:
                // Kind 24, kind 28 and the default branch all store an empty string.
                this.state.setValue("");
                return UnitValue.INSTANCE;
            case 25:
                this.state.setValue("starred");
                return UnitValue.INSTANCE;
            case 26:
                MutableLiveData2 state2 = this.state;
                state2.setValue(!((Boolean) state2.getValue()));
                return UnitValue.INSTANCE;
            case 27:
                MutableLiveData2 state3 = this.state;
                state3.setValue(!((Boolean) state3.getValue()));
                return UnitValue.INSTANCE;
            case 28:
                this.state.setValue("");
                return UnitValue.INSTANCE;
            default:
                this.state.setValue("");
                return UnitValue.INSTANCE;
        }
    }

    public StateSetter(MutableLiveData2 state, byte kind) {
        this.kind = kind;
        this.state = state;
    }
}
