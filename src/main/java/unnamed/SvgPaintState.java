/*
 * Paint state for SVG rendering: a fill paint and a stroke paint, their optional MediaFormatInfo
 * servers, enable and visibility flags, and a DefaultStyle. The copy constructor copies each part,
 * so the copy can be changed without affecting the source.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;

public final class SvgPaintState
{
    public boolean fillEnabled;
    public final Paint fillPaint;
    public MediaFormatInfo fillServer;
    public final DefaultStyle renderStyle;
    public boolean strokeEnabled;
    public final Paint strokePaint;
    public MediaFormatInfo strokeServer;
    public boolean visible;
    
    public SvgPaintState(final SvgPaintState svgPaintState) {
        this.fillEnabled = svgPaintState.fillEnabled;
        this.strokeEnabled = svgPaintState.strokeEnabled;
        // Paint's copy constructor duplicates the settings, so changes to these paints leave the
        // source's paints unchanged.
        this.fillPaint = new Paint(svgPaintState.fillPaint);
        this.strokePaint = new Paint(svgPaintState.strokePaint);
        final MediaFormatInfo fillServer = svgPaintState.fillServer;
        // Servers are copied only when present; a null server stays null in the copy.
        if (fillServer != null) {
            this.fillServer = new MediaFormatInfo(fillServer);
        }
        final MediaFormatInfo strokeServer = svgPaintState.strokeServer;
        if (strokeServer != null) {
            this.strokeServer = new MediaFormatInfo(strokeServer);
        }
        this.visible = svgPaintState.visible;
        DefaultStyle style;
        try {
            style = (DefaultStyle)svgPaintState.renderStyle.clone();
        }
        catch (CloneNotSupportedException ex) {
            Log.e("SVGAndroidRenderer", "Unexpected clone error", ex);
            style = DefaultStyle.createDefault();
        }
        this.renderStyle = style;
    }
    
    /**
     * Both paints get the same flags, hinting and default typeface and differ only in FILL versus
     * STROKE; the boolean flags start false and the servers null.
     */
    public SvgPaintState() {
        (this.fillPaint = new Paint()).setFlags(193);
        this.fillPaint.setHinting(0);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setTypeface(Typeface.DEFAULT);
        (this.strokePaint = new Paint()).setFlags(193);
        this.strokePaint.setHinting(0);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setTypeface(Typeface.DEFAULT);
        this.renderStyle = DefaultStyle.createDefault();
    }
}
