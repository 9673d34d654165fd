/*
 * When flag holds false, reads the Boolean in value and passes it to callback; when flag is true
 * nothing happens. Both mode branches behave the same, and the result is always
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class ValueCallbackAction implements Invokable {
   public final byte mode;
   public final UnaryFunction callback;
   public final MutableLiveData2 flag;
   public final MutableLiveData2 value;

   public ValueCallbackAction(UnaryFunction callback, MutableLiveData2 flag, MutableLiveData2 value, byte mode) {
      this.mode = mode;
      this.callback = callback;
      this.flag = flag;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      UnitValue result = UnitValue.INSTANCE;
      AccountStateFlow value = this.value;
      AccountStateFlow flag = this.flag;
      UnaryFunction callback = this.callback;
      switch (mode) {
         case 0:
            if (!(Boolean) flag.getValue()) {
               Boolean current = (Boolean) value.getValue();
               // Unboxing here throws NullPointerException before callback runs if value holds
               // null; a null flag fails the same way above.
               current.booleanValue();
               callback.invoke(current);
            }
            return result;
         default:
            if (!(Boolean) flag.getValue()) {
               Boolean current = (Boolean) value.getValue();
               current.booleanValue();
               callback.invoke(current);
            }
            return result;
      }
   }
}
