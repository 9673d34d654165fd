/*
 * Boolean setting with a fixed default; the current value is volatile, so writes are visible
 * across threads, and it reads false until setValue runs.
 */
package unnamed;

public final class PersistedBooleanSetting extends PersistedSetting {
   public volatile boolean value;
   public final boolean defaultValue;

   public PersistedBooleanSetting(String key, ImageManagerHolder provider, boolean defaultValue) {
      super(key, provider);
      this.defaultValue = defaultValue;
   }

   @Override
   public final Object getDefaultValue() {
      return this.defaultValue;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final void setValue(Object newValue) {
      this.value = (Boolean) newValue;
   }
}
