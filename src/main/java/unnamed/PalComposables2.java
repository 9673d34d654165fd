/*
 * Supplies five composable bodies for the pal screen, chosen by kind, each called with a Composer
 * and its changed flags. Every body first asks shouldExecute whether to run and otherwise skips to
 * the group end. Kind 0 lays out a row with a gem image and the formatted gem balance. Kinds 1 and
 * 3 and the default show a single text: the mascot name, a mute or unmute label, or a message
 * placeholder. Kind 2 shows a text button whose click action is remembered per view model. The two
 * constructors differ only in argument order.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

import java.text.NumberFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PalComposables2 implements Function2 {
    public final byte kind;
    public final PalViewModel viewModel;
    public final Resources resources;

    public PalComposables2(Resources resources, PalViewModel viewModel, byte kind) {
        this.kind = kind;
        this.resources = resources;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composerImpl = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Flags 2 gives shouldRun false and skipBit 0, which lets the composer skip the
                // body; flags 3 gives shouldRun true and skipBit 1.
                boolean shouldRun = (flags & 3) != 2;
                int skipBit = flags & 1;
                // When the composer reports the group can be skipped, the else branch calls skipToGroupEnd so
                // previous output is kept as is.
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier padding = PlacesParts.padding(modifierCompanion, 24.0F, 16.0F);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(TagPickerParts.spacedBy(8.0F), alignment, composerImpl, 54);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, padding);
                    ComposeUiNode.Companion.getClass();
                    // A layout node starts here; getInserting chooses between creating a new node and
                    // reusing the existing one, and endNode below closes it.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy and the composition locals are set before applyPending,
                    // and the modifier after it; the image and balance text emitted next become
                    // the row's children until endNode.
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    NodeHelpers.applyLocals(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), keyHash, composerImpl);
                    NodeUpdater.applyPending(composerImpl);
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.pal_gem, composerImpl, 0), this.resources.getString(R.string.pal_gems),
                            Effects.size(modifierCompanion, 32.0F), null, null, 0.0F, null, composerImpl, 392, 120);
                    // A null balance, or a null from the formatter, shows an em dash;
                    // getIntegerInstance uses the default locale, so 12345 becomes "12,345" in an
                    // English locale.
                    Number balance = this.viewModel.getBalance();
                    String balanceText;
                    if (balance != null) {
                        int balanceValue = balance.intValue();
                        balanceText = NumberFormat.getIntegerInstance().format(Integer.valueOf(balanceValue));
                        if (balanceText == null) {
                            balanceText = "\u2014";
                        }
                    } else {
                        balanceText = "\u2014";
                    }
                    PalParts.text(balanceText, null, 0L, null,
                            composerImpl.consume(TypographyKt.getLocalTypography()).getHeadlineSmall(), composerImpl, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composerImpl = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                boolean shouldRun = (flags & 3) != 2;
                int skipBit = flags & 1;
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    Mascot mascot = this.viewModel.getMascot();
                    String name;
                    // The mascot's own name wins; a missing mascot or a null name falls back to
                    // the pal_name string, and getClass throws a NullPointerException if that
                    // lookup returns null.
                    if (mascot == null || (name = mascot.name) == null) {
                        name = this.resources.getString(R.string.pal_name);
                        name.getClass();
                    }
                    PalParts.text(name, null, 0L, null, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composerImpl = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                boolean shouldRun = (flags & 3) != 2;
                int skipBit = flags & 1;
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    // The action is rebuilt only when the view model instance changed or nothing
                    // has been remembered yet, so recompositions with the same view model reuse
                    // one PalViewModelAction (variant 3).
                    boolean changed = composerImpl.changedInstance(this.viewModel);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new PalViewModelAction(this.viewModel, (byte) 3);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // rememberComposableLambda keeps the button's label content, a
                    // PalDialogActionContent (variant 14), across recompositions.
                    TagPickerParts.textButton((Function0) remembered, Modifier.Companion,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(811849384, true, new PalDialogActionContent(this.resources, (byte) 14), composerImpl, 54),
                            composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composerImpl = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                boolean shouldRun = (flags & 3) != 2;
                int skipBit = flags & 1;
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    // The label names the opposite action: a muted chat shows pal_unmute_chat and
                    // an unmuted one shows pal_mute_chat.
                    String string = this.resources.getString(
                            this.viewModel.getMuted() ? R.string.pal_unmute_chat : R.string.pal_mute_chat);
                    string.getClass();
                    PalParts.text(string, null, 0L, null, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composerImpl = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                boolean shouldRun = (flags & 3) != 2;
                int skipBit = flags & 1;
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    Mascot mascot = this.viewModel.getMascot();
                    String name;
                    if (mascot == null || (name = mascot.name) == null) {
                        name = this.resources.getString(R.string.pal_name);
                        name.getClass();
                    }
                    // Uses the same name fallback as kind 1 and formats it into the placeholder
                    // string, drawn in the body-medium style with the colour hintColor returns for
                    // 0.6.
                    String placeholder = this.resources.getString(R.string.pal_message_placeholder, name);
                    placeholder.getClass();
                    TextStyle textStyle = composerImpl.consume(TypographyKt.getLocalTypography()).getBodyMedium();
                    PalParts.text(placeholder, null, TagPickerParts.hintColor(0.6F, composerImpl, 0), null, textStyle, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public PalComposables2(PalViewModel viewModel, Resources resources, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.resources = resources;
    }
}
