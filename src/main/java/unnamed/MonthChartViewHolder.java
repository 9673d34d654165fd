/*
 * Builds a list row around a bar chart. The constructor looks up the row's views, applies the
 * primary typeface to its text, wires the two navigation buttons to the owner's shared touch
 * listener, and configures the chart once. The holder keeps references to the date view, chart,
 * buttons and owner; the name and legend text views are only styled here.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.bridaren.app.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public final class MonthChartViewHolder extends ItemViewHolder {
    public final TextView dateView;
    public final BarChart chart;
    public final View leftButton;
    public final View rightButton;
    public final ChartAdapter owner;

    public MonthChartViewHolder(
        ChartAdapter owner, View itemView) {
        super(itemView);

        this.owner = owner;
        // findViewById returns null for an id missing from the layout, so each of these ids must
        // exist or the typeface and listener calls below throw NullPointerException.
        final TextView nameView = itemView.findViewById(R.id.name);
        this.dateView = itemView.findViewById(R.id.date);
        this.chart = itemView.findViewById(R.id.chartEntries);
        this.leftButton = itemView.findViewById(R.id.left);
        this.rightButton = itemView.findViewById(R.id.right);
        final TextView thisYearLegend = itemView.findViewById(R.id.thisYearLegend);
        final TextView lastYearLegend = itemView.findViewById(R.id.lastYearLegend);

        nameView.setTypeface(FontCache.getPrimaryTypeface(itemView.getContext().getAssets()));
        dateView.setTypeface(FontCache.getPrimaryTypeface(itemView.getContext().getAssets()));
        thisYearLegend.setTypeface(FontCache.getPrimaryTypeface(itemView.getContext().getAssets()));
        lastYearLegend.setTypeface(FontCache.getPrimaryTypeface(itemView.getContext().getAssets()));

        // Both buttons share one listener from the owner; the string tags are the only thing set
        // here that differs between them.
        leftButton.setOnTouchListener(this.owner.touchListener);
        leftButton.setTag("left");
        rightButton.setOnTouchListener(this.owner.touchListener);
        rightButton.setTag("right");

        final Context context = itemView.getContext();

        Description description = chart.getDescription();
        description.setEnabled(false);

        chart.setDragEnabled(false);
        chart.setPinchZoom(false);

        chart.setHighlightPerTapEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        chart.setBackgroundColor(Color.TRANSPARENT);
        Legend l;
        l = chart.getLegend();
        l.setEnabled(false);
        int color = owner.textColor;
        chart.setExtraBottomOffset(10);

        chart.setDrawGridBackground(false);

        // This block and the following if both configure xAxis; where they overlap the later call
        // wins, so the labels end up centered.
        XAxis xAxis;
        {   // // X-Axis Style // //
            xAxis = chart.getXAxis();

            if (xAxis != null) {
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setTypeface(FontCache.getPrimaryTypeface(context.getAssets()));
                xAxis.setTextColor(color);
                xAxis.setTextSize(16);
                xAxis.setDrawGridLines(false);
                xAxis.setCenterAxisLabels(false);
                xAxis.setDrawLabels(true);
                xAxis.setGranularity(1.0f);
            }
        }

        if (xAxis != null) {
            xAxis.setDrawLabels(true);
            xAxis.setDrawAxisLine(false);
            // The axis runs from 1 to 7, independent of how many labels the list holds.
            xAxis.setAxisMinimum(1f);
            xAxis.setAxisMaximum(7f);
            xAxis.setCenterAxisLabels(true);
            xAxis.setAvoidFirstLastClipping(false);

            // month labels starting six months back
            java.util.Calendar cal = java.util.Calendar.getInstance();
            // Starting six months back and adding one month per pass yields 13 labels, from six
            // months ago to six months ahead; Calendar rolls the year over, so in March the list
            // runs from September to the next September.
            cal.add(java.util.Calendar.MONTH, -6);

            // Short month names follow the device's default locale.
            SimpleDateFormat sdf = new SimpleDateFormat("MMM", Locale.getDefault());
            ArrayList<String> labels = new ArrayList<>();

            for (int i = 0; i < 13; i++) {
                String dateString = sdf.format(cal.getTime());
                labels.add(dateString);
                cal.add(java.util.Calendar.MONTH, 1);
            }

            xAxis.setValueFormatter(new DispatchAdapter(labels, (byte) 9));
        }

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawAxisLine(false);
        // A fixed 0-to-40 range instead of scaling to the data; with labels, grid and axis line
        // hidden, the scale itself is not drawn.
        leftAxis.setAxisMaximum(40f);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        l = chart.getLegend();
        l.setEnabled(false);
        l.setForm(Legend.LegendForm.LINE);

        // The chart shows this when it has no data, in the owner's text color and the secondary
        // typeface.
        chart.setNoDataText(context.getResources().getString(R.string.insufficient_data));
        chart.setNoDataTextColor(color);
        chart.setNoDataTextTypeface(FontCache.getSecondaryTypeface(context.getAssets()));
    }
}
