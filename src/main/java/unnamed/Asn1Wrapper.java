/*
 * Reads from a FontCache source and turns the result into an AsnObject according to a kind byte
 * fixed at construction: a sequence, a set, an external object, or the first or second element via
 * SizedIterables. getLoadedObject lets IOException reach the caller. toPrimitive instead wraps
 * failures in AsnParsingException or hands them to CacheUpdater.throwIllegalState, and for kinds 3
 * and above it delegates to getLoadedObject. decodeObject converts an IllegalArgumentException
 * from reading into AsnFormatException.
 */
package unnamed;

import java.io.IOException;

public final class Asn1Wrapper implements InMemoryLoadable, AsnEncodable {
    public final byte kind;
    public FontCache source;

    public Asn1Wrapper(FontCache fontCache) {
        // The FontCache constructor always selects kind 2, decoding an external object.
        this.kind = (byte) 2;
        this.source = fontCache;
    }

    /**
     * Leaves source null, so it must be assigned before either loading method is called.
     */
    public Asn1Wrapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final AsnObject getLoadedObject() throws IOException {
        switch (this.kind) {
            case 0:
                return new ParsedSequence(this.source.readVector());
            case 1:
                return new ParsedSet(this.source.readVector());
            case 2:
                return decodeObject(this.source);
            case 3:
                return SizedIterables.firstOf(this.source.readVector());
            // Any kind other than 0 to 3, including negative bytes, takes the second element.
            default:
                return SizedIterables.secondOf(this.source.readVector());
        }
    }

    @Override
    public final AsnObject toPrimitive() {
        switch (this.kind) {
            case 0:
                try {
                    return new ParsedSequence(this.source.readVector());
                } catch (IOException e) {
                    CacheUpdater.throwIllegalState(e.getMessage());
                    // This null is returned only if throwIllegalState returns normally.
                    return null;
                }
            case 1:
                try {
                    return new ParsedSet(this.source.readVector());
                } catch (IOException e2) {
                    throw new AsnParsingException(e2.getMessage(), e2);
                }
            case 2:
                try {
                    return decodeObject(this.source);
                } catch (IOException e3) {
                    // Read failures and bad-argument failures are reported with the same message.
                    throw new AsnParsingException("unable to get DER object", e3);
                } catch (IllegalArgumentException e4) {
                    throw new AsnParsingException("unable to get DER object", e4);
                }
            case 3:
                try {
                    return getLoadedObject();
                } catch (IOException e5) {
                    CacheUpdater.throwIllegalState(e5.getMessage());
                    return null;
                }
            default:
                try {
                    return getLoadedObject();
                } catch (IOException e6) {
                    throw new AsnParsingException(e6.getMessage(), e6);
                }
        }
    }

    public static ExternalObject decodeObject(FontCache fontCache) throws IOException {
        try {
            return new ExternalObject(SizedIterables.firstOf(fontCache.readVector()));
        } catch (IllegalArgumentException e) {
            // Keeps the original message and cause, with a kind byte of 0.
            throw new AsnFormatException(e.getMessage(), e, (byte) 0);
        }
    }
}
