/*
 * Declares forward and inverse float-to-float mappings for implementations to supply.
 */
package unnamed;

public interface FloatTransform {
  float transformForward(float x);
  float transformInverse(float x);
}
