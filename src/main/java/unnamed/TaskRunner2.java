/*
 * A Runnable that switches on a kind byte to one of six actions, each applied to target with an
 * int argument, so one class can carry many small posted tasks. The two-argument constructor fixes
 * kind 4 for a recycler view, and the other kinds come from the three-argument constructor.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class TaskRunner2
  implements Runnable
{
  public final byte kind;
  public final int argument;
  public final Object target;

  public TaskRunner2(int i, CustomRecyclerView recyclerView)
  {
    this.kind = 4;
    this.argument = i;
    this.target = recyclerView;
  }

  public TaskRunner2(Object target, int argument, byte kind)
  {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run()
  {
    byte kind = this.kind;
    int argument = this.argument;
    Object target = this.target;
    switch (kind)
    {
      case 0:
      {
        StreamState stream = (StreamState) target;
        try
        {
          Tracer.begin();
          MessageReader reader = stream.reader;
          // The argument must be positive. A failed check, like any error while delivering, goes
          // to onReadFailure instead of propagating.
          Checks.checkArgument("numMessages must be > 0", argument > 0);
          if (!reader.isClosed())
          {
            // Adds to the pending count before deliver runs, so the delivery sees the new
            // messages.
            reader.pendingDeliveries += (long) argument;
            reader.deliver();
          }
        }
        catch (Throwable e)
        {
          stream.onReadFailure(e);
        }
        return;
      }
      case 1:
      {
        ValueListener listener = (ValueListener) ((ListenerRef) target).listener;
        // With no listener set, nothing happens.
        if (listener != null)
        {
          listener.onValue(argument);
        }
        return;
      }
      case 2:
        ((SubscriptionHolder) target).subscription.request(argument);
        return;
      case 3:
      {
        // Waits a random 500-1000 ms before handing the value on.
        try
        {
          // The delay is uniform in [500, 1000) ms, and retry runs whether or not the sleep is
          // interrupted.
          Thread.sleep((long) (Math.random() * 500.0 + 500.0));
        }
        catch (InterruptedException e)
        {
        }
        ((RetryTarget) target).retry(argument);
        return;
      }
      case 4:
        ((RecyclerView) target).i0(argument);
        return;
      // Any kind other than 0 to 4 treats target as an IndexedTask.
      default:
        ((IndexedTask) target).execute(argument);
        return;
    }
  }
}
