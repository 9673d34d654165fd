/*
 * Decrypts the bytes of a wrapped byte-array stream as they are read. refill pulls up to 512 bytes
 * at a time through Cipher.update into output, and read and skip serve bytes from output between
 * outputPos and outputEnd. Once the source is exhausted, finishCipher runs doFinal at most once,
 * guarded by finished, and after that refill reports end of stream. Marking is unsupported and
 * reset does nothing.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class DecryptingInputStream extends FilterInputStream {
    public final Cipher cipher;
    public boolean finished;
    /**
     * Holds raw ciphertext for one source read; its length bounds each update call.
     */
    public final byte[] inputBuffer = new byte[512];
    public byte[] output;
    public int outputEnd;
    public int outputPos;

    public DecryptingInputStream(ByteArrayInputStream byteArrayInputStream, Cipher cipher) {
        super(byteArrayInputStream);
        this.finished = false;
        this.cipher = cipher;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() {
        // Counts only decrypted bytes still buffered; it never touches the source stream.
        return this.outputEnd - this.outputPos;
    }

    public final byte[] finishCipher() throws StreamCipherException {
        try {
            if (this.finished) {
                return null;
            }
            // Set before doFinal, so a doFinal that throws is not run again by refill or close.
            this.finished = true;
            return this.cipher.doFinal();
        } catch (GeneralSecurityException e) {
            throw new StreamCipherException(e);
        }
    }

    public final int refill() throws IOException {
        if (this.finished) {
            return -1;
        }
        this.outputPos = 0;
        this.outputEnd = 0;
        // Loops because update may return null or an empty array while the cipher holds a partial
        // block, so input is pulled until some plaintext appears or the source ends.
        while (this.outputEnd == 0) {
            int read = this.in.read(this.inputBuffer);
            if (read != -1) {
                byte[] update = this.cipher.update(this.inputBuffer, 0, read);
                this.output = update;
                if (update != null) {
                    this.outputEnd = update.length;
                }
            } else {
                byte[] finishCipher = finishCipher();
                this.output = finishCipher;
                // No final bytes left means end of stream for the caller.
                if (finishCipher == null || finishCipher.length == 0) {
                    return -1;
                }
                this.outputEnd = finishCipher.length;
            }
        }
        return this.outputEnd;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        try {
            this.in.close();
        } finally {
            // The finally block runs doFinal even when closing the source throws.
            if (!this.finished) {
                finishCipher();
            }
        }
        this.outputPos = 0;
        this.outputEnd = 0;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final void mark(int readLimit) {
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final boolean markSupported() {
        return false;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.outputPos >= this.outputEnd && refill() < 0) {
            return -1;
        }
        // A read never spans two refills; for example, 16 buffered bytes and length 10 copy 10
        // bytes and leave 6 for the next call.
        int count = Math.min(length, available());
        System.arraycopy(this.output, this.outputPos, buffer, offset, count);
        this.outputPos += count;
        return count;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final void reset() {
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long n) {
        int min;
        // Skips only inside the current decrypted buffer and never pulls more input; n = 100 with
        // 5 bytes buffered skips 5.
        if (n <= 0 || (min = (int) Math.min(n, available())) <= 0) {
            return 0L;
        }
        this.outputPos += min;
        return min;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        if (this.outputPos >= this.outputEnd && refill() < 0) {
            return -1;
        }
        int pos = this.outputPos;
        byte[] data = this.output;
        int next = pos + 1;
        this.outputPos = next;
        // Masking to 0..255 keeps a 0xFF byte from coming back as -1, which would mean end of
        // stream.
        return data[pos] & 255;
    }
}
