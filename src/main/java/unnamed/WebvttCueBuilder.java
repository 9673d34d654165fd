/*
 * Collects WebVTT cue settings in mutable fields and turns them into a cue. Unset position, anchor
 * and line get defaults from the text alignment and snapToLines, and the size is capped to fit
 * around the position.
 */
package unnamed;

import android.text.Layout;

/**
 * Class to build a {@link WebvttCue}.
 */
public final class WebvttCueBuilder {

    public CharSequence text;
    public long startTime = 0L;
    public long endTime = 0L;
    public int textAlignment = 2;
    /**
     * -3.4028235E38F (negative Float.MAX_VALUE) marks line and position as unset, and
     * Integer.MIN_VALUE does the same for the int fields.
     */
    public float line = -3.4028235E38F;
    public boolean snapToLines = true;
    public int lineAnchor = 0;
    public float position = -3.4028235E38F;
    public int positionAnchor = Integer.MIN_VALUE;
    public float size = 1.0F;
    public int verticalType = Integer.MIN_VALUE;

    /**
     * Build the cue.
     *
     * @return The built {@link WebvttCue}.
     */
    public final WebvttCue build() {
        // Unset position and anchor are derived from the text alignment.
        float position = this.position;
        float resolvedLine = -3.4028235E38F;
        // Alignment 4 puts an unset position at 0.0, 5 puts it at 1.0, and all others at 0.5.
        if (position == -3.4028235E38F) {
            int textAlignment = this.textAlignment;
            if (textAlignment != 4) {
                if (textAlignment != 5) {
                    position = 0.5F;
                } else {
                    position = 1.0F;
                }
            } else {
                position = 0.0F;
            }
        }
        int positionAnchor = this.positionAnchor;
        // Alignments 1 and 4 anchor at 0, 3 and 5 at 2, and any other at 1.
        if (positionAnchor == Integer.MIN_VALUE) {
            int textAlignment = this.textAlignment;
            if (textAlignment != 1) {
                if (textAlignment != 3) {
                    if (textAlignment == 4) {
                        positionAnchor = 0;
                    } else if (textAlignment != 5) {
                        positionAnchor = 1;
                    } else {
                        positionAnchor = 2;
                    }
                } else {
                    positionAnchor = 2;
                }
            } else {
                positionAnchor = 0;
            }
        }
        WebvttCue cue = new WebvttCue();
        int textAlignment = this.textAlignment;
        Layout.Alignment alignment;
        // Alignments 1 and 4 map to normal, 2 to center, and 3 and 5 to opposite; an unknown value
        // is logged and leaves the alignment null.
        if (textAlignment != 1) {
            if (textAlignment != 2) {
                if (textAlignment != 3) {
                    if (textAlignment == 4) {
                        alignment = Layout.Alignment.ALIGN_NORMAL;
                    } else if (textAlignment != 5) {
                        LogUtil.w(textAlignment, "Unknown textAlignment: ", "WebvttCueParser");
                        alignment = null;
                    } else {
                        alignment = Layout.Alignment.ALIGN_OPPOSITE;
                    }
                } else {
                    alignment = Layout.Alignment.ALIGN_OPPOSITE;
                }
            } else {
                alignment = Layout.Alignment.ALIGN_CENTER;
            }
        } else {
            alignment = Layout.Alignment.ALIGN_NORMAL;
        }
        cue.textAlignment = alignment;
        float line = this.line;
        int lineType = this.snapToLines ? 1 : 0;
        // Without snapToLines, an unset line or one outside 0..1 becomes 1.0. With snapToLines, an
        // unset line stays unset and a set one is kept.
        if (line == -3.4028235E38F || lineType != 0 || !(line < 0.0F) && !(line > 1.0F)) {
            if (line != -3.4028235E38F) {
                resolvedLine = line;
            } else if (lineType == 0) {
                resolvedLine = 1.0F;
            }
        } else {
            resolvedLine = 1.0F;
        }
        cue.line = resolvedLine;
        cue.lineType = lineType;
        cue.lineAnchor = lineAnchor;
        cue.position = position;
        cue.positionAnchor = positionAnchor;
        float size = this.size;
        // Largest size that still fits around the position for the given anchor.
        float maxSize = position;
        // For example, position 0.3 with anchor 1 allows 0.6, so the default size 1.0 becomes 0.6;
        // anchor 0 would allow 0.7 and anchor 2 would allow 0.3.
        if (positionAnchor != 0) {
            if (positionAnchor != 1) {
                if (positionAnchor != 2) {
                    CacheUpdater.throwIllegalState(String.valueOf(positionAnchor));
                    return null;
                }
            } else if (position <= 0.5F) {
                maxSize = position * 2.0F;
            } else {
                maxSize = (1.0F - position) * 2.0F;
            }
        } else {
            maxSize = 1.0F - position;
        }
        cue.size = Math.min(size, maxSize);
        cue.verticalType = verticalType;
        CharSequence text = this.text;
        // A null text leaves the cue's text and bitmap at their defaults.
        if (text != null) {
            cue.text = text;
            cue.bitmap = null;
        }
        return cue;
    }
}
