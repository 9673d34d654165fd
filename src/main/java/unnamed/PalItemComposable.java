package unnamed;

import android.content.res.Resources;

import com.bridaren.app.R;

/**
 * Each instance renders one fixed piece of UI chosen by kind; invoke is called with a composer and
 * the packed changed flags, and always returns Unit.
 */
public final class PalItemComposable implements BinaryFunction {

    public final byte kind;
    public final Resources resources;

    public PalItemComposable(Resources resources, byte kind) {
        this.kind = kind;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        byte kind = this.kind;
        Unit object = Unit.INSTANCE;

        Composer $composer = (Composer) composerObject;
        int $changed = (int) changedObject;
        // Low two bits equal to 2 means no inputs changed, so the composer may skip this call; any
        // other value forces it to run.
        boolean skipping = ($changed & 3) != 2;
        int mask0 = ($changed & 1);

        ComposerImpl $composer2 = (ComposerImpl) $composer;

        // When skipping is allowed and nothing changed, the group must still be closed via
        // skipToGroupEnd so the slot table stays aligned.
        if (!$composer2.shouldExecute(mask0, skipping)) {
            $composer2.skipToGroupEnd();
            return (object);
        }

        Resources resources = this.resources;
        String str;

        // Kinds 0 to 15 each map to one string; any other value, including negative bytes, falls
        // to the clear-memory description.
        switch (kind) {
            case 0:
                IconKt.icon(IconDefaults.SEND, this.resources.getString(R.string.pal_send_message), null, 0L, $composer2, 6, 12);
                break;
            case 1:
                String name = resources.getString(R.string.pal_display_name);
                // getString results are dereferenced here so a null string fails at once rather
                // than inside the text call.
                name.getClass();
                // The last argument is a bit mask marking which parameters take their defaults;
                // only the text itself is passed explicitly.
                TextKt.text(name, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                break;
            case 2:
                IconKt.icon(IconDefaults.CLOSE, resources.getString(R.string.close), null, 0L, $composer2, 0, 12);
                break;
            case 3:
                str = resources.getString(R.string.pal_rewards);
                str.getClass();
                TextKt.text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                break;
            case 4:
                str = resources.getString(R.string.pal_history);
                str.getClass();
                TextKt.text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                break;
            case 5:
                // Top and bottom padding of 4 around the column holding the title and description.
                Modifier4 padded = PaddingFactory.padding(Colors.companion, 0.0F, 4.0F, 1);

                ColumnMeasurePolicy columnMeasurePolicy = BorderStrokeFactory.create(new BorderStrokeSpec(2.0F, true, new ShapeSpec((byte) 18)), ShapeTokens.SMALL, $composer2, 6);

                // The composite key hash must be read before the node starts, because the node
                // setup below records it.
                int previousGroup = Long.hashCode($composer2.compositeKeyHash);
                CompositionContext2 composed = $composer2.compositionContext();
                Modifier4 materialized = ComposeHelper2.materialize($composer2, padded);

                // Layout node holding the title and the description
                $composer2.startGroup();

                // A new layout node is created only while inserting; on recomposition the existing
                // node is reused so state is kept.
                if ($composer2.inserting) {
                    $composer2.createNode(LayoutNodeFactory.CONSTRUCTOR);
                } else {
                    $composer2.useNode();
                }

                Updater.set($composer2, UtilityAdapter.THIRD_GC, columnMeasurePolicy);
                NodeUpdater.init($composer2, composed, UtilityAdapter.SECOND_GC, previousGroup, $composer2);
                // Setup must end before the modifier is set, since the modifier update runs
                // against the finished node.
                Updater.endSetup($composer2);
                Updater.set($composer2, UtilityAdapter.DEFAULT_ZERO_GC, materialized);

                str = resources.getString(R.string.pal_whatsapp_title);
                str.getClass();

                CompositionLocalKey textStylesKey = ColorPalette3.paletteKey;
                TextStyle titleStyle = ((TextStyles) $composer2.consume(textStylesKey)).titleStyle;
                // The flag 1572864 marks the font weight as given, so FontWeight.TITLE overrides
                // the title style's weight.
                TextKt.text(str, null, 0L, 0L, FontWeight.TITLE, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, $composer2, 1572864, 0, 131006);

                String description = resources.getString(R.string.pal_whatsapp_description);
                description.getClass();

                TextStyle bodyStyle = ((TextStyles) $composer2.consume(textStylesKey)).bodyStyle;
                // The description takes the scheme's secondary text colour on top of the body
                // style.
                TextKt.text(description, null, ((ColorScheme) $composer2.consume(ColorSchemeLocals.KEY)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, $composer2, 0, 0, 131066);

                // Closes the node opened by startGroup; every path through this case must reach it
                // or the groups become unbalanced.
                $composer2.end(true);
                break;
            case 6:
                str = resources.getString(R.string.pal_my_inventory);
                str.getClass();
                TextKt.text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                break;

            case 7:
                IconKt.icon(IconDefaults.CAMERA, resources.getString(R.string.pal_open_camera), null, 0L, $composer2, 6, 12);
                break;
            case 8:
                IconKt.icon(IconDefaults.ATTACH, resources.getString(R.string.pal_attach_files), null, 0L, $composer2, 6, 12);
                break;
            case 9:
                str = resources.getString(R.string.pal_choose_file);
                str.getClass();
                TextKt.text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                break;
            case 10:
                str = resources.getString(R.string.pal_photo_library);
                str.getClass();
                TextKt.text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                break;
            case 11:
                IconKt.icon(IconDefaults.CLOSE, resources.getString(R.string.pal_close_chat), null, 0L, $composer2, 6, 12);
                break;
            case 12:
                IconKt.icon(IconDefaults.CLOSE, resources.getString(R.string.pal_close_chat), null, 0L, $composer2, 6, 12);
                break;
            case 13:
                str = resources.getString(R.string.pal_report_latest_reply);
                str.getClass();
                TextKt.text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                break;
            case 14:
                str = resources.getString(R.string.pal_reset_conversation);
                str.getClass();
                TextKt.text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                break;
            case 15:
                str = resources.getString(R.string.pal_clear_memory);
                str.getClass();
                TextKt.text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                break;
            default:
                str = resources.getString(R.string.pal_clear_memory_description);
                str.getClass();
                TextKt.text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                break;
        }

        return (object);

    }
}
