package unnamed;

/**
 * Holds a transition's start and end states, interpolator group, running flag and direction;
 * subclasses apply a progress value t.
 */
public abstract class BaseTransition {
    public ControlState startValue;
    public ControlState endValue;
    public ControllerGroup interpolator;
    public boolean running;
    public int direction;

    public abstract void applyStart(float t);

    public abstract void applyEnd(float t);

}
