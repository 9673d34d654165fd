package unnamed

import android.content.Context
import android.graphics.Color
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bridaren.app.R
import com.bridaren.app.mvvm.models.repository.JournalRepository
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** How many entries a month or a mood has, with its label. */
data class StatisticsCount(val label: String, val count: Int)

/** The counts the statistics show: the entries of the last twelve months, month by month, and by mood. */
data class Statistics(val total: Int, val byMonth: List<StatisticsCount>, val byMood: List<StatisticsCount>)

object StatisticsLoader {
    /**
     * Counts the account's entries. Moods follow the sentiment bands the entries are drawn with:
     * below 0.5, below 1, exactly 1, below 1.5, from 1.5 up; an entry without a sentiment (0 or
     * less) has no mood.
     */
    @JvmStatic
    fun load(context: Context, repository: JournalRepository, accountId: String, now: Calendar = Calendar.getInstance()): Statistics {
        val format = SimpleDateFormat("MMM yyyy", Locale.getDefault())
        val month = (now.clone() as Calendar).apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            add(Calendar.MONTH, -11)
        }
        val start = month.timeInMillis
        val byMonth = (0 until 12).map {
            val from = month.timeInMillis
            val label = format.format(month.time)
            month.add(Calendar.MONTH, 1)
            StatisticsCount(label, repository.getJournalCountByDate(from, month.timeInMillis - 1, accountId))
        }
        val moods = context.resources.getStringArray(R.array.statistics_moods)
        val counts = IntArray(moods.size)
        for (sentiment in repository.getAllJournalSentiments(start, month.timeInMillis - 1, accountId)) {
            val band = when {
                sentiment <= 0.0 -> -1
                sentiment < 0.5 -> 0
                sentiment < 1.0 -> 1
                sentiment == 1.0 -> 2
                sentiment < 1.5 -> 3
                else -> 4
            }
            if (band >= 0) counts[band]++
        }
        return Statistics(byMonth.sumOf { it.count }, byMonth, moods.mapIndexed { i, label -> StatisticsCount(label, counts[i]) })
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StatisticsScreen(repository: JournalRepository, accountId: String, onBack: () -> Unit) {
    val context = LocalContext.current
    var statistics by remember { mutableStateOf<Statistics?>(null) }
    LaunchedEffect(accountId) {
        statistics = withContext(Dispatchers.IO) { StatisticsLoader.load(context, repository, accountId) }
    }
    Scaffold(topBar = {
        TopAppBar(title = { Text(stringResource(R.string.statistics)) }, navigationIcon = {
            TextButton(onClick = onBack) { Text(stringResource(R.string.settings_back)) }
        })
    }) { padding ->
        val stats = statistics ?: return@Scaffold
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
            Text(stringResource(R.string.statistics_total, stats.total), style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(16.dp))
            CountsChart(stringResource(R.string.statistics_by_month), stats.byMonth, MaterialTheme.colorScheme.primary.toArgb())
            Spacer(Modifier.height(16.dp))
            CountsChart(stringResource(R.string.statistics_by_mood), stats.byMood, MaterialTheme.colorScheme.tertiary.toArgb())
        }
    }
}

/** A bar for each count, then the counts as text. */
@Composable
private fun CountsChart(title: String, counts: List<StatisticsCount>, color: Int) {
    val textColor = MaterialTheme.colorScheme.onSurface.toArgb()
    Text(title, style = MaterialTheme.typography.titleSmall)
    AndroidView(
        factory = { context ->
            BarChart(context).apply {
                description.isEnabled = false
                legend.isEnabled = false
                setBackgroundColor(Color.TRANSPARENT)
                axisRight.isEnabled = false
                axisLeft.setAxisMinimum(0f)
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
                xAxis.setDrawGridLines(false)
                xAxis.setCenterAxisLabels(true)
                xAxis.setTextColor(textColor)
            }
        },
        update = { chart ->
            chart.xAxis.setAxisMinimum(-0.5f)
            chart.xAxis.setAxisMaximum(counts.size - 0.5f)
            chart.xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                counts.getOrNull(Math.round(value))?.label?.take(3) ?: ""
            }
            val set = DataSet(counts.mapIndexed { i, c -> Entry(i.toFloat(), c.count.toFloat()) }, title)
            set.color = color
            chart.data = ChartData(listOf(set))
        },
        modifier = Modifier.fillMaxWidth().height(180.dp),
    )
    counts.forEach { count ->
        Row(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
            Text(count.label, Modifier.weight(1f))
            Text(count.count.toString())
        }
    }
}
