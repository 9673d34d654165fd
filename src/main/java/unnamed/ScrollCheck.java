package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

/**
 * Whether the media strip is scrolled to its end (kind 3): then it needs no fade or scroll button.
 */
public final class ScrollCheck implements Function0 {
    public final LazyListState state;
    public final byte kind;

    public ScrollCheck(LazyListState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return !state.getCanScrollForward();
    }
}
