/*
 * A generated-style message with a repeated ListItem field and two optional strings, name and
 * description, whose presence is kept in bitField. Item mutators first call ensureItemsIsMutable,
 * so the shared empty list is replaced by a private copy before any write. dynamicMethod answers
 * the message runtime's requests, by number, for a schema, a new instance, a builder, the default
 * instance or a parser. The static block registers the default instance for this class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ItemListMessage extends GeneratedMessageBase {
   private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
   private int bitField;
   private int type;
   /**
    * Starts as the shared ArrayItemList.EMPTY and is swapped for a mutable copy on the first item
    * change.
    */
   private IndexedList items = ArrayItemList.EMPTY;
   private String name = "";
   private String description = "";

   static {
      GeneratedMessageBase.registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
   }

   public static ItemListBuilder newBuilder() {
      return (ItemListBuilder) DEFAULT_INSTANCE.newBuilderForType();
   }

   public static ItemListBuilder newBuilder(ItemListMessage prototype) {
      AbstractBuilder builder = DEFAULT_INSTANCE.newBuilderForType();
      builder.mergeFrom(prototype);
      return (ItemListBuilder) builder;
   }

   public final void setItems(int index, ListItem item) {
      this.ensureItemsIsMutable();
      this.items.set(index, item);
   }

   public final void addItems(ListItem item) {
      this.ensureItemsIsMutable();
      this.items.add(item);
   }

   public final void addAllItems(ArrayList values) {
      this.ensureItemsIsMutable();
      AbstractBuilder.addAll(values, this.items);
   }

   public final void clearItems() {
      // Points back at the shared empty list instead of clearing in place, so the next item change
      // copies again.
      this.items = ArrayItemList.EMPTY;
   }

   public final void setName(String name) {
      Objects.requireNonNull(name);
      // Bit 1 records that name was set. For example, bitField 0 becomes 1, and hasName then
      // returns true even if the name is an empty string.
      this.bitField |= 1;
      this.name = name;
   }

   public final void setDescription(String description) {
      Objects.requireNonNull(description);
      // Bit 2 records description's presence, independently of bit 1.
      this.bitField |= 2;
      this.description = description;
   }

   public final void ensureItemsIsMutable() {
      IndexedList current = this.items;
      // shared or immutable lists are copied before the first modification
      if (!((AbstractItemList) current).mutable) {
         this.items = NameBuilder.mutableCopy(current);
      }

   }

   @Override
   public final Object dynamicMethod(int method) {
      // The switch is on method - 1, so method 4 reaches case 3 and returns a new empty message.
      // Values outside 3 to 7 return null.
      switch (method - 1) {
         case 2:
            Object[] objects = new Object[]{"", "", ListItem.class, "", "", "", EnumVerifiers.TYPE_VERIFIER};
            ItemListMessage defaultInstance = DEFAULT_INSTANCE;
            return new MessageSchema(defaultInstance, "", objects);
         case 3:
            return new ItemListMessage();
         case 4:
            return new ItemListBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return GeneratedMessageBase.newParser(ItemListMessage.class);
         default:
            return null;
      }
   }

   public final List getItemsList() {
      return this.items;
   }

   public final int getItemsCount() {
      return this.items.size();
   }

   public final ListItem getItems(int index) {
      Object item = this.items.get(index);
      return (ListItem) item;
   }

   public final boolean hasName() {
      boolean result;
      if ((this.bitField & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final String getName() {
      String value = this.name;
      return value;
   }

   public final boolean hasDescription() {
      boolean result;
      if ((this.bitField & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final String getDescription() {
      String value = this.description;
      return value;
   }
}
