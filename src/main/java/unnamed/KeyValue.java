/*
 * Mutable pair of string key and value with no behavior of its own; both fields start null.
 */
package unnamed;

public final class KeyValue {
    public String key;
    public String value;
}
