/*
 * A Listener2 that also maps a value within a MappingContext.
 */
package unnamed;

public interface ValueMapper2 extends Listener2 {
    Object transform(MappingContext context, Object value);
}
