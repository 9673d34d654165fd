/*
 * Reads AES/CBC-encrypted bytes from an upstream source and returns them decrypted, using a fixed
 * key and IV. open builds the cipher, wraps upstream in ds1 and a CipherInputStream and opens
 * upstream; read pulls decrypted bytes from that stream; close drops the stream and closes
 * upstream. URI, headers and transfer listeners pass straight to upstream. read before open
 * throws, since cipherStream is still null.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DecryptingDataSource
    implements DataSource
{

    /**
     * Set by open and cleared by close; non-null marks an open source.
     */
    public CipherInputStream cipherStream;
    public final byte iv[];
    public final byte secretKey[];
    public final DataSource upstream;

    public DecryptingDataSource(DataSource datasource, byte key[], byte initVector[])
    {
        upstream = datasource;
        secretKey = key;
        iv = initVector;
    }

    @Override
    public final void addTransferListener(qx1 listener)
    {
        // getClass() acts as a null check, so a null listener throws before reaching upstream.
        listener.getClass();
        upstream.addTransferListener(listener);
    }

    @Override
    public final void close()
        throws gv2, ki1, nv, o37, pt3
    {
        // Upstream is closed only after an open that created cipherStream; a second close, or a
        // close after an open that returned 0, does nothing.
        if (cipherStream != null)
        {
            cipherStream = null;
            upstream.close();
        }
    }

    @Override
    public final Map getResponseHeaders()
    {
        return upstream.getResponseHeaders();
    }

    @Override
    public final Uri getUri()
    {
        return upstream.getUri();
    }

    @Override
    public final long open(es1 dataSpec)
        throws UnsupportedEncodingException, aj6, cs1
    {
        Cipher cipher;
        try
        {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        }
        catch (NoSuchAlgorithmException | NoSuchPaddingException e)
        {
            // A missing cipher or padding goes to Preconditions3.handleError; if that returns,
            // open returns 0 without touching upstream.
            Preconditions3.handleError(e);
            return 0L;
        }
        SecretKeySpec keySpec = new SecretKeySpec(secretKey, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        try
        {
            // Mode 2 is Cipher.DECRYPT_MODE; AES needs a 16, 24 or 32-byte key and CBC a 16-byte
            // IV, and a rejected key or IV goes to handleError, then 0.
            cipher.init(2, keySpec, ivSpec);
        }
        catch (InvalidKeyException | InvalidAlgorithmParameterException e)
        {
            Preconditions3.handleError(e);
            return 0L;
        }
        ds1 stream = new ds1(upstream, dataSpec);
        cipherStream = new CipherInputStream(stream, cipher);
        // Upstream is opened here through ds1's a and b unless its d flag is already set, and d is
        // then set so it is not opened twice.
        if (!stream.d)
        {
            stream.a.open(stream.b);
            stream.d = true;
        }
        // Every successful open returns -1; no length is derived from dataSpec or the cipher.
        return -1L;
    }

    @Override
    public final int read(byte buffer[], int offset, int length)
    {
        try
        {
            cipherStream.getClass();
            int read = cipherStream.read(buffer, offset, length);
            // CipherInputStream signals end of data with -1, and any negative count is normalised
            // to -1.
            if (read < 0)
            {
                read = -1;
            }
            return read;
        }
        catch (Throwable thrown)
        {
            // sneakyThrow never returns; this throw only gives the catch block an ending Java
            // accepts.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from read without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
