/*
 * Drives the visibility and scale side effects of control animations on a ControlsLayoutManager,
 * with the kind choosing the behaviour. Kind 0 shrinks the progress bar and hides the overlay
 * views at the end, and kind 1 shows them and grows the bar back. Kinds 2 and 3 hide the controls
 * while running and show them at the end. Kinds 4 and 5 bring in one of the main or extra controls
 * views and hide the other when finished.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorCallback extends AnimatorListenerAdapter{
    public final byte kind;
    public final ControlsLayoutManager target;

    public AnimatorCallback(ControlsLayoutManager target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Kind 0 starts from the bar's current scale, so a shrink that interrupts a grow carries
        // on down to 0 over 250 ms; in minimal mode the bar is left alone.
        if (kind == 0) {
            if (target.progressView instanceof ScalingProgressBar) {
                ScalingProgressBar circuitView = (ScalingProgressBar) target.progressView;
                if (!target.minimalMode) {
                    ValueAnimator scaleAnimator = circuitView.scaleAnimator;
                    // Cancelling first stops any running scale animation, so the new values and
                    // duration apply to a fresh run and not to the one in progress.
                    if (scaleAnimator.isStarted()) {
                        scaleAnimator.cancel();
                    }
                    scaleAnimator.setFloatValues(circuitView.scale, 0.0f);
                    scaleAnimator.setDuration(250L);
                    scaleAnimator.start();
                }
            }
        } else if (kind == 1) {
            if (target.backgroundView != null) {
                target.backgroundView.setVisibility(View.VISIBLE);
            }
            if (target.centerView != null) {
                target.centerView.setVisibility(View.VISIBLE);
            }
            if (target.bottomView != null) {
                target.bottomView.setVisibility(View.VISIBLE);
            }
            if (target.minimalView != null) {
                // Only the minimal view depends on the mode: it is shown in minimal mode and kept
                // invisible otherwise, while the other views appear.
                target.minimalView.setVisibility(target.minimalMode ? View.VISIBLE : View.INVISIBLE);
            }
            if (target.progressView instanceof ScalingProgressBar) {
                final ScalingProgressBar circuitView = (ScalingProgressBar) target.progressView;
                if (!target.minimalMode) {
                    ValueAnimator scaleAnimator = circuitView.scaleAnimator;
                    if (scaleAnimator.isStarted()) {
                        scaleAnimator.cancel();
                    }
                    // Padding is re-enabled before the bar grows back from its current scale to 1.
                    circuitView.paddingDisabled = false;
                    scaleAnimator.setFloatValues(circuitView.scale, 1.0f);
                    scaleAnimator.setDuration(250L);
                    scaleAnimator.start();
                }
            }
        } else if (kind == 2) {
            target.setControlsVisibility(View.INVISIBLE);
        } else if (kind == 3) {
            target.setControlsVisibility(View.INVISIBLE);
        } else if (kind == 4) {
            if (target.extraControlsView != null) {
                target.extraControlsView.setVisibility(View.VISIBLE);
                // Both translation and scroll are set to one full width, e.g. a 300 px wide view
                // starts at translationX 300 and scrollX 300.
                target.extraControlsView.setTranslationX(target.extraControlsView.getWidth());
                final int width = target.extraControlsView.getWidth();
                target.extraControlsView.scrollTo(width, 0);
            }
        } else {
            // Kind 5 and any kind not matched above make the main controls visible at start.
            if (target.mainControlsView != null) {
                target.mainControlsView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Kind 0 hides the overlay views only after the shrink ends, so they stay visible while it
        // runs.
        if (kind == 0) {
            if (target.backgroundView != null) {
                target.backgroundView.setVisibility(View.INVISIBLE);
            }

            if (target.centerView != null) {
                target.centerView.setVisibility(View.INVISIBLE);
            }

            if (target.bottomView != null) {
                target.bottomView.setVisibility(View.INVISIBLE);
            }

            if (target.minimalView != null) {
                target.minimalView.setVisibility(View.INVISIBLE);
            }
        } 
        else if (kind == 1) {
            // Kind 1 needs nothing at the end; the adapter's method is empty.
            super.onAnimationEnd(animation);
        } else if (kind == 2) {
                target.setControlsVisibility(View.VISIBLE);
        } else if (kind == 3) {
                target.setControlsVisibility(View.VISIBLE);
        } else if (kind == 4) {
            // Kind 4 hides the main controls once its animation ends.
            if (target.mainControlsView != null) {
                target.mainControlsView.setVisibility(View.INVISIBLE);
            }
        } else if (kind == 5) {
            // Kind 5 does the reverse of kind 4 and hides the extra controls at the end.
            if (target.extraControlsView != null) {
                target.extraControlsView.setVisibility(View.INVISIBLE);
            }
        } else {
            super.onAnimationEnd(animation);
        }
    }
}
