/*
 * Pushes Android's animator duration-scale changes into an AnimationClock: each onChanged writes
 * the new factor into the durationScale of the registration's target, which must be an
 * AnimationClock or the cast throws.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final ScaleRegistration registration;

    public DurationScaleListener(ScaleRegistration registration) {
        this.registration = registration;
    }

    @Override // android.animation.ValueAnimator.DurationScaleChangeListener
    public final void onChanged(float f) {
        ((AnimationClock) this.registration.target).durationScale = f;
    }
}
