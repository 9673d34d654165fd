package unnamed;

// Runs the delegate unless cancelled, recording that it ran.
public final class OnceRunnable implements Runnable {
   public boolean cancelled;
   public boolean ran;
   public final Runnable delegate;

   public OnceRunnable(Runnable delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void run() {
      // The cancelled flag is read only when run is called, so cancelling afterwards has no
      // effect.
      if (!this.cancelled) {
         this.ran = true;
         this.delegate.run();
      }
   }
}
