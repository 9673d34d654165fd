// Stand-in for MPAndroidChart (not served by the registry): draws each entry of its data sets as a
// bar from the axis, the sets side by side within each x slot.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public class BarChart extends BarLineChartBase<ChartData<?>> {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        int sets = data.getDataSets().size();
        float slot = Math.abs(px(xMin + 1f) - px(xMin)) * 0.85f;
        float barWidth = slot / Math.max(sets, 1);
        for (int s = 0; s < sets; s++) {
            DataSet<? extends Entry> set = data.getDataSets().get(s);
            barPaint.setColor(set.getColor());
            for (Entry e : set.getEntries()) {
                float left = px(e.getX()) - slot / 2f + s * barWidth;
                canvas.drawRect(left, py(e.getY()), left + barWidth, py(Math.max(yMin, 0f)), barPaint);
            }
        }
    }
}
