package unnamed

/** The calendar's query: a date range in epoch milliseconds and the account; null until set. */
data class MonthJournalParams(val minDate: Long?, val maxDate: Long?, val linkedAccountId: String?)

/** The bound a calendar query falls back to while one is not set yet: now. */
fun defaultDateMillis(): Long = System.currentTimeMillis()
