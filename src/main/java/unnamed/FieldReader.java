package unnamed;

/**
 * Reads a fixed-layout table in which only the final unsigned short is stored.
 */
public final class FieldReader extends TableReader {
    public int value;

    @Override
    public final void readFields(TableOwner owner, Resource data) {
        // Only the last field is kept; the ones before it are read to advance the stream.
        data.readFixed();
        // The count and order of these reads must match the table layout, or value comes from the
        // wrong offset.
        data.readShort();
        data.readShort();
        data.readShort();
        data.readUnsignedShort();
        data.readShort();
        data.readShort();
        data.readShort();
        data.readShort();
        data.readShort();
        data.readShort();
        data.readShort();
        data.readShort();
        data.readShort();
        data.readShort();
        data.readShort();
        value = data.readUnsignedShort();

        // Set only after every read has completed.
        initialized = true;
    }

    public FieldReader(TableOwner owner) {
        super(owner);
    }
}
