/*
 * Fills a ViewStructure's class name from the view's accessibility class name, converted to a
 * String; callers share the single INSTANCE.
 */
package unnamed;

import android.view.View;
import android.view.ViewStructure;

public final class AccessibilityStructureWriter {
    public static final AccessibilityStructureWriter INSTANCE = new AccessibilityStructureWriter();

    public final void applyClassName(ViewStructure viewStructure, View view) {
        viewStructure.setClassName(view.getAccessibilityClassName().toString());
    }
}
