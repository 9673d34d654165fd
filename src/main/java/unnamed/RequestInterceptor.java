/*
 * Single hook that takes a chain and returns a response, possibly throwing IOException.
 */
package unnamed;

import java.io.IOException;

public interface RequestInterceptor {
    InterceptedResponse intercept(CodecConfig chain) throws IOException;
}
