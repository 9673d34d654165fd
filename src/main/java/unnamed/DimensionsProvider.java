/*
 * Contract exposing three integer sizes: width, height and depth.
 */
package unnamed;

public interface DimensionsProvider {
   int getWidth();

   int getHeight();

   int getDepth();
}
