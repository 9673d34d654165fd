/*
 * Action that copies three SpringConfig values into a FloatAnimation's stiffness, dampingRatio and
 * visibilityThreshold fields, then returns Unit.
 */
package unnamed;

public final class SetStateAction implements Action {
    public final SpringConfig $dampingRatioHighBouncy;
    public final byte typeId;
    public final SpringConfig $stiffnessHighBouncy;
    public final FloatAnimation this$0;
    public final SpringConfig $dampingRatioLowBouncy;

    public SetStateAction(FloatAnimation floatAnimation, SpringConfig stiffness, SpringConfig dampingRatio, SpringConfig visibilityThreshold, byte typeId) {
        this.typeId = typeId;
        this.this$0 = floatAnimation;
        // The field names do not match the parameters: the stiffness argument is kept here and
        // later written to stiffness. dampingRatio is kept in $stiffnessHighBouncy, and
        // visibilityThreshold in $dampingRatioLowBouncy.
        this.$dampingRatioHighBouncy = stiffness;
        this.$stiffnessHighBouncy = dampingRatio;
        this.$dampingRatioLowBouncy = visibilityThreshold;
    }

    @Override
    public final Object invoke() {
        byte id = this.typeId;
        Unit unit = Unit.INSTANCE;
        SpringConfig spring42FirstStage = this.$dampingRatioLowBouncy;
        SpringConfig spring40 = this.$stiffnessHighBouncy;
        SpringConfig spring30 = this.$dampingRatioHighBouncy;
        FloatAnimation floatSpringSpec = this.this$0;
        // Both branches make the same three assignments, so typeId does not change the result.
        switch (id) {
            case 0:
                floatSpringSpec.stiffness = spring30;
                floatSpringSpec.dampingRatio = spring40;
                floatSpringSpec.visibilityThreshold = spring42FirstStage;
                return unit;
            default:
                floatSpringSpec.stiffness = spring30;
                floatSpringSpec.dampingRatio = spring40;
                floatSpringSpec.visibilityThreshold = spring42FirstStage;
                return unit;
        }
    }
}
