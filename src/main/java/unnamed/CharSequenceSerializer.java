/*
 * Serializes CharSequence values into and out of an Android Bundle, using the key that a
 * BundleEncoder or BundleDecoder carries. A single shared instance exposes the descriptor and
 * forwards serialize and deserialize to the static helpers. Any other encoder or decoder kind is
 * passed to ErrorReporter together with the descriptor's serial name.
 */
package unnamed;

import android.os.Bundle;

public final class CharSequenceSerializer implements KSerializer {
    public static final CharSequenceSerializer INSTANCE = new CharSequenceSerializer();
    public static final PrimitiveDescriptor descriptor = BitmapLoader.buildDescriptor("kotlin.CharSequence", new SerialDescriptor[0]);

    public static CharSequence decodeCharSequence(Decoder decoder) {
        CharSequence value = null;
        if (decoder instanceof BundleDecoder) {
            BundleDecoder bundleDecoder = (BundleDecoder) decoder;
            Bundle bundle = bundleDecoder.bundle;
            String key = bundleDecoder.key;
            // getClass() on the key throws NullPointerException before the Bundle is read if the
            // decoder has no key.
            key.getClass();
            value = bundle.getCharSequence(key);
            // If the key is absent or holds null, missingKey is called and a throw follows, so
            // null is never returned from a bundle decoder.
            if (value == null) {
                BundleKeys.missingKey(key);
                throw null;
            }
        } else {
            // value is still null here, so a non-bundle decoder gets null back if report returns.
            ErrorReporter.report(EqualityUtilsKt.decoderMismatch(descriptor.serialName, decoder));
        }
        return value;
    }

    public static void encodeCharSequence(Encoder encoder, CharSequence charSequence) {
        // A null value throws NullPointerException before any encoder check or Bundle write.
        charSequence.getClass();
        if (encoder instanceof BundleEncoder) {
            BundleEncoder bundleEncoder = (BundleEncoder) encoder;
            Bundle bundle = bundleEncoder.bundle;
            String key = bundleEncoder.key;
            key.getClass();
            bundle.putCharSequence(key, charSequence);
            return;
        }
        ErrorReporter.report(EqualityUtilsKt.encoderMismatch(descriptor.serialName, encoder));
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decodeCharSequence(decoder);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        encodeCharSequence(encoder, (CharSequence) obj);
    }
}
