/*
 * Exposes the shared TextStyles instance as the DEFAULT constant.
 */
package unnamed;

public interface Defaults4 {
	static final TextStyles DEFAULT = TextStyles.INSTANCE;
}
