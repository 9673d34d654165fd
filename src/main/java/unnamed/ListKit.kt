package unnamed

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** The lazy row for Java callers, and a short number format. */
object ListKit {
    @JvmStatic
    @Composable
    fun lazyRow(
        modifier: Modifier,
        state: LazyListState,
        contentPadding: PaddingValues,
        horizontalArrangement: Arrangement.Horizontal,
        verticalAlignment: Alignment.Vertical,
        flingBehavior: FlingBehavior? = null,
        reverseLayout: Boolean = false,
        overscrollEffect: OverscrollEffect? = null,
        content: LazyListScope.() -> Unit,
    ) {
        LazyRow(
            modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment,
            flingBehavior ?: ScrollableDefaults.flingBehavior(), true, overscrollEffect, content,
        )
    }

    /** At most one decimal, none when whole: 21.0 gives "21", 21.46 gives "21.5". */
    @JvmStatic
    fun formatNumber(value: Double): String =
        DecimalFormat("0.#", DecimalFormatSymbols(Locale.ENGLISH)).format(value)
}
