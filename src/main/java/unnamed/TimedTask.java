/*
 * Mutable record of a scheduled job: its tags, its future and its status flags, next to a fixed
 * delay, a repeat setting and a callback list that starts empty; it holds no behaviour of its own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ScheduledFuture;

public final class TimedTask {
   public String primaryTag;
   public String secondaryTag;
   public ScheduledFuture future;
   public boolean started = false;
   public boolean cancelled = false;
   public boolean completed = false;
   public final long delayMillis;
   public final boolean repeating;
   public final ArrayList callbacks;

   public TimedTask(long delayMillis, boolean repeating) {
      this.delayMillis = delayMillis;
      this.repeating = repeating;
      callbacks = new ArrayList<>();
   }
}
