/*
 * Exposes one shared DefaultItem, built with the byte 11, as DEFAULT.
 */
package unnamed;

public interface Defaults3 {

	public static final DefaultItem DEFAULT = new DefaultItem((byte) 11);
}
