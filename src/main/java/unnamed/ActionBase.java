/*
 * Base for actions: subclasses implement execute and may override the empty onReset hook.
 */
package unnamed;

public abstract class ActionBase
{
    public abstract void execute();
    
    public void onReset() {
    }
}
