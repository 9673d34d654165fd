/*
 * Turns press input from three sources into click and trigger callbacks, each source with its own
 * state. Direct pointers use activePointer, committed, pendingStart, commitJob, startJob,
 * lastDownTime and ignoreNextUp, while indirect pointers use the matching set activeEvent,
 * pendingDown, pendingCancel, mainJob, cancelJob, lastUpTime and ignoreNext, and keys use jobs
 * stored by key id in pendingJobs. A pointer down records the active input, calls onPress or
 * onIndirectPress and, when onTrigger is set, launches a delayed job. A release goes to
 * finishWithPointer or finishWithEvent, which call onRelease and then performClick unless a flag
 * marks the press as already handled. resetState clears one pointer path, and cancelAllJobs
 * cancels key jobs on detach or key-input reset.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.List;

/** Tracks press and long-press gestures from pointer, indirect pointer and key input. */
public final class GestureTracker extends ClickableNodeBase {
    /**
     * Label attached to the long-press semantics action built in applySemantics.
     */
    public String key;
    public Invokable onTrigger;
    /**
     * When true, a trigger fired on release in onPointerEvent is followed by a haptic perform(0).
     */
    public boolean hapticEnabled = true;

    /**
     * Set by a down in the Main pass and cleared by finishWithPointer or resetState(false);
     * non-null means a direct press is in progress.
     */
    public MutableFlow activePointer;
    /**
     * Set true only when onTrigger fires on release; a press in this state finishes without
     * performClick.
     */
    public boolean committed;
    public boolean pendingStart;
    public FlowJob commitJob;
    public FlowJob startJob;
    /**
     * Uptime of the last direct release, compared with the next down's uptime for the 40 ms check;
     * -1 after a reset.
     */
    public long lastDownTime = -1L;
    /**
     * Makes finishWithPointer skip onRelease and the click for the current press, then is cleared
     * there.
     */
    public boolean ignoreNextUp;

    /**
     * Indirect counterpart of activePointer, set from the first change of a drag-start event.
     */
    public IndirectPointerInputChange activeEvent;
    public boolean pendingCancel;
    public boolean pendingDown;
    public FlowJob cancelJob;
    public FlowJob mainJob;
    /**
     * Uptime of the last indirect release, used for the same 40 ms check as lastDownTime.
     */
    public long lastUpTime = -1L;
    public boolean ignoreNext;

    /**
     * Maps a key id to the job launched on its key down; an entry means that key's press is
     * pending, so repeated downs do not launch a second job.
     */
    public final LongKeyMap pendingJobs = new LongKeyMap();
    /**
     * Holds PendingKeyPress values by key id; cancelAllJobs clears this map as well.
     */
    public final LongKeyMap pendingCallbacks = new LongKeyMap();

    /** Creates a gesture tracker with the given ids and callbacks. */
    public GestureTracker(
            final Invokable onRelease,
            final Invokable onTrigger,
            final EventSender eventSender,
            final String triggerKey,
            final String elementId,
            final boolean alwaysEmit,
            final boolean requireTargetHit
    ) {
        super(eventSender, null, alwaysEmit, requireTargetHit, elementId, null, onRelease);
        this.key = triggerKey;
        this.onTrigger = onTrigger;
    }

    /**
     * The long-press action is exposed only while onTrigger is non-null; its NodeCallback wraps
     * this node with selector 14.
     */
    @Override public void applySemantics(final WeatherSlot properties) {
        if (this.onTrigger != null) {
            properties.set(PropertyKeys.LONG_PRESS_ACTION, new LabeledAction(this.key, new NodeCallback(this, (byte) 14)));
        }
    }

    /**
     * Returns true only when a new job is launched; without onTrigger, or for a key that already
     * has a pending job, it returns false.
     */
    @Override public boolean onKeyDown(final KeyEvent keyEvent) {
        final long keyId = Notifier.toKeyId(keyEvent);
        final boolean[] handled = { false };

        if (this.onTrigger != null) {
            if (this.pendingJobs.get(keyId) == null) {
                this.pendingJobs.put(CoroutineBuilders.launch(getCoroutineScope(), null, null, new DelayedCleanupJob(this, null, (byte) 2), 3), keyId);

                handled[0] = true;
            }
        }

        final PendingKeyPress callback = (PendingKeyPress) this.pendingCallbacks.get(keyId);

        return handled[0];
    }

