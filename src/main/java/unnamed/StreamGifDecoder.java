/*
 * Decodes GIFs from an InputStream by delegating to a ByteBuffer-based GIF decoder. handles probes
 * the stream's image type with the configured header parsers and the shared byte pool, unless the
 * options disable it. decode reads the whole stream into memory and passes the wrapped bytes to
 * gifDecoder. A read failure is logged and returns a null resource instead of throwing.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class StreamGifDecoder implements DataDecoder {
    public final ArrayList parsers;
    public final BufferGifDecoder gifDecoder;
    public final BytePool arrayPool;

    public StreamGifDecoder(ArrayList parsers, BufferGifDecoder gifDecoder, BytePool arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean handles(Object source, CacheOptions options) throws IOException {
        InputStream stream = (InputStream) source;
        boolean boolOption = (Boolean) options.getOption(GifDecoderOptions.DISABLED);
        // When the disabled option is true, the type check is skipped and false is returned
        // without reading the stream.
        if (!boolOption) {
            ArrayList parsers = this.parsers;
            BytePool pool = this.arrayPool;

            ImageHeaderParser$ImageType remoteImageType =
                    ComposableLambdaFactory.getImageType(parsers, stream, pool);

            // Only a GIF result accepts the stream; every other image type returns false.
            if (remoteImageType == ImageHeaderParser$ImageType.GIF) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final DecodedResource decode(Object source, int duration, int fps, CacheOptions options) {
        InputStream stream = (InputStream) source;

        byte[] data;
        readStream:
        {
            // 16384 bytes is the initial capacity and also the chunk size; the output grows as
            // needed, so larger streams are still read in full.
            ByteArrayOutputStream output = new ByteArrayOutputStream(16384);

            try {
                byte[] buffer = new byte[16384];

                int readLength;
                while ((readLength = stream.read(buffer)) != -1) {
                    output.write(buffer, 0, readLength);
                }

                output.flush();
            } catch (IOException ex) {
                // Log level 5 is Log.WARN, which matches the w call below.
                if (Log.isLoggable("StreamGifDecoder", 5)) {
                    Log.w("StreamGifDecoder", "Error reading data from stream", ex);
                }

                data = null;
                // Leaving the labeled block skips the toByteArray assignment, so data stays null
                // for the check below.
                break readStream;
            }

            data = output.toByteArray();
        }

        DecodedResource resource;
        // An empty stream still gives a zero-length buffer that goes to gifDecoder; only a read
        // error yields null.
        if (data == null) {
            resource = null;
        } else {
            ByteBuffer byteBuffer = ByteBuffer.wrap(data);
            resource = this.gifDecoder.decode(byteBuffer, duration, fps, options);
        }

        return resource;
    }
}
