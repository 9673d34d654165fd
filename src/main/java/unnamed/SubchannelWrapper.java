/*
 * Tracks one address's channel, its current picker and its connectivity state. A new wrapper
 * starts in CONNECTING with a fixed picker holding no result. Its helper is built from the factory
 * with a StateListener bound to this wrapper.
 */
package unnamed;

public final class SubchannelWrapper {
   public final Channel2 channel;
   public final Channel2 currentChannel;
   public Picker picker;
   public final Object address;
   public final Helper helper;
   public ChannelState state;

   public SubchannelWrapper(Channel2 channel, Object address, HelperFactory factory) {
      this.channel = channel;
      currentChannel = channel;
      picker = new FixedPicker(Defaults.NO_RESULT);
      this.address = address;
      helper = factory.create(new StateListener(this));
      state = ChannelState.CONNECTING;
   }

   @Override
   public final String toString() {
      // The helper's text follows the picker class directly, with no separator.
      return "Address = " + address + ", state = " + state + ", picker type: " + String.valueOf(picker.getClass()) + "" + helper;
   }
}
