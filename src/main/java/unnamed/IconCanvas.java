/*
 * Composable drawing helpers for a badge and a fixed-size icon, written against the composer's
 * group and dirty-flag protocol. Each function opens a group, records in a bit mask which inputs
 * changed, and skips its body when nothing relevant changed. On exit it installs a restart block
 * that re-invokes the function with the same arguments. The shared iconWidth sets the icon's width
 * beside a 25-unit height.
 */
package unnamed;

public abstract class IconCanvas {
    public static final float iconWidth;

    static {
        // With a size of 25 the width is 50 / 2.4142137, about 20.71.
        float size = 25.0f;
        iconWidth = (size + size) / 2.4142137f;
    }

    public static final void drawBadge(BadgeContent content, Modifier3 modifier, long color, Composer composer, int changed) {
        int flagBits;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        int dirty = changed | 0x80;
        composerImpl.startGroup(1776202187);
        if(composerImpl.changed(content)) {
            flagBits = 4;
        }
        else {
            flagBits = 2;
        }

        dirty |= flagBits;
        if(composerImpl.changed(modifier)) {
            flagBits = 0x20;
        }
        else {
            flagBits = 16;
        }

        dirty |= flagBits;
        // Bit 4 or 2 records whether content changed, and bit 0x20 or 16 whether the modifier did.
        // With both unchanged and bit 0 of changed clear, dirty & 0x93 equals 0x92, so the second
        // argument is false.
        if(composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 0x92)) {
            composerImpl.startDefaults();
            if((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty &= ~0x380;
            }
            else {
                dirty &= ~0x380;
                // When defaults are recomputed, the colour argument is replaced by a fixed value.
                color = 9205357640488583168L;
            }

            composerImpl.endDefaults();
            int contentFlags = dirty & 14;
            // The semantics function is rebuilt only when content changed or nothing is remembered
            // yet, so otherwise it is reused across recompositions.
            int contentChanged = contentFlags == 4 ? 1 : 0;
            Object semantics = composerImpl.rememberedValue();
            if(contentChanged != 0 || semantics == ComposerConstants.Empty) {
                semantics = new ActionFunction(content, ((byte)7));
                composerImpl.updateRememberedValue(semantics);
            }

            contentFlags = contentFlags | 0x1B0;
            Dispatchers.dispatch(content, ShapeTokens.shape, ComposableLambdaFactory.composableLambda(-1653527038, new BadgeLambda(color, ModifierUtils.makeModifier(modifier, false, ((Function1)semantics)), ((byte)0)), composerImpl), composerImpl, contentFlags);
        }
        else {
            composerImpl.skipToGroupEnd();
        }

        RecomposeScope scope = composerImpl.endRestartGroup();
        if(scope != null) {
            // The restart block captures the original arguments so the scope can rerun this
            // function.
            scope.block = new DispatchFunction(content, modifier, color, changed);
        }
    }

    public static final void drawIconWithContentColor(Modifier3 modifier, Composer composer, int changed, int defaults) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startGroup(694251107);
        int modifierDefault = defaults & 1;
        // A defaulted modifier sets bits 6 as if unchanged and is replaced by Colors.Default
        // inside the body.
        if(modifierDefault != 0) {
            dirty = changed | 6;
        }
        else if(composerImpl.changed(modifier)) {
            dirty = 4 | changed;
        }
        else {
            dirty = 2 | changed;
        }

        if(composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if(modifierDefault != 0) {
                modifier = Colors.Default;
            }

            Modifier3 sized = ModifierFactory.size(modifier, IconCanvas.iconWidth, 25f);
            // The tint is read from the current content-colour local each time the body runs.
            long contentColor = ((ContentColor)composerImpl.consume(IconLocals.contentColor)).value;
            LockBase.emit(composerImpl, RegistryFactory.then(sized, new IconTint(contentColor, ((byte)0))));
        }
        else {
            composerImpl.skipToGroupEnd();
        }

        RecomposeScope scope = composerImpl.endRestartGroup();
        if(scope != null) {
            scope.block = new IconCanvasLambda(modifier, changed, defaults, ((byte)0));
        }
    }
}
