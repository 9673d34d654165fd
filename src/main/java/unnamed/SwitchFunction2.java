/*
 * A two-argument function whose behavior is picked by kind. The kinds cover a fixed animation
 * spec, a PostExit check, a text style per level, four reads of composition locals, and a web view
 * state map for any other kind.
 */
package unnamed;

import android.os.Bundle;
import android.webkit.WebView;

public final class SwitchFunction2 extends LambdaBase implements Function2 {
    /**
     * Each constant fixes a kind from 0 to 6 with arity 2. The default branch is reached only by
     * instances built with another kind.
     */
    public static final SwitchFunction2
        DEFAULT_SPEC = new SwitchFunction2((byte) 0, 2),
        SHORT_SPEC = new SwitchFunction2((byte) 1, 2),
        MEDIUM_SPEC = new SwitchFunction2((byte) 2, 2),
        LONG_SPEC = new SwitchFunction2((byte) 3, 2),
        EXTRA_LONG_SPEC = new SwitchFunction2((byte) 4, 2),
        FADE_SPEC = new SwitchFunction2((byte) 5, 2),
        COLOR_SPEC = new SwitchFunction2((byte) 6, 2);

    public final byte kind;

    public SwitchFunction2(byte index, int arity)
    {
        super(arity);
        kind = index;
    }

    @Override public final Object
    invoke(Object obj, Object obj2)
    {
        boolean b = true;
        Object f = null;
        switch(kind){
            case 0:
                long k1 = ((PackedIntPair) obj).packed;
                long k2 = ((PackedIntPair) obj2).packed;
                final Token defaultToken = TokenDefaults.DEFAULT;
                // Builds the spec from fixed arguments on every call, whatever the inputs.
                return DividerComposable.animationSpec(0.0f, 400.0f, new PackedIntPair(4294967297L), 1);
            case 1:
                // True only when both arguments are the same object and that object is PostExit.
                if(obj != obj2 || obj2 != TransitionPhase.PostExit)
                    b = false;
                return b;
            case 2:
                // Levels 0 to 4 use packed values 36, 26, 22, 20 and 18, and all are bold. Levels
                // 2 and 4 take bar's color at 0.7 alpha, and level 3 adds FontStyle(1). Level 5
                // uses 0L with the color at 0.5 alpha. Any other level returns bar itself.
                int titleFontSize = ((Number) obj).intValue();
                final BoxScope bar = (BoxScope) obj2;
                bar.getClass();
                long key1 = 0;
                if(titleFontSize != 0){
                    if(titleFontSize != 1) {
                        if(titleFontSize != 2) {
                            if(titleFontSize != 3) {
                                if(titleFontSize != 4) {
                                    if(titleFontSize != 5) {
                                        f = bar;
                                        // break skips the style building and falls through to the
                                        // final return f.
                                        break;
                                    }
                                    f = new BoxScope(ColorUtils.withAlpha(0.5f, bar.getColor()), 0L, FontWeight.Bold, null, 16777210);
                                }else{
                                    key1 = ComposeNodeOps.packInt(18);
                                    f = new BoxScope(ColorUtils.withAlpha(0.7f, bar.getColor()), key1, FontWeight.Bold, null, 16777208);
                                }
                            }else {
                                key1 = ComposeNodeOps.packInt(20);
                                // Levels 0, 1 and 3 pass 0 as the color instead of deriving it
                                // from bar.
                                f = new BoxScope(0, key1, FontWeight.Bold, new FontStyle(1), 16777201);
                            }
                        }else {
                            key1 = ComposeNodeOps.packInt(22);
                            f = new BoxScope(ColorUtils.withAlpha(0.7f, bar.getColor()), key1, FontWeight.Bold, null, 16777208);
                        }
                    } else {
                        key1 = ComposeNodeOps.packInt(26);
                        f = new BoxScope(0, key1, FontWeight.Bold, null, 16777209);                    
                    }
                }
                else {
                    key1 = ComposeNodeOps.packInt(36);
                    f = new BoxScope(0, key1, FontWeight.Bold, null, 16777209);                
                }
                break;
            case 3:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl bar01 = (ComposerImpl) composer;
                // Each locals branch wraps its consume call in a group with its own fixed key,
                // closing it with endGroup(false) before returning. Start and end must stay
                // paired.
                bar01.startGroup(-1935155269);
                f = (BoxScope) bar01.consume(TextComposable.DefaultTextStyle);
                bar01.endGroup(false);
                return f;
            case 4:
                Composer bar02 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl bar03 = (ComposerImpl) bar02;
                bar03.startGroup(659794844);
                // If the local holds another type, this cast throws ClassCastException.
                f = (ColorUtils) bar03.consume(ColorLocals.contentColor);
                bar03.endGroup(false);
                return f;
            case 5:
                Composer bar04 = (Composer) obj;
                ((Number)obj2).intValue();
                bar03 = (ComposerImpl) bar04;
                bar03.startGroup(-333154667);
                f = (BoxScope) bar03.consume(ComposableContentFactory.textStyleLocal);
                bar03.endGroup(false);
                return f;
            case 6:
                Composer bar05 = (Composer) obj;
                ((Number)obj2).intValue();
                bar03 = (ComposerImpl) bar05;
                bar03.startGroup(1457540156);
                f = (ColorUtils) bar03.consume(ComposableContentFactory.colorLocal);
                bar03.endGroup(false);
                return f;
            default:
                // Saves a web view screen into a map with keys pagetitle, lastloaded and bundle.
                // The title and last-loaded values come straight from state and may be null.
                StateSaverScope key0 = (StateSaverScope) obj;
                ViewState bar0 = (ViewState) obj2;
                key0.getClass();
                bar0.getClass();
                Bundle bundle0 = new Bundle();
                WebView webView = (WebView) ((MutableState) bar0.webView).getValue();
                if (webView != null) {
                    // With no web view, the bundle stays empty but is still stored.
                    webView.saveState(bundle0);
                }
                return MapUtils.mapOf(new Pair2[]{new Pair2("pagetitle", (String) ((MutableState) bar0.pageTitle).getValue()), new Pair2("lastloaded", (String) ((MutableState) bar0.lastLoaded).getValue()), new Pair2("bundle", bundle0)});
        }
        return f;
    }
}
