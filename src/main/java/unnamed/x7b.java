/*
 * Declares a conversion from a wh9 key into an h50 record, which may throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface x7b
{
    h50 c(wh9 key)
            throws GeneralSecurityException;
}
