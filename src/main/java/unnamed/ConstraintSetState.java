/*
 * Reads the styled attributes of one constraint-set element from an XML parser into public fields.
 * The floats start as NaN and layoutId starts as -1. Each getDimension or getResourceId call falls
 * back to the field's current value, so an attribute the XML omits keeps its sentinel. Index 0
 * stores a resource id and, when that resource's type is layout, loads it into a new
 * ConstraintSetLoader. Indices 1 to 4 set elevation, pivotY, rotation and pivotX, and any other
 * index is only logged.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;

public final class ConstraintSetState {
    public float pivotX;
    public float pivotY;
    public float rotation;
    public float elevation;
    public int layoutId;
    public ConstraintSetLoader constraintSet;

    public ConstraintSetState(Context context, XmlResourceParser xmlResourceParser) {
        pivotX = Float.NaN;
        pivotY = Float.NaN;
        rotation = Float.NaN;
        elevation = Float.NaN;
        layoutId = -1;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), StyleableIds.constraintSetAttrs);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 0) {
                int resourceId = obtainStyledAttributes.getResourceId(index, this.layoutId);
                this.layoutId = resourceId;
                // getResourceTypeName throws Resources.NotFoundException when the id is not a
                // valid resource, and that includes the -1 default.
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(resourceId);
                if ("layout".equals(resourceTypeName)) {
                    this.constraintSet = new ConstraintSetLoader();
                    this.constraintSet.load(context, resourceId);
                }
            } else {
                if (index == 1) {
                    this.elevation = obtainStyledAttributes.getDimension(index, this.elevation);
                } else if (index == 2) {
                    this.pivotY = obtainStyledAttributes.getDimension(index, this.pivotY);
                } else if (index == 3) {
                    this.rotation = obtainStyledAttributes.getDimension(index, this.rotation);
                } else if (index == 4) {
                    this.pivotX = obtainStyledAttributes.getDimension(index, this.pivotX);
                } else {
                    Log.v("ConstraintLayoutStates", "Unknown tag");
                }
            }
        }
        // Recycling hands the TypedArray back for reuse, so it must not be read after this point.
        obtainStyledAttributes.recycle();
    }
}
