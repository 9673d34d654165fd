/*
 * Paints an asynchronously loaded image and switches the painter it draws as the load state
 * changes. onRemembered creates a coroutine scope, then either sets a loading state directly or
 * launches PainterLoadCoroutine; onForgotten and onAbandoned cancel that scope. Each new state
 * goes through updateState, which applies transform, resolves the painter to show (a FadePainter
 * for a fade transition), publishes it to painterStateFlow, and moves remember callbacks from the
 * old state painter to the new one. drawPainter and getIntrinsicSize only read painterStateFlow.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Trace;

public final class AsyncImagePainter extends BasePainter implements RememberAware {
   public static final DefaultStateTransform DefaultTransform = new DefaultStateTransform((byte) 7);
   /**
    * Painter last resolved by updateState; lifecycle calls are forwarded to it when it is
    * RememberAware.
    */
   public BasePainter painter;
   public Callback1 onStateChanged;
   /**
    * Chooses the onRemembered branch: true sets a loading state at once, false launches the load
    * coroutine.
    */
   public boolean isRemembered;
   /**
    * Non-null only between onRemembered and onForgotten or onAbandoned; it also gates the remember
    * callbacks in updateState.
    */
   public CoroutineDispatcher2 painterScope;
   public final MutableFlowState intrinsicSizeState = StateSentinels.wrapNullable(new PackedOffset(0L));
   /**
    * Painter to draw; when it is null, drawPainter draws nothing and getIntrinsicSize returns the
    * unspecified size.
    */
   public final MutableLiveData2 painterStateFlow = androidx.compose.runtime.e.g(null);
   public final FloatStateHolder alphaState = androidx.compose.runtime.e.b(1.0F);
   public final MutableLiveData2 colorFilterState = androidx.compose.runtime.e.g(null);
   public PainterState currentState;
   public Callback1 transform;
   public ContentScaling contentScale;
   public int filterQuality;
   public final MutableLiveData2 stateHolder;
   public final MutableLiveData2 requestHolder;
   public final MutableLiveData2 sizeHolder;

   public AsyncImagePainter(ContextHolder request, SizeSource size) {
      // Starts empty; the same instance seeds stateHolder, so both agree before any load.
      EmptyPainterState empty = (EmptyPainterState) (this.currentState = EmptyPainterState.INSTANCE);
      this.transform = DefaultTransform;
      this.contentScale = ContentScalings.FIT;
      this.filterQuality = 1;
      this.stateHolder = androidx.compose.runtime.e.g(empty);
      this.requestHolder = androidx.compose.runtime.e.g(request);
      this.sizeHolder = androidx.compose.runtime.e.g(size);
   }

   @Override
   public final void onRemembered() {
      Trace.beginSection("AsyncImagePainter.onRemembered");

      try {
         // A live scope means this instance is already remembered, so a repeated call does
         // nothing.
         if (this.painterScope == null) {
            JobHandle job = CoroutineImplContext.createJob();
            DispatcherHandle main = Dispatchers2.main;
            // Combines a fresh job with the immediate main dispatcher, so cancelling the scope
            // stops the load coroutine.
            CoroutineDispatcher2 scope = this.painterScope = CancellationHelper.createScope(ContextCombiner.plus(job, MainDispatcherHolder.dispatcher.immediate));
            BasePainter current = this.painter;
            RememberAware observer;
            if (current instanceof RememberAware) {
               observer = (RememberAware) current;
            } else {
               observer = null;
            }

            if (observer != null) {
               observer.onRemembered();
            }

            if (this.isRemembered) {
               // Builds a copy of the current request with the current size and no target, without
               // keeping it, then sets a loading state with no painter.
               ImageRequestBuilder builder = ContextHolder.newBuilder((ContextHolder) ((MutableValueState) this.requestHolder).getValue());
               builder.size = ((CoroutineContextHolder) (SizeSource) ((MutableValueState) this.sizeHolder).getValue()).size;
               builder.target = null;
               builder.build().defaults.getClass();
               KebabViewModel dispatcher = KebabViewModelHolder.INSTANCE;
               this.updateState(new LoadingPainterState(null));
            } else {
               CoroutineLaunchers.launch(scope, null, null, new PainterLoadCoroutine(this, null, (byte) 0), 3);
            }
         }
      } finally {
         Trace.endSection();
      }
   }

   @Override
   public final void setAlpha(float alpha) {
      this.alphaState.setFloatValue(alpha);
   }

   @Override
   public final void onAbandoned() {
      CoroutineDispatcher2 scope = this.painterScope;
      RememberAware observer = null;
      if (scope != null) {
         // Cancels and clears the field so a later onRemembered builds a fresh scope instead of
         // reusing a cancelled one.
         CancellationHelper.cancel(scope, null);
      }

      this.painterScope = null;
      BasePainter current = this.painter;
      if (current instanceof RememberAware) {
         observer = (RememberAware) current;
      }

      if (observer != null) {
         observer.onAbandoned();
      }
   }

   @Override
   public final void onForgotten() {
      // Same teardown as onAbandoned, but forwards onForgotten instead.
      CoroutineDispatcher2 scope = this.painterScope;
      RememberAware observer = null;
      if (scope != null) {
         CancellationHelper.cancel(scope, null);
      }

      this.painterScope = null;
      BasePainter current = this.painter;
      if (current instanceof RememberAware) {
         observer = (RememberAware) current;
      }

      if (observer != null) {
         observer.onForgotten();
      }
   }

   @Override
   public final void setColorFilter(ColorFilterBase colorFilter) {
      ((MutableValueState) this.colorFilterState).setValue(colorFilter);
   }

   @Override
   public final long getIntrinsicSize() {
      BasePainter value = (BasePainter) ((MutableValueState) this.painterStateFlow).getValue();
      if (value != null) {
         return value.getIntrinsicSize();
      }
      // packed NaN width and height: size not specified
      return 9205357640488583168L;
   }

   @Override
   public final void drawPainter(DrawingScope scope) {
      long size = scope.getSize();
      PackedOffset packedSize = new PackedOffset(size);
      // Records the current canvas size before painting.
      this.intrinsicSizeState.update(null, packedSize);
      BasePainter value = (BasePainter) ((MutableValueState) this.painterStateFlow).getValue();
      if (value != null) {
         // Alpha and color filter come from observable holders written by setAlpha and
         // setColorFilter, so changes apply on the next draw.
         value.draw(scope, scope.getSize(), this.alphaState.getFloatValue(), (ColorFilterBase) ((MutableValueState) this.colorFilterState).getValue());
      }
   }

   public final BasePainter toPainter(Drawable drawable) {
      // Bitmap drawables are painted from their bitmap with filterQuality; others are wrapped
      // after mutate(), which gives the drawable its own state so this painter's changes stay
      // local.
      if (drawable instanceof BitmapDrawable) {
         Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
         return PreconditionUtil.toBitmapPainter(new BitmapResult(bitmap), this.filterQuality);
      }
      return new DrawableBackedPainter(drawable.mutate());
   }

   public final void updateState(PainterState newState) {
      PainterState previous = this.currentState;
      PainterState next = (PainterState) this.transform.invoke(newState);
      this.currentState = next;
      ((MutableValueState) this.stateHolder).setValue(next);
      boolean isSuccess = next instanceof SuccessPainterState;
      RememberAware nextObserver = null;
      BasePainter resolved;
      resolve: {
         ImageResultBase result;
         if (isSuccess) {
            result = ((SuccessPainterState) next).result;
         } else {
            if (!(next instanceof ErrorPainterState)) {
               resolved = null;
               break resolve;
            }
            result = ((ErrorPainterState) next).result;
         }

         // Only success and error states reach here; any transition other than FadeTransition
         // falls back to the state's own painter below.
         ImageTransition transition = result.getRequest().transitionFactory.create(TransitionTargets.DEFAULT, result);
         if (transition instanceof FadeTransition) {
            BasePainter previousPainter = previous.painter();
            // The fade starts from the previous painter only if the previous state was loading;
            // otherwise it starts from nothing.
            BasePainter start = previous instanceof LoadingPainterState ? previousPainter : null;
            BasePainter end = next.painter();
            ContentScaling scale = this.contentScale;
            int duration = ((FadeTransition) transition).durationMillis;
            // False only for a success served from the memory cache.
            boolean notFromCache = !(result instanceof ImageSuccessResult) || !((ImageSuccessResult) result).fromMemoryCache;
            resolved = new FadePainter(start, end, scale, duration, notFromCache);
         } else {
            resolved = null;
         }
      }

      if (resolved == null) {
         resolved = next.painter();
      }

      this.painter = resolved;
      ((MutableValueState) this.painterStateFlow).setValue(resolved);
      // Callbacks move only while the scope exists and the state painters differ, and they go to
      // the state painters, not to a FadePainter built from them.
      if (this.painterScope != null && previous.painter() != next.painter()) {
         BasePainter oldPainter = previous.painter();
         RememberAware oldObserver;
         if (oldPainter instanceof RememberAware) {
            oldObserver = (RememberAware) oldPainter;
         } else {
            oldObserver = null;
         }

         if (oldObserver != null) {
            oldObserver.onForgotten();
         }

         BasePainter newPainter = next.painter();
         if (newPainter instanceof RememberAware) {
            nextObserver = (RememberAware) newPainter;
         }

         if (nextObserver != null) {
            nextObserver.onRemembered();
         }
      }

      Callback1 callback = this.onStateChanged;
      if (callback != null) {
         callback.invoke(next);
      }
   }
}
