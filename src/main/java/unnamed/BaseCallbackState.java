/*
 * Abstract callback base that adds one public flag constant, initialized to zero.
 */
package unnamed;

public abstract class BaseCallbackState extends AbstractCallbackState implements Callback {

    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }
}
