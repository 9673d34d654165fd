/*
 * Draws one settings link row chosen by the kind byte fixed at construction; invoke is called with
 * the row scope, the composer and an int of change flags. Each branch passes the flags to
 * composerImpl.S. When that returns true, the branch reads an action from composerImpl.P, builds a
 * new LinkAction for its kind when needed, and passes title, optional handle, icon and action to
 * SettingsUiKt.SettingsLinkItem; when it returns false, only composerImpl.V is called. Kinds 0 to
 * 8 have their own rows, and every other byte value falls to the default row. Each branch returns
 * ie9.a.
 */
package unnamed;

import android.content.Context;

import com.bridaren.app.R;

public final class SocialLinkItem implements ComposeFunction3
{
    /**
     * The switch selector: values 0 to 8 pick their own row, and any other value, negatives
     * included, gives the default row.
     */
    public final byte kind;
    /**
     * Passed to each LinkAction built here and to composerImpl.i, whose result decides, together
     * with the EMPTY check, whether a new action is built.
     */
    public final Context context;

    public SocialLinkItem(Context context, byte k)
    {
        kind = k;
        this.context = context;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3)
    {
        // Fields are copied to locals before the switch; each branch reads only these locals and
        // the three arguments.
        byte kind = this.kind;
        Context context = this.context;
        // The single return value of every branch, whether or not a row is drawn.
        ie9 output = ie9.a;
        // Compared by identity with composerImpl.P's result; a match forces a new LinkAction even
        // when composerImpl.i returns false.
        Object local = ComposerConstants.EMPTY;

        // kind selects which settings link row is drawn
        switch (kind)
        {
            case 0:
            {
                // The arguments are cast before any composer call, so a wrong type throws
                // ClassCastException, and a null o3 throws NullPointerException when it is unboxed
                // to int.
                TabState $this$SettingsLinkItem_u24default = (TabState) o1;
                id1 $composer = (id1) o2;
                int $changed = (Integer) o3;
                // getClass() throws NullPointerException on a null scope; the scope is not used
                // anywhere else in the branch.
                $this$SettingsLinkItem_u24default.getClass();
                rc3 composerImpl = (rc3) $composer;

                // The second argument is false only when bit 4 of changed is set and bit 0 is
                // clear: 16 & 0x11 = 16 gives false, while changed 17 gives 17 and changed 0 gives
                // 0, both true. Bit 0 alone is passed as the first argument.
                if (composerImpl.S($changed & 1, ($changed & 0x11) != 16))
                {
                    // reuse the remembered click action unless the context changed
                    boolean contextChanged = composerImpl.i(context);
                    Object action = composerImpl.P();
                    // composerImpl.i runs on every pass, before the EMPTY test, because its result
                    // is taken into a local first and not inside the || expression.
                    if (contextChanged || action == local)
                    {
                        // Kind 0 builds LinkAction code 24; across the ten branches the codes 17
                        // to 26 are each used exactly once.
                        action = new LinkAction(context, (byte) 24);
                        // The new action goes to composerImpl.l0 and is also used directly for
                        // this row's click.
                        composerImpl.l0(action);
                    }
                    // Literal-title shape: a fixed title and handle, a null Integer icon, a
                    // ContextUtil icon as the tenth argument and trailing ints 805330998, 0, 1516.
                    // Kinds 1, 2, 7, 8 and the default use the same shape.
                    SettingsUiKt.SettingsLinkItem("X", "@samplediary",
                            null, false, true, false, false, false,
                            null, ContextUtil.xIcon, null,
                            (Invokable) action,
                            composerImpl, 805330998, 0, 1516);
                }
                else
                {
                    // Reached only when composerImpl.S returns false; no action is read or built
                    // and no row function is called.
                    composerImpl.V();
                }
                return output;
            }

            // Kind 1 repeats kind 0's steps with its own title, handle and ContextUtil icon, and
            // with action code 23.
            case 1:
            {
                TabState $this$SettingsLinkItem_u24default = (TabState) o1;
                id1 $composer = (id1) o2;
                int $changed = (Integer) o3;
                $this$SettingsLinkItem_u24default.getClass();
                rc3 composerImpl = (rc3) $composer;

                if (composerImpl.S($changed & 1, ($changed & 0x11) != 16))
                {
                    boolean contextChanged = composerImpl.i(context);
                    Object action = composerImpl.P();
                    if (contextChanged || action == local)
                    {
                        action = new LinkAction(context, (byte) 23);
                        composerImpl.l0(action);
                    }
                    SettingsUiKt.SettingsLinkItem("TikTok", "@sample.diary", null,
                            false, true, false, false, false, null,
                            ContextUtil.tikTokIcon, null,
                            (Invokable) action,
                            composerImpl, 805330998, 0, 1516);
                }
                else
                {
                    composerImpl.V();
                }
                return output;
            }

            // Kind 2 follows the same literal-title shape, with action code 25.
            case 2:
            {
                TabState $this$SettingsLinkItem_u24default = (TabState) o1;
                id1 $composer = (id1) o2;
                int $changed = (Integer) o3;
                $this$SettingsLinkItem_u24default.getClass();
                rc3 composerImpl = (rc3) $composer;

                if (composerImpl.S($changed & 1, ($changed & 0x11) != 16))
                {
                    boolean contextChanged = composerImpl.i(context);
                    Object action = composerImpl.P();
                    if (contextChanged || action == local)
                    {
                        action = new LinkAction(context, (byte) 25);
                        composerImpl.l0(action);
                    }
                    SettingsUiKt.SettingsLinkItem("Pinterest", "@diaryhub", null,
                            false, true, false, false, false, null,
                            ContextUtil.pinterestIcon, null,
                            (Invokable) action,
                            composerImpl, 805330998, 0, 1516);
                }
                else
                {
                    composerImpl.V();
                }
                return output;
            }

            // Kind 3 mixes the two shapes: it has a literal title and handle like kind 0, but its
            // icon is a drawable resource id in the third argument, the tenth is null, and its
            // trailing ints are 24630, 0, 2024.
            case 3:
            {
                TabState $this$SettingsLinkItem_u24default = (TabState) o1;
                id1 $composer = (id1) o2;
                int $changed = (Integer) o3;
                $this$SettingsLinkItem_u24default.getClass();
                rc3 composerImpl = (rc3) $composer;

                if (composerImpl.S($changed & 1, ($changed & 0x11) != 16))
                {
                    // The resource id is boxed to Integer before the action check and is used only
                    // by the row call.
                    Integer icon = R.drawable.ic_medium;
                    boolean contextChanged = composerImpl.i(context);
                    Object action = composerImpl.P();
                    if (contextChanged || action == local)
                    {
                        // Kind 3 builds LinkAction code 19.
                        action = new LinkAction(context, (byte) 19);
                        composerImpl.l0(action);
                    }
                    SettingsUiKt.SettingsLinkItem("Medium", "@diaryplace", icon,
                            false, true, false, false, false, null,
                            null, null,
                            (Invokable) action,
                            composerImpl, 24630, 0, 2024);
                }
                else
                {
                    composerImpl.V();
                }
                return output;
            }

            // Kinds 4, 5 and 6 form the resource shape: the title comes from a string resource and
            // the icon from a drawable resource.
            case 4:
            {
                TabState $this$SettingsLinkItem_u24default = (TabState) o1;
                id1 $composer = (id1) o2;
                int $changed = (Integer) o3;
                $this$SettingsLinkItem_u24default.getClass();
                rc3 composerImpl = (rc3) $composer;

                if (composerImpl.S($changed & 1, ($changed & 0x11) != 16))
                {
                    // The title is looked up through ComposeHelper2.getString with the composer on
                    // each pass that draws the row.
                    String title = ComposeHelper2.getString(composerImpl, R.string.live_chat);
                    Integer icon = R.drawable.mdi_message_draw;
                    boolean contextChanged = composerImpl.i(context);
                    Object action = composerImpl.P();
                    if (contextChanged || action == local)
                    {
                        // Kind 4 builds LinkAction code 21.
                        action = new LinkAction(context, (byte) 21);
                        composerImpl.l0(action);
                    }
                    // null stands where kinds 0 to 3 pass a handle; the trailing ints 24576, 0,
                    // 2026 are the same for kinds 4, 5 and 6.
                    SettingsUiKt.SettingsLinkItem(title, null,
                            icon,
                            false, true, false, false, false, null,
                            null, null,
                            (Invokable) action,
                            composerImpl, 24576, 0, 2026);
                }
                else
                {
                    composerImpl.V();
                }
                return output;
            }

            // Kind 5 follows kind 4 with a different string, a different drawable and action code
            // 20.
            case 5:
            {
                TabState $this$SettingsLinkItem_u24default = (TabState) o1;
                id1 $composer = (id1) o2;
                int $changed = (Integer) o3;
                $this$SettingsLinkItem_u24default.getClass();
                rc3 composerImpl = (rc3) $composer;

                if (composerImpl.S($changed & 1, ($changed & 0x11) != 16))
                {
                    String title = ComposeHelper2.getString(composerImpl, R.string.pref_terms_title);
                    Integer icon = R.drawable.ic_book;
                    boolean contextChanged = composerImpl.i(context);
                    Object action = composerImpl.P();
                    if (contextChanged || action == local)
                    {
                        action = new LinkAction(context, (byte) 20);
                        composerImpl.l0(action);
                    }
                    SettingsUiKt.SettingsLinkItem(title,
                            null,
                            icon, false, true, false, false, false,
                            null, null, null,
                            (Invokable) action,
                            composerImpl, 24576, 0, 2026);
                }
                else
                {
                    composerImpl.V();
                }
                return output;
            }

            // Kind 6 follows kind 4 with its own string and drawable and action code 17.
            case 6:
            {
                TabState $this$SettingsLinkItem_u24default = (TabState) o1;
                id1 $composer = (id1) o2;
                int $changed = (Integer) o3;
                $this$SettingsLinkItem_u24default.getClass();
                rc3 composerImpl = (rc3) $composer;

                if (composerImpl.S($changed & 1, ($changed & 0x11) != 16))
                {
                    String title = ComposeHelper2.getString(composerImpl, R.string.pref_privacy_title);
                    Integer icon = R.drawable.ic_security;
                    boolean contextChanged = composerImpl.i(context);
                    Object action = composerImpl.P();
                    if (contextChanged || action == local)
                    {
                        action = new LinkAction(context, (byte) 17);
                        composerImpl.l0(action);
                    }
                    SettingsUiKt.SettingsLinkItem(title,
                            null,
                            icon, false, true, false, false, false,
                            null, null, null,
                            (Invokable) action,
                            composerImpl, 24576, 0, 2026);
                }
                else
                {
                    composerImpl.V();
                }
                return output;
            }

            // Kind 7 uses the literal-title shape, but its second argument is a URL string instead
            // of a handle; its action code is 22.
            case 7:
            {
                TabState $this$SettingsLinkItem_u24default = (TabState) o1;
                id1 $composer = (id1) o2;
                int $changed = (Integer) o3;
                $this$SettingsLinkItem_u24default.getClass();
                rc3 composerImpl = (rc3) $composer;

                if (composerImpl.S($changed & 1, ($changed & 0x11) != 16))
                {
                    boolean contextChanged = composerImpl.i(context);
                    Object action = composerImpl.P();
                    if (contextChanged || action == local)
                    {
                        action = new LinkAction(context, (byte) 22);
                        composerImpl.l0(action);
                    }
                    SettingsUiKt.SettingsLinkItem("Blog", "https://news.example", null,
                            false, true, false, false, false, null,
                            ContextUtil.blogIcon, null,
                            (Invokable) action,
                            composerImpl, 805330998, 0, 1516);
                }
                else
                {
                    composerImpl.V();
                }
                return output;
            }

            // Kind 8 uses the literal-title shape with action code 26.
            case 8:
            {
                TabState $this$SettingsLinkItem_u24default = (TabState) o1;
                id1 $composer = (id1) o2;
                int $changed = (Integer) o3;
                $this$SettingsLinkItem_u24default.getClass();
                rc3 composerImpl = (rc3) $composer;

                if (composerImpl.S($changed & 1, ($changed & 0x11) != 16))
                {
                    boolean contextChanged = composerImpl.i(context);
                    Object action = composerImpl.P();
                    if (contextChanged || action == local)
                    {
                        action = new LinkAction(context, (byte) 26);
                        composerImpl.l0(action);
                    }
                    SettingsUiKt.SettingsLinkItem("Facebook", "@diaryhub", null,
                            false, true, false, false, false, null,
                            ContextUtil.facebookIcon, null,
                            (Invokable) action,
                            composerImpl, 805330998, 0, 1516);
                }
                else
                {
                    composerImpl.V();
                }
                return output;
            }

            // Any kind outside 0 to 8 lands here, so an unexpected byte still draws this row, with
            // action code 18, rather than failing.
            default:
            {
                TabState $this$SettingsLinkItem_u24default = (TabState) o1;
                id1 $composer = (id1) o2;
                int $changed = (Integer) o3;
                $this$SettingsLinkItem_u24default.getClass();
                rc3 composerImpl = (rc3) $composer;

                if (composerImpl.S($changed & 1, ($changed & 0x11) != 16))
                {
                    boolean contextChanged = composerImpl.i(context);
                    Object action = composerImpl.P();
                    if (contextChanged || action == local)
                    {
                        action = new LinkAction(context, (byte) 18);
                        composerImpl.l0(action);
                    }
                    SettingsUiKt.SettingsLinkItem("Instagram", "@sample.diary", null, false, true,
                            false, false, false, null,
                            ContextUtil.instagramIcon, null,
                            (Invokable) action,
                            composerImpl, 805330998, 0, 1516);
                }
                else
                {
                    composerImpl.V();
                }
                // Each case ends in a return, so no branch falls through into the next one.
                return output;
            }
        }
    }
}
