/*
 * Collects static helpers: Compose composables that emit layout nodes, button-style surfaces, a
 * star row, a header and a dialog; a reader that turns XML property lists into PlistValue trees,
 * decoding Base64 data blocks and inflating gzip payloads; multi-value operations on an
 * open-addressing hash map whose slots hold either one value or a HashGroup; and continuation,
 * lazy-value and file-tree utilities. Each composable opens a restart group and builds a changed
 * mask with three bits per parameter. It asks the composer whether to run, resolves defaults and
 * emits children. When a restart scope comes back, it stores a lambda that reruns the call with
 * the same arguments. The one non-final static field is the lazily built XML parser factory,
 * guarded by the class monitor.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.DashPathEffect;
import android.view.MotionEvent;
import android.view.View;

import com.bridaren.app.mvvm.service.SyncApiService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Static helpers: composable containers, property list parsing, multi-value map
 * operations and coroutine plumbing.
 */
public abstract class ComposeNodeOps {
    /**
     * Created on the first parsePlist call and reused afterwards; comments are dropped and CDATA
     * sections are merged with neighbouring text into one text node.
     */
    public static DocumentBuilderFactory documentBuilderFactory;
    public static final ContextHolder byteWrapper = new ContextHolder((byte) 11);
    /**
     * Each slot pairs a lambda, picked by its byte tag, with a fixed integer key and a false flag;
     * springSpecC is the backdrop content that ProvideCompositionLocal compares and hands to
     * rememberBackdrop.
     */
    public static final SlotContent springSpecC = new SlotContent(new ComposeContentLambda((byte) 0), 636288403, false);
    public static final SlotContent springSpecD = new SlotContent(new ComposeContentLambda((byte) 1), -1357803046, false);
    public static final SlotContent springSpecE = new SlotContent(new ComposeScreenLambda((byte) 8), -733258612, false);
    public static final SlotContent springSpecF = new SlotContent(new ComposeScreenLambda((byte) 9), 890453330, false);
    public static final SlotContent springSpecG = new SlotContent(new ComposeScreenLambda((byte) 10), -2047802697, false);
    public static final SlotContent springSpecH = new SlotContent(new ComposeContentLambda3((byte) 25), -2017280644, false);
    public static final SlotContent springSpecI = new SlotContent(new ComposeContentLambda3((byte) 26), 381408148, false);
    public static final SlotContent springSpecJ = new SlotContent(new ComposeScreenLambda((byte) 11), -497188496, false);
    public static final SlotContent springSpecK = new SlotContent(new ComposeContentLambda3((byte) 27), -1923686067, false);
    public static final SlotContent springSpecL = new SlotContent(new ComposeScreenLambda((byte) 12), -850951988, false);
    public static final SlotContent springSpecM = new SlotContent(new ComposeScreenLambda((byte) 13), 2120836362, false);
    public static final SlotContent springSpecN = new SlotContent(new ComposeContentLambda3((byte) 28), 1667580709, false);

    public static final ColorRole surfaceContainerLowColor = ColorRole.SurfaceContainerLow;
    public static final float fullScale = 1.0f;
    public static final ColorRole onSurfaceColor = ColorRole.OnSurface;
    public static final float disabledAlpha = 0.1f;
    public static final ColorRole onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
    public static final float mediumEmphasisAlpha = 0.38f;
    public static final float fullAlpha = 1.0f;
    public static final float strokeWidth = 3.0f;
    public static final ColorRole primaryColor = ColorRole.Primary;
    public static final float unitScale = 1.0f;

    public static final PointerIconType largeSpacing = new PointerIconType(1000);

    static {
        new PointerIconType(1007);
    }

    public static final PointerIconType mediumSpacing = new PointerIconType(1008);
    public static final PointerIconType smallSpacing = new PointerIconType(1002);

    /**
     * Narrows the double to float before packing, so precision beyond float is lost; 0.5 has float
     * bits 0x3F000000 and packs to 0x1_3F000000 with 1L << 32 in the high word.
     */
    public static final long packDouble(double value) {
        return packFloatPair((float) value, 4294967296L);
    }

    /**
     * Converts the int to float, so ints above 2^24 may be rounded; 2 becomes 2.0f with bits
     * 0x40000000, packed as 0x1_40000000.
     */
    public static final long packInt(int value) {
        return packFloatPair(value, 4294967296L);
    }

