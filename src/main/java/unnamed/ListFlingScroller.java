/*
 * Turns touches near the edges of an AutoScrollListView into scroll speeds. Each down or move
 * event becomes a signed speed per axis from computeDelta, which is stored in the FadeCurve. If
 * the list can still move in that direction, a DispatchTask3 is started, delayed by the tap
 * timeout on the first start of a gesture. Up and cancel call runAnimation, which records where
 * the fade out begins. The listener never consumes events.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;

public final class ListFlingScroller implements View.OnTouchListener {

    public final FadeCurve scrollState = new FadeCurve();
    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();

    public final AutoScrollListView listViewCopy;

    public final AutoScrollListView listView;

    /**
     * These are per-axis settings, with index 0 for x and 1 for y, matching the axis index that
     * onTouch passes to computeDelta.
     */
    public final float[] distanceRatio = new float[]{0, 0};
    public final float[] maxDelta = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
    public final float[] acceleration = new float[]{0, 0};
    public final float[] minVelocity = new float[]{0, 0};
    public final float[] maxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};

    public boolean enabled;
    public boolean delayPosted;
    public boolean pressed;
    public boolean pendingRun;
    public boolean animating;
    public final int tapTimeout;

    public DispatchTask3 runnable;

    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    public ListFlingScroller(AutoScrollListView listView) {
        scrollState.startTime = Long.MIN_VALUE;
        scrollState.fadeOutStart = -1L;
        scrollState.deltaTime = 0L;
        listViewCopy = listView;
        this.listView = listView;

        final float density =
                Resources.getSystem().getDisplayMetrics().density;

        // Speeds are scaled by density, rounded to whole pixels and divided by 1000, e.g. at
        // density 2 the value 1575 becomes (int)3150.5 / 1000 = 3.15 and 315 becomes 0.63.
        maxVelocity[0] = (int) (1575 * density + .5f) / 1000f;
        maxVelocity[1] = maxVelocity[0];

        minVelocity[0] = (int) (315 * density + .5f) / 1000f;
        minVelocity[1] = minVelocity[0];

        maxDelta[0] = Float.MAX_VALUE;
        maxDelta[1] = maxDelta[0];

        // The edge zone is 20% of the view's size on each axis, and the Float.MAX_VALUE maxDelta
        // leaves it uncapped.
        distanceRatio[0] = .2f;
        distanceRatio[1] = distanceRatio[0];

        acceleration[0] = .001f;
        acceleration[1] = acceleration[0];

        tapTimeout = TAP_TIMEOUT;
        scrollState.fadeInMillis = 500;
        scrollState.holdMillis = 500;
    }

    public static float clamp(float n, float lower, float upper) {
        return n > upper ? upper : n < lower ? lower : n;
    }

    /**
     * Gives the signed speed for one axis, where lo is the touch position, hi the touched view's
     * size and elevation the list's size. Example with hi 1000, lo 50 and density 2: distance is
     * 200, the near edge gives 1 - 50/200 = 0.75 and the far edge gives 0, so values is -0.75. The
     * interpolator squares that to 0.5625 and scaled is 0.001 * 1000 = 1. The clamp then lifts
     * 0.5625 to the minimum 0.63, so the result is -0.63.
     */
    public final float computeDelta(float lo, float hi, float elevation,
                                    int savedInstanceState) {
        final float distance =
                clamp(distanceRatio[savedInstanceState] * hi, 0, maxDelta[savedInstanceState]);
        final float hiEntry = computeEdgeValue(lo, distance);
        final float eventSender = computeEdgeValue(hi - lo, distance);
        final float values = eventSender - hiEntry;

        float verticalOffset;
        // A touch equally deep in both zones, or in neither, gives values of 0 and no movement.
        if (values < 0) {
            verticalOffset = -interpolator.getInterpolation(-values);
        } else if (values > 0) {
            verticalOffset = interpolator.getInterpolation(values);
        } else {
            return 0;
        }

        verticalOffset = clamp(verticalOffset, -1, 1);
        if (verticalOffset == 0) {
            return 0;
        }
        final float accel = acceleration[savedInstanceState];

        final float minVal = minVelocity[savedInstanceState];
        final float maxVal = maxVelocity[savedInstanceState];
        final float scaled = accel * elevation;

        // Any nonzero speed is kept between minVelocity and maxVelocity.
        if (verticalOffset > 0) {
            return clamp(verticalOffset * scaled, minVal, maxVal);
        }
        return -clamp(-verticalOffset * scaled, minVal, maxVal);
    }

    /**
     * Maps a position inside an edge zone of width baseline from 1 at the edge down to 0 at the
     * zone's inner end, e.g. 50 in a 200 zone gives 0.75. A negative position counts as 1 only
     * while animating, and a zero-width zone gives 0.
     */
    public final float computeEdgeValue(float savedInstanceState, float baseline) {
        if (baseline != 0 && savedInstanceState < baseline) {
            if (savedInstanceState >= 0) {
                return 1 - savedInstanceState / baseline;
            }
            if (animating) {
                return 1;
            }
        }
        return 0;
    }

    public final void runAnimation() {
        // While pendingRun is still set, only animating is cleared.
        if (pendingRun) {
            animating = false;
            return;
        }

        final long time = AnimationUtils.currentAnimationTimeMillis();
        // The time elapsed since startTime is clamped to 0..holdMillis, e.g. 800 ms with
        // holdMillis 500 gives 500. That becomes the fade out duration, starting from the current
        // alpha at this moment.
        final int duration = (int) (time - scrollState.startTime);
        final int currentMove;

        if (duration > scrollState.holdMillis) {
            currentMove = scrollState.holdMillis;
        } else if (duration < 0) {
            currentMove = 0;
        } else {
            currentMove = duration;
        }

        scrollState.fadeOutDuration = currentMove;
        scrollState.fadeOutAlpha = scrollState.alphaAt(time);
        scrollState.fadeOutStart = time;
    }

    public final boolean canScrollList() {

        // The sign of the vertical speed gives the direction; a speed of 0 makes 0/0 NaN, which
        // the int cast turns into 0.
        final int direction = (int) (scrollState.endAlpha / Math.abs(scrollState.endAlpha));
        Math.abs(scrollState.startAlpha);
        if (direction == 0) {
            return false;
        }
        final int itemCount = listViewCopy.getCount();

        if (itemCount == 0) {
            // No items, can't scroll.
            return false;
        }
        final int childCount = listViewCopy.getChildCount();
        final int firstVisiblePosition = listViewCopy.getFirstVisiblePosition();

        if (direction > 0) {
            // More items below, or the last child still extends past the bottom edge.
            final int lastVisiblePosition = firstVisiblePosition + childCount;
            // lastVisiblePosition is one past the last shown item, so it is below itemCount
            // exactly when items remain below.
            return lastVisiblePosition < itemCount
                    || listViewCopy.getChildAt(childCount - 1).getBottom() > listViewCopy.getHeight();
        } else {
            // More items above, or the first child still extends past the top edge.
            return firstVisiblePosition > 0 || listViewCopy.getChildAt(0).getTop() < 0;
        }
    }

    @Override
    public final boolean onTouch(View listView, MotionEvent event) {
        if (!enabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new press clears delayPosted, so the first start in this gesture waits for the
                // tap timeout again.
                pressed = true;
                delayPosted = false;
                break;

            case MotionEvent.ACTION_MOVE:
                break;

            case MotionEvent.ACTION_UP:
                runAnimation();
                return false;

            case MotionEvent.ACTION_CANCEL:
                runAnimation();
                return false;

            default:
                return false;
        }

        // The touched view's size sets the edge zones, while this.listView's size scales the
        // speed.
        float offsetX = computeDelta(event.getX(), listView.getWidth(), this.listView.getWidth(), 0);
        float offsetY =
                computeDelta(event.getY(), listView.getHeight(), this.listView.getHeight(), 1);
        scrollState.startAlpha = offsetX;
        scrollState.endAlpha = offsetY;

        // A start happens only while not animating, and the runnable is created once and then
        // reused.
        if (!animating && canScrollList()) {
            DispatchTask3 internal = runnable;
            if (internal == null) {
                internal = new DispatchTask3(this, (byte) 3);
                runnable = internal;
            }

            animating = true;
            pendingRun = true;
            // The first start in a gesture is posted on animation after the tap timeout; later
            // starts, or a zero timeout, run at once.
            if (!delayPosted && tapTimeout > 0) {
                WeakHashMap viewCache = ViewAccess.viewCache;
                this.listView.postOnAnimationDelayed(internal, tapTimeout);
            } else {
                internal.run();
            }
            delayPosted = true;
        }

        // Returning false leaves the event for the list to handle.
        return false;
    }
}
