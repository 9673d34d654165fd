/*
 * A co5 that also exposes a ya8 through f().
 */
package unnamed;

public interface va8 extends co5 {
    ya8 f();
}
