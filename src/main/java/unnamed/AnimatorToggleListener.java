/*
 * Animator listener that mirrors an animation's running state onto its owner's target: variant 0
 * calls setAnimating(true) when an animation starts, variant 1 calls setAnimating(false) when it
 * ends, and every other callback goes to the adapter's default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorToggleListener extends AnimatorListenerAdapter
{
    /**
     * Fixed per listener, so tracking both start and end takes two listeners, one of each variant.
     */
    public final byte variant;
    public final ToggleOwner owner;

    public AnimatorToggleListener(ToggleOwner owner, byte variant)
    {
        super();
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
        switch (variant)
        {
            case 1:
                owner.target.setAnimating(false);
                break;
            default:
                super.onAnimationEnd(animation);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animation)
    {
        switch (variant)
        {
            case 0:
                owner.target.setAnimating(true);
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }
}
