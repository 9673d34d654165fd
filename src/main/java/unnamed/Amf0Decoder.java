/*
 * Decodes AMF0-typed values from a ByteReader. readValue takes a type marker that the caller has
 * already read, then reads that value's bytes. Objects, ECMA arrays and strict arrays recurse back
 * into readValue, and keys go through readString, so the reader's position moves past every byte
 * consumed. Maps and lists leave out any entry whose value decodes to null, which is what an
 * unrecognised marker yields. The static decoders never touch the instance fields times, positions
 * and timestamp.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class Amf0Decoder extends AbstractBackend {

    private static final int NUMBER = 0;
    private static final int BOOLEAN = 1;
    private static final int STRING = 2;
    private static final int AMF0_OBJECT = 3;
    private static final int AMF0_ECMA_ARRAY = 8;
    private static final int AMF0_END_MARKER = 9;
    private static final int AMF0_STRICT_ARRAY = 10;
    private static final int AMF0_DATE = 11;

    public long[] times;
    public long[] positions;

    public long timestamp;

    /**
     * Reads an unsigned 32-bit count, then that many entries, each a length-prefixed key, a
     * one-byte type marker and the value. The loop is bounded by the count alone.
     */
    public static HashMap readEcmaArray(ByteReader in) {
        int length = in.readUnsignedIntToInt();
        HashMap<String, Serializable> map = new HashMap<>();
        for (int i = 0; i < length; i++) {
            String key = readString(in);

            Serializable value = readValue(in.readUnsignedByte(), in);
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    /**
     * The length is an unsigned 16-bit prefix, so strings are at most 65535 bytes. The text is
     * built straight from the reader's backing array at its current position, and skipBytes then
     * moves past it. For example, a prefix of 3 turns the next three bytes into the string.
     */
    public static String readString(ByteReader in) {
        int strSize = in.readUnsignedShort();
        String value = new String(in.data, in.position, strSize);
        in.skipBytes(strSize);
        return value;
    }

    public static Serializable readValue(int type, ByteReader in) {
        switch (type) {
            case STRING:
                return readString(in);
            case NUMBER:
                // A NUMBER is eight bytes holding the bit pattern of an IEEE 754 double.
                return Double.longBitsToDouble(in.readLong());
            case AMF0_OBJECT:
                HashMap<String, Serializable> map = new HashMap<>();
                // Properties are read until a key is followed by the end marker 9, and the key
                // read just before that marker is discarded.
                for (; ; ) {
                    String key = readString(in);
                    type = in.readUnsignedByte();
                    if (type == AMF0_END_MARKER) {
                        return map;
                    }
                    Serializable o = readValue(type, in);
                    if (o != null) {
                        map.put(key, o);
                    }
                }
            case AMF0_ECMA_ARRAY:
                return readEcmaArray(in);
            case AMF0_STRICT_ARRAY:
                int length = in.readUnsignedIntToInt();
                ArrayList list = new ArrayList();
                for (int i = 0; i < length; i++) {
                    Serializable o = readValue(in.readUnsignedByte(), in);
                    if (o != null) {
                        list.add(o);
                    }
                }
                return list;
            case AMF0_DATE:
                // A date is a double count of milliseconds, truncated to long. The two bytes after
                // it are skipped and never read.
                Serializable date = new Date((long) Double.longBitsToDouble(in.readLong()));
                in.skipBytes(2);
                return date;
            case BOOLEAN:
                // Only the byte value 1 gives true; 0 and every other value give false.
                return in.readUnsignedByte() == 1;
        }
        // Unknown markers consume no further bytes and return null, and the callers above then
        // leave that entry out.
        return null;
    }

    public Amf0Decoder(Object content, byte sourceType) {
        super(content, sourceType);
    }
}
