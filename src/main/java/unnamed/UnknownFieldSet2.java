/*
 * Keeps protobuf unknown fields as parallel tags and values arrays, of which only the first count
 * slots are in use. Each tag packs the field number above three wire-type bits: type 0 stores a
 * Long varint, 1 a Long fixed64, 2 a yha, 3 a nested UnknownFieldSet2 group and 5 an Integer
 * fixed32. addField appends only when the set is mutable; emptyInstance is immutable, and
 * newMutableInstance starts with room for 8. getSerializedSize caches its sum in memoizedSize, and
 * writeTo emits entries in insertion order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet2 {
    public static final UnknownFieldSet2 emptyInstance = new UnknownFieldSet2(0, new int[0], new Object[0], false);
    /**
     * -1 means not yet computed; an unknown wire type leaves it at -1.
     */
    public int memoizedSize;
    public int count;
    public int[] tags;
    public Object[] values;
    public boolean mutable;

    public UnknownFieldSet2(int count, int[] tags, Object[] objects, boolean mutable) {
        this.memoizedSize = -1;
        this.count = count;
        this.tags = tags;
        this.values = objects;
        this.mutable = mutable;
    }

    public static UnknownFieldSet2 newMutableInstance() {
        return new UnknownFieldSet2(0, new int[8], new Object[8], true);
    }

    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size == -1) {
            size = 0;

            for (int i = 0; i < this.count; ++i) {
                int tag = this.tags[i];
                int fieldNumber = tag >>> 3;
                // (352 - nlz * 9) >>> 6 is the varint length of the tag
                switch (tag & 7) {
                    case 0:
                        long varint = (Long) this.values[i];
                        // Field 1 gives tag bits 8, which has 28 leading zeros, so (352 - 252) >>>
                        // 6 = 1 byte; field 16 gives 128 and 2 bytes. The varint term works the
                        // same way on 64 bits: 0 takes 1 byte, 300 takes 2 and any negative value
                        // 10.
                        size += (352 - Integer.numberOfLeadingZeros(fieldNumber << 3) * 9 >>> 6)
                                + (640 - Long.numberOfLeadingZeros(varint) * 9 >>> 6);
                        break;
                    case 1:
                        ((Long) this.values[i]).getClass();
                        // Fixed64 costs 8 bytes after the tag; the getClass call rejects a null
                        // value with NullPointerException.
                        size += (352 - Integer.numberOfLeadingZeros(fieldNumber << 3) * 9 >>> 6) + 8;
                        break;
                    case 2:
                        yha bytes = (yha) this.values[i];
                        int tagBits = Integer.numberOfLeadingZeros(fieldNumber << 3) * 9;
                        int length = bytes.d();
                        size += (352 - tagBits >>> 6) + ((SizeMath.compute(length, 9, 352) >>> 6) + length);
                        break;
                    case 3:
                        UnknownFieldSet2 group = (UnknownFieldSet2) this.values[i];
                        int groupTagBits = Integer.numberOfLeadingZeros(fieldNumber << 3) * 9;
                        int groupSize = group.getSerializedSize();
                        int end = 352 - groupTagBits >>> 6;
                        // The tag length goes in twice, matching the start and end tags that
                        // writeTo emits around a group, along with the nested set's own size.
                        size = ComposeNodeUpdater.combine(end, end, groupSize, size);
                        break;
                    case 5:
                        ((Integer) this.values[i]).getClass();
                        // Fixed32 costs 4 bytes after the tag.
                        size += (352 - Integer.numberOfLeadingZeros(fieldNumber << 3) * 9 >>> 6) + 4;
                        break;
                    default:
                        // Wire type 4, 6 or 7 is reported, and the method returns 0 without
                        // caching it.
                        ErrorReporter2.report(new via());
                        return 0;
                }
            }

            this.memoizedSize = size;
        }

        return size;
    }

    public final void addField(int tag, Object object) {
        if (this.mutable) {
            // Growth happens before the write, so the slot at count is always in range.
            this.ensureCapacity(this.count + 1);
            this.tags[this.count] = tag;
            this.values[this.count] = object;
            ++this.count;
        } else {
            // Adding to an immutable set such as emptyInstance goes to
            // ErrorThrower.throwUnsupported, and nothing is stored.
            ErrorThrower.throwUnsupported();
        }

    }

    public final void writeTo(DefaultItem writer) throws IOException {
        AbstractBackend output = (AbstractBackend) writer.output;
        if (this.count != 0) {
            for (int i = 0; i < this.count; ++i) {
                int tag = this.tags[i];
                Object value = this.values[i];
                int fieldNumber = tag >>> 3;
                switch (tag & 7) {
                    case 0:
                        output.writeUInt64(fieldNumber, (Long) value);
                        break;
                    case 1:
                        output.writeFixed64(fieldNumber, (Long) value);
                        break;
                    case 2:
                        output.writeBytes(fieldNumber, (yha) value);
                        break;
                    case 3:
                        // A group is written as a start tag (type 3), the nested fields, then an
                        // end tag (type 4) with the same field number.
                        output.writeTag(fieldNumber, 3);
                        ((UnknownFieldSet2) value).writeTo(writer);
                        output.writeTag(fieldNumber, 4);
                        break;
                    case 5:
                        output.writeFixed32(fieldNumber, (Integer) value);
                        break;
                    default:
                        // An unknown wire type stops writing at that entry, so later entries are
                        // not written.
                        Preconditions3.fail(new via());
                        return;
                }
            }
        }

    }

    public final void ensureCapacity(int minCapacity) {
        if (minCapacity > this.tags.length) {
            // Grows to the largest of one and a half times count, minCapacity and 8: with count 8
            // and minCapacity 9, the arrays become 12 long.
            int newCapacity = this.count / 2 + this.count;
            if (newCapacity >= minCapacity) {
                minCapacity = newCapacity;
            }

            if (minCapacity < 8) {
                minCapacity = 8;
            }

            this.tags = Arrays.copyOf(this.tags, minCapacity);
            this.values = Arrays.copyOf(this.values, minCapacity);
        }

    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && o instanceof UnknownFieldSet2) {
            UnknownFieldSet2 other = (UnknownFieldSet2) o;
            if (this.count != other.count) {
                return false;
            } else {
                int[] itag = this.tags;
                int[] otag = other.tags;

                // Only the first count entries are compared, so spare capacity never affects
                // equality; tags must match in order before values are checked.
                for (int i = 0; i < this.count; ++i) {
                    if (itag[i] != otag[i]) {
                        return false;
                    }
                }

                Object[] ivalue = this.values;
                Object[] ovalue = other.values;

                for (int i = 0; i < this.count; ++i) {
                    if (!ivalue[i].equals(ovalue[i])) {
                        return false;
                    }
                }

                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Covers the same count entries as equals; an empty set hashes to (527 * 31 + 17) * 31 +
        // 17 = 506991.
        int result = 17 * 31 + this.count;
        int[] ttag = this.tags;

        int tagHash = 17;
        for (int i = 0; i < this.count; ++i) {
            tagHash = tagHash * 31 + ttag[i];
        }

        result = result * 31 + tagHash;
        Object[] tvalue = this.values;

        int valueHash = 17;
        for (int i = 0; i < this.count; ++i) {
            valueHash = valueHash * 31 + tvalue[i].hashCode();
        }

        return result * 31 + valueHash;
    }
}
