/*
 * Fills in a semantics receiver when invoked. It stores a LabeledAction, with no label, wrapping a
 * SettingsSheetAction built from the captured scope, config, fraction, enabled flag and two
 * LiveData states, then sets a boolean property from toggleState's value.
 */
package unnamed;

public final class SettingsSheetContent implements UnaryInvokable {
   public final CoroutineScope scope;
   public final SheetConfig config;
   public final float fraction;
   public final boolean enabled;
   public final MutableLiveData2 primaryState;
   public final MutableLiveData2 secondaryState;
   public final AccountStateFlow toggleState;

   public SettingsSheetContent(CoroutineScope scope, SheetConfig config, float fraction, boolean enabled, MutableLiveData2 primaryState, MutableLiveData2 secondaryState, AccountStateFlow toggleState) {
      super();
      this.scope = scope;
      this.config = config;
      this.fraction = fraction;
      this.enabled = enabled;
      this.primaryState = primaryState;
      this.secondaryState = secondaryState;
      this.toggleState = toggleState;
   }

   @Override
   public final Object invoke(Object arg0) {
      Item2 receiver = (Item2)arg0;
      // The action captures every field except toggleState, which is only read for the property
      // below.
      SettingsSheetAction action = new SettingsSheetAction(this.scope, this.config, this.fraction, this.enabled, this.primaryState, this.secondaryState);
      PropertyRef[] properties = TextSetter.properties;
      receiver.set(SemanticsActionKeys.actionKey, new LabeledAction(null, action));
      // Reads the toggle's value at invoke time, so each call reflects the current state. A value
      // that is not a Boolean fails the cast.
      TextSetter.setBooleanProperty(receiver, (Boolean)this.toggleState.getValue());
      return Unit.INSTANCE;
   }
}
