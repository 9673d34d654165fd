/*
 * Yields an int computed on each read by invoking the function held in a state cell created from
 * the constructor's function.
 */
package unnamed;

public final class ObservableIntState extends LaunchController {

    public final MutableLiveData2 state;

    public ObservableIntState(int i, float f, Invokable stateFlow) {
        super(i, f);
        this.state = androidx.compose.runtime.e.g(stateFlow);
    }

    @Override
    public final int getValue2() {
        return ((Number) ((Invokable) ((StateCell) this.state).getValue()).invoke()).intValue();
    }

    static {
        SaverFactory.create(new DispatchingLambda((byte) 13), new ContextHolder((byte) 26));
    }
}
