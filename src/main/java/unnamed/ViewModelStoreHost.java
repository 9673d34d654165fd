/*
 * Combines decoding and store ownership with access to a view-model loader and store.
 */
package unnamed;

public interface ViewModelStoreHost extends Decoder, StoreOwner {
   ViewModelLoader getLoader();

   ViewModelStore getStore();
}
