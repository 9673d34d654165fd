/*
 * Routes a two-argument callback to one of 26 behaviours chosen by the kind byte, and casts the
 * stored target to whatever receiver that behaviour needs. Kinds 0 to 24 each have their own case,
 * and any other value falls to the default box-alignment case. Many cases are composable bodies
 * that take a composer and a packed changed-flags integer, skip when the composer reports nothing
 * to do, and otherwise emit UI. Others handle snapshot change sets, flow context checks, layout
 * ordering, character search, fragment results and alignment arithmetic. Kind and target are fixed
 * at construction, so an instance always runs the same branch.
 */
package unnamed;

import android.app.Activity;
import android.app.RemoteAction;
import android.content.Context;
import android.os.Bundle;
import android.view.textclassifier.TextClassification;

import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

import com.google.firebase.firestore.Pipeline;
import com.bridaren.app.PreviewActivity;
import com.bridaren.app.R;
import com.bridaren.app.SettingsActivity;
import com.bridaren.app.SplashActivity;
import com.bridaren.app.mvvm.service.ApiGson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * invoke returns UnitValue.INSTANCE for side-effect cases, a boxed Integer for the comparator and
 * counting cases, and a string, pair, offset or null elsewhere.
 */
public final class LambdaDispatcher implements BinaryFunction {
    /**
     * Selects the switch branch in invoke; any value outside 0 to 24 runs the default case.
     */
    public final byte kind;
    /**
     * Receiver for the chosen branch; its runtime type must match the cast in that branch, or
     * invoke throws ClassCastException.
     */
    public final Object target;

