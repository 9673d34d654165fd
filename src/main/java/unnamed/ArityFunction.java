/*
 * Declares a function type that also reports the number of arguments it takes.
 */
package unnamed;

public interface ArityFunction extends BaseFunction {
    int getArity();
}
