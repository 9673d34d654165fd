/*
 * Closeable holder for one of two resources, told apart by kind: 0 wraps a supplied stream handle,
 * and 1 wraps a new raw-deflate Inflater (nowrap, so no zlib header or checksum).
 */
package unnamed;

import java.io.Closeable;
import java.util.zip.Inflater;

public final class DecompressionResource implements Closeable {
    public final byte kind;
    public final Object resource;

    public DecompressionResource(StreamHandle arg1) {
        kind = 0;
        resource = arg1;
    }

    public DecompressionResource() {
        kind = 1;
        resource = new Inflater(true);
    }

    @Override
    public final void close() {
        byte kind = this.kind;

        switch (kind) {
            case 0:
                ((StreamHandle) resource).close();
                return;
            // Every kind other than 0 is closed as an Inflater, and end() frees its native state.
            default:
                ((Inflater) resource).end();
                return;
        }
    }
}
