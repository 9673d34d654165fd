/*
 * Zero-argument providers of fixed default values, with one shared instance per kind. invoke
 * switches on kind. Most kinds build a fresh object on each call: a main-looper Handler, animation
 * specs, an ItemKey, a style list or a StylePair. The others return shared constants or null, or
 * throw.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class DefaultProviders extends ComposableLambdaBase implements Invokable {
    /**
     * Chooses the branch of invoke. The constants below use values 0 to 13, and any other value
     * falls to the default branch, which returns IntBox(3).
     */
    public final byte kind;
    public static final DefaultProviders NULL_VALUE = new DefaultProviders((byte)0, 0);
    public static final DefaultProviders MAIN_HANDLER = new DefaultProviders((byte)1, 0);
    public static final DefaultProviders TRUE_VALUE = new DefaultProviders((byte)2, 0);
    public static final DefaultProviders ZERO_VALUE = new DefaultProviders((byte)3, 0);
    public static final DefaultProviders MISSING_LINK_HANDLER = new DefaultProviders((byte)4, 0);
    public static final DefaultProviders REVERSE_ANIMATION = new DefaultProviders((byte)5, 0);
    public static final DefaultProviders RESTART_ANIMATION = new DefaultProviders((byte)6, 0);
    public static final DefaultProviders FALSE_VALUE = new DefaultProviders((byte)7, 0);
    public static final DefaultProviders TIME_ORIGIN = new DefaultProviders((byte)8, 0);
    public static final DefaultProviders BOX_SCOPE_DEFAULT = new DefaultProviders((byte)9, 0);
    public static final DefaultProviders TYPE_LIST = new DefaultProviders((byte)10, 0);
    public static final DefaultProviders CONTENT_DEFAULT = new DefaultProviders((byte)11, 0);
    public static final DefaultProviders PAIR_DEFAULT = new DefaultProviders((byte)12, 0);
    public static final DefaultProviders EMPTY_VALUE = new DefaultProviders((byte)13, 0);

    /**
     * Arity goes to ComposableLambdaBase; every constant here passes 0.
     */
    public DefaultProviders(byte kind, int arity) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 13 both yield null.
            case 0:
                return null;
            case 1:
                // A new Handler bound to the main looper is created on every call rather than
                // cached.
                return new Handler(Looper.getMainLooper());
            case 2:
                return Boolean.TRUE;
            case 3:
                return 0;
            case 4:
                // Kind 4 is for a provider that must be replaced before use, because invoking it
                // always throws.
                throw new IllegalStateException("OnLinkClicked is not provided");
            case 5:
                // Kinds 5 and 6 both wrap a tween in a repeating spec. They differ in the first
                // tween argument (600 versus 1700) and in whether the repeat reverses or restarts.
                return AnimationSpecs.repeatingSpec(AnimationSpecs.tweenSpec(600, 200, null, 4), AnimationRepeat.Reverse, 0L, 4);
            case 6:
                return AnimationSpecs.repeatingSpec(AnimationSpecs.tweenSpec(1700, 200, null, 4), AnimationRepeat.Restart, 0L, 4);
            case 7:
                return Boolean.FALSE;
            case 8:
                long defaultValue = ItemKey.defaultValue;
                return new ItemKey(defaultValue);
            case 9:
                return BoxScope.DEFAULT;
            case 10:
                // Seven style options, in this order, wrapped by listOf.
                TextStyleOption[] styles = new TextStyleOption[]{BoldStyle.BOLD, ItalicStyle.ITALIC, UnderlineStyle.UNDERLINE, StrikethroughSpan.STRIKETHROUGH, SubscriptStyle.SUBSCRIPT, SuperscriptUnit.SUPERSCRIPT, CodeStyle.CODE};
                return ComposableHelpers.listOf(styles);
            case 11:
                return SlotRenderArgs.DEFAULT;
            case 12:
                return new StylePair(ThemeDefaults.primary, CryptoKeys.primaryKey, ThemeDefaults.secondary, CryptoKeys.secondaryKey);
            case 13:
                return null;
            default:
                return new IntBox(3);
        }
    }
}
