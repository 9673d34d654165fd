// Stand-in for MPAndroidChart (not served by the registry): a chart on an x axis and two y axes;
// it maps values to pixels and draws the axes, grid lines and x labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis();
    protected final YAxis axisRight = new YAxis();
    protected boolean dragEnabled = true;
    protected boolean pinchZoom = false;
    protected boolean drawGridBackground = false;
    protected final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float xMin, xMax, yMin, yMax;
    protected RectF plot = new RectF();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    protected float px(float x) {
        float span = xMax - xMin;
        return plot.left + (span == 0 ? 0.5f : (x - xMin) / span) * plot.width();
    }

    protected float py(float y) {
        float span = yMax - yMin;
        return plot.bottom - (span == 0 ? 0f : (y - yMin) / span) * plot.height() * phaseY;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        xMin = xAxis.resolveMinimum(data.getXMin());
        xMax = xAxis.resolveMaximum(data.getXMax());
        YAxis y = axisLeft.isEnabled() || !axisRight.isEnabled() ? axisLeft : axisRight;
        yMin = y.resolveMinimum(Math.min(0f, data.getYMin()));
        yMax = y.resolveMaximum(data.getYMax());

        axisPaint.setTextSize(dp(xAxis.getTextSize()));
        axisPaint.setTypeface(xAxis.getTypeface());
        float labelHeight = xAxis.isEnabled() ? axisPaint.getFontSpacing() : 0f;
        plot = new RectF(content);
        if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) {
            plot.top += labelHeight;
        } else {
            plot.bottom -= labelHeight;
        }
        if (drawGridBackground) {
            axisPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(plot, axisPaint);
        }
        drawXAxis(canvas);
        drawData(canvas);
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) return;
        axisPaint.setColor(xAxis.getTextColor());
        axisPaint.setStrokeWidth(dp(1f));
        float baseline = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? plot.top : plot.bottom;
        if (xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(plot.left, baseline, plot.right, baseline, axisPaint);
        }
        float step = Math.max(xAxis.getGranularityValue(), 1e-3f);
        float offset = xAxis.isCenterAxisLabelsEnabled() ? step / 2f : 0f;
        axisPaint.setTextAlign(Paint.Align.CENTER);
        for (float x = xMin; x <= xMax + 1e-3f; x += step) {
            float at = px(x + offset);
            if (at > plot.right + 1) break;
            if (xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(at, plot.top, at, plot.bottom, axisPaint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                float textY = xAxis.getPosition() == XAxis.XAxisPosition.TOP
                        ? plot.top - axisPaint.descent() : plot.bottom - axisPaint.ascent();
                canvas.drawText(xAxis.getFormattedLabel(x), at, textY, axisPaint);
            }
        }
    }

    protected abstract void drawData(Canvas canvas);
}
