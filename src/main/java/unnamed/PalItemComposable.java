/*
 * Draws one of a fixed set of chat-screen items, chosen by a byte kind and labelled with strings
 * looked up from the given Resources. Compose calls invoke with the current Composer and a
 * changed-flags int. If the composer allows skipping, invoke jumps to the end of its group and
 * draws nothing new. Otherwise the kind picks one of three outputs: a PalParts icon with a string,
 * a single PalParts text, or, for kind 5, a column node holding a semibold title over a
 * hint-coloured description.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.bridaren.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PalItemComposable implements Function2 {

    /**
     * Selects the item to draw; values 0 to 15 have their own cases.
     */
    public final byte kind;
    /**
     * Every label is looked up from here on each call that is not skipped.
     */
    public final Resources resources;

    public PalItemComposable(Resources resources, byte kind) {
        this.kind = kind;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;

        Composer $composer = (Composer) composerObject;
        int $changed = (int) changedObject;
        // Only the low two bits of $changed matter here: 2 means the caller reports no parameter
        // change, so this call may be skipped. For example, $changed 2 gives false and mask 0,
        // while 3 gives true and mask 1.
        boolean parametersChanged = ($changed & 3) != 2;
        int mask0 = ($changed & 1);

        Composer $composer2 = $composer;

        // When the composer may skip, skipToGroupEnd keeps what this group emitted last time and
        // none of the drawing below runs.
        if (!$composer2.shouldExecute(parametersChanged, mask0)) {
            $composer2.skipToGroupEnd();
            return (unit);
        }

        Resources resources = this.resources;
        String label;

        switch (kind) {
            case 0:
                PalParts.icon(PalParts.SEND, this.resources.getString(R.string.pal_send_message), $composer2, 0);
                break;
            case 1:
                String name = resources.getString(R.string.pal_display_name);
                // getClass throws NullPointerException on a null string, so it works as a non-null
                // check before the text is drawn; the other text cases repeat it.
                name.getClass();
                PalParts.text(name, null, 0L, null, null, $composer2, 0);
                break;
            case 2:
                PalParts.icon(PalParts.CLOSE, resources.getString(R.string.close), $composer2, 0);
                break;
            case 3:
                label = resources.getString(R.string.pal_rewards);
                label.getClass();
                PalParts.text(label, null, 0L, null, null, $composer2, 0);
                break;
            case 4:
                label = resources.getString(R.string.pal_history);
                label.getClass();
                PalParts.text(label, null, 0L, null, null, $composer2, 0);
                break;
            case 5:
                Modifier padded = LayoutKit.padding(Modifier.Companion, 0.0F, 4.0F, 0.0F, 4.0F, 1);

                // The column stacks its children using TagPickerParts.spacedBy(2.0F) and aligns
                // them to the start edge horizontally.
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(TagPickerParts.spacedBy(2.0F), Alignment.Companion.getStart(), $composer2, 6);

                // The key hash and composition locals are read before the node starts and are
                // handed to applyLocals once the node exists.
                int keyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
                CompositionLocalMap locals = $composer2.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier($composer2, padded);

                // Layout node holding the title and the description
                $composer2.startReusableNode();

                // On first composition a new UI node is built from its constructor; on
                // recomposition the node already at this position is reused.
                if ($composer2.getInserting()) {
                    $composer2.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    $composer2.useNode();
                }

                // The measure policy, locals and modifier are all written to the node before its
                // children are emitted, so the two texts below become the column's children.
                NodeUpdater.set($composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy);
                NodeHelpers.applyLocals($composer2, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), keyHash, $composer2);
                NodeUpdater.applyPending($composer2);
                NodeUpdater.set($composer2, ComposeUiNode.Companion.getSetModifier(), materialized);

                label = resources.getString(R.string.pal_whatsapp_title);
                label.getClass();

                // The title and the description both take their styles from the ambient Material
                // typography.
                Typography typography = $composer2.consume(TypographyKt.getLocalTypography());
                TextStyle titleStyle = typography.getTitleMedium();
                // The font weight given overrides the title style's weight.
                PalParts.text(label, null, 0L, FontWeight.Companion.getSemiBold(), titleStyle, $composer2, 0);

                String description = resources.getString(R.string.pal_whatsapp_description);
                description.getClass();

                TextStyle bodyStyle = typography.getBodyMedium();
                // Unlike the other texts, which pass 0L as the colour, the description passes
                // TagPickerParts.hintColor.
                PalParts.text(description, null, TagPickerParts.hintColor(1.0F, $composer2, 0), null, bodyStyle, $composer2, 0);

                // Closes the node opened by startReusableNode; every path through this case must reach it
                // or the groups become unbalanced.
                $composer2.endNode();
                break;
            case 6:
                label = resources.getString(R.string.pal_my_inventory);
                label.getClass();
                PalParts.text(label, null, 0L, null, null, $composer2, 0);
                break;

            case 7:
                // Kinds 7 and 8 pass drawable resource ids directly instead of PalParts constants.
                PalParts.icon(R.drawable.ic_camera, resources.getString(R.string.pal_open_camera), $composer2, 0);
                break;
            case 8:
                PalParts.icon(R.drawable.pal_attach, resources.getString(R.string.pal_attach_files), $composer2, 0);
                break;
            case 9:
                label = resources.getString(R.string.pal_choose_file);
                label.getClass();
                PalParts.text(label, null, 0L, null, null, $composer2, 0);
                break;
            case 10:
                label = resources.getString(R.string.pal_photo_library);
                label.getClass();
                PalParts.text(label, null, 0L, null, null, $composer2, 0);
                break;
            case 11:
                PalParts.icon(PalParts.CLOSE, resources.getString(R.string.pal_close_chat), $composer2, 0);
                break;
            case 12:
                // Kind 12 draws the same close-chat icon as kind 11.
                PalParts.icon(PalParts.CLOSE, resources.getString(R.string.pal_close_chat), $composer2, 0);
                break;
            case 13:
                label = resources.getString(R.string.pal_report_latest_reply);
                label.getClass();
                PalParts.text(label, null, 0L, null, null, $composer2, 0);
                break;
            case 14:
                label = resources.getString(R.string.pal_reset_conversation);
                label.getClass();
                PalParts.text(label, null, 0L, null, null, $composer2, 0);
                break;
            case 15:
                label = resources.getString(R.string.pal_clear_memory);
                label.getClass();
                PalParts.text(label, null, 0L, null, null, $composer2, 0);
                break;
            // Any other kind, including every negative byte, shows the clear-memory description
            // text.
            default:
                label = resources.getString(R.string.pal_clear_memory_description);
                label.getClass();
                PalParts.text(label, null, 0L, null, null, $composer2, 0);
                break;
        }

        // Unit is returned on every path, skipped or not, because Function2 must return an Object.
        return (unit);

    }
}
