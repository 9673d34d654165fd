/*
 * Recognizes a press on two separate paths: onIndirectEvent follows an f04 change in
 * pendingCandidate, and onPointerEvent follows a MutableFlow in pendingItem. In the Main phase
 * each path first records a starting change and moves to waiting. A later event then either resets
 * when a change is consumed or strays too far, or reports recognized once every change has ended.
 * In the Final phase the pending value is dropped if another change was consumed, and a recognized
 * state returns to idle.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RecognizerController extends BaseRecognizer {
    public f04 pendingCandidate;
    public MutableFlow pendingItem;

    public RecognizerController(EventSender eventSender, FeedbackFactory feedback, boolean enabled, boolean tracking, String label, RoleSpec role, Invokable callback) {
        super(eventSender, feedback, enabled, tracking, label, role, callback);
    }

    /**
     * true clears the indirect candidate and false clears the pointer item, so only one path is
     * cleared per call; onReset runs before state becomes idle.
     */
    public final void resetState(boolean candidate) {
        if (candidate) {
            pendingCandidate = null;
        } else {
            pendingItem = null;
        }
        onReset(candidate);
        state = "idle";
    }

    @Override
    public final void release() {
        // The session is sent only when both it and the sender exist; it is then dropped and only
        // the pointer path is cleared, leaving the indirect candidate as it was.
        if (eventSender != null && session != null) {
            eventSender.send(new JsWrapper(session));
        }
        session = null;
        resetState(false);
    }

    @Override
    public final void onIndirectEvent(FontCache pass, LoadPhase stage) {
        ArrayList<f04> changes = (ArrayList<f04>) pass.changes;
        prepare();
        // The listener is created once, only while tracking, and kept in stateListener so that
        // later events don't add another.
        if (tracking && stateListener == null) {
            RecognizerListener listener = new RecognizerListener(this);
            addListener(listener);
            stateListener = listener;
        }
        if (stage == LoadPhase.Main) {
            if (pendingCandidate == null) {
                int count = changes.size();
                for (int i = 0; i < count; i++) {
                    if (ComposeUiHelpers.isDraggingStart(changes.get(i))) {
                        // The first change is the one that gets marked and tracked.
                        f04 c = changes.get(0);
                        c.i = true;
                        pendingCandidate = c;
                        if (tracking) {
                            state = "waiting";
                            onIndirectWaiting(pendingCandidate);
                        }
                        return;
                    }
                }
                return;
            }
            int count = changes.size();
            for (int i = 0; i < count; i++) {
                f04 c = changes.get(i);
                // Changes that are unmarked, with h set and d clear, are skipped; the first change
                // that fails this leads to the reset check.
                if (!c.i && c.h && !c.d) {
                    continue;
                }
                // The threshold comes from the gesture config that NodeScopes finds for this node.
                float threshold = ((GestureConfig) NodeScopes.lookup(this, ScopeKeys.gestureConfig)).threshold();
                int cSize = changes.size();
                for (int j = 0; j < cSize; j++) {
                    f04 next = changes.get(j);
                    // Any change already marked, or whose position differs from the candidate's by
                    // more than the threshold as measured by vx5.d, cancels the candidate.
                    // Otherwise the method returns and keeps waiting.
                    long delta = vx5.e(next.c, pendingCandidate.c);
                    boolean shouldReset = next.i || Math.abs(vx5.d(delta)) > threshold;
                    if (shouldReset) {
                        resetState(true);
                        return;
                    }
                }
                return;
            }

            // Reached only when every change was skipped above: the first change is marked and the
            // candidate is reported as recognized.
            changes.get(0).i = true;
            if (tracking) {
                state = "recognized";
                onRecognized(pendingCandidate.c, true);
                completeRecognition();
            }
            // The candidate is cleared even when not tracking, so the next Main event starts a
            // fresh press.
            pendingCandidate = null;
        } else if (stage == LoadPhase.Final) {
            if (pendingCandidate != null) {
                int count = changes.size();
                for (int i = 0; i < count; i++) {
                    f04 c = changes.get(i);
                    // A single change marked by someone else is enough to drop the candidate.
                    if (c.i && c != pendingCandidate) {
                        resetState(true);
                        break;
                    }
                }
            }
            // Recognized lasts only until the Final phase of the same event, when it becomes idle.
            if (v64.t(state, "recognized")) {
                state = "idle";
            }
        }
    }

    @Override
    public final void onPointerEvent(LoadResult proxy, LoadPhase stage, long time) {
        // The base class handles every pointer event before this recognition logic runs.
        super.onPointerEvent(proxy, stage, time);
        if (stage == LoadPhase.Main) {
            if (pendingItem == null) {
                // On a down reported by FlowHelper, the first change is consumed and kept as the
                // pending item.
                if (FlowHelper.isDown(proxy, true, false)) {
                    MutableFlow element = (MutableFlow) proxy.changes.get(0);
                    element.consume();
                    pendingItem = element;
                    if (tracking) {
                        state = "waiting";
                        onPointerWaiting(pendingItem);
                    }
                }
            } else {
                List<MutableFlow> bucket = proxy.changes;
                int count = bucket.size();
                for (int i = 0; i < count; i++) {
                    MutableFlow shape = bucket.get(i);
                    // Changes that are up are skipped; the first change that is not up leads to
                    // the consumed and bounds check.
                    if (ComposeDivider.isUp(shape)) {
                        continue;
                    }

                    long period = extendedBounds(time);
                    int bCount = bucket.size();
                    for (int idx = 0; idx < bCount; idx++) {
                        MutableFlow shape1 = bucket.get(idx);
                        // Any change that is already consumed, or lies outside the area given by
                        // time and the extended period, cancels the item.
                        if (shape1.isConsumed() || ComposeDivider.isOutside(shape1, time, period)) {
                            resetState(false);
                            return;
                        }
                    }
                    return;
                }
                // Every change was up: the first one is consumed and the item's position is
                // reported as recognized.
                bucket.get(0).consume();
                if (tracking) {
                    state = "recognized";
                    onRecognized(pendingItem.position, false);
                    completeRecognition();
                }
                pendingItem = null;
            }
        } else if (stage == LoadPhase.Final) {
            if (pendingItem != null) {
                List<MutableFlow> bucket = proxy.changes;
                int count = bucket.size();
                for (int i = 0; i < count; i++) {
                    MutableFlow shape = bucket.get(i);
                    if (shape.isConsumed() && shape != pendingItem) {
                        resetState(false);
                        break;
                    }
                }
            }
            if (v64.t(state, "recognized")) {
                state = "idle";
            }
        }
    }

    @Override
    public final void cancelIndirect() {
        // Only pendingCandidate is cleared here; pendingItem is untouched.
        resetState(true);
    }
}
