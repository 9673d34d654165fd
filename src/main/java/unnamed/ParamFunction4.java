/*
 * Four-argument function type extending hb3; ActionHandler implements it.
 */
package unnamed;

public interface ParamFunction4
    extends hb3
{

    public abstract Object invokeWith(Object first, Object second, Object third, Object fourth);
}
