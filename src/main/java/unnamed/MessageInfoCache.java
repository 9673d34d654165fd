/*
 * Builds and caches a per-class message schema. getMessageInfo first checks the concurrent map,
 * then asks the class's default instance for its MessageInfo. Depending on a flag bit, it either
 * wraps the default instance in an InstanceSchema or decodes the compact info string into a
 * ReflectiveSchema. Decoding turns each field entry into three packed ints: the field number, a
 * type-plus-offset word and a presence word, where offsets are Unsafe field offsets of reflected
 * fields. It also fills side tables of objects and indices. While decoding, field names in
 * MessageInfo.objects are replaced in place by resolved Field objects. The result is published
 * with putIfAbsent, so racing callers end up with the same schema.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentHashMap;

import sun.misc.Unsafe;

public final class MessageInfoCache {
    /**
     * Process-wide cache; schemas are keyed by message Class.
     */
    public static final MessageInfoCache INSTANCE = new MessageInfoCache();
    public final ConcurrentHashMap cache = new ConcurrentHashMap();

    /** @noinspection unchecked, rawtypes*/
    public final MessageSchema2 getMessageInfo(Class messageType) {
        // Fast path: a cached schema is returned without touching reflection or the info string.
        MessageSchema2 messageSchema2 = (MessageSchema2) this.cache.get(messageType);
        if (messageSchema2 != null) {
            return messageSchema2;
        }
        int initToken = ProtoInit.TOKEN;
        MessageInfo rawMessageInfo;
        // Only GeneratedMessageBase subclasses are supported; the default instance's runMethod(3)
        // must yield a MessageInfo, and any exception there is rethrown through
        // throwRuntimeWithCause with the class name.
        if (GeneratedMessageBase.class.isAssignableFrom(messageType)) {
            try {
                rawMessageInfo = (MessageInfo) GeneratedMessageBase.getDefaultInstance(messageType.asSubclass(GeneratedMessageBase.class)).runMethod(3);
            } catch (Exception e) {
                CollectionFactory.throwRuntimeWithCause("Unable to get message info for ".concat(messageType.getName()), e);
                return null;
            }
        } else {
            // Other classes are passed to ErrorLogger.report, and null is returned if that call
            // returns.
            ErrorLogger.report("Unsupported message type: ".concat(messageType.getName()));
            return null;
        }
        MessageSchema2 messageSchema;
        // When bit 2 of flags is set, no table is decoded and the schema just wraps the default
        // instance.
        if ((rawMessageInfo.flags & 2) == 2) {
            MessageInstance defaultInstance = rawMessageInfo.schema;
            messageSchema = new InstanceSchema(defaultInstance);
        } else {
            // The key factory is null only when fieldType() returns 2; every other value selects
            // DefaultPrivateKeyFactory.INSTANCE.
            PrivateKeyFactory keyFactory = rawMessageInfo.fieldType() - 1 != 1 ? DefaultPrivateKeyFactory.INSTANCE : null;
            Unsafe unsafe = ReflectiveSchema.UNSAFE;
            // Every offset below comes from Unsafe.objectFieldOffset, so without Unsafe no
            // reflective schema can be built.
            if (unsafe == null) {
                Preconditions3.fail("Lite gencode is primarily intended for Android use and uses sun.misc.Unsafe which is not available in the current environment. To run in this environment, you may need to switch to standard gencode.");
                return null;
            }
            if (!(rawMessageInfo instanceof MessageInfo)) {
                SchemaFailure.raise();
                return null;
            }
            String info = rawMessageInfo.info;
            int length = info.length();
            // Values are stored as chars holding 13 bits each; a char >= 0xD800 means more chars follow.
            int index = 1;
            // The first encoded value is skipped: if its first char is a continuation char, every
            // following char up to and including the first one below 0xD800 is consumed too.
            if (info.charAt(0) >= '\ud800') {
                while (info.charAt(index++) >= '\ud800') {
                }
            }
            // Multi-char example: chars 0xD801 then 0x0002 give result = 0x0001, then the loop
            // stops at 2, so the value is 1 | 2 << 13 = 16385.
            int fieldCount = info.charAt(index++);
            if (fieldCount >= 55296) {
                int result = fieldCount & 0x1fff;
                int shift = 13;
                char ch;
                while (true) {
                    ch = info.charAt(index++);
                    if (ch < '\ud800') {
                        break;
                    }
                    result |= (ch & 0x1fff) << shift;
                    shift += 13;
                }
                fieldCount = result | ch << shift;
            }
            int oneofCount;
            int minFieldNumber;
            int maxFieldNumber;
            int numEntries;
            int mapFieldCount = 0;
            int checkInitializedCount;
            int objectsPosition;
            int[] intArray;
            // With no fields the header ends here; every count stays 0, so the entry buffers below
            // are empty.
            if (fieldCount == 0) {
                intArray = ReflectiveSchema.EMPTY_INT_ARRAY;
                oneofCount = 0;
                minFieldNumber = 0;
                maxFieldNumber = 0;
                checkInitializedCount = 0;
                objectsPosition = 0;
                numEntries = 0;
            } else {
                // The header values follow in a fixed order: oneof count, has-bits count, min and
                // max field number, entry count, map field count, one skipped value, then
                // check-initialized count. Reordering these reads shifts every later value.
                oneofCount = info.charAt(index++);
                if (oneofCount >= 55296) {
                    int result = oneofCount & 0x1fff;
                    int shift = 13;
                    char ch;
                    while (true) {
                        ch = info.charAt(index++);
                        if (ch < '\ud800') {
                            break;
                        }
                        result |= (ch & 0x1fff) << shift;
                        shift += 13;
                    }
                    oneofCount = result | ch << shift;
                }
                int hasBitsCount = info.charAt(index++);
                if (hasBitsCount >= 55296) {
                    int result = hasBitsCount & 0x1fff;
                    int shift = 13;
                    char ch;
                    while (true) {
                        ch = info.charAt(index++);
                        if (ch < '\ud800') {
                            break;
                        }
                        result |= (ch & 0x1fff) << shift;
                        shift += 13;
                    }
                    hasBitsCount = result | ch << shift;
                }
                minFieldNumber = info.charAt(index++);
                if (minFieldNumber >= 55296) {
                    int result = minFieldNumber & 0x1fff;
                    int shift = 13;
                    char ch;
                    while (true) {
                        ch = info.charAt(index++);
                        if (ch < '\ud800') {
                            break;
                        }
                        result |= (ch & 0x1fff) << shift;
                        shift += 13;
                    }
                    minFieldNumber = result | ch << shift;
                }
                maxFieldNumber = info.charAt(index++);
                if (maxFieldNumber >= 55296) {
                    int result = maxFieldNumber & 0x1fff;
                    int shift = 13;
                    char ch;
                    while (true) {
                        ch = info.charAt(index++);
                        if (ch < '\ud800') {
                            break;
                        }
                        result |= (ch & 0x1fff) << shift;
                        shift += 13;
                    }
                    maxFieldNumber = result | ch << shift;
                }
                numEntries = info.charAt(index++);
                if (numEntries >= 55296) {
                    int result = numEntries & 0x1fff;
                    int shift = 13;
                    char ch;
                    while (true) {
                        ch = info.charAt(index++);
                        if (ch < '\ud800') {
                            break;
                        }
                        result |= (ch & 0x1fff) << shift;
                        shift += 13;
                    }
                    numEntries = result | ch << shift;
                }
                mapFieldCount = info.charAt(index++);
                if (mapFieldCount >= 55296) {
                    int result = mapFieldCount & 0x1fff;
                    int shift = 13;
                    char ch;
                    while (true) {
                        ch = info.charAt(index++);
                        if (ch < '\ud800') {
                            break;
                        }
                        result |= (ch & 0x1fff) << shift;
                        shift += 13;
                    }
                    mapFieldCount = result | ch << shift;
                }
                // the next value is not used
                if (info.charAt(index++) >= '\ud800') {
                    while (info.charAt(index++) >= '\ud800') {
                    }
                }
                checkInitializedCount = info.charAt(index++);
                if (checkInitializedCount >= 55296) {
                    int result = checkInitializedCount & 0x1fff;
                    int shift = 13;
                    char ch;
                    while (true) {
                        ch = info.charAt(index++);
                        if (ch < '\ud800') {
                            break;
                        }
                        result |= (ch & 0x1fff) << shift;
                        shift += 13;
                    }
                    checkInitializedCount = result | ch << shift;
                }
                // objects begins with two slots per oneof (value field, case field), then one slot
                // per has-bits int; per-field objects start after them. For example, 2 oneofs and
                // 1 has-bits field give a start position of 5.
                objectsPosition = oneofCount + oneofCount + hasBitsCount;
                // intArray holds three regions in order: check-initialized entry positions, map
                // entry positions, then oneof entry positions.
                intArray = new int[checkInitializedCount + mapFieldCount + oneofCount];
            }
            Object[] objects = rawMessageInfo.objects;
            Class defaultInstanceClass = rawMessageInfo.schema.getClass();
            // The region boundaries fix the start of each running index: check-initialized from 0,
            // maps from checkInitializedCount, oneofs from oneofFieldStart.
            int oneofFieldStart = checkInitializedCount + mapFieldCount;
            // Each entry takes three ints in buffer and two slots in entryObjects, indexed by
            // bufferIndex / 3.
            int[] buffer = new int[numEntries * 3];
            Object[] entryObjects = new Object[numEntries + numEntries];
            int oneofFieldIndex = oneofFieldStart;
            int mapFieldIndex = checkInitializedCount;
            int bufferIndex = 0;
            int checkInitializedIndex = 0;
            // Every loop pass decodes one field entry until the info string is used up;
            // bufferIndex advances by 3 for each one.
            while (index < length) {
                int fieldNumber = info.charAt(index++);
                if (fieldNumber >= 55296) {
                    int result = fieldNumber & 0x1fff;
                    int shift = 13;
                    char ch;
                    while (true) {
                        ch = info.charAt(index++);
                        if (ch < '\ud800') {
                            break;
                        }
                        result |= (ch & 0x1fff) << shift;
                        shift += 13;
                    }
                    fieldNumber = result | ch << shift;
                }
                int fieldFlags = info.charAt(index++);
                if (fieldFlags >= 55296) {
                    int result = fieldFlags & 0x1fff;
                    int shift = 13;
                    char ch;
                    while (true) {
                        ch = info.charAt(index++);
                        if (ch < '\ud800') {
                            break;
                        }
                        result |= (ch & 0x1fff) << shift;
                        shift += 13;
                    }
                    fieldFlags = result | ch << shift;
                }
                // Flag 0x400 records this entry's buffer position in the check-initialized region.
                if ((fieldFlags & 0x400) != 0) {
                    intArray[checkInitializedIndex] = bufferIndex;
                    checkInitializedIndex++;
                }
                // The low 8 bits are the field type; bit 0x800 is carried into the top bit of the
                // packed word and also controls whether extra objects are consumed.
                int type = fieldFlags & 0xff;
                int enforceUtf8 = fieldFlags & 0x800;
                int presenceFieldOffset;
                int fieldOffset;
                int presenceMaskShift;
                // Types 51 and above mark oneof members; subtracting 51 gives the underlying type,
                // so 60 becomes 9.
                if (type >= 51) {
                    int oneofIndex = info.charAt(index++);
                    if (oneofIndex >= 55296) {
                        int result = oneofIndex & 0x1fff;
                        int shift = 13;
                        char ch;
                        while (true) {
                            ch = info.charAt(index++);
                            if (ch < '\ud800') {
                                break;
                            }
                            result |= (ch & 0x1fff) << shift;
                            shift += 13;
                        }
                        oneofIndex = result | ch << shift;
                    }
                    int oneofType = type - 51;
                    if (oneofType == 9 || oneofType == 17) {
                        // Types 9 and 17 take the next object into the entry's slot; type 12 takes
                        // one only when fieldType() is 1 or the 0x800 bit is set.
                        entryObjects[IndexUtil.slot(bufferIndex, 3, 1)] = objects[objectsPosition];
                        objectsPosition++;
                    } else if (oneofType == 12) {
                        if (rawMessageInfo.fieldType() == 1 || enforceUtf8 != 0) {
                            entryObjects[IndexUtil.slot(bufferIndex, 3, 1)] = objects[objectsPosition];
                            objectsPosition++;
                        }
                    }
                    // A oneof's value and case fields sit at objects[2 * oneofIndex] and the slot
                    // after it.
                    int fieldIndex = oneofIndex + oneofIndex;
                    Object fieldObject = objects[fieldIndex];
                    Field field;
                    // A name is resolved and replaced by its Field only the first time, so only
                    // the first member of each oneof is recorded in the oneof region and later
                    // members reuse the cached Field.
                    if (fieldObject instanceof Field) {
                        field = (Field) fieldObject;
                    } else {
                        field = ReflectiveSchema.reflectField(defaultInstanceClass, (String) fieldObject);
                        objects[fieldIndex] = field;
                        intArray[oneofFieldIndex] = bufferIndex;
                        oneofFieldIndex++;
                    }
                    fieldOffset = (int) unsafe.objectFieldOffset(field);
                    int caseIndex = fieldIndex + 1;
                    Object caseObject = objects[caseIndex];
                    Field caseField;
                    if (caseObject instanceof Field) {
                        caseField = (Field) caseObject;
                    } else {
                        caseField = ReflectiveSchema.reflectField(defaultInstanceClass, (String) caseObject);
                        objects[caseIndex] = caseField;
                    }
                    // For oneof members, presence is tracked by the case field's offset with no
                    // bit shift.
                    presenceFieldOffset = (int) unsafe.objectFieldOffset(caseField);
                    presenceMaskShift = 0;
                } else {
                    // A plain field's name is read from the running objects position and reflected
                    // each time; the branches below decide how many extra objects that field
                    // consumes.
                    Field field = ReflectiveSchema.reflectField(defaultInstanceClass, (String) objects[objectsPosition]);
                    int nextObject = objectsPosition + 1;
                    // Types 9 and 17 store the field's declared class instead of an object from
                    // the array.
                    if (type == 9 || type == 17) {
                        entryObjects[IndexUtil.slot(bufferIndex, 3, 1)] = field.getType();
                        objectsPosition = nextObject;
                    } else if (type == 27 || type == 49) {
                        objectsPosition += 2;
                        entryObjects[IndexUtil.slot(bufferIndex, 3, 1)] = objects[nextObject];
                    } else if (type == 12 || type == 30 || type == 44) {
                        if (rawMessageInfo.fieldType() == 1 || enforceUtf8 != 0) {
                            objectsPosition += 2;
                            entryObjects[IndexUtil.slot(bufferIndex, 3, 1)] = objects[nextObject];
                        } else {
                            objectsPosition = nextObject;
                        }
                    } else if (type == 50) {
                        intArray[mapFieldIndex] = bufferIndex;
                        mapFieldIndex++;
                        int entryIndex = (bufferIndex / 3) * 2;
                        entryObjects[entryIndex] = objects[nextObject];
                        if (enforceUtf8 != 0) {
                            entryObjects[entryIndex + 1] = objects[objectsPosition + 2];
                            objectsPosition += 3;
                        } else {
                            objectsPosition += 2;
                        }
                    } else {
                        objectsPosition = nextObject;
                    }
                    fieldOffset = (int) unsafe.objectFieldOffset(field);
                    // 1048575 is the largest value that fits the 20 bits below the shift packed at
                    // buffer[bufferIndex + 2]; it is kept when the field has no has-bit.
                    presenceFieldOffset = 1048575;
                    // A has-bit is read only when flag 0x1000 is set and the type is at most 17.
                    // Division by 32 picks the has-bits int after the oneof slots, and the
                    // remainder picks the bit; for example index 37 with one oneof gives
                    // objects[3] and shift 5.
                    if ((fieldFlags & 0x1000) != 0 && type <= 17) {
                        int hasBitIndex = info.charAt(index++);
                        if (hasBitIndex >= 55296) {
                            int result = hasBitIndex & 0x1fff;
                            int shift = 13;
                            char ch;
                            while (true) {
                                ch = info.charAt(index++);
                                if (ch < '\ud800') {
                                    break;
                                }
                                result |= (ch & 0x1fff) << shift;
                                shift += 13;
                            }
                            hasBitIndex = result | ch << shift;
                        }
                        int hasBitsFieldIndex = hasBitIndex / 32 + (oneofCount + oneofCount);
                        Object hasBitsObject = objects[hasBitsFieldIndex];
                        Field hasBitsField;
                        if (hasBitsObject instanceof Field) {
                            hasBitsField = (Field) hasBitsObject;
                        } else {
                            hasBitsField = ReflectiveSchema.reflectField(defaultInstanceClass, (String) hasBitsObject);
                            objects[hasBitsFieldIndex] = hasBitsField;
                        }
                        presenceFieldOffset = (int) unsafe.objectFieldOffset(hasBitsField);
                        presenceMaskShift = hasBitIndex % 32;
                    } else {
                        presenceMaskShift = 0;
                    }
                }
                buffer[bufferIndex] = fieldNumber;
                // Packs the type into bits 20 to 27, flag 0x100 into bit 28, flag 0x200 into bit
                // 29 and the 0x800 bit into bit 31; the OR relies on the field offset fitting
                // below bit 20.
                buffer[bufferIndex + 1] = ((fieldFlags & 0x100) != 0 ? 268435456 : 0) | ((fieldFlags & 0x200) != 0 ? 536870912 : 0)
                        | (enforceUtf8 != 0 ? Integer.MIN_VALUE : 0) | type << 20 | fieldOffset;
                // Bits from 20 up hold the has-bit shift, and the low 20 bits hold the presence
                // field offset.
                buffer[bufferIndex + 2] = presenceMaskShift << 20 | presenceFieldOffset;
                bufferIndex += 3;
            }
            messageSchema = new ReflectiveSchema(buffer, entryObjects, minFieldNumber, maxFieldNumber, rawMessageInfo.schema, intArray, checkInitializedCount, oneofFieldStart, keyFactory);
        }
        // If another thread stored a schema first, that one is returned and the one built here is
        // dropped, so every caller shares a single instance per class.
        MessageSchema2 messageSchema2_ = (MessageSchema2) this.cache.putIfAbsent(messageType, messageSchema);
        return messageSchema2_ != null ? messageSchema2_ : messageSchema;
    }
}
