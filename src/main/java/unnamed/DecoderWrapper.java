/*
 * Thin decoder subclass that passes its config straight to the base class.
 */
package unnamed;

public final class DecoderWrapper extends BaseDecoder {
    public DecoderWrapper(DecoderConfig decoderConfig) {
        super(decoderConfig);
    }
}
