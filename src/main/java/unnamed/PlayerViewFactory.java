/*
 * Creates or rebinds player views for one ExoPlayer, with kind choosing what each invoke() call
 * does. Kinds 0 and 3 take a Context and build a new PlayerView wired to the player: kind 0 has no
 * controls and a custom subtitle style, and kind 3 has controls, a subtitle button and a black
 * shutter. Kind 1 and every unlisted kind take an existing PlayerView, attach the player and
 * return Unit, while kind 2 returns a PlayerDisposable for the player.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.SubtitleView;

public final class PlayerViewFactory implements Function1
{
    public final byte kind;
    public final ExoPlayer player;

    public PlayerViewFactory(final ExoPlayer player, final byte kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final ExoPlayer player = this.player;
        switch (kind) {
            case 0: {
                final Context ctx = (Context)o;
                // getClass() acts as a null check, so a null Context throws NullPointerException
                // here rather than inside the view constructor.
                ctx.getClass();
                final PlayerView view = new PlayerView(ctx);
                view.setPlayer(player);
                view.setUseController(false);
                // B is read after setUseController(false), and its f() is called only when B is
                // non-null.
                final ControllerView controller = view.B;
                if (controller != null) {
                    controller.f();
                }
                view.setResizeMode(0);
                final SubtitleView subtitleView = view.getSubtitleView();
                if (subtitleView != null) {
                    final AssetManager assets = ctx.getAssets();
                    final Typeface defaultTypeface = FontFamilies.a;
                    // The typeface is loaded from assets again on every kind-0 call. The style
                    // then passes -1 and -16777216, which are opaque white and opaque black as
                    // ARGB ints, as its first two colors.
                    final Typeface asset = Typeface.createFromAsset(assets, "typeface/GothamRndSSm-Medium.otf");
                    final CaptionStyleCompat compat = new CaptionStyleCompat(-1, -16777216, 0, 0, -1, asset);
                    subtitleView.setStyle(compat);
                }
                return view;
            }

            case 1: {
                ((PlayerView)o).setPlayer(player);
                return instance;
            }

            // The CoroutineScopeHolder is only null-checked; the returned PlayerDisposable
            // receives the player and code 13.
            case 2: {
                ((CoroutineScopeHolder)o).getClass();
                return new PlayerDisposable(player, (byte) 13);
            }

            case 3: {
                final Context ctx2 = (Context)o;
                ctx2.getClass();
                final PlayerView view2 = new PlayerView(ctx2);
                view2.setPlayer(player);
                view2.setUseController(true);
                view2.setResizeMode(0);
                view2.setShowSubtitleButton(true);
                // -16777216 is 0xFF000000, which is opaque black.
                view2.setShutterBackgroundColor(-16777216);
                return view2;
            }

            // Any kind not listed above lands here and does the same as kind 1.
            default: {
                ((PlayerView)o).setPlayer(player);
                return instance;
            }
        }
    }
}
