/*
 * Action that stores a value into one state holder and then sets a second holder to false, hiding
 * whatever it controls. Every kind runs the same two steps in the same order.
 */
package unnamed;

public final class SetValueAndHideAction implements Function0 {
   /**
    * Each branch of invoke does the same work, so kind does not change the outcome.
    */
   public final byte kind;
   public final Pair2 value;
   public final MutableStateHolder valueState;
   public final MutableStateHolder visibleState;

   public SetValueAndHideAction(Pair2 value, MutableStateHolder valueState, MutableStateHolder visibleState, byte kind) {
      this.kind = kind;
      this.value = value;
      this.valueState = valueState;
      this.visibleState = visibleState;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      MutableStateHolder visibleState = this.visibleState;
      MutableStateHolder valueState = this.valueState;
      Pair2 value = this.value;
      switch (kind) {
         case 0:
            // The value is stored before visibility is cleared, so anything observing the hide
            // already sees the new value.
            valueState.setValue(value);
            visibleState.setValue(Boolean.FALSE);
            return unit;
         case 1:
            valueState.setValue(value);
            visibleState.setValue(Boolean.FALSE);
            return unit;
         default:
            valueState.setValue(value);
            visibleState.setValue(Boolean.FALSE);
            return unit;
      }
   }
}
