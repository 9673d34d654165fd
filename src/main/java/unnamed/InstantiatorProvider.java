/*
 * Supplies an InstanceCreator for a given class through one method.
 */
package unnamed;

public interface InstantiatorProvider {
    InstanceCreator newInstantiatorOf(Class cls);
}
