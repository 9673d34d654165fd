/*
 * Single-method interface for anything that hands out an Object through create.
 */
package unnamed;

public interface Factory2 {
    public abstract Object create();
}
