/*
 * Background thread that copies everything from input to output through buffer and then closes
 * both streams.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamCopyThread extends Thread {
    /**
     * input, output and buffer must all be assigned before start; run copies them into locals
     * once, so later reassignment has no effect on a running copy.
     */
    public InputStream input;
    public ParcelFileDescriptor.AutoCloseOutputStream output;
    public byte[] buffer;

    @Override
    public final void run() {
        OutputStream out = this.output;
        byte[] chunk = this.buffer;
        InputStream in = this.input;

        try {
            while (true) {
                // A read of 0 bytes writes nothing and loops again; only a negative count ends the
                // copy.
                int read = in.read(chunk);
                // The streams are closed on end of stream; if an IOException occurs, the error is
                // logged and they are closed as well.
                if (read < 0) {
                    in.close();
                    out.close();
                    return;
                }

                out.write(chunk, 0, read);
            }
        } catch (IOException e) {
            Log.e(StreamCopyThread.class.getSimpleName(), "Exception transferring file", e);
            // Each close is guarded separately, so a failure closing input still lets output be
            // closed.
            try {
                in.close();
            } catch (IOException ignored) {
            }
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }
}
