/*
 * Pairs a SpringConfig source with a state created by androidx.compose.runtime.e.g from an empty
 * list.
 */
package unnamed;

public final class StateHolder5 {

	public final StateHolder6 state;
	public final SpringConfig source;
	
	public StateHolder5(SpringConfig userText) {
		this.source = userText;
		this.state = androidx.compose.runtime.e.g(EmptyList.INSTANCE);
	}
}
