package com.bridaren.app.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * The bar at the top of a story that fills while the story shows. Each run of it (posted to
 * progressHandler) moves the bar on; when it is full the listener hears so once. Pausing removes
 * the pending run, and the bar resumes where it stopped.
 */
public class StoriesProgressView extends View implements Runnable {
    public interface Listener {
        void onComplete();
    }

    public final Handler progressHandler = new Handler(Looper.getMainLooper());
    public boolean paused = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long durationMillis = 6000;
    private long elapsedMillis;
    private long lastTick = -1;
    private boolean completed;
    private Listener listener;

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setDuration(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    public float getProgress() {
        return Math.min(1f, elapsedMillis / (float) durationMillis);
    }

    /** Back to an empty bar; it fills again once resumed. */
    public void restart() {
        elapsedMillis = 0;
        completed = false;
        lastTick = -1;
        invalidate();
    }

    @Override
    public void run() {
        if (paused || completed) {
            lastTick = -1;
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (lastTick >= 0) {
            elapsedMillis += now - lastTick;
        }
        lastTick = now;
        invalidate();
        if (elapsedMillis >= durationMillis) {
            completed = true;
            lastTick = -1;
            if (listener != null) {
                listener.onComplete();
            }
        } else {
            progressHandler.postDelayed(this, 16);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        paint.setColor(Color.argb(90, 255, 255, 255));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(0, 0, getWidth() * getProgress(), getHeight(), radius, radius, paint);
    }
}
