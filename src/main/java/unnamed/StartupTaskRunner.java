/*
 * Holds four startup coroutine bodies that share one class, chosen by the state byte: checking for
 * stored files and fetching remote promo config, routing a pending promo message from the main
 * activity, syncing profile snapshots and pruning a float map, and loading bitmaps for a four-item
 * list. Each constructor spreads its arguments over six generic slots in its own order. create
 * rebuilds a runner of the same state with a new continuation, and invoke creates that copy and
 * runs invokeSuspend at once. No branch of invokeSuspend suspends, so every run finishes inside
 * invoke.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bridaren.app.MainActivity;
import com.bridaren.app.promo.PromoConfigListener;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * The six Object slots mean different things per state, so the cast in each branch of create and
 * invokeSuspend must match the slot order used by the constructor for that state.
 */
public final class StartupTaskRunner extends SuspendLambda2 implements Function2 {
    /**
     * Values 0, 1 and 2 have their own branches; every other value, which the SnapshotStateList
     * constructor sets to 3, takes the default branch.
     */
    public final byte state;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Object senary;

    /**
     * State 2: profile sync; the session controller goes into tertiary and the profile snapshot
     * into quaternary, unlike the positional order of the parameters.
     */
    public StartupTaskRunner(ButtonState buttonState, LinkedAccountState account, ProfileSnapshot profile, OpenHashMap map, ReadOnlyStateHolder readOnly, ComposableSessionController session, Continuation3 continuation) {
        super(2, continuation);
        this.state = (byte) 2;
        this.primary = buttonState;
        this.secondary = account;
        this.quaternary = profile;
        this.quinary = map;
        this.senary = readOnly;
        this.tertiary = session;
    }

    /**
     * State 3: bitmap loading; the item source is kept in senary and the callback in tertiary.
     */
    public StartupTaskRunner(SnapshotStateList list, ItemSource source, Function1 callback, MutableStateHolder first, MutableStateHolder second, MutableStateHolder third, Continuation3 continuation) {
        super(2, continuation);
        this.state = (byte) 3;
        this.primary = list;
        this.senary = source;
        this.tertiary = callback;
        this.secondary = first;
        this.quaternary = second;
        this.quinary = third;
    }

    /**
     * State 1: promo routing; navigate is primary, the coroutine scope quinary and the repository
     * senary.
     */
    public StartupTaskRunner(MainActivity activity, MutableStateHolder secondaryState, Function1 navigate, CoroutineScope scope, MutableStateHolder quaternaryState, Repository repository, Continuation3 continuation) {
        super(2, continuation);
        this.state = (byte) 1;
        this.tertiary = activity;
        this.secondary = secondaryState;
        this.primary = navigate;
        this.quinary = scope;
        this.quaternary = quaternaryState;
        this.senary = repository;
    }

    /**
     * State 0: startup check; the slots follow the parameter order.
     */
    public StartupTaskRunner(Context context, MutableStateHolder existsState, MainActivity activity, MutableStateHolder quaternaryState, MutableStateHolder quinaryState, MutableStateHolder senaryState, Continuation3 continuation) {
        super(2, continuation);
        this.state = (byte) 0;
        this.primary = context;
        this.secondary = existsState;
        this.tertiary = activity;
        this.quaternary = quaternaryState;
        this.quinary = quinaryState;
        this.senary = senaryState;
    }

