/*
 * Composable content lambda that shows a DecoratedTextField bound to the text value held in
 * modifier and the boolean held in stateFlow, with id picking one of two near-identical variants.
 * The variants differ only in the helper that reads the boolean, the tag of the remembered
 * ActionHandler (13 or 18) and the label argument. Each run either composes the field or, when the
 * composer allows skipping, jumps to the group end.
 */
package unnamed;

public final class TextFieldIconFunction implements ComposeFunction3 {
   public final byte id;
   public final AdManager enabledFlow;
   public final MutableLiveData2 modifier;
   public final MutableLiveData2 stateFlow;

   public TextFieldIconFunction(AdManager enabledFlow, MutableLiveData2 modifier, MutableLiveData2 stateFlow, byte id) {
      this.id = id;
      this.enabledFlow = enabledFlow;
      this.modifier = modifier;
      this.stateFlow = stateFlow;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      byte id = this.id;
      UnitValue unit = UnitValue.INSTANCE;
      EmptyMarker empty = ComposerConstants.EMPTY;
      Namespace namespace = Namespace.INSTANCE;
      MutableLiveData2 stateFlow = this.stateFlow;
      MutableLiveData2 modifier = this.modifier;
      AdManager enabledFlow = this.enabledFlow;
      switch (id) {
         case 0: {
            ComposeContext context = (ComposeContext) composer;
            int flags = (Integer) changed;
            // Work may be skipped only when the masked flags equal exactly 16, as with flags 0x10
            // or 0x12; flags 0x11 sets bit 0 and must run. Bit 0 is also passed separately as
            // forceFlag.
            boolean shouldRun = (flags & 0x11) != 16;
            int forceFlag = flags & 1;
            ComposeContextImpl contextImpl = (ComposeContextImpl) context;
            if (contextImpl.shouldExecute(forceFlag, shouldRun)) {
               TextInputValue value = (TextInputValue) modifier.getValue();
               KeyboardSettings keyboardSettings = new KeyboardSettings(2, 1, 0, 122);
               // enabled is the negation of readBoolean on stateFlow, while the next argument is
               // stateFlow's raw value; that cast fails if the value is null or not a Boolean.
               boolean enabled = !Utils.readBoolean(stateFlow);
               boolean booleanValue = (Boolean) stateFlow.getValue();
               // Modifier chain: symmetric padding of 16 and 0, then the enabledFlow attachment,
               // then a full-width fill at fraction 1.0, then a per-side padding whose fourth
               // value is 16.
               Modifier3 fieldModifier = PaddingModifiers.paddingEach(SizeModifiers.fillWidthFraction(ModifierExtensions.attach(PaddingModifiers.paddingSymmetric(namespace, 16.0F, 0.0F, 2), enabledFlow), 1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7);
               boolean valueChanged = contextImpl.changed(modifier);
               Object remembered = contextImpl.rememberedValue();
               // The change handler is rebuilt only when the modifier state object changed or
               // nothing was remembered yet (the EMPTY sentinel); otherwise the same handler is
               // reused across recompositions.
               if (valueChanged || remembered == empty) {
                  remembered = new ActionHandler(modifier, (byte) 13);
                  contextImpl.updateRememberedValue(remembered);
               }

               DecoratedTextFieldKt.DecoratedTextField(value, (Callback1) remembered, fieldModifier, enabled, booleanValue, null, TextFieldTitles.titleTextStyle, null, null, null, false, null, keyboardSettings,
                     null, true, 0, 0, null, null, contextImpl, 1572864, 12582912, 8224672);
            } else {
               contextImpl.skipToGroupEnd();
            }
            return unit;
         }
         // Any other id uses PrintSettingsScreenKt.readBoolean, handler tag 18 and
         // CachedComposables.fieldLabel.
         default: {
            ComposeContext context = (ComposeContext) composer;
            int flags = (Integer) changed;
            boolean shouldRun = (flags & 0x11) != 16;
            int forceFlag = flags & 1;
            ComposeContextImpl contextImpl = (ComposeContextImpl) context;
            if (contextImpl.shouldExecute(forceFlag, shouldRun)) {
               TextInputValue value = (TextInputValue) modifier.getValue();
               KeyboardSettings keyboardSettings = new KeyboardSettings(2, 1, 0, 122);
               boolean enabled = !PrintSettingsScreenKt.readBoolean(stateFlow);
               boolean booleanValue = (Boolean) stateFlow.getValue();
               Modifier3 fieldModifier = PaddingModifiers.paddingEach(SizeModifiers.fillWidthFraction(ModifierExtensions.attach(PaddingModifiers.paddingSymmetric(namespace, 16.0F, 0.0F, 2), enabledFlow), 1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7);
               boolean valueChanged = contextImpl.changed(modifier);
               Object remembered = contextImpl.rememberedValue();
               if (valueChanged || remembered == empty) {
                  remembered = new ActionHandler(modifier, (byte) 18);
                  contextImpl.updateRememberedValue(remembered);
               }

               DecoratedTextFieldKt.DecoratedTextField(value, (Callback1) remembered, fieldModifier, enabled, booleanValue, null, CachedComposables.fieldLabel, null, null, null, false, null, keyboardSettings,
                     null, true, 0, 0, null, null, contextImpl, 1572864, 12582912, 8224672);
            } else {
               contextImpl.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
