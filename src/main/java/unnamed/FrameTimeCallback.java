/*
 * Frame callback for an AnimationConfig. Kind 0 only records the frame time. Any other kind takes
 * the time since the last frame, divides it by durationScale, advances every running animation by
 * that amount, compacts the running buffer and then advances the single active animation. A kind-0
 * call should seed lastFrameNanos first, or the first delta is measured from whatever value that
 * field held.
 */
package unnamed;

public final class FrameTimeCallback implements UnaryFunction {
    public final byte kind;
    public final AnimationConfig target;

    public FrameTimeCallback(AnimationConfig b, byte kind) {
        this.kind = kind;
        this.target = b;
    }

    @Override
    public final Object invoke(Object argVoid) {
        byte bAlias = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        AnimationConfig tag = target;
        // The argument must be a Long frame time, or the cast fails.
        long frameTimeNanos = (Long) argVoid;
        switch (bAlias) {
            case 0:

                tag.lastFrameNanos = frameTimeNanos;
                return unit;
            default:
                // Despite the name, this is the difference between two frame-time arguments, in
                // their own unit. Dividing by durationScale stretches it: at scale 2.0, a delta of
                // 16,000,000 becomes 8,000,000 after rounding.
                long frameDeltaMillis = frameTimeNanos - tag.lastFrameNanos;
                tag.lastFrameNanos = frameTimeNanos;
                long frameDeltaNanos = CoroutineUtils.roundToLong((double) frameDeltaMillis / tag.durationScale);
                ItemBuffer queue = tag.runningAnimations;
                if (queue.isNotEmpty()) {
                    Object[] array = queue.items;
                    int size = queue.size;
                    int offset = 0;

                    for (int j = 0; j < size; j++) {
                        AnimationEntry animation = (AnimationEntry) array[j];
                        AnimationConfig.advance(animation, frameDeltaNanos);
                        // Entries marked here count as processed in the compaction below.
                        animation.processed = true;
                    }

                    ComposableHost host = tag.host;
                    if (host != null) {
                        host.invalidate();
                    }

                    // compact the buffer in place, dropping processed entries
                    int endExclusive = queue.size;
                    Object[] items = queue.items;
                    IndexRange range = RangeUtils.until(0, endExclusive);
                    int index = range.first;
                    int last = range.last;
                    if (index <= last) {
                        while (true) {
                            // Each slot moves back by the number of processed entries seen before
                            // it. For [A done, B, C done, D], B goes to slot 0 and D to slot 1,
                            // offset ends at 2, and slots 2 to 3 are then nulled so they release
                            // their references.
                            items[index - offset] = items[index];
                            if (((AnimationEntry) items[index]).processed) {
                                offset++;
                            }
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                    int newSize = endExclusive - offset;
                    ArrayHelpers.fill(newSize, endExclusive, null, items);
                    queue.size -= offset;
                }

                AnimationEntry activeAnim = tag.activeAnimation;
                if (activeAnim != null) {
                    // The active animation is retargeted to the config's current target on every
                    // frame. It is cleared only when progress equals exactly 1.0, and refresh runs
                    // either way.
                    activeAnim.target = tag.target;
                    AnimationConfig.advance(activeAnim, frameDeltaNanos);
                    tag.applyProgress(activeAnim.progress);
                    if (activeAnim.progress == 1.0F) {
                        tag.activeAnimation = null;
                    }
                    tag.refresh();
                }

                return unit;
        }
    }
}
