/*
 * Describes the JSON array type for kotlinx.serialization as a non-nullable list with one element
 * slot, whose element descriptor is the one from JsonElementSerializer. Name, kind, nullability
 * and counts are fixed answers, while index and name lookups go through a DescriptorDelegate built
 * once in the constructor.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class JsonArraySerializerDescriptor implements SerialDescriptor {
   public static final JsonArraySerializerDescriptor INSTANCE = new JsonArraySerializerDescriptor();
   public static final String serialName;
   public final DescriptorDelegate delegate;

   static {
      serialName = "kotlinx.serialization.json.JsonArray";
   }

   public JsonArraySerializerDescriptor() {
      JsonElementSerializer elementSerializer = JsonElementSerializer.INSTANCE;
      SerialDescriptor elementDescriptor = elementSerializer.getDescriptor();
      this.delegate = new DescriptorDelegate(Objects.requireNonNull(elementDescriptor), (byte)1);
   }

   @Override
   public final String getSerialName() {
      return serialName;
   }

   @Override
   public final boolean isNullable() {
      return false;
   }

   @Override
   public final Converters getKind() {
      return ListKind.INSTANCE;
   }

   @Override
   public final int getElementsCount() {
      return 1;
   }

   @Override
   public final String getElementName(int index) {
      // Element names are just the index as text, e.g. 2 gives "2".
      return String.valueOf(index);
   }

   @Override
   public final int getElementIndex(String name) {
      name.getClass();
      return this.delegate.getElementIndex(name);
   }

   @Override
   public final boolean isElementOptional(int index) {
      // The delegate is called first, so whatever it does with the index, including throwing,
      // still happens, but the answer is always false.
      this.delegate.isElementOptional(index);
      return false;
   }

   @Override
   public final List getElementAnnotations(int index) {
      // Same pattern: the delegate sees the index, then the shared empty list is returned.
      this.delegate.getElementAnnotations(index);
      return EmptyList.INSTANCE;
   }

   @Override
   public final SerialDescriptor getElementDescriptor(int index) {
      return this.delegate.getElementDescriptor(index);
   }

   @Override
   public final boolean isInline() {
      return false;
   }

   @Override
   public final List getAnnotations() {
      return EmptyList.INSTANCE;
   }
}
