/*
 * Immutable value holding a string resource id, a string value, an optional icon resource id and
 * an enabled holder, with field-based equality, hashing and text form.
 */
package unnamed;

public final class ConversationAction {
   public final int stringResId;
   public final String value;
   public final Integer iconResId;
   public final MutableLiveData2 enabled;

   public ConversationAction(int stringResId, String value, Integer iconResId, MutableLiveData2 enabled) {
      this.stringResId = stringResId;
      this.value = value;
      this.iconResId = iconResId;
      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof ConversationAction) {
         ConversationAction action = (ConversationAction) other;
         // value must be non-null or equals throws; iconResId is compared null-safely through
         // ObjectChecks.areEqual, and enabled must be the very same holder object.
         if (this.stringResId == action.stringResId && this.value.equals(action.value) && ObjectChecks.areEqual(this.iconResId, action.iconResId)) {
            return this.enabled == action.enabled;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int result = HashCodes.combine(Integer.hashCode(this.stringResId) * 31, 31, this.value);
      Integer iconResId = this.iconResId;
      // A null iconResId contributes 0 before the multiply by 31, and the enabled hash is added
      // last.
      int withIcon = (result + (iconResId == null ? 0 : iconResId.hashCode())) * 31;
      return this.enabled.hashCode() + withIcon;
   }

   @Override
   public final String toString() {
      return "OdysseyConversationAction(stringResId=" + this.stringResId + ", value=" + this.value + ", iconResId=" + this.iconResId + ", enabled=" + this.enabled + ")";
   }

}
