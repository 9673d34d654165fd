/*
 * Single-method contract for objects that supply an AnyFunction delegate.
 */
package unnamed;

public interface FunctionDelegateProvider {
    AnyFunction getFunctionDelegate();
}
