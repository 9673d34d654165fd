/*
 * Ties nested scroll events to a progress holder. A fling with positive y consumed velocity resets
 * progress to 0, and each pre-scroll adds the incoming amount while the state is enabled.
 * Pre-scroll never consumes anything.
 */
package unnamed;

public final class NestedScrollState implements FlingBehavior {
    public final ScrollProgressState state;

    public NestedScrollState(ScrollProgressState progressState)
    {
        state = progressState;
    }

    @Override public final Object onPreFling(long availableVelocity, long consumedVelocity, Continuation4 flingCallback) 
    {
        if(PlayerUtils.getY(consumedVelocity) > 0.0f)
            state.progress.setProgress(0.0f);
        return FlingBehavior.super.onPreFling(availableVelocity, consumedVelocity, flingCallback);
    }

    @Override public final long onPreScroll(long cancelled, int available, long source) {
        ScrollProgressState state1 = state;
        if(!(Boolean) state1.enabled.invoke())
            return 0L;
        ProgressHolder progressHolder0 = state1.progress;
        // The low 32 bits of the first packed argument hold a float delta. For example, progress
        // 0.2 plus 0.3 becomes 0.5.
        progressHolder0.setProgress(progressHolder0.state.getFloatValue() + Float.intBitsToFloat((int) (cancelled & 0xFFFFFFFFL)));
        // Returns 0 even after moving progress, so the whole scroll remains available to others.
        return 0L;
    }
}
