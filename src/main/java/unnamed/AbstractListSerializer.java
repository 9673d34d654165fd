/*
 * Decodes a list-shaped structure into an ArrayList builder and returns it through finish.
 * readCollection opens the structure and asks for element indices until the decoder returns -1. It
 * hands each element to the subclass's readElement together with the builder, then closes the
 * structure. Subclasses supply getDescriptor and readElement, while sizeOf and iteratorOf read any
 * Collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractListSerializer implements DataSerializer {
   public Object createBuilder() {
      return new ArrayList<>();
   }

   public int builderSize(Object builder) {
      ArrayList list = (ArrayList) builder;
      return list.size();
   }

   public Iterator iteratorOf(Object value) {
      Collection collection = (Collection) value;
      return collection.iterator();
   }

   public int sizeOf(Object value) {
      Collection collection = (Collection) value;
      return collection.size();
   }

   @Override
   public Object deserialize(DataDecoder decoder) {
      return this.readCollection(decoder);
   }

   public final Object readCollection(DataDecoder decoder) {
      Object builder = this.createBuilder();
      // With the default ArrayList builder this is 0, so decoded indices reach readElement
      // unchanged. A builder that starts non-empty shifts them: with size 2, decoded index 0
      // becomes 2.
      int startIndex = this.builderSize(builder);
      StructureDecoder structure = decoder.beginStructure(this.getDescriptor());

      while (true) {
         int index = structure.decodeElementIndex(this.getDescriptor());
         // -1 marks the end of the structure
         if (index == -1) {
            break;
         }

         this.readElement(structure, index + startIndex, builder);
      }

      // The structure is closed only after the -1 marker, and only then does finish turn the
      // builder into the result.
      structure.endStructure(this.getDescriptor());
      return this.finish(builder);
   }

   public Object finish(Object builder) {
      ArrayList list = (ArrayList) builder;
      return list;
   }

   public abstract void readElement(StructureDecoder decoder, int index, Object builder);

   public Object build(Object value) {
      throw null;
   }
}
