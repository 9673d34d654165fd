/*
 * Immutable pair of a media3 format and an Unreachable value.
 */
package unnamed;

public final class FormatDecoderPair {
    public final androidx.media3.common.b format;
    public final Unreachable decoderInfo;

    public FormatDecoderPair(androidx.media3.common.b format, Unreachable decoderInfo) {
        this.format = format;
        this.decoderInfo = decoderInfo;
    }
}
