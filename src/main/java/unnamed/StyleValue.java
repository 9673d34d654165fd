/*
 * Holds one typed custom attribute value and builds it from XML. parseAttributes reads the styled
 * attributes of the parser's current element and collects a name, a type code and a value. It then
 * puts a new StyleValue under that name in the given map. setValue stores the value in the field
 * chosen by the type.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

public final class StyleValue {
    public int intValue;
    public float floatValue;
    public String stringValue;
    public boolean booleanValue;
    public int colorValue;
    public int type;
    /**
     * Set only by parseAttributes, when the name came from index 10.
     */
    public boolean isReference = false;

    /**
     * Copies only type from styleValue; isReference stays false and the value comes from obj.
     */
    public StyleValue(StyleValue styleValue, Object obj) {
        styleValue.getClass();
        this.type = styleValue.type;
        setValue(obj);
    }

    public StyleValue() {
    }

    public static void parseAttributes(Context context, XmlResourceParser xmlResourceParser, HashMap map) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), StyleableArrays.customAttribute);
        int indexCount = obtainStyledAttributes.getIndexCount();
        String name = null;
        int type = 0;
        boolean isReference = false;
        Object value = null;
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            // Each typed index overwrites type and value, so when several are present only the
            // last one read is kept.
            if (index == 0) {
                name = obtainStyledAttributes.getString(index);
                if (name != null && name.length() > 0) {
                    // The first letter is upper-cased, so a name of alpha is stored as Alpha;
                    // names from index 10 are stored unchanged.
                    name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
                }
            } else if (index == 10) {
                name = obtainStyledAttributes.getString(index);
                isReference = true;
            } else if (index == 1) {
                type = 6;
                value = Boolean.valueOf(obtainStyledAttributes.getBoolean(index, false));
            } else if (index == 3) {
                type = 3;
                value = Integer.valueOf(obtainStyledAttributes.getColor(index, 0));
            } else if (index == 2) {
                type = 4;
                value = Integer.valueOf(obtainStyledAttributes.getColor(index, 0));
            } else if (index == 7) {
                type = 7;
                // The pixel value from getDimension goes through applyDimension with unit 1 (dip),
                // so it is multiplied by display density: 10 at density 2 is stored as 20.
                value = Float.valueOf(TypedValue.applyDimension(1, obtainStyledAttributes.getDimension(index, 0.0f), context.getResources().getDisplayMetrics()));
            } else if (index == 4) {
                type = 7;
                value = Float.valueOf(obtainStyledAttributes.getDimension(index, 0.0f));
            } else if (index == 5) {
                type = 2;
                value = Float.valueOf(obtainStyledAttributes.getFloat(index, Float.NaN));
            } else if (index == 6) {
                type = 1;
                value = Integer.valueOf(obtainStyledAttributes.getInteger(index, -1));
            } else if (index == 9) {
                type = 5;
                value = obtainStyledAttributes.getString(index);
            } else if (index == 8) {
                type = 8;
                int resourceId = obtainStyledAttributes.getResourceId(index, -1);
                // A value that is not a resource reference falls back to getInt, and -1 remains
                // when neither is present.
                if (resourceId == -1) {
                    resourceId = obtainStyledAttributes.getInt(index, -1);
                }
                value = Integer.valueOf(resourceId);
            }
        }
        // Nothing is stored without both a name and a typed value, but the TypedArray is still
        // recycled.
        if (name != null && value != null) {
            StyleValue styleValue = new StyleValue();
            styleValue.type = type;
            styleValue.isReference = isReference;
            styleValue.setValue(value);
            map.put(name, styleValue);
        }
        obtainStyledAttributes.recycle();
    }

    public final void setValue(Object obj) {
        // The switch is on EnumOrdinals.ordinal(type), not on type itself. Each branch casts obj,
        // so a value of the wrong class throws ClassCastException, and an unmatched ordinal leaves
        // every field unchanged.
        switch (EnumOrdinals.ordinal(this.type)) {
            case 0:
            case 7:
                this.intValue = ((Integer) obj).intValue();
                return;
            case 1:
                this.floatValue = ((Float) obj).floatValue();
                return;
            case 2:
            case 3:
                this.colorValue = ((Integer) obj).intValue();
                return;
            case 4:
                this.stringValue = (String) obj;
                return;
            case 5:
                this.booleanValue = ((Boolean) obj).booleanValue();
                return;
            case 6:
                this.floatValue = ((Float) obj).floatValue();
                return;
            default:
                return;
        }
    }
}
