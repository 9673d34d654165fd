/*
 * Implements a two-argument callback whose body is chosen by the kind byte, and every body reads
 * or writes the single MutableStateHolder it was built with. Most kinds treat the arguments as a
 * ComposeComposer and a boxed Integer of flags, and ask shouldExecute whether to emit. If it says
 * yes they draw text, an icon, a list or a search bar from the state's current value; if not they
 * call skipToGroupEnd. Kinds 3 and 11 instead take two Clock values and store the elapsed time in
 * the state, and kind 12 forwards an item click to a listener kept in the state. Every body
 * returns UnitValue.INSTANCE, so invoke never gives callers a useful result.
 */
package unnamed;

import com.bridaren.app.AddonActivity;
import com.bridaren.app.R;

import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public final class ComposeRenderLambda implements BinaryFunction {
    // selects which of the composable bodies below this instance runs
    public final byte kind;
    /**
     * Shared by all kinds, but the cast applied to its value depends on kind: Boolean for most
     * conditional icon and message kinds, String for 0, 4 and 16, Date for 7, a BinaryFunction for
     * 2 and a possibly null ListenerHolder for 12. Kinds 3 and 11 write a TimeValue into it. A
     * value of the wrong type fails with ClassCastException when that kind runs.
     */
    public final MutableStateHolder valueState;

    /**
     * The state comes first and the kind second here, the reverse of the field order, so callers
     * must pass them in this order.
     */
    public ComposeRenderLambda(MutableStateHolder mutableStateHolder, byte b) {
        this.kind = b;
        this.valueState = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Dispatch is a chain of equality tests nested inside b != n blocks, and the body for kind
        // n often sits after the block that excludes it. Kind 4's body is at the very end, and a
        // value matching no test takes the body after the b == 26 test.
        byte b = this.kind;
        if (b == 0) {
            ComposeComposer composer = (ComposeComposer) obj;
            int intValue = ((Integer) obj2).intValue();
            int stability = AddonActivity.stability;
            // For composable kinds obj2 carries flags. Bit 0 is passed as the first argument, and
            // the second argument is true unless the low two bits equal 2. For example, flags 2
            // give (0, false) and flags 3 give (1, true). When shouldExecute returns false,
            // nothing is drawn and skipToGroupEnd is called instead.
            if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                // Kind 0 draws the state's String in bold. It takes the TextStyles provided under
                // ColorPalette3.paletteKey and passes that object's boxScope into the text call.
                TextStyles textStyles = (TextStyles) composer.consume(ColorPalette3.paletteKey);
                TextCompose.text((String) this.valueState.getValue(), null, 0L, 0L, TextWeights.BOLD, null, ComposeSemantics.roleOf(1), null, null, 0L, 2, false, 1, 0, textStyles.boxScope, composer, 102236160, 24960, 110270);
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
        if (b == 1) {
            ComposeComposer composer = (ComposeComposer) obj;
            int intValue = ((Integer) obj2).intValue();
            if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                if (((Boolean) this.valueState.getValue()).booleanValue()) {
                    // Each branch opens and closes its own group with a different key. Start and
                    // end calls therefore stay paired whether the message is shown or left out,
                    // and the same pattern repeats in every conditional kind below.
                    composer.startReplaceableGroup(985038350);
                    ModifierElement fullWidth = ModifierFactory.fillWidth(ModifierCompanion.INSTANCE, 1.0f);
                    // When the state is true, the invalid_passphrase string is drawn at full width
                    // in the color taken from LocalColors.KEY. Kinds 19 and 24 repeat this exact
                    // body with their own group keys.
                    TextCompose.text(ComposeHelpers.getString(composer, R.string.invalid_passphrase), fullWidth, ((AndroidContext) composer.consume(LocalColors.KEY)).color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(985317846);
                    composer.endGroup(false);
                }
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
        if (b == 2) {
            ComposeComposer composer = (ComposeComposer) obj;
            int intValue = ((Integer) obj2).intValue();
            if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                // The click handler is built only once. While rememberedValue returns the
                // ComposeRetention.EMPTY sentinel, a new ClickLambda is made and stored, and later
                // runs reuse the stored instance.
                Object remembered = composer.rememberedValue();
                if (remembered == ComposeRetention.EMPTY) {
                    remembered = new ClickLambda((byte) 12);
                    composer.updateRememberedValue(remembered);
                }
                // Kind 2 builds a modifier with ClickableHelper.clickable from the remembered
                // handler. It passes that modifier, together with the BinaryFunction held in the
                // state, to ChannelLogger.log.
                ChannelLogger.log(ClickableHelper.clickable(ModifierCompanion.INSTANCE, false, (UnaryFunction) remembered), (BinaryFunction) this.valueState.getValue(), composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
        // Fetched once here because every branch after this point returns it.
        UnitValue unit = UnitValue.INSTANCE;
        if (b == 3) {
            // Kind 3 does not use the composer protocol. Both arguments are Clock values, and the
            // gap EqualityUtilsKt.elapsedBetween computes between them is wrapped in a TimeValue
            // and written to the state.
            long elapsed = EqualityUtilsKt.elapsedBetween((Clock) obj, (Clock) obj2);
            this.valueState.setValue(new TimeValue(elapsed));
            return unit;
        }
        if (b != 4) {
            if (b == 5) {
                ComposeComposer composer = (ComposeComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Unlike kind 2, this slot is also rebuilt when composer.changed reports that
                    // the state object changed. The stored StateUpdateAction therefore always
                    // wraps the holder this instance currently uses.
                    boolean changed = composer.changed(this.valueState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposeRetention.EMPTY) {
                        remembered = new StateUpdateAction(this.valueState, (byte) 8);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered action and DrawModifierKt.NO_OP go to ListFactory.createList,
                    // and the remaining positional arguments are null or false.
                    ListFactory.createList((Invokable) remembered, null, false, null, null, null, DrawModifierKt.NO_OP, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            if (b == 6) {
                ComposeComposer composer = (ComposeComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    if (((Boolean) this.valueState.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(-953153005);
                        // Kind 6 draws a 16-unit check icon only while the state is true. The
                        // false branch still opens and closes an empty group.
                        IconViews.icon(PainterHelpers.painter(R.drawable.ic_check, 6, composer), null, ModifierFactory.sized(ModifierCompanion.INSTANCE, 16.0f), 0L, composer, 48, 8);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-952815694);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            if (b == 7) {
                ComposeComposer composer = (ComposeComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Kind 7 formats the state's Date with a null second argument. The following
                    // getClass call throws NullPointerException if formatDate returned null, so a
                    // null result stops the call before any text is drawn.
                    String formattedDate = JournalUtils.formatDate((Date) this.valueState.getValue(), null);
                    formattedDate.getClass();
                    // The text parameters here match those used for kinds 4 and 16.
                    TextCompose.text(formattedDate, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            if (b == 8) {
                ComposeComposer composer = (ComposeComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    if (((Boolean) this.valueState.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(-1667310391);
                        // Kind 8 draws an error-outline icon in the LocalColors color while the
                        // state is true. Kinds 9, 10, 18 and 23 share this body and differ only in
                        // group keys.
                        IconViews.icon(PainterHelpers.painter(R.drawable.ic_error_outline, 6, composer), null, null, ((AndroidContext) composer.consume(LocalColors.KEY)).color, composer, 48, 4);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-146801225);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            if (b != 9) {
                if (b == 10) {
                    ComposeComposer composer = (ComposeComposer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        if (((Boolean) this.valueState.getValue()).booleanValue()) {
                            composer.startReplaceableGroup(312003440);
                            IconViews.icon(PainterHelpers.painter(R.drawable.ic_error_outline, 6, composer), null, null, ((AndroidContext) composer.consume(LocalColors.KEY)).color, composer, 48, 4);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(1082416144);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                if (b == 11) {
                    // Kind 11 repeats kind 3: the elapsed time between the two Clock arguments is
                    // stored in the state as a TimeValue.
                    long elapsed = EqualityUtilsKt.elapsedBetween((Clock) obj, (Clock) obj2);
                    this.valueState.setValue(new TimeValue(elapsed));
                    return unit;
                }
                if (b == 12) {
                    // Kind 12 is a click callback, not a composable: obj is the ItemClickScope and
                    // obj2 is the item index. Unboxing the index and calling getClass on the scope
                    // both throw NullPointerException if either argument is null.
                    Integer index = (Integer) obj2;
                    index.intValue();
                    ((ItemClickScope) obj).getClass();
                    ListenerHolder listenerHolder = (ListenerHolder) this.valueState.getValue();
                    // A null holder means no listener is set, and the click is dropped. Otherwise
                    // the BinaryFunction stored in the holder's own state is called with the same
                    // scope and index.
                    if (listenerHolder != null) {
                        ((BinaryFunction) listenerHolder.state.getValue()).invoke((ItemClickScope) obj, index);
                    }
                    return unit;
                }
                if (b == 13) {
                    ComposeComposer composer = (ComposeComposer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // Kind 13 picks the volume-up drawable while the state is true and
                        // volume-off when it is false. The icon is 24 units and uses the tint from
                        // LocalColors.KEY.
                        IconViews.icon(PainterHelpers.painter(((Boolean) this.valueState.getValue()).booleanValue() ? R.drawable.ms_volume_up : R.drawable.ms_volume_off, 6, composer), null, ModifierFactory.sized(ModifierCompanion.INSTANCE, 24.0f), ((AndroidContext) composer.consume(LocalColors.KEY)).tint, composer, 432, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                if (b == 14) {
                    ComposeComposer composer = (ComposeComposer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // Kind 14 shows a 56-unit pause icon while the state is true and a play
                        // icon otherwise. Its color is ColorUtils.UNSPECIFIED rather than a
                        // LocalColors value.
                        IconViews.icon(PainterHelpers.painter(((Boolean) this.valueState.getValue()).booleanValue() ? R.drawable.ms_rounded_pause_circle : R.drawable.ms_rounded_play_circle, 6, composer), null, ModifierFactory.sized(ModifierCompanion.INSTANCE, 56.0f), ColorUtils.UNSPECIFIED, composer, 3504, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                if (b != 15) {
                    if (b == 16) {
                        ComposeComposer composer = (ComposeComposer) obj;
                        int intValue = ((Integer) obj2).intValue();
                        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                            String str;
                            // Kind 16 replaces a blank state string with the text_place_pick
                            // resource, fetched through GroupedResources under its own group key.
                            // The non-blank branch opens and closes an empty group so that both
                            // paths make group calls.
                            if (StringUtils.isBlank((String) this.valueState.getValue())) {
                                str = GroupedResources.getString(composer, -1487986254, R.string.text_place_pick, composer, false);
                            } else {
                                composer.startReplaceableGroup(-1487984815);
                                composer.endGroup(false);
                                str = (String) this.valueState.getValue();
                            }
                            TextCompose.text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                    if (b != 17) {
                        if (b == 18) {
                            ComposeComposer composer = (ComposeComposer) obj;
                            int intValue = ((Integer) obj2).intValue();
                            if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                                if (((Boolean) this.valueState.getValue()).booleanValue()) {
                                    composer.startReplaceableGroup(-801631989);
                                    IconViews.icon(PainterHelpers.painter(R.drawable.ic_error_outline, 6, composer), null, null, ((AndroidContext) composer.consume(LocalColors.KEY)).color, composer, 48, 4);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceableGroup(919486965);
                                    composer.endGroup(false);
                                }
                            } else {
                                composer.skipToGroupEnd();
                            }
                            return unit;
                        }
                        if (b == 19) {
                            ComposeComposer composer = (ComposeComposer) obj;
                            int intValue = ((Integer) obj2).intValue();
                            if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                                if (((Boolean) this.valueState.getValue()).booleanValue()) {
                                    composer.startReplaceableGroup(-2110155518);
                                    ModifierElement fullWidth = ModifierFactory.fillWidth(ModifierCompanion.INSTANCE, 1.0f);
                                    TextCompose.text(ComposeHelpers.getString(composer, R.string.invalid_passphrase), fullWidth, ((AndroidContext) composer.consume(LocalColors.KEY)).color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceableGroup(-2109842139);
                                    composer.endGroup(false);
                                }
                            } else {
                                composer.skipToGroupEnd();
                            }
                            return unit;
                        }
                        if (b == 20) {
                            ComposeComposer composer = (ComposeComposer) obj;
                            int intValue = ((Integer) obj2).intValue();
                            if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                                // Kinds 20, 21 and 22 share this body: ToggleComposables renders
                                // the state's Boolean with a null second argument and no extra
                                // flags.
                                ToggleComposables.INSTANCE.render((Boolean) this.valueState.getValue(), null, composer, 0);
                            } else {
                                composer.skipToGroupEnd();
                            }
                            return unit;
                        }
                        if (b == 21) {
                            ComposeComposer composer = (ComposeComposer) obj;
                            int intValue = ((Integer) obj2).intValue();
                            if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                                ToggleComposables.INSTANCE.render((Boolean) this.valueState.getValue(), null, composer, 0);
                            } else {
                                composer.skipToGroupEnd();
                            }
                            return unit;
                        }
                        if (b == 22) {
                            ComposeComposer composer = (ComposeComposer) obj;
                            int intValue = ((Integer) obj2).intValue();
                            if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                                ToggleComposables.INSTANCE.render((Boolean) this.valueState.getValue(), null, composer, 0);
                            } else {
                                composer.skipToGroupEnd();
                            }
                            return unit;
                        }
                        if (b != 23) {
                            if (b != 24) {
                                if (b != 25) {
                                    // Reaching this point means kind is none of 0 to 25. Kind 26
                                    // and every other byte value, including negatives, end in one
                                    // of the two list bodies below.
                                    if (b == 26) {
                                        ComposeComposer composer = (ComposeComposer) obj;
                                        int intValue = ((Integer) obj2).intValue();
                                        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                                            Object remembered = composer.rememberedValue();
                                            if (remembered == ComposeRetention.EMPTY) {
                                                // Unlike kinds 5 and 15, this ValueChangeLambda is
                                                // not rebuilt when the state object changes. It is
                                                // created only while the slot still holds EMPTY.
                                                remembered = new ValueChangeLambda(this.valueState, (byte) 15);
                                                composer.updateRememberedValue(remembered);
                                            }
                                            // The list is built from AlarmUtils.ITEMS, with the
                                            // remembered lambda as its callback.
                                            ListFactory.createList((Invokable) remembered, null, false, null, null, null, AlarmUtils.ITEMS, composer, 805306374, 510);
                                        } else {
                                            composer.skipToGroupEnd();
                                        }
                                        return unit;
                                    }
                                    // This fallback runs for any kind value not matched above,
                                    // such as 27 or -1. It repeats kind 26's pattern with
                                    // ValueChangeLambda kind 19 and ConfigReader.DIVIDER_SPEC.
                                    ComposeComposer composer = (ComposeComposer) obj;
                                    int intValue = ((Integer) obj2).intValue();
                                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                                        Object remembered = composer.rememberedValue();
                                        if (remembered == ComposeRetention.EMPTY) {
                                            remembered = new ValueChangeLambda(this.valueState, (byte) 19);
                                            composer.updateRememberedValue(remembered);
                                        }
                                        ListFactory.createList((Invokable) remembered, null, false, null, null, null, ConfigReader.DIVIDER_SPEC, composer, 805306374, 510);
                                    } else {
                                        composer.skipToGroupEnd();
                                    }
                                    return unit;
                                }
                                // Kind 25 shows a close icon while the state is true and a back
                                // arrow otherwise. No modifier is passed and the color argument is
                                // 0L.
                                ComposeComposer composer = (ComposeComposer) obj;
                                int intValue = ((Integer) obj2).intValue();
                                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                                    IconViews.icon(PainterHelpers.painter(((Boolean) this.valueState.getValue()).booleanValue() ? R.drawable.ic_close : R.drawable.ic_arrow_back, 6, composer), null, null, 0L, composer, 48, 12);
                                } else {
                                    composer.skipToGroupEnd();
                                }
                                return unit;
                            }
                            // Kind 24 draws the full-width invalid_passphrase message in the
                            // LocalColors color while the state is true, as kinds 1 and 19 do.
                            ComposeComposer composer = (ComposeComposer) obj;
                            int intValue = ((Integer) obj2).intValue();
                            if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                                if (((Boolean) this.valueState.getValue()).booleanValue()) {
                                    composer.startReplaceableGroup(487040610);
                                    ModifierElement fullWidth = ModifierFactory.fillWidth(ModifierCompanion.INSTANCE, 1.0f);
                                    TextCompose.text(ComposeHelpers.getString(composer, R.string.invalid_passphrase), fullWidth, ((AndroidContext) composer.consume(LocalColors.KEY)).color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceableGroup(487353989);
                                    composer.endGroup(false);
                                }
                            } else {
                                composer.skipToGroupEnd();
                            }
                            return unit;
                        }
                        // Kind 23 draws the error-outline icon while the state is true.
                        ComposeComposer composer = (ComposeComposer) obj;
                        int intValue = ((Integer) obj2).intValue();
                        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                            if (((Boolean) this.valueState.getValue()).booleanValue()) {
                                composer.startReplaceableGroup(-1857707093);
                                IconViews.icon(PainterHelpers.painter(R.drawable.ic_error_outline, 6, composer), null, null, ((AndroidContext) composer.consume(LocalColors.KEY)).color, composer, 48, 4);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceableGroup(-1754070187);
                                composer.endGroup(false);
                            }
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                    // Kind 17 hands the state holder itself to SearchScreenKt.SearchBar, along
                    // with an OnClickLambda that is created once and then kept in the remembered
                    // slot.
                    ComposeComposer composer = (ComposeComposer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        Object remembered = composer.rememberedValue();
                        if (remembered == ComposeRetention.EMPTY) {
                            remembered = new OnClickLambda((byte) 25);
                            composer.updateRememberedValue(remembered);
                        }
                        SearchScreenKt.SearchBar(this.valueState, (Invokable) remembered, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                // Kind 15 works like kind 5: the StateToggleLambda is rebuilt when
                // composer.changed reports a different state object. The list content comes from
                // IconButtonContents.CONTENT.
                ComposeComposer composer = (ComposeComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    boolean changed = composer.changed(this.valueState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposeRetention.EMPTY) {
                        remembered = new StateToggleLambda(this.valueState, (byte) 14);
                        composer.updateRememberedValue(remembered);
                    }
                    ListFactory.createList((Invokable) remembered, null, false, null, null, null, IconButtonContents.CONTENT, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 9 draws the error-outline icon while the state is true.
            ComposeComposer composer = (ComposeComposer) obj;
            int intValue = ((Integer) obj2).intValue();
            if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                if (((Boolean) this.valueState.getValue()).booleanValue()) {
                    composer.startReplaceableGroup(-1255481511);
                    IconViews.icon(PainterHelpers.painter(R.drawable.ic_error_outline, 6, composer), null, null, ((AndroidContext) composer.consume(LocalColors.KEY)).color, composer, 48, 4);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-264977081);
                    composer.endGroup(false);
                }
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }
        // Kind 4 inserts the state's String as the only argument into the localized near_x format
        // string, using the device's default locale. It then draws the result with the same text
        // parameters as kinds 7 and 16.
        ComposeComposer composer = (ComposeComposer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            TextCompose.text(String.format(Locale.getDefault(), ComposeHelpers.getString(composer, R.string.near_x), Arrays.copyOf(new Object[]{(String) this.valueState.getValue()}, 1)), null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
