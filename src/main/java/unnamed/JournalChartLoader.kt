/*
 * Loads weekly or monthly word counts on the IO dispatcher, then builds a filled line data set and
 * shows it animated on the chart. All chart changes happen after withContext returns, on the
 * caller's dispatcher.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.bridaren.app.mvvm.models.repository.JournalRepository
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JournalChartLoader(
    private val repository: JournalRepository,
    private val repositoryV2: JournalRepositoryV2,
    private val query: String,
    private val weekly: Boolean,
    private val chart: LineChart,
    private val color: Int,
) {
    suspend fun load() {
        val entries = withContext(Dispatchers.IO) {
            if (weekly) wordCountsForWeek(query, repositoryV2, repository)
            else wordCountsForMonth(query, repositoryV2, repository)
        }

        chart.xAxis.valueFormatter =
            if (weekly) ChartFormatters.weekly else ChartFormatters.monthly

        val dataSet = LineDataSet(entries, "").apply {
            // The line uses the color at alpha 128 of 255, and the fill gradient fades from alpha
            // 48 at the top to 0 at the bottom.
            this.color = withAlpha(this@JournalChartLoader.color, 128)
            setDrawCircles(false)
            setDrawCircleHole(false)
            setDrawValues(false)
            setDrawFilled(true)
            // At 255 the drawable's own gradient alpha is used unscaled.
            this.fillAlpha = 255
            lineWidth = 2f
            fillDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    withAlpha(this@JournalChartLoader.color, 48),
                    withAlpha(this@JournalChartLoader.color, 0),
                ),
            )
        }

        // With the y axis fixed to 0..2, any count above 2 falls outside the visible range.
        chart.axisLeft.axisMinimum = 0f
        chart.axisLeft.axisMaximum = 2f
        chart.data = LineData(listOf(dataSet))
        // Redraws with the new data before the one-second ease-out animation of the y values
        // starts.
        chart.invalidate()
        chart.animateY(1000, Easing.EasingOption.EaseOutSine)
    }
}
