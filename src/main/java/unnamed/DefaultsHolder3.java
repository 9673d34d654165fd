/*
 * Exposes ComposeHelper.ValueFourteen as a shared constant named defaultValue.
 */
package unnamed;

public interface DefaultsHolder3 {
    ComposeHelper defaultValue = ComposeHelper.ValueFourteen;
}
