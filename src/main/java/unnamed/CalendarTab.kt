package unnamed

import android.content.Context
import android.preference.PreferenceManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bridaren.app.R
import com.bridaren.app.mvvm.viewModel.CalendarViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** "yyyy-MM-dd" of a day, as the day's list route takes it. */
fun dayKey(calendar: Calendar): String =
    SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = calendar.timeZone }.format(calendar.time)

/**
 * The calendar tab: a month at a time, starting on the week day chosen in settings; each day with
 * entries carries a dot, and choosing a day opens the list of its entries.
 */
@Composable
fun CalendarTab(viewModel: CalendarViewModel, padding: PaddingValues, onNavigate: (String) -> Unit) {
    val context = LocalContext.current
    // Months since the epoch, so the shown month survives recomposition and rotation.
    var monthIndex by rememberSaveable {
        val now = Calendar.getInstance()
        mutableStateOf(now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH))
    }
    val month = Calendar.getInstance().apply {
        clear()
        set(monthIndex / 12, monthIndex % 12, 1)
    }
    LaunchedEffect(monthIndex) {
        val end = month.clone() as Calendar
        end.add(Calendar.MONTH, 1)
        viewModel.monthMinDate.value = month.timeInMillis
        viewModel.monthMaxDate.value = end.timeInMillis - 1
    }
    val journals = viewModel.journalsAsJIdWithMedias.observeAsState().value ?: emptyList()
    val daysWithEntries = journals.map { dayKey(Calendar.getInstance().apply { time = it.date }) }.toSet()
    val firstDayOfWeek = firstDayOfWeek(context)

    Column(Modifier.fillMaxSize().padding(padding).padding(horizontal = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { monthIndex -= 1 }) {
                Icon(painterResource(R.drawable.ic_chevron_left), contentDescription = stringResource(R.string.previous_month))
            }
            Text(
                SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(month.time),
                style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.Center,
                modifier = Modifier.weight(1.0f),
            )
            IconButton(onClick = { monthIndex += 1 }) {
                Icon(painterResource(R.drawable.ic_chevron_right), contentDescription = stringResource(R.string.next_month))
            }
        }
        val weekDays = (0 until 7).map { (firstDayOfWeek - 1 + it) % 7 + 1 }
        Row(Modifier.fillMaxWidth()) {
            for (weekDay in weekDays) {
                val day = Calendar.getInstance().apply { set(Calendar.DAY_OF_WEEK, weekDay) }
                Text(
                    SimpleDateFormat("EEEEE", Locale.getDefault()).format(day.time),
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.weight(1.0f),
                )
            }
        }
        val leading = (month.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7
        val days = month.getActualMaximum(Calendar.DAY_OF_MONTH)
        val today = dayKey(Calendar.getInstance())
        val cells = leading + days
        for (week in 0 until (cells + 6) / 7) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                for (column in 0 until 7) {
                    val dayOfMonth = week * 7 + column - leading + 1
                    Box(Modifier.weight(1.0f).aspectRatio(1.0f), contentAlignment = Alignment.Center) {
                        if (dayOfMonth in 1..days) {
                            val day = (month.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, dayOfMonth) }
                            val key = dayKey(day)
                            DayCell(dayOfMonth, key == today, key in daysWithEntries) {
                                onNavigate("list/date?date=$key")
                            }
                        }
                    }
                }
            }
        }
    }
}

/** The week day the calendar starts on: the "first_day_of_week" setting, else the locale's. */
private fun firstDayOfWeek(context: Context): Int =
    PreferenceManager.getDefaultSharedPreferences(context).getString("first_day_of_week", null)?.toIntOrNull()
        ?.takeIf { it in Calendar.SUNDAY..Calendar.SATURDAY }
        ?: Calendar.getInstance().firstDayOfWeek

/** A day of the month; a day with entries carries a dot, and says so to accessibility services. */
@Composable
private fun DayCell(dayOfMonth: Int, isToday: Boolean, hasEntries: Boolean, onClick: () -> Unit) {
    val description = if (hasEntries) stringResource(R.string.day_with_entries, dayOfMonth) else dayOfMonth.toString()
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxSize().padding(2.dp).clickable(onClick = onClick)
            .semantics { contentDescription = description }
            .background(if (isToday) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surface, CircleShape),
        verticalArrangement = Arrangement.Center,
    ) {
        Text(dayOfMonth.toString(), style = MaterialTheme.typography.bodyMedium)
        Box(
            Modifier.padding(top = 2.dp).size(5.dp).background(
                if (hasEntries) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surface,
                CircleShape,
            )
        )
    }
}
