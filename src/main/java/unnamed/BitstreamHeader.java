/*
 * Parses a header from the bytes remaining in a version-1 source by walking its bit fields in
 * order, keeping a few results in final fields and reading or skipping the rest so later fields
 * land at the right bit position. All work happens in the constructor through one BitReader, whose
 * position is the only state shared between steps, so every read and skip must keep its current
 * order and width. A leading fixed-header bit chooses between a short layout with forced values
 * and a longer variable layout with optional extension, predictor and per-layer sections.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BitstreamHeader {
    public final boolean hasCrc;
    public final boolean hasExtension;
    public final boolean hasPredictor;
    public final boolean isFixedHeader;
    public final boolean isMono;
    public final boolean isStereo;
    public final int layerCount;
    public final int profile;

    public BitstreamHeader(BitstreamSource source) {
        boolean predictor;

        // Only version 1 is accepted, and the check runs before any byte is read.
        Preconditions2.checkArgument(source.version == 1);
        ByteBuffer buffer = source.buffer;
        // asReadOnlyBuffer gives a view with its own position, so copying the remaining bytes
        // leaves source.buffer's position where it was.
        byte[] headerBytes = new byte[buffer.remaining()];
        buffer.asReadOnlyBuffer().get(headerBytes);

        BitReader bits = new BitReader(headerBytes, headerBytes.length);
        // The first three bits become profile, so it always lies in 0..7; later branches test it
        // for 0, 1 and 2.
        int syntax = bits.readBits(3);
        this.profile = syntax;
        bits.byteAlign();
        boolean fixed = bits.readBit();
        this.isFixedHeader = fixed;
        if (fixed) {
            // The fixed layout consumes five bits that are not kept, and it forces hasExtension
            // and predictor to false.
            bits.readBits(5);
            this.hasExtension = false;
            predictor = false;
        } else {
            boolean extensions = bits.readBit();
            if (extensions) {
                bits.skipBits(64);
                boolean expGolomb = bits.readBit();
                if (expGolomb) {
                    // Counts zero bits up to the first set bit; for example the bits 0001 give n =
                    // 3, and three more bits are then skipped.
                    int n = 0;
                    while (!bits.readBit()) {
                        n++;
                    }
                    // For n of 32 or more the unary prefix alone is consumed and nothing further
                    // is skipped.
                    if (n < 32) {
                        bits.skipBits(n);
                    }
                }
                this.hasExtension = bits.readBit();
                if (this.hasExtension) {
                    bits.skipBits(47);
                }
            } else {
                this.hasExtension = false;
            }
            predictor = bits.readBit();
            int layers = bits.readBits(5);
            // Runs layers + 1 times, so a five-bit value of 0 still processes one layer, and the
            // most is 32 layers.
            for (int i = 0; i <= layers; i++) {
                bits.skipBits(12);
                if (i == 0) {
                    // Only the first layer reads an extra bit after a five-bit value above 7;
                    // later layers byte-align instead.
                    if (bits.readBits(5) > 7) {
                        bits.readBit();
                    }
                } else if (bits.readBits(5) > 7) {
                    bits.byteAlign();
                }
                if (this.hasExtension) {
                    bits.byteAlign();
                }
                if (predictor) {
                    boolean pred = bits.readBit();
                    if (pred) {
                        // Both branches consume four bits; the first layer reads them and the
                        // others skip them.
                        if (i == 0) {
                            bits.readBits(4);
                        } else {
                            bits.skipBits(4);
                        }
                    }
                }
            }
        }
        this.hasPredictor = predictor;
        int sampleRateCode0 = bits.readBits(4);
        int sampleRateCode1 = bits.readBits(4);
        // Each skip is one more than its four-bit code, so 1 to 16 bits; codes 3 and 0 skip 4 bits
        // and then 1.
        bits.skipBits(sampleRateCode0 + 1);
        bits.skipBits(sampleRateCode1 + 1);
        boolean midside = false;
        // In the fixed layout this bit is not read, so hasCrc stays false there.
        if (!this.isFixedHeader) {
            midside = bits.readBit();
        }
        this.hasCrc = midside;
        // When the flag read into hasCrc is set, a further 4 + 3 bits are skipped.
        if (midside) {
            bits.skipBits(4);
            bits.skipBits(3);
        }
        bits.skipBits(3);
        // The fixed layout sets both channel flags true and layerCount to 0 without reading any
        // more bits here.
        if (this.isFixedHeader) {
            this.isMono = true;
            this.isStereo = true;
            this.layerCount = 0;
        } else {
            bits.skipBits(4);
            // This one flag gates both the two-bit skip and the later three-bit layer count.
            boolean chanCount = bits.readBit();
            if (chanCount) {
                bits.skipBits(2);
            }
            boolean chan0;
            // A set first bit makes isMono true without reading another bit; otherwise the next
            // bit decides.
            if (bits.readBit()) {
                this.isMono = true;
                chan0 = true;
            } else {
                chan0 = bits.readBit();
                this.isMono = chan0;
            }
            // isStereo is read from the stream only when chan0 is true; otherwise it is forced
            // true.
            if (chan0) {
                if (bits.readBit()) {
                    this.isStereo = true;
                } else {
                    this.isStereo = bits.readBit();
                }
            } else {
                this.isStereo = true;
            }
            if (chanCount) {
                // Adding one gives 1..8, so layerCount is 0 only when the flag is clear or the
                // header is fixed.
                int tag = bits.readBits(3) + 1;
                this.layerCount = tag;
            } else {
                this.layerCount = 0;
            }
        }
        bits.skipBits(3);
        boolean extensionTag = bits.readBit();

        boolean extXMid = false;
        // extXMid can become true only for profile 2 with extensionTag set; every other profile
        // leaves it false without reading.
        if (this.profile == 2) {
            extXMid = false;
            if (extensionTag) {
                extXMid = bits.readBit();
            }
        }
        boolean extXTrue = false;
        // Every profile except 1 reads this flag.
        if (this.profile != 1) {
            extXTrue = bits.readBit();
        }

        byte major = 0;
        byte minor = 0;
        byte build = 0;
        // Without the version flag the triple stays 0, 0, 0, which differs from 1, 13, 0 and so
        // enters the branch below unless extXTrue is set.
        boolean hasVersion = bits.readBit();
        if (hasVersion) {
            major = (byte) bits.readBits(8);
            minor = (byte) bits.readBits(8);
            build = (byte) bits.readBits(8);
        }

        if (extXTrue) {
            bits.byteAlign();
        } else if (major != 1 || minor != 13 || build != 0) {
            bits.byteAlign();
            boolean monoMono = false;
            boolean stereoStereo = false;
            // Profile 0 sets both flags without reading, profile 1 leaves both false, and other
            // profiles read up to two bits only when extXMid is set.
            int i = this.profile;
            if (i == 0) {
                monoMono = true;
                stereoStereo = true;
            } else if (i != 1) {
                if (extXMid) {
                    stereoStereo = bits.readBit();
                    if (stereoStereo) {
                        monoMono = bits.readBit();
                    }
                } else {
                    monoMono = true;
                    stereoStereo = false;
                }
            }

            // Two bits are consumed only when both flags are true.
            if (monoMono && stereoStereo) {
                bits.readBits(2);
            }
        }
        // Alignment at the end leaves the reader on a byte boundary whatever path was taken.
        bits.byteAlign();
    }
}
