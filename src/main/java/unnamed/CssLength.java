/*
 * Length made of a float value and an int unit code, converted to pixels at 96 per inch. toString
 * labels unit codes 1 to 9 as px, em, ex, in, cm, mm, pt, pc and percent. toPixels and
 * resolveLength branch on the index that ComposeNodeUpdater.toIndex gives for the unit.
 * resolveWidth and resolveHeight test for unit 9 themselves and otherwise defer to resolveLength.
 * Context-dependent cases read the SvgPaintState behind a CodecConfig: the text size comes from
 * fillPaint, and the reference box comes from strokeServer, or from fillServer when strokeServer
 * is null.
 */
package unnamed;

public final class CssLength implements Cloneable {
    public final float value;
    public final int unit;

    /**
     * Uses unit 1, which toString prints as px.
     */
    public CssLength(float value2) {
        int i = 1;
        this.value = value2;
        this.unit = i;
    }

    /**
     * Handles absolute conversions only. Indices 3 to 7 scale by 96 divided by 1, 2.54, 25.4, 72
     * or 6, so 72 at index 6 gives 96. Every other index, text-relative ones included, returns the
     * raw value.
     */
    public final float toPixels() {
        int index = ComposeNodeUpdater.toIndex(this.unit);
        float value2 = this.value;
        if (index == 0) {
            return value2;
        }
        if (index == 3) {
            return value2 * 96.0f;
        }
        if (index == 4) {
            return (value2 * 96.0f) / 2.54f;
        }
        if (index == 5) {
            return (value2 * 96.0f) / 25.4f;
        }
        if (index == 6) {
            return (value2 * 96.0f) / 72.0f;
        }
        if (index != 7) {
            return value2;
        }
        return (value2 * 96.0f) / 6.0f;
    }

    /**
     * For unit 9 the value is a percentage of the box: of its width when width equals height,
     * otherwise of its diagonal divided by √2. For example, a 300×400 box gives 500 / 1.414 ≈
     * 353.6, so a value of 50 yields about 176.8. With no box the raw value is returned.
     */
    public final float resolveWidth(CodecConfig codecConfig) {
        if (this.unit == 9) {
            SvgPaintState svgPaintState = (SvgPaintState) codecConfig.paintState;
            MediaFormatInfo mediaFormatInfo = svgPaintState.strokeServer;
            if (mediaFormatInfo == null) {
                mediaFormatInfo = svgPaintState.fillServer;
            }
            float f = this.value;
            if (mediaFormatInfo == null) {
                return f;
            }
            float f2 = mediaFormatInfo.width;
            float f3 = mediaFormatInfo.height;
            return f * (f2 != f3 ? (float) (Math.sqrt(f3 * f3 + f2 * f2) / 1.414213562373095) : f2) / 100.0f;
        }
        return resolveLength(codecConfig);
    }

    /**
     * Unit 9 scales by the supplied reference, so a value of 25 with f = 200 gives 50. Other units
     * ignore f.
     */
    public final float resolvePercent(CodecConfig codecConfig, float f) {
        if (this.unit == 9) {
            return (this.value * f) / 100.0f;
        }
        return resolveLength(codecConfig);
    }

    public final float resolveLength(CodecConfig codecConfig) {
        float f = this.value;
        switch (ComposeNodeUpdater.toIndex(this.unit)) {
            case 1:
                // Text-relative case: the value times fillPaint's text size. The next case uses
                // half of that size.
                return f * ((SvgPaintState) codecConfig.paintState).fillPaint.getTextSize();
            case 2:
                return (f * ((SvgPaintState) codecConfig.paintState).fillPaint.getTextSize()) / 2.0f;
            case 3:
                return f * 96.0f;
            case 4:
                return (f * 96.0f) / 2.54f;
            case 5:
                return (f * 96.0f) / 25.4f;
            case 6:
                return (f * 96.0f) / 72.0f;
            case 7:
                return (f * 96.0f) / 6.0f;
            // Box-relative case: a percentage of the box width, or the raw value when neither
            // paint server is set.
            case 8:
                SvgPaintState svgPaintState = (SvgPaintState) codecConfig.paintState;
                MediaFormatInfo mediaFormatInfo = svgPaintState.strokeServer;
                if (mediaFormatInfo == null) {
                    mediaFormatInfo = svgPaintState.fillServer;
                }
                if (mediaFormatInfo == null) {
                    return f;
                }
                return (f * mediaFormatInfo.width) / 100.0f;
            default:
                return f;
        }
    }

    /**
     * Works like resolveWidth, except that unit 9 always takes the box height.
     */
    public final float resolveHeight(CodecConfig codecConfig) {
        if (this.unit == 9) {
            SvgPaintState svgPaintState = (SvgPaintState) codecConfig.paintState;
            MediaFormatInfo mediaFormatInfo = svgPaintState.strokeServer;
            if (mediaFormatInfo == null) {
                mediaFormatInfo = svgPaintState.fillServer;
            }
            if (mediaFormatInfo == null) {
                return this.value;
            }
            return (this.value * mediaFormatInfo.height) / 100.0f;
        }
        return resolveLength(codecConfig);
    }

    public final boolean isNegative() {
        return this.value < 0.0f;
    }

    public final boolean isZero() {
        return this.value == 0.0f;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.value);
        switch (this.unit) {
            case 1:
                sb.append("px");
                return sb.toString();
            case 2:
                sb.append("em");
                return sb.toString();
            case 3:
                sb.append("ex");
                return sb.toString();
            case 4:
                sb.append("in");
                return sb.toString();
            case 5:
                sb.append("cm");
                return sb.toString();
            case 6:
                sb.append("mm");
                return sb.toString();
            case 7:
                sb.append("pt");
                return sb.toString();
            case 8:
                sb.append("pc");
                return sb.toString();
            case 9:
                sb.append("percent");
                return sb.toString();
            default:
                sb.append("null");
                return sb.toString();
        }
    }

    public CssLength(float f, int i) {
        this.value = f;
        this.unit = i;
    }
}
