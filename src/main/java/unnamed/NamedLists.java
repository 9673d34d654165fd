/*
 * Pairs a name with immutable copies of two lists. The copies are made at construction, so later
 * changes to the given ArrayLists do not reach them.
 */
package unnamed;

import java.util.ArrayList;

public final class NamedLists {
   public final ImmutableList2 firstList;
   public final ImmutableList2 secondList;
   public final String name;

   public NamedLists(int kind, String name, ArrayList first, ArrayList second) {
      this.name = name;
      this.firstList = ImmutableList2.copyOf(first);
      this.secondList = ImmutableList2.copyOf(second);
   }

   @Override
   public final String toString() {
      // The text is built from the full class name, an opening parenthesis, the name and a closing
      // parenthesis.
      return StringBuilders.finish(new StringBuilder(this.getClass().getName()).append("("), this.name, ")");
   }
}
