/*
 * Layout parameters that extend BaseLayoutParams with a mutable anchor TrackerBuffer; each
 * constructor only forwards to the matching base constructor, whether built from XML attributes,
 * from width and height, or from existing params.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomLayoutParams extends BaseLayoutParams {
    public TrackerBuffer anchor;

    public CustomLayoutParams(Context context, AttributeSet set) {
        super(context, set);
    }

    public CustomLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public CustomLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public CustomLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
