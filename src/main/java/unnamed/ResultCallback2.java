/*
 * Callback interface with one method that receives a StateHolder4.
 */
package unnamed;

public interface ResultCallback2
{

    public abstract void onResult(StateHolder4 stateholder4);
}
