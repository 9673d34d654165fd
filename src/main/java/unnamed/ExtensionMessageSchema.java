/*
 * Handles messages whose state, as seen by this schema, sits in an unknown-fields store plus an
 * extensions handler. Equality, hashing and serialized size are computed from the unknown-fields
 * store alone. Size is memoized in that store's cachedSize field. New messages come from the
 * stored default instance.
 */
package unnamed;

public final class ExtensionMessageSchema implements ProtoSchema {
    public final UnknownFieldsHandler unknownFieldSchema;
    public final ExtensionsHandler extensionSchema;
    /**
     * The prototype that newInstance copies from.
     */
    public final SerializableMessage defaultInstance;

    public ExtensionMessageSchema(UnknownFieldsHandler unknownFieldSchema, ExtensionsHandler extensionSchema, SerializableMessage message) {
        this.unknownFieldSchema = unknownFieldSchema;
        // A null extensions handler fails at construction with NullPointerException. The other two
        // arguments are stored unchecked.
        if (extensionSchema == null) {
            throw new NullPointerException();
        }
        this.extensionSchema = extensionSchema;
        this.defaultInstance = message;
    }

    @Override // unnamed.ProtoSchema
    public final void mergeFrom(Object message, Object other) {
        UnknownFieldsHandler schema = this.unknownFieldSchema;
        SchemaMerging.mergeUnknownFields(schema, message, other);
    }

    @Override // unnamed.ProtoSchema
    public final void makeImmutable(Object message) {
        this.unknownFieldSchema.getClass();
        UnknownFieldsData unknownFields = ((LiteMessage) message).unknownFields;
        if (unknownFields.mutable) {
            unknownFields.mutable = false;
        }
        this.extensionSchema.getClass();
        ExtensionCasts.castExtensions(message);
        throw null;
    }

    @Override // unnamed.ProtoSchema
    public final boolean isInitialized(Object message) {
        this.extensionSchema.getClass();
        ExtensionCasts.castExtensions(message);
        throw null;
    }

    @Override // unnamed.ProtoSchema
    public final void writeTo(Object message, TaggedHolder writer) {
        this.extensionSchema.getClass();
        ExtensionCasts.castExtensions(message);
        throw null;
    }

    @Override // unnamed.ProtoSchema
    public final void readFrom(Object message, RenderArgs input, ExtensionLookup registry) {
        this.unknownFieldSchema.getClass();
        UnknownFieldsHandler.fieldsOf(message);
        this.extensionSchema.getClass();
        message.getClass();
        throw new ClassCastException();
    }

    @Override // unnamed.ProtoSchema
    public final boolean equals(LiteMessage message, LiteMessage other) {
        this.unknownFieldSchema.getClass();
        // Two messages compare equal exactly when their unknown-field stores are equal. Extensions
        // take no part in the comparison.
        if (message.unknownFields.equals(other.unknownFields)) {
            return true;
        }
        return false;
    }

    @Override // unnamed.ProtoSchema
    public final int hashCode(LiteMessage message) {
        this.unknownFieldSchema.getClass();
        // Hashes the same store that equals compares, so equal messages get equal hashes.
        return message.unknownFields.hashCode();
    }

    @Override // unnamed.ProtoSchema
    public final int getSerializedSize(LiteMessage message) {
        this.unknownFieldSchema.getClass();
        UnknownFieldsData unknownFields = message.unknownFields;
        // A value of -1 means the size has not been computed yet. Any other value is returned as
        // is.
        if (unknownFields.cachedSize != -1) {
            return unknownFields.cachedSize;
        }
        int size = 0;
        for (int index = 0; index < unknownFields.count; index++) {
            // The shift drops the three low wire-type bits of the tag. A tag of 42 gives type id
            // 5.
            int typeId = unknownFields.tags[index] >>> 3;
            ByteSequence bytes = (ByteSequence) unknownFields.values[index];
            // two tags of field 1 around each entry, plus the type id (field 2) and the payload (field 3)
            int groupTagSize = SizeCalculator.tagSize(1);
            int typeIdTagSize = SizeCalculator.tagSize(2);
            // If each tag takes one byte and the id one varint byte, the per-entry header is 1+1+2
            // = 4 bytes, added to the size of the field-3 payload.
            int header = SizeCalculator.varintSize(typeId) + typeIdTagSize + (groupTagSize * 2);
            size += SizeCalculator.bytesFieldSize(3, bytes) + header;
        }
        // Later calls return this stored total until cachedSize is set back to -1.
        unknownFields.cachedSize = size;
        return size;
    }

    @Override // unnamed.ProtoSchema
    public final LiteMessage newInstance() {
        SerializableMessage instance = this.defaultInstance;
        if (instance instanceof LiteMessage) {
            // A LiteMessage default is turned into a fresh mutable message through newMutable.
            return ((LiteMessage) instance).newMutable();
        }
        return ((MessageBuilder) ((LiteMessage) instance).invokeMethod(5)).buildPartial();
    }
}
