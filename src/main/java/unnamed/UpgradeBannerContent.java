/*
 * A composable-lambda class whose kind picks one of three bodies: kind 0 draws an action label
 * read from JSON, a fixed gap and an action icon; kind 1 shows a message through
 * MessageDispatcher; any other kind renders a sized SurfaceBox with remembered pointer handling
 * around a ContentLambda2. The json and resources fields are typed Object so each kind can store
 * different captures, and invoke casts them to what its body expects.
 */
package unnamed;

import android.content.res.Resources;

import com.bridaren.app.R;

import org.json.JSONObject;

public final class UpgradeBannerContent implements ComposeFunction3 {
    public final byte kind;

    public final Object json;
    public final Object resources;
    public final boolean isMember;

    /**
     * Fixes kind 0 and stores the JSONObject and Resources that the label body reads.
     */
    public UpgradeBannerContent(JSONObject json, boolean z, Resources resources) {
        this.kind = 0;
        this.json = json;
        this.isMember = z;
        this.resources = resources;
    }

    public UpgradeBannerContent(Object json, Object resources, boolean isMember, byte kind) {
        this.kind = kind;
        this.json = json;
        this.resources = resources;
        this.isMember = isMember;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        switch (kind) {
            case 0:
                ModifierTransform moduleControl = (ModifierTransform) obj;
                ComposeContext composem = (ComposeContext) obj1;
                int moduleIndex = ((Number) obj2).intValue();
                moduleControl.getClass();
                boolean i = true;
                // The changed flags decide whether the body runs: when the bits masked by 17 equal
                // 16 the second argument to shouldExecute is false, and a false result skips the
                // whole group.
                if ((moduleIndex & 17) == 16) {
                    i = false;
                }
                ComposeContextImpl state = (ComposeContextImpl) composem;
                if (state.shouldExecute(moduleIndex & 1, i)) {
                    JSONObject json = (JSONObject) this.json;
                    // Non-members get the upgrade string and members the claim string; it is
                    // passed as the default for the actionLabel lookup.
                    String string = ((Resources) this.resources).getString(!this.isMember ? R.string.pal_upgrade_membership : R.string.pal_claim);
                    string.getClass();
                    String tag = Helpers.optStringOrDefault(json, "actionLabel", string);
                    tag.getClass();
                    TextComposable.render(tag, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, state, 0, 0, 262142);
                    LockBase.space(state, Effects.width(Colors.EMPTY, 8.0f));
                    ImageComposable.icon(IconDefaults.ACTION, null, Effects.size(Colors.EMPTY, 18.0f), 0L, state, 432, 8);
                } else {
                    state.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;

            case 1:
                ModelHolder moduleControl2 = (ModelHolder) obj;
                ComposeContext composem2 = (ComposeContext) obj1;
                int i2 = ((Number) obj2).intValue();
                EventSender eventSender = (EventSender) this.json;
                SenderCallback senderCallback = (SenderCallback) this.resources;
                // Here json holds the EventSender, resources the SenderCallback, and isMember is
                // forwarded as a flag; the first invoke argument is not used.
                MessageDispatcher.INSTANCE.show(eventSender, null, senderCallback, this.isMember, 0L, composem2, 196608);
                return UnitResult.INSTANCE;

            default:
                FontResolver moduleIndex2 = (FontResolver) obj;
                ComposeContext composem3 = (ComposeContext) obj1;
                int i3 = ((Number) obj2).intValue();
                Modifier3 b = Effects.size(Colors.EMPTY, Helpers.maxCornerRadius);
                ComposeContextImpl state3 = (ComposeContextImpl) composem3;
                // The pointer handler is created once and stored in the composition, so
                // recompositions reuse the same FunctionDispatcher instead of allocating a new
                // one.
                Object remembered = state3.rememberedValue();
                if (remembered == ComposerConstants.EMPTY) {
                    remembered = new FunctionDispatcher((byte) 11);
                    state3.updateRememberedValue(remembered);
                }
                // The pointer modifier gets false and the remembered handler; the content receives
                // json as a ModelScope, the incoming FontResolver, resources as a ThemeHolder, and
                // isMember.
                SurfaceBox.render(PointerModifiers.apply(b, false, (UnaryFunction) remembered), SurfaceBox.DEFAULT_STYLE, ComposableLambdaFactory.create(-99063847, new ContentLambda2((ModelScope) this.json, moduleIndex2, (ThemeHolder) this.resources, this.isMember), state3), state3, 432);
                return UnitResult.INSTANCE;
        }
    }
}
