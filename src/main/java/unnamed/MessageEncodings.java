package unnamed;

import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the entries for message encoding and the comma-joined ASCII bytes of the
 * advertised ones.
 */
public final class MessageEncodings
{
    /**
     * The separator is a comma, which is why keys containing ',' are rejected in the constructor.
     */
    public static final TextJoiner commaJoiner = new TextJoiner(String.valueOf(','));
    public static final MessageEncodings encodings;
    public final Map entries;
    public final byte[] encodedKeys;

    static {
        // The default set is built by layering: empty, then the variant codec as advertised, then
        // the no-op codec as not advertised.
        MessageEncodings empty = new MessageEncodings();
        CodecVariant variant = new CodecVariant((byte) 3);
        MessageEncodings withVariant = new MessageEncodings(variant, true, empty);
        NoOpCodec noOpCodec = NoOpCodec.INSTANCE;
        encodings = new MessageEncodings(noOpCodec, false, withVariant);
    }

    /**
     * Constructs a MessageEncodings instance from an existing one plus one more message
     * encoding. The key of a message encoding must not contain ',' which is used as a separator.
     *
     * @param decodingMessageEncoding the codec providing the message encoding key
     * @param advertised whether the message encoding is included in the encoded keys
     * @param other currently supported message encodings
     */
    public MessageEncodings(EncodingCodec decodingMessageEncoding, boolean advertised, MessageEncodings other)
    {
        String messageEncoding = decodingMessageEncoding.messageEncoding();
        Preconditions2.checkArgument("Comma is currently not allowed in message encoding",
                !messageEncoding.contains(","));
        // Presizes the map for the existing entries plus one, unless the new key replaces an
        // existing one.
        int initSize = other.entries.size();
        if (!other.entries.containsKey(decodingMessageEncoding.messageEncoding()))
        {
            ++initSize;
        }
        Map tmpMap = new LinkedHashMap(initSize);
        Iterator iterator = other.entries.values().iterator();
        while(iterator.hasNext())
        {
            EncodingEntry e = (EncodingEntry) iterator.next();
            String key = e.codec.messageEncoding();
            // An existing entry with the same key is dropped, so the new codec replaces it and
            // moves to the end of the insertion order.
            if (!key.equals(messageEncoding))
            {
                tmpMap.put(key, new EncodingEntry(e.codec, e.advertised));
            }
        }
        // Entries are copied rather than shared, so this instance never aliases the other
        // instance's entries.
        tmpMap.put(messageEncoding, new EncodingEntry(decodingMessageEncoding, advertised));
        entries = Collections.unmodifiableMap(tmpMap);
        HashSet acceptEncodings = new HashSet(entries.size());
        iterator = entries.entrySet().iterator();
        while(true)
        {
            Map.Entry entry;
            do
            {
                if (!iterator.hasNext())
                {
                    Collection collections = Collections.unmodifiableSet(acceptEncodings);
                    // Only advertised keys are joined; with none advertised the result is an empty
                    // byte array.
                    encodedKeys = commaJoiner.join(collections).getBytes(Charset.forName("US-ASCII"));
                    return;
                }

                entry = (Map.Entry) iterator.next();

            } while (!((EncodingEntry) entry.getValue()).advertised);

            acceptEncodings.add((String) entry.getKey());
        }
    }

    /**
     * Constructs an empty MessageEncodings instance, which doesn't support any message
     * encoding
     */
    public MessageEncodings()
    {
        // The empty instance has no entries and no encoded keys, serving as the base for layering.
        entries = new LinkedHashMap<>(0);
        encodedKeys = new byte[0];
    }
}
