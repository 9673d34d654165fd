package unnamed;

import android.content.res.Resources;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

import java.text.NumberFormat;

/**
 * Composable body lambda shared by several pieces of the pal screen; kind picks which one runs,
 * and every branch returns the same unit value.
 */
public final class PalComposables2 implements eb3 {
    public final byte kind;
    public final PalViewModel $viewModel;
    public final Resources $resources;

    public PalComposables2(Resources resources, PalViewModel viewModel, byte kind) {
        this.kind = kind;
        this.$resources = resources;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ie9 unit = ie9.a;
        switch (kind) {
            case 0: {
                id1 composer = (id1) composerArg;
                int flags = (Integer) flagsArg;
                // Low two bits equal to 2 mean no parameter changed, so the composer may skip this
                // group; bit 0 is passed on alongside.
                boolean shouldRun = (flags & 3) != 2;
                int skipBit = flags & 1;
                rc3 composerImpl = (rc3) composer;
                // When the composer reports the group can be skipped, the else branch calls V so
                // previous output is kept as is.
                if (composerImpl.S(skipBit, shouldRun)) {
                    ri5 modifierCompanion = ri5.a;
                    ui5 padding = h34.Z(modifierCompanion, 24.0F, 16.0F);
                    sa0 alignment = s37.B;
                    // The row places children with an 8dp gap and the given vertical alignment; 54
                    // is the change-flag mask handed to the layout policy.
                    kf7 rowPolicy = jf7.a(new au(8.0F, true, new ct((byte) 18)), alignment, composerImpl, 54);
                    int keyHash = Long.hashCode(composerImpl.T);
                    tl6 localMap = composerImpl.m();
                    ui5 modifier = vv9.Q(composerImpl, padding);
                    bd1.p.getClass();
                    // A layout node starts here; S chooses between creating a new node and reusing
                    // the existing one, and q(true) below closes it.
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(ii4.t0);
                    } else {
                        composerImpl.o0();
                    }
                    // Policy, local map, key hash and modifier are written into the node in this
                    // order before any child is emitted.
                    gy9.O(composerImpl, kna.q, rowPolicy);
                    k26.y(composerImpl, localMap, kna.i, keyHash, composerImpl);
                    gy9.K(composerImpl);
                    gy9.O(composerImpl, kna.f, modifier);
                    sf0.d(u64.W(R.drawable.pal_gem, 0, composerImpl), this.$resources.getString(R.string.pal_gems),
                            b78.p(modifierCompanion, 32.0F), null, null, 0.0F, null, composerImpl, 392, 120);
                    // A null balance, or a null formatted result, shows an em dash instead of a
                    // number.
                    Number balance = this.$viewModel.getBalance();
                    String balanceText;
                    if (balance != null) {
                        int balanceValue = balance.intValue();
                        // The integer formatter uses the default locale, so for example 12345 may
                        // show as "12,345" or "12.345".
                        balanceText = NumberFormat.getIntegerInstance().format(Integer.valueOf(balanceValue));
                        if (balanceText == null) {
                            balanceText = "\u2014";
                        }
                    } else {
                        balanceText = "\u2014";
                    }
                    bz8.b(balanceText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((oc9) composerImpl.k(rc9.a)).f, composerImpl, 0, 0, 131070);
                    composerImpl.q(true);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 1: {
                id1 composer = (id1) composerArg;
                int flags = (Integer) flagsArg;
                boolean shouldRun = (flags & 3) != 2;
                int skipBit = flags & 1;
                rc3 composerImpl = (rc3) composer;
                if (composerImpl.S(skipBit, shouldRun)) {
                    Mascot mascot = this.$viewModel.getMascot();
                    String name;
                    // Falls back to the default pal name when there is no mascot or the mascot has
                    // no name.
                    if (mascot == null || (name = mascot.name) == null) {
                        name = this.$resources.getString(R.string.pal_name);
                        name.getClass();
                    }
                    bz8.b(name, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0,
                            262142);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 2: {
                id1 composer = (id1) composerArg;
                int flags = (Integer) flagsArg;
                boolean shouldRun = (flags & 3) != 2;
                int skipBit = flags & 1;
                rc3 composerImpl = (rc3) composer;
                if (composerImpl.S(skipBit, shouldRun)) {
                    // The click action is remembered and rebuilt only when the view model instance
                    // changes or nothing has been stored yet.
                    boolean changed = composerImpl.i(this.$viewModel);
                    Object remembered = composerImpl.P();
                    if (changed || remembered == hd1.a) {
                        remembered = new ViewModelAction2(this.$viewModel, (byte) 3);
                        composerImpl.l0(remembered);
                    }
                    ug3.l((oa3) remembered, null, false, null, null, null,
                            m60.X(811849384, new PalDialogActionContent(this.$resources, (byte) 14), composerImpl),
                            composerImpl, 805306368, 510);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 3: {
                id1 composer = (id1) composerArg;
                int flags = (Integer) flagsArg;
                boolean shouldRun = (flags & 3) != 2;
                int skipBit = flags & 1;
                rc3 composerImpl = (rc3) composer;
                if (composerImpl.S(skipBit, shouldRun)) {
                    // The label shows the action the tap will take: unmute when chat is muted,
                    // mute otherwise.
                    String string = this.$resources.getString(
                            this.$viewModel.getMuted() ? R.string.pal_unmute_chat : R.string.pal_mute_chat);
                    string.getClass();
                    bz8.b(string, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0,
                            0, 262142);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            default: {
                id1 composer = (id1) composerArg;
                int flags = (Integer) flagsArg;
                boolean shouldRun = (flags & 3) != 2;
                int skipBit = flags & 1;
                rc3 composerImpl = (rc3) composer;
                if (composerImpl.S(skipBit, shouldRun)) {
                    Mascot mascot = this.$viewModel.getMascot();
                    String name;
                    if (mascot == null || (name = mascot.name) == null) {
                        name = this.$resources.getString(R.string.pal_name);
                        name.getClass();
                    }
                    // Placeholder text is formatted with the mascot name, or the default name, and
                    // drawn at 60% alpha of the theme color.
                    String placeholder = this.$resources.getString(R.string.pal_message_placeholder, name);
                    placeholder.getClass();
                    zz8 textStyle = ((oc9) composerImpl.k(rc9.a)).k;
                    bz8.b(placeholder, null, k51.b(0.6F, ((o61) composerImpl.k(q61.a)).s), 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131066);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
        }
    }

    /**
     * Same fields as the other constructor; only the argument order differs.
     */
    public PalComposables2(PalViewModel viewModel, Resources resources, byte kind) {
        this.kind = kind;
        this.$viewModel = viewModel;
        this.$resources = resources;
    }
}
