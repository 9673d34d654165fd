/*
 * Callback run once per extra-field record with its tag and size. It reads timestamps from the
 * shared byte source into three captured references. Variant 0 handles the extended timestamp
 * field, where a flag byte says which 4-byte little-endian times follow. Variant 1 handles NTFS
 * attribute tag 1 and reads three 8-byte values. An unmatched tag returns Unit without reading
 * anything, and a bad size fails through Preconditions3.
 */
package unnamed;

public final class ZipExtraTimestampParser implements Function2 {
    public final JournalRef $accessTime;
    public final JournalRef $createTime;
    public final ByteSource $input;
    public final JournalRef $modifiedTime;
    public final byte variant;

    /**
     * The source-first argument order selects variant 0.
     */
    public ZipExtraTimestampParser(ByteSource c, JournalRef b, JournalRef d, JournalRef e) {
        this.variant = 0;
        this.$input = c;
        this.$modifiedTime = b;
        this.$accessTime = d;
        this.$createTime = e;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        JournalRef createTime = this.$createTime;
        JournalRef accessTime = this.$accessTime;
        ByteSource input = this.$input;
        JournalRef modifiedTime = this.$modifiedTime;
        switch (variant) {
            case 0:
                Integer num = (Integer) obj;
                long size = ((Long) obj2).longValue();
                // 0x5455: extended timestamp extra field
                if (num.intValue() != 21589) {
                    return unit;
                }
                // At least the flag byte must be present before it is read.
                if (size < 1) {
                    Preconditions3.fail("bad zip: extended timestamp extra too short");
                    return null;
                }
                byte flags = input.readByte();
                boolean hasModifiedTime = (flags & 1) == 1;
                boolean hasAccessTime = (flags & 2) == 2;
                boolean hasCreateTime = (flags & 4) == 4;
                // The required size is the flag byte plus 4 bytes for each time present. For
                // example, flags 5 (modified and create) need 1 + 4 + 4 = 9.
                long required = hasModifiedTime ? 5L : 1L;
                if (hasAccessTime) {
                    required += 4;
                }
                if (hasCreateTime) {
                    required += 4;
                }
                // Checked before any time is read, so a short record never fills only some of the
                // references.
                if (size < required) {
                    Preconditions3.fail("bad zip: extended timestamp extra too short");
                    return null;
                }
                // Times are read in modified, access, create order, matching flag bits 1, 2 and 4.
                if (hasModifiedTime) {
                    modifiedTime.element = input.readIntLe();
                }
                if (hasAccessTime) {
                    accessTime.element = input.readIntLe();
                }
                if (hasCreateTime) {
                    createTime.element = input.readIntLe();
                }
                return unit;
            default:
                Integer tag = (Integer) obj;
                long attributeSize = ((Long) obj2).longValue();
                if (tag.intValue() == 1) {
                    // A repeated tag 1 is rejected once the modified time has been set.
                    if (modifiedTime.element != null) {
                        Preconditions3.fail("bad zip: NTFS extra attribute tag 0x0001 repeated");
                        return null;
                    }
                    // The size must be exactly 24 bytes: three 8-byte little-endian values read in
                    // modified, access, create order.
                    if (attributeSize != 24) {
                        Preconditions3.fail("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                        return null;
                    }
                    modifiedTime.element = input.readLongLe();
                    accessTime.element = input.readLongLe();
                    createTime.element = input.readLongLe();
                    return unit;
                }
                // Any other NTFS tag returns without reading its bytes.
                return unit;
        }
    }

    public ZipExtraTimestampParser(JournalRef b, ByteSource c, JournalRef d, JournalRef e) {
        // The modified-time-first argument order selects variant 1.
        this.variant = 1;
        this.$modifiedTime = b;
        this.$input = c;
        this.$accessTime = d;
        this.$createTime = e;
    }
}
