/*
 * Contract for anything that can report an int count.
 */
package unnamed;

public interface CountableSource {
    int count();
}
