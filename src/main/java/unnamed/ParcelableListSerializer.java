/*
 * Serializer for a List of Parcelable that works only with bundle-backed coders: it reads or
 * writes the list under the coder's key in that coder's Bundle. Any other encoder or decoder sends
 * a message to ErrorLogger.report. If that call returns, deserialize yields null and serialize
 * writes nothing. The descriptor is built once, in the static initializer.
 */
package unnamed;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableListSerializer implements KSerializer {
  public static final ParcelableListSerializer INSTANCE = new ParcelableListSerializer();

  public static final ViewStateHolder descriptor;

  @Override
  public ArrayList deserialize(Decoder decoder) {
    // The instanceof test yields null for every other decoder type, which leads into the reporting
    // branch.
    BundleDecoder decoder2 = decoder instanceof BundleDecoder ? (BundleDecoder) decoder : null;
    if (decoder2 != null) {
      return Util.getParcelableListOrThrow(decoder2.bundle, decoder2.key, PrimitiveSerialDescriptor.classOf(Parcelable.class));
    } else {
      ErrorLogger.report(Intrinsics.cannotDeserializeMessage(descriptor.serialName, decoder));
      return null;
    }
  }

  @Override
  public void serialize(Encoder encoder, Object obj) {
    // The cast is unchecked for the element type, so only a non-List object fails here, with
    // ClassCastException.
    writeList(encoder, (List<Parcelable>) obj);
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  public ParcelableListSerializer() {
  }

  public void writeList(Encoder encoder, List<Parcelable> list) {
    BundleEncoder encoder2 = encoder instanceof BundleEncoder ? (BundleEncoder) encoder : null;
    if (encoder2 != null) {
      ChannelHelper.putParcelableList(encoder2.bundle, encoder2.key, list);
    } else {
      ErrorLogger.report(Intrinsics.cannotSerializeMessage(descriptor.serialName, encoder));
    }
  }

  static {
    // The serial name written here is what the error messages in both branches use to identify
    // this serializer.
    descriptor = CancellationHelper.buildDescriptor("kotlin.collections.List<android.os.Parcelable>", new SerialDescriptor[0]);
  }
}
