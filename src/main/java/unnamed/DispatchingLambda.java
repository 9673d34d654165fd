/*
 * Bundles many unrelated one-argument callbacks into one class: the mode byte picks a case, first
 * and second hold the captured values, and each case casts them and the invoke argument to the
 * types it expects. A mode paired with captured objects of the wrong types fails with
 * ClassCastException only when invoke runs. Cases run for their effect return Unit.INSTANCE; the
 * rest return a built value, such as a handle holding a registered listener, a packed offset or a
 * merged item. Any mode outside 0 to 28 runs the default branch.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.viewmodel.ViewModelStoreProvider;
import androidx.lifecycle.viewmodel.compose.RememberViewModelStoreOwnerKt;
import androidx.lifecycle.viewmodel.compose.RememberViewModelStoreProviderKt;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;

public final class DispatchingLambda implements UnaryFunction {
   public final byte mode;
   public final Object first;
   public final Object second;

   public DispatchingLambda(Object first, Object second, byte mode) {
      this.mode = mode;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object input) {
      byte mode = this.mode;
      switch(mode) {
      case 0:
         // Ignores the input and wraps the two captured values in a ListenerHandle of kind 8.
         return new ListenerHandle((AccountStateFlow)this.first, (ComposableSessionController)this.second, (byte)8);
      case 1: {
         LifecycleBinder binder = (LifecycleBinder)this.first;
         LifecycleOwner owner = (LifecycleOwner)this.second;
         // Attaches the binder to the owner as a side effect; the returned ResultHolder of kind 3
         // is built from neither.
         binder.attach(owner);
         return new ResultHolder((byte)3);
      }
      case 2: {
         ProfileMerger merger = (ProfileMerger)this.first;
         ProfileResolver resolver = (ProfileResolver)this.second;
         Item item = (Item)input;
         Item result = null;
         ItemLayout layout = item.layout;
         if(layout == null) {
            layout = null;
         }

         // An item with no layout, or one whose merge yields null, maps to null.
         if(layout != null) {
            ItemLayout merged = merger.merge(layout, item.getKey(), resolver);
            if(merged != null) {
               // An unchanged layout keeps the original item.
               result = merged.equals(layout) ? item : merger.getFactory().create(merged, merged.resolveKey(item.getKey()));
            }
         }

         return result;
      }
      case 3: {
         CancellableJob job = (FlowJob)this.first;
         DeferredHandle deferred = (DeferredHandle)this.second;
         ResultBundle bundle = (ResultBundle)input;
         // The job is cancelled with no cause before the deferred is resolved with the bundle.
         job.cancel(null);
         ((DeferredCoroutine)deferred).resolveResult(bundle);
         return Unit.INSTANCE;
      }
      case 4: {
         PaddingModifier padding = (PaddingModifier)this.first;
         SizedLayout placeable = (SizedLayout)this.second;
         PlacementContext scope = (PlacementContext)input;
         boolean enabled = padding.enabled;
         float start = padding.startPadding;
         if(enabled) {
            // startPadding is converted to pixels as the x position and endPadding as the y;
            // enabled chooses placeRelative, otherwise place with a final argument of 0.
            PlacementContext.placeRelative(scope, placeable, scope.toPx(start), scope.toPx(padding.endPadding));
         } else {
            scope.place(placeable, scope.toPx(start), scope.toPx(padding.endPadding), 0.0F);
         }

         return Unit.INSTANCE;
      }
      case 5: {
         OffsetModifier offsetModifier = (OffsetModifier)this.first;
         SizedLayout placeable = (SizedLayout)this.second;
         PlacementContext scope = (PlacementContext)input;
         // The provider returns x in the high 32 bits and y in the low 32: a packed
         // 0x0000000500000003 places at x 5, y 3, and a low word of 0xFFFFFFFF gives y -1 after
         // the int cast.
         long offset = ((PackedIntPair)offsetModifier.offsetProvider.invoke(scope)).packed;
         // inLayout chooses placeOffset; otherwise the same coordinates go through placeWithLayer.
         if(offsetModifier.inLayout) {
            PlacementContext.placeOffset(scope, placeable, (int)(offset >> 32), (int)(offset & 4294967295L));
         } else {
            PlacementContext.placeWithLayer(scope, placeable, (int)(offset >> 32), (int)(offset & 4294967295L), null, 12);
         }

         return Unit.INSTANCE;
      }
      case 6: {
         OffsetPaddingModifier padding = (OffsetPaddingModifier)this.first;
         SizedLayout placeable = (SizedLayout)this.second;
         PlacementContext scope = (PlacementContext)input;
         boolean flag = padding.flag;
         float start = padding.startPadding;
         // Same placement as mode 4, with flag in place of enabled choosing placeRelative.
         if(flag) {
            PlacementContext.placeRelative(scope, placeable, scope.toPx(start), scope.toPx(padding.endPadding));
         } else {
            scope.place(placeable, scope.toPx(start), scope.toPx(padding.endPadding), 0.0F);
         }

         return Unit.INSTANCE;
      }
      case 7: {
         BinaryFunction function = (BinaryFunction)this.first;
         ResponseBuilder builder = (ResponseBuilder)this.second;
         // Passes the event's value and the builder's current parameter values to the function;
         // its return value is dropped.
         function.invoke(((ValueEvent)input).value, builder.getParams().values);
         return Unit.INSTANCE;
      }
      case 8: {
         Resources resources = (Resources)this.first;
         List flags = (List)this.second;
         WeatherSlot slot = (WeatherSlot)input;
         // Counts the reached levels.
         int count = 0;
         // An empty list skips the loop, so the text is formatted with count 0 and size 0.
         if(flags == null || !flags.isEmpty()) {
            Iterator iterator = flags.iterator();
            while(iterator.hasNext()) {
               // Only true entries raise the count; the negative test fires only if it wraps past
               // Integer.MAX_VALUE, which raises the count-overflow error. For flags true, false,
               // true the string gets 2 and 3.
               if((Boolean)iterator.next() && ++count < 0) {
                  ComposableHelpers.throwCountOverflow();
                  throw null;
               }
            }
         }

         String text = resources.getString(R.string.pal_growth_level, Integer.valueOf(count), Integer.valueOf(flags.size()));
         // getClass on the string throws NullPointerException if getString returned null, before
         // any text is set.
         text.getClass();
         TextSetter.setText(slot, text);
         return Unit.INSTANCE;
      }
      case 9: {
         ProgressState progress = (ProgressState)this.first;
         PalSource source = (PalSource)this.second;
         // Time elapsed since startTime is divided by 1.4E9 and clamped to 0..1: an elapsed 7.0E8
         // gives 0.5, 2.8E9 gives 1, and input before startTime gives 0.
         Float fraction = ComposableHelpers.clamp(((Long)input - source.startTime) / 1.4E9F, 0.0F, 1.0F);
         ((ContextualValueHolder)progress).setValue(fraction);
         return Unit.INSTANCE;
      }
      case 10: {
         SampleSet sampleSet = (SampleSet)this.first;
         AccountStateFlow state = (MutableStateHolder)this.second;
         DensityScope density = (DensityScope)input;
         // The sum holds x and y as float bits, x in the high half and y in the low; each half has
         // 20 dp in pixels subtracted and is rounded.
         long sum = PackedOffset.plus(sampleSet.seed, ((PackedOffset)state.getValue()).packed);
         int x = CoroutineUtils.roundToInt(Float.intBitsToFloat((int)(sum >> 32)) - density.toPx(20.0F));
         // The low half is masked so a negative y does not sign-extend over x. At density 2, a sum
         // of (100.4, 60.6) becomes (60, 21).
         long packed = CoroutineUtils.roundToInt(Float.intBitsToFloat((int)(sum & 4294967295L)) - density.toPx(20.0F)) & 4294967295L
               | (long)x << 32;
         return new PackedIntPair(packed);
      }
      case 11: {
         PalViewModel viewModel = (PalViewModel)this.first;
         LifecycleOwner owner = (LifecycleOwner)this.second;
         ((CoroutineScopeHolder)input).getClass();
         FragmentStateObserver observer = new FragmentStateObserver(viewModel, (byte)4);
         // The view model first learns whether the lifecycle is already at least STARTED, then the
         // observer is added; the returned ObserverDisposer holds owner, observer and view model.
         viewModel.onForeground(owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
         owner.getLifecycle().addObserver(observer);
         return new ObserverDisposer(owner, observer, viewModel);
      }
      case 12:
         return PalViewModel.reactionMessageAt((JSONObject)this.first, (PalViewModel)this.second, (String)input);
      case 13: {
         ArrayList items = (ArrayList)this.first;
         UnaryFunction callback = (UnaryFunction)this.second;
         LazyItemsScope scope = (LazyItemsScope)input;
         scope.getClass();
         ItemFactory factory = new ItemFactory((byte)15);
         // The count is the list's size at this call, and the key, selector and content callbacks
         // are all built over the same list object.
         int size = items.size();
         DiffCallbackFactory keys = new DiffCallbackFactory(factory, items, (byte)5);
         ItemSelector selector = new ItemSelector(items, (byte)1);
         ListItemContent content = new ListItemContent(items, callback, (byte)2);
         scope.items(size, keys, selector, new ComposableBlock(content, 2039820996, true));
         return Unit.INSTANCE;
      }
      case 14: {
         EmojiMetadataRepo repo = (EmojiMetadataRepo)this.first;
         TouchHandler handler = (TouchHandler)this.second;
         MotionEvent event = (MotionEvent)input;
         // A masked action of 0 is ACTION_DOWN: only then does the interceptor's answer set
         // repo.state to Dispatching or NotDispatching; for other events the answer is ignored, so
         // the state from the last down stays.
         if(event.getActionMasked() == 0) {
            TouchState state;
            if(((Boolean)((Interceptor)handler.getHandler()).invoke(event)).booleanValue()) {
               state = TouchState.Dispatching;
            } else {
               state = TouchState.NotDispatching;
            }

            repo.state = state;
         } else {
            ((Interceptor)handler.getHandler()).invoke(event);
         }

         return Unit.INSTANCE;
      }
      case 15: {
         Inserter inserter = (Inserter)this.first;
         RecordEntity entity = (RecordEntity)this.second;
         DaoQueryContext query = (DaoQueryContext)input;
         query.getClass();
         // Inserts the entity through the inserter's adapter within the given query context, after
         // the null check on that context.
         inserter.adapter.insert(query, entity);
         return Unit.INSTANCE;
      }
      case 16: {
         AccountStateFlow color = (AccountStateFlow)this.first;
         AccountStateFlow width = (AccountStateFlow)this.second;
         DrawingScope scope = (DrawingScope)input;
         float stroke = scope.toPx(2.0F);
         long colorValue = ((ItemKey)color.getValue()).packed;
         // The first draw uses half of JobFactory.strokeWidth minus half the stroke, all in
         // pixels; at density 2 with strokeWidth 24 that is 24 - 2 = 22.
         float radius = scope.toPx(JobFactory.strokeWidth / 2.0F);
         float halfStroke = stroke / 2.0F;
         DrawingScope.drawRectWithDefaults(scope, colorValue, radius - halfStroke, 0L, 0.0F, new StrokeStyle(stroke, 0.0F, 0, 0, null, 30), 0, 108);
         // The second, dashed draw happens only for a width above 0 dp, using that width in pixels
         // minus half the stroke and the same color.
         if(DpValue.compare(((DpValue)width.getValue()).value, 0.0F) > 0) {
            DrawingScope.drawRectWithDefaults(scope, ((ItemKey)color.getValue()).packed, scope.toPx(((DpValue)width.getValue()).value) - halfStroke, 0L, 0.0F, DefaultDash.INSTANCE, 0, 108);
         }

         return Unit.INSTANCE;
      }
      case 17: {
         ValueSink sink = (ValueSink)this.first;
         HashGroup group = (HashGroup)this.second;
         sink.submit(input);
         if(group != null) {
            group.add(input);
         }

         return Unit.INSTANCE;
      }
      case 18: {
         ShutdownController controller = (ShutdownController)this.first;
         Throwable cause = (Throwable)this.second;
         Throwable error = (Throwable)input;
         // The whole update runs under the controller's lock, so failure and the close slot change
         // together for other holders of that lock.
         synchronized(controller.lock) {
            if(cause != null) {
               if(error != null) {
                  // A CancellationException error is dropped and any other error is attached to
                  // cause as suppressed; with no cause the failure is null whatever the error. For
                  // example, cause IOException with a CancellationException error stores the
                  // IOException with nothing added.
                  if(error instanceof CancellationException) {
                     error = null;
                  }

                  if(error != null) {
                     JobFactory.addSuppressed(cause, error);
                  }
               }
            } else {
               cause = null;
            }

            controller.failure = cause;
            DeferredSlot slot = controller.closeSlot;
            ShutdownState state = ShutdownState.ShutDown;
            slot.getClass();
            // The close slot is completed with the ShutDown state only after failure has been
            // stored.
            slot.complete(null, state);
         }

         return Unit.INSTANCE;
      }
      case 19: {
         ContentResolver resolver = (ContentResolver)this.first;
         MutableStateHolder state = (MutableStateHolder)this.second;
         ((CoroutineScopeHolder)input).getClass();
         Handler handler = new Handler(Looper.getMainLooper());
         AnimatorScaleObserver observer = new AnimatorScaleObserver(state, handler, (byte)0);
         // Watches the global animator_duration_scale setting, not its descendants, with callbacks
         // posted through a handler on the main looper; the ListenerHandle of kind 13 holds the
         // resolver and observer.
         resolver.registerContentObserver(Settings.Global.getUriFor("animator_duration_scale"), false, observer);
         return new ListenerHandle(resolver, observer, (byte)13);
      }
      case 20:
         return RememberViewModelStoreOwnerKt.a((ViewModelStoreProvider)this.first, this.second, (CoroutineScopeHolder)input);
      case 21:
         return RememberViewModelStoreProviderKt.a((ViewModelStoreProvider)this.first, (Lifecycle)this.second, (CoroutineScopeHolder)input);
      case 22: {
         StateWrapper wrapper = (StateWrapper)this.first;
         ValueRef previous = (ValueRef)this.second;
         ValueRef current = (ValueRef)input;
         // Stores a MinusIntrinsicSize of the previous and current values in the wrapper's state,
         // replacing what was there.
         MinusIntrinsicSize size = new MinusIntrinsicSize(previous, current);
         ((MutableSlot)wrapper.state).setValue(size);
         return Unit.INSTANCE;
      }
      case 23: {
         VelocityRecorder recorder = (VelocityRecorder)this.first;
         EventFlow flow = (EventFlow)this.second;
         TimestampedFlag flag = (TimestampedFlag)input;
         float direction;
         if(flag.enabled) {
            direction = -1.0F;
         } else {
            direction = 1.0F;
         }

         long value = flag.timestamp;
         // copyAxis gets 0 with axis selector 1 for horizontal flows and 2 otherwise; an enabled
         // flag then flips the result's sign before it is recorded.
         if(flow.orientation == ScrollAxis.Horizontal) {
            value = PackedOffset.copyAxis(1, value, 0.0F);
         } else {
            value = PackedOffset.copyAxis(2, value, 0.0F);
         }

         recorder.record(1, PackedOffset.times(direction, value));
         return Unit.INSTANCE;
      }
      case 24: {
         TaskScope scope = (TaskScope)this.first;
         EventSink sink = (EventSink)this.second;
         EventSource source = (EventSource)input;
         // Starts a task over the sink and the input source in the captured scope with
         // StartMode.UNDISPATCHED; the launch result is not kept.
         CoroutineBuilders.launch(scope, null, StartMode.UNDISPATCHED, new CoroutineTask(sink, source, null, (byte)27), 1);
         return Unit.INSTANCE;
      }
      case 25: {
         SelectionController controller = (SelectionController)this.first;
         UnaryFunction listener = (UnaryFunction)this.second;
         TextSelection selection = (TextSelection)input;
         // The controller takes the selection before the listener sees it.
         controller.select(selection);
         listener.invoke(selection);
         return Unit.INSTANCE;
      }
      case 26: {
         SelectionController controller = (SelectionController)this.first;
         Context context = (Context)this.second;
         TextLayoutHolder holder = (TextLayoutHolder)input;
         holder.prepare();
         AutofillNode node = holder.node;
         SelectionSource source = SelectionSource.Autofill;
         boolean hasSelection = controller.hasSelection();
         Selector copySelector = new Selector(controller, (byte)7);
         Resources resources = context.getResources();
         SelectionAction copyAction = new SelectionAction(copySelector, null, (byte)0);
         // The copy entry is added only while the controller has a selection.
         if(hasSelection) {
            Object copyId = MenuItemIds.idCopy;
            String copyLabel = resources.getString(android.R.string.copy);
            node.add(new ImageBinding(copyId, copyLabel, android.R.attr.actionModeCopyDrawable, copyAction));
         }

         SelectionSource autofillSource = SelectionSource.Autofill;
         ScrollCoordinator items = controller.items;
         ArrayList sorted = items.getSortedItems(controller.selectedKeys());
         // Select all is offered only while some non-empty item is not fully selected.
         boolean allSelected = true;
         if(!sorted.isEmpty()) {
            int size = sorted.size();

            for(int index = 0; index < size; ++index) {
               ItemRef item = (ItemRef)sorted.get(index);
               EventSource text = item.getText();
               if(text.text.length() != 0) {
                  TextSelection selection = (TextSelection)items.getState().get(item.id);
                  // A selection counts as full when its offsets span the whole text in either
                  // order: for text of length 5, start 5 and end 0 is full, while a missing
                  // selection or a span of 4 is not. Empty texts are skipped.
                  if(selection == null || Math.abs(selection.start.offset - selection.end.offset) != text.text.length()) {
                     allSelected = false;
                     break;
                  }
               }
            }
         }

         Selector fallbackSelector = new Selector(controller, (byte)8);
         Selector selectAllSelector = new Selector(controller, (byte)9);
         Resources selectAllResources = context.getResources();
         SelectionAction selectAllAction = new SelectionAction(selectAllSelector, fallbackSelector, (byte)0);
         if(!allSelected) {
            Object selectAllId = MenuItemIds.idSelectAll;
            String selectAllLabel = selectAllResources.getString(android.R.string.selectAll);
            node.add(new ImageBinding(selectAllId, selectAllLabel, android.R.attr.actionModeSelectAllDrawable, selectAllAction));
         }

         holder.prepare();
         return Unit.INSTANCE;
      }
      case 27: {
         SharedPreferences preferences = (SharedPreferences)this.first;
         MutableStateHolder state = (MutableStateHolder)this.second;
         ((CoroutineScopeHolder)input).getClass();
         PrefObserver observer = new PrefObserver(state, (byte)0);
         // Registers the observer built on the state and returns a ListenerHandle of kind 15
         // holding the preferences and observer.
         preferences.registerOnSharedPreferenceChangeListener(observer);
         return new ListenerHandle(preferences, observer, (byte)15);
      }
      case 28: {
         String key = (String)this.first;
         MutableStateHolder state = (MutableStateHolder)this.second;
         if(((Boolean)input).booleanValue()) {
            // true puts the key into the state's set and false takes it out, with the state given
            // what SetOps returns.
            state.setValue(SetOps.plus((Set)state.getValue(), key));
         } else {
            state.setValue(SetOps.minus((Set)state.getValue(), key));
         }

         return Unit.INSTANCE;
      }
      default: {
         SharedPreferences preferences = (SharedPreferences)this.first;
         IntStateHolder state = (IntStateHolder)this.second;
         ((CoroutineScopeHolder)input).getClass();
         // Same registration as mode 27 but for an int state, with observer kind 1 and handle kind
         // 16.
         PrefObserver observer = new PrefObserver(state, (byte)1);
         preferences.registerOnSharedPreferenceChangeListener(observer);
         return new ListenerHandle(preferences, observer, (byte)16);
      }
      }
   }
}
