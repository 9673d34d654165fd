/*
 * Immutable value holding two ints and an enabled flag, all set once by the constructor.
 */
package unnamed;

public final class ConfigState extends ItemListBase {
    public final int first;
    public final int second;
    public final boolean enabled;

    public ConfigState(int first, int second, boolean enabled) {
        this.first = first;
        this.second = second;
        this.enabled = enabled;
    }
}
