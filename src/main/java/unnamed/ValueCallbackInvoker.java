/*
 * Calls a single-argument callback with a fixed value chosen by the mode byte, and every mode
 * returns Unit. Depending on the mode, that value is null, an Integer 0, 1 or 2, Boolean.TRUE,
 * Boolean.FALSE, or the string "back". Mode 26 passes "stories", but only when a switch-mapping
 * table entry equals 1; otherwise it does not call the callback at all.
 */
package unnamed;

public final class ValueCallbackInvoker implements Invokable {
   public final byte mode;
   public final UnaryCallback callback;

   /**
    * This form always selects mode 26 and keeps only the callback.
    */
   public ValueCallbackInvoker(NavigationTarget target, UnaryCallback callback) {
      this.mode = 26;
      this.callback = callback;
   }

   public ValueCallbackInvoker(UnaryCallback function1, byte index) {
      this.mode = index;
      this.callback = function1;
   }

   @Override
   public Object invoke() {
      switch (this.mode) {
         case 0:
            this.callback.invoke(null);
            return Unit.INSTANCE;
         case 1:
            this.callback.invoke(null);
            return Unit.INSTANCE;
         case 2:
            // Integer values are boxed, so the callback receives an Integer object such as 0, 1 or
            // 2.
            this.callback.invoke(0);
            return Unit.INSTANCE;
         case 3:
            this.callback.invoke(0);
            return Unit.INSTANCE;
         case 4:
            this.callback.invoke(null);
            return Unit.INSTANCE;
         case 5:
            // Boolean modes pass the shared Boolean.TRUE or Boolean.FALSE constants.
            this.callback.invoke(Boolean.FALSE);
            return Unit.INSTANCE;
         case 6:
            this.callback.invoke(null);
            return Unit.INSTANCE;
         case 7:
            this.callback.invoke(2);
            return Unit.INSTANCE;
         case 8:
            this.callback.invoke(1);
            return Unit.INSTANCE;
         case 9:
            this.callback.invoke(Boolean.FALSE);
            return Unit.INSTANCE;
         case 10:
            this.callback.invoke(null);
            return Unit.INSTANCE;
         case 11:
            this.callback.invoke(Boolean.FALSE);
            return Unit.INSTANCE;
         case 12:
            this.callback.invoke(Boolean.TRUE);
            return Unit.INSTANCE;
         case 13:
            this.callback.invoke(2);
            return Unit.INSTANCE;
         case 14:
            this.callback.invoke(1);
            return Unit.INSTANCE;
         case 15:
            this.callback.invoke(2);
            return Unit.INSTANCE;
         case 16:
            this.callback.invoke(Boolean.FALSE);
            return Unit.INSTANCE;
         case 17:
            this.callback.invoke(1);
            return Unit.INSTANCE;
         case 18:
            this.callback.invoke(null);
            return Unit.INSTANCE;
         case 19:
            this.callback.invoke(Boolean.TRUE);
            return Unit.INSTANCE;
         case 20:
            this.callback.invoke(Boolean.FALSE);
            return Unit.INSTANCE;
         case 21:
            this.callback.invoke(null);
            return Unit.INSTANCE;
         case 22:
            this.callback.invoke(Boolean.FALSE);
            return Unit.INSTANCE;
         case 23:
            this.callback.invoke(null);
            return Unit.INSTANCE;
         case 24:
            this.callback.invoke(Boolean.FALSE);
            return Unit.INSTANCE;
         case 25:
            this.callback.invoke(Boolean.FALSE);
            return Unit.INSTANCE;
         case 26:
            // Entry 3 of the enum switch mapping is read. The callback gets "stories" only when
            // that entry maps to branch 1; for any other value the call just returns Unit.
            int mapping = BrowseScreenMappings.$EnumSwitchMapping$0[3];
            if (mapping == 1) {
               this.callback.invoke("stories");
            }

            return Unit.INSTANCE;
         case 27:
            this.callback.invoke("back");
            return Unit.INSTANCE;
         case 28:
            this.callback.invoke("back");
            return Unit.INSTANCE;
         // Modes above 28 fall back to calling the callback with null.
         default:
            this.callback.invoke(null);
            return Unit.INSTANCE;
      }
   }
}
