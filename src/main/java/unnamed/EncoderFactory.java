/*
 * Creates TransformingEventSender instances bound to a fixed target and backend, but only for the
 * encodings in the set given at construction.
 */
package unnamed;

import java.util.Set;

public final class EncoderFactory implements SenderFactory {

    public final Set supportedEncodings;

    public final TransportTarget target;

    public final TransportBackend backend;

    public EncoderFactory(Set set, TransportTarget target, TransportBackend backend) {
        this.supportedEncodings = set;
        this.target = target;
        this.backend = backend;
    }

    public final TransformingEventSender createWriter(String str, PayloadEncoding encoding, PayloadTransformer transformer) {
        // An encoding outside the set is reported through Preconditions3.fail, with the encoding
        // and the full set in the message; if that call returns, the method returns null.
        Set set = this.supportedEncodings;
        if (set.contains(encoding)) {
            return new TransformingEventSender(this.target, str, encoding, transformer, this.backend);
        }
        Preconditions3.fail("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encoding, set});
        return null;
    }
}
