/*
 * Three priority levels; ordinals follow declaration order, so DEFAULT is 0.
 */
package unnamed;

public enum Priority {
   DEFAULT,
   VERY_LOW,
   HIGHEST;
}
