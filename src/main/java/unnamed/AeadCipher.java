/*
 * Declares one byte-array operation, crypt, taking an int mode, the data and a separate aad array,
 * plus getTagLength; callers must handle six checked JCA key, algorithm, padding and buffer
 * exceptions.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

public interface AeadCipher {

    byte[] crypt(int mode, byte[] data, byte[] aad)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, ShortBufferException;

    int getTagLength();
}
