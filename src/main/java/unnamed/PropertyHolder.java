/*
 * Abstract PropertyBase holding an optional title, visibility, start and end styles and item list,
 * each null until assigned. toString delegates to describe().
 */
package unnamed;

import java.util.ArrayList;

public abstract class PropertyHolder extends PropertyBase {

    public String title = null;

    public Boolean visible = null;

    public DefaultStyle startValue = null;

    public DefaultStyle endValue = null;

    public ArrayList items = null;

    @Override
    public final String toString() {
        return this.describe();
    }
}
