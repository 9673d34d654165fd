/*
 * Single-method callback that runs one of thirty behaviours chosen by a kind byte, using two
 * captured objects, first and second, whose types depend on the kind. invoke casts first, second
 * and its argument to the types that kind expects, so pairing a kind with the wrong objects can
 * fail with ClassCastException at call time. Most kinds act for effect and return UnitResult;
 * others build and return an object such as an observer wrapper, disposable, date or binding
 * result, or return the result of a delegated call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Lifecycle;

import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.pipeline.Field;
import com.google.firebase.firestore.pipeline.evaluation.EvaluationContext;
import com.bridaren.app.AddonActivity;
import com.bridaren.app.EditorActivity;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import okhttp3.internal.cache.DiskLruCache;

public final class TaskDispatcher implements UnaryFunction {
    /**
     * Chooses the invoke branch; values 0 to 28 have their own case, and any other value takes the
     * default.
     */
    public final byte kind;
    /**
     * Captured inputs whose meaning depends on kind; both are cast anew on every call.
     */
    public final Object first;
    public final Object second;

    /**
     * Overload fixing kind 26, so invoke registers an action built from the channel holder and
     * cleanup handle.
     */
    public TaskDispatcher(boolean z, String str, String str2, String str3, ChannelHolder channelHolder, CleanupHandle cleanupHandle) {
        this.kind = (byte) 26;
        this.first = channelHolder;
        this.second = cleanupHandle;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Removes the captured handler from its registry, the same removal the default case
            // does for a different entry type.
            case 0:
                HandlerRegistry handlerRegistry = (HandlerRegistry) this.first;
                PendingHandler pendingHandler = (PendingHandler) this.second;
                Throwable th = (Throwable) obj;
                handlerRegistry.remove(pendingHandler);
                return UnitResult.INSTANCE;
            case 1:
                AccessibilityStateListener accessibilityStateListener = (AccessibilityStateListener) this.first;
                AccessibilityManager accessibilityManager = (AccessibilityManager) this.second;
                // Only ON_RESUME refreshes the listener from the accessibility manager; other
                // lifecycle events leave it as is.
                if (((Lifecycle.Event) obj) == Lifecycle.Event.ON_RESUME) {
                    accessibilityStateListener.update(accessibilityManager);
                }
                return UnitResult.INSTANCE;
            case 2:
                AddonActivity addonActivity = (AddonActivity) this.first;
                AddonNavigator addonNavigator = (AddonNavigator) this.second;
                String str = (String) obj;
                int i = AddonActivity.stability;
                // A null route closes the activity with its exit transition; any other string is
                // passed to the navigator.
                if (str == null) {
                    addonActivity.finishAfterTransition();
                } else {
                    AddonNavigator.navigate(addonNavigator, str);
                }
                return UnitResult.INSTANCE;
            case 3:
                AddonActivity addonActivity2 = (AddonActivity) this.first;
                MutableValueHolder mutableValueHolder = (MutableValueHolder) this.second;
                int intValue = (Integer) obj;
                int i2 = AddonActivity.stability;
                // The flag is cleared before the result is checked, so it ends false whether or
                // not the activity finishes; only a result of 1 keeps the activity open.
                mutableValueHolder.setValue(Boolean.FALSE);
                if (intValue != 1) {
                    addonActivity2.finishAfterTransition();
                }
                return UnitResult.INSTANCE;
            case 4:
                ViewModelHolder viewModelHolder = (ViewModelHolder) this.first;
                SessionState sessionState = (SessionState) this.second;
                TaskScope taskScope = (TaskScope) obj;
                // Returns a new ObserverWrapper over the view model holder and a ValueProvider of
                // the session state, tag 0.
                return new ObserverWrapper(viewModelHolder, new ValueProvider(sessionState, (byte) 0));
            case 5:
                PopupHolder popupHolder = (PopupHolder) this.first;
                PositionProvider positionProvider = (PositionProvider) this.second;
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) obj;
                // The provider is set before refresh() so that the refresh uses it.
                popupHolder.setPositionProvider(positionProvider);
                popupHolder.refresh();
                return new ResultHolder((byte) 0);
            case 6:
                LayoutNodeFactory layoutNodeFactory = (LayoutNodeFactory) this.first;
                ModifierChain modifierChain = (ModifierChain) this.second;
                ModifierChain modifierChain2 = (ModifierChain) obj;
                // The argument chain is combined with the captured one, the argument as receiver,
                // and the result replaces the node's modifier.
                layoutNodeFactory.setModifier(modifierChain2.combine(modifierChain));
                return UnitResult.INSTANCE;
            case 7:
                Session session = (Session) this.first;
                ViewState viewState = (ViewState) this.second;
                GradientStyle gradientStyle = (GradientStyle) obj;
                // Cancels and clears the subscription, then disposes and clears the view state's
                // handle; setting both to null means a second call finds nothing to release.
                ActiveSubscription subscription = session.subscription;
                if (subscription != null) {
                    subscription.cancel();
                }
                session.subscription = null;
                Handle handle = viewState.handle;
                if (handle != null) {
                    handle.dispose(UnitResult.INSTANCE);
                }
                viewState.handle = null;
                return UnitResult.INSTANCE;
            case 8:
                Binding binding = (Binding) this.first;
                Request request = (Request) this.second;
                CoroutineScopeHolder coroutineScopeHolder2 = (CoroutineScopeHolder) obj;
                // With an attachment, the request's listener attaches to it directly; otherwise a
                // new RegistryEntry is added to the request's registry and attached to the owner's
                // host, and a binding with neither attachment nor owner takes the Unreachable
                // path.
                Attachment attachment = binding.attachment;
                if (attachment != null) {
                    Attachment.attach(attachment, request.listener);
                } else {
                    BindingOwner bindingOwner = binding.owner;
                    if (bindingOwner == null) {
                        CacheUpdater.throwIllegalState("Unreachable");
                        return null;
                    }
                    Registry registry = request.registry;
                    RegistryCallback registryCallback = new RegistryCallback(registry, null);
                    RegistryEntry registryEntry = new RegistryEntry(registry, registryCallback);
                    registry.entries.add(registryEntry);
                    Attachment.attach(bindingOwner.getHost().attachment, registryEntry);
                }
                return new BindingResult(binding, request, (byte) 0);
            case 9:
                TextFieldValueWrapper textFieldValueWrapper = (TextFieldValueWrapper) this.first;
                UnaryFunction unaryFunction = (UnaryFunction) this.second;
                TextFieldValueWrapper textFieldValueWrapper2 = (TextFieldValueWrapper) obj;
                // The callback fires only when the new value differs from the captured one, so an
                // unchanged value triggers nothing.
                if (!Equality.areEqual(textFieldValueWrapper, textFieldValueWrapper2)) {
                    unaryFunction.invoke(textFieldValueWrapper2);
                }
                return UnitResult.INSTANCE;
            case 10:
                TaskScope taskScope2 = (TaskScope) this.first;
                FocusTracker focusTracker = (FocusTracker) this.second;
                Payload payload = (Payload) obj;
                // Starts a SuspendTaskRunner, variant tag 9, with the payload and focus tracker in
                // the captured scope.
                ScopeLauncher.launch(taskScope2, null, null, new SuspendTaskRunner(payload, focusTracker, null, (byte) 9), 3);
                return UnitResult.INSTANCE;
            case 11:
                SizedLayout sizedLayout = (SizedLayout) this.first;
                Measurer measurer = (Measurer) this.second;
                // Places the layout at offset 0, 0 with the measurer's z-index; the trailing 4 is
                // passed through to place.
                Placer.place((Placer) obj, sizedLayout, 0, 0, measurer.zIndex, 4);
                return UnitResult.INSTANCE;
            case 12:
                DrawOutline drawOutline = (DrawOutline) this.first;
                FillBrush fillBrush = (FillBrush) this.second;
                ContentDrawer contentDrawer = (ContentDrawer) obj;
                // Content is drawn first and the outline after it, so the outline lies over the
                // content.
                contentDrawer.drawContent();
                DrawHelpers.drawOutline(contentDrawer, drawOutline, fillBrush, 0.0f, null, 60);
                return UnitResult.INSTANCE;
            case 13:
                ShapeHolder shapeHolder = (ShapeHolder) this.first;
                FillBrush fillBrush2 = (FillBrush) this.second;
                ContentDrawer contentDrawer2 = (ContentDrawer) obj;
                contentDrawer2.drawContent();
                // Same as case 12, but the outline is read from the shape holder on each call, so
                // a changed outline is picked up.
                DrawHelpers.drawOutline(contentDrawer2, shapeHolder.outline, fillBrush2, 0.0f, null, 60);
                return UnitResult.INSTANCE;
            case 14:
                TaskScope taskScope3 = (TaskScope) this.first;
                FloatAnimator floatAnimator = (FloatAnimator) this.second;
                float floatValue = (Float) obj;
                // Starts a DelayedFloatCoroutine with the animator and the received float in the
                // captured scope.
                ScopeLauncher.launch(taskScope3, null, null, new DelayedFloatCoroutine(floatAnimator, floatValue, null, (byte) 0), 3);
                return UnitResult.INSTANCE;
            case 15:
                TaggedHolder taggedHolder = (TaggedHolder) this.first;
                Observer observer = (Observer) this.second;
                Throwable th2 = (Throwable) obj;
                ((ItemArray) taggedHolder.items).add(observer);
                return UnitResult.INSTANCE;
            case 16:
                MutableValueHolder mutableValueHolder2 = (MutableValueHolder) this.first;
                String[] strArr = (String[]) this.second;
                ComposeScope composeScope = (ComposeScope) obj;
                Content content = new Content(mutableValueHolder2, strArr, (byte) 0);
                // Adds one item to the compose scope whose content wraps the holder and the string
                // array.
                ComposeScope.item(composeScope, 12, null, new ComposableContent(content, 2011416484, true), 6);
                return UnitResult.INSTANCE;
            case 17:
                TextFieldUiState textFieldUiState = (TextFieldUiState) this.first;
                FillBrush fillBrush3 = (FillBrush) this.second;
                ContentDrawer contentDrawer3 = (ContentDrawer) obj;
                contentDrawer3.drawContent();
                // The highlight rectangle is drawn over the content only while the field is
                // focused or selected.
                if ((Boolean) ((StateValue) textFieldUiState.focused).getValue() || (Boolean) ((StateValue) textFieldUiState.selected).getValue()) {
                    DrawHelpers.drawRect(contentDrawer3, fillBrush3, 0L, 0L, 0.0f, null, 0, 126);
                }
                return UnitResult.INSTANCE;
            case 18:
                BinaryFunction binaryFunction = (BinaryFunction) this.first;
                MutableValueHolder mutableValueHolder3 = (MutableValueHolder) this.second;
                boolean booleanValue = (Boolean) obj;
                // The flag is cleared whatever the answer; only true also calls the function with
                // "back" and null.
                mutableValueHolder3.setValue(Boolean.FALSE);
                if (booleanValue) {
                    binaryFunction.invoke("back", null);
                }
                return UnitResult.INSTANCE;
            case 19:
                List list = (List) this.first;
                MutableValueHolder mutableValueHolder4 = (MutableValueHolder) this.second;
                ComposeScope composeScope2 = (ComposeScope) obj;
                StageLambda stageLambda = new StageLambda((byte) 26);
                // The item count is the list size at this call; the item, content-type and row
                // factories all read the same list, and rows also get the holder.
                int size = list.size();
                ItemFactory itemFactory = new ItemFactory(stageLambda, list, (byte) 8);
                ContentTypeFactory contentTypeFactory = new ContentTypeFactory(list, (byte) 4);
                ServiceRowContent serviceRowContent = new ServiceRowContent(list, mutableValueHolder4, (byte) 0);
                composeScope2.items(size, itemFactory, contentTypeFactory, new ComposableContent(serviceRowContent, 802480018, true));
                return UnitResult.INSTANCE;
            case 20:
                TaskScope taskScope4 = (TaskScope) this.first;
                Context context = (Context) this.second;
                ActivityResult activityResult = (ActivityResult) obj;
                // -1 is the platform's RESULT_OK; only an OK result with an Intent whose data Uri
                // is set launches the task with the context and that Uri, and anything else is
                // ignored.
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        Uri data2 = data.getData();
                        if (data2 != null) {
                            ScopeLauncher.launch(taskScope4, null, null, new SuspendTaskRunner(context, data2, null, (byte) 23), 3);
                        }
                    }
                }
                return UnitResult.INSTANCE;
            case 21:
                TaskScope taskScope5 = (TaskScope) this.first;
                LaunchController launchController = (LaunchController) this.second;
                int intValue2 = (Integer) obj;
                // Starts a DelayedSuspendTask with the launch controller and the received int in
                // the captured scope.
                ScopeLauncher.launch(taskScope5, null, null, new DelayedSuspendTask(launchController, intValue2, null, (byte) 0), 3);
                return UnitResult.INSTANCE;
            case 22:
                DateFormatHolder dateFormatHolder = (DateFormatHolder) this.first;
                Locale locale = (Locale) this.second;
                List list2 = (List) obj;
                // The list must hold at least five elements: two Longs, then three Integers.
                // Elements 2 and 3 form a MonthDate whose third argument is 1, and element 4 is
                // passed on unchanged; a shorter list or other element types throw.
                Long l = (Long) list2.get(0);
                Long l2 = (Long) list2.get(1);
                Object companion = MonthDate.companion;
                int intValue3 = (Integer) list2.get(2);
                int intValue4 = (Integer) list2.get(3);
                MonthDate monthDate = new MonthDate(intValue3, intValue4, 1);
                int intValue5 = (Integer) list2.get(4);
                return new LocalizedDate(l, l2, monthDate, intValue5, dateFormatHolder, locale);
            case 23:
                Inserter inserter = (Inserter) this.first;
                Entity entity = (Entity) this.second;
                DaoQueryContext daoQueryContext = (DaoQueryContext) obj;
                // Inserts the captured entity through the inserter's DAO, using the argument as
                // query context.
                inserter.dao.insert(daoQueryContext, entity);
                return UnitResult.INSTANCE;
            case 24:
                // Delegates to the editor's static helper with the captured cache and editor and
                // the received IOException, returning its result.
                return DiskLruCache.Editor.a((DiskLruCache) this.first, (DiskLruCache.Editor) this.second, (IOException) obj);
            case 25:
                EditorActivity editorActivity = (EditorActivity) this.first;
                AccountStateFlow accountStateFlow = (AccountStateFlow) this.second;
                Token token = (Token) obj;
                int i5 = EditorActivity.stability;
                // Most tags are applied under their own name with the flag true; body maps to "p"
                // with false, and unknown tags do nothing. A null tagName throws
                // NullPointerException from the string switch.
                switch (token.tagName) {
                    case "h1":
                        editorActivity.applyBlockStyle("h1", true, EditorActivity.getEditorState(accountStateFlow));
                        break;
                    case "h2":
                        editorActivity.applyBlockStyle("h2", true, EditorActivity.getEditorState(accountStateFlow));
                        break;
                    case "h3":
                        editorActivity.applyBlockStyle("h3", true, EditorActivity.getEditorState(accountStateFlow));
                        break;
                    case "ol":
                        editorActivity.applyBlockStyle("ol", true, EditorActivity.getEditorState(accountStateFlow));
                        break;
                    case "ul":
                        editorActivity.applyBlockStyle("ul", true, EditorActivity.getEditorState(accountStateFlow));
                        break;
                    case "body":
                        editorActivity.applyBlockStyle("p", false, EditorActivity.getEditorState(accountStateFlow));
                        break;
                    case "task":
                        editorActivity.applyBlockStyle("task", true, EditorActivity.getEditorState(accountStateFlow));
                        break;
                    case "blockquote":
                        editorActivity.applyBlockStyle("blockquote", true, EditorActivity.getEditorState(accountStateFlow));
                        break;
                    default:
                        break;
                }
                return UnitResult.INSTANCE;
            case 26:
                ChannelHolder channelHolder = (ChannelHolder) this.first;
                CleanupHandle cleanupHandle = (CleanupHandle) this.second;
                WeatherSlot weatherSlot = (WeatherSlot) obj;
                // Applies the text setting with 6, then registers under ACTION a LabeledAction
                // with a null first argument whose value comes from the channel holder and cleanup
                // handle.
                TextSetter.apply(weatherSlot, 6);
                ValueProvider valueProvider = new ValueProvider(channelHolder, cleanupHandle);
                weatherSlot.register(PropertyKeys.ACTION, new LabeledAction(null, valueProvider));
                return UnitResult.INSTANCE;
            case 27:
                View view = (View) this.first;
                Invokable invokable = (Invokable) this.second;
                CoroutineScopeHolder coroutineScopeHolder3 = (CoroutineScopeHolder) obj;
                // Returns a TaggedDisposable, tag 8, around a click listener built for the view
                // and invokable.
                ViewClickListener viewClickListener = new ViewClickListener(view, invokable);
                return new TaggedDisposable(viewClickListener, (byte) 8);
            case 28:
                // Delegates to the field's static helper with the evaluation context and the
                // received document, returning its result.
                return Field.a((Field) this.first, (EvaluationContext) this.second, (MutableDocument) obj);
            default:
                // Reached by any kind outside 0 to 28; removes the pending request from its
                // registry.
                HandlerRegistry handlerRegistry2 = (HandlerRegistry) this.first;
                PendingRequest pendingRequest = (PendingRequest) this.second;
                Throwable th3 = (Throwable) obj;
                handlerRegistry2.remove(pendingRequest);
                return UnitResult.INSTANCE;
        }
    }

    /**
     * General overload: kind, first and second are stored as given, so the caller must pair the
     * kind with objects of the types its case casts to.
     */
    public TaskDispatcher(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }
}
