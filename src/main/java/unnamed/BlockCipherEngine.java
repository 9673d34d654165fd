/*
 * Declares a transform over byte arrays that may throw GeneralSecurityException, together with
 * accessors for an IV size and a byte prefix.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface BlockCipherEngine {
    byte[] transform(byte[] first, byte[] second, byte[] third, int value, byte[] fourth) throws GeneralSecurityException;

    int getIvSize();

    byte[] getPrefix();
}
