/*
 * Pairs a PrimaryResult with a SlotContent, both held in final fields set at construction.
 */
package unnamed;

public final class ResultPair {
   public final PrimaryResult first;
   public final SlotContent second;

   public ResultPair(PrimaryResult first, SlotContent second) {
      this.first = first;
      this.second = second;
   }
}
