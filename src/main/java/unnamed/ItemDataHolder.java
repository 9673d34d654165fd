/*
 * Contract for an object that stores and returns one ItemData value.
 */
package unnamed;

public interface ItemDataHolder {
   void setItemData(ItemData item);

   ItemData getItemData();
}
