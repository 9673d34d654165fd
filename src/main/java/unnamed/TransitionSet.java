/*
 * Groups child transitions and forwards the transition lifecycle to them: target changes, value
 * capture, animator creation, pause, resume, cancel and seeking. Children play together by
 * default, or in list order when playTogether is false; start chains each child to the next
 * through listeners, and updateTotalDuration records each child's seekOffset. Settings pushed to
 * the current children are also kept on the set, the duration in its field and the rest as
 * valueType bits, so addTransition applies them to children added later. Each child's mMessage
 * points back to the owning set.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class TransitionSet extends BaseTransition2 {
    /**
     * Set by start to the number of children before any child is started.
     */
    public int childCount;
    /**
     * True runs all children at once; false runs them in list order, each after the previous one.
     */
    public boolean playTogether = true;
    /**
     * Every read casts the elements to BaseTransition2, so any other element would throw
     * ClassCastException.
     */
    public ArrayList transitions = new ArrayList<>();
    public boolean started = false;
    // Bit flags for properties pushed down to children: 1 interpolator, 2 value flags, 4 path motion, 8 epicenter
    public int valueType = 0;

    @Override
    public final BaseTransition2 addListener(TransitionListener listener) {
        // Returns this set rather than the base result, so calls can be chained on the set.
        super.addListener(listener);
        return this;
    }

    @Override
    public final void addTarget(View target) {
        // Adds the view to every child, then to the set's own targets.
        for (int i = 0; i < this.transitions.size(); i++) {
            ((BaseTransition2)this.transitions.get(i)).addTarget(target);
        }
        this.targets.add(target);
    }

    @Override
    public final void cancel() {
        // Cancels the set first, then each child in list order.
        super.cancel();
        int size = this.transitions.size();
        int i = 0;
        while (i < size) {
            ((BaseTransition2)this.transitions.get(i)).cancel();
            i = i + 1;
        }
    }

    @Override
    public final void captureEndValues(TransitionValues values) {
        View view = values.view;
        // Captures only when both the set and a child accept the view, and records each child that
        // captured in values.targetedTransitions.
        if (this.isReady(view)) {
            ArrayList transitions = this.transitions;
            int size = transitions.size();
            int i = 0;
            while (i < size) {
                BaseTransition2 transition = (BaseTransition2)transitions.get(i);
                i = i + 1;
                if (transition.isReady(view)) {
                    transition.captureEndValues(values);
                    values.targetedTransitions.add(transition);
                }
            }
        }
    }

    @Override
    public final void captureStartValues(TransitionValues values) {
        View view = values.view;
        // Mirrors captureEndValues: the same isReady checks and targetedTransitions bookkeeping,
        // for start values.
        if (this.isReady(view)) {
            ArrayList transitions = this.transitions;
            int size = transitions.size();
            int i = 0;
            while (i < size) {
                BaseTransition2 transition = (BaseTransition2)transitions.get(i);
                i = i + 1;
                if (transition.isReady(view)) {
                    transition.captureStartValues(values);
                    values.targetedTransitions.add(transition);
                }
            }
        }
    }

    @Override
    public final void captureValues(TransitionValues values) {
        // Forwards to every child without the isReady checks used by the start and end capture
        // methods.
        int size = this.transitions.size();
        int i = 0;
        while (i < size) {
            ((BaseTransition2)this.transitions.get(i)).captureValues(values);
            i = i + 1;
        }
    }

    @Override
    public final BaseTransition2 clone() {
        // Replaces the list taken over from super.clone with clones of each child whose mMessage
        // points at the new set, so the copy and the original share no child.
        TransitionSet set = (TransitionSet)super.clone();
        set.transitions = new ArrayList<>();
        int size = this.transitions.size();
        int i = 0;
        while (i < size) {
            BaseTransition2 transition = ((BaseTransition2)this.transitions.get(i)).clone();
            set.transitions.add(transition);
            transition.mMessage = set;
            i = i + 1;
        }
        return set;
    }

    @Override
    public final void createAnimators(ViewGroup sceneRoot, KeyBuilder startValues, KeyBuilder endValues, ArrayList startValuesList, ArrayList targetValuesList) {
        // Pushes the set's start delay into children before they build animators: into every child
        // when playing together, but only into the first in sequence, since the later ones start
        // after the previous child. With a set delay of 100, a child delay of 50 becomes 150 and a
        // child delay of 0 becomes 100. A set delay of 0 changes nothing.
        long l = this.startDelay;
        int size = this.transitions.size();
        int i = 0;
        while (i < size) {
            BaseTransition2 transition = (BaseTransition2)this.transitions.get(i);
            if (l > 0L && (this.playTogether || i == 0)) {
                long l1 = transition.startDelay;
                if (l1 > 0L) {
                    transition.setStartDelay(l1 + l);
                } else {
                    transition.setStartDelay(l);
                }
            }
            transition.createAnimators(sceneRoot, startValues, endValues, startValuesList, targetValuesList);
            i = i + 1;
        }
    }

    public final BaseTransition2 getTransitionAt(int index) {
        // Returns null instead of throwing for an index outside the list.
        if (index >= 0 && index < this.transitions.size()) {
            return (BaseTransition2)this.transitions.get(index);
        }
        return null;
    }

    @Override
    public final boolean hasAnimators() {
        // True as soon as any child has animators; an empty set returns false.
        int i = 0;
        while (i < this.transitions.size()) {
            if (((BaseTransition2)this.transitions.get(i)).hasAnimators()) {
                return true;
            }
            i = i + 1;
        }
        return false;
    }

    @Override
    public final boolean supportsSeeking() {
        // Seeking works only if every child supports it; an empty set returns true.
        int size = this.transitions.size();
        int i = 0;
        while (i < size) {
            if (!((BaseTransition2)this.transitions.get(i)).supportsSeeking()) {
                return false;
            }
            i = i + 1;
        }
        return true;
    }

    @Override
    public final void pause(View sceneRoot) {
        // Pauses the set, then each child with the same scene root.
        super.pause(sceneRoot);
        int size = this.transitions.size();
        int i = 0;
        while (i < size) {
            ((BaseTransition2)this.transitions.get(i)).pause(sceneRoot);
            i = i + 1;
        }
    }

    @Override
    public final void resume(View sceneRoot) {
        // Resumes the set, then each child in list order.
        super.resume(sceneRoot);
        int size = this.transitions.size();
        int i = 0;
        while (i < size) {
            ((BaseTransition2)this.transitions.get(i)).resume(sceneRoot);
            i = i + 1;
        }
    }

    @Override
    public final void start() {
        // An empty set still reports a start and an end to its listeners at once, so they see a
        // complete run.
        if (this.transitions.isEmpty()) {
            this.notifyStart();
            this.notifyEnd();
            return;
        }
        // One shared listener with this set as owner is added to every child before childCount is
        // set.
        TransitionSetListener listener = new TransitionSetListener();
        listener.owner = this;
        ArrayList transitions = this.transitions;
        int size = transitions.size();
        int i = 0;
        while (i < size) {
            Object child = transitions.get(i);
            i = i + 1;
            ((BaseTransition2)child).addSetListener(listener);
        }
        this.childCount = this.transitions.size();
        if (!this.playTogether) {
            // Chain each child to start when the previous one ends
            int index = 1;
            while (index < this.transitions.size()) {
                BaseTransition2 transition = (BaseTransition2)this.transitions.get(index - 1);
                BaseTransition2 next = (BaseTransition2)this.transitions.get(index);
                // For children A, B and C, A gets a listener holding B and B gets one holding C; C
                // gets none.
                transition.addSetListener(new TransitionSetListener(next, (byte) 2));
                index = index + 1;
            }
            // Only the first child is started here; the chained listeners reach the rest.
            BaseTransition2 transition = (BaseTransition2)this.transitions.get(0);
            if (transition != null) {
                transition.start();
            }
            return;
        }
        // When playing together, every child is started in list order.
        ArrayList children = this.transitions;
        int count = children.size();
        int j = 0;
        while (j < count) {
            Object child = children.get(j);
            j = j + 1;
            ((BaseTransition2)child).start();
        }
    }

    @Override
    public final void setCurrentPlayTime(long playTime, long lastPlayTime) {
        // Seeks from lastPlayTime to playTime. A nested set (mMessage not null) ignores a seek
        // where both times are below 0 or both are above totalDuration; a top-level set always
        // proceeds.
        long totalDuration = this.totalDuration;
        if (this.mMessage == null || (playTime >= 0L || lastPlayTime >= 0L) && (playTime <= totalDuration || lastPlayTime <= totalDuration)) {
            int i = 0;
            // A backward seek is passed as reversed to the START and END notifications.
            boolean reversed = playTime < lastPlayTime;
            // START is sent when the seek enters the range from below 0 or from past the end. With
            // a total of 500, both −10 to 20 and 600 to 400 notify and clear ended.
            if (playTime >= 0L && lastPlayTime < 0L || playTime <= totalDuration && lastPlayTime > totalDuration) {
                this.ended = false;
                this.notifyListeners(this, TransitionEvent.START, reversed);
            }
            if (!this.playTogether) {
                // Find the child that was playing at the last play time
                int index = 1;
                // Stops at the first child whose seekOffset exceeds lastPlayTime, so current
                // becomes the last child that had begun by then. With offsets 0, 300 and 700 and
                // lastPlayTime 400, index stops at 2 and current is 1.
                while (index < this.transitions.size()) {
                    if (((BaseTransition2)this.transitions.get(index)).seekOffset > lastPlayTime) {
                        break;
                    }
                    index = index + 1;
                }
                int current = index - 1;
                // Going forward, children from current onward get times relative to their own
                // offset, stopping at one that playTime has not reached. Continuing the example
                // with playTime 800, child 1 gets 500 and child 2 gets 100.
                if (playTime >= lastPlayTime) {
                    for (; current < this.transitions.size(); current++) {
                        BaseTransition2 transition = (BaseTransition2)this.transitions.get(current);
                        long offset = transition.seekOffset;
                        long childTime = playTime - offset;
                        if (childTime < 0L) {
                            break;
                        }
                        transition.setCurrentPlayTime(childTime, lastPlayTime - offset);
                    }
                } else {
                    // Going backward, children from current down to 0 are rewound, stopping after
                    // the first one still at or past its start. From 800 back to 100, child 2 gets
                    // −600, child 1 gets −200 and child 0 gets 100.
                    for (; current >= 0; current--) {
                        BaseTransition2 transition = (BaseTransition2)this.transitions.get(current);
                        long offset = transition.seekOffset;
                        long childTime = playTime - offset;
                        transition.setCurrentPlayTime(childTime, lastPlayTime - offset);
                        if (childTime >= 0L) {
                            break;
                        }
                    }
                }
            } else {
                // When playing together, every child gets the same times unchanged.
                for (; i < this.transitions.size(); i++) {
                    ((BaseTransition2)this.transitions.get(i)).setCurrentPlayTime(playTime, lastPlayTime);
                }
            }
            // Only a nested set sends END, when the seek passes the end or drops from 0 or more to
            // below 0; ended is set only in the forward case.
            if (this.mMessage != null && (playTime > totalDuration && lastPlayTime <= totalDuration || playTime < 0L && lastPlayTime >= 0L)) {
                if (playTime > totalDuration) {
                    this.ended = true;
                }
                this.notifyListeners(this, TransitionEvent.END, reversed);
            }
        }
    }

    /**
     * Adopts the child and applies the set's settings: the duration when it is not negative, plus
     * each setting whose valueType bit is on. After setInterpolator and setEpicenterCallback,
     * valueType is 9, so a new child gets the interpolator and the epicenter callback but not path
     * motion or value flags.
     */
    public final void addTransition(BaseTransition2 transition) {
        this.transitions.add(transition);
        transition.mMessage = this;
        long duration = this.duration;
        if (duration >= 0L) {
            transition.setDuration(duration);
        }
        if ((this.valueType & 1) != 0) {
            transition.setInterpolator(this.interpolator);
        }
        if ((this.valueType & 2) != 0) {
            transition.setValueFlags();
        }
        if ((this.valueType & 4) != 0) {
            transition.setPathMotion(this.pathMotion);
        }
        if ((this.valueType & 8) != 0) {
            transition.setEpicenterCallback(this.epicenterCallback);
        }
    }

    @Override
    public final void removeTarget(View sceneRoot) {
        // Removes the view from each child, then from the set's own targets.
        int i = 0;
        while (i < this.transitions.size()) {
            ((BaseTransition2)this.transitions.get(i)).removeTarget(sceneRoot);
            i = i + 1;
        }
        this.targets.remove(sceneRoot);
    }

    @Override
    public final String toString(String indent) {
        // Appends each child on its own line, indented two spaces more than the set, so nested
        // sets indent deeper at each level.
        String result = super.toString(indent);
        int i = 0;
        while (i < this.transitions.size()) {
            result = result + "\n" + ((BaseTransition2)this.transitions.get(i)).toString(indent.concat("  "));
            i = i + 1;
        }
        return result;
    }

    @Override
    public final void setDuration(long duration) {
        // The duration is stored even when negative, but only a value of 0 or more reaches the
        // children. The null check matters because a superclass constructor runs before the list
        // field is initialized.
        this.duration = duration;
        if (duration >= 0L) {
            ArrayList transitions = this.transitions;
            if (transitions != null) {
                int size = transitions.size();
                int i = 0;
                while (i < size) {
                    ((BaseTransition2)this.transitions.get(i)).setDuration(duration);
                    i = i + 1;
                }
            }
        }
    }

    @Override
    public final void setEpicenterCallback(EpicenterCallback epicenterCallback) {
        // Bit 8 makes addTransition hand this callback to children added later.
        this.epicenterCallback = epicenterCallback;
        this.valueType |= 8;
        int size = this.transitions.size();
        int i = 0;
        while (i < size) {
            ((BaseTransition2)this.transitions.get(i)).setEpicenterCallback(epicenterCallback);
            i = i + 1;
        }
    }

    @Override
    public final void setInterpolator(TimeInterpolator interpolator) {
        // Bit 1 makes addTransition pass the interpolator field, which is assigned after the
        // current children are updated.
        this.valueType |= 1;
        ArrayList transitions = this.transitions;
        if (transitions != null) {
            int size = transitions.size();
            int i = 0;
            while (i < size) {
                ((BaseTransition2)this.transitions.get(i)).setInterpolator(interpolator);
                i = i + 1;
            }
        }
        this.interpolator = interpolator;
    }

    @Override
    public final void setPathMotion(FileFactory pathMotion) {
        // The superclass call stores the path motion; bit 4 makes addTransition pass
        // this.pathMotion to children added later.
        super.setPathMotion(pathMotion);
        this.valueType |= 4;
        if (this.transitions != null) {
            int i = 0;
            while (i < this.transitions.size()) {
                ((BaseTransition2)this.transitions.get(i)).setPathMotion(pathMotion);
                i = i + 1;
            }
        }
    }

    @Override
    public final void setValueFlags() {
        // Bit 2 makes addTransition call setValueFlags on children added later.
        this.valueType |= 2;
        int size = this.transitions.size();
        int i = 0;
        while (i < size) {
            ((BaseTransition2)this.transitions.get(i)).setValueFlags();
            i = i + 1;
        }
    }

    @Override
    public final void setStartDelay(long startDelay) {
        // The delay is only stored here and is not pushed to children; createAnimators adds it to
        // child delays.
        this.startDelay = startDelay;
    }

    @Override
    public final void updateTotalDuration() {
        // Recomputes totalDuration from zero: the longest child when playing together, or the sum
        // when in sequence. Children of 400, 200 and 300 give 400 together; in sequence they give
        // offsets 0, 400 and 600 and a total of 900. Each call also adds a new listener holding
        // this set to every child.
        this.totalDuration = 0L;
        TransitionSetListener listener = new TransitionSetListener(this, (byte) 0);
        int i = 0;
        while (i < this.transitions.size()) {
            BaseTransition2 transition = (BaseTransition2)this.transitions.get(i);
            transition.addSetListener(listener);
            // Each child's total is recomputed first, so nested sets are measured from the
            // innermost level outward.
            transition.updateTotalDuration();
            long totalDuration = transition.totalDuration;
            boolean playTogether = this.playTogether;
            long currentTotal = this.totalDuration;
            if (playTogether) {
                this.totalDuration = Math.max(currentTotal, totalDuration);
            } else {
                // In sequence each child starts where the previous ones end
                transition.seekOffset = currentTotal;
                this.totalDuration = currentTotal + totalDuration;
            }
            i = i + 1;
        }
    }

}
