/*
 * Wraps a deferred call on an Http2Connection for one stream id and error code, and runs it when
 * invoke is called. kind chooses between two static Http2Connection calls: 0 takes the first, any
 * other value the second. The chosen call's result is returned unchanged, and the three captured
 * values never change after construction.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class ConnectionAction implements Invokable {
    public final byte kind;

    public final Http2Connection connection;
    public final int streamId;
    public final ErrorCode errorCode;

    public ConnectionAction(Http2Connection connection, int streamId, ErrorCode errorCode, byte kind) {
        this.kind = kind;
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        ErrorCode errorCode = this.errorCode;
        switch (this.kind) {
            case 0:
                Object result = Http2Connection.k0(connection, streamId, errorCode);
                return result;
            default:
                Object result2 = Http2Connection.h(connection, streamId, errorCode);
                return result2;
        }
    }
}
