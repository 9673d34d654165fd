/*
 * A value key that pairs a Resources object with a theme. Two keys are equal when they have the
 * same class, equal resources and equal themes.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourceThemeKey {

    public final Resources resources;
    public final Resources.Theme theme;

    public ResourceThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o != null) {
            Class otherClass = o.getClass();
            if (ResourceThemeKey.class == otherClass){
                ResourceThemeKey impl = (ResourceThemeKey)o;

                // The resources field must be non-null on the receiver, or equals throws. The
                // theme may be null, because Objects.equals treats two nulls as equal.
                return this.resources.equals(impl.resources) && Objects.equals(this.theme, impl.theme);
            }
        }

        return false;

    }

    @Override
    public final int hashCode() {
        // The hash is built from the same two fields that equals compares, so equal keys always
        // hash alike.
        return Objects.hash(this.resources, this.theme);
    }
}