    /**
     * If the key's job is still active it is cancelled and a click follows; if it has already
     * finished, the click is skipped. A key with no stored job still clicks.
     */
    @Override public void onKeyUp(final KeyEvent keyEvent) {
        final long keyId = Notifier.toKeyId(keyEvent);
        boolean skipHandled = false;

        if (this.pendingJobs.get(keyId) != null) {
            final CancellableTask t = (CancellableTask) this.pendingJobs.get(keyId);

            if (t != null) {
                if (t.isActive()) {
                    t.cancel(null);
                }
                else {
                    skipHandled = true;
                }
            }

            // The entry is dropped in both cases, so the next key down for this id launches a
            // fresh job.
            this.pendingJobs.remove(keyId);
        }

        if (!skipHandled) {
            this.performClick();
        }
    }

    /**
     * Clears only the indirect-pointer state; the direct path is untouched.
     */
    @Override public void onIndirectCancel() {
        this.resetState(true);
    }

    @Override public void onDetach() {
        this.cancelAllJobs();
    }

    @Override public void onKeyInputReset() {
        this.cancelAllJobs();
    }

    /**
     * The stored press event is emitted only when both the sender and the event exist; it is then
     * cleared and only the direct path is reset.
     */
    @Override public void onPressCancelled() {
        if (eventSender != null && pressEvent != null) {
            eventSender.emit(new JsWrapper(pressEvent));
        }

        pressEvent = null;
        this.resetState(false);
    }

