/*
 * Reads an input stream to its end in 8 KB chunks and returns all the bytes. It stops with an
 * error once the total would pass 10 MiB.
 */
package com.bridaren.app.mvvm.viewModel;

import android.content.res.Resources;

import com.bridaren.app.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;


public final class PalViewModelKt {

    static final byte[] readPalBytes(InputStream stream, Resources res) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (true) {
            int read = stream.read(buffer);
            // read returns -1 only at end of stream. A return of 0 just loops again.
            if (read < 0) {
                break;
            }
            // Give up once the data would exceed 10 MB
            if (output.size() + read > 10485760) {
                // The check runs before write, so exactly 10,485,760 bytes are accepted, while one
                // byte more throws. The message comes from a string resource formatted with 10,
                // and any bytes already buffered are dropped.
                String message = res.getString(R.string.pal_file_size_limit, Integer.valueOf(10));
                throw new IllegalStateException(message);
            }
            output.write(buffer, 0, read);
        }
        return output.toByteArray();
    }
}
