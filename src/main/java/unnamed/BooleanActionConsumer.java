/*
 * Applies the stored boolean to the PlayerListener given at invoke time: type 0 sets its enabled
 * state and any other type sets its muted state.
 */
package unnamed;

public final class BooleanActionConsumer implements Consumer2 {
   public final byte type;
   public final boolean enabled;

   public BooleanActionConsumer(boolean enabled, byte type) {
      this.type = type;
      this.enabled = enabled;
   }

   @Override
   public final void invoke(Object value) {
      byte type = this.type;
      boolean enabled = this.enabled;
      PlayerListener listener = (PlayerListener)value;
      switch(type) {
      case 0:
         listener.setEnabled(enabled);
         break;
      default:
         listener.setMuted(enabled);
      }

   }
}