    /**
     * The Main pass handles downs and releases; the Final pass aborts an uncommitted press when
     * another handler consumed a change.
     */
    @Override public void onPointerEvent(final LoadResult pointerEvent, final LoadPhase pass, final long bounds) {
        super.onPointerEvent(pointerEvent, pass, bounds);

        if (pass == LoadPhase.Main) {
            if (this.activePointer != null) {
                // up is true when the event type equals 2.
                final boolean up = pointerEvent.eventType == 2;

                // A release after the commit job has finished, but before the press is committed,
                // fires onTrigger at once and marks the press committed.
                if (up && !this.committed && enabled && this.onTrigger != null
                        && this.commitJob != null && !this.commitJob.isActive()) {
                    if (this.commitJob != null) {
                        this.commitJob.cancel(null);
                    }

                    this.commitJob = null;
                    final Invokable cb = this.onTrigger;

                    if (cb != null) {
                        cb.invoke();
                    }

                    // Haptic feedback is read from the composition local at the moment the trigger
                    // fires.
                    if (this.hapticEnabled) {
                        ((HapticPlayer) ComposeNodeOps.readCompositionLocal(this, CompositionLocals.HAPTICS)).perform(0);
                    }

                    this.committed = true;
                }

                // After a trigger, every change is consumed for as long as any pointer is still
                // down; for example, with two fingers and one lifted, both changes are consumed
                // and the method returns. The press finishes only when no change remains down.
                if (this.committed) {
                    final List<MutableFlow> changes = pointerEvent.changes;
                    final int tChanges = changes.size();

                    for (int ch1 = 0; ch1 < tChanges; ++ch1) {
                        if (!ComposeDivider.isUp(changes.get(ch1))) {
                            final int tChanges2 = changes.size();

                            for (int ch2 = 0; ch2 < tChanges2; ++ch2) {
                                changes.get(ch2).consume();
                            }

                            return;
                        }
                    }

                    final MutableFlow change = changes.get(0);

                    change.consume();
                    this.finishWithPointer(change.uptimeMillis, this.activePointer);
                }
                else {
                    // Until every change is an unconsumed up, the press is checked each event: a
                    // change consumed elsewhere or one outside the bounds widened by touchPadding
                    // cancels it through resetState(false).
                    final List<MutableFlow> changes = pointerEvent.changes;
                    final int tChanges = changes.size();

                    for (int ch1 = 0; ch1 < tChanges; ++ch1) {
                        if (!ComposeDivider.isUnconsumedUp(changes.get(ch1))) {
                            // Padding computed from bounds, passed to isOutOfBounds as the allowed
                            // margin.
                            final long timeMillis = this.touchPadding(bounds);
                            final int tChanges2 = changes.size();

                            for (int ch2 = 0; ch2 < tChanges2; ++ch2) {
                                final MutableFlow change = changes.get(ch2);

                                if (change.isConsumed()) {
                                    this.resetState(false);

                                    return;
                                }

                                if (ComposeDivider.isOutOfBounds(change, bounds, timeMillis)) {
                                    this.resetState(false);

                                    return;
                                }
                            }

                            return;
                        }
                    }

                    final MutableFlow change = changes.get(0);

                    change.consume();
                    this.finishWithPointer(change.uptimeMillis, this.activePointer);
                }
            }
            else if (FlowHelper.hasDownChange(pointerEvent, true, false)) {
                final MutableFlow change = pointerEvent.changes.get(0);

                change.consume();
                this.activePointer = change;

                if (enabled) {
                    // A down that arrives while startJob is still active is checked against the
                    // last release. Release at 1000 and down at 1030 differ by 30 < 40, so
                    // ignoreNextUp is set and onPress is skipped, which makes the matching release
                    // a no-op. Otherwise pendingStart blocks the click on release and startJob is
                    // cancelled.
                    if (this.startJob != null && this.startJob.isActive()) {
                        ((ViewSettings) ComposeNodeOps.readCompositionLocal(this, CompositionLocals.VIEW_SETTINGS)).getClass();

                        if (change.uptimeMillis - this.lastDownTime < 40L) {
                            this.ignoreNextUp = true;

                            return;
                        }

                        this.pendingStart = true;

                        if (this.startJob != null) {
                            this.startJob.cancel(null);
                        }

                        this.startJob = null;
                    }

                    // committed is cleared before onPress so a new press never inherits a previous
                    // trigger.
                    this.committed = false;
                    this.onPress(change);

                    if (this.onTrigger != null) {
                        this.commitJob = CoroutineBuilders.launch(this.getCoroutineScope(), null, null, new DelayedCleanupJob(this, null, (byte) 0), 3);
                    }
                }
            }
        }
        else if (pass == LoadPhase.Final) {
            // While an uncommitted press is active, a consumed change that is not the tracked
            // pointer means another handler took the gesture, so the press is dropped.
            if (this.activePointer != null && !this.committed) {
                final List<MutableFlow> changes = pointerEvent.changes;
                final int tChanges = changes.size();

                for (int ch1 = 0; ch1 < tChanges; ++ch1) {
                    final MutableFlow change = changes.get(ch1);

                    if (change.isConsumed()) {
                        if (change != this.activePointer) {
                            this.resetState(false);

                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the same press state machine as onPointerEvent using the indirect fields, where a
     * release is a change with previousPressed true and pressed false.
     */
    @Override public void onIndirectPointerEvent(final FontCache event, final LoadPhase pass) {
        final List<IndirectPointerInputChange> changes = event.changes;

        this.ensurePointerSetup();

        // The ChildNode is created and delegated to only once; childNode caches it across events.
        if (this.enabled && this.childNode == null) {
            final ChildNode job = new ChildNode(this);

            this.delegate(job);
            this.childNode = job;
        }

        if (pass == LoadPhase.Main) {
            if (this.activeEvent == null) {
                final int tChanges = changes.size();

                for (int ch1 = 0; ch1 < tChanges; ++ch1) {
                    // Any change that starts dragging opens the press, but the first change in the
                    // list is the one tracked.
                    if (ComposeUiHelpers.isDraggingStart(changes.get(ch1))) {
                        final IndirectPointerInputChange change = (IndirectPointerInputChange) changes.get(0);
                        change.isConsumed = true;

                        this.activeEvent = change;

                        if (this.enabled) {
                            // Same 40 ms rule as the direct path, checked against lastUpTime.
                            if (this.cancelJob != null && this.cancelJob.isActive()) {
                                ((ViewSettings) ComposeNodeOps.readCompositionLocal(this, CompositionLocals.VIEW_SETTINGS)).getClass();

                                if (change.uptimeMillis - this.lastUpTime < 40L) {
                                    this.ignoreNext = true;

                                    return;
                                }

                                this.pendingCancel = true;

                                if (this.cancelJob != null) {
                                    this.cancelJob.cancel(null);
                                }

                                this.cancelJob = null;
                            }

                            this.pendingDown = false;
                            this.onIndirectPress(change);

                            if (this.onTrigger != null) {
                                this.mainJob = CoroutineBuilders.launch(this.getCoroutineScope(), null, null, new DelayedCleanupJob(this, null, (byte) 1), 3);
                            }
                        }

                        return;
                    }
                }
            }
            else if (this.pendingDown) {
                final int tChanges = changes.size();

                for (int ch1 = 0; ch1 < tChanges; ++ch1) {
                    final IndirectPointerInputChange change = changes.get(ch1);

                    if (!change.previousPressed || change.pressed) {
                        final int tChanges2 = changes.size();

                        for (int ch2 = 0; ch2 < tChanges2; ++ch2) {
                            changes.get(ch2).isConsumed = true;
                        }

                        return;
                    }
                }

                final IndirectPointerInputChange change = changes.get(0);
                change.isConsumed = true;

                this.finishWithEvent(change.uptimeMillis, this.activeEvent);
            }
            else {
                final int tChanges = changes.size();

                for (int ch1 = 0; ch1 < tChanges; ++ch1) {
                    final IndirectPointerInputChange change = changes.get(ch1);

                    if (change.isConsumed || !change.previousPressed || change.pressed) {
                        final float threshold = ((ViewSettings) ComposeNodeOps.readCompositionLocal(this, CompositionLocals.VIEW_SETTINGS)).touchSlop();

                        final int tChanges2 = changes.size();

                        for (int ch2 = 0; ch2 < tChanges2; ++ch2) {
                            final IndirectPointerInputChange c = changes.get(ch2);
                            final boolean changedTooMuch = Math.abs(OffsetValue.distance(OffsetValue.minus(c.position, this.activeEvent.position))) > threshold;

                            if (c.isConsumed || changedTooMuch) {
                                this.resetState(true);

                                return;
                            }
                        }

                        return;
                    }
                }

                final IndirectPointerInputChange change = changes.get(0);
                change.isConsumed = true;

                this.finishWithEvent(change.uptimeMillis, this.activeEvent);
            }

            return;
        }

        // In the Final pass, a change consumed by another handler cancels an indirect press that
        // is not pendingDown.
        if (pass == LoadPhase.Final) {
            if (this.activeEvent != null) {
                if (!this.pendingDown) {
                    final int tChanges = changes.size();

                    for (int ch1 = 0; ch1 < tChanges; ++ch1) {
                        final IndirectPointerInputChange change = changes.get(ch1);

                        if (change.isConsumed) {
                            if (change != this.activeEvent) {
                                this.resetState(true);

                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * true clears the indirect fields and false clears the direct ones; either way that path's
     * jobs are cancelled, its timestamp returns to -1 and its ignore flag is cleared before
     * onStateReset is told which path was reset.
     */
    public void resetState(final boolean keepConsuming) {
        if (keepConsuming) {
            this.activeEvent = null;

            if (this.mainJob != null) {
                this.mainJob.cancel(null);
            }

            this.mainJob = null;

            if (this.cancelJob != null) {
                this.cancelJob.cancel(null);
            }

            this.cancelJob = null;
            this.pendingCancel = false;
            this.pendingDown = false;
            this.lastUpTime = -1L;
            this.ignoreNext = false;
        }
        else {
            this.activePointer = null;

            if (this.commitJob != null) {
                this.commitJob.cancel(null);
            }

            this.commitJob = null;

            if (this.startJob != null) {
                this.startJob.cancel(null);
            }

            this.startJob = null;
            this.pendingStart = false;
            this.committed = false;
            this.lastDownTime = -1L;
            this.ignoreNextUp = false;
        }

        this.onStateReset(keepConsuming);
    }

    /**
     * Calls onRelease and records the release time only when enabled and not ignoring; the click
     * also needs neither committed nor pendingStart. The direct state is cleared in every case,
     * whether or not the click ran.
     */
    public void finishWithPointer(final long upTimeMs, final MutableFlow pointer) {
        if (this.enabled && !this.ignoreNextUp) {
            this.onRelease(pointer.position, false);
            this.lastDownTime = upTimeMs;

            if (!this.committed && !this.pendingStart) {
                this.performClick();
            }
        }

        this.activePointer = null;
        this.ignoreNextUp = false;
        this.pendingStart = false;

        if (this.commitJob != null) {
            this.commitJob.cancel(null);
        }

        this.commitJob = null;
        this.committed = false;
    }

    /**
     * Indirect counterpart of finishWithPointer: onRelease receives true, lastUpTime is updated,
     * and the click requires neither pendingDown nor pendingCancel.
     */
    public void finishWithEvent(final long upTimeMs, final IndirectPointerInputChange event) {
        if (this.enabled && !this.ignoreNext) {
            this.onRelease(event.position, true);
            this.lastUpTime = upTimeMs;

            if (!this.pendingDown && !this.pendingCancel) {
                this.performClick();
            }
        }

        this.activeEvent = null;
        this.ignoreNext = false;
        this.pendingCancel = false;

        if (this.mainJob != null) {
            this.mainJob.cancel(null);
        }

        this.mainJob = null;
        this.pendingDown = false;
    }

    /**
     * Cancels each stored key job by walking the map's metadata words, each covering eight
     * one-byte slots, before clearing both maps.
     */
    public void cancelAllJobs() {
        // Walk the occupied slots of each map's metadata groups.
        final LongKeyMap jobs = this.pendingJobs;
        final Object[] jobValues = jobs.values;
        final long[] jobMetadata = jobs.metadata;
        final int lastJobGroup = jobMetadata.length - 2;

        if (lastJobGroup >= 0) {
            int group = 0;

            while (true) {
                long word = jobMetadata[group];

                // A word is scanned only when the mask test fails, so words that cannot hold
                // entries are skipped.
                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Gives 8 slots for every word before the last and 7 for the last: with group
                    // 0 and last 3, ~(-3) >>> 31 is 0, while with group equal to last, ~0 >>> 31
                    // is 1.
                    final int slots = 8 - (~(group - lastJobGroup) >>> 31);

                    for (int slot = 0; slot < slots; slot++) {
                        // A byte below 128 marks an occupied slot, whose value lives at index
                        // group * 8 + slot.
                        if ((word & 0xffL) < 128L) {
                            ((CancellableTask) jobValues[(group << 3) + slot]).cancel(null);
                        }

                        word >>= 8;
                    }

                    // Only the last word yields fewer than 8 slots, so this ends the walk.
                    if (slots != 8) {
                        break;
                    }
                }

                if (group == lastJobGroup) {
                    break;
                }

                group++;
            }
        }

        jobs.clear();

        // Same metadata walk over pendingCallbacks.
        final LongKeyMap callbacks = this.pendingCallbacks;
        final Object[] callbackValues = callbacks.values;
        final long[] callbackMetadata = callbacks.metadata;
        final int lastCallbackGroup = callbackMetadata.length - 2;

        if (lastCallbackGroup >= 0) {
            int group = 0;

            while (true) {
                long word = callbackMetadata[group];

                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    final int slots = 8 - (~(group - lastCallbackGroup) >>> 31);

                    for (int slot = 0; slot < slots; slot++) {
                        if ((word & 0xffL) < 128L) {
                            ((PendingKeyPress) callbackValues[(group << 3) + slot]).getClass();
                            throw null;
                        }

                        word >>= 8;
                    }

                    if (slots != 8) {
                        break;
                    }
                }

                if (group == lastCallbackGroup) {
                    break;
                }

                group++;
            }
        }

        callbacks.clear();
    }
}
