/*
 * Declares one operation that turns an input byte array into output bytes under an integer mode,
 * and lets implementations throw the standard JCA key, algorithm, padding and buffer exceptions.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

public interface BlockTransform {
    byte[] process(int mode, byte[] input)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            ShortBufferException;
}