    /**
     * The value argument is ignored; each case passes the slots back in the same argument
     * positions its constructor expects, so the copy sees identical captured objects.
     */
    @Override
    public final Continuation3 create(Object value, Continuation3 continuation) {
        byte state = this.state;
        Object quinary = this.quinary;
        Object quaternary = this.quaternary;
        Object secondary = this.secondary;
        Object tertiary = this.tertiary;
        Object senary = this.senary;
        Object primary = this.primary;
        switch (state) {
            case 0:
                return new StartupTaskRunner((Context) primary, (MutableStateHolder) secondary, (MainActivity) tertiary, (MutableStateHolder) quaternary, (MutableStateHolder) quinary, (MutableStateHolder) senary, continuation);
            case 1:
                return new StartupTaskRunner((MainActivity) tertiary, (MutableStateHolder) secondary, (Function1) primary, (CoroutineScope) quinary, (MutableStateHolder) quaternary, (Repository) senary, continuation);
            case 2:
                return new StartupTaskRunner((ButtonState) primary, (LinkedAccountState) secondary, (ProfileSnapshot) quaternary, (OpenHashMap) quinary, (ReadOnlyStateHolder) senary, (ComposableSessionController) tertiary, continuation);
            default:
                return new StartupTaskRunner((SnapshotStateList) primary, (ItemSource) senary, (Function1) tertiary, (MutableStateHolder) secondary, (MutableStateHolder) quaternary, (MutableStateHolder) quinary, continuation);
        }
    }

