package unnamed

import kotlin.jvm.internal.Ref

/**
 * Advances the page counter and syncs the next page.
 *
 * Without an entry id and with a non-negative start index, the start index is the count;
 * otherwise a positive page size is used, else the size of the list, and then the
 * counter wraps around the list size.
 */
public suspend fun JourneySyncContext.pagedFetch(
        entryId: Long?, startIndex: Int, tag: String, counter: Ref.IntRef, items: List<*>, pageSize: Int) {
    // The counter is pre-incremented in every branch, so the first sync uses count 1 when it
    // starts at 0.
    if (entryId == null && startIndex >= 0) {
        syncRange(++counter.element, startIndex)
    } else if (pageSize > 0) {
        syncRange(++counter.element, pageSize)
    } else {
        syncRange(++counter.element, items.size)
        // Only this branch wraps the counter; an empty list makes this remainder throw
        // ArithmeticException.
        counter.element %= items.size
    }
}
