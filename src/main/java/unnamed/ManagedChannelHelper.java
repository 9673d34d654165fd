/*
 * A load-balancer helper bound to one ChannelCore. It exposes the channel's logger, scheduled
 * executor and synchronization context, and feeds picker and state updates, connection requests
 * and subchannel creation into the channel. The mutating calls first check that they run on the
 * channel's synchronization context.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ManagedChannelHelper extends ChannelHelper {
   public final ChannelCore channel;
   public ConfigSwitchingBalancer balancer;

   public ManagedChannelHelper(ChannelCore channel) {
      this.channel = channel;
   }

   @Override
   public final void updateBalancingState(ChannelState newState, Picker newPicker) {
      ChannelCore channel = this.channel;
      // The caller must already be on the synchronization context, so updates are applied in that
      // context's order.
      channel.syncContext.checkOnSynchronizationContext();
      Preconditions2.checkNotNull(newState, "newState");
      Preconditions2.checkNotNull(newPicker, "newPicker");
      // updates from a helper that is no longer the channel's current one are ignored
      if (this == channel.lbHelper && !channel.panicMode) {
         channel.delayedTransport.updatePicker(newPicker);
         // A SHUTDOWN update still installs the picker but leaves the channel state and log
         // untouched.
         if (newState != ChannelState.SHUTDOWN) {
            channel.channelLogger.log(2, "Entering {0} state with picker: {1}", newState, newPicker);
            channel.channelStateManager.gotoState(newState);
         }
      }

   }

   @Override
   public final ErrorReporter getChannelLogger() {
      return this.channel.channelLogger;
   }

   @Override
   public final ScheduledExecutorService getScheduledExecutorService() {
      return this.channel.scheduledExecutor;
   }

   @Override
   public final SerialExecutor getSynchronizationContext() {
      return this.channel.syncContext;
   }

   @Override
   public final void requestConnection() {
      SerialExecutor syncContext = this.channel.syncContext;
      syncContext.checkOnSynchronizationContext();
      // The connection request is queued on the synchronization context as a task instead of
      // running inline.
      syncContext.execute(new DispatchTask3(this, (byte) 20));
   }

   @Override
   public final CoroutineUtils createSubchannel(ResponseBuilder args) {
      ChannelCore channel = this.channel;
      channel.syncContext.checkOnSynchronizationContext();
      // A subchannel is created only while the channel is not shut down.
      Preconditions2.checkState(!channel.shutdown, "Channel is being terminated");
      return new ManagedSubchannel(channel, args);
   }
}
