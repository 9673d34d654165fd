package unnamed

/** A comma-separated name as the list of its non-empty, trimmed parts. */
fun String.asCommaList(): List<String> = split(",").map { it.trim() }.filter { it.isNotEmpty() }
