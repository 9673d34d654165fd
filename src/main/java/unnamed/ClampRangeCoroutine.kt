/*
 * Three overloads cap the current index at the total and forward both, with the coroutine scope,
 * to onRangeChanged on a RangeHolder, JourneySyncContext or RangeObserver.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Reports the current index, capped at the total, together with the total.
 */
public suspend fun CoroutineScope.clampRange(holder: RangeHolder, current: Int, total: Int) {
    // For current 7 and total 5, it reports 5 and 5; a current at or below total, even a negative
    // one, passes unchanged.
    holder.onRangeChanged(this, if (current > total) total else current, total)
}

public suspend fun CoroutineScope.clampRange(holder: JourneySyncContext, current: Int, total: Int) {
    holder.onRangeChanged(this, if (current > total) total else current, total)
}

public suspend fun CoroutineScope.clampRange(holder: RangeObserver, current: Int, total: Int) {
    holder.onRangeChanged(this, if (current > total) total else current, total)
}
