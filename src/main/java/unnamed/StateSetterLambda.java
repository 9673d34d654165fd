package unnamed;

/**
 * Writes the argument into a state holder. Every case returns Unit.
 */
public final class StateSetterLambda implements Function1 {
    public final byte caseId;
    public final MutableLiveData2 state;

    public StateSetterLambda(MutableLiveData2 state, byte caseId) {
        this.caseId = caseId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        byte caseId = this.caseId;
        Unit result = Unit.INSTANCE;
        MutableLiveData2 state = this.state;
        switch (caseId) {
            case 0:
                {
                    TextFieldValueWrapper wrapper = (TextFieldValueWrapper) arg;
                    // getClass() makes a null argument throw before the state is set.
                    wrapper.getClass();
                    state.setValue(wrapper);
                    return result;
                }
            case 1:
                {
                    Boolean bool = (Boolean) arg;
                    // Unboxing throws on null, so the state never receives a null Boolean.
                    bool.booleanValue();
                    state.setValue(bool);
                    return result;
                }
            case 2:
                {
                    TextFieldValueWrapper wrapper = (TextFieldValueWrapper) arg;
                    wrapper.getClass();
                    state.setValue(wrapper);
                    return result;
                }
            case 3:
                {
                    TextFieldValueWrapper wrapper = (TextFieldValueWrapper) arg;
                    wrapper.getClass();
                    state.setValue(wrapper);
                    return result;
                }
            default:
                {
                    TextFieldValueWrapper wrapper = (TextFieldValueWrapper) arg;
                    wrapper.getClass();
                    state.setValue(wrapper);
                    return result;
                }
        }
    }
}
