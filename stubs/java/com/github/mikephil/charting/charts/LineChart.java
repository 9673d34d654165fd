// Stand-in for MPAndroidChart (not served by the registry): draws each line data set as a path,
// with its fill, circles and values as the set says.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) continue;
            Path line = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float x = px(entries.get(i).getX()), y = py(entries.get(i).getY());
                if (i == 0) line.moveTo(x, y); else line.lineTo(x, y);
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(px(entries.get(entries.size() - 1).getX()), plot.bottom);
                fill.lineTo(px(entries.get(0).getX()), plot.bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                canvas.save();
                canvas.clipPath(fill);
                if (drawable != null) {
                    drawable.setBounds((int) plot.left, (int) plot.top, (int) plot.right, (int) plot.bottom);
                    drawable.setAlpha(set.getFillAlpha());
                    drawable.draw(canvas);
                } else {
                    linePaint.setStyle(Paint.Style.FILL);
                    linePaint.setColor(set.getColor());
                    linePaint.setAlpha(set.getFillAlpha());
                    canvas.drawRect(plot, linePaint);
                }
                canvas.restore();
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(line, linePaint);
            linePaint.setStyle(Paint.Style.FILL);
            for (Entry e : entries) {
                float x = px(e.getX()), y = py(e.getY());
                if (set.isDrawCirclesEnabled()) {
                    canvas.drawCircle(x, y, dp(4f), linePaint);
                }
                if (set.isDrawValuesEnabled()) {
                    linePaint.setTextAlign(Paint.Align.CENTER);
                    linePaint.setTextSize(dp(9f));
                    canvas.drawText(String.valueOf(e.getY()), x, y - dp(6f), linePaint);
                }
            }
        }
    }
}
