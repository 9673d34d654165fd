/*
 * Drawable that stacks two resource drawables with a solid color between them. draw paints the
 * bottom layer, fills with color in SRC_IN mode, and then paints the top layer. Bounds go to both
 * layers, and padding comes only from the bottom layer. Alpha and color filter changes are
 * rejected by throwing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class LayeredColorDrawable extends Drawable {
    public final Drawable topDrawable;
    public final Drawable bottomDrawable;
    public int color;

    public LayeredColorDrawable(Context ctx) {
        // Every use of the two layers checks them for null.
        this.topDrawable = ctx.getDrawable(2131230897);
        this.bottomDrawable = ctx.getDrawable(2131230896);
        // -1 is opaque white as an ARGB int, and color is public so callers can change it before
        // drawing.
        this.color = -1;
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public final boolean getPadding(Rect rect) {
        rect.getClass();
        if (this.bottomDrawable != null) {
            return this.bottomDrawable.getPadding(rect);
        }
        return false;
    }

    @Override
    public final void setAlpha(int n) {
        // Throws, so callers must not fade this drawable through setAlpha.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setBounds(Rect rect) {
        rect.getClass();
        if (this.bottomDrawable != null) {
            this.bottomDrawable.setBounds(rect);
        }
        if (this.topDrawable != null) {
            this.topDrawable.setBounds(rect);
        }
    }

    @Override
    public final void setBounds(int left, int top, int right, int bottom) {
        if (this.bottomDrawable != null) {
            this.bottomDrawable.setBounds(left, top, right, bottom);
        }
        if (this.topDrawable != null) {
            this.topDrawable.setBounds(left, top, right, bottom);
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.getClass();
        if (this.bottomDrawable != null) {
            this.bottomDrawable.draw(canvas);
        }
        // SRC_IN keeps the color only where destination pixels already have alpha. It tints the
        // bottom drawing and anything drawn there earlier, while the top layer stays untinted.
        canvas.drawColor(this.color, PorterDuff.Mode.SRC_IN);
        if (this.topDrawable != null) {
            this.topDrawable.draw(canvas);
        }
    }
}
