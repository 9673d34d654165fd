/*
 * Holds the shared, copyable parameters of a focus ring drawable so that it can be cloned through
 * Android's Drawable.ConstantState. The constructor first gives every field a starting value and
 * then, when a source state is passed, copies that state's values over them.
 * getChangingConfigurations reports the configuration changes that affect this state. The two
 * newDrawable overloads hand this state to a new FocusRingDrawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.Arrays;

public final class FocusRingState extends Drawable.ConstantState {
    public int changingConfigurations;
    /**
     * Wrapped state whose configuration mask is merged into getChangingConfigurations; a copy
     * shares the same object rather than cloning it.
     */
    public Drawable.ConstantState delegate;
    public boolean hasFlagC;
    public float marginFloat;
    public int minWidth;
    public boolean hasMinWidth;
    public int minHeight;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    public float strokeWidthFloat;
    public int strokeWidth;
    public float insetFloat;
    public int insetLeft;
    public float insetTopFloat;
    public int insetTop;
    public float insetBottomFloat;
    public int insetBottom;
    public ShapeModel shapeAppearance;
    public int radius;
    public int elevation;
    public Rect bounds;
    public int[] stateSet;

    public FocusRingState(FocusRingState state) {
        this.changingConfigurations = 0;
        this.hasFlagC = false;
        // Integer fields start at Integer.MIN_VALUE and float fields at Float.NaN, so a state
        // built from null keeps these markers until something assigns real values.
        this.minWidth = Integer.MIN_VALUE;
        this.hasMinWidth = false;
        this.minHeight = Integer.MIN_VALUE;
        this.marginLeft = Integer.MIN_VALUE;
        this.marginTop = Integer.MIN_VALUE;
        this.marginRight = Integer.MIN_VALUE;
        this.marginFloat = Float.NaN;
        this.marginBottom = Integer.MIN_VALUE;
        this.strokeWidthFloat = Float.NaN;
        this.strokeWidth = Integer.MIN_VALUE;
        this.insetFloat = Float.NaN;
        this.insetLeft = Integer.MIN_VALUE;
        this.insetTopFloat = Float.NaN;
        this.insetTop = Integer.MIN_VALUE;
        this.insetBottomFloat = Float.NaN;
        this.insetBottom = Integer.MIN_VALUE;
        this.shapeAppearance = null;
        this.radius = Integer.MIN_VALUE;
        this.elevation = Integer.MIN_VALUE;
        this.bounds = null;
        this.stateSet = FocusRingDrawable.Q;
        if (state != null) {
            // Scalar fields are copied directly, so the new state starts identical to the source
            // but can then change on its own.
            this.delegate = state.delegate;
            this.changingConfigurations = state.changingConfigurations;
            this.hasFlagC = state.hasFlagC;
            this.minWidth = state.minWidth;
            this.hasMinWidth = state.hasMinWidth;
            this.minHeight = state.minHeight;
            this.marginLeft = state.marginLeft;
            this.marginTop = state.marginTop;
            this.marginRight = state.marginRight;
            this.marginFloat = state.marginFloat;
            this.marginBottom = state.marginBottom;
            this.strokeWidthFloat = state.strokeWidthFloat;
            this.strokeWidth = state.strokeWidth;
            this.insetFloat = state.insetFloat;
            this.insetLeft = state.insetLeft;
            this.insetTopFloat = state.insetTopFloat;
            this.insetTop = state.insetTop;
            this.insetBottomFloat = state.insetBottomFloat;
            this.insetBottom = state.insetBottom;
            this.radius = state.radius;
            this.elevation = state.elevation;
            ShapeModel shape = state.shapeAppearance;
            // Both shape wrapper types store the result of copy() on their inner shape; any other
            // shape object, including null, is shared by reference.
            if (shape instanceof ConstantShapeModel) {
                this.shapeAppearance = ((ConstantShapeModel) shape).getConstantShape().copy();
            } else if (shape instanceof MutableShapeModel) {
                this.shapeAppearance = ((MutableShapeModel) shape).getShapeModel().copy();
            } else {
                this.shapeAppearance = shape;
            }

            // A new Rect is built so that later changes to one state's bounds do not move the
            // other's; null bounds stay null.
            if (state.bounds != null) {
                this.bounds = new Rect(state.bounds);
            }
            int[] statesSrc = state.stateSet;
            int statesSrcLength = statesSrc.length;
            // Arrays.copyOf gives the new state its own array of the same length.
            this.stateSet = Arrays.copyOf(statesSrc, statesSrcLength);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        // With no delegate, only this state's own flags are reported.
        Drawable.ConstantState delegate = this.delegate;
        int delegateConfigurations;
        if (delegate != null) {
            delegateConfigurations = delegate.getChangingConfigurations();
        } else {
            delegateConfigurations = 0;
        }

        // The two masks are combined with bitwise OR; for example, own flags 0x0004 and delegate
        // flags 0x0080 give 0x0084.
        return this.changingConfigurations | delegateConfigurations;
    }

    @Override
    public final Drawable newDrawable() {
        // The no-argument form passes null resources to the drawable.
        return new FocusRingDrawable(this, (Resources) null);
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        return new FocusRingDrawable(this, res);
    }
}
