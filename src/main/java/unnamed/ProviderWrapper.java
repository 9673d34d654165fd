/*
 * Subclass of GeneratedMessageBase that only forwards its ConfigSource2 to the superclass
 * constructor.
 */
package unnamed;

public final class ProviderWrapper extends GeneratedMessageBase {

	public ProviderWrapper(ConfigSource2 delegate) {
		super(delegate);
	}

}
