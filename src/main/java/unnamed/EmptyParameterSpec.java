/*
 * An AlgorithmParameterSpec that carries no parameter values.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;

public final class EmptyParameterSpec implements AlgorithmParameterSpec {
}