    /**
     * The result of invokeSuspend is discarded and Unit returned, which holds because every branch
     * shown ends with Unit.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte state = this.state;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation3 continuation3 = (Continuation3) continuation;
        switch (state) {
            case 0:
                ((StartupTaskRunner) create(coroutineScope, continuation3)).invokeSuspend(unit);
                return unit;
            case 1:
                ((StartupTaskRunner) create(coroutineScope, continuation3)).invokeSuspend(unit);
                return unit;
            case 2:
                ((StartupTaskRunner) create(coroutineScope, continuation3)).invokeSuspend(unit);
                return unit;
            default:
                ((StartupTaskRunner) create(coroutineScope, continuation3)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        byte state = this.state;
        Object quaternary = this.quaternary;
        Object secondary = this.secondary;
        Object tertiary = this.tertiary;
        Object senary = this.senary;
        Object primary = this.primary;
        Object quinary = this.quinary;
        switch (state) {
            case 0:
                // A failed result is thrown before any work starts.
                ResultKt.throwOnFailure(result);
                // existsState receives true or false depending on whether the file at the app
                // files path returned by JournalUtils exists.
                File file = new File(JournalUtils.filesPath((Context) primary));
                MutableStateHolder existsState = (MutableStateHolder) secondary;
                boolean exists = file.exists();
                int defaultFlag = MainActivity.defaultFlag;
                existsState.setValue(Boolean.valueOf(exists));
                ((Context) primary).getApplicationContext();
                // The listener carries the activity and three state holders so the remote config
                // callback can update them once the fetch completes.
                EmojiMetadataRepo listener = new EmojiMetadataRepo((MainActivity) tertiary, (MutableStateHolder) quaternary, (MutableStateHolder) quinary, (MutableStateHolder) senary, (byte) 19);
                // Any exception from getting or fetching the config is printed and swallowed, so
                // startup goes on without config; the fetch itself completes later through the
                // listener.
                try {
                    FirebaseRemoteConfig firebaseRemoteConfig = RemoteConfigHolder.get();
                    firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new PromoConfigListener(firebaseRemoteConfig, listener));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            case 1:
                Function1 navigate = (Function1) primary;
                ResultKt.throwOnFailure(result);
                MainActivity mainActivity = (MainActivity) tertiary;
                // promoState and message read the same field, so every check below sees one
                // pending message, and reaching the end of case 1 clears it to "".
                MutableStateHolder promoState = mainActivity.promoMessage;
                String snackbarKey = mainActivity.snackbarPortKey;
                String queryTimelineKey = mainActivity.queryTimelinePortKey;
                String throwbackKey = mainActivity.throwbackTimelinePortKey;
                MutableStateHolder message = mainActivity.promoMessage;
                // A message equal to the first-entry key triggers no action but is still cleared.
                if (!EqualityUtilsKt.areEqual(((MutableValueState) promoState).getValue(), mainActivity.firstEntryPortKey)) {
                    // Checks run in order and only the first match acts: the pal key sets
                    // secondary to 4, then the throwback, query-timeline and snackbar prefixes are
                    // tested, then the rate-ads key sets quaternary to true.
                    if (EqualityUtilsKt.areEqual(((MutableValueState) message).getValue(), mainActivity.palPortKey)) {
                        ((MutableStateHolder) secondary).setValue(new Integer(4));
                    } else if (StringMatchers.startsWith((String) ((MutableValueState) message).getValue(), throwbackKey, false)) {
                        // The key plus "|" is stripped and the rest split on "|"; part 0 is the
                        // journal id and parts 1 and 2 the date range.
                        List throwbackParts = StringUtils.split(StringMatchers.replace((String) ((MutableValueState) message).getValue(), throwbackKey + "|", ""), new String[]{"|"}, 0, 6);
                        // A "-1" in either date drops the range: "<throwbackKey>|j1|-1|200"
                        // navigates to "timeline?jId=j1", while "<throwbackKey>|j1|100|200" gives
                        // "timeline?jId=j1&minDate=100&maxDate=200&screen=throwback".
                        if (EqualityUtilsKt.areEqual(throwbackParts.get(1), "-1") || EqualityUtilsKt.areEqual(throwbackParts.get(2), "-1")) {
                            navigate.invoke("timeline?jId=" + throwbackParts.get(0));
                        } else {
                            navigate.invoke("timeline?jId=" + throwbackParts.get(0) + "&minDate=" + throwbackParts.get(1) + "&maxDate=" + throwbackParts.get(2) + "&screen=throwback");
                        }
                    } else if (StringMatchers.startsWith((String) ((MutableValueState) message).getValue(), queryTimelineKey, false)) {
                        // Parts 0, 1 and 2 are min date, max date and sentiment, with an optional
                        // filter as part 3.
                        List queryParts = StringUtils.split(StringMatchers.replace((String) ((MutableValueState) message).getValue(), queryTimelineKey + "|", ""), new String[]{"|"}, 0, 6);
                        // Any "-1" among the first three parts opens the plain "timeline" route
                        // instead of a filtered one.
                        if (EqualityUtilsKt.areEqual(queryParts.get(0), "-1") || EqualityUtilsKt.areEqual(queryParts.get(1), "-1") || EqualityUtilsKt.areEqual(queryParts.get(2), "-1")) {
                            navigate.invoke("timeline");
                        } else {
                            String route = "timeline?minDate=" + queryParts.get(0) + "&maxDate=" + queryParts.get(1) + "&sentiment=" + queryParts.get(2);
                            // The filter is appended only when a fourth part exists and is not
                            // blank; for example parts 1, 9, pos, work give
                            // "timeline?minDate=1&maxDate=9&sentiment=pos&filter=work".
                            if (queryParts.size() > 3 && !StringUtils.isBlank((CharSequence) queryParts.get(3))) {
                                route = new StringBuilder(route).append("&filter=").append(queryParts.get(3)).toString();
                            }
                            navigate.invoke(route);
                        }
                    } else if (StringMatchers.startsWith((String) ((MutableValueState) message).getValue(), snackbarKey, false)) {
                        // The text after "<snackbarKey>|" is handed with the repository to a task
                        // launched in the captured scope, so this branch returns without waiting
                        // for it.
                        CoroutineLauncher.launch((CoroutineScope) quinary, null, null, new CoroutineTask((Repository) senary, StringMatchers.replace((String) ((MutableValueState) message).getValue(), snackbarKey + "|", ""), null, (byte) 11), 3);
                    } else if (EqualityUtilsKt.areEqual(((MutableValueState) message).getValue(), mainActivity.rateAdsPortKey)) {
                        ((MutableStateHolder) quaternary).setValue(true);
                    }
                }
                ((MutableValueState) message).setValue("");
                return unit;
            case 2:
                ResultKt.throwOnFailure(result);
                ButtonState buttonState = (ButtonState) primary;
                // Work runs only when the store's current value equals the selected snapshot held
                // by the button state.
                if (EqualityUtilsKt.areEqual(buttonState.store.current(), ((MutableValueState) buttonState.selected).getValue())) {
                    // It also needs the linked session to hold no snapshot, or the selected
                    // snapshot to equal the one captured at construction; otherwise nothing
                    // changes.
                    if (((ProfileSnapshot) ((LinkedAccountState) secondary).session.state.get()) == null || EqualityUtilsKt.areEqual(((MutableValueState) buttonState.selected).getValue(), (ProfileSnapshot) quaternary)) {
                        Iterable iterable = (List) ((ReadOnlyStateHolder) senary).getValue();
                        ComposableSessionController controller = (ComposableSessionController) tertiary;
                        // Every snapshot in the read-only list is added to the controller's store
                        // before the map is pruned.
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            controller.store().add((ProfileSnapshot) it.next());
                        }
                        // Drop every entry whose key differs from the selected account id.
                        OpenHashMap map = (OpenHashMap) quinary;
                        // The map keeps one control byte per slot, eight to a long word, with keys
                        // and values in parallel arrays indexed by group * 8 + slot.
                        Object[] keys = map.keys;
                        long[] controls = map.controls;
                        int group = 0;
                        // With fewer than two control words lastGroup is negative and no slot is
                        // visited.
                        int lastGroup = controls.length - 2;
                        if (lastGroup >= 0) {
                            while (true) {
                                long word = controls[group];
                                // This whole-word bitmask test lets a group be passed over without
                                // checking its eight control bytes one by one.
                                if (((((~word) << 7) & word) & -9187201950435737472L) != -9187201950435737472L) {
                                    // Gives 8 slots for every group before lastGroup and 7 for
                                    // lastGroup itself: group - lastGroup is negative before it,
                                    // so the shifted bit is 0, and at lastGroup it is 0, so the
                                    // shifted bit is 1.
                                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A control byte below 128 marks a slot that holds an
                                        // entry; the word is shifted right by 8 after each slot so
                                        // the next byte comes into the low position.
                                        if ((word & 255) < 128) {
                                            int index = (group << 3) + slot;
                                            Object key = keys[index];
                                            float value = map.values[index];
                                            // Entries are kept only when their key equals the
                                            // selected snapshot's account id; all others are
                                            // removed in place.
                                            if (!EqualityUtilsKt.areEqual((String) key, ((ProfileSnapshot) ((MutableValueState) buttonState.selected).getValue()).accountId)) {
                                                // Size is decremented per removed entry; the deleted
                                                // marker written next keeps the slot counted as used
                                                // for later probing rather than empty.
                                                map.size--;
                                                long[] metadata = map.controls;
                                                int mask = map.mask;
                                                int groupIndex = index >> 3;
                                                int shift = (index & 7) << 3;
                                                // Mark the slot as deleted in both its control word and the mirrored copy.
                                                metadata[((index - 7) & mask) + (mask & 7) >> 3] = metadata[groupIndex] = (metadata[groupIndex] & ~(255L << shift)) | 254L << shift;
                                                keys[index] = null;
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    // Only lastGroup scans fewer than 8 slots, so this ends the
                                    // walk after the final group.
                                    if (slotCount != 8) {
                                        return unit;
                                    }
                                }
                                if (group == lastGroup) {
                                    return unit;
                                }
                                group++;
                            }
                        } else {
                            return unit;
                        }
                    } else {
                        return unit;
                    }
                }
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                SnapshotStateList snapshotStateList = (SnapshotStateList) primary;
                // Bitmaps load only when the list holds exactly four items, with false as the last
                // flag.
                if (snapshotStateList.size() == 4) {
                    BitmapLoader.load(snapshotStateList, (ItemSource) senary, (Function1) tertiary, (MutableStateHolder) secondary, (MutableStateHolder) quaternary, (MutableStateHolder) quinary, false);
                }
                // Any non-empty list sets quinary to false, so a four-item list both loads and
                // clears it, while an empty list changes nothing.
                if (snapshotStateList.size() >= 1) {
                    ((MutableStateHolder) quinary).setValue(false);
                }
                return unit;
        }
    }
}
