/*
 * Declares a readable, resettable long value and a shared UtilityAdapter constant.
 */
package unnamed;

public interface TimeSource {

    UtilityAdapter SHARED = new UtilityAdapter((byte) 27);

    long getValue();

    void reset();
}
