/*
 * Keeps two static DocxImageCallback stores built in mode 11. currentScope returns the ItemArray
 * held in currentSnapshotStore, creating and storing an empty one when the store is empty.
 * createScope wraps an Invokable in a ScopeWrapper.
 */
package unnamed;

public abstract class ScopedValueHolder {
   public static final DocxImageCallback scopeStorage;
   public static final DocxImageCallback currentSnapshotStore;

   static {
      scopeStorage = new DocxImageCallback((byte)11);
      currentSnapshotStore = new DocxImageCallback((byte)11);
   }

   public static final ItemArray currentScope() {
      DocxImageCallback store = currentSnapshotStore;
      ItemArray scope = (ItemArray)store.get();
      // A missing array is replaced by an empty one and stored, so later reads from the store see
      // that array.
      if (scope == null) {
         scope = new ItemArray(new CountRef[0]);
         store.set(scope);
      }

      return scope;
   }

   public static final ScopeWrapper createScope(Invokable factory) {
      return new ScopeWrapper(factory, null);
   }
}
