package unnamed

import java.util.Calendar

internal object MonthlyRangeFetcher {
    suspend fun fetch(
        year: Int,
        month: Int,
        repository: MonthPager
    ) {
        val calendar = Calendar.getInstance()
        // The day is set to the first and the time fields keep the current values; an
        // out-of-range month rolls into the next year through Calendar leniency.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        val time = calendar.time

        val normalized = Calendar.getInstance().apply {
            this.time = time
        }
        // Months counted from the year 1000
        val monthIndex = normalized.get(Calendar.MONTH) + (normalized.get(Calendar.YEAR) - 1000) * 12
        normalized.get(Calendar.DAY_OF_MONTH)

        // Each month covers six positions, so this scrolls to the first of them.
        repository.scrollTo(monthIndex * 6)
    }
}
