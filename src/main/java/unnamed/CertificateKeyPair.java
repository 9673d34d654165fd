/*
 * Abstract pairing of an X.509 certificate with a key, both supplied by subclasses.
 */
package unnamed;

import java.security.Key;
import java.security.cert.X509Certificate;

public abstract class CertificateKeyPair extends GraphicsLayerModifierKt {
    public abstract X509Certificate getCertificate();

    public abstract Key getKey();
}
