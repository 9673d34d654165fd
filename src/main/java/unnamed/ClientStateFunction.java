/*
 * Bundles five unrelated single-argument callbacks in one class, chosen by the kind byte fixed at
 * construction, each reading the shared threshold and a payload cast to its own type. Kind 0
 * latches a toggle once a waiting source passes an orientation-dependent angle test, kind 1 draws
 * under a temporary transform, kind 2 packs two ints into a long, kind 3 writes a clamped value
 * into a slot, and any other kind advances an animation by one frame.
 */
package unnamed;

public final class ClientStateFunction implements Function1 {
   public final byte kind;
   public final float threshold;
   public final Object payload;

   public ClientStateFunction(float threshold, Object payload, byte kind) {
      this.kind = kind;
      this.threshold = threshold;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object argument) {
      byte kind = this.kind;
      boolean result = false;
      Unit unit = Unit.INSTANCE;
      float threshold = this.threshold;
      Object payload = this.payload;
      switch (kind) {
         case 0: {
            ToggleState toggle = (ToggleState)payload;
            SettingsSource source = (SettingsSource)argument;
            boolean waiting = EqualityUtilsKt.equalsValue(source.getState(), "waiting");
            boolean inRange;
            if (source.getSettings() != null) {
               Orientation orientation = source.getSettings();
               orientation.getClass();
               ScreenFlag flag = ScreenState.defaultFlag;
               // Horizontal accepts a threshold up to 30; any other orientation accepts above 30
               // up to 90, so exactly 30 passes only for horizontal.
               if (orientation == Orientation.Horizontal ? threshold <= 30.0F : threshold > 30.0F && threshold <= 90.0F) {
                  inRange = true;
               } else {
                  inRange = false;
               }
            } else {
               inRange = false;
            }

            // Once enabled is true it stays true whatever later input says; e.g. threshold 45,
            // vertical orientation and state waiting set it and return false, and every later call
            // also returns false.
            if (toggle.enabled || waiting && inRange) {
               result = true;
            }

            toggle.enabled = result;
            return !result;
         }
         case 1: {
            Completer completer = (Completer)payload;
            DrawScope scope = (DrawScope)argument;
            scope.getClass();
            SharedHolder drawContext = scope.getDrawContext();
            long previous = drawContext.getTimestamp();
            // The timestamp is read before save so the finally block can restore the context even
            // if the transform or the completer throws.
            drawContext.getLoadControl().save();

            try {
               ((ObjectWrapper)drawContext.primary).transformByPivotTranslate(threshold, threshold, 0L);
               completer.complete();
            } finally {
               ComposeSkipper.restore(drawContext, previous);
            }

            return unit;
         }
         case 2: {
            Measurement measurement = (Measurement)payload;
            ((Density)argument).getClass();
            // Low 32 bits: threshold, high 32 bits: centering offset
            long packed = (int)threshold & 0xffffffffL | (long)(int)((measurement.containerSize - measurement.contentSize) / 2.0F) << 32;
            return new PackedIntPair(packed);
         }
         case 3: {
            ValueHolder range = (ValueHolder)payload;
            WeatherSlot slot = (WeatherSlot)argument;
            WeatherValue weatherValue = new WeatherValue(((Number)ListFactory.coerceIn(threshold, range)).floatValue(), range);
            ValueEntry[] entries = TextSetter.delegatedProperties;
            SlotKey key = TextSetterHolder.key;
            ValueEntry entry = TextSetter.delegatedProperties[1];
            key.getClass();
            slot.set(key, weatherValue);
            return unit;
         }
         default: {
            AnimationSpec spec = (AnimationSpec)payload;
            long frameTime = (Long)argument;
            boolean finished = spec.isFinished();
            LongStateBase startTime = spec.startTime;
            if (!finished) {
               // Long.MIN_VALUE marks an unset start time, so the first frame after it records its
               // own time as the start and sets the parent's running flag to true.
               if (startTime.readCurrent() == Long.MIN_VALUE) {
                  startTime.writeValue(frameTime);
                  MutableLiveData2 running = (MutableLiveData2)spec.parent.runningState;
                  Boolean value = Boolean.TRUE;
                  ((MutableValueState)running).setValue(value);
               }

               long elapsed = frameTime - startTime.readCurrent();
               // A non-zero threshold divides the elapsed time, rounded: 1000 elapsed with
               // threshold 2 gives 500; zero leaves it unscaled.
               if (threshold != 0.0F) {
                  elapsed = CoroutineUtils.roundToLong((double)elapsed / threshold);
               }

               spec.setTime(elapsed);
               // result is still false on this path, so the flag passed to update is true only
               // when threshold is zero.
               spec.update(elapsed, threshold == 0.0F ? true : result);
            }

            return unit;
         }
      }
   }

   /**
    * Sets the same three fields with the payload first, so callers can use the order that matches
    * their argument types.
    */
   public ClientStateFunction(Object payload, float threshold, byte kind) {
      this.kind = kind;
      this.payload = payload;
      this.threshold = threshold;
   }
}
