/*
 * Three composable bodies that share one auth view model, chosen by kind: kind 0 draws account
 * content, kind 1 the account header, and any other kind a profile photo image. Each branch casts
 * its three arguments to a scope, a composer and changed flags, and runs its body only when the
 * composer's shouldRun allows it; otherwise it skips the remaining content.
 */
package unnamed;

public final class ProfilePhotoComposable implements Function3 {
    public final AuthStateFlow viewModel;
    public final byte kind;

    public ProfilePhotoComposable(AuthStateFlow authStateFlow, byte kind) {
        this.kind = kind;
        this.viewModel = authStateFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                TabState tabState = (TabState) obj;
                ComposeComposer composeComposer = (ComposeComposer) obj2;
                int changed = ((Integer) obj3).intValue();
                // The scope argument is only null-checked.
                tabState.getClass();
                ComposeComposerImpl composer = (ComposeComposerImpl) composeComposer;
                // shouldRun receives bit 0 of changed, plus whether changed & 17 differs from 16.
                // For example, changed 16 passes false and changed 17 passes true.
                if (composer.shouldRun(changed & 1, (changed & 17) != 16)) {
                    BitmapLoader.accountContent(this.viewModel, composer, 0);
                } else {
                    composer.skipRemaining();
                }
                break;
            case 1:
                TabState tabState2 = (TabState) obj;
                ComposeComposer composeComposer2 = (ComposeComposer) obj2;
                int changed2 = ((Integer) obj3).intValue();
                tabState2.getClass();
                ComposeComposerImpl composer2 = (ComposeComposerImpl) composeComposer2;
                if (composer2.shouldRun(changed2 & 1, (changed2 & 17) != 16)) {
                    BitmapLoader.accountHeader(this.viewModel, composer2, 0);
                } else {
                    composer2.skipRemaining();
                }
                break;
            default:
                DrawScope2 drawScope2 = (DrawScope2) obj;
                ComposeComposer composeComposer3 = (ComposeComposer) obj2;
                int changed3 = ((Integer) obj3).intValue();
                drawScope2.getClass();
                ComposeComposerImpl composer3 = (ComposeComposerImpl) composeComposer3;
                if (composer3.shouldRun(changed3 & 1, (changed3 & 17) != 16)) {
                    // Shows the view model's photo URL labeled Profile photo, sized 48 with one
                    // padding value of 16, and clipped with BorderWidth.DEFAULT.
                    RemoteImage.show(this.viewModel.getPhotoUrl2(), "Profile photo", BitmapLoader.clip(ModifierFactory.size(PaddingModifiers.padding(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 16.0f, 0.0f, 11), 48.0f), BorderWidth.DEFAULT), null, ImageColorFilter.DEFAULT, composer3, 1572912, 4024);
                } else {
                    composer3.skipRemaining();
                }
                break;
        }
        return unit;
    }
}
