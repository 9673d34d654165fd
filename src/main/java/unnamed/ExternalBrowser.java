/*
 * Fieldless value type: any two instances are equal, hashCode is a fixed number and toString
 * returns a fixed description.
 */
package unnamed;

public final class ExternalBrowser {
    
	@Override
	public final boolean equals(final Object other) {
		if(this == other) return true;
		if(!(other instanceof ExternalBrowser)) return false;
		return true;
	}
	
	@Override
	public final int hashCode() {
		return 1270266600 + Boolean.hashCode(false);
	}
	
	@Override
	public final String toString() {
		return "ExternalBrowser(url=https://diary.example, inAppBrowser=false)";
	}
}
