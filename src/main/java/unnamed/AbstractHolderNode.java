/*
 * Abstract property holder with one media format slot, which starts as null.
 */
package unnamed;

public abstract class AbstractHolderNode
extends PropertyHolder {
    public MediaFormatInfo holder = null;
}
