/*
 * Declares one nine-argument build callback that receives a composer runtime.
 */
package unnamed;

public interface ContentBuilder2 extends LambdaBase {
    Object build(Object arg1, Boolean arg2, Float arg3, Boolean arg4, Object arg5, Object arg6, Object arg7, ComposerRuntime arg8, Integer arg9);
}