    public LambdaDispatcher(Object o, byte b1) {
        this.kind = b1;
        this.target = o;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        TextRange2 range = null;
        MapEntry entry = null;
        Object result = null;
        // i starts at 1 so case 16 returns 1 when neither of its other branches reassigns it, and
        // case 9 uses it as the true value of its second test.
        int i = 1;
        boolean flag = false;
        switch (kind) {
            case 0:
                return Pipeline.a((PipelineSource) this.target, (String) first, (PipelineInput) second);
            case 1:
                {
                    ComposableBlock receiver = (ComposableBlock) this.target;
                    ComposeContext composeContext = (ComposeContext) first;
                    ((Integer) second).getClass();
                    receiver.render(composeContext, ComposeCalls.updateChangedFlags(1));
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    PreviewActivity receiver = (PreviewActivity) this.target;
                    ComposeContext composeContext = (ComposeContext) first;
                    int intValue = (Integer) second;
                    int stability = PreviewActivity.stability;
                    // changed is false only when the low two bits equal 2, for example flags 2 or
                    // 6, and bit 0 is passed as force; shouldExecute combines both to decide
                    // whether to run the body or skip it.
                    boolean changed = (intValue & 3) != 2;
                    int force = intValue & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) composeContext;
                    if (composer.shouldExecute(force, changed)) {
                        boolean receiverChanged = composer.changed(receiver);
                        Object remembered = composer.rememberedValue();
                        // The action is rebuilt only when the receiver instance changed or nothing
                        // was remembered yet, so recompositions with the same activity reuse the
                        // stored PreviewActivityAction.
                        if (receiverChanged || remembered == ComposeContextDefaults.EMPTY) {
                            remembered = new PreviewActivityAction(receiver, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        ComposeCalls.actionButton((Action0) remembered, null, false, null, null,
                                PreviewComposables.buttonContent, composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    RecomposeScheduler receiver = (RecomposeScheduler) this.target;
                    Set set = (Set) first;
                    StateSnapshot snapshot = (StateSnapshot) second;
                    // Invalidations are recorded and the pending continuation is taken under
                    // stateLock, and only when the scheduler state compares at or past Idle;
                    // otherwise the change set is dropped and nothing is resumed.
                    synchronized (receiver.stateLock) {
                        if (((SchedulerState) receiver.stateFlow.getValue()).compareTo(SchedulerState.Idle) >= 0) {
                            HashSlotSet invalidations = receiver.snapshotInvalidations;
                            // A SlotSetView exposes its backing hash set, so its metadata is
                            // scanned directly instead of going through the iterator.
                            if (set instanceof SlotSetView) {
                                HashSlotSet backing = ((SlotSetView) set).backing;
                                Object[] elements = backing.elements;
                                long[] metadata = backing.metadata;
                                int lastIndex = metadata.length - 2;
                                if (lastIndex >= 0) {
                                    int index = 0;
                                    while (true) {
                                        long word = metadata[index];
                                        // Each metadata long covers eight slots; a group whose
                                        // word matches the mask test is skipped whole, and only
                                        // the others are inspected byte by byte.
                                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                            // count is 8 for every group before the last and 7 for
                                            // the last: with lastIndex 2, index 0 gives ~(-2)>>>31
                                            // = 0 and index 2 gives ~0>>>31 = 1, and the shorter
                                            // last group then ends the scan.
                                            int count = 8 - (~(index - lastIndex) >>> 31);
                                            for (int j = 0; j < count; j++) {
                                                // A metadata byte below 128 marks a filled slot, and
                                                // its element sits at group*8 + j, so group 2 slot 5
                                                // is element 21.
                                                if ((word & 0xffL) < 128L) {
                                                    Object element = elements[(index << 3) + j];
                                                    // A TrackedState is added only when isReadIn(1)
                                                    // holds; any other element is always added.
                                                    if (!(element instanceof TrackedState) || ((TrackedState) element).isReadIn(1)) {
                                                        invalidations.add(element);
                                                    }
                                                }
                                                word >>= 8;
                                            }
                                            if (count != 8) {
                                                break;
                                            }
                                        }
                                        if (index == lastIndex) {
                                            break;
                                        }
                                        index++;
                                    }
                                }
                            } else {
                                // Other set types get the same filter through plain iteration.
                                for (Object element : set) {
                                    if (element instanceof TrackedState && !((TrackedState) element).isReadIn(1)) {
                                        continue;
                                    }
                                    invalidations.add(element);
                                }
                            }
                            // result stays null when no continuation is pending.
                            result = receiver.takePendingContinuation();
                        }
                    }
                    // The continuation is resumed after the synchronized block, so the resumed
                    // code does not run while stateLock is held.
                    if (result != null) {
                        UnitValue unit = UnitValue.INSTANCE;
                        ((ResumableContinuation) result).resumeWith(unit);
                    }
                    return UnitValue.INSTANCE;
                }
            case 4:
                {
                    // Counts context elements that agree with the collector's context: the return
                    // is the running count plus one for a match, or Integer.MIN_VALUE when a
                    // non-job element differs.
                    FlowCollectorGuard receiver = (FlowCollectorGuard) this.target;
                    int intValue = (Integer) first;
                    ContextElement element = (ContextElement) second;
                    ContextKey key = element.getKey();
                    ContextElement collectElement = receiver.collectContext.get(key);
                    if (key == JobKeys.JOB) {
                        TaskHandle collectJob = (TaskHandle) collectElement;
                        TaskHandle job = (TaskHandle) element;
                        // Walks up from the emitting job through ScopedTask parent links, stopping
                        // at the collector's job or at the first job that is not a ScopedTask;
                        // result stays null if the chain runs out.
                        while (job != null) {
                            if (job == collectJob || !(job instanceof ScopedTask)) {
                                result = job;
                                break;
                            }
                            ScopedTask scoped = (ScopedTask) job;
                            // The parent handle is read with a volatile Unsafe load at a fixed
                            // field offset, so a parent set by another thread is seen.
                            ParentLink objectVolatile = (ParentLink) UnsafeAccess.UNSAFE.getObjectVolatile(scoped, TaskOffsets.PARENT_HANDLE);
                            if (objectVolatile != null) {
                                job = objectVolatile.getParent();
                                continue;
                            }
                            job = null;
                        }
                        // Emission passes only when the walk ended on the collector's own job; a
                        // null collectJob with an exhausted chain also passes.
                        if (result != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + result + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // The job key adds to the count only when the collector has a job.
                        if (collectJob != null) {
                            intValue++;
                        }
                    } else if (element != collectElement) {
                        intValue = Integer.MIN_VALUE;
                    } else {
                        intValue++;
                    }
                    return intValue;
                }
            case 5:
                return SavedStateHandleSaverKt.d((StateSaver) this.target, (SaveScope) first, (MutableValueHolder) second);
            case 6:
                {
                    TagIconSpec receiver = (TagIconSpec) this.target;
                    ComposeContext composeContext = (ComposeContext) first;
                    int intValue = (Integer) second;
                    boolean changed = (intValue & 3) != 2;
                    int force = intValue & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) composeContext;
                    if (composer.shouldExecute(force, changed)) {
                        // Null and non-null receivers use different replace-group keys, so
                        // switching between them replaces the group instead of reusing it.
                        if (receiver == null) {
                            composer.startReplaceGroup(654725935);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(654725936);
                            Integer iconRes = (Integer) receiver.iconRes;
                            // A null icon resource falls back to R.drawable.ic_tag; the tint is
                            // read as the packed colour value.
                            ImagePainter painter = ResourceLoaders.loadPainter(iconRes != null ? iconRes.intValue() : R.drawable.ic_tag, 0, composer);
                            long tint = ((ColorValue) receiver.tint).value;
                            IconViews.icon(painter, null, SizeModifiers.size(BaseModifier.INSTANCE, Dimensions.ICON_SIZE), tint, composer, 56, 0);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 7:
                {
                    OffsetTracker receiver = (OffsetTracker) this.target;
                    InputChange change = (InputChange) first;
                    OffsetValue offset = (OffsetValue) second;
                    // The input change is consumed before the packed offset is stored in
                    // lastOffset.
                    change.consume();
                    receiver.lastOffset = offset.packed;
                    return UnitValue.INSTANCE;
                }
            case 8:
                {
                    ToolbarModel receiver = (ToolbarModel) this.target;
                    ToolbarHost host = (ToolbarHost) first;
                    Context context = (Context) second;
                    // Without a selection, style and range both stay null and the toolbar is shown
                    // with them null.
                    ValuePair selection = receiver.selectionPair();
                    StyleSpec style = selection != null ? (StyleSpec) selection.first : null;
                    if (selection != null) {
                        range = (TextRange2) selection.second;
                        result = range;
                    }
                    ToolbarActions.show(host, context, false, style, range, receiver.config, new ToolbarCallback(receiver, context, (byte) 26));
                    return UnitValue.INSTANCE;
                }
            case 9:
                {
                    // Orders two positioned items in the receiver's coordinate space: items
                    // sharing a band on the low-half axis but overlapping little on the high-half
                    // axis are ordered by their high-half start, all others by their low-half
                    // start.
                    LayoutPosition receiver = (LayoutPosition) this.target;
                    PositionedItem firstItem = (PositionedItem) first;
                    PositionedItem secondItem = (PositionedItem) second;
                    LayoutPosition firstCoords = firstItem.coordinates();
                    LayoutPosition secondCoords = secondItem.coordinates();
                    long l = 0L;
                    long x;
                    long l1;
                    if (firstCoords != null) {
                        // x packs the first item's corner as two float bits, high 32 and low 32;
                        // l1 packs the opposite corner by adding the integer size halves, and a
                        // null coordinate gives a zero box.
                        x = receiver.localPositionOf(firstCoords, 0L);
                        float f = Float.intBitsToFloat((int) (x >> 32)) + (int) (firstCoords.size() >> 32);
                        float f1 = Float.intBitsToFloat((int) (x & 0xffffffffL)) + (int) (firstCoords.size() & 0xffffffffL);
                        long l2 = Float.floatToRawIntBits(f);
                        l1 = Float.floatToRawIntBits(f1) & 0xffffffffL | l2 << 32;
                    } else {
                        x = 0L;
                        l1 = 0L;
                    }
                    long l2;
                    if (secondCoords != null) {
                        l = receiver.localPositionOf(secondCoords, 0L);
                        float f = Float.intBitsToFloat((int) (l >> 32)) + (int) (secondCoords.size() >> 32);
                        float f1 = Float.intBitsToFloat((int) (l & 0xffffffffL)) + (int) (secondCoords.size() & 0xffffffffL);
                        long l3 = Float.floatToRawIntBits(f);
                        l2 = Float.floatToRawIntBits(f1) & 0xffffffffL | l3 << 32;
                    } else {
                        l2 = 0L;
                    }
                    // f and f2 are the low-half extents of the two boxes, f1 and f3 the high-half
                    // extents.
                    int i1 = (int) (l1 & 0xffffffffL);
                    float intBitsToFloat = Float.intBitsToFloat(i1);
                    int i2 = (int) (x & 0xffffffffL);
                    float f = intBitsToFloat - Float.intBitsToFloat(i2);
                    int i3 = (int) (l1 >> 32);
                    float intBitsToFloat1 = Float.intBitsToFloat(i3);
                    int i4 = (int) (x >> 32);
                    float f1 = intBitsToFloat1 - Float.intBitsToFloat(i4);
                    int i5 = (int) (l2 & 0xffffffffL);
                    float intBitsToFloat2 = Float.intBitsToFloat(i5);
                    int i6 = (int) (l & 0xffffffffL);
                    float f2 = intBitsToFloat2 - Float.intBitsToFloat(i6);
                    int i7 = (int) (l2 >> 32);
                    float intBitsToFloat3 = Float.intBitsToFloat(i7);
                    int i8 = (int) (l >> 32);
                    float f3 = intBitsToFloat3 - Float.intBitsToFloat(i8);
                    // max1 and max3 are the overlap lengths on the low and high axes, clamped at
                    // zero when the ranges do not meet.
                    float max = Math.max(Float.intBitsToFloat(i2), Float.intBitsToFloat(i6));
                    float max1 = Math.max(0.0F, Math.min(Float.intBitsToFloat(i1), Float.intBitsToFloat(i5)) - max);
                    float max2 = Math.max(Float.intBitsToFloat(i4), Float.intBitsToFloat(i8));
                    float max3 = Math.max(0.0F, Math.min(Float.intBitsToFloat(i3), Float.intBitsToFloat(i7)) - max2);
                    // Example: low ranges 0..10 and 2..12 overlap by 8, at least half of 10, and
                    // high ranges 0..20 and 30..50 overlap by 0, under half of both widths, so the
                    // high starts 0 and 30 are compared and the result is -1.
                    return (!(max1 >= f * 0.5F) && !(max1 >= f2 * 0.5F) ? 0 : 1) != 0
                            && (!(max3 < f1 * 0.5F) || !(max3 < f3 * 0.5F) ? 0 : i) != 0
                            ? ((Comparable) Float.valueOf(Float.intBitsToFloat(i4)))
                            .compareTo((Object) Float.valueOf(Float.intBitsToFloat(i8)))
                            : ((Comparable) Float.valueOf(Float.intBitsToFloat(i2)))
                            .compareTo((Object) Float.valueOf(Float.intBitsToFloat(i6)));
                }
            case 10:
                {
                    SettingsActivity receiver = (SettingsActivity) this.target;
                    ComposeContext composeContext = (ComposeContext) first;
                    int intValue = (Integer) second;
                    int stability = SettingsActivity.stability;
                    boolean changed = (intValue & 3) != 2;
                    int force = intValue & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) composeContext;
                    if (composer.shouldExecute(force, changed)) {
                        // settingsContent is fetched on each executing recomposition and rendered
                        // with changed flags 0.
                        receiver.settingsContent().render(composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 11:
                {
                    CloudServiceFragment receiver = (CloudServiceFragment) this.target;
                    String requestKey = (String) first;
                    Bundle bundle = (Bundle) second;
                    requestKey.getClass();
                    bundle.getClass();
                    // Any request key is handled alike; only a non-null cloudService parcelable
                    // changes anything.
                    ApiGson.CloudService parcelable = (ApiGson.CloudService) bundle.getParcelable("cloudService");
                    if (parcelable != null) {
                        receiver.cloudService = parcelable;
                        // The chosen service is stored on the fragment and forwarded as a fragment
                        // result under emailServices.
                        FragmentResults.setResult(BundleBuilders.bundleOf(new ValuePair("cloudService", parcelable)), receiver, "emailServices");
                        Activity activity = receiver.getActivity();
                        // The UI task is posted only while the fragment has an activity, and
                        // runOnUiThread puts it on the main thread.
                        if (activity != null) {
                            activity.runOnUiThread(new UiTask(receiver, (byte) 6));
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            case 12:
                {
                    TextHolder receiver = (TextHolder) this.target;
                    ComposeContext composeContext = (ComposeContext) first;
                    int intValue = (Integer) second;
                    boolean changed = (intValue & 3) != 2 ? true : flag;
                    int force = intValue & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) composeContext;
                    if (composer.shouldExecute(force, changed)) {
                        TextViews.text(receiver.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 13:
                {
                    StateObserver receiver = (StateObserver) this.target;
                    Set set = (Set) first;
                    StateSnapshot snapshot = (StateSnapshot) second;
                    synchronized (receiver.lock) {
                        // With no tracked set, any overlap between the changed set and readStates
                        // triggers the signal; otherwise the tracked slots are scanned as in case
                        // 3, and the first member found in the changed set ends the scan through
                        // the labelled break.
                        HashSlotSet tracked = receiver.trackedStates;
                        if (tracked == null) {
                            if (CollectionUtils.containsAny((Iterable) set, receiver.readStates)) {
                                entry = receiver.changeSignal;
                                result = entry;
                            }
                        } else {
                            Object[] elements = tracked.elements;
                            long[] metadata = tracked.metadata;
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int index = 0;
                                l4: while (true) {
                                    long word = metadata[index];
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        int count = 8 - (~(index - lastIndex) >>> 31);
                                        for (int j = 0; j < count; j++) {
                                            if ((word & 0xffL) < 128L && set.contains(elements[(index << 3) + j])) {
                                                entry = receiver.changeSignal;
                                                result = entry;
                                                break l4;
                                            }
                                            word >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (index == lastIndex) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                        }
                    }
                    // The signal is sent after the lock is released.
                    if (result != null) {
                        entry.signal(UnitValue.INSTANCE);
                    }
                    return UnitValue.INSTANCE;
                }
            case 14:
                {
                    ChangeNotifier receiver = (ChangeNotifier) this.target;
                    Set set = (Set) first;
                    StateSnapshot snapshot = (StateSnapshot) second;
                    // pendingChanges gathers change sets without a lock: null becomes the set
                    // itself, a single Set becomes a two-element list, and a List gets the new set
                    // appended.
                    AtomicReference pending = (AtomicReference) receiver.pendingChanges;
                    l5: while (true) {
                        Object current = pending.get();
                        Collection collection;
                        if (current == null) {
                            collection = (Collection) set;
                        } else if (current instanceof Set) {
                            collection = ListBuilders.listOf(new Set[]{(Set) current, set});
                        } else {
                            if (!(current instanceof List)) {
                                RuntimeErrors.report("Unexpected notification");
                                Errors.unreachable();
                                return result;
                            }
                            Collection existing = (Collection) current;
                            collection = CollectionUtils.concat(existing, ListBuilders.listOfSingle(set));
                        }
                        // compareAndSet is retried while the reference still holds current; if
                        // another thread replaced it, the outer loop rebuilds collection from the
                        // new value.
                        while (!pending.compareAndSet(current, collection)) {
                            if (pending.get() != current) {
                                continue l5;
                            }
                        }
                        // A NotifierTask goes to the scheduler only while the notifier is active;
                        // the change is recorded either way.
                        if (receiver.isActive()) {
                            ((Action1) receiver.scheduler).invoke(new NotifierTask(receiver, (byte) 15));
                        }
                        result = UnitValue.INSTANCE;
                        return result;
                    }
                }
            case 15:
                {
                    SplashActivity receiver = (SplashActivity) this.target;
                    ComposeContext composeContext = (ComposeContext) first;
                    int intValue = (Integer) second;
                    int stability = SplashActivity.stability;
                    boolean changed = (intValue & 3) != 2;
                    int force = intValue & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) composeContext;
                    if (composer.shouldExecute(force, changed)) {
                        boolean receiverChanged = composer.changed(receiver);
                        Object remembered = composer.rememberedValue();
                        if (receiverChanged || remembered == ComposeContextDefaults.EMPTY) {
                            // The bound reference to openDestination is rebuilt only when the
                            // activity instance changed or nothing was remembered.
                            BoundMethodReference reference = new BoundMethodReference(0, receiver, SplashActivity.class, "openDestination", "openDestination()V", 0,
                                    (byte) 5);
                            composer.updateRememberedValue(reference);
                            remembered = reference;
                        }
                        SplashScreens.splashContent((Action0) (ReferenceFunction) remembered, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 16:
                {
                    // Compares two map keys by the sizes of their lists, largest first, with a
                    // missing key counting as size 0: sizes 3 and 1 give -1, sizes 1 and 3 give 1,
                    // equal sizes give 0.
                    HashMap receiver = (HashMap) this.target;
                    String leftKey = (String) first;
                    String rightKey = (String) second;
                    ArrayList leftList = (ArrayList) receiver.get(leftKey);
                    int size;
                    if (leftList != null) {
                        size = leftList.size();
                    } else {
                        size = 0;
                    }
                    ArrayList rightList = (ArrayList) receiver.get(rightKey);
                    int size1;
                    if (rightList != null) {
                        size1 = rightList.size();
                    } else {
                        size1 = 0;
                    }
                    if (size == size1) {
                        i = 0;
                    } else if (size > size1) {
                        i = -1;
                    }
                    return i;
                }
            case 17:
                {
                    char[] chars = (char[]) this.target;
                    CharSequence sequence = (CharSequence) first;
                    int intValue = (Integer) second;
                    sequence.getClass();
                    // Finds the first occurrence at or after intValue of any char in target; a hit
                    // at index 7 yields the pair (7, 1), and no hit yields null.
                    int index = TextSearch.indexOfAny(sequence, chars, intValue, false);
                    if (index >= 0) {
                        Integer start = index;
                        Integer length = 1;
                        result = new ValuePair(start, length);
                    }
                    return result;
                }
            case 18:
                {
                    TextClassification receiver = (TextClassification) this.target;
                    ComposeContext composeContext = (ComposeContext) first;
                    ((Integer) second).intValue();
                    ComposeContextImpl composer = (ComposeContextImpl) composeContext;
                    // The label read sits in its own replace group; a null label becomes the
                    // string "null" through String.valueOf.
                    composer.startReplaceGroup(950061013);
                    String label = String.valueOf(receiver.getLabel());
                    composer.end(false);
                    return label;
                }
            case 19:
                {
                    RemoteAction receiver = (RemoteAction) this.target;
                    ComposeContext composeContext = (ComposeContext) first;
                    ((Integer) second).intValue();
                    ComposeContextImpl composer = (ComposeContextImpl) composeContext;
                    composer.startReplaceGroup(-1376593684);
                    // Unlike case 18, toString is called on the title directly.
                    String title = receiver.getTitle().toString();
                    composer.end(false);
                    return title;
                }
            case 20:
                {
                    ComposableContent receiver = (ComposableContent) this.target;
                    ComposeContext composeContext = (ComposeContext) first;
                    ((Integer) second).getClass();
                    receiver.render(composeContext, ComposeCalls.updateChangedFlags(1));
                    return UnitValue.INSTANCE;
                }
            case 21:
                {
                    LabelSource receiver = (LabelSource) this.target;
                    ComposeContext composeContext = (ComposeContext) first;
                    int intValue = (Integer) second;
                    boolean changed = (intValue & 3) != 2 ? true : flag;
                    int force = intValue & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) composeContext;
                    if (composer.shouldExecute(force, changed)) {
                        // A null label renders as the empty string.
                        String label = receiver.label();
                        TextViews.text(label == null ? "" : label, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                composer, 0, 24960, 241662);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 22:
                {
                    ValueCallback receiver = (ValueCallback) this.target;
                    UnitValue unit = (UnitValue) second;
                    receiver.invoke(first);
                    return UnitValue.INSTANCE;
                }
            case 23:
                {
                    HorizontalAligner receiver = (HorizontalAligner) this.target;
                    PackedSize size = (PackedSize) first;
                    LayoutDir direction = (LayoutDir) second;
                    // Aligns within the width in the high 32 bits of the packed size and shifts
                    // the result back into the high half with the low half 0, so an align result
                    // of 50 packs as 50 high and 0 low.
                    long l = (long) receiver.align(0, (int) (size.packed >> 32), direction) << 32;
                    return new PackedOffset(l);
                }
            case 24:
                {
                    VerticalAligner receiver = (VerticalAligner) this.target;
                    PackedSize size = (PackedSize) first;
                    LayoutDir direction = (LayoutDir) second;
                    // Aligns within the height in the low 32 bits; the mask keeps a negative align
                    // result from sign-extending into the high half.
                    long l = receiver.align(0, (int) (size.packed & 0xffffffffL)) & 0xffffffffL;
                    return new PackedOffset(l);
                }
            default:
                {
                    BoxAligner receiver = (BoxAligner) this.target;
                    PackedSize size = (PackedSize) first;
                    LayoutDir direction = (LayoutDir) second;
                    // Any kind not handled above lands here; the aligner works on the whole packed
                    // size and the layout direction.
                    long offset = receiver.align(0L, size.packed, direction);
                    return new PackedOffset(offset);
                }
        }
    }

    public LambdaDispatcher(Object o, int i, byte b1) {
        this.kind = b1;
        this.target = o;
    }
}
