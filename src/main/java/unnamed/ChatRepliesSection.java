/*
 * Renders the chat-replies panel. It reads the view model's chat-replies flag and a boolean from
 * Preferences.localFlag, then draws one surface that is full width, padded, rounded with a radius
 * of 28 and filled with the theme container color at 0.96 alpha. The surface's content is a
 * remembered lambda that holds the resources, the flag and the view model, and onDismiss goes to
 * the surface as its first argument.
 */
package unnamed;

import android.content.res.Resources;

import com.bridaren.app.mvvm.viewModel.PalViewModel;

public abstract class ChatRepliesSection {

    public static final StateRecordFactory smallTextStyle = new StateRecordFactory(new FontSpec((byte) 14), (byte) 0);
    public static final StateRecordFactory largeTextStyle = new StateRecordFactory(new FontSpec((byte) 15), (byte) 0);

    public static final void renderChatReplies(final PalViewModel palViewModel, final Modifier3 modifier, final Invokable onDismiss, Composer composer, int i) {
        // getClass on a null reference throws NullPointerException, so a null view model or
        // onDismiss fails here, before any composer call.
        palViewModel.getClass();
        onDismiss.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.d0(-2088160234);
        // Each argument adds one of two bit values to i: 4 or 2 for the view model, 32 or 16 for
        // the modifier, and 256 or 128 for onDismiss, depending on what the composer check
        // returns.
        int changed = i | (composerImpl.i(palViewModel) ? 4 : 2) | (composerImpl.g(modifier) ? 32 : 16) | (composerImpl.i(onDismiss) ? 256 : 128);
        // 147 masks bit 0 and the low bit of each pair, and 146 is 2+16+128. The comparison is
        // false only when all three checks gave their low value and bit 0 of i is clear, for
        // example i=0 with the values 2, 16 and 128.
        if (composerImpl.S(changed & 1, (changed & 147) != 146)) {
            Resources resources = (Resources) composerImpl.k(LocalContextKey.LocalThird);
            final boolean booleanValue = ((Boolean) ((MutableState) palViewModel.getChatReplies().state).getValue()).booleanValue();
            boolean booleanValue2 = ((Boolean) composerImpl.k(Preferences.localFlag)).booleanValue();
            Modifier3 fullWidth = Effects.fillWidth(modifier, 1.0f);
            DefaultsHolder3.defaultValue.getClass();
            // Shifting right by 6 moves onDismiss's 256 or 128 down to 4 or 2, and the mask 14
            // keeps only those bits. 12582912 is then ORed in as a fixed flag.
            SurfaceComposable.render(onDismiss, Delay.padded(fullWidth, ComposeNodeOps.mediumSpacing), booleanValue2, CenterAlignment.rounded(28.0f), ItemKey.withAlpha(0.96f, ((ThemeColors) composerImpl.k(ColorResolver.localThemeColors)).containerColor), 0L, 0.0f, 8.0f, null, null, ComposableLambdaFactory.remember(1129027947, new CoroutineDeduplicateInterceptor2(resources, booleanValue, palViewModel, (byte) 3), composerImpl), composerImpl, ((changed >> 6) & 14) | 12582912, 864);
        } else {
            composerImpl.V();
        }
        RecomposeScope u = composerImpl.u();
        // When the composer returns a scope, it gets a ComposeLambda5 that captures the original i
        // and all three arguments.
        if (u != null) {
            u.d = new ComposeLambda5((byte) 21, i, palViewModel, modifier, onDismiss);
        }
    }
}
