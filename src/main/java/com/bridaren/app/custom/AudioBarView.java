package com.bridaren.app.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The recording level of the record dialog: one bar across the view, in the given colour. */
public class AudioBarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float level;

    public AudioBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** The level from 0 to 1. */
    public void setLevel(float level) {
        this.level = Math.max(0f, Math.min(1f, level));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight() * (0.1f + 0.9f * level);
        float top = (getHeight() - height) / 2f;
        canvas.drawRect(0, top, getWidth(), top + height, paint);
    }
}
