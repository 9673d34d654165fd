/*
 * Collects static helpers that throw exceptions whose messages join a prefix with the given values
 * in argument order. sneakyThrow lets the checked IOException and GeneralSecurityException escape
 * methods that do not declare them. The instance side implements four small strategy interfaces:
 * evaluate tests five ints, apply serializes a messaging extension, createExtractors picks
 * extractors by the variant byte, and score ranks codecs by name prefix.
 */
package unnamed;

import android.media.MediaCodecInfo;

import com.esotericsoftware.kryo.KryoException;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.io.IOException;
import java.net.ProtocolException;
import java.security.GeneralSecurityException;

public final class ErrorThrower implements CodecScorer, PayloadTransformer, Id3FrameFilter, ExtractorFactory {
    /**
     * Read only by createExtractors. The other instance methods ignore it.
     */
    public final byte variant;

    public ErrorThrower(byte variant) {
        this.variant = variant;
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint asPerformancePoint(Object object) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) object;
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwNullSubfield(int index, Object value) {
        throw new IllegalStateException("Source subfield " + index + " is present but null: " + value);
    }

    public static void throwIllegalArgumentFields(int index, Object first, Object second, String prefix) {
        // The message is prefix, index, first, second, with no separators added.
        throw new IllegalArgumentException(new StringBuilder(prefix).append(index).append(first).append(second).toString());
    }

    // Throws the checked IOException without declaring it
    public static void throwIo(Object value, String prefix) {
        // The catch receives the IOException just created and rethrows it unchanged through
        // sneakyThrow. The leading throw satisfies the compiler, because sneakyThrow never
        // returns.
        try {
            throw new IOException(new StringBuilder(prefix).append(value).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIoDetailed(Object value, String prefix, Object detail) throws IOException {
        throw new IOException(new StringBuilder(prefix).append(value).append(detail).toString());
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalStateFields(String prefix, Object first, Object second, Object third) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void throwIllegalStateFour(String prefix, Object first, Object second, Object third, Object fourth) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString());
    }

    public static void throwIllegalArgumentFive(String prefix, Object first, Object second, Object third, Object fourth, Object fifth) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).append(fifth).toString());
    }

    public static void throwIllegalStateBuilder(StringBuilder stringBuilder, Object first, Object second) {
        // Mutates the caller's builder before its contents become the message.
        stringBuilder.append(first);
        stringBuilder.append(second);
        throw new IllegalStateException(stringBuilder.toString());
    }

    public static void throwKryoException(StringBuilder stringBuilder, Object value, Throwable cause) {
        // Appends " (", the value and ")" to the caller's builder and keeps the cause on the
        // KryoException.
        stringBuilder.append((Object) " (");
        stringBuilder.append(value);
        stringBuilder.append((Object) ")");
        throw new KryoException(stringBuilder.toString(), cause);
    }

    public static void throwIllegalArgumentCause(Throwable throwable) {
        throw new IllegalArgumentException(throwable);
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwIllegalStateMessage(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalStateDetailed(Object value, String prefix, Object detail) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).append(detail).toString());
    }

    public static void throwProtocol(String message) throws ProtocolException {
        throw new ProtocolException(message);
    }

    public static void throwIllegalArgumentMessage(Object message, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(message).toString());
    }

    // Throws the checked GeneralSecurityException without declaring it
    public static void throwGeneralSecurity(String message) {
        try {
            throw new GeneralSecurityException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // True when i2, i3 and i4 are 67, 79, 77 and either i5 is 77 or i is 2, or when they are
        // 77, 76, 76 and either i5 is 84 or i is 2. For example, (2, 67, 79, 77, 0) passes and (1,
        // 67, 79, 77, 0) does not.
        return (i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)) || (i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2));
    }

    @Override
    public Object apply(Object obj) {
        return ((MessagingClientEventExtension) obj).toByteArray();
    }

    @Override
    public MediaExtractor[] createExtractors() {
        // Variant 9 gets a StreamExtractor with the default config and 16; every other variant
        // gets a FallbackExtractor. Each call returns a new array.
        return switch (variant) {
            case 9 -> new MediaExtractor[]{new StreamExtractor(ExtractorConfig.DEFAULT, 16)};
            default -> new MediaExtractor[]{new FallbackExtractor()};
        };
    }

    @Override
    public int score(Object object) {
        String name = ((CodecInfo)object).name;
        // The prefix match is case-sensitive, and all other codec names score 0.
        if (name.startsWith("OMX.google") || name.startsWith("c2.android")) return 1;
        return 0;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
