/*
 * Sets up a spring animation for a scroll host and seeds it with a velocity estimated from recent
 * samples. frameHistory is a ring of 20 timestamps in primary and 20 values in secondary, with
 * Long.MIN_VALUE marking unused slots. computeVelocity does anything only while no spring exists.
 * It records lastFrameTime as a sample and builds a critically damped spring (ratio 1, stiffness
 * 200) that starts at that value. It then registers this object as an update listener, sets the
 * spring's velocity, bounds and minimum visible change, and adds an end listener. onUpdate only
 * sets updated.
 */
package unnamed;

import android.view.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.Arrays;

public final class VelocityAnimator extends TransitionListenerAdapter {
    public final ScrollHost host;
    public long lastFrameTime;
    public boolean pending;
    public DeferredCallRunnable frameCallback;
    /**
     * position indexes the newest sample.
     */
    public final FontCache frameHistory;
    public SpringMotion springAnimation;
    public boolean updated;

    public VelocityAnimator(ScrollHost scrollHost) {
        this.host = scrollHost;
        this.lastFrameTime = -1L;
        FontCache fontCache = new FontCache((byte) 19, false);
        fontCache.primary = new long[20];
        fontCache.secondary = new float[20];
        fontCache.position = 0;
        // Filling every slot with Long.MIN_VALUE lets the backward scan stop at slots that were
        // never written.
        Arrays.fill((long[]) fontCache.primary, Long.MIN_VALUE);
        this.frameHistory = fontCache;
    }

    public final void computeVelocity() {
        FontCache fontCache = this.frameHistory;
        float[] values = (float[]) fontCache.secondary;
        long[] times = (long[]) fontCache.primary;
        if (this.springAnimation == null) {
            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            float current = this.lastFrameTime;
            // position advances before the write, wrapping modulo 20, so the 21st sample
            // overwrites the first.
            int i = (fontCache.position + 1) % 20;
            fontCache.position = i;
            times[i] = currentAnimationTimeMillis;
            values[i] = current;
            Object property = SpringMotion.DEFAULT_PROPERTY;
            FloatValueBox valueBox = new FloatValueBox();
            float velocity = 0.0f;
            valueBox.value = 0.0f;
            this.springAnimation = new SpringMotion(valueBox);
            SpringSpec spring = new SpringSpec();
            spring.setDampingRatio(1.0f);
            spring.setStiffness(200.0f);
            SpringMotion animation = this.springAnimation;
            animation.spring = spring;
            animation.startValue = this.lastFrameTime;
            animation.startValueSet = true;
            ArrayList updateListeners = animation.updateListeners;
            // Update listeners must be added before the spring runs; if it is already running this
            // reports the error and returns without setting a velocity or bounds.
            if (animation.running) {
                ExceptionHelper.throwUnsupported("Error: Update listeners must be added beforethe animation.");
                return;
            }
            if (!updateListeners.contains(this)) {
                updateListeners.add(this);
            }
            SpringMotion target = this.springAnimation;
            int index = fontCache.position;
            // Estimation is skipped only when the newest slot is unused, and the velocity then
            // stays 0.
            if (index != 0 || times[index] != Long.MIN_VALUE) {
                // Count the recent samples that are close enough in time to estimate a velocity.
                long newest = times[index];
                int sampleCount = 0;
                long previous = newest;
                while (true) {
                    long time = times[index];
                    if (time == Long.MIN_VALUE) {
                        break;
                    }
                    float gap = Math.abs(time - previous);
                    // The scan stops at a sample more than 100 ms older than the newest, or more
                    // than 40 ms apart from the next newer one. Example: newest-first times 1000,
                    // 980, 950, 900 count three, because 900 is 50 ms from 950.
                    if (newest - time > 100.0f || gap > 40.0f) {
                        break;
                    }
                    // Stepping back from slot 0 wraps to slot 19.
                    if (index == 0) {
                        index = 20;
                    }
                    index--;
                    sampleCount++;
                    if (sampleCount >= 20) {
                        break;
                    }
                    previous = time;
                }
                // Fewer than two usable samples give no velocity.
                if (sampleCount >= 2) {
                    int last = fontCache.position;
                    if (sampleCount != 2) {
                        // start is the oldest counted slot and end is one past the newest.
                        // Example: position 1 with three samples gives start 19 and end 2.
                        int start = (last - sampleCount + 21) % 20;
                        int end = (last + 21) % 20;
                        long prevTime = times[start];
                        float prevValue = values[start];
                        int second = start + 1;
                        float work = 0.0f;
                        // work accumulates so that sqrt(2 * |work|), signed, is the velocity so
                        // far. Each interval adds |slope| * (slope - that velocity), an interval
                        // whose j equals start + 1 is halved, and samples with the same time as
                        // the last kept one are skipped. Example: (0 ms, 0), (10, 10), (20, 30)
                        // gives work 0.5, then 2.5, so about 2236 per second.
                        for (int j = second % 20; j != end; j++, j %= 20) {
                            long time = times[j];
                            float lastValue = prevValue;
                            float dt = time - prevTime;
                            if (dt == 0.0f) {
                                prevValue = lastValue;
                            } else {
                                prevValue = values[j];
                                double sign = Math.signum(work);
                                float currentVelocity = (float) (Math.sqrt(2.0f * Math.abs(work)) * sign);
                                float slope = (prevValue - lastValue) / dt;
                                work = Math.abs(slope) * (slope - currentVelocity) + work;
                                if (j == second) {
                                    work *= 0.5f;
                                }
                                prevTime = time;
                            }
                        }
                        double sign = Math.signum(work);
                        // Slopes are per millisecond, so multiplying by 1000 gives units per
                        // second.
                        velocity = (float) (Math.sqrt(Math.abs(work) * 2.0f) * sign) * 1000.0f;
                    } else {
                        int prior;
                        if (last == 0) {
                            prior = 19;
                        } else {
                            prior = last - 1;
                        }
                        // With exactly two samples the velocity is a plain difference quotient.
                        // Example: values 10 and 30 at 100 and 120 ms give 1000 per second; equal
                        // times give 0.
                        float dt = times[last] - times[prior];
                        if (dt != 0.0f) {
                            velocity = 1000.0f * ((values[last] - values[prior]) / dt);
                        } else {
                            velocity = 0.0f;
                        }
                    }
                } else {
                    velocity = 0.0f;
                }
            }
            target.velocity = velocity;
            SpringMotion configured = this.springAnimation;
            // The spring is bounded from -1 to one past the host's extent, and changes smaller
            // than 4 are treated as not visible.
            configured.maxValue = this.host.extent + 1L;
            configured.minValue = -1.0f;
            configured.minVisibleChange = 4.0f;
            AnimationEndListener endListener = new AnimationEndListener(this);
            ArrayList endListeners = configured.endListeners;
            // The end listener is added only if the list does not already contain an equal one.
            if (!endListeners.contains(endListener)) {
                endListeners.add(endListener);
            }
        }
    }

    @Override
    public final void onUpdate(BaseTransition2 baseTransition2) {
        this.updated = true;
    }
}
