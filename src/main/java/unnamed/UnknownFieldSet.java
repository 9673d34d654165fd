/*
 * Holds protocol buffer fields a message did not recognize, in parallel tags and values arrays of
 * which only the first count entries are live. Each tag packs the field number above the low three
 * wire-type bits, and the wire type fixes the value's class. Varint and fixed64 values are Long,
 * length-delimited ones ByteString2, groups a nested UnknownFieldSet and fixed32 values Integer.
 * mergeFieldFrom fills a mutable set from a CodedInputStream through addField, while
 * getSerializedSize and writeTo walk the same entries for output. The size is cached in
 * memoizedSize after its first computation.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
   /**
    * Shared empty instance with zero-length arrays and mutable false, so addField or
    * mergeFieldFrom on it stop at checkMutable.
    */
   public static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new Object[0], false);
   public int count;
   public int[] tags;
   public Object[] values;
   /**
    * -1 marks the size as not yet computed; getSerializedSize stores its total here.
    */
   public int memoizedSize = -1;
   public boolean mutable;

   public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
      this.count = count;
      this.tags = tags;
      this.values = values;
      this.mutable = mutable;
   }

   public UnknownFieldSet() {
      this(0, new int[8], new Object[8], true);
   }

   /**
    * The result holds every entry of first followed by every entry of second, in new arrays of
    * exactly total length, and is mutable whatever the inputs are. Example: counts 2 and 3 give 5
    * entries, with second's entries at indices 2 to 4.
    */
   public static UnknownFieldSet concat(UnknownFieldSet first, UnknownFieldSet second) {
      int total = first.count + second.count;
      int[] mergedTags = Arrays.copyOf(first.tags, total);
      System.arraycopy(second.tags, 0, mergedTags, first.count, second.count);
      Object[] mergedValues = Arrays.copyOf(first.values, total);
      System.arraycopy(second.values, 0, mergedValues, first.count, second.count);
      return new UnknownFieldSet(total, mergedTags, mergedValues, true);
   }

   /**
    * addField and mergeFieldFrom call this first, so an immutable set reaches
    * ErrorThrower.throwUnsupported before anything is read or stored.
    */
   public final void checkMutable() {
      if (!this.mutable) {
         ErrorThrower.throwUnsupported();
      }
   }

   public final void ensureCapacity(int minCapacity) {
      int size = this.tags.length;
      // Growth is based on count, not array length. With count 8 and minCapacity 9 the size
      // becomes 8 / 2 + 8 = 12. With count 2 and minCapacity 3 it is 3, raised to the floor of 8.
      // Nothing is reallocated when the arrays already fit.
      if (minCapacity > size) {
         size = this.count;
         size = size / 2 + size;
         if (size >= minCapacity) {
            minCapacity = size;
         }

         size = minCapacity;
         if (minCapacity < 8) {
            size = 8;
         }

         this.tags = Arrays.copyOf(this.tags, size);
         this.values = Arrays.copyOf(this.values, size);
      }
   }

   public final int getSerializedSize() {
      int cached = this.memoizedSize;
      if (cached != -1) {
         return cached;
      } else {
         int total = 0;

         for(int i = 0; i < this.count; ++i) {
            int tag = this.tags[i];
            // Example: tag 10 gives field number 10 >>> 3 = 1 and wire type 10 & 7 = 2, the
            // length-delimited case.
            int fieldNumber = tag >>> 3;
            // the low three bits of a tag hold the wire type
            switch (tag & 7) {
               case 0:
                  total += CodedOutputStream.e(fieldNumber) + CodedOutputStream.g((Long)this.values[i]);
                  break;
               case 1:
                  ((Long)this.values[i]).longValue();
                  // Fixed-width values add a constant 8 bytes here and 4 for wire type 5, whatever
                  // the value is.
                  total += CodedOutputStream.e(fieldNumber) + 8;
                  break;
               case 2:
                  total += CodedOutputStream.b(fieldNumber, (ByteString2)this.values[i]);
                  break;
               case 3:
                  // A group's tag is counted twice, matching the start and end tags writeTo writes
                  // around it, plus the nested set's own size.
                  total += CodedOutputStream.e(fieldNumber) * 2 + ((UnknownFieldSet)this.values[i]).getSerializedSize();
                  break;
               case 5:
                  ((Integer)this.values[i]).intValue();
                  total += CodedOutputStream.e(fieldNumber) + 4;
                  break;
               default:
                  ErrorReporter2.n(InvalidProtocolBufferException.c());
                  return 0;
            }
         }

         this.memoizedSize = total;
         return total;
      }
   }

   public final boolean mergeFieldFrom(int tag, CodedInputStream input) throws InvalidProtocolBufferException {
      this.checkMutable();
      int fieldNumber = tag >>> 3;
      switch (tag & 7) {
         case 0:
            this.addField(tag, input.s());
            return true;
         case 1:
            this.addField(tag, input.p());
            return true;
         case 2:
            this.addField(tag, input.l());
            return true;
         case 3:
            input.b();
            ++input.b;
            // Group contents go into a fresh mutable set until input.A() returns 0 or a nested
            // call returns false on an end-group tag; input.b is raised before the loop and
            // lowered after it.
            UnknownFieldSet group = new UnknownFieldSet();

            int nextTag;
            do {
               nextTag = input.A();
            } while(nextTag != 0 && group.mergeFieldFrom(nextTag, input));

            input.b--;
            // The expected end tag is rebuilt from the field number: field 5 gives 5 << 3 | 4 =
            // 44.
            input.a(fieldNumber << 3 | 4);
            this.addField(tag, group);
            return true;
         case 4:
            // An end-group tag returns false, which stops the enclosing group loop; when input.b
            // is 0, input.a(0) is called first.
            if (input.b == 0) {
               input.a(0);
            }

            return false;
         case 5:
            this.addField(tag, input.o());
            return true;
         default:
            // Wire types 6 and 7 have no case and throw.
            throw InvalidProtocolBufferException.c();
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (!(other instanceof UnknownFieldSet)) {
         return false;
      } else {
         UnknownFieldSet that = (UnknownFieldSet)other;
         int size = this.count;
         // Only the first count entries are compared, so spare array capacity, memoizedSize and
         // the mutable flag do not affect equality; nested groups compare through this same
         // method.
         if (size != that.count) {
            return false;
         } else {
            int[] ownTags = this.tags;
            int[] otherTags = that.tags;

            for(int i = 0; i < size; ++i) {
               if (ownTags[i] != otherTags[i]) {
                  return false;
               }
            }

            Object[] ownValues = this.values;
            Object[] otherValues = that.values;
            int valueCount = this.count;

            for(int i = 0; i < valueCount; ++i) {
               if (!ownValues[i].equals(otherValues[i])) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   public final void addField(int tag, Object value) {
      this.checkMutable();
      // Room for one more entry is ensured before writing at index count, so tags and values grow
      // together.
      this.ensureCapacity(this.count + 1);
      int[] tagArray = this.tags;
      int index = this.count;
      tagArray[index] = tag;
      this.values[index] = value;
      this.count = index + 1;
   }

   public final void writeTo(MultiStateHolder writer) throws IOException {
      CodedOutputStream output = (CodedOutputStream)writer.b;
      // An empty set writes nothing.
      if (this.count != 0) {
         for(int i = 0; i < this.count; ++i) {
            int tag = this.tags[i];
            Object value = this.values[i];
            int fieldNumber = tag >>> 3;
            switch (tag & 7) {
               case 0:
                  output.A(fieldNumber, (Long)value);
                  break;
               case 1:
                  output.p(fieldNumber, (Long)value);
                  break;
               case 2:
                  output.l(fieldNumber, (ByteString2)value);
                  break;
               case 3:
                  // a group is written between its start and end tags
                  output.x(fieldNumber, 3);
                  ((UnknownFieldSet)value).writeTo(writer);
                  output.x(fieldNumber, 4);
                  break;
               case 5:
                  output.n(fieldNumber, (Integer)value);
                  break;
               default:
                  ThrowHelper.q(InvalidProtocolBufferException.c());
                  return;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      int size = this.count;
      // Like equals, the hash covers only the first count entries. Example: an empty set gives
      // (527 + 0) * 31 = 16337, then (16337 + 17) * 31 = 506974, plus 17 for the values gives
      // 506991.
      int result = (527 + size) * 31;
      int[] tagArray = this.tags;
      int valuesHash = 17;
      int index = 0;
      int tagsHash = 17;

      for(int i = 0; i < size; ++i) {
         tagsHash = tagsHash * 31 + tagArray[i];
      }

      int combined = (result + tagsHash) * 31;
      Object[] valueArray = this.values;
      int valueCount = this.count;

      for(; index < valueCount; ++index) {
         valuesHash = valuesHash * 31 + valueArray[index].hashCode();
      }

      return combined + valuesHash;
   }
}
