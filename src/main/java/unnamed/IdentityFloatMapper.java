/*
 * Maps every float to itself.
 */
package unnamed;

public final class IdentityFloatMapper implements Channel {
    
    @Override public final float map(float x) {
        return x;
    }
}
