/*
 * Immutable value holding the fade, slide, size-change and scale specs of a transition, a hold
 * flag and a map of extra effects. Two instances are equal when all six fields match.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final FadeSpec fade;
    public final SlideSpec slide;
    public final ChangeSizeSpec changeSize;
    public final ScaleSpec scale;
    public final boolean hold;
    public final Map effectsMap;

    /**
     * Each set flag bit drops one argument: 1 fade, 2 slide, 4 changeSize, 8 scale, 0x20 clears
     * hold and 0x40 swaps effectsMap for Placement.EMPTY; bit 0x10 is never read. For flags 0x41,
     * fade is null and the map is Placement.EMPTY, while slide, changeSize, scale and hold true
     * are kept.
     */
    public TransitionData(FadeSpec fade, SlideSpec slide, ChangeSizeSpec changeSize, ScaleSpec scale, LinkedHashMap effectsMap, int flags) {
        this((flags & 1) != 0 ? null : fade,
                (flags & 2) != 0 ? null : slide,
                (flags & 4) != 0 ? null : changeSize,
                (flags & 8) != 0 ? null : scale,
                (flags & 0x20) == 0, // hold = true if flag bit 0x20 is not set
                (flags & 0x40) != 0 ? Placement.EMPTY : effectsMap);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TransitionData)) return false;
        TransitionData other = (TransitionData) o;
        if (!EqualityChecks.areEqual(this.fade, other.fade)) return false;
        if (!EqualityChecks.areEqual(this.slide, other.slide)) return false;
        if (!EqualityChecks.areEqual(changeSize, other.changeSize)) return false;
        if (!EqualityChecks.areEqual(this.scale, other.scale)) return false;
        if (hold != other.hold) return false;
        if (!EqualityChecks.areEqual(this.effectsMap, other.effectsMap)) return false;
        return true;
    }

    /**
     * Folds the fields with multiplier 31 in declaration order, with null specs counting as 0, so
     * equal objects hash alike. effectsMap must be non-null because its hashCode is called
     * directly.
     */
    @Override
    public final int hashCode() {
        int i = 0;
        FadeSpec fade = this.fade;
        int i1 = (fade == null ? 0 : fade.hashCode()) * 31;
        SlideSpec slide = this.slide;
        i1 = (i1 + (slide == null ? 0 : slide.hashCode())) * 31;
        ChangeSizeSpec changeSize = this.changeSize;
        i1 = (i1 + (changeSize == null ? 0 : changeSize.hashCode())) * 31;
        ScaleSpec scale = this.scale;
        if (scale != null) {
            i = scale.hashCode();
        }

        // 961 = 31 * 31 also accounts for the always-null veil slot
        int i2 = (i1 + i) * 961;
        int i4 = NameBuilder.hashBoolean(i2, 31, hold);
        return effectsMap.hashCode() + i4;
    }

    @Override
    public final String toString() {
        // Note the literal string for veil (no interpolated value)
        return "TransitionData(" +
                "fade=" + this.fade +
                ", slide=" + this.slide +
                ", changeSize=" + changeSize +
                ", scale=" + this.scale +
                ", veil=null" +
                ", hold=" + hold +
                ", effectsMap=" + this.effectsMap + ')';
    }

    /**
     * Stores the arguments as given; the map is kept by reference.
     */
    public TransitionData(FadeSpec fade, SlideSpec slide, ChangeSizeSpec changeSize, ScaleSpec scale, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }
}
