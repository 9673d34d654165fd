/*
 * Collects state specs and their shape models into parallel arrays and hands the builder to
 * MutableShapeModel. The arrays start with 10 slots and grow by 10 when full. The one-argument
 * constructor sets up the arrays and adds a wildcard entry first. The no-argument constructor
 * leaves the arrays unset, so initialize must run before addState.
 */
package unnamed;

import android.util.StateSet;

public final class StateListBuilder {
    public int count;
    public ConstantShapeModel defaultState;
    public ShapeOverride dimensionsHolder;
    public ShapeOverride insetRect;
    public ShapeOverride paddingRect;
    public ConstantShapeModel[] stateDrawables;
    public int[][] stateSpecs;
    public ShapeOverride tintHolder;

    public StateListBuilder(ConstantShapeModel constantShapeModel) {
        initialize();
        addState(StateSet.WILD_CARD, constantShapeModel);
    }

    public final void addState(int[] stateSpec, ConstantShapeModel constantShapeModel) {
        int count = this.count;
        // The first entry, or any entry with an empty spec, becomes the default; a later empty
        // spec replaces an earlier default.
        if (count == 0 || stateSpec.length == 0) {
            this.defaultState = constantShapeModel;
        }
        int[][] specs = this.stateSpecs;
        // When the arrays are full, both are copied into larger arrays; at count 10, the new
        // arrays hold 20 slots and the first 10 entries are copied.
        if (count >= specs.length) {
            int newSize = count + 10;
            int[][] grownSpecs = new int[newSize][];
            System.arraycopy(specs, 0, grownSpecs, 0, count);
            this.stateSpecs = grownSpecs;
            ConstantShapeModel[] grownDrawables = new ConstantShapeModel[newSize];
            System.arraycopy(this.stateDrawables, 0, grownDrawables, 0, count);
            this.stateDrawables = grownDrawables;
        }
        int[][] currentSpecs = this.stateSpecs;
        int index = this.count;
        currentSpecs[index] = stateSpec;
        this.stateDrawables[index] = constantShapeModel;
        this.count = index + 1;
    }

    public final MutableShapeModel build() {
        // With no entries there is nothing to build, so null is returned.
        if (this.count == 0) {
            return null;
        }
        return new MutableShapeModel(this);
    }

    public final void initialize() {
        this.defaultState = new ConstantShapeModel();
        this.stateSpecs = new int[10][];
        this.stateDrawables = new ConstantShapeModel[10];
    }

    public StateListBuilder() {}
}
