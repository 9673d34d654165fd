/*
 * Callback that receives an OperationResult together with a boolean flag.
 */
package unnamed;

public interface ResultCallback4 {

    void onResult(OperationResult p1, boolean p2);
}
