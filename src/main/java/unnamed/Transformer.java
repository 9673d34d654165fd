/*
 * Single-method callback mapping a StringCallbackArg to an arbitrary result.
 */
package unnamed;

@FunctionalInterface
public interface Transformer {
    Object transform(StringCallbackArg value);
}
