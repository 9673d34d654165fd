/*
 * Builds two composable slot contents once at class load, one from the AM label lambda and one
 * from the PM label lambda, each with its own fixed key and the flag false.
 */
package unnamed;

public abstract class SurfaceColorTokens {
   public static final SlotContent primaryToken;
   public static final SlotContent secondaryToken;

   static {
      ComposeSlotLambda amLabel = ComposeSlotLambda.AmLabel;
      primaryToken = new SlotContent(amLabel, 1425358052, false);
      ComposeSlotLambda pmLabel = ComposeSlotLambda.PmLabel;
      secondaryToken = new SlotContent(pmLabel, -1179219109, false);
   }
}
