/*
 * Keeps a SessionHolder as its source for the FilterSource interface.
 */
package unnamed;

public final class JsWrapper implements FilterSource {
	public JsWrapper(SessionHolder userText) {
		this.source = userText;
	}
	
	public final SessionHolder source;
}
