/*
 * Marker interface extending BaseSpec without adding members.
 */
package unnamed;

public interface FontSpec extends BaseSpec {
}
