/*
 * Holds a string key, checked for null, and an unchecked value.
 */
package unnamed;

public final class KeyValuePair {
    public final String key;
    public final String value;

    public KeyValuePair(String key, String value) {
        key.getClass();
        this.key = key;
        this.value = value;
    }
}
