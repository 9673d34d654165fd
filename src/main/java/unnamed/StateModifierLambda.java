/*
 * A three-argument function that builds a clickable modifier with indication. Its second argument
 * is the composer, from which it reuses a remembered interaction source or creates one. It applies
 * the indication to an empty modifier and chains a clickable element that carries the stored
 * state, enabled flag, role and click action. The first and third arguments are ignored.
 */
package unnamed;

  public final class StateModifierLambda implements Function3 {
    public final Indication indication;

    public final ClickState state;

    public final boolean enabled;

    public final SemanticRole role;

    public final Invokable onClick;

    public StateModifierLambda(Indication indication, ClickState state, boolean enabled, SemanticRole role, Invokable onClick) {
      this.indication = indication;
      this.state = state;
      this.enabled = enabled;
      this.role = role;
      this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
      ComposerImpl composer = (ComposerImpl) object2;
      // The group start and end must stay paired around the remembered read so slot positions line
      // up across recompositions.
      composer.startGroup(-1525724089);
      Object remembered = composer.rememberedValue();
      InteractionSource interactionSource =
          (InteractionSource) (remembered == ComposerSlots.EMPTY ? InteractionSources.create(composer) : remembered);
      UiModifier indicated = IndicationModifiers.indication(EmptyModifier.INSTANCE, interactionSource, this.indication);
      UiModifier result = indicated.then(
          new ClickableNodeElement(this.state, interactionSource, null, this.enabled, this.role, this.onClick));
      composer.endGroup(false);
      return result;
    }
  }
