/*
 * Implements many small interfaces, with the kind byte choosing behavior where methods differ:
 * create returns a timer executor, an ArrayList or a NotSupportedException, and toString gives
 * kind 7 its own name. The subtitle methods supportsFormat, getCueType and createSubtitleDecoder
 * all switch on the format's MIME type over the same nine types and must be kept in step. The
 * other members copy and write bytes, divide packed floats, scan text for e-mail links, parse
 * three-digit status codes and read package signatures; the listener methods do nothing and
 * isEnabled returns true.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class MultiCodecFactory implements ObjectFactory, CueTyper, ByteCodec, SubtitleReaderFactory, ScaleFactorSource, LinkMatcher, ArrayCopier, BufferWriteStep, ReadinessCheck, LoadListener, BitmapCallback
{
    public final byte kind;
    
    /**
     * The environment and fragment state are not stored; this constructor only fixes kind at 27.
     */
    public MultiCodecFactory(final HostEnvironment environment, final androidx.fragment.app.b0 fragmentState) {
        this.kind = 27;
    }
    
    public MultiCodecFactory(final byte kind) {
        this.kind = kind;
    }
    
    /**
     * Builds a fresh policy with its own Random; maxDelay is 120 times initialDelay, with
     * multiplier 1.6 and jitter 0.2.
     */
    public static BackoffPolicy createBackoffPolicy() {
        final BackoffPolicy backoffPolicy = new BackoffPolicy();
        backoffPolicy.random = new Random();
        backoffPolicy.maxDelay = 120000000000L;
        backoffPolicy.multiplier = 1.6;
        backoffPolicy.jitter = 0.2;
        backoffPolicy.initialDelay = 1000000000L;
        return backoffPolicy;
    }

    @Override
    public void shutdownExecutor(final Object o) {
        ((ScheduledExecutorService)o).shutdown();
    }

    @Override
    public byte[] copyBytes(final int offset, final byte[] source, final int length) {
        final byte[] copy = new byte[length];
        System.arraycopy(source, offset, copy, 0, length);
        return copy;
    }

    @Override
    public Object create() {
        switch (this.kind) {
            default: {
                // Unknown kinds return, rather than throw, a NotSupportedException instance as the
                // created object.
                return new NotSupportedException();
            }
            case 23: {
                final ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1, ThreadFactories.named("grpc-timer-%d"));
                try {
                    // setRemoveOnCancelPolicy is looked up by reflection so that a pool lacking it
                    // still works; when present it is set to true, so cancelled timers leave the
                    // work queue instead of waiting out their delay.
                    scheduledExecutorService.getClass().getMethod("setRemoveOnCancelPolicy", Boolean.TYPE).invoke(scheduledExecutorService, Boolean.TRUE);
                    // The unconfigurable wrapper hides the pool's setters, so callers cannot cast
                    // it back and change its settings.
                    return Executors.unconfigurableScheduledExecutorService(scheduledExecutorService);
                }
                catch (NoSuchMethodException ex) {
                    return Executors.unconfigurableScheduledExecutorService(scheduledExecutorService);
                }
                catch (RuntimeException ex2) {
                    // Runtime exceptions from the reflective call pass through unchanged; checked
                    // ones such as IllegalAccessException or InvocationTargetException are
                    // reported and yield null.
                    throw ex2;
                }
                catch (Exception ex3) {
                    Preconditions3.report(ex3);
                    return null;
                }
            }
            case 18: {
                return new ArrayList();
            }
        }
    }

    @Override
    public byte[] encode(final Object o) {
        // The cast checks that the argument is an Integer; the method then always throws, because
        // encoding is not supported.
        final Integer value = (Integer)o;
        throw new UnsupportedOperationException();
    }

    @Override
    public int getCueType(final androidx.media3.common.b format) {
        final String mimeType = format.p;
        // The null check comes first because switching on a null String throws
        // NullPointerException; null and any unlisted type log a warning and return 0.
        if (mimeType == null) {
            ErrorLogger.warn(StringConcat.concat("Unsupported MIME type: ", mimeType));
            return 0;
        }
        switch (mimeType) {
            default: {
                ErrorLogger.warn(StringConcat.concat("Unsupported MIME type: ", mimeType));
                return 0;
            }
            // These four types return 1 and the five below return 2; together they cover exactly
            // the types that createSubtitleDecoder handles.
            case "application/x-subrip":
            case "text/x-ssa":
            case "text/vtt":
            case "application/ttml+xml": {
                return 1;
            }
            case "application/x-quicktime-tx3g":
            case "application/x-mp4-vtt":
            case "application/pgs":
            case "application/vobsub":
            case "application/dvbsubs": {
                return 2;
            }
        }
    }

    @Override
    public long divideFixedPoint(final long denominator, final long numerator) {
        // Only the low 32 bits of each long are used, read as float bits, and numerator is divided
        // by denominator; for example, low halves holding 6.0f and 2.0f give 3.0f. A zero
        // denominator gives infinity or NaN under float rules rather than an exception.
        final float ratio = Float.intBitsToFloat((int)(numerator & 0xffffffffL)) / Float.intBitsToFloat((int)(denominator & 0xffffffffL));
        // The ratio's bits are written into both the high and the low half, so 3.0f yields the
        // same 32-bit pattern twice.
        final long packed = (long)Float.floatToRawIntBits(ratio) << 32 | Float.floatToRawIntBits(ratio) & 0xffffffffL;
        final int token = PackedScale.INIT_TOKEN;
        return packed;
    }

    @Override
    public CueReader createSubtitleDecoder(final androidx.media3.common.b format) {
        final String mimeType = format.p;
        final List initData = format.s;
        // A null MIME type skips the switch and falls through to the warning and null result
        // below.
        if (mimeType != null) {
            switch (mimeType) {
                case "text/x-ssa": {
                    return new SsaCueReader(initData);
                }
                case "text/vtt": {
                    return new ScheduledTask((byte)29);
                }
                case "application/x-subrip": {
                    return new SubripCueReader();
                }
                case "application/x-quicktime-tx3g": {
                    return new Tx3gCueReader(initData);
                }
                case "application/x-mp4-vtt": {
                    return new FirebaseUser2((byte)0);
                }
                case "application/vobsub": {
                    return new VobsubCueReader(initData);
                }
                case "application/ttml+xml": {
                    return new TtmlCueReader();
                }
                case "application/pgs": {
                    return new EmojiMetadataRepo((byte)27);
                }
                case "application/dvbsubs": {
                    // The DVB reader needs initData to hold at least one byte array: its first two
                    // unsigned 16-bit values become the pair passed to DvbPageInfo, and an empty
                    // list throws from get(0).
                    final DvbCueReader reader = new DvbCueReader();
                    final ByteReader byteReader = new ByteReader((byte[])initData.get(0));
                    final int unsignedShort = byteReader.readUnsignedShort();
                    final int unsignedShort2 = byteReader.readUnsignedShort();
                    (reader.bitmapPaint = new Paint()).setStyle(Paint.Style.FILL_AND_STROKE);
                    reader.bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                    reader.bitmapPaint.setPathEffect(null);
                    (reader.fillPaint = new Paint()).setStyle(Paint.Style.FILL);
                    reader.fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
                    reader.fillPaint.setPathEffect(null);
                    // The canvas, display bounds and color tables are built fresh on each call, so
                    // separate readers share no drawing state.
                    reader.canvas = new Canvas();
                    reader.displayDefinition = new DvbDisplayBounds(719, 575, 0, 719, 0, 575);
                    reader.colorLookup = new DvbColorTable(new int[] { 0, -1, -16777216, -8421505 }, DvbCueReader.createSecondPalette(), DvbCueReader.createThirdPalette(), 0);
                    reader.pageComposition = new DvbPageInfo(unsignedShort, unsignedShort2);
                    return reader;
                }
                default: {
                    break;
                }
            }
        }
        // Unknown types log a warning and return null, a case that supportsFormat can rule out in
        // advance.
        ErrorLogger.warn(StringConcat.concat("Unsupported MIME type: ", mimeType));
        return null;
    }

    @Override
    public boolean supportsFormat(final androidx.media3.common.b format) {
        final String mimeType = format.p;
        // Objects.equals makes a null MIME type yield false without a separate check.
        return Objects.equals(mimeType, "text/x-ssa") || Objects.equals(mimeType, "text/vtt") || Objects.equals(mimeType, "application/x-mp4-vtt") || Objects.equals(mimeType, "application/x-subrip") || Objects.equals(mimeType, "application/x-quicktime-tx3g") || Objects.equals(mimeType, "application/pgs") || Objects.equals(mimeType, "application/vobsub") || Objects.equals(mimeType, "application/dvbsubs") || Objects.equals(mimeType, "application/ttml+xml");
    }

    public Signature[] getSignatures(final PackageManager packageManager, final String s) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures field; an unknown
        // package name throws NameNotFoundException.
        return packageManager.getPackageInfo(s, 64).signatures;
    }

    @Override
    public LinkSpan findEmailSpan(final CharSequence text, final int atIndex, final int minIndex) {
        // walk back from the '@' over the characters allowed in the local part
        int start = -1;
        // afterDot starts at 1, so a dot directly before '@' stops the scan; it is reset to 0
        // after each accepted non-dot character, so two dots in a row also stop it.
        int afterDot = 1;
        scan: for (int index = atIndex - 1; index >= minIndex; index--) {
            final char c = text.charAt(index);
            if ((c < 'A' || c > 'Z') && (c < 'a' || c > 'z') && (c < '0' || c > '9')
                    && c < '\u0080' && c != '!' && c != '-' && c != '/' && c != '='
                    && c != '?' && c != '*' && c != '+') {
                allowed: switch (c) {
                    case '#':
                    case '$':
                    case '%':
                    case '&':
                    case '\'':
                        break;
                    default:
                        switch (c) {
                            case '^':
                            case '_':
                            case '`':
                                break;
                            default:
                                switch (c) {
                                    case '{':
                                    case '|':
                                    case '}':
                                    case '~':
                                        break allowed;
                                    default:
                                        // A dot is accepted only to the left of a non-dot
                                        // character, but start is not moved onto it, so a leading
                                        // dot as in .ab@ is left out of the span.
                                        if (c == '.' && afterDot == 0) {
                                            afterDot = 1;
                                            continue;
                                        }
                                        // Any other character, such as a space, ends the local
                                        // part.
                                        break scan;
                                }
                        }
                        break;
                }
            }
            // start tracks the leftmost accepted non-dot character seen so far.
            start = index;
            afterDot = 0;
        }
        if (start != -1) {
            // walk forward over the domain labels, which need at least one dot
            int labelHasChar = 0;
            // expectLabel is 1 at the start of each domain label, where only a letter, digit or
            // non-ASCII character may come; a hyphen or dot in that position ends the scan.
            int expectLabel = 1;
            // firstDot records the first dot after '@'; a match needs this dot to come before the
            // last accepted character.
            int firstDot = -1;
            int end = -1;
            for (int index = atIndex + 1; index < text.length(); index++) {
                final char c = text.charAt(index);
                if (expectLabel != 0) {
                    if ((c < 'A' || c > 'Z') && (c < 'a' || c > 'z')
                            && (c < '0' || c > '9') && c < '\u0080') {
                        break;
                    }
                    end = index;
                    expectLabel = 0;
                } else {
                    if (c == '.') {
                        // A dot right after a hyphen ends the scan, because the hyphen cleared
                        // labelHasChar.
                        if (labelHasChar == 0) {
                            break;
                        }
                        expectLabel = 1;
                        if (firstDot == -1) {
                            firstDot = index;
                        }
                        continue;
                    }
                    if (c == '-') {
                        // Hyphens are accepted inside a label but never move end, so a trailing
                        // hyphen is left out of the span.
                        labelHasChar = 0;
                        continue;
                    }
                    if ((c < 'A' || c > 'Z') && (c < 'a' || c > 'z')
                            && (c < '0' || c > '9') && c < '\u0080') {
                        break;
                    }
                    end = index;
                }
                labelHasChar = 1;
            }
            // Without a dot before the last accepted character there is no match: a@bc has no dot,
            // and in a@b. the dot at index 3 lies after end 2, so both return null.
            if (firstDot == -1 || firstDot > end) {
                end = -1;
            }
            if (end == -1) {
                return null;
            }
            return new LinkSpan(LinkType.EMAIL, start, ++end);
        }
        return null;
    }
    
    @Override
    public int writeBytes(final ReadableBytes buffer, final int length, final Object target, final int offset) {
        // Fills target from offset to offset+length using buffer and returns the next write
        // position; target must be a byte array.
        buffer.readBytes((byte[])target, offset, length);
        return offset + length;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onLoadStarted() {
    }

    @Override
    public void shutdown() {
    }

    @Override
    public String toString() {
        // Only kind 7 has its own name; every other kind falls back to Object.toString.
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 7: {
                return "opencensus-trace-span-key";
            }
        }
    }

    @Override
    public void onBitmapLoaded(final BitmapRequest request, final Bitmap bitmap) {
    }

    @Override
    public Object decode(final byte[] bytes) {
        // Fewer than three bytes throws NumberFormatException naming the bytes; any bytes after
        // the third are ignored.
        if (bytes.length < 3) {
            throw new NumberFormatException("Malformed status code ".concat(new String(bytes, TextCharsets.charset)));
        }
        // Subtracting 48 ('0') from a byte gives its digit; for "404" this step yields 400, and
        // the last digit is then added to the partial from scaleAndAdd.
        final int hundreds = (bytes[0] - 48) * 100;
        final int partial = OutlinedHelpers.scaleAndAdd(bytes[1], 48, 10, hundreds);
        return bytes[2] - 48 + partial;
    }
}
