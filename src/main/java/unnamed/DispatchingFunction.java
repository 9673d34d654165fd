/*
 * Implements a one-argument function whose behaviour is picked by a byte tag fixed at
 * construction, so one class can serve as many small callbacks. invoke switches on kind and casts
 * the stored target and the incoming argument to the types that case expects. Depending on the
 * case, it delegates to the target, updates views or state held by it, or builds a new object
 * around it. Many cases act for their side effects and return the shared unit value, while others
 * return a computed object, a Boolean or a Float. A target or argument of the wrong type fails at
 * that case's cast.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.pipeline.Expression;
import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.google.firebase.sessions.SessionDataSerializer;
import com.google.firebase.storage.UploadTask;
import com.bridaren.app.custom.LollipopFixedWebView;
import com.bridaren.app.giftcard.fragments.GiftCardChooserFragment;
import com.bridaren.app.giftcard.fragments.GiftCompleteFragment;
import com.bridaren.app.giftcard.fragments.GiftInfoFragment;
import com.bridaren.app.giftcard.fragments.GiftPersonalMessageFragment;
import com.bridaren.app.mvvm.service.ApiGson;
import com.bridaren.app.mvvm.viewModel.GenericViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DispatchingFunction implements UnaryFunction {
    /**
     * Selects the branch of invoke: values 0 through 28 have their own cases, and any other value
     * takes the default draw-action branch.
     */
    public final byte kind;
    /**
     * Receiver for the selected branch, cast to a different type in each case; case 22 returns it
     * without a cast.
     */
    public final Object target;

    public DispatchingFunction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs the branch for kind against target and argument. The locals declared before the switch
     * are shared scratch values: i is a loop index or search result, handle and consumed belong to
     * the drag case, and result belongs to the map case.
     */
    @Override
    public final Object invoke(Object argument) {
        byte kind = this.kind;
        float consumed = 0.0f;
        int i = 0;
        ItemHandle handle = null;
        Object result = null;
        boolean savedByDefault = true;
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.target;
        switch (kind) {
            // Evaluates the constant expression against the given document by delegating to the
            // expression class.
            case 0:
                return Expression.Constant.a((Expression.Constant) target, (MutableDocument) argument);
            case 1: {
                FirebaseUserManager userManager = (FirebaseUserManager) target;
                String token = ((GetTokenResult) argument).getToken();
                // A null or empty ID token skips the sync. Otherwise a coroutine is launched on a
                // new scope over the IO dispatcher to sync user info with that token, and the call
                // returns at once without waiting for it.
                if (token != null && token.length() != 0) {
                    CoroutineDispatcher2 dispatcher = Dispatchers2.defaultDispatcher;
                    CoroutineBuilders.launch(CancellationHelper.createScope(IoDispatcher.INSTANCE), null, null, new UserInfoSyncCoroutine(null, userManager, token), 3);
                }
                return unit;
            }
            case 2:
                // Delegates handling of a data-store error to the sessions module helper, passing
                // the serializer held as target.
                return FirebaseSessionsComponent.MainModule.Companion.b((SessionDataSerializer) target, (DataStoreError) argument);
            case 3: {
                ItemArray items = (ItemArray) target;
                EffectScope scope = (EffectScope) argument;
                Object[] content = items.content;
                int size = items.size;
                // Disposes every element in the first size slots of the backing array; slots past
                // size are left alone.
                while (i < size) {
                    ((MeasureResult2) content[i]).dispose();
                    i++;
                }
                return unit;
            }
            case 4: {
                TypefaceLoader loader = (TypefaceLoader) target;
                TypefaceRequestKey request = (TypefaceRequestKey) argument;
                FontWeightValue weight = request.weight;
                int style = request.style;
                int synthesis = request.synthesis;
                Object cacheKey = request.cacheKey;
                // Resolves a copy of the request whose first component is null while weight,
                // style, synthesis and cache key are kept, and returns the loaded value.
                return loader.resolve(new TypefaceRequestKey(null, weight, style, synthesis, cacheKey)).getValue();
            }
            case 5: {
                PathForwarder forwarder = (PathForwarder) target;
                Label path = (Label) argument;
                // getClass fails fast with a NullPointerException on a null path before forwarding
                // it together with the operation name.
                path.getClass();
                return forwarder.onPathResult(path, "listRecursively");
            }
            case 6: {
                PairSource source = (PairSource) target;
                PairArgument pairArgument = (PairArgument) argument;
                pairArgument.getClass();
                // Computes nothing now: it returns a new pair function with tag 1 that binds the
                // source and the argument for a later call.
                return new DispatchingPairFunction(source, pairArgument, (byte) 1);
            }
            case 7:
                // Looks up the linked-account private key for the given string through the view
                // model's static helper.
                return GenericViewModel.linkedAccountPrivateKeyOf((GenericViewModel) target, (String) argument);
            case 8: {
                GiftCardChooserFragment fragment = (GiftCardChooserFragment) target;
                WidgetUpdater themesAdapter = fragment.themesAdapter;
                GiftAssetsState state = (GiftAssetsState) argument;
                // Success hides the progress bar and status text, enables Next and loads the
                // returned themes into the adapter. It then selects a theme: the one the view
                // model already holds, else the first theme in the list, else none. Each view must
                // have been bound, and an unbound one throws through throwUninitialized.
                if (state instanceof GiftAssetsSuccess) {
                    ApiGson.GiftAssetsApiResponse response = ((GiftAssetsSuccess) state).themeAssets;
                    View progressBar = fragment.progressBar;
                    if (progressBar != null) {
                        progressBar.setVisibility(8);
                        View tvStatus = fragment.tvStatus;
                        if (tvStatus != null) {
                            tvStatus.setVisibility(8);
                            View btnNext = fragment.btnNext;
                            if (btnNext != null) {
                                btnNext.setEnabled(true);
                                GiftThemeAdapter adapter = (GiftThemeAdapter) themesAdapter.getValue();
                                List<ApiGson.GiftAssetTheme> themes = response.getData().getThemes();
                                adapter.getClass();
                                themes.getClass();
                                adapter.themes = themes;
                                adapter.refresh();
                                ApiGson.GiftAssetTheme selectedTheme = ((GiftCardViewModel) fragment.viewModel.getValue()).selectedTheme;
                                // Preferring the view model's theme keeps an earlier choice across
                                // repeated successes; with themes [A, B] and B already held, B
                                // stays selected rather than A.
                                if (selectedTheme != null) {
                                    GiftThemeAdapter selectedAdapter = (GiftThemeAdapter) themesAdapter.getValue();
                                    selectedAdapter.selectedTheme = selectedTheme;
                                    selectedAdapter.refresh();
                                } else {
                                    ApiGson.GiftAssetTheme firstTheme = (ApiGson.GiftAssetTheme) CollectionUtils.firstOrNull(response.getData().getThemes());
                                    if (firstTheme != null) {
                                        GiftThemeAdapter firstAdapter = (GiftThemeAdapter) themesAdapter.getValue();
                                        firstAdapter.selectedTheme = firstTheme;
                                        firstAdapter.refresh();
                                    }
                                }
                            } else {
                                Checks.throwUninitialized("btnNext");
                                throw null;
                            }
                        } else {
                            Checks.throwUninitialized("tvStatus");
                            throw null;
                        }
                    } else {
                        Checks.throwUninitialized("progressBar");
                        throw null;
                    }
                }
                // Error hides the progress bar, shows the status view and disables Next. A
                // non-null message replaces the status text, while a null one leaves the old text
                // in place.
                if (state instanceof GiftAssetsError) {
                    String message = ((GiftAssetsError) state).message;
                    View progressBar = fragment.progressBar;
                    if (progressBar != null) {
                        progressBar.setVisibility(8);
                        View tvStatus = fragment.tvStatus;
                        if (tvStatus != null) {
                            tvStatus.setVisibility(0);
                            if (message != null) {
                                TextView textView = fragment.tvStatus;
                                if (textView != null) {
                                    textView.setText(message);
                                } else {
                                    Checks.throwUninitialized("tvStatus");
                                    throw null;
                                }
                            }
                            View btnNext = fragment.btnNext;
                            if (btnNext != null) {
                                btnNext.setEnabled(false);
                            } else {
                                Checks.throwUninitialized("btnNext");
                                throw null;
                            }
                        } else {
                            Checks.throwUninitialized("tvStatus");
                            throw null;
                        }
                    } else {
                        Checks.throwUninitialized("progressBar");
                        throw null;
                    }
                }
                // Loading shows the progress bar, hides the status text and keeps Next disabled.
                if (state instanceof GiftAssetsLoading) {
                    View progressBar = fragment.progressBar;
                    if (progressBar != null) {
                        progressBar.setVisibility(0);
                        View tvStatus = fragment.tvStatus;
                        if (tvStatus != null) {
                            tvStatus.setVisibility(8);
                            View btnNext = fragment.btnNext;
                            if (btnNext != null) {
                                btnNext.setEnabled(false);
                            } else {
                                Checks.throwUninitialized("btnNext");
                                throw null;
                            }
                        } else {
                            Checks.throwUninitialized("tvStatus");
                            throw null;
                        }
                    } else {
                        Checks.throwUninitialized("progressBar");
                        throw null;
                    }
                }
                return unit;
            }
            case 9: {
                GiftCompleteFragment giftCompleteFragment = (GiftCompleteFragment) target;
                GiftCompleteState state = (GiftCompleteState) argument;
                // Maps each completion state to the fragment's UI: success and failure both show
                // the result with a flag, and pending shows the loading view. Any other state
                // changes nothing.
                if (state instanceof GiftCompleteSucceeded) {
                    giftCompleteFragment.showResult(true);
                }
                if (state instanceof GiftCompleteFailed) {
                    giftCompleteFragment.showResult(false);
                }
                if (state instanceof GiftCompletePending) {
                    giftCompleteFragment.showLoading();
                }
                return unit;
            }
            case 10: {
                GiftInfoFragment fragment = (GiftInfoFragment) target;
                Boolean enabled = (Boolean) argument;
                View btnNext = fragment.btnNext;
                if (btnNext != null) {
                    // A null Boolean throws a NullPointerException here; otherwise Next is enabled
                    // exactly when the value is true.
                    enabled.getClass();
                    btnNext.setEnabled(enabled.booleanValue());
                } else {
                    Checks.throwUninitialized("btnNext");
                    throw null;
                }
                return unit;
            }
            case 11: {
                GiftPersonalMessageFragment fragment = (GiftPersonalMessageFragment) target;
                Boolean enabled = (Boolean) argument;
                View btnNext = fragment.btnNext;
                if (btnNext != null) {
                    // Same rule as the gift-info case: Next mirrors the Boolean, and null throws.
                    enabled.getClass();
                    btnNext.setEnabled(enabled.booleanValue());
                } else {
                    Checks.throwUninitialized("btnNext");
                    throw null;
                }
                return unit;
            }
            case 12: {
                Resumable action = (Action) target;
                // The flag is a static field shared by every instance, so only the first call that
                // switches it from false to true resumes its action; later calls just return unit.
                if (StartupGuard.started.compareAndSet(false, true)) {
                    action.resume(unit);
                }
                return unit;
            }
            case 13: {
                DrawCallbackHolder holder = (DrawCallbackHolder) target;
                DrawingScope drawScope = (DrawingScope) argument;
                DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
                BinaryFunction onDraw = holder.onDraw;
                // The draw callback is optional. When set, it receives the canvas and the draw
                // context's layer; otherwise nothing is drawn.
                if (onDraw != null) {
                    onDraw.invoke(canvas, (DrawLayer) drawScope.getDrawContext().layer);
                }
                return unit;
            }
            case 14: {
                ValueListenerHolder holder = (ValueListenerHolder) target;
                ValueSnapshot value = (ValueSnapshot) argument;
                // The holder is updated before the listener runs, so a listener that reads the
                // holder sees the new value.
                holder.update(value);
                UnaryFunction listener = holder.listener;
                if (listener != null) {
                    listener.invoke(value);
                }
                return unit;
            }
            case 15: {
                ComposeModifierHolder composeModifierHolder = (ComposeModifierHolder) target;
                LollipopFixedWebView lollipopFixedWebView = (LollipopFixedWebView) argument;
                lollipopFixedWebView.getClass();
                // The holder's reference is cleared only if it still points at this view, so
                // releasing an older view cannot drop a newer one.
                if (composeModifierHolder.webView == lollipopFixedWebView) {
                    composeModifierHolder.webView = null;
                }
                // Teardown order: the scroll listener is detached and loading stopped before the
                // JavaScript interface named "Native" is removed. destroy comes last because the
                // view must not be used afterwards.
                lollipopFixedWebView.setOnScrollChangeListener(null);
                lollipopFixedWebView.stopLoading();
                lollipopFixedWebView.removeJavascriptInterface("Native");
                lollipopFixedWebView.destroy();
                return unit;
            }
            case 16: {
                IndicatorLineNode node = (IndicatorLineNode) target;
                DrawCacheScope cacheScope = (DrawCacheScope) argument;
                // The line height is the thickness in dp scaled by density; for example, thickness
                // 2 at density 3 gives 6 px.
                float thickness = ((DpValue) node.thickness.current()).value;
                float lineHeight = cacheScope.getDensity() * thickness;
                PathWrapper outlinePath = PathFactory.create();
                TimedRequestFactory shape = node.shape;
                // The outline comes from the node's shape. When that is null, it comes from a
                // shape resolved from the current local shape set, falling back to a default
                // shape.
                Notifier.addOutline(outlinePath,
                        (shape == null ? ContentColorProvider.fromToken((ShapeSet) ComposeNodeOps.currentValueOf(node, ContentColorProvider.localValue), SharedUtils.defaultShape) : shape)
                                .createOutline(cacheScope.cacheParams.getSize(), cacheScope.cacheParams.getLayoutDirection(), cacheScope));
                PathWrapper linePath = PathFactory.create();
                // The size packs width in the high and height in the low 32 bits.
                float top = Float.intBitsToFloat((int) (cacheScope.cacheParams.getSize() & 4294967295L)) - lineHeight;
                float right = Float.intBitsToFloat((int) (cacheScope.cacheParams.getSize() >> 32));
                float bottom = Float.intBitsToFloat((int) (cacheScope.cacheParams.getSize() & 4294967295L));
                if (Float.isNaN(0.0f) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
                    PathFactory.reportError("Invalid rectangle, make sure no value is NaN");
                }
                RectF rectF = linePath.rect;
                // The wrapper's RectF is created lazily and then reused for later rectangles on
                // the same wrapper.
                if (rectF == null) {
                    rectF = new RectF();
                    linePath.rect = rectF;
                }
                // The rectangle spans the full width along the bottom edge; for a 100 by 40 size
                // and a 6 px line it is (0, 34, 100, 40).
                rectF.set(0.0f, top, right, bottom);
                Path path = linePath.path;
                RectF lineRect = linePath.rect;
                lineRect.getClass();
                path.addRect(lineRect, Path.Direction.CCW);
                PathWrapper clipPath = PathFactory.create();
                // Combines the bottom line with the shape outline into a third path using path
                // operation 1, and the draw lambda receives that path along with the node.
                clipPath.op(linePath, outlinePath, 1);
                return cacheScope.onDrawWithContent(new CaseLambda(clipPath, node, (byte) 5));
            }
            case 17: {
                ConnectionRegistry registry = (ConnectionRegistry) target;
                ConnectionEntry entry = (ConnectionEntry) argument;
                ClosableConnection connection = entry.connection;
                // Closes the entry's connection and clears the field, so a second release of the
                // same entry skips the close.
                if (connection != null) {
                    connection.closeConnection();
                    entry.connection = null;
                }
                ItemArray entries = registry.entries;
                Object[] content = entries.content;
                int count = entries.size;
                // Linear search by equality: i ends as the match index, or -1 when the entry is
                // absent, and only a match is removed.
                while (true) {
                    if (i >= count) {
                        i = -1;
                        break;
                    }
                    if (Checks.areEqual((WeakValueReference) content[i], entry)) {
                        break;
                    }
                    i++;
                }
                if (i >= 0) {
                    entries.removeAt(i);
                }
                // onEmpty runs whenever the registry is empty after this call, even if the entry
                // was not found in it.
                if (entries.size == 0) {
                    registry.onEmpty.invoke();
                }
                return unit;
            }
            case 18: {
                SyncJob job = (SyncJob) target;
                UploadTask.TaskSnapshot snapshot = (UploadTask.TaskSnapshot) argument;
                // Passes each upload progress snapshot to the job's listener as is.
                job.progressListener.invoke(snapshot);
                return unit;
            }
            case 19:
                return ((ItemKeyProvider) target).getKey((Integer) argument);
            case 20: {
                DisposeTarget owner = (DisposeTarget) target;
                DisposableScope scope = (DisposableScope) argument;
                // Returns a disposable bound to the owner with tag 9; case 21 does the same with
                // tag 11.
                return new TaggedDisposable(owner, (byte) 9);
            }
            case 21: {
                DisposeSource owner = (DisposeSource) target;
                DisposableScope scope = (DisposableScope) argument;
                return new TaggedDisposable(owner, (byte) 11);
            }
            // Returns the same target for every index; a null argument still throws when it is
            // unboxed.
            case 22:
                ((Integer) argument).intValue();
                return target;
            case 23: {
                IndexedContent content = (IndexedContent) target;
                // Provides content for the index together with the content object's own state.
                return content.provide((Integer) argument, content.state);
            }
            case 24: {
                SaveableRegistry registry = (SaveableRegistry) target;
                // With no registry, every value counts as saveable (true); otherwise the registry
                // decides.
                return registry != null ? registry.canBeSaved(argument) : savedByDefault;
            }
            case 25: {
                ComposeHelper composeHelper = (ComposeHelper) target;
                ((Integer) argument).intValue();
                return composeHelper;
            }
            case 26: {
                // Drag handler: the incoming delta is negated and added to pendingScroll. Once its
                // magnitude passes half an item, it is rounded to whole steps that move the
                // current item, and the linked item if there is one. The method returns the
                // negated amount consumed, which is 0 when that direction is blocked.
                TextLayoutContext context = (TextLayoutContext) target;
                float delta = -(Float) argument;
                MutableLiveData2 currentItem = context.currentItem;
                // Dragging is accepted only when the context can move in the delta's direction; a
                // zero delta always passes.
                if ((!(delta < 0.0f) || context.canMoveBackward()) && (!(delta > 0.0f) || context.canMoveForward())) {
                    // On entry, the pending scroll must be within ±0.5, the leftover that a
                    // previous call may keep.
                    if (!(Math.abs(context.pendingScroll) <= 0.5f)) {
                        Preconditions2.fail("entered drag with non-zero pending scroll");
                    }
                    if (Math.abs(context.pendingScroll += delta) > 0.5f) {
                        float pending = context.pendingScroll;
                        // For example, pending 0.4 plus delta 0.3 gives 0.7, which rounds to one
                        // step, and pending -0.8 rounds to -1.
                        int steps = CoroutineUtils.roundToInt(pending);
                        StateCell state = (StateCell) currentItem;
                        // With reverse set, the steps move the current item the other way; a null
                        // result means it cannot move that far.
                        ItemHandle moved = ((ItemHandle) state.getValue()).offsetBy(steps, !context.reverse);
                        if (moved != null) {
                            ItemHandle linked = context.linkedItem;
                            // With a linked item, both must move. If the linked item cannot,
                            // handle stays null and the move counts as failed.
                            if (linked != null) {
                                ItemHandle movedLinked = linked.offsetBy(steps, true);
                                if (movedLinked != null) {
                                    context.linkedItem = movedLinked;
                                    handle = moved;
                                }
                            } else {
                                handle = moved;
                            }
                        }
                        if (handle != null) {
                            // On success, the item is committed, any pending settle job is
                            // cancelled, and onScrolled gets the part of the pending scroll used
                            // up by this call.
                            context.moveTo(handle, context.reverse, true);
                            RegistryFactory.cancel(context.settleJob);
                            context.onScrolled(pending - context.pendingScroll, handle);
                        } else {
                            // On failure, the pending animation is invalidated and onScrolled is
                            // reported against the unchanged current item.
                            LayoutNodeFactory pendingAnimation = context.pendingAnimation;
                            if (pendingAnimation != null) {
                                pendingAnimation.invalidate();
                            }
                            context.onScrolled(pending - context.pendingScroll, (ItemHandle) state.getValue());
                        }
                    }
                    // Any pending scroll still beyond ±0.5 is taken back out of the consumed delta
                    // and reset, so the entry precondition holds on the next call.
                    if (!(Math.abs(context.pendingScroll) <= 0.5f)) {
                        delta -= context.pendingScroll;
                        context.pendingScroll = 0.0f;
                    }
                    consumed = delta;
                }
                return -consumed;
            }
            case 27: {
                RemoteListAdapter remoteListAdapter = (RemoteListAdapter) target;
                ((RemoteListEvent) argument).getClass();
                ArrayList items = remoteListAdapter.items;
                int size = items.size();
                while (i < size) {
                    Object item = items.get(i);
                    i++;
                    ListEntry entry = (ListEntry) item;
                }
                return null;
            }
            case 28: {
                ArgumentsCallback callback = (ArgumentsCallback) target;
                List list = (List) argument;
                Map map = new LinkedHashMap<>();
                // Expects alternating keys and values, and an odd length reports an illegal state.
                // Keys must be non-null strings, insertion order is kept, and a repeated key keeps
                // its last value. For example, ["a", 1, "b", 2] becomes {a=1, b=2} before the
                // callback runs.
                if (list.size() % 2 == 0) {
                    while (i < list.size()) {
                        Object key = list.get(i);
                        key.getClass();
                        map.put((String) key, list.get(i + 1));
                        i += 2;
                    }
                    result = callback.invoke(map);
                } else {
                    CacheUpdater.throwIllegalState("non-zero remainder");
                }
                return result;
            }
            default: {
                // Default branch for any other kind: runs the action, without passing the drawing
                // scope to it.
                DrawAction action = (DrawAction) target;
                DrawingScope drawScope = (DrawingScope) argument;
                action.perform();
                return unit;
            }
        }
    }
}
