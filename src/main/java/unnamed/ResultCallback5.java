/*
 * Callback that receives a single result object of any type.
 */
package unnamed;

public interface ResultCallback5 {
	void onResult(Object result);
}
