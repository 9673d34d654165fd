/*
 * Packs many small callbacks into one Invokable whose behaviour is chosen by the kind byte fixed
 * at construction. invoke switches on kind and casts target and argument to the types that branch
 * expects, so pairing a kind with the wrong objects fails with a ClassCastException. Branches
 * either write into a JournalRef's element, update LiveData or state holders, launch coroutines,
 * or compute and return a value. Branches that only have side effects return Unit.INSTANCE, and
 * any kind outside 0 to 28 falls to the default scroll check.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;
import com.bridaren.app.MainActivity;
import com.bridaren.app.OnboardActivity;
import com.bridaren.app.mvvm.service.SyncApiGson;
import com.bridaren.app.mvvm.viewModel.EntriesOrderBy;
import com.bridaren.app.mvvm.viewModel.EntriesSortBy;
import com.bridaren.app.mvvm.viewModel.TimelineViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;

public final class DispatchingLambda2 implements Invokable {
    /**
     * Selects the branch in invoke and never changes after construction.
     */
    public final byte kind;
    public final Object target;
    public final Object argument;

    /**
     * Always uses kind 24, the back-stack truncation branch. The flag parameter is not stored.
     */
    public DispatchingLambda2(BackStackStore store, Item item, boolean flag) {
        this.kind = 24;
        this.target = store;
        this.argument = item;
    }

    /**
     * Swaps the usual roles: obj becomes the argument and the JournalRef becomes the target, which
     * matches how kinds 0, 1, 2 and 10 read them.
     */
    public DispatchingLambda2(Object obj, JournalRef ref, byte kind) {
        this.kind = kind;
        this.argument = obj;
        this.target = ref;
    }

    public DispatchingLambda2(Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((JournalRef) this.target).element = ComposeNodeOps.currentValueOf((LocalConsumerNode) this.argument, CompositionLocalKeys.DEFAULT_KEY);
                return Unit.INSTANCE;
            case 1:
                ((JournalRef) this.target).element = ((ValueProviderNode) this.argument).computeValue();
                return Unit.INSTANCE;
            case 2:
                ((JournalRef) this.target).element = ComposeNodeOps.currentValueOf((ObservingNode) this.argument, CompositionLocalKeys.DEFAULT_KEY);
                return Unit.INSTANCE;
            case 3: {
                ComposeModifierHolder holder = (ComposeModifierHolder) this.target;
                Invokable onExit = (Invokable) this.argument;
                WebView webView = holder.webView;
                // Navigates back inside the WebView while it has history. If there is no WebView
                // or no history, it hands control to onExit instead.
                if (webView == null || !webView.canGoBack()) {
                    onExit.invoke();
                } else {
                    webView.goBack();
                }
                return Unit.INSTANCE;
            }
            case 4:
                ((NodeRegistry) this.target).handleNode((ModifierNodeItem) this.argument);
                return Unit.INSTANCE;
            case 5:
                return Http2Connection.ReaderRunnable.g((Http2Connection) this.target, (Http2Stream) this.argument);
            case 6:
                return Http2Connection.ReaderRunnable.c((Http2Connection) this.argument, (JournalRef) this.target);
            case 7: {
                TimelineViewModel viewModel = (TimelineViewModel) this.target;
                MutableLiveData2 menuState = (MutableLiveData2) this.argument;
                Object sortBy = viewModel.getSortBy().getValue();
                EntriesSortBy byDate = EntriesSortBy.DateOfJournal;
                // When the list is already sorted by journal date, only the order flips: ASC
                // becomes DESC, and any other value, null included, becomes ASC. Otherwise the
                // sort switches to date with DESC. Either way the menu state is then set to false.
                if (sortBy == byDate) {
                    MutableLiveData<EntriesOrderBy> orderBy = viewModel.getOrderBy();
                    Object order = viewModel.getOrderBy().getValue();
                    EntriesOrderBy ascending = EntriesOrderBy.ASC;
                    orderBy.setValue(order == ascending ? EntriesOrderBy.DESC : ascending);
                } else {
                    viewModel.getSortBy().setValue(byDate);
                    viewModel.getOrderBy().setValue(EntriesOrderBy.DESC);
                }
                menuState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 8:
                // True only when the flow's Boolean is false and the target Long is 2 or 3. For
                // example, false with 3 gives true, false with null gives false, and true with 2
                // gives false. A null flow value throws on unboxing.
                return (((Boolean) ((AccountStateFlow) this.argument).getValue()).booleanValue() || ((Long) this.target == null || ((Long) this.target).longValue() != 3) && ((Long) this.target == null || ((Long) this.target).longValue() != 2)) ? false : true;
            case 9: {
                SerialDescriptor descriptor = (SerialDescriptor) this.target;
                JsonNamesContext context = (JsonNamesContext) this.argument;
                // Maps each alternative JSON name to the index of the element that declares it,
                // keeping insertion order.
                Map map = new LinkedHashMap<>();
                ResponseBuilder responseBuilder = context.responseBuilder;
                NamingChecks.validate(context, descriptor);
                int count = descriptor.getElementsCount();
                for (int index = 0; index < count; index++) {
                    Iterable annotations = descriptor.getElementAnnotations(index);
                    ArrayList matching = new ArrayList<>();
                    for (Object annotation : annotations) {
                        if (annotation instanceof AlternativeNames) {
                            matching.add(annotation);
                        }
                    }
                    // An element counts only if it carries exactly one AlternativeNames
                    // annotation. With zero or several, the element contributes no names.
                    AlternativeNames alternativeNames = (AlternativeNames) (matching.size() == 1 ? matching.get(0) : null);
                    if (alternativeNames != null) {
                        String[] names = alternativeNames.names();
                        if (names != null) {
                            for (String name : names) {
                                String entity;
                                if (Intrinsics.areEqual(descriptor.getKind(), DescriptorKinds.ENUM_KIND)) {
                                    entity = "enum value";
                                } else {
                                    entity = "property";
                                }
                                // A name may belong to only one element. For example, if element 0
                                // lists "a" and "b" and element 2 lists "b", the second "b"
                                // throws, and the message names both elements and calls them enum
                                // values or properties depending on the descriptor kind.
                                if (map.containsKey(name)) {
                                    String message = "The suggested name '" + name + "' for " + entity + " " + descriptor.getElementName(index)
                                            + " is already one of the names for " + entity + " "
                                            + descriptor.getElementName(((Number) MapAccess.getValue(name, map)).intValue()) + " in " + descriptor;
                                    throw new JsonNameConflictException(ErrorMessages.format(-1, message, null, null, null));
                                }
                                map.put(name, index);
                            }
                        }
                    }
                }
                // With no alternative names at all, the shared empty map is returned instead of
                // the new LinkedHashMap.
                return map.isEmpty() ? EmptyMapValue.INSTANCE : map;
            }
            case 10: {
                LayoutNodeImpl layoutNode = (LayoutNodeImpl) this.argument;
                JournalRef configRef = (JournalRef) this.target;
                NodeChainImpl nodes = layoutNode.nodes;
                // The head's aggregate kind set has bit 8 only if some node in the chain does, so
                // this skips the whole walk when no node carries that kind.
                if ((((ModifierNodeItem) nodes.head).aggregateChildKindSet & 8) != 0) {
                    // Walks from the tail toward the head through parent links, visiting only
                    // nodes whose own kind set has bit 8.
                    for (ModifierNodeItem node = (TailNode) nodes.tail; node != null; node = node.parent) {
                        if ((node.kindSet & 8) != 0) {
                            ModifierNodeItem current = node;
                            NodeVector stack = null;
                            while (current != null) {
                                if (current instanceof SemanticsNodeModifier) {
                                    SemanticsNodeModifier semanticsNode = (SemanticsNodeModifier) current;
                                    // A clearing node starts a fresh config in configRef, so
                                    // earlier contributions are dropped. When the node does not
                                    // clear, configRef.element must already hold a
                                    // SemanticsConfig, or the merge flag and apply steps fail.
                                    if (semanticsNode.clearsDescendantSemantics()) {
                                        SemanticsConfig config = new SemanticsConfig();
                                        configRef.element = config;
                                        config.clearingSemantics = true;
                                    }
                                    if (semanticsNode.mergesDescendantSemantics()) {
                                        ((SemanticsConfig) configRef.element).mergingDescendants = true;
                                    }
                                    semanticsNode.applySemantics((Item2) configRef.element);
                                } else if ((current.kindSet & 8) != 0 && current instanceof DelegatingNodeItem) {
                                    // Depth-first descent into a delegating node's chain. The
                                    // first matching delegate becomes current directly. From the
                                    // second match on, the pending current and each further match
                                    // are pushed on a stack that is created lazily with 16 slots.
                                    ModifierNodeItem delegateNode = ((DelegatingNodeItem) current).delegate;
                                    int matches = 0;
                                    for (; delegateNode != null; delegateNode = delegateNode.child) {
                                        if ((delegateNode.kindSet & 8) != 0) {
                                            if (++matches == 1) {
                                                current = delegateNode;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeVector(new ModifierNodeItem[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegateNode);
                                            }
                                        }
                                    }
                                    // Exactly one match means current is already set to that
                                    // delegate, so the loop continues without popping. Otherwise
                                    // the next node comes from the stack.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                current = NodeUtils.popNode(stack);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ContentState contentState = (ContentState) this.target;
                GridScrollState state = (GridScrollState) this.argument;
                // Builds the grid item source from the content's current value and the nearest
                // index range of the scroll position, read at invoke time. Kinds 12 and 14 do the
                // same for list and staggered content.
                GridContent content = (GridContent) contentState.getValue();
                androidx.compose.foundation.lazy.layout.c keyIndexMap = new androidx.compose.foundation.lazy.layout.c((IndexRange) state.scrollPosition.nearestRange.getValue(),
                        content);
                return new GridItemSource(state, content, keyIndexMap);
            }
            case 12: {
                ContentState contentState = (ContentState) this.target;
                ListScrollState state = (ListScrollState) this.argument;
                ListContent content = (ListContent) contentState.getValue();
                androidx.compose.foundation.lazy.layout.c keyIndexMap = new androidx.compose.foundation.lazy.layout.c((IndexRange) ((RangeState) state.scrollPosition.nearestRange)
                        .getValue(), content);
                return new ListItemSource(state, content, keyIndexMap);
            }
            case 13: {
                PagerContent content = (PagerContent) this.target;
                PageState pageState = (PageState) this.argument;
                // The pager source gets the shared empty map rather than one built from a range.
                return new PagerItemSource(content, EmptyMapValue.INSTANCE, pageState);
            }
            case 14: {
                ContentState contentState = (ContentState) this.target;
                TextLayoutContext state = (TextLayoutContext) this.argument;
                StaggeredContent content = (StaggeredContent) contentState.getValue();
                androidx.compose.foundation.lazy.layout.c keyIndexMap = new androidx.compose.foundation.lazy.layout.c((IndexRange) ((RangeState) state.scrollPosition.nearestRange)
                        .getValue(), content);
                return new StaggeredItemSource(state, content, keyIndexMap);
            }
            case 15: {
                MutableLiveData2 visibleState = (MutableLiveData2) this.target;
                SelectionState selection = (SelectionState) this.argument;
                int sessionCount = MainActivity.sessionCount;
                // Hides the view by setting its state to false, then empties the selected keys.
                visibleState.setValue(Boolean.FALSE);
                selection.selectedKeys.clear();
                return Unit.INSTANCE;
            }
            case 16: {
                SyncApiGson.AccountResponseGson response = (SyncApiGson.AccountResponseGson) this.target;
                FirebaseUserManager userManager = (FirebaseUserManager) this.argument;
                boolean sameOwner = true;
                // True only when the response has an owner whose uid equals the current user's
                // uid. A null response or owner gives false. With a uid "x" and no signed-in user,
                // the comparison is against null and gives false.
                if ((response != null ? response.getOwner() : null) != null) {
                    String uid = response.getOwner().getUid();
                    FirebaseUser user = (FirebaseUser) userManager.getCurrentUser().getValue();
                    if (!Intrinsics.areEqual(uid, user != null ? user.getUid() : null)) {
                        sameOwner = false;
                    }
                } else {
                    sameOwner = false;
                }
                return sameOwner;
            }
            case 17: {
                ContainerSpec spec = (ContainerSpec) this.target;
                AnimationTask task = (AnimationTask) this.argument;
                DensityValue density = NodeUtils.requireLayoutNode(task).density;
                task.widthState.getIntValue();
                int height = task.heightState.getIntValue();
                // Only the height is used. For example, fraction 0.25 and height 200 give 50.
                return MathUtils.roundToInt(spec.fraction * height);
            }
            case 18: {
                File file = (File) this.target;
                Context context = (Context) this.argument;
                Object source = null;
                // A null file yields null. Otherwise the source is keyed by the file and built
                // from a request that carries the file's absolute path.
                if (file != null) {
                    ImageRequestBuilder builder = new ImageRequestBuilder(context);
                    builder.path = file.getAbsolutePath();
                    builder.build();
                    source = new FileImageSource(builder, FileKeys.keyOf(file));
                }
                return source;
            }
            case 19: {
                SyncApiGson.CountedFileGson countedFile = (SyncApiGson.CountedFileGson) this.target;
                ComposeFunction3 onOpen = (ComposeFunction3) this.argument;
                String name = countedFile.getName();
                // Appends the category name as-is to the search path. A null name opens nothing.
                if (name != null) {
                    onOpen.invoke("media/search?type=category&query=".concat(name), "", -1L);
                }
                return Unit.INSTANCE;
            }
            case 20:
                // Starts the coroutine in the target scope with the SuspendTask variant for this
                // kind. Kinds 21 and 23 differ only in the state they pass and the variant byte.
                Launchers.launch((CoroutineScope) this.target, null, null, new SuspendTask((GridScrollState) this.argument, null, (byte) 14), 3);
                return Unit.INSTANCE;
            case 21:
                Launchers.launch((CoroutineScope) this.target, null, null, new SuspendTask((ScrollPositionState) this.argument, null, (byte) 15), 3);
                return Unit.INSTANCE;
            case 22: {
                ExoPlayer player = (ExoPlayer) this.target;
                // Inverts the current playing flag, so true pauses and false resumes. A null
                // LiveData value throws on unboxing.
                boolean playing = (Boolean) ((MutableLiveData2) this.argument).getValue();
                PlayerController controller = (PlayerController) player;
                if (playing) {
                    controller.setPlayWhenReady(false);
                } else {
                    controller.setPlayWhenReady(true);
                }
                return Unit.INSTANCE;
            }
            case 23:
                Launchers.launch((CoroutineScope) this.target, null, null, new SuspendTask((TextLayoutContext) this.argument, null, (byte) 16), 3);
                return Unit.INSTANCE;
            case 24: {
                BackStackStore store = (BackStackStore) this.target;
                Item item = (Item) this.argument;
                // Fails fast with a NullPointerException on a null item before the lock is taken.
                item.getClass();
                synchronized (store.lock) {
                    StateCell entries = store.entries;
                    // When the item is not in the list, every entry is kept, so the cell receives
                    // an equal copy.
                    Iterable current = (Iterable) entries.getValue();
                    ArrayList kept = new ArrayList<>();
                    // Keeps the entries before the given item
                    for (Object entry : current) {
                        if (Intrinsics.areEqual((Item) entry, item)) {
                            break;
                        }
                        kept.add(entry);
                    }
                    // Compares against the list read above, so this succeeds when the cell still
                    // holds it.
                    entries.compareAndSet(current, kept);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                BackCallback callback = (NavBackCallback) this.target;
                AccountStateFlow entriesState = (MutableLiveData2) this.argument;
                // Back handling is enabled only with more than one entry. For example, entries [A,
                // B, C] give current C and previous [B, A], most recent first, while next is
                // always empty.
                callback.setEnabled(((List) entriesState.getValue()).size() > 1);
                EntryInfo currentInfo = new EntryInfo((Item) ListOps.last((List) entriesState.getValue()));
                List previous = ListOps.reversed(ListOps.withoutLast((List) entriesState.getValue()));
                ArrayList previousInfos = new ArrayList<>(previous.size());
                int size = previous.size();
                for (int index = 0; index < size; index++) {
                    Item entry = (Item) previous.get(index);
                    previousInfos.add(new EntryInfo(entry));
                }
                EmptyListValue nextInfos = EmptyListValue.INSTANCE;
                callback.currentInfo = currentInfo;
                callback.previousInfos = previousInfos;
                callback.nextInfos = nextInfos;
                CallbackRegistry registry = callback.registry;
                // Notifies the dispatcher only while the callback is registered.
                if (registry != null) {
                    registry.dispatcher.onCallbackInfoChanged(callback);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ResponseBuilder builder = (ResponseBuilder) this.target;
                PendingAction action = (PendingAction) this.argument;
                // Runs the action only while the pending count is zero. Otherwise the call does
                // nothing.
                if (((AtomicCounter) builder.pendingCount).get() == 0) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                String serialName = (String) this.target;
                SerializerSpec serializer = (SerializerSpec) this.argument;
                // Builds a class-kind descriptor under the given serial name with no type
                // parameter descriptors, configured through the serializer.
                return DescriptorBuilders.buildDescriptor(serialName, StructureKinds.CLASS_KIND, new SerialDescriptor[0], new DescriptorSetup(serializer, (byte) 4));
            }
            case 28: {
                OnboardActivity activity = (OnboardActivity) this.target;
                SnapshotMutableIntState page = (SnapshotMutableIntState) this.argument;
                List steps = OnboardActivity.steps;
                int nextPage = -1;
                int fallback = 0;
                // Maps the current onboarding page to the previous one: -1 finishes the activity,
                // 0 gives -1, 1 gives 0, 2 gives 1, 3 and 4 give 10, 10 gives 2 and 11 gives 10.
                // Pages 6 and 7 go to 6 when on page 7 with the build flag on, to 10 for a user
                // with a verified email, and otherwise to 4 if a user is signed in or 3 if not.
                // Any other page yields -1.
                int currentPage = page.getIntValue();
                if (currentPage != -1) {
                    if (currentPage != 0) {
                        if (currentPage != 1) {
                            if (currentPage == 2) {
                                nextPage = 1;
                            } else {
                                fallback = 10;
                                if (currentPage != 3 && currentPage != 4) {
                                    if (currentPage != 6 && currentPage != 7) {
                                        if (currentPage == 10) {
                                            nextPage = 2;
                                        } else if (currentPage == 11) {
                                            nextPage = fallback;
                                        }
                                    } else if (page.getIntValue() == 7 && BuildFlags.isEnabled()) {
                                        nextPage = 6;
                                    } else {
                                        UserInfo user = (FirebaseUser) activity.getUserManager().getCurrentUser().getValue();
                                        if (user == null || !user.isEmailVerified()) {
                                            nextPage = activity.getUserManager().getCurrentUser().getValue() != null ? 4 : 3;
                                        } else {
                                            nextPage = fallback;
                                        }
                                    }
                                } else {
                                    nextPage = fallback;
                                }
                            }
                        } else {
                            nextPage = fallback;
                        }
                    }
                } else {
                    activity.finish();
                }
                // Runs on every path, so finishing from page -1 also writes -1 back.
                page.setIntValue(nextPage);
                return Unit.INSTANCE;
            }
            default: {
                ScrollStateInfo scrollState = (ScrollStateInfo) this.target;
                SwipeState swipeState = (SwipeState) this.argument;
                // True if the list can scroll either way or the swipe offset is negative. A NaN
                // offset counts as not negative.
                return !scrollState.canScrollForward() && !scrollState.canScrollBackward() && !(swipeState.offset.getFloatValue() < 0.0F) ? false : true;
            }
        }
    }
}
