/*
 * Reports float minimum and maximum values, overall and per Direction.
 */
package unnamed;

public interface ValueBounds {

   float getMinimum();

   float getMaximum();

   float getMaximumFor(Direction direction);

   float getMinimumFor(Direction direction);
}
