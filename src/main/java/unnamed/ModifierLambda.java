package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Modifier blocks without captures; kind 22 is the media strip's layer (clipped to its bounds),
 * kind 23 its semantics (none of its own).
 */
public final class ModifierLambda implements Function1 {
    public final byte kind;

    public ModifierLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (kind) {
            case 22:
                ((GraphicsLayerScope) receiver).setClip(true);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
