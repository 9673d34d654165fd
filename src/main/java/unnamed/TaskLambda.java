/*
 * Packs many small zero-argument actions into one Invokable class. Each constructor stores three
 * objects and a kind byte, and invoke switches on the kind, casting first, second and third to the
 * types that branch expects. Most branches perform side effects and return UnitValue.INSTANCE;
 * others return a computed value such as bounds, a provider, an index or a Boolean. The kind must
 * match the objects stored with it, or the casts in invoke fail with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.DropUnlessLifecycleKt;
import androidx.media3.exoplayer.ExoPlayer;

import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;

public final class TaskLambda implements Invokable {
    /**
     * Selects the branch invoke runs; values 0 to 28 have their own case, and any other value runs
     * the linked-account default branch.
     */
    public final byte switching_field;
    /**
     * The meaning and type of these three objects depend entirely on switching_field.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the scope in first and the parameter named second in second, so the parameter order
     * differs from the field order.
     */
    public TaskLambda(Object second, JobScope scope, Object third, byte kind) {
        this.switching_field = kind;
        this.second = second;
        this.first = scope;
        this.third = third;
    }

    public TaskLambda(Object first, Object second, Object third, byte kind) {
        this.switching_field = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes the kind to 9 and keeps only the composer, target and scope for the recomposition
     * branch.
     */
    public TaskLambda(ComposerCore composer, RenderTarget target, Scope scope, Options options) {
        this.switching_field = (byte) 9;
        this.first = composer;
        this.second = target;
        this.third = scope;
    }

    /**
     * Fixes the kind to 8 and keeps the entry, fragment and tracker for the transition-complete
     * branch.
     */
    public TaskLambda(FragmentSupport support, Item entry, Fragment fragment, TransitionTracker transitionTracker) {
        this.switching_field = (byte) 8;
        this.first = entry;
        this.second = fragment;
        this.third = transitionTracker;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.switching_field) {
            case 0: {
                JobScope scope = (JobScope) this.first;
                List list = (List) this.second;
                Sink sink = (Sink) this.third;
                // Launches a SinkJob that receives the list and the sink, inside the given scope.
                Launches.launch(scope, null, null, new SinkJob(list, sink, null, (byte) 1), 3);
                return unit;
            }
            case 1: {
                Gate gate = (Gate) this.first;
                CounterHolder holder = (CounterHolder) this.second;
                IntHolder ref = (IntHolder) this.third;
                // The gate is finished before the counter is adjusted.
                gate.finish();
                AtomicInteger counter = (StateCounter) holder.counter;
                int expected = ref.value;
                int current;
                // drop one count only while the 4-bit tag in bits 27..30 still matches
                do {
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == expected ? current - 1 : current));
                return unit;
            }
            case 2: {
                FocusState focusState = (FocusState) this.second;
                JobScope scope = (JobScope) this.first;
                MutableLiveData2 visible = (MutableLiveData2) this.third;
                // Nothing happens unless the focus state is focused; then a FocusJob is launched
                // and visible is set to false.
                if (focusState.isFocused()) {
                    Launches.launch(scope, null, null, new FocusJob(focusState, null, (byte) 1), 3);
                    visible.setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 3: {
                Object result = null;
                InputContext input = (InputContext) this.first;
                // A null result means no bounds could be resolved, and the branch then returns
                // null.
                Token bounds = InputContext.resolveBounds(input, (LayoutState) this.second, (Bounds) this.third);
                if (bounds != null) {
                    Owner owner = input.owner;
                    // The error is reported when the owner's last position still equals -1, and
                    // the branch then continues anyway.
                    if (Offsets.same(owner.lastPosition, -1L)) {
                        StateErrors.report("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // flipping both sign bits negates the packed offset
                    result = bounds.translate(owner.positionInRoot(bounds, owner.currentPosition(), 0L) ^ 0x8000000080000000L);
                }
                return result;
            }
            case 4:
                // Kinds 4 and 5 only forward the three stored objects to static helpers and return
                // their results.
                return CertificatePinner.a((CertificatePinner) this.first, (List) this.second, (String) this.third);
            case 5:
                return ConnectPlan.a((CertificatePinner) this.first, (Handshake) this.second, (Address) this.third);
            case 6: {
                Object result = null;
                Owner owner = (Owner) this.first;
                ZeroAnimator animator = (ZeroAnimator) this.second;
                RequestTarget target = (RequestTarget) this.third;
                RequestQueue queue = owner.queue;
                // resume every pending request, newest first, while its bounds are already visible
                while (true) {
                    ObjectVector requests = (ObjectVector) queue.requests;
                    int size = requests.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        VectorErrors.noSuchElement("MutableVector is empty.");
                        return result;
                    }
                    size--;
                    Token bounds = (Token) ((BringRequest) requests.content[size]).bounds.invoke();
                    boolean visible;
                    // A request whose bounds supplier yields null counts as visible, so it is
                    // resumed.
                    if (bounds == null) {
                        visible = true;
                    } else {
                        visible = Owner.isVisible(owner, bounds, 0L, 0L, 3);
                    }
                    if (!visible) {
                        // Stops at the first request that is not visible, which leaves it and
                        // every older request queued.
                        break;
                    }
                    ObjectVector pending = (ObjectVector) queue.requests;
                    ((BringRequest) pending.removeAt(pending.size - 1)).continuation.resumeWith(unit);
                }
                // Focus tracking is switched off once the focused bounds are visible.
                if (owner.trackingFocus) {
                    Token focused = (Token) owner.focusedBounds.invoke();
                    if (focused != null && Owner.isVisible(owner, focused, 0L, 0L, 3)) {
                        owner.trackingFocus = false;
                    }
                }
                // After the queue has been drained, the animator receives the destination computed
                // for the target.
                animator.value = owner.computeDestination(target, 0L);
                result = unit;
                return result;
            }
            case 7:
                // Kind 7 forwards the lifecycle owner, state and action to the lifecycle helper.
                return DropUnlessLifecycleKt.a((LifecycleOwner) this.first, (Lifecycle.State) this.second, (Invokable) this.third);
            case 8: {
                Item entry = (Item) this.first;
                Fragment fragment = (Fragment) this.second;
                TransitionTracker tracker = (TransitionTracker) this.third;
                // The message is logged only when verbose logging is enabled, but the entry is
                // always marked complete.
                if (FragmentSupport.isVerboseLogging()) {
                    Log.v("FragmentNavigator",
                            "Marking transition complete for entry " + entry + " due to fragment " + fragment
                            + " viewmodel being cleared");
                }
                tracker.markComplete(entry);
                return unit;
            }
            case 9: {
                ComposerCore composer = (ComposerCore) this.first;
                RenderTarget target = (RenderTarget) this.second;
                Scope scope = (Scope) this.third;
                ChangeContext context = composer.changeContext;
                RenderTarget previousTarget = context.target;
                // run with the given target and scope, restoring the previous state afterwards
                try {
                    context.target = target;
                    Scope previousScope = composer.currentScope;
                    int[] previousIndices = composer.pendingIndices;
                    PendingChanges previousChanges = composer.pendingChanges;
                    // Pending indices and changes are cleared so recompose starts without earlier
                    // pending work; the nested finally blocks restore every saved value even when
                    // recompose throws.
                    composer.pendingIndices = null;
                    composer.pendingChanges = null;
                    try {
                        composer.currentScope = scope;
                        boolean previousActive = context.active;
                        try {
                            // The context stays inactive only for the recompose call.
                            context.active = false;
                            composer.recompose(null, null);
                        } finally {
                            context.active = previousActive;
                        }
                    } finally {
                        composer.currentScope = previousScope;
                        composer.pendingIndices = previousIndices;
                        composer.pendingChanges = previousChanges;
                    }
                } finally {
                    context.target = previousTarget;
                }
                return unit;
            }
            case 10: {
                ChangeFlag registered = (ChangeFlag) this.first;
                ConnectivityManager manager = (ConnectivityManager) this.second;
                ConstraintCallback callback = (ConstraintCallback) this.third;
                // The network callback is unregistered only when the registered flag is set.
                if (registered.flag) {
                    WorkLog.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController unregister callback");
                    manager.unregisterNetworkCallback(callback);
                }
                return unit;
            }
            case 11: {
                AccountStateFlow contentState = (MutableLiveData2) this.first;
                AccountStateFlow slotState = (MutableLiveData2) this.second;
                Invokable count = (Invokable) this.third;
                // Builds the factory from the current values of both state holders and the count
                // produced by the third action.
                return new SlotFactory((Invokable3) contentState.getValue(), (Invokable1) slotState.getValue(), ((Number) count.invoke()).intValue());
            }
            case 12: {
                DerivedValue derived = (DerivedValue) this.first;
                PagerModel pager = (PagerModel) this.second;
                TabState tabState = (TabState) this.third;
                ItemContent content = (ItemContent) derived.getValue();
                // The key map is built from the pager's current visible range and the current item
                // content.
                androidx.compose.foundation.lazy.layout.c keyMap = new androidx.compose.foundation.lazy.layout.c((IntSpan) pager.position.range.getValue(),
                        content);
                return new PagerItemProvider(pager, content, tabState, keyMap);
            }
            case 13: {
                Invokable2 block = (Invokable2) this.first;
                CollectorHolder holder = (CollectorHolder) this.second;
                ScopeKey key = (ScopeKey) this.third;
                ScopeOwner owner = (ScopeOwner) holder.value;
                ScopeMap map = owner.scopes;
                if (map == null) {
                    // reads the shared empty table before the map is created
                    long[] emptyGroup = ScatterDefaults.EMPTY_GROUP;
                    map = new ScopeMap();
                    owner.scopes = map;
                }
                // Finds or creates one entry per key in the map, which is created lazily on first
                // use.
                Object entry = map.get(key);
                if (entry == null) {
                    entry = new ScopeEntry(owner);
                    map.set(key, entry);
                }
                ScopeEntry scopeEntry = (ScopeEntry) entry;
                // The entry is marked as not stale before the block runs with it and the key.
                scopeEntry.stale = false;
                block.invoke(scopeEntry, key);
                return unit;
            }
            case 14: {
                RemoteListAdapter adapter = (RemoteListAdapter) this.first;
                Invokable2 block = (Invokable2) this.second;
                // Wraps the adapter's owner, the block and the third object in a new observer
                // entry.
                return new ObserverEntry(adapter.owner, block, this.third);
            }
            case 15: {
                Object result = null;
                Uri uri = (Uri) this.first;
                Context context = (Context) this.second;
                String label = (String) this.third;
                // A null uri produces null; otherwise an image request is built for the uri, and a
                // null label is replaced with an empty string.
                if (uri != null) {
                    ImageRequestBuilder builder = new ImageRequestBuilder(context);
                    builder.data = uri;
                    builder.build();
                    result = new ImageSource(builder, label == null ? "" : label);
                }
                return result;
            }
            case 16: {
                DataHolder3 sheet = (DataHolder3) this.second;
                JobScope scope = (JobScope) this.first;
                DataHolder3 target = (DataHolder3) this.third;
                // The sheet job is launched only if the sheet state accepts a change to Expanded,
                // yet the branch always returns TRUE.
                if ((Boolean) sheet.state.confirmChange.invoke(SheetPosition.Expanded)) {
                    Launches.launch(scope, null, null, new SheetJob(target, null, (byte) 12), 3);
                }
                return Boolean.TRUE;
            }
            case 17: {
                Invokable1 block = (Invokable1) this.first;
                LayoutState layout = (LayoutState) this.second;
                ChangeFlag changed = (ChangeFlag) this.third;
                LayerScope scope = LayoutState.SHARED_SCOPE;
                // The block configures the shared scope; its shape, clip and outline bounds are
                // then compared with the values cached on the layout.
                block.invoke(scope);
                boolean sameShape = Compare.same(layout.lastShape, scope.shape);
                boolean clipChanged = layout.lastClip != scope.clip;
                ShapeOutline outline = scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density);
                boolean sameBounds = Compare.same(layout.outlineBounds, outline.bounds());
                // The changed flag reports only whether the outline bounds moved, not changes of
                // shape or clip.
                changed.flag = !sameBounds;
                if (!sameShape || clipChanged || !sameBounds) {
                    layout.lastShape = scope.shape;
                    layout.lastClip = scope.clip;
                    ShapeOutline current = scope.outline;
                    Token rounded = Token.EMPTY;
                    Token bounds;
                    // A missing outline or missing bounds falls back to Token.EMPTY, which is also
                    // the default for the rounded bounds.
                    if (current == null || (bounds = current.bounds()) == null) {
                        bounds = rounded;
                    }
                    layout.outlineBounds = bounds;
                    ShapeOutline latest = scope.outline;
                    if (latest != null) {
                        Token latestBounds = latest.bounds();
                        if (latestBounds != null) {
                            IntBounds outer = Rounding.roundOut(latestBounds);
                            rounded = new Token(outer.left, outer.top, outer.right, outer.bottom);
                        }
                    }
                    layout.roundedBounds = rounded;
                    // The layer is invalidated only after an earlier measure, and only when the
                    // clip flag changed or clipping is on and the shape differs.
                    if (layout.measured && (clipChanged || layout.lastClip && !sameShape)) {
                        layout.layer.invalidate();
                    }
                }
                // Because measured is set only here, the first run never invalidates the layer.
                layout.measured = true;
                return unit;
            }
            case 18: {
                CoordinateSource coordinates = (CoordinateSource) this.first;
                RenderOptions options = (RenderOptions) this.second;
                RenderCallback callback = (RenderCallback) this.third;
                if (coordinates != null) {
                    // Moves the options forward by the difference between the coordinates' offset
                    // and the current position.
                    options.advance(options.offsetOf(coordinates) - options.position);
                }
                List list = Sections.collect(options, null, options.position, null);
                Segment last = (Segment) ListOps.lastOrNull(list);
                Integer index;
                if (last != null) {
                    index = last.index;
                } else {
                    index = null;
                }
                List segments = callback.segmentsFor(index);
                // When an index exists and segments are returned, the first segment is removed,
                // and a new segment with the same start, a null middle value and that index is
                // appended after the rest.
                if (index != null && !segments.isEmpty()) {
                    Segment head = (Segment) ListOps.first(segments);
                    List rest = ListOps.drop(segments, 1);
                    int start = head.start;
                    segments = ListOps.plus(rest, SingleList.of(new Segment(start, null, index)));
                }
                // The adjusted segments come before the collected sections in the result.
                return new SegmentResult(ListOps.plus(segments, list), callback.state());
            }
            case 19: {
                PalViewModel model = (PalViewModel) this.first;
                Invokable onDone = (Invokable) this.second;
                // The drive is created with the current text value and the completion callback.
                model.createDrive((String) ((MutableLiveData2) this.third).getValue(), onDone);
                return unit;
            }
            case 20: {
                ExoPlayer player = (ExoPlayer) this.first;
                MutableLiveData2 ended = (MutableLiveData2) this.second;
                MutableLiveData2 playing = (MutableLiveData2) this.third;
                // The flags are updated before the player is prepared and told to play when ready.
                ended.setValue(Boolean.FALSE);
                playing.setValue(Boolean.TRUE);
                MediaPlayerCore core = (MediaPlayerCore) player;
                core.prepare();
                core.setPlayWhenReady(true);
                return unit;
            }
            case 21: {
                ContentBuilder builder = (ContentBuilder) this.first;
                MutableLiveData2 firstFlag = (MutableLiveData2) this.second;
                MutableLiveData2 secondFlag = (MutableLiveData2) this.third;
                ((ContentBuilderImpl) builder).reset(8, true, true);
                Boolean hidden = Boolean.FALSE;
                firstFlag.setValue(hidden);
                secondFlag.setValue(hidden);
                return unit;
            }
            case 22: {
                Invokable onDone = (Invokable) this.first;
                PalViewModel model = (PalViewModel) this.second;
                TotemInstance instance = (TotemInstance) this.third;
                // The callback runs before the instance change is sent with the "remove" action.
                onDone.invoke();
                model.changeInstance(instance, "remove");
                return unit;
            }
            case 23: {
                PalViewModel model = (PalViewModel) this.first;
                MutableLiveData2 message = (MutableLiveData2) this.second;
                MutableLiveData2 shown = (MutableLiveData2) this.third;
                // The message is read for reset before it is cleared to null, so this order
                // matters.
                model.reset((PalMessage) message.getValue());
                shown.setValue(Boolean.FALSE);
                message.setValue(null);
                return unit;
            }
            case 24: {
                PalMessage message = (PalMessage) this.first;
                Invokable1 onSelect = (Invokable1) this.second;
                MutableLiveData2 shown = (MutableLiveData2) this.third;
                // A null message leaves everything unchanged.
                if (message != null) {
                    StateHelpers.setFlag(shown, false);
                    onSelect.invoke(message);
                }
                return unit;
            }
            case 25: {
                Set set = (Set) this.first;
                MutableLiveData2 selection = (MutableLiveData2) this.second;
                MutableLiveData2 shown = (MutableLiveData2) this.third;
                // The selection is stored before the shown flag becomes true.
                selection.setValue(set);
                shown.setValue(Boolean.TRUE);
                return unit;
            }
            case 26: {
                AccountStateFlow source = (AccountStateFlow) this.first;
                MutableLiveData2 filled = (MutableLiveData2) this.second;
                MutableLiveData2 missing = (MutableLiveData2) this.third;
                String value = (String) source.getValue();
                // A non-blank value sets filled to true, and a null or blank value sets missing to
                // true; neither flag is ever set back to false.
                if (value != null && !TextChecks.isBlank(value)) {
                    filled.setValue(Boolean.TRUE);
                } else {
                    missing.setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 27: {
                String[] keys = (String[]) this.first;
                String[] labels = (String[]) this.second;
                AccountStateFlow selected = (AccountStateFlow) this.third;
                int index = 0;
                int length = keys.length;
                while (true) {
                    if (index < length) {
                        // Linear search for the selected key: keys {"a", "b"} with "b" selected
                        // yield 1, and a missing key yields -1.
                        if (!Compare.same(keys[index], (String) selected.getValue())) {
                            index++;
                            continue;
                        }
                    } else {
                        index = -1;
                    }
                    // The index is returned only if labels has an element at that position;
                    // otherwise the result is null.
                    return index >= 0 && index < labels.length ? Integer.valueOf(index) : null;
                }
            }
            case 28: {
                Dimensions dimensions = (Dimensions) this.first;
                DensityScale density = (DensityScale) this.second;
                AccountStateFlow area = (MutableLiveData2) this.third;
                // The packed size holds the width in the high 32 bits and the height in the low 32
                // bits; both are converted to pixels and repacked the same way for the contains
                // test.
                long packed = SizeOps.packedSize(dimensions);
                float width = density.toPx(Float.intBitsToFloat((int) (packed >> 32)));
                float height = density.toPx(Float.intBitsToFloat((int) (packed & 0xffffffffL)));
                long point = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                return ((Token) area.getValue()).contains(point);
            }
            default: {
                LinkedAccount account = (LinkedAccount) this.first;
                Invokable onDone = (Invokable) this.second;
                Context context = (Context) this.third;
                String linkedAccountId = account.getLinkedAccountId();
                // The account is handled only when it has an id, but the completion callback
                // always runs.
                if (linkedAccountId != null) {
                    AccountHelper.handleLinkedAccount(context, linkedAccountId);
                }
                onDone.invoke();
                return unit;
            }
        }
    }
}
