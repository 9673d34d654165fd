/*
 * Supplies a key-event modifier for a text field from inside composition. The typed invoke
 * remembers a FloatValueHolder2 and a KeyCommandMapping across recompositions, builds a
 * KeyEventProcessor from them and the captured field state, and remembers a method reference to
 * that processor's process method, which is attached through ChannelHelper.onKeyEvent. The generic
 * three-argument invoke unboxes its arguments and delegates to the typed one.
 */
package unnamed;

public final class ProcessKeyEventContent implements ComposeFunction3 {
   public final TextInputState layoutHolder;
   public final TextSelectionManager editorState;
   public final TextFieldValueWrapper textValue;
   public final boolean readOnly;
   public final boolean singleLine;
   public final OffsetTranslator layoutResult;
   public final ScrollerState scrollState;
   public final UnaryFunction onValueChange;
   public final int flags;

   public ProcessKeyEventContent(TextInputState layoutHolder, TextSelectionManager editorState, TextFieldValueWrapper textValue, boolean readOnly, boolean singleLine, OffsetTranslator layoutResult, ScrollerState scrollState, UnaryFunction onValueChange, int flags) {
      this.layoutHolder = layoutHolder;
      this.editorState = editorState;
      this.textValue = textValue;
      this.readOnly = readOnly;
      this.singleLine = singleLine;
      this.layoutResult = layoutResult;
      this.scrollState = scrollState;
      this.onValueChange = onValueChange;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object modifier, Object composer, Object changed) {
      return this.invoke((Modifier3) modifier, (ComposerHandle) composer, ((Integer) changed).intValue());
   }

   /**
    * The incoming modifier is not used, because the result is built on Colors.DEFAULT. The replace
    * group opened first must be closed by the endGroup before the return.
    */
   public final Modifier3 invoke(Modifier3 modifier, ComposerHandle composerHandle, int changed) {
      ComposerRuntime composer = (ComposerRuntime) composerHandle;
      composer.startReplaceGroup(851809892);
      // These two remembered objects keep their identity between recompositions, so the state they
      // hold survives while the processor around them is recreated.
      Object value = composer.rememberedValue();
      ByteConfig empty = ComposerConstants.EMPTY;
      if (value == empty) {
         value = new FloatValueHolder2();
         composer.updateRememberedValue(value);
      }

      FloatValueHolder2 holder = (FloatValueHolder2) value;
      value = composer.rememberedValue();
      if (value == empty) {
         value = new KeyCommandMapping();
         composer.updateRememberedValue(value);
      }

      KeyCommandMapping keyMapping = (KeyCommandMapping) value;
      KeyEventProcessor processor = new KeyEventProcessor(this.layoutHolder, this.editorState, this.textValue, this.readOnly, this.singleLine, holder, this.layoutResult, this.scrollState, keyMapping, this.onValueChange, this.flags);
      // processor is a new object on each call, and the reference is rebuilt whenever
      // changedInstance reports a difference from the stored one.
      boolean processorChanged = composer.changedInstance(processor);
      Object callback = composer.rememberedValue();
      if (processorChanged || callback == empty) {
         MethodReference reference = new MethodReference(1, processor, KeyEventProcessor.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, (byte) 8);
         composer.updateRememberedValue(reference);
         callback = reference;
      }

      UnaryFunction onKey = (UnaryFunction) (CallableRef) callback;
      Modifier3 result = ChannelHelper.onKeyEvent(Colors.DEFAULT, onKey);
      composer.endGroup(false);
      return result;
   }
}
