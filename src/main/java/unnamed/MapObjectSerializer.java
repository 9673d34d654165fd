/*
 * Serializes MapObject values as a map of text keys to element values, handing both directions to
 * a KeyValueSerializer built from TextSerializer and ElementSerializer. Decoding wraps the decoded
 * Map in a new MapObject; encoding passes the MapObject itself to the same key/value pairing.
 */
package unnamed;

import java.util.Map;

public final class MapObjectSerializer implements ValueSerializer {
    public static final MapObjectSerializer INSTANCE = new MapObjectSerializer();
    public static final MapObjectDescriptor descriptor = MapObjectDescriptor.INSTANCE;

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        AlarmUtils.checkDecoder(decoder);
        TextSerializer keySerializer = TextSerializer.INSTANCE;
        ElementSerializer valueSerializer = ElementSerializer.INSTANCE;
        Map map = (Map) new KeyValueSerializer(keySerializer, valueSerializer).deserialize(decoder);
        return new MapObject(map);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        MapObject mapWrapper = (MapObject) obj;
        // A null value fails here with NullPointerException before the encoder is checked or
        // written to.
        mapWrapper.getClass();
        AlarmUtils.checkEncoder(encoder);
        TextSerializer keySerializer = TextSerializer.INSTANCE;
        ElementSerializer valueSerializer = ElementSerializer.INSTANCE;
        new KeyValueSerializer(keySerializer, valueSerializer).serialize(encoder, mapWrapper);
    }
}
