/*
 * Drives which mascot animation plays and publishes every change as a PalPlaybackState through
 * setState to the update callback. play moves queued chat messages from actionQueue into
 * currentAction and hands them to toChat. skip, reset and cancelActions end them, and reset or
 * cancelActions may then call stop to choose what follows. stop picks the next animation from the
 * scene's playback JSON: a think animation, a queued thought, the cycling still list or a
 * mood-matched idle. An animation id only counts once enter accepts it for the current scene, so
 * nothing can be shown until setScene has run.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

import org.json.JSONObject;

public final class StoryStateMachine {
    /**
     * Message being played; while non-null, play refuses to start another, and skip and
     * setThinking take effect.
     */
    public PalMessage currentAction;
    /**
     * Id set by listen; while set, speedUp does nothing and skip publishes the 2.0 factor instead
     * of resetting.
     */
    public String currentActionId;
    /**
     * Reaction animation kept by reset; while non-null, play starts nothing until cancelActions or
     * clearAll clears it.
     */
    public String fallbackId;
    /**
     * Still id stored by stop for later use; after an idle animation, stop shows this id when it
     * is set.
     */
    public String nextIdleId;
    public boolean isSkipped;
    public boolean isThinking;
    public boolean thinkEnabled;
    /**
     * Checked against the min and maxExclusive bounds in idleSentimentRules; starts at 1.0.
     */
    public double mood;
    public boolean noAction;
    public String pendingEventId;
    public boolean processed;
    public final Random random;
    public final PalViewModelAction repository;
    public Mascot scene;
    public PalPlaybackState state;
    public final Function1<PalMessage, Unit> toChat;
    public final Function0<Unit> toRequest;
    public final Function0<Unit> resetCallback;
    public final Function1<PalPlaybackState, Unit> update;
    public final LinkedHashSet<String> visitedActions;
    /**
     * Animation ids that stop tries before the still and idle lists, taken from the front.
     */
    public final ArrayDeque<String> thoughtQueue = new ArrayDeque<>();
    public final ArrayDeque<PalMessage> actionQueue = new ArrayDeque<>();
    public final ArrayDeque<String> tempQueue = new ArrayDeque<>();

    public StoryStateMachine(Function1<PalPlaybackState, Unit> update, Function1<PalMessage, Unit> toChat, Function0<Unit> toRequest, Function0<Unit> resetCallback, PalViewModelAction repository) {
        Random random = Random.Default;
        this.update = update;
        this.toChat = toChat;
        this.toRequest = toRequest;
        this.resetCallback = resetCallback;
        this.repository = repository;
        this.random = random;
        this.state = new PalPlaybackState(0, 63);
        this.mood = 1.0d;
        this.visitedActions = new LinkedHashSet<>();
    }

    /**
     * Publishes the 2.0 factor on the current state unless listen set currentActionId, or the
     * think animation is showing while thinking is enabled; in that case the state is left as is.
     */
    public final void speedUp() {
        if (this.currentActionId == null) {
            if (this.thinkEnabled) {
                String name = this.state.mode;
                Mascot scene = this.scene;
                if (Objects.equals(name, scene != null ? JsonUtils.optString(scene.playback, "think", "") : null)) {
                    return;
                }
            }
            setState(PalPlaybackState.copy(this.state, null, 0, false, false, 2.0f, false, 47));
        }
    }

    /**
     * Marks the message processed, so later setThinking calls are ignored. Without a listen id,
     * the message ends at once through reset; with one, only the 2.0 factor is published and
     * currentAction stays.
     */
    public final void skip() {
        if (this.currentAction != null) {
            this.processed = true;
            this.tempQueue.clear();
            this.resetCallback.invoke();
            setState(PalPlaybackState.copy(this.state, null, 0, false, false, this.currentActionId != null ? 2.0f : 1.0f, false, 39));
            if (this.currentActionId == null) {
                reset();
            }
        }
    }

    /**
     * Acts only while an unskipped message is current. The published flag is true when thinking
     * ends or listen set noAction, e.g. thinking=true with noAction=false publishes false.
     */
    public final void setThinking(boolean thinking) {
        if (this.currentAction != null && !this.processed) {
            this.isThinking = thinking;
            if (this.currentActionId != null) {
                setState(PalPlaybackState.copy(this.state, null, 0, false, !thinking || this.noAction, 0.0f, false, 55));
            }
        }
    }

    /**
     * Pure check with no state change: an id is usable when it is non-blank, not in visitedActions
     * and a key of the scene's animations. It always returns false when there is no scene.
     */
    public final boolean enter(String action) {
        if (action != null && !action.isBlank() && !this.visitedActions.contains(action)) {
            Mascot scene = this.scene;
            if (scene != null && scene.animations.has(action)) {
                return true;
            }
        }
        return false;
    }

    /**
     * clearAll runs first, and it nulls scene and turns thinkEnabled off, so the new scene must be
     * assigned after it. The initial animation is shown only when autoEnter is set and enter
     * accepts it; otherwise the fallback is shown, and show ignores it if enter rejects it.
     */
    public final void setScene(Mascot scene, boolean autoEnter) {
        JSONObject behavior = scene.playback;
        clearAll();
        this.scene = scene;
        this.visitedActions.clear();
        if (autoEnter && enter(JsonUtils.optString(behavior, "initial", ""))) {
            String key = JsonUtils.optString(behavior, "initial", "");
            show(key, false);
            return;
        }
        show(getFallbackId(), false);
    }

    /**
     * Ends the current message. If its action matches an entry in the playback action list, that
     * animation becomes fallbackId and is shown, which also keeps play from taking the next queued
     * message; otherwise stop chooses from the current mode.
     */
    public final void reset() {
        PalMessage curAction = this.currentAction;
        String save = null;
        if (curAction != null) {
            String id = curAction.action;
            if (hasReactionMatch(id)) {
                save = id;
            }
        }
        this.resetCallback.invoke();
        this.currentAction = null;
        this.currentActionId = null;
        this.tempQueue.clear();
        this.noAction = false;
        this.processed = false;
        this.isSkipped = false;
        this.isThinking = false;
        setState(PalPlaybackState.copy(this.state, null, 0, false, false, 1.0f, false, 7));
        if (save != null) {
            this.fallbackId = save;
            show(save, false);
        } else {
            stop(this.state.mode);
        }
    }

    /**
     * show ignores any id that enter rejects. An accepted id is published with the revision raised
     * by one, so showing the same id twice still gives a new revision.
     */
    public final void show(String id, boolean thinking) {
        if (enter(id)) {
            PalPlaybackState state = this.state;
            setState(PalPlaybackState.copy(state, id, state.revision + 1, thinking, false, 1.0f, false, 32));
        }
    }

    /**
     * Chooses what follows reason, the id that just played, and does nothing without a scene.
     * Order: the think animation when enabled, then a queued message via play, then the first
     * valid queued thought, then the still and idle lists.
     */
    public final void stop(String reason) {
        Mascot scene = this.scene;
        if (scene != null) {
            JSONObject playback = scene.playback;
            String thinkId = JsonUtils.optString(playback, "think", "");
            if (this.thinkEnabled && enter(thinkId)) {
                show(thinkId, true);
                return;
            }
            if (!play()) {
                while (!this.thoughtQueue.isEmpty()) {
                    // Thoughts that enter rejects are dropped for good, not kept for later.
                    String entry = this.thoughtQueue.removeFirst();
                    if (enter(entry)) {
                        show(entry, false);
                        return;
                    }
                }
                // next starts as the fallback, which is the first valid still. stillValid is the
                // second still, or the fallback when there are fewer than two.
                ArrayList stillCandidate = getStillCandidates();
                String next = getFallbackId();
                String stillValid = stillCandidate.size() > 1 ? (String) stillCandidate.get(1) : null;
                if (stillValid == null) {
                    stillValid = next;
                }
                Iterable idleIds = JsonUtils.stringList("idle", playback);
                ArrayList idleCandidate = new ArrayList();
                for (Object path : idleIds) {
                    if (enter((String) path)) {
                        idleCandidate.add(path);
                    }
                }
                // After the initial animation, the fallback is shown and the second still is
                // stored for the next round.
                if (!Objects.equals(reason, JsonUtils.optString(playback, "initial", ""))) {
                    JSONObject reactions = playback.optJSONObject("reactions");
                    List reactionIds;
                    if (reactions != null) {
                        Iterator<String> keys = reactions.keys();
                        // The animation ids the reactions name.
                        reactionIds = new ArrayList();
                        while (keys.hasNext()) {
                            String reactionId = JsonUtils.optString(reactions, keys.next(), "");
                            if (!reactionId.isEmpty()) {
                                reactionIds.add(reactionId);
                            }
                        }
                    } else {
                        reactionIds = null;
                    }
                    // A reaction is handled like the initial animation: the fallback now, with the
                    // second still stored.
                    if (!(reactionIds == null ? Collections.emptyList() : reactionIds).contains(reason)) {
                        // An idle gives way to the still that an earlier call stored in
                        // nextIdleId, or to the fallback when none is stored.
                        if (idleCandidate.contains(reason)) {
                            String nextIdle = this.nextIdleId;
                            if (nextIdle != null) {
                                next = nextIdle;
                            }
                        } else {
                            String following;
                            if (stillCandidate.isEmpty()) {
                                following = next;
                            } else {
                                // Takes the still after reason, wrapping at the end: for [a, b,
                                // c], b gives c and c gives a. An id not in the list maps to index
                                // 0 + 1, so it gives b, and a single still always gives itself.
                                int index = stillCandidate.indexOf(reason);
                                following = (String) stillCandidate.get(((index < 0 ? 0 : index) + 1) % stillCandidate.size());
                            }
                            this.nextIdleId = following;
                            // An idle qualifies only if idleSentimentRules has an entry for it and
                            // mood lies within its optional min (inclusive) and maxExclusive
                            // bounds; without a rules object none qualify. E.g. mood 0.4 meets
                            // {min 0.2, maxExclusive 0.5} but not {min 0.5}.
                            JSONObject sentimentRulesJSON = scene.raw.optJSONObject("idleSentimentRules");
                            ArrayList validTargets = new ArrayList();
                            for (Object candidate : idleCandidate) {
                                String idleId = (String) candidate;
                                if (sentimentRulesJSON != null) {
                                    JSONObject rule = sentimentRulesJSON.optJSONObject(idleId);
                                    if (rule != null && (!rule.has("min") || this.mood >= rule.optDouble("min"))
                                            && (!rule.has("maxExclusive") || this.mood < rule.optDouble("maxExclusive"))) {
                                        validTargets.add(candidate);
                                    }
                                }
                            }
                            Random random = this.random;
                            // When some idles qualify, a coin flip picks one at random; otherwise
                            // the still just stored in nextIdleId is shown.
                            if (!validTargets.isEmpty() && random.nextBoolean()) {
                                if (validTargets.isEmpty()) {
                                    throw new java.util.NoSuchElementException("Collection is empty.");
                                }
                                next = (String) validTargets.get(random.nextInt(validTargets.size()));
                            } else {
                                String nextIdle = this.nextIdleId;
                                if (nextIdle != null) {
                                    next = nextIdle;
                                }
                            }
                        }
                    } else {
                        this.nextIdleId = stillValid;
                    }
                } else {
                    this.nextIdleId = stillValid;
                }
                show(next, false);
            }
        }
    }

    /**
     * currentActionId blocks speedUp and changes skip, and noAction forces the setThinking flag to
     * true. The event is shown first, then a copy of that state is published with the flag set and
     * a 0.0 factor.
     */
    public final void listen(String event) {
        this.currentActionId = event;
        this.noAction = true;
        show(event, false);
        setState(PalPlaybackState.copy(this.state, null, 0, false, true, 0.0f, false, 55));
    }

    /**
     * Returns the first valid still id, else the scene's poster entry. With no scene it returns
     * the empty string, so callers never receive null.
     */
    public final String getFallbackId() {
        String m = (String) (getStillCandidates().isEmpty() ? null : getStillCandidates().get(0));
        if (m == null) {
            Mascot mascot = this.scene;
            String poster = mascot != null ? JsonUtils.optString(mascot.playback, "poster", "") : null;
            if (poster == null) {
                return "";
            }
            return poster;
        }
        return m;
    }

    /**
     * Only messages with a voice are queued. A message whose id matches the current one or one
     * already queued is dropped, e.g. enqueuing m1 twice leaves one m1. play is tried at once when
     * nothing is shown or the current state loops; if messages still wait after that, speedUp
     * runs.
     */
    public final void enqueueAction(PalMessage action) {
        String id = action.id;
        if (action.voice != null) {
            PalMessage curAction = this.currentAction;
            if (!Objects.equals(curAction != null ? curAction.id : null, id)) {
                ArrayDeque<PalMessage> queue = this.actionQueue;
                if (!queue.isEmpty()) {
                    Iterator iterator = queue.iterator();
                    while (iterator.hasNext()) {
                        if (((PalMessage) iterator.next()).id.equals(id)) {
                            return;
                        }
                    }
                }
                queue.addLast(action);
                if (this.state.mode.length() == 0 || this.state.loops) {
                    play();
                }
                if (!queue.isEmpty()) {
                    speedUp();
                }
            }
        }
    }

    /**
     * Unlike cancelActions, this also empties thoughtQueue and visitedActions and drops the scene
     * and thinkEnabled. It then publishes a fresh state whose revision is one above the old one.
     */
    public final void clearAll() {
        this.resetCallback.invoke();
        this.actionQueue.clear();
        this.thoughtQueue.clear();
        this.tempQueue.clear();
        this.visitedActions.clear();
        this.currentAction = null;
        this.currentActionId = null;
        this.pendingEventId = null;
        this.fallbackId = null;
        this.nextIdleId = null;
        this.processed = false;
        this.isSkipped = false;
        this.isThinking = false;
        this.noAction = false;
        this.thinkEnabled = false;
        this.scene = null;
        setState(new PalPlaybackState(this.state.revision + 1, 61));
    }

    /**
     * Starts the head of actionQueue only when nothing holds playback: no current message, no
     * reaction fallback and no pending event. The return value tells stop whether to skip idle
     * selection.
     */
    public final boolean play() {
        if (this.currentAction != null || this.fallbackId != null || this.pendingEventId != null || this.actionQueue.isEmpty()) {
            return false;
        }
        PalMessage item = this.actionQueue.removeFirst();
        this.currentAction = item;
        this.processed = false;
        this.isSkipped = false;
        this.isThinking = false;
        this.noAction = false;
        setState(PalPlaybackState.copy(this.state, null, 0, false, false, 0.0f, true, 31));
        this.toChat.invoke(item);
        return true;
    }

    /**
     * Builds the list of valid still ids in playback order on every call, so it follows the
     * current scene and visitedActions; it is empty without a scene.
     */
    public final ArrayList getStillCandidates() {
        Iterable it;
        Mascot mascot = this.scene;
        if (mascot != null) {
            it = JsonUtils.stringList("still", mascot.playback);
        } else {
            it = null;
        }
        Iterable candidates = it == null ? Collections.emptyList() : it;
        ArrayList still = new ArrayList();
        for (Object path : candidates) {
            if (enter((String) path)) {
                still.add(path);
            }
        }
        return still;
    }

    /**
     * Drops queued and current messages but keeps the scene, mood and thoughtQueue. stop runs only
     * if a message or reaction was active, so a machine that was already idle keeps its animation.
     */
    public final void cancelActions() {
        boolean wasActive = this.currentAction != null || this.fallbackId != null;
        this.resetCallback.invoke();
        this.actionQueue.clear();
        this.tempQueue.clear();
        this.currentAction = null;
        this.currentActionId = null;
        this.fallbackId = null;
        this.noAction = false;
        this.processed = false;
        this.isSkipped = false;
        this.isThinking = false;
        setState(PalPlaybackState.copy(this.state, null, 0, false, false, 1.0f, false, 7));
        if (wasActive) {
            stop(this.state.mode);
        }
    }

    /**
     * Stores mood and the think switch. Then, only when nothing holds playback, it shows, queues
     * or winds down the think animation.
     */
    public final void updateMood(double mood, boolean thinkEnabled) {
        this.thinkEnabled = thinkEnabled;
        this.mood = mood;
        Mascot scene = this.scene;
        String thinkId = "";
        String configured;
        if (scene != null) {
            configured = JsonUtils.optString(scene.playback, "think", "");
        } else {
            configured = null;
        }
        if (configured != null) {
            thinkId = configured;
        }
                ArrayDeque<String> queue = this.thoughtQueue;
        // The think id is removed before it may be added below, so it sits in thoughtQueue at most
        // once.
        queue.removeIf(thinkId::equals);
        if (this.currentAction == null && this.fallbackId == null && this.pendingEventId == null) {
            if (thinkEnabled && enter(thinkId)) {
                boolean alreadyShown = Objects.equals(this.state.mode, thinkId);
                PalPlaybackState state = this.state;
                // When think is already showing, the thinking flag is republished instead of
                // restarting the animation.
                if (alreadyShown) {
                    setState(PalPlaybackState.copy(state, null, 0, true, false, 1.0f, false, 43));
                    return;
                }
                // An empty mode or a looping state is replaced at once. Otherwise think waits at
                // the head of thoughtQueue, and speedUp publishes the 2.0 factor on the current
                // animation.
                if (state.mode.length() == 0 || this.state.loops) {
                    show(thinkId, true);
                    return;
                }
                queue.addFirst(thinkId);
                speedUp();
                return;
            }
            // When think is disabled or rejected while it is still showing, the 2.0 factor is
            // published on it.
            if (Objects.equals(this.state.mode, thinkId)) {
                setState(PalPlaybackState.copy(this.state, null, 0, false, false, 2.0f, false, 43));
            }
        }
    }

    /**
     * Every state change in this class passes here, so the update callback sees each one in call
     * order.
     */
    public final void setState(PalPlaybackState state) {
        this.state = state;
        this.update.invoke(state);
    }

    /**
     * True only for an id that enter accepts and that matches the id of an entry in the playback
     * action list; reset uses this to decide whether to keep an action's animation.
     */
    public final boolean hasReactionMatch(String action) {
        if (enter(action)) {
            Mascot scene = this.scene;
            if (scene != null) {
                List actions = JsonUtils.objectList("action", scene.playback);
                if (!actions.isEmpty()) {
                    Iterator iterator = actions.iterator();
                    while (iterator.hasNext()) {
                        if (Objects.equals(JsonUtils.optString((JSONObject) iterator.next(), "id", ""), action)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
