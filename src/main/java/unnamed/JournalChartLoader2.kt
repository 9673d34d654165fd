/*
 * Draws a journal chart only after both lateinit repositories are initialized; reading either
 * uninitialized one throws, and the function silently returns.
 */
package unnamed

import com.github.mikephil.charting.charts.LineChart

private suspend fun ChartHostFragment.loadJournalChart(chart: LineChart, chartType: Int, period: Int) {
    try { journalRepository } catch (e: UninitializedPropertyAccessException) { return }
    try { journalRepositoryV2 } catch (e: UninitializedPropertyAccessException) { return }
    drawJournalChart(chart, journalRepository, journalRepositoryV2, chartType, period, chartToken)
}
