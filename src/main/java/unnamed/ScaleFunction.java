/*
 * One Function1 class whose behavior depends on the type byte. Types 0 to 21 return a fixed plus
 * or minus 1000. Types 22 to 26 call ScaleHelper.apply on the argument. Type 27 builds a blank
 * layout from two animation specs, and type 28 returns its input. Any other value, such as 29 or a
 * negative byte, calls applyStep(1) on a TransformTarget.
 */
package unnamed;

import com.bridaren.app.MainActivity;

public final class ScaleFunction implements Function1 {
    public final byte type;

    public ScaleFunction(byte b) {
        this.type = b;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            // Types 0, 2, 5, 7, 8, 9, 12, 15, 17 and 19 return 1000. Types 1, 3, 4, 6, 10, 11, 13,
            // 14, 16, 18, 20 and 21 return -1000. The result is a boxed Integer.
            case 0:
                ((Integer) obj).getClass();
                int i = MainActivity.defaultFlag;
                return 1000;
            case 1:
                ((Integer) obj).getClass();
                int i2 = MainActivity.defaultFlag;
                return -1000;
            case 2:
                ((Integer) obj).getClass();
                int i3 = MainActivity.defaultFlag;
                return 1000;
            case 3:
                ((Integer) obj).getClass();
                int i4 = MainActivity.defaultFlag;
                return -1000;
            case 4:
                ((Integer) obj).getClass();
                int i5 = MainActivity.defaultFlag;
                return -1000;
            case 5:
                ((Integer) obj).getClass();
                int i6 = MainActivity.defaultFlag;
                return 1000;
            case 6:
                ((Integer) obj).getClass();
                int i7 = MainActivity.defaultFlag;
                return -1000;
            case 7:
                ((Integer) obj).getClass();
                int i8 = MainActivity.defaultFlag;
                return 1000;
            case 8:
                ((Integer) obj).getClass();
                int i9 = MainActivity.defaultFlag;
                return 1000;
            case 9:
                ((Integer) obj).getClass();
                int i10 = MainActivity.defaultFlag;
                return 1000;
            case 10:
                ((Integer) obj).getClass();
                int i11 = MainActivity.defaultFlag;
                return -1000;
            case 11:
                ((Integer) obj).getClass();
                int i12 = MainActivity.defaultFlag;
                return -1000;
            case 12:
                ((Integer) obj).getClass();
                int i13 = MainActivity.defaultFlag;
                return 1000;
            case 13:
                ((Integer) obj).getClass();
                int i14 = MainActivity.defaultFlag;
                return -1000;
            case 14:
                ((Integer) obj).getClass();
                int i15 = MainActivity.defaultFlag;
                return -1000;
            case 15:
                ((Integer) obj).getClass();
                int i16 = MainActivity.defaultFlag;
                return 1000;
            case 16:
                ((Integer) obj).getClass();
                int i17 = MainActivity.defaultFlag;
                return -1000;
            case 17:
                ((Integer) obj).getClass();
                int i18 = MainActivity.defaultFlag;
                return 1000;
            case 18:
                ((Integer) obj).getClass();
                int i19 = MainActivity.defaultFlag;
                return -1000;
            case 19:
                ((Integer) obj).getClass();
                int i20 = MainActivity.defaultFlag;
                return 1000;
            case 20:
                ((Integer) obj).getClass();
                int i21 = MainActivity.defaultFlag;
                return -1000;
            case 21:
                ((Integer) obj).getClass();
                int i22 = MainActivity.defaultFlag;
                return -1000;
            case 22:
                // Cases 22 to 26 are identical: they check the argument for null and then apply
                // it, and each returns Unit.
                ScaleHelper scaleHelper = (ScaleHelper) obj;
                int i23 = MainActivity.defaultFlag;
                scaleHelper.getClass();
                ScaleHelper.apply(scaleHelper);
                return unit;
            case 23:
                ScaleHelper scaleHelper2 = (ScaleHelper) obj;
                int i24 = MainActivity.defaultFlag;
                scaleHelper2.getClass();
                ScaleHelper.apply(scaleHelper2);
                return unit;
            case 24:
                ScaleHelper scaleHelper3 = (ScaleHelper) obj;
                int i25 = MainActivity.defaultFlag;
                scaleHelper3.getClass();
                ScaleHelper.apply(scaleHelper3);
                return unit;
            case 25:
                ScaleHelper scaleHelper4 = (ScaleHelper) obj;
                int i26 = MainActivity.defaultFlag;
                scaleHelper4.getClass();
                ScaleHelper.apply(scaleHelper4);
                return unit;
            case 26:
                ScaleHelper scaleHelper5 = (ScaleHelper) obj;
                int i27 = MainActivity.defaultFlag;
                scaleHelper5.getClass();
                ScaleHelper.apply(scaleHelper5);
                return unit;
            case 27:
                // The TransitionScope argument is only checked for null. The spec is built from
                // constants alone.
                TransitionScope transitionScope = (TransitionScope) obj;
                int i28 = MainActivity.defaultFlag;
                transitionScope.getClass();
                // A keyframes spec is eased by a 400 timing, using a ScaleFunction of type 28 as
                // the easing function. It is paired with a repeatable over a 300 timing with count
                // 2.
                return ComposeUtils.newBlankLayout(
                        AnimationSpecs.keyframes(null, 3).then(AnimationSpecs.easedBy(DividerComposable.timing$default(400, 0, null, 6), new ScaleFunction((byte) 28))),
                        AnimationSpecs.repeatable(DividerComposable.timing$default(300, 0, null, 6), 2));
            case 28:
                ((Integer) obj).getClass();
                int i29 = MainActivity.defaultFlag;
                // Type 28 returns the same Integer object it was given, so as the easing function
                // above it leaves its input unchanged.
                return obj;
            default:
                TransformTarget transformTarget = (TransformTarget) obj;
                int i30 = MainActivity.defaultFlag;
                transformTarget.getClass();
                // The default branch casts the argument to TransformTarget, so an argument of
                // another type throws ClassCastException.
                transformTarget.applyStep(1);
                return unit;
        }
    }
}
