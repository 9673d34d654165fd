/*
 * Composable lambda with two kinds: kind 0 renders an avatar label from name and description with
 * fresh update flags, and kind 1 loads a webp reaction image named by name from the app's assets
 * at size 36, skipping its group when the composer says so.
 */
package unnamed;

public final class ReactionPainter implements Function2 {
    public final byte kind;
    public final String name;
    public final String description;

    /**
     * The int argument is not stored, and this constructor always selects kind 0.
     */
    public ReactionPainter(int i, String name, String description) {
        this.kind = 0;
        this.name = name;
        this.description = description;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposeComposer composeComposer = (ComposeComposer) obj;
        Integer integer = (Integer) obj2;
        switch (this.kind) {
            case 0: {
                // Kind 0 ignores the incoming Integer and passes flags built from 1.
                int flags = ScopeInvalidated.updateFlags(1);
                CoachComponents.AvatarLabel(this.name, this.description, composeComposer, flags);
                return UnitValue.INSTANCE;
            }
            default: {
                int intValue = integer;
                // The low two bits decide: a value of 2 asks to skip, and with 3, 3 & 3 is 3, so
                // the body runs if the composer agrees.
                boolean shouldRun = (intValue & 3) != 2;
                int changed = intValue & 1;
                Composer composer = (Composer) composeComposer;
                if (composer.shouldExecute(changed, shouldRun)) {
                    String path = Strings.concat("file:///android_asset/pal/reactions/", this.name, ".webp");
                    ModifierElement modifier = ModifierFactory.size(Modifier2.EMPTY, 36.0f);
                    AsyncImageKt.AsyncImage(path, this.description, modifier, null, 0.0f, null, composer, 384, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Selects kind 1, the asset image branch.
     */
    public ReactionPainter(String name, String description) {
        this.kind = 1;
        this.name = name;
        this.description = description;
    }
}
