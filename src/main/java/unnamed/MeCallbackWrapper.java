/*
 * Adapts a GraphRequest.Callback. When the request completes, the response, the stored tag and the
 * cache callback are forwarded to Utility.b.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.Utility;

public final class MeCallbackWrapper implements GraphRequest.Callback {
    public final Utility.GraphMeRequestWithCacheCallback callback;
    public final String requestTag;

    public MeCallbackWrapper(String requestTag, Utility.GraphMeRequestWithCacheCallback callback) {
        this.callback = callback;
        this.requestTag = requestTag;
    }

    /**
     * Passes the response on unchanged each time the request completes.
     */
    @Override
    public void onCompleted(GraphResponse graphResponse) {
        Utility.b(callback, requestTag, graphResponse);
    }
}
