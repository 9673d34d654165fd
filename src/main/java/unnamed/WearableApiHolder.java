/*
 * Builds the single shared Wearable API client once, when the class loads.
 */
package unnamed;

public abstract class WearableApiHolder {

	public static final ApiClient2 API;

	static {
		ShapeTokens tokens = new ShapeTokens((byte)25);
		ApiAuthOptions options = new ApiAuthOptions((byte)14);
		API = new ApiClient2("Wearable.API", options, tokens);
	}
}
