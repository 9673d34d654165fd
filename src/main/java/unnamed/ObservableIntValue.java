/*
 * Pairs the base index and offset with a provider kept in compose state; getIntValue invokes the
 * current provider on every read and returns its Number result as an int.
 */
package unnamed;

public final class ObservableIntValue extends LaunchController {
   public final MutableLiveData2 state;
   public static final ListHolder SAVER = BuildersKt.createFetchHolder(new LayoutNodeSetter((byte)13), new StateRestorer((byte)14));

   public ObservableIntValue(int index, float offset, Invokable provider) {
      super(index, offset);
      this.state = androidx.compose.runtime.e.g(provider);
   }

   @Override
   public final int getIntValue() {
      return ((Number)((Invokable)((MutableState)this.state).getValue()).invoke()).intValue();
   }
}
