/*
 * Two-argument function that takes a composer and an Integer, calls one of three ScreenContent
 * functions with the stored listener and store according to mode, and returns ie9.a.
 */
package unnamed;

public final class DispatchFunction3 implements eb3 {
   public final byte mode;
   public final ScreenListener listener;
   public final ScreenStore store;
   public final int routeId;

   public DispatchFunction3(ScreenListener listener, ScreenStore store, int routeId, byte mode) {
       this.mode = mode;
       this.listener = listener;
       this.store = store;
       this.routeId = routeId;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
       byte mode = this.mode;
       ie9 unit = ie9.a;
       int routeId = this.routeId;
       ScreenStore store = this.store;
       ScreenListener listener = this.listener;
       id1 composer = (id1) composerArg;
       ((Integer) changedArg).intValue();
       switch (mode) {
           case 0:
               // OR-ing 1 sets the lowest bit before wg3.N, so routeId 4 becomes 5 while 5 stays
               // 5; mode 0 uses mainContent, 1 alternateContent, anything else defaultContent.
               ScreenContent.mainContent(listener, store, composer, wg3.N(routeId | 1));
               return unit;
           case 1:
               ScreenContent.alternateContent(listener, store, composer, wg3.N(routeId | 1));
               return unit;
           default:
               ScreenContent.defaultContent(listener, store, composer, wg3.N(routeId | 1));
               return unit;
       }
   }
}