    /**
     * Writes the composite key hash only while the composer is inserting, that is while the node
     * is first created; on recomposition the call does nothing.
     */
    public static final void updateInteger(Composer composer, Integer integer) {
        LayoutNodeSetter setter = UtilityAdapter.setCompositeKeyHash;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.inserting) {
            impl.apply(integer, setter);
        }
    }

    /**
     * Asks an InterceptableContinuation for its intercepted form and falls back to the
     * continuation itself when it is of another type or intercepted() yields null. getClass() is a
     * null check that throws NullPointerException before any work.
     */
    public static Continuation4 intercepted(Continuation4 continuation) {
        continuation.getClass();
        InterceptableContinuation interceptable;
        if (continuation instanceof InterceptableContinuation) {
            interceptable = (InterceptableContinuation) continuation;
        } else {
            interceptable = null;
        }
        if (interceptable != null) {
            Continuation4<Object> result = interceptable.intercepted();
            if (result != null) {
                return result;
            }
        }
        return continuation;
    }

    /**
     * Chooses an implementation by the mode's ordinal: 0 wraps the initializer in a WidgetUpdater,
     * as wrapProducer does, while 1 and 2 build a SafeLazy or an UnsafeLazy. Both lazy kinds
     * receive the initializer and start with TaggedHelper.uninitialized in their value field.
     */
    public static LazyValue createScrollBehavior(LazyMode mode, Invokable initializer) {
        TaggedHelper uninitialized = TaggedHelper.uninitialized;
        int key = mode.ordinal();
        switch (key) {
            case 0:
                return new WidgetUpdater(initializer);
            case 1: {
                SafeLazy lazy = new SafeLazy();
                lazy.initializer = initializer;
                lazy.value = uninitialized;
                return lazy;
            }
            case 2: {
                UnsafeLazy lazy = new UnsafeLazy();
                lazy.initializer = initializer;
                lazy.value = uninitialized;
                return lazy;
            }
            // Any other ordinal goes to BranchErrors.noBranchMatched; the null after it is
            // returned only if that call returns.
            default:
                BranchErrors.noBranchMatched();
                return null;
        }
    }

    /**
     * Rejects a null producer through getClass() and wraps it, matching the ordinal-0 path of
     * createScrollBehavior.
     */
    public static WidgetUpdater wrapProducer(Invokable producer) {
        producer.getClass();
        return new WidgetUpdater(producer);
    }

    public static final Modifier3 applyGestureFilter(Modifier3 modifier, GestureState state, GestureHandler handler, Orientation orientation, boolean overridePressState) {
        return modifier.then(new GestureElement(state, handler, orientation, overridePressState));
    }

    /**
     * Stores the float's raw IEEE bits in the low 32 bits and ORs flags over them. The 0xFFFFFFFF
     * mask stops sign extension: -1.0f has bits 0xBF800000, which would otherwise widen to
     * 0xFFFFFFFFBF800000 and wipe the flag bits. checkSpecified later tests bits 32 to 39, which
     * the 1L << 32 flag from packInt and packDouble sets.
     */
    public static final long packFloatPair(float packed, long flags) {
        long result = flags | ((long) Float.floatToRawIntBits(packed) & 0xFFFFFFFFL);
        UnitType[] unitTypes = UnitValue.unitTypes;
        return result;
    }

    /**
     * Parses the whole stream into a DOM, accepts it when it is a property list, and converts the
     * first element child of the root with parsePlistNode. Errors from the XML parser propagate as
     * they are. A document with no element under its root throws a plain Exception.
     */
    public static PlistValue parsePlist(InputStream stream) throws Exception {
        DocumentBuilder docBuilder;
        // The factory is built, and each builder is created and configured, while the class lock
        // is held, so concurrent callers never touch the shared factory at the same time.
        synchronized (ComposeNodeOps.class) {
            if (documentBuilderFactory == null) {
                synchronized (ComposeNodeOps.class) {
                    documentBuilderFactory = DocumentBuilderFactory.newInstance();
                    documentBuilderFactory.setIgnoringComments(true);
                    documentBuilderFactory.setCoalescing(true);
                }
            }
            // Get the document builder from the factory
            docBuilder = documentBuilderFactory.newDocumentBuilder();
            // Every new builder gets its own PlistEntityResolver, which the parser consults when
            // it resolves external entities such as the DOCTYPE's system identifier.
            PlistEntityResolver resolver = new PlistEntityResolver();
            docBuilder.setEntityResolver(resolver);
        }
        // Parsing runs outside the lock because the builder belongs to this call alone.
        Document doc = docBuilder.parse(stream);
        // A DOCTYPE, when present, must be named plist; without one, the root element must be
        // plist. Either mismatch is reported through FormatErrors.invalidFormat.
        DocumentType docType = doc.getDoctype();
        if (docType == null) {
            if (!doc.getDocumentElement().getNodeName().equals("plist")) {
                FormatErrors.invalidFormat("The given XML document is not a property list.");
                return null;
            }
        } else if (!docType.getName().equals("plist")) {
            FormatErrors.invalidFormat("The given XML document is not a property list.");
            return null;
        }
        // Element children of the plist element
        java.util.ArrayList nodeList = filterElementNodes(doc.getDocumentElement().getChildNodes());
        // The first element serves as root object
        if (nodeList.size() > 0) {
            // Only the first element child is converted, and any later siblings under plist are
            // ignored. Text nodes between tags were already removed by filterElementNodes.
            Node rootNode = (Node) nodeList.get(0);
            return parsePlistNode(rootNode);
        }
        else
            throw new Exception("No root node found!");
    }

    /**
     * Converts one plist element by its tag name, recursing through dict and array children. true
     * and false need no content; integer, real and date keep their raw text; string joins its
     * text; data is Base64-decoded and inflated when gzip. Any other tag yields null, which then
     * sits in its parent dict or array.
     */
    public static PlistValue parsePlistNode(Node node) throws IOException, ParseException {
        byte[] decodabet = Base64Table.decodabet;
        String nodeValueString;
        if (node.getNodeName().equals("dict")) {
            JsonObject dict = new JsonObject();
            java.util.ArrayList nodeList = filterElementNodes(node.getChildNodes());
            // Element children are read as alternating key and value pairs, so children key,
            // string, key, integer give two entries; the loop needs an even count of elements.
            for (int i = 0; i < nodeList.size(); i += 2) {
                Node keyNode = (Node) nodeList.get(i);
                Node valueNode = (Node) nodeList.get(i + 1);
                // Get key
                String value = keyNode.getChildNodes().item(0).getNodeValue();
                // Joins every child node of the key element, so text split across several nodes
                // still forms one key. An empty key element has no item(0), and calling
                // getNodeValue on that null fails with NullPointerException.
                for (int k = 1; k < keyNode.getChildNodes().getLength(); k++) {
                    value = ValueUtils.builderOf(value).append(keyNode.getChildNodes().item(k).getNodeValue()).toString();
                }
                // Get value
                PlistValue value2 = parsePlistNode(valueNode);
                dict.map.put(value, value2);
            }
            return dict;
        }
            else if(node.getNodeName().equals("array")){
            java.util.ArrayList nodeList = filterElementNodes(node.getChildNodes());
            // Sized to the number of element children and filled in document order, so items[i] is
            // the converted i-th child element.
            ArrayValue array = new ArrayValue(nodeList.size());
            for (int i = 0; i < nodeList.size(); i++) {
                Node arrayEntryNode = (Node)nodeList.get(i);
                PlistValue entry = parsePlistNode(arrayEntryNode);
                array.items[i] = entry;
            }
            return array;
        }
        else if (node.getNodeName().equals("true")) {
            return new ScalarValue(true);
        }
        else if (node.getNodeName().equals("false")) {
            return new ScalarValue(false);
        }
        else if (node.getNodeName().equals("integer")) {
            // The text is passed on unparsed; as with keys, an element with no child node has no
            // item(0) to read.
            nodeValueString = node.getChildNodes().item(0).getNodeValue();
            return new ScalarValue(nodeValueString);
        }
        else if (node.getNodeName().equals("real")) {
            nodeValueString = node.getChildNodes().item(0).getNodeValue();
            return new ScalarValue(nodeValueString);
        }
        else if (node.getNodeName().equals("string")) {
            NodeList nl = node.getChildNodes();
            // Unlike keys and numbers, a string element with no children is handled here and
            // becomes an empty DecodedString.
            if (nl.getLength() == 0)
                return new DecodedString("");
            else {
                // Concatenates every child in order, as the key code does.
                nodeValueString = nl.item(0).getNodeValue();
                for (int i = 1; i < nl.getLength(); i++) {
                    nodeValueString = ValueUtils.builderOf(nodeValueString).append(nl.item(i).getNodeValue()).toString();
                }
                return new DecodedString(nodeValueString);
            }
        }
        else if (node.getNodeName().equals("data")) {
            // Only the first child node of the data element is read as the encoded text.
            String dataString = node.getChildNodes().item(0).getNodeValue();
            DataValue data = new DataValue();
            // Strips all whitespace first, so Base64 wrapped over many indented lines decodes as
            // one run.
            dataString = dataString.replaceAll("\\s+", "");
            byte[] bytes;
            if (dataString != null) {
                try {
                    // ASCII gives one byte per Base64 character; the catch falls back to the
                    // platform default charset if US-ASCII is unsupported.
                    bytes = dataString.getBytes("US-ASCII");
                }
                catch (UnsupportedEncodingException e) {
                    bytes = dataString.getBytes();
                }
                byte[] encoded = bytes;
                int length = bytes.length;
                int offset = 0;
                byte[] out;
                if (0 <= length - length) {
                    // A zero-length input yields an empty array without entering the decoder.
                    if (length != 0) {
                        // Inputs of one to three characters are reported through
                        // ErrorLogger.throwIllegalArgument with the length in the message.
                        if (length < 4) {
                            ErrorLogger.throwIllegalArgument(ResourceStrings.withNumber(length, "Base64-encoded string must have at least four characters, but length specified was "));
                            return null;
                        }
                        // Four characters carry at most three bytes, so length * 3 / 4 is an upper
                        // bound: 8 characters reserve 6 bytes, and padding makes the real count
                        // smaller, which the final copy trims.
                        byte[] decoded = new byte[length * 3 / 4];
                        byte[] b4 = new byte[4];
                        int b4Posn = 0;
                        int sbiCrop = 0;
                        int sbiDecode = 0;
                        // Walks every input byte, holding up to four accepted characters in b4;
                        // b4Posn counts how many are held.
                        while (sbiDecode < length) {
                            sbiCrop = encoded[sbiDecode] & 0xFF;
                            // Table entries below -5 abort with an IOException naming the byte and
                            // its index; entries of -1 or more join the quantum; entries from -5
                            // to -2 are skipped without touching b4.
                            int value = decodabet[sbiCrop];
                            if (value < -5) {
                                String s = String.format("Bad Base64 input character decimal %d in array position %d", ((int) encoded[sbiDecode] & 0xFF), sbiDecode);
                                throw new IOException(s);
                            }
                            else if (value >= -1) {
                                b4[b4Posn++] = encoded[sbiDecode];
                                // Each time the fourth character arrives, the quantum is decoded
                                // into decoded at offset.
                                if (b4Posn > 3) {
                                    // Decoding stops through Preconditions3.throwFormatted when
                                    // offset is negative or fewer than three bytes of decoded
                                    // remain past it.
                                    if (offset < 0) {
                                        Preconditions3.throwFormatted("Destination array with length %d cannot have offset of %d and still store three bytes.", new Object[] {decoded.length, offset});
                                        return null;
                                    }
                                    else if (offset + 3 - 1 >= decoded.length) {
                                        Preconditions3.throwFormatted("Destination array with length %d cannot have offset of %d and still store three bytes.", new Object[] {decoded.length, offset});
                                        return null;
                                    }
                                    else {
                                        int numBytes;
                                        // Byte 61 is the ASCII '=' padding character, and its
                                        // place in the quantum decides how many bytes come out.
                                        // For one byte, sextets 16 and 16 give (16 << 18 | 16 <<
                                        // 12) >>> 16 = 0x41.
                                        if (b4[2] == 61) {
                                            // '=' in the third position: one output byte
                                            decoded[offset] = (byte) (((decodabet[b4[0]] & 0xFF) << 18 | (decodabet[b4[1]] & 0xFF) << 12) >>> 16);
                                            numBytes = 1;
                                        }
                                        else if (b4[3] == 61) {
                                            // '=' in the fourth position: two output bytes
                                            int outBuff = ((decodabet[b4[0]] & 0xFF) << 18) | ((decodabet[b4[1]] & 0xFF) << 12) | ((decodabet[b4[2]] & 0xFF) << 6);
                                            // Two bytes come from the top 16 bits of three
                                            // sextets: 16, 22 and 4 give 0x416100, split into 0x41
                                            // and 0x61.
                                            decoded[offset] = (byte) (outBuff >>> 16);
                                            decoded[offset + 1] = (byte) (outBuff >>> 8);
                                            numBytes = 2;
                                        }
                                        else {
                                            // No padding: three output bytes
                                            int outBuff = ((decodabet[b4[0]] & 0xFF) << 18) | ((decodabet[b4[1]] & 0xFF) << 12) | ((decodabet[b4[2]] & 0xFF) << 6) | (decodabet[b4[3]] & 0xFF);
                                            // Four sextets fill 24 bits: 19, 22, 5 and 46 give 19
                                            // << 18 | 22 << 12 | 5 << 6 | 46 = 0x4D616E, split
                                            // into 0x4D, 0x61 and 0x6E.
                                            decoded[offset] = (byte) (outBuff >> 16);
                                            decoded[offset + 1] = (byte) (outBuff >> 8);
                                            decoded[offset + 2] = (byte) (outBuff);
                                            numBytes = 3;
                                        }
                                        offset += numBytes;
                                        // When the character that completed this quantum is '=',
                                        // padding ends the data and the rest of the input is
                                        // ignored.
                                        if (encoded[sbiDecode] == 61) {
                                            break;
                                        }
                                        // Resetting lets the next four accepted characters form a
                                        // new quantum; a trailing partial quantum of one to three
                                        // characters is never decoded.
                                        b4Posn = 0;
                                    }
                                }
                            }
                            sbiDecode++;
                        }
                        // Copies out only the offset bytes actually written; a single padded
                        // quantum of 4 characters reserves 3 bytes but keeps 1.
                        out = new byte[offset];
                        System.arraycopy(decoded, 0, out, 0, offset);
                    }
                    else {
                        out = new byte[0];
                    }
                }
                else {
                    Preconditions3.throwFormatted("Source array with length %d cannot have offset of %d and process %d bytes.", new Object[] {encoded.length, 0, length});
                    return null;
                }
                // Payloads of at least four bytes whose first two bytes, read little-endian, equal
                // GZIPInputStream.GZIP_MAGIC are inflated: bytes 0x1F and 0x8B give 0x1F | 0x8B00
                // = 0x8B1F.
                if (out.length >= 4) {
                    int head = (int) (out[0] & 0xFF) | (out[1] << 8 & 0xFF00);
                    if (GZIPInputStream.GZIP_MAGIC == head) {
                        ByteArrayInputStream bais = null;
                        Object gzis = null;
                        ByteArrayOutputStream baos = null;
                        byte[] buffer = new byte[2048];
                        int length2 = 0;
                        try {
                            baos = new ByteArrayOutputStream();
                            bais = new ByteArrayInputStream(out);
                            gzis = new GZIPInputStream(bais);
                            // Inflates in 2048-byte reads until read returns -1, collecting the
                            // output in baos.
                            while ((length2 = ((GZIPInputStream) gzis).read(buffer)) >= 0) {
                                baos.write(buffer, 0, length2);
                            }
                            // out is replaced only once the whole stream has inflated; on an
                            // IOException the stack trace is printed and the still-compressed
                            // bytes are kept as the result.
                            out = baos.toByteArray();
                        }
                        catch (IOException e) {
                            e.printStackTrace();
                        }
                        finally {
                            // Each stream is closed in its own try, so a failed close or a null
                            // reference in one does not skip the others.
                            try {
                                baos.close();
                            }
                            catch (Exception ex) {}
                            try {
                                ((GZIPInputStream) gzis).close();
                            }
                            catch (Exception exception) {}
                            try {
                                bais.close();
                            }
                            catch (Exception ex) {}
                        }
                    }
                }
                data.bytes = out;
                return data;
            }
            else {
                CollectionFactory.throwNullPointer("Input string was null.");
                return null;
            }
        }
        else if (node.getNodeName().equals("date")) {
            Object dateFormats = DateValue.formats;
            // The first text child is handed to DateValue without any conversion here.
            String dateString = node.getChildNodes().item(0).getNodeValue();
            return new DateValue(dateString);
        }
        return null;
    }

    /**
     * Applies NodeUpdateLambda tag 6 with the Unit value to the current node on every call, with
     * no remembered-value comparison, unlike setIfChanged; DrawGrowthStars and DrawHeader call it
     * between their other node setters.
     */
    public static final void applyEmptyModifier(Composer composer) {
        NodeUpdateLambda update = new NodeUpdateLambda((byte) 6);
        ComposerImpl impl = (ComposerImpl) composer;
        impl.apply(UnitInstance.value, update);
    }

    /**
     * Removes one value from a key's entry in the multi-value map that putValue builds. A
     * HashGroup loses the value, and the key goes once the group is empty; a lone value must match
     * by equals(). Returns whether something was removed, and an absent key gives false.
     */
    public static final boolean removeValue(MutableSet map, Object key, Object valueToRemove) {
        Object currentValue = map.get(key);

        if (currentValue == null) {
            return false;
        }

        if (currentValue instanceof HashGroup) {
            HashGroup groupValue = (HashGroup) currentValue;
            boolean removed = groupValue.remove(valueToRemove);

            // Dropping the key together with its last grouped value means later lookups find no
            // empty group left behind.
            if (removed && groupValue.isEmpty()) {
                map.remove(key);
            }

            return removed;
        }

        if (currentValue.equals(valueToRemove)) {
            map.remove(key);
            return true;
        }

        return false;
    }

    /**
     * Scans every full slot of the table and removes valueToRemove from it. A HashGroup loses the
     * value and its slot is freed once empty; a lone value is freed only when it is the same
     * object. The metadata holds one tag byte per slot, eight slots per long.
     */
    public static final void removeValueFromAll(MutableSet map, Object valueToRemove) {
        long[] metadata = map.metadata;
        int metadataLength = metadata.length;
        // The final metadata word is not scanned; with 3 words the loop covers indices 0 and 1.
        int lastMetadataIndex = metadataLength - 2;

        if (lastMetadataIndex >= 0) {
            for (int i = 0; i <= lastMetadataIndex; i++) {
                // The group test keeps a word unless all eight bytes have the high bit set and the
                // low bit clear; -9187201950435737472L is 0x8080808080808080L written as a signed
                // long.
                long word = metadata[i];

                // Only groups that hold at least one full slot
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // The last group may hold fewer than eight slots
                    int shift = i - lastMetadataIndex;
                    // With 3 metadata words lastMetadataIndex is 1. For i = 0, shift is -1 and
                    // ~shift >>> 31 is 0, giving 8 slots; for i = 1, shift is 0, ~shift is -1 and
                    // >>> 31 gives 1, so 7 slots are checked, after which the method returns.
                    int overflow = (~shift >>> 31);
                    int slotsToCheck = 8 - overflow;

                    for (int j = 0; j < slotsToCheck; j++) {
                        // Slot is full
                        if ((255L & word) < 128L) {
                            // The slot number is the group times eight plus the byte position, so
                            // group 1, byte 3 is slot 11, which indexes both keys and values.
                            int slot = (i << 3) + j;
                            Object key = map.keys[slot];
                            Object currentValue = map.values[slot];
                            boolean shouldRemove;

                            if (currentValue instanceof HashGroup) {
                                HashGroup groupValue = (HashGroup) currentValue;
                                groupValue.remove(valueToRemove);
                                shouldRemove = groupValue.isEmpty();
                            } else {
                                // A single value matches by identity here, while removeValue uses
                                // equals(), so an equal but distinct object stays in place.
                                shouldRemove = (currentValue == valueToRemove);
                            }

                            if (shouldRemove) {
                                // The local copy of word is unaffected by the removal and keeps
                                // being shifted, so the scan of the rest of this group continues
                                // from it.
                                map.removeValueAt(slot);
                            }
                        }
                        // Shifting right by 8 brings the next slot's tag into the low byte tested
                        // above.
                        word >>= 8;
                    }

                    if (slotsToCheck != 8) {
                        return;
                    }
                }

                // Stops after the last scanned group, even when the occupancy test skipped that
                // group.
                if (i == lastMetadataIndex) {
                    return;
                }
            }
        }
    }

    /**
     * Finds the platform View that hosts a modifier node. The node must be attached; otherwise
     * Preconditions.throwIllegalState is called before the owner lookup.
     */
    public static final View requireView(Listener2 node) {
        if (!((BaseSessionModel) node).node.isAttached) {
            Preconditions.throwIllegalState("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View) OwnerLookup.requireOwner(ComposeHelpers.requireLayoutNode(node));
    }

    /**
     * Writes value to the current node through block when the node is being inserted, or when the
     * remembered value differs by Intrinsics.areEqual. The new value is remembered first, so the
     * next composition compares against it.
     */
    public static final void setIfChanged(Composer composer, BinaryFunction block, Object value) {
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), value)) {
            impl.updateRememberedValue(value);
            impl.apply(value, block);
        }
    }

    /**
     * Rejects a null stream and pairs it with a new StreamTimeout.
     */
    public static final StreamSource wrapStream(InputStream stream) {
        stream.getClass();
        return new StreamSource(stream, new StreamTimeout());
    }

    /**
     * Runs block on the platform MotionEvent behind pointerEvent, with coordinates moved into
     * local space, then puts the event back. offsetBits packs x as a float in the high 32 bits and
     * y in the low 32. An offset of (10, 20) makes a touch at (110, 220) appear at (100, 200)
     * inside block.
     */
    public static final void dispatchPointerEvent(LoadResult pointerEvent, long offsetBits, Function1 block, boolean skipMove) {
        MotionEvent event = pointerEvent.getMotionEvent();

        if (event != null) {
            int originalAction = event.getAction();

            if (skipMove) {
                // Action code 3 is MotionEvent.ACTION_CANCEL, so block sees a cancel while
                // skipMove is set; the original action is restored at the end.
                event.setAction(3);
            }

            float dx = Float.intBitsToFloat((int) (offsetBits >> 32));
            float negDx = -dx;
            float dy = Float.intBitsToFloat((int) (offsetBits & 0xFFFFFFFFL));
            float negDy = -dy;
            event.offsetLocation(negDx, negDy);

            block.invoke(event);

            float posDx = Float.intBitsToFloat((int) (offsetBits >> 32));
            float posDy = Float.intBitsToFloat((int) (offsetBits & 0xFFFFFFFFL));
            // Adding the offset back and restoring the action leaves the shared event as it
            // arrived, for whoever handles it next.
            event.offsetLocation(posDx, posDy);

            event.setAction(originalAction);
        } else {
            // A null MotionEvent is reported through ErrorLogger.throwIllegalArgument and nothing
            // is offset.
            ErrorLogger.throwIllegalArgument("The PointerEvent receiver cannot have a null MotionEvent.");
        }
    }

    /**
     * Works like setIfChanged, but during insertion it only remembers the value and does not apply
     * block; the setter runs only on later compositions in which the value changed.
     */
    public static final void setValueIfChanged(ComposerImpl impl, Object value, BinaryFunction block) {
        boolean inserting = impl.inserting;
        if (inserting || !Intrinsics.areEqual(impl.rememberedValue(), value)) {
            impl.updateRememberedValue(value);
            if (!inserting) {
                impl.apply(value, block);
            }
        }
    }

    /**
     * Invokes a two-argument block with argument and a continuation wrapper chosen by the caller's
     * context: EmptyContextContinuation for EmptyContext.instance, ContextContinuation for any
     * other context. Delay.checkArity(2, block) runs before the invoke.
     */
    public static Object callWithContinuation(BinaryFunction block, Object argument, Continuation4 continuation) {
        Object rV;
        block.getClass();
        ExecutionContext context = continuation.getContext();

        if (context == EmptyContext.instance) {
            rV = new EmptyContextContinuation(continuation);
        } else {
            rV = new ContextContinuation(continuation, context);
        }

        Delay.checkArity(2, block);
        return block.invoke(argument, rV);
    }

    /**
     * Button-style surface: builds the changed mask, resolves the defaulted colors, elevation and
     * border, and forwards to SurfaceComposable.clickableSurface with a remembered interaction
     * tracker. In mask, bits 4, 8, 0x10, 0x20, 0x40 and 0x80 mark the flag, haloColor, thumbColor,
     * borderColor, interactionCheck and the slot compared as null as defaulted.
     */
    public static final void DrawSurfaceContainer(Invokable onClick, Modifier3 modifier, boolean disabled, TimedRequestFactory haloColor, ColorSpec thumbColor, ElevationSpec borderColor, BorderSpec interactionCheck, SlotContent trackColor, Composer composer, int changed, int mask) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(2136075085);

        int maskBits;
        // When the caller's field for a parameter is 0, the composer is asked: the higher bit, 4
        // for onClick, means changed, and the lower, 2, means unchanged. A nonzero field from the
        // caller is kept as it is.
        if ((changed & 6) == 0) {
            maskBits = (impl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            maskBits = changed;
        }
        if ((changed & 0x30) == 0) {
            maskBits |= impl.changed(modifier) ? 0x20 : 0x10;
        }
        int disabledDefault = mask & 4;
        // A defaulted parameter gets both bits of its field, here 0x180, so the skip test counts
        // it as unchanged.
        if (disabledDefault != 0) {
            maskBits |= 0x180;
        } else if ((changed & 0x180) == 0) {
            maskBits |= impl.changedBoolean(disabled) ? 0x100 : 0x80;
        }
        if ((changed & 0xC00) == 0) {
            maskBits |= (mask & 8) == 0 && impl.changed(haloColor) ? 0x800 : 0x400;
        }
        if ((changed & 0x6000) == 0) {
            maskBits |= (mask & 0x10) == 0 && impl.changed(thumbColor) ? 0x4000 : 0x2000;
        }
        if ((changed & 0x30000) == 0) {
            maskBits |= (mask & 0x20) == 0 && impl.changed(borderColor) ? 0x20000 : 0x10000;
        }
        int borderDefault = mask & 0x40;
        if (borderDefault != 0) {
            maskBits |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            maskBits |= impl.changed(interactionCheck) ? 0x100000 : 0x80000;
        }
        if ((mask & 0x80) != 0) {
            maskBits |= 0xC00000;
        } else if ((changed & 0xC00000) == 0) {
            maskBits |= impl.changed(null) ? 0x800000 : 0x400000;
        }
        if ((changed & 0x6000000) == 0) {
            maskBits |= impl.changedInstance(trackColor) ? 0x4000000 : 0x2000000;
        }

        boolean resolvedDisabled = true;
        // shouldExecute gets bit 0 and whether any field lacks its low bit. 38347922 is 0x2492492,
        // the low bits of all nine three-bit fields, so the comparison is false only when every
        // parameter counts as unchanged.
        if (impl.shouldExecute(maskBits & 1, (maskBits & 0x2492493) != 38347922)) {
            impl.startDefaults();
            // A restarted call, marked by bit 0 of changed, with valid defaults reuses the values
            // resolved on the earlier pass and only clears the defaulted fields from the mask;
            // otherwise the defaults are computed afresh.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((mask & 8) != 0) {
                    maskBits = maskBits & ~0x1C00;
                }
                if ((mask & 0x10) != 0) {
                    maskBits = maskBits & ~0xE000;
                }
                if ((mask & 0x20) != 0) {
                    maskBits = maskBits & ~0x70000;
                }
            } else {
                // The flag defaults to true. Later, true selects containerColor and contentColor
                // and false selects the disabled pair, and the same flag goes to shadowElevation.
                if (disabledDefault == 0) {
                    resolvedDisabled = disabled;
                }
                if ((mask & 8) != 0) {
                    // Each default written here also clears its own field, since the value no
                    // longer comes from the caller: the shape from FontSpec.shape, the colors from
                    // the theme's buttonColors and the elevation from buttonElevation.
                    haloColor = ColorTokens.resolve(FontSpec.shape, impl);
                    maskBits = maskBits & ~0x1C00;
                }
                if ((mask & 0x10) != 0) {
                    thumbColor = ComposeHelpers.buttonColors((ThemeColors) impl.consume(ColorResolver.localThemeColors));
                    maskBits = maskBits & ~0xE000;
                }
                if ((mask & 0x20) != 0) {
                    borderColor = ComposeHelpers.buttonElevation();
                    maskBits = maskBits & ~0x70000;
                }
                // A defaulted interactionCheck becomes null.
                interactionCheck = borderDefault != 0 ? null : interactionCheck;
                disabled = resolvedDisabled;
            }
            impl.endDefaults();
            impl.startReplaceGroup(1577885006);
            Object node = impl.rememberedValue();
            // The tracker is read from its remembered slot inside its own replace group; when the
            // slot is empty, it comes from InteractionSourceFactory.create.
            InteractionTracker interactions = (InteractionTracker) (node == ComposerConstants.empty ? InteractionSourceFactory.create(impl) : node);
            impl.end(false);
            // Fields are shifted into the callees' layouts. >> 6 & 0xE moves the flag's field from
            // bits 7-9 to 1-3, and >> 9 & 0x380 moves borderColor's from 16-18 to 7-9 for
            // shadowElevation. & 0x1FFE keeps the first four fields, and << 6 & 0xE000000 moves
            // interactionCheck's from 19-21 to 25-27.
            SurfaceComposable.clickableSurface(onClick, modifier, disabled, haloColor,
                    disabled ? thumbColor.containerColor : thumbColor.disabledContainerColor,
                    disabled ? thumbColor.contentColor : thumbColor.disabledContentColor, 0.0f,
                    ((DpValue) borderColor.shadowElevation(disabled, interactions, impl, maskBits >> 6 & 0xE | maskBits >> 9 & 0x380).getValue()).value,
                    interactionCheck, interactions,
                    ComposableLambdaFactory.rememberLambda(-1347531112, new ButtonContentLambda(trackColor, (byte) 2), impl), impl,
                    maskBits & 0x1FFE | maskBits << 6 & 0xE000000, 64);
        } else {
            impl.skipToGroupEnd();
        }

        // When endRestartGroup returns a scope, its block becomes a lambda holding every argument
        // plus changed and mask, so the group can be rerun with them.
        RestartScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SurfaceContainerRestart(onClick, modifier, disabled, haloColor, thumbColor, borderColor, interactionCheck, trackColor, changed, mask, (byte) 3);
        }
    }

    /**
     * Non-clickable variant of the same protocol, forwarding to SurfaceComposable.surface.
     * Defaults bits 2, 8 and 0x10 cover progressColor, strokeWidth and availableHeight.
     * availableWidth has no default and supplies the container and content colors directly.
     */
    public static final void DrawOutlinedContainer(Modifier3 modifier, TimedRequestFactory progressColor, ColorSpec availableWidth, ElevationSpec strokeWidth, BorderSpec availableHeight, SlotContent innerContent, Composer composer, int restartHash, int restartHashInt) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1359693790);

        int combinedFlags;
        if ((restartHash & 6) == 0) {
            combinedFlags = (impl.changed(modifier) ? 4 : 2) | restartHash;
        } else {
            combinedFlags = restartHash;
        }
        if ((restartHash & 0x30) == 0) {
            combinedFlags |= (restartHashInt & 2) == 0 && impl.changed(progressColor) ? 0x20 : 0x10;
        }
        if ((restartHash & 0x180) == 0) {
            combinedFlags |= impl.changed(availableWidth) ? 0x100 : 0x80;
        }
        if ((restartHash & 0xC00) == 0) {
            combinedFlags |= (restartHashInt & 8) == 0 && impl.changed(strokeWidth) ? 0x800 : 0x400;
        }
        // A defaulted availableHeight is marked with both bits, 0x6000, and later replaced by
        // null.
        int borderDefault = restartHashInt & 0x10;
        if (borderDefault != 0) {
            combinedFlags |= 0x6000;
        } else if ((restartHash & 0x6000) == 0) {
            combinedFlags |= impl.changed(availableHeight) ? 0x4000 : 0x2000;
        }
        if ((restartHash & 0x30000) == 0) {
            combinedFlags |= impl.changedInstance(innerContent) ? 0x20000 : 0x10000;
        }

        if (impl.shouldExecute(combinedFlags & 1, (combinedFlags & 0x12493) != 74898)) {
            impl.startDefaults();

            if ((restartHash & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((restartHashInt & 2) != 0) {
                    combinedFlags = combinedFlags & ~0x70;
                }
                if ((restartHashInt & 8) != 0) {
                    combinedFlags = combinedFlags & ~0x1C00;
                }
            } else {
                if ((restartHashInt & 2) != 0) {
                    progressColor = ColorTokens.resolve(FontSpec.shape, impl);
                    combinedFlags = combinedFlags & ~0x70;
                }
                if ((restartHashInt & 8) != 0) {
                    strokeWidth = ComposeHelpers.buttonElevation();
                    combinedFlags = combinedFlags & ~0x1C00;
                }
                if (borderDefault != 0) {
                    availableHeight = null;
                }
            }

            impl.endDefaults();
            // Elevation is computed with a fixed true and no interaction source; >> 3 & 0x380
            // moves strokeWidth's field from bits 10-12 to 7-9, and 0x36 marks the two leading
            // arguments. The final mask keeps the modifier and progressColor fields, moves
            // availableHeight's from 13-15 to 19-21 and marks the content lambda with 0xC00000.
            SurfaceComposable.surface(modifier, progressColor, availableWidth.containerColor, availableWidth.contentColor, 0.0f,
                    ((DpValue) strokeWidth.shadowElevation(true, null, impl, combinedFlags >> 3 & 0x380 | 0x36).getValue()).value,
                    availableHeight,
                    ComposableLambdaFactory.rememberLambda(-97109725, new ButtonContentLambda(innerContent, (byte) 1), impl), impl,
                    combinedFlags & 0xE | 0xC00000 | combinedFlags & 0x70 | combinedFlags << 6 & 0x380000, 16);
        } else {
            impl.skipToGroupEnd();
        }

        RestartScope updatedTime = impl.endRestartGroup();
        if (updatedTime != null) {
            updatedTime.block = new OutlinedContainerRestart(modifier, progressColor, availableWidth, strokeWidth, availableHeight, innerContent, restartHash, restartHashInt);
        }
    }

    /**
     * On a fresh pass, replaces availableWidth with the theme's outlinedColors and forwards to
     * DrawOutlinedContainer with a null border. Only progressColor and strokeWidth are compared
     * with the composer; the other fields come from restartHash, and availableWidth's is fixed at
     * 0x80.
     */
    public static final void DrawChipContainer(Modifier3 modifier, TimedRequestFactory progressColor, ColorSpec availableWidth, ElevationSpec strokeWidth, SlotContent innerContent, Composer composer, int restartHash) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1464672362);

        int combinedFlags = restartHash | (impl.changed(progressColor) ? 0x20 : 0x10) | 0x80 | (impl.changed(strokeWidth) ? 0x800 : 0x400);

        if (impl.shouldExecute(combinedFlags & 1, (combinedFlags & 0x2493) != 9362)) {
            impl.startDefaults();

            if ((restartHash & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();

                // Clearing 896 (0x380) drops availableWidth's field on both branches, because its
                // value is settled here rather than by the caller.
                combinedFlags = combinedFlags & ~896;
            } else {
                availableWidth = ComposeHelpers.outlinedColors((ThemeColors) impl.consume(ColorResolver.localThemeColors));

                combinedFlags = combinedFlags & ~896;
            }

            impl.endDefaults();
            // Passes defaults mask 0 and keeps the progressColor and strokeWidth fields; 0x6 and
            // 0x6000 mark the modifier and the null border, and 0x30000 marks innerContent.
            DrawOutlinedContainer(modifier, progressColor, availableWidth, strokeWidth, null, innerContent, impl,
                    combinedFlags & 0x1C00 | (combinedFlags & 0x70 | 0x6006) | 0x30000, 0);
        } else {
            impl.skipToGroupEnd();
        }

        RestartScope updatedTime = impl.endRestartGroup();
        if (updatedTime != null) {
            updatedTime.block = new ComposeLambdaHolder(modifier, progressColor, availableWidth, strokeWidth, innerContent, restartHash, (byte) 1);
        }
    }

    /**
     * Embeds a platform TextView through ViewInterop.embed and keeps its text in a remembered
     * update lambda. A null text throws at getClass() before any group is started.
     */
    public static final void DrawTextView(String text, Composer composer, int changed) {
        text.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(2030918738);
        // Skipping needs bits 0 and 3 clear and bit 1 set; an unchanged text with changed = 0
        // gives 2, so the body is skipped whenever the composer is skipping.
        if ((((impl.changed(text) ? 4 : 2) | changed) & 0xB) == 2 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            ViewFactories factory = ViewFactories.textView;
            impl.startReplaceableGroup(184847994);
            boolean textChanged = impl.changed(text);
            Object remembered = impl.rememberedValue();
            // The update lambda is rebuilt when text differs from the last composition or the slot
            // is new.
            if (textChanged || remembered == ComposerConstants.empty) {
                remembered = new TextUpdateLambda(text, (byte) 7);
                impl.updateRememberedValue(remembered);
            }
            Function1 update = (Function1) remembered;
            impl.end(false);
            ViewInterop.embed(factory, null, update, impl, 6, 2);
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new TextViewRestart(text, changed);
        }
    }

    /**
     * Elevated button: on a fresh pass it supplies shape, colors, elevation and border itself,
     * then calls DrawSurfaceContainer with defaults mask 0. Only defaults bit 2, for modifier, is
     * honoured; progressColor, availableWidth, backgroundColor and padding are replaced on that
     * branch whatever the caller passed.
     */
    public static final void DrawElevatedContainer(Invokable onClick, Modifier3 modifier, boolean formatTime, TimedRequestFactory progressColor, ColorSpec availableWidth, ElevationSpec backgroundColor, BorderSpec padding, SlotContent textStyle, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1401605899);

        int mask1 = changed | (impl.changedInstance(onClick) ? 4 : 2);
        int modifierDefault = defaults & 2;
        int mask2;
        if (modifierDefault != 0) {
            mask2 = mask1 | 0x30;
        } else {
            mask2 = mask1 | (impl.changed(modifier) ? 0x20 : 0x10);
        }
        // Later fields are not compared with the composer; 0xC92400 marks them directly.
        int mask3 = mask2 | (impl.changedBoolean(formatTime) ? 0x100 : 0x80) | 0xC92400;
        if (impl.shouldExecute(mask3 & 1, (mask3 & 0x2492493) != 38347922)) {
            impl.startDefaults();
            int maskBase;
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                // ~0x3FFC00 clears bits 10 to 21, the fields of the four values settled in this
                // method, on either branch.
                maskBase = mask3 & ~0x3FFC00;
            } else {
                modifier = modifierDefault != 0 ? ModifierCompanion.instance : modifier;
                progressColor = ColorTokens.resolve(ButtonTokens.shape, impl);
                ThemeColors themeColors = (ThemeColors) impl.consume(ColorResolver.localThemeColors);
                ColorSpec cachedColor = themeColors.cachedColorSpec;
                ColorRole roleColor;
                // Built once per ThemeColors and cached in cachedColorSpec. The container is the
                // role color and the content is its contentColorFor; the disabled container
                // repeats the role color, and the disabled content is the content color at alpha
                // 0.38. DrawTonalContainer fills and reads the same cache.
                availableWidth = cachedColor == null
                        ? (themeColors.cachedColorSpec = new ColorSpec(ColorResolver.fromRole(themeColors, roleColor = ButtonTokens.colorRole),
                                ColorResolver.contentColorFor(themeColors, ColorResolver.fromRole(themeColors, roleColor)),
                                ColorResolver.fromRole(themeColors, roleColor),
                                ColorUtils.withAlpha(0.38F, ColorResolver.contentColorFor(themeColors, ColorResolver.fromRole(themeColors, roleColor)))))
                        : cachedColor;
                float elevation = ButtonTokens.elevation;
                // Only the fifth elevation value is nonzero, taken from ButtonTokens.elevation.
                backgroundColor = new ElevationSpec(0.0f, 0.0f, 0.0f, 0.0f, elevation, 0.0f);
                padding = ComposeHelpers.buttonBorder(formatTime, impl, 0);
                maskBase = mask3 & ~0x3FFC00;
            }
            impl.endDefaults();
            // & 0xFFFFFFE clears bit 0 of the mask passed on.
            DrawSurfaceContainer(onClick, modifier, formatTime, progressColor, availableWidth, backgroundColor, padding, textStyle, impl, maskBase & 0xFFFFFFE, 0);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ElevatedContainerRestart(onClick, modifier, formatTime, progressColor, availableWidth, backgroundColor, padding, textStyle, changed, defaults);
        }
    }

    /**
     * Tonal button: the fixed 0x2496 makes every field read as unchanged. On a fresh pass,
     * modifier, shape, colors, elevation and border are all replaced before forwarding to
     * DrawOutlinedContainer.
     */
    public static final void DrawTonalContainer(Modifier3 modifier, TimedRequestFactory progressColor, ColorSpec availableWidth, ElevationSpec strokeWidth, BorderSpec availableHeight, SlotContent innerContent, Composer composer, int restartHash) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1945643296);

        int combinedFlags = restartHash | 0x2496;

        if (impl.shouldExecute(combinedFlags & 1, (combinedFlags & 0x12493) != 74898)) {
            impl.startDefaults();

            if ((restartHash & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            } else {
                progressColor = ColorTokens.resolve(ButtonTokens.shape, impl);
                ThemeColors themeColor = (ThemeColors) impl.consume(ColorResolver.localThemeColors);
                availableWidth = themeColor.cachedColorSpec;
                if (availableWidth == null) {
                    ColorRole roleColor;
                    availableWidth = new ColorSpec(ColorResolver.fromRole(themeColor, roleColor = ButtonTokens.colorRole),
                            ColorResolver.contentColorFor(themeColor, ColorResolver.fromRole(themeColor, roleColor)),
                            ColorResolver.fromRole(themeColor, roleColor),
                            ColorUtils.withAlpha(0.38F, ColorResolver.contentColorFor(themeColor, ColorResolver.fromRole(themeColor, roleColor))));
                    themeColor.cachedColorSpec = availableWidth;
                }
                float elevation = ButtonTokens.elevation;
                strokeWidth = new ElevationSpec(0.0f, 0.0f, 0.0f, 0.0f, elevation, 0.0f);
                availableHeight = ComposeHelpers.buttonBorder(false, impl, 1);
                // On this branch the caller's modifier gives way to ModifierCompanion.instance.
                modifier = ModifierCompanion.instance;
            }

            impl.endDefaults();
            // 196614 is 0x30006, marking the modifier and content fields for the callee, with
            // defaults mask 0.
            DrawOutlinedContainer(modifier, progressColor, availableWidth, strokeWidth, availableHeight, innerContent, impl, 196614, 0);
        } else {
            impl.skipToGroupEnd();
        }

        RestartScope updatedTime = impl.endRestartGroup();
        if (updatedTime != null) {
            updatedTime.block = new TonalContainerRestart(modifier, progressColor, availableWidth, strokeWidth, availableHeight, innerContent, restartHash, (byte) 2);
        }
    }

    /**
     * Draws a row of star images: filled stars at full alpha, the rest at alpha 0.28 in grayscale,
     * with semantics built from resources and the star list. size is ORed in as the incoming
     * changed bits.
     */
    public static final void DrawGrowthStars(int currentStars, int totalStars, int size, Composer composer, Modifier3 modifier) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1824981873);

        int params = size | (impl.changedInt(currentStars) ? 4 : 2) | (impl.changedInt(totalStars) ? 32 : 16) | 0x180;

        if (impl.shouldExecute(params & 1, (params & 0x93) != 146)) {
            // Resources come from LocalContextKey.localResources and feed the semantics lambda.
            Resources resources = (Resources) impl.consume(LocalContextKey.localResources);
            // A field of 32 in 0x70 or 4 in 0xE means totalStars or currentStars changed; the
            // non-short-circuit | evaluates both tests.
            boolean starsChanged = (params & 0x70) == 32 | (params & 0xE) == 4;
            Object remembered = impl.rememberedValue();
            ByteConfig empty = ComposerConstants.empty;
            if (starsChanged || remembered == empty) {
                // The list holds totalStars - 1 entries, at least one, and the first currentStars
                // entries are true. totalStars 5 with currentStars 2 gives [true, true, false,
                // false]; totalStars 0 gives one entry; a negative currentStars counts as 0.
                int count = totalStars - 1;
                if (count < 1) {
                    count = 1;
                }
                ArrayList list = new ArrayList<>(count);
                remembered = list;
                for (int index = 0; index < count; index++) {
                    list.add(Boolean.valueOf(index < (currentStars < 0 ? 0 : currentStars)));
                }
                impl.updateRememberedValue(remembered);
            }
            Iterable stars = (List) remembered;

            Object gray = impl.rememberedValue();
            if (gray == empty) {
                // Starts from the 4x5 identity color matrix, writes the identity again, then
                // overwrites the first three rows with luminance weights.
                float[] matrix = {1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
                matrix[0] = 1.0f;
                matrix[1] = 0.0f;
                matrix[2] = 0.0f;
                matrix[3] = 0.0f;
                matrix[4] = 0.0f;
                matrix[5] = 0.0f;
                matrix[6] = 1.0f;
                matrix[7] = 0.0f;
                matrix[8] = 0.0f;
                matrix[9] = 0.0f;
                matrix[10] = 0.0f;
                matrix[11] = 0.0f;
                matrix[12] = 1.0f;
                matrix[13] = 0.0f;
                matrix[14] = 0.0f;
                matrix[15] = 0.0f;
                matrix[16] = 0.0f;
                matrix[17] = 0.0f;
                matrix[18] = 1.0f;
                matrix[19] = 0.0f;

                // Grayscale luminance weights
                matrix[0] = 0.213f;
                matrix[1] = 0.715f;
                matrix[2] = 0.072f;
                matrix[5] = 0.213f;
                matrix[6] = 0.715f;
                matrix[7] = 0.072f;
                matrix[10] = 0.213f;
                matrix[11] = 0.715f;
                matrix[12] = 0.072f;

                // Every color row becomes 0.213 R + 0.715 G + 0.072 B with alpha passed through,
                // so pure red (1, 0, 0) turns into (0.213, 0.213, 0.213). The filter is remembered
                // once and never rebuilt.
                MatrixColorFilter filter = new MatrixColorFilter(new ColorMatrixColorFilter(matrix));
                filter.matrix = matrix;
                impl.updateRememberedValue(filter);
                gray = filter;
            }

            BaseColorFilter grayscale = (BaseColorFilter) gray;
            // The row and each star's size start from ModifierCompanion.instance, not from the
            // modifier argument.
            modifier = ModifierCompanion.instance;

            Modifier3 decorated = ComposeNodes.decorate(modifier);
            // The semantics block is rebuilt when the resources object or the remembered list
            // instance changes.
            boolean inputsChanged = impl.changedInstance(resources) | impl.changedInstance(stars);
            Object semanticsBlock = impl.rememberedValue();
            if (inputsChanged || semanticsBlock == empty) {
                semanticsBlock = new StarsSemanticsLambda(resources, stars, (byte) 8);
                impl.updateRememberedValue(semanticsBlock);
            }
            Modifier3 rowModifier = SemanticsModifiers.semantics(decorated, true, (Function1) semanticsBlock);

            // The row measure policy places children with a spacing of 3.0, the true flag and
            // AlignmentLambda tag 18, aligned to AlignmentConstants.top.
            MeasurePolicyRef policy = TransitionFactory.rowPolicy(new SpacedArrangement(3.0F, true, new AlignmentLambda((byte) 18)), AlignmentConstants.top, impl, 6);

            int compositionId = Long.hashCode(impl.compoundKeyHash);
            CompositionContext2 locals = impl.currentCompositionLocalMap();
            Modifier3 materialized = ComposeHelpers.materializeModifier(impl, rowModifier);

            ThemeHolder2.companion.getClass();

            // Opens a layout node, creating it from LayoutNodeFactory.constructor on insertion or
            // reusing the existing one, before the setters below run.
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(LayoutNodeFactory.constructor);
            } else {
                impl.useNode();
            }

            setIfChanged(impl, UtilityAdapter.setMeasurePolicy, policy);
            LocalMapUpdater.update(impl, locals, UtilityAdapter.setCompositionLocalMap, compositionId, impl);
            applyEmptyModifier(impl);
            setIfChanged(impl, UtilityAdapter.setModifier, materialized);

            impl.startReplaceGroup(-1431173286);
            // One image per list entry inside a replace group; each star's remembered block is
            // keyed on its own filled flag.
            for (Boolean star : (Iterable<Boolean>) stars) {
                boolean isFilled = star;
                Modifier3 starModifier = ModifierFactory.size(modifier, 22.0F);
                boolean filledChanged = impl.changedBoolean(isFilled);
                Object starBlock = impl.rememberedValue();
                if (filledChanged || starBlock == empty) {
                    starBlock = new StarLambda(isFilled, (byte) 0);
                    impl.updateRememberedValue(starBlock);
                }
                // Every star loads the same asset. An unfilled star gets alpha 0.28 and the
                // grayscale filter; a filled one gets alpha 1.0 and no filter.
                AsyncImageKt.asyncImage("file:///android_asset/pal/totems/actions/growth-star.webp", null,
                        RegistryFactory.withBlock(starModifier, (Function1) starBlock), null,
                        isFilled ? 1.0f : 0.28f, isFilled ? null : grayscale, impl, 54, 24);
            }

            impl.end(false);
            // end(false) closes the star replace group, and end(true) closes the layout node
            // opened by startNode.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }

        RestartScope stack = impl.endRestartGroup();
        if (stack != null) {
            stack.block = new GrowthStarsRestart(currentStars, totalStars, modifier, size, (byte) 1);
        }
    }

    /**
     * Keeps a remembered MutableLiveData2 and a BackdropState for springSpecC, then passes
     * local.a(backdrop) and a remembered BackdropContentLambda over modifier, that state, content
     * and the backdrop to LocalProviders.provide.
     */
    public static final void ProvideCompositionLocal(Modifier3 modifier, androidx.compose.runtime.d local, SlotContent content, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-714464401);

        int flags;
        if ((changed & 6) == 0) {
            flags = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= impl.changed(local) ? 32 : 16;
        }
        int backdropFlags = changed & 0x180;
        SlotContent backdropContent = ComposeNodeOps.springSpecC;
        if (backdropFlags == 0) {
            flags |= impl.changedInstance(backdropContent) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            flags |= impl.changedInstance(content) ? 2048 : 1024;
        }

        if (impl.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            // A value made once from null and UtilityAdapter.mutationPolicy stays in this slot
            // across recompositions.
            Object targetState = impl.rememberedValue();
            if (targetState == ComposerConstants.empty) {
                targetState = androidx.compose.runtime.e.f(null, UtilityAdapter.mutationPolicy);
                impl.updateRememberedValue(targetState);
            }
            MutableLiveData2 guardedState = (MutableLiveData2) targetState;
            // >> 6 & 0xE moves the backdrop content's field from bits 7-9 to bits 1-3, where
            // rememberBackdrop reads it.
            BackdropState backdrop = rememberBackdrop(backdropContent, impl, flags >> 6 & 0xE);
            LocalProviders.provide(local.a(backdrop),
                    ComposableLambdaFactory.rememberLambda(274270255, new BackdropContentLambda(modifier, guardedState, content, backdrop, (byte) 1), impl),
                    impl, 56);
        } else {
            impl.skipToGroupEnd();
        }

        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ProviderRestart((byte) 3, changed, modifier, local, content);
        }
    }

    /**
     * Shows a dialog through DialogHost.show, with a remembered dismiss lambda around callback and
     * a content lambda that captures all five inputs. service, primaryText and callback must be
     * non-null; syncContext and secondaryText are not checked.
     */
    public static final void DrawSyncDialog(SyncContext syncContext, SyncApiService service, String primaryText, String secondaryText, Function1 callback, Composer composer, int changed) {
        service.getClass();
        primaryText.getClass();
        callback.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1131156946);
        int flags;
        if ((changed & 6) == 0) {
            flags = (impl.changedInstance(syncContext) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= impl.changedInstance(service) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= impl.changed(primaryText) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            flags |= impl.changed(secondaryText) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= impl.changedInstance(callback) ? 16384 : 8192;
        }
        if (impl.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            // A field of 16384 in 0xE000 means callback changed, so onDismiss is rebuilt around
            // the new callback.
            boolean callbackChanged = (flags & 0xE000) == 16384;
            Object onDismiss = impl.rememberedValue();
            if (callbackChanged || onDismiss == ComposerConstants.empty) {
                onDismiss = new DismissLambda(callback, (byte) 0);
                impl.updateRememberedValue(onDismiss);
            }
            DialogHost.show((Invokable) onDismiss, null, null,
                    ComposableLambdaFactory.rememberLambda(-123265012, new ComposeLambdaHolder(secondaryText, callback, syncContext, service, primaryText, (byte) 11), impl),
                    impl, 3072, 6);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new SyncDialogRestart(syncContext, service, primaryText, secondaryText, callback, changed, (byte) 2);
        }
    }

    /**
     * Emits a layout node with a remembered default measure policy, the current composition
     * locals, the key hash and the materialized modifier, then composes content inside it through
     * ValueUtils.invokeContent.
     */
    public static final void DrawHeader(Modifier3 modifier, SlotContent content, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1854833411);

        int maskBits = changed | (impl.changed(modifier) ? 4 : 2);

        // Skipping needs bit 0 clear and the low bits 2 and 16 set; content's field comes only
        // from changed, since content is never compared here.
        if (impl.shouldExecute(maskBits & 1, (maskBits & 19) != 18)) {
            Object rowArrangement = impl.rememberedValue();
            // The policy is placed in the slot once and reused on every recomposition.
            if (rowArrangement == ComposerConstants.empty) {
                rowArrangement = MeasurePolicies.defaultPolicy;
                impl.updateRememberedValue(rowArrangement);
            }

            Arrangement rowArrangementValue = (Arrangement) rowArrangement;
            int composeKey = Long.hashCode(impl.compoundKeyHash);
            CompositionContext2 parentComposition = impl.currentCompositionLocalMap();
            Modifier3 headerModifier = ComposeHelpers.materializeModifier(impl, modifier);

            ThemeHolder2.companion.getClass();
            impl.startNode();

            if (impl.inserting) {
                impl.createNode(LayoutNodeFactory.constructor);
            } else {
                impl.useNode();
            }

            setIfChanged(impl, UtilityAdapter.setMeasurePolicy, rowArrangementValue);
            setIfChanged(impl, UtilityAdapter.setCompositionLocalMap, parentComposition);
            Integer reusedKey = composeKey;
            // Unlike updateInteger, the key hash is written whenever it differs from the
            // remembered one, not only on insertion.
            setIfChanged(impl, UtilityAdapter.setCompositeKeyHash, reusedKey);
            applyEmptyModifier(impl);
            setIfChanged(impl, UtilityAdapter.setModifier, headerModifier);
            ValueUtils.invokeContent(6, content, impl, true);
        } else {
            impl.skipToGroupEnd();
        }

        RestartScope scopeData = impl.endRestartGroup();
        if (scopeData != null) {
            scopeData.block = new HeaderRestart(modifier, content, changed, (byte) 2);
        }
    }

    /**
     * Wraps a platform DashPathEffect with phase 0, so the dash pattern starts at the first
     * interval.
     */
    public static final PathEffectWrapper dashEffect(float[] intervals) {
        return new PathEffectWrapper(new DashPathEffect(intervals, 0.0F));
    }

    /**
     * Adds value under key in the multi-value map. The first value is stored as it is; a second,
     * distinct object turns the entry into a HashGroup holding both; later values go into that
     * group. Storing the identical object again leaves a single entry unchanged.
     */
    public static final void putValue(MutableSet map, Object key, Object value) {
        int index = map.findIndex(key);
        // findIndex returns a negative number when the key is missing, and ~index is the slot to
        // fill: -6 maps to slot 5.
        boolean absent = index < 0;

        Object existing = null;
        if (!absent) {
            existing = map.values[index];
        }

        Object newValue;
        if (existing != null) {
            if (existing instanceof HashGroup) {
                HashGroup group = (HashGroup) existing;
                group.add(value);
                newValue = existing;
            } else if (existing != value) {
                // Two different objects under one key, compared by identity, form a new group
                // holding the old value and then the new one.
                HashGroup group = new HashGroup();
                group.add(existing);
                group.add(value);
                newValue = group;
            } else {
                newValue = existing;
            }
        } else {
            newValue = value;
        }

        if (absent) {
            int slot = ~index;
            map.keys[slot] = key;
            map.values[slot] = newValue;
        } else {
            map.values[index] = newValue;
        }
    }

    public static final Modifier3 applyPointerInput(Modifier3 modifier, BinaryFunction block) {
        return modifier.then(new BlockElement(block));
    }

    /**
     * Writes count question marks separated by commas, so 3 gives ?,?,? while zero or a negative
     * count appends nothing.
     */
    public static final void appendPlaceholders(int count, StringBuilder sb) {
        int iterations = count;

        for (int i = 0; i < iterations; i++) {
            sb.append("?");

            if (i < count - 1) {
                sb.append(",");
            }
        }
    }

    /**
     * Remembers a BackdropState for content and a disposable-effect lambda keyed on it, recreating
     * the state when content changes.
     */
    public static final BackdropState rememberBackdrop(SlotContent content, Composer composer, int changed) {
        // The content field in bits 1-3 decides. (field ^ 6) > 4 holds for 0 and for fields with
        // bit 3 set, which ask the composer; otherwise bits 1-2 equal to 4 mean a known change.
        // Field 4 therefore recreates the state, and field 2 reuses it.
        boolean contentChanged = (changed & 0xE ^ 6) > 4 && ((ComposerImpl) composer).changed(content) || (changed & 6) == 4;
        ComposerImpl impl = (ComposerImpl) composer;
        Object next = impl.rememberedValue();
        ByteConfig defaultSentinel = ComposerConstants.empty;
        if (contentChanged || next == defaultSentinel) {
            next = new BackdropState(content);
            impl.updateRememberedValue(next);
        }
        BackdropState backdrop = (BackdropState) next;
        // The effect lambda is rebuilt only when the backdrop object differs from the last
        // composition.
        boolean changedState = impl.changed(backdrop);

        Object saved = impl.rememberedValue();
        if (changedState || saved == defaultSentinel) {
            saved = new BackdropEffectLambda(backdrop, (byte) 9);
            impl.updateRememberedValue(saved);
        }

        ComposeHelpers.disposableEffect(backdrop, (Function1) saved, impl);
        return backdrop;
    }

    /**
     * Zero in bits 32 to 39 of the packed value is reported through UnitTypeErrors.fail; values
     * from packInt and packDouble have 1 there and pass.
     */
    public static final void checkSpecified(long color) {
        UnitType[] unitTypes = UnitValue.unitTypes;
        if ((color & 0xFF00000000L) == 0L) {
            UnitTypeErrors.fail("Cannot perform operation for Unspecified type.");
        }
    }

    /**
     * Remembers a boolean state that starts from Boolean.FALSE and launches
     * InteractionCollectLambda, keyed on source, with source and that state. Whether the effect is
     * rebuilt is decided from source's field in changed, as in rememberBackdrop.
     */
    public static final MutableLiveData2 rememberInteractionFlag(InteractionSourceRef source, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        Object remembered = impl.rememberedValue();
        ByteConfig empty = ComposerConstants.empty;
        if (remembered == empty) {
            remembered = androidx.compose.runtime.e.g(Boolean.FALSE);
            impl.updateRememberedValue(remembered);
        }
        MutableLiveData2 state = (MutableLiveData2) remembered;
        boolean sourceChanged = (changed & 0xE ^ 6) > 4 && impl.changed(source) || (changed & 6) == 4;
        Object effect = impl.rememberedValue();
        if (sourceChanged || effect == empty) {
            effect = new InteractionCollectLambda(source, state, null, (byte) 0);
            impl.updateRememberedValue(effect);
        }
        ComposeHelpers.launchedEffect(impl, (BinaryFunction) effect, source);
        return state;
    }

    public static long[] concatLongArrays(long[]... arrays) {
        // Summing in a long lets totals above Integer.MAX_VALUE be caught before allocation: two
        // arrays of 1.5 billion elements sum to 3 billion, which does not survive the int cast.
        long totalLength = 0;
        for (long[] array : arrays) {
            totalLength += array.length;
        }

        boolean fitsInInt = (totalLength == (int) totalLength);
        // fitsInInt and the total go to checkArgument before the array is created.
        ArgumentChecks.checkArgument(totalLength, "the total number of elements (%s) in the arrays must fit in an int", fitsInInt);

        long[] result = new long[(int) totalLength];
        int arrayIndex = 0;

        // Arrays are copied in argument order, and passing no arrays gives an empty result.
        for (long[] array : arrays) {
            System.arraycopy(array, 0, result, arrayIndex, array.length);
            arrayIndex += array.length;
        }

        return result;
    }

    /**
     * Returns a fresh, empty MutableSet on each call.
     */
    public static MutableSet createObjectMap() {
        long[] emptyGroup = MapDefaults.emptyGroup;
        return new MutableSet();
    }

    public boolean matchesFilter(MatchTarget subClass) { return false; }

    /**
     * Builds the coroutine for block. A SuspendLambda creates it itself from cont and completion;
     * any other block is wrapped in EmptyContextCoroutine or ContextCoroutine, depending on
     * whether completion's context is EmptyContext.instance.
     */
    public static Continuation4 createCoroutine(Continuation4 cont, Continuation4 completion, BinaryFunction block) {
        Continuation4 result;
        block.getClass();
        if (block instanceof SuspendLambda) {
            result = ((SuspendLambda) block).create(cont, completion);
        } else {
            ExecutionContext ctx = completion.getContext();

            if (ctx == EmptyContext.instance) {
                result = new EmptyContextCoroutine(completion, cont, block);
            } else {
                result = new ContextCoroutine(completion, ctx, block, cont);
            }
        }
        return result;
    }

    /**
     * Looks up local in the composition locals of the layout node behind node. The node must be
     * attached, and a null local map throws at getClass().
     */
    public static final Object readCompositionLocal(Modifier2 node, androidx.compose.runtime.d local) {
        if (!((BaseSessionModel) node).node.isAttached) {
            Preconditions.throwIllegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        CompositionContext2 localMap = (CompositionContext2) ComposeHelpers.requireLayoutNode(node).compositionLocalMap;
        localMap.getClass();
        return CompositionLocalReader.read(localMap, local);
    }

    /**
     * Deletes everything below directory, depth first, and leaves directory itself in place. A
     * listing that fails with FileNotFoundException ends the call quietly; any other listing error
     * is rethrown unchecked.
     */
    public static final void deleteRecursively(ErrorReporter fs, Continuation2 directory) {
        List contents;
        try {
            contents = fs.list(directory);
        } catch (Exception e) {
            if (e instanceof FileNotFoundException) {
                return;
            }
            throw sneakyThrow(e);
        }

        IOException thrown = null;
        Iterator<Continuation2> it = contents.iterator();

        // Children are handled one at a time. The first IOException is kept and the loop goes on,
        // so one failure does not stop the rest of the tree.
        do {
            boolean hasNext = it.hasNext();
            if (!hasNext) break;

            Object file = it.next();
            try {
                FolderImpl metadata = fs.metadata((Continuation2) file);
                // Subdirectories are emptied by the recursive call before fs.delete removes them.
                // An IOException rethrown by that call is caught here too, since catch matches the
                // runtime type.
                if (metadata.isDirectory) {
                    deleteRecursively(fs, (Continuation2) file);
                }
                fs.delete((Continuation2) file);
            } catch (IOException e2) {
                if (thrown == null) {
                    thrown = e2;
                }
            }
        } while (true);

        // Once every child has been tried, the first recorded IOException is rethrown.
        if (thrown != null) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the element children of the given node list.
     */
    public static ArrayList filterElementNodes(NodeList nl) {
        // Keeps only ELEMENT_NODE entries, in document order, which parsePlistNode relies on to
        // pair dict keys with values; the capacity is the full node count.
        ArrayList list = new ArrayList(nl.getLength());
        for (int i = 0; i < nl.getLength(); i++) {
            Node n = nl.item(i);
            if (n.getNodeType() == Node.ELEMENT_NODE)
                list.add(n);
        }
        return list;
    }

    /**
     * Follows ComponentProvider.generatedComponent() links until it reaches a ProvidedComponent,
     * which is cast to type; Class.cast throws ClassCastException if that object is not of type.
     * Any other holder, at any depth, throws IllegalStateException naming its class.
     */
    public static Object getComponent(Object holder, Class type) {
        if (holder instanceof ProvidedComponent) {
            return type.cast(holder);
        }
        if (!(holder instanceof ComponentProvider)) {
            throw new IllegalStateException("Given component holder " + String.valueOf(holder.getClass())
                    + " does not implement " + String.valueOf(ProvidedComponent.class) + " or " + String.valueOf(ComponentProvider.class));
        }
        return getComponent(((ComponentProvider) holder).generatedComponent(), type);
    }

    public Object resolveValue(MatchTarget subClass) { throw new IllegalStateException(""); }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at each call site, so the cast compiles without a throws clause; erasure
        // removes it at runtime, and the original exception is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
