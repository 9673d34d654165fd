/*
 * Provides an ImageSpan whose drawable is cached through a weak reference and whose line metrics
 * are stretched to the image's height. getSize enlarges the line's ascent and descent when the
 * drawable is taller than the text and returns the drawable's right edge as the width. draw then
 * places the image against the line bottom, offset by half of the paint's descent.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class DrawableSpan extends ImageSpan {
    public WeakReference drawableRef;
    public int spanDescent;
    public int spanOffset;

    /**
     * Returns the cached drawable while the weak reference still holds it. Otherwise it asks
     * getDrawable again and caches the result, and the garbage collector may clear that cache
     * between calls.
     */
    public final Drawable loadDrawable() {
        Reference ref = this.drawableRef;
        Drawable drawable = null;
        if (ref != null) {
            drawable = (Drawable) ref.get();
        }
        if (drawable == null) {
            Drawable drawable2 = getDrawable();
            this.drawableRef = new WeakReference(drawable2);
            drawable2 = getDrawable();
            drawable2.getClass();
            return drawable2;
        }
        return drawable;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.getClass();
        paint.getClass();
        Drawable drawable = this.loadDrawable();
        canvas.save();
        // The vertical shift is bottom - bounds.bottom - (descent/2 - 8). For example, with bottom
        // 100, bounds.bottom 40 and descent 10, the canvas moves down 100 - 40 - (5 - 8) = 63.
        int deltaY = paint.getFontMetricsInt().descent / 2;
        canvas.translate(x, (float) (bottom - drawable.getBounds().bottom - (deltaY - 8)) * 1.0f);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        paint.getClass();
        Drawable drawable = this.loadDrawable();
        Rect bounds = drawable.getBounds();
        bounds.getClass();
        if (fontMetricsInt != null) {
            int totalHeight = bounds.bottom;
            int ascentSum = fontMetricsInt.descent + -fontMetricsInt.ascent;
            // Records the descent and the extra height only when the drawable is at least as tall
            // as the text. Otherwise the values from an earlier call, 0 at first, are used.
            if (totalHeight - ascentSum >= 0) {
                this.spanDescent = fontMetricsInt.descent;
                this.spanOffset = totalHeight - ascentSum;
            }
            // The extra height is split evenly above and below the line. With height 60, ascent
            // -40 and descent 10, the extra height is 10, descent becomes 15 and ascent becomes
            // -45, so the line spans exactly 60.
            int computedDescent = (this.spanOffset / 2) + this.spanDescent;
            fontMetricsInt.descent = computedDescent;
            fontMetricsInt.bottom = computedDescent;
            int computedAscent = -totalHeight + computedDescent;
            fontMetricsInt.top = computedAscent;
            fontMetricsInt.ascent = computedAscent;
        }
        // The span's width is the drawable's right bound, so bounds must be set before layout.
        return bounds.right;
    }

    public DrawableSpan(Context context, int imageRef) {
        super(context, imageRef);
    }
}
