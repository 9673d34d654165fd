/*
 * Holds one shared DefaultEntry constant, built with byte code 2.
 */
package unnamed;

public abstract class DefaultsHolder {

    public static final DefaultEntry DEFAULT = new DefaultEntry((byte) 2);
}
