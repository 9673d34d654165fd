/*
 * On each result, builds a StateEffectTask from the host, the new state and kind 21, and passes it
 * to m on the state's a field.
 */
package unnamed;

public final class EffectRegistrar implements ResultCallback2 {
   public final ListHolder host;

   public EffectRegistrar(ListHolder host) {
      this.host = host;
   }

   @Override
   public final void onResult(StateHolder4 state) {
      state.a.m(new StateEffectTask(this.host, state, false, (byte)21));
   }
}
