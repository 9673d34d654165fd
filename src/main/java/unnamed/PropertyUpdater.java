/*
 * When invoked, marks the target's dragInfo inactive, writes start and end into it, then passes it
 * to the provider's current callback if one exists, returning UnitValue.INSTANCE.
 */
package unnamed;

public final class PropertyUpdater implements Invokable {
   public final MeasurableNode target;
   public final long start;
   public final long end;
   public final CallbackProvider provider;

   public PropertyUpdater(MeasurableNode target, long start, long end, CallbackProvider provider) {
      this.target = target;
      this.start = start;
      this.end = end;
      this.provider = provider;
   }

   @Override
   public final Object invoke() {
      MeasurableNode target = this.target;
      target.dragInfo().active = false;
      target.dragInfo().start = this.start;
      target.dragInfo().end = this.end;
      // The callback is looked up at invoke time; when it is null the fields are still updated.
      UnaryFunction callback = this.provider.source.currentCallback();
      if (callback != null) {
         callback.invoke(target.dragInfo());
      }

      return UnitValue.INSTANCE;
   }
}
