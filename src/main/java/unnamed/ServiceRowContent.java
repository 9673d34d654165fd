/*
 * Lazy-list item content shared by four lists, chosen by kind. Kind 0 draws a cloud-service row,
 * kinds 1 and default draw ImportResult filter items, and kind 2 draws tag filter items. Each
 * invoke gets a TabState scope, an index into items, the composer and changed flags. It derives
 * its own flags from whether the scope and the index changed, skips when the composer allows, and
 * otherwise reads items.get(index) and emits UI inside a keyed group. Clicks go through remembered
 * actions that wrap the selection holder; these are rebuilt only when their keyed input changes.
 */
package unnamed;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.service.ApiGson;

import java.util.List;

public final class ServiceRowContent implements Function4 {
    /**
     * Only 0, 1 and 2 have dedicated branches; every other value takes the default branch.
     */
    public final byte kind;
    /**
     * The element type depends on kind: ApiGson.CloudService for 0, TagEntry for 2, and
     * ImportResult for 1 and default; a mismatch fails with ClassCastException at the cast.
     */
    public final List items;
    /**
     * In kind 0 its value is compared with each service's linkedAccountId to mark the selected
     * row; in the other kinds it is handed to the click action.
     */
    public final MutableStateHolder selection;

    public ServiceRowContent(List list, MutableStateHolder mutableStateHolder, byte kind) {
        this.kind = kind;
        this.items = list;
        this.selection = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        Unit unit = Unit.INSTANCE;
        // This sentinel is what rememberedValue returns when the slot holds nothing yet, so
        // comparing against it detects a first composition.
        EmptyMarker emptyMarker = ComposeRetention.EMPTY;
        List list = this.items;
        MutableStateHolder mutableStateHolder = this.selection;
        switch (this.kind) {
            case 0:
                Source source = AlignmentConstants.SOURCE;
                TabState tabState = (TabState) obj;
                int intValue = ((Number) obj2).intValue();
                ComposeComposer composeComposer = (ComposeComposer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Bits masked by 6 carry the scope's change state; when they are zero the composer
                // is asked, giving 4 if tabState changed and 2 if not, merged with the incoming
                // flags.
                if ((intValue2 & 6) == 0) {
                    i = !((Composer) composeComposer).changed(tabState) ? 2 : 4;
                    i |= intValue2;
                } else {
                    i = intValue2;
                }
                // Bits masked by 48 carry the index's change state in the same way: 32 if changed,
                // 16 if unchanged.
                if ((intValue2 & 48) == 0) {
                    i |= ((Composer) composeComposer).changed(intValue) ? 32 : 16;
                }
                Composer composer = (Composer) composeComposer;
                // Masking with 147 and comparing with 146 allows skipping only when the scope is
                // unchanged (2), the index is unchanged (16), bit 128 is set and bit 1 is clear;
                // for example, 146 may skip, while 148 (scope changed) gives 144 and runs.
                if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
                    // The index comes straight from the lazy list; an index outside items throws
                    // from list.get.
                    ApiGson.CloudService cloudService = (ApiGson.CloudService) list.get(intValue);
                    // This group is closed by the endGroup(false) at the end of the branch, after
                    // the row and the divider.
                    composer.startGroup(-488844646);
                    // Only the exact source strings "drive" and "sync" enable the row; the same
                    // test decides the icon, the title and the subtitle below.
                    boolean enabled = EqualityUtilsKt.areEqual(cloudService.getSrc(), "drive") || EqualityUtilsKt.areEqual(cloudService.getSrc(), "sync");
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier fillMaxWidth = ModifierFactory.fillMaxWidth(companion, 1.0f);
                    // The click action is rebuilt only when cloudService changes or the slot is
                    // empty; otherwise the instance remembered here is reused.
                    boolean changed = composer.changed(cloudService);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == emptyMarker) {
                        rememberedValue = new ServiceClickAction(cloudService, mutableStateHolder);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Services that are neither Drive nor Sync are shown dimmed and not clickable
                    Modifier rowModifier = PaddingModifiers.padding(JournalUtils.alpha(ConfigReader.clickable(fillMaxWidth, enabled, null, null, (Action) rememberedValue, 14), enabled ? 1.0f : 0.5f), 0.0f, 12.0f, 1);
                    // The row measure policy uses ROW_ARRANGEMENT and a spacing spec of 16.
                    RowMeasurePolicy rowPolicy = RowKt.rowPolicy(new BorderStrokeSpec(16.0f, true, new ShapeSpec((byte) 18)), AlignmentConstants.ROW_ARRANGEMENT, composer, 6);
                    // The composer's compound key hash is folded to an int so it can be stored on
                    // the node when initialize runs.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalScopeMap context = composer.getCompositionContext();
                    Modifier materialize = ComposeHelpers.materialize(composer, rowModifier);
                    ColorRoles.palette.getClass();
                    composer.startReusableNode();
                    // A new node is created during insertion; otherwise the existing one is
                    // reused, exactly as for the inner column below.
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNodeFactories.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ComposeSemantics.set(composer, UtilityAdapter.THIRD_GC, rowPolicy);
                    // The measure policy, the composition context with the key hash, and then the
                    // materialized modifier are applied in this order after the node is opened.
                    ComposeSkipper.initialize(composer, context, UtilityAdapter.SECOND_GC, hashCode, composer);
                    ComposeSemantics.endUpdate(composer);
                    ComposeSemantics.set(composer, UtilityAdapter.DEFAULT_ZERO_GC, materialize);
                    String src = cloudService.getSrc();
                    // The icon resource is the brand drawable for "drive", the sync drawable for
                    // "sync", and null for any other source.
                    Integer valueOf = EqualityUtilsKt.areEqual(src, "drive") ? Integer.valueOf(R.drawable.google_drive_brand) : EqualityUtilsKt.areEqual(src, "sync") ? Integer.valueOf(R.drawable.ic_journey_cloud_sync_drive_colored) : null;
                    // A null resource falls back to the question-mark cloud drawable.
                    ImagePainter painter = ColorTokens.painterResource(valueOf != null ? valueOf.intValue() : R.drawable.ic_cloud_question, 0, composer);
                    Modifier iconModifier = ValueUtils.applyPipeline(source, ModifierFactory.size(companion, 32.0f));
                    long tint;
                    // Brand drawables are drawn with UNSPECIFIED_COLOR, while the fallback icon is
                    // tinted with the content color. Each branch opens and closes its own keyed
                    // group, so switching branches does not misalign the slot table.
                    if (valueOf != null) {
                        composer.startGroup(-278952196);
                        composer.endGroup(false);
                        tint = ColorUtils.UNSPECIFIED_COLOR;
                    } else {
                        composer.startGroup(-278950822);
                        tint = ((AndroidContext) composer.consume(ColorResolver.LOCAL_COLORS)).contentColor;
                        composer.endGroup(false);
                    }
                    // The icon is drawn at size 32 with no content description.
                    IconCompose.painterIcon(painter, null, iconModifier, tint, composer, 56, 0);
                    SourceAdapter textColumnModifier = new SourceAdapter(source);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnPolicy(ArrangementConstants.START_ARRANGEMENT, AlignmentConstants.CENTER, composer, 0);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    LocalScopeMap context2 = composer.getCompositionContext();
                    Modifier materialize2 = ComposeHelpers.materialize(composer, textColumnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNodeFactories.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ComposeSemantics.set(composer, UtilityAdapter.THIRD_GC, columnPolicy);
                    ComposeSkipper.initialize(composer, context2, UtilityAdapter.SECOND_GC, hashCode2, composer);
                    ComposeSemantics.endUpdate(composer);
                    ComposeSemantics.set(composer, UtilityAdapter.DEFAULT_ZERO_GC, materialize2);
                    composer.startGroup(-1069625748);
                    String src1 = cloudService.getSrc();
                    String displayName;
                    // Title rules: "drive" uses the display name as is, even when null; "sync"
                    // uses the display name unless it is null or blank, otherwise the id; any
                    // other source uses the id. For example, sync with display name "  " shows the
                    // id.
                    if (EqualityUtilsKt.areEqual(src1, "drive")) {
                        displayName = cloudService.getDisplayName();
                    } else if (EqualityUtilsKt.areEqual(src1, "sync")) {
                        String syncDisplayName = cloudService.getDisplayName();
                        if (syncDisplayName != null && !StringUtils.isBlank(syncDisplayName)) {
                            displayName = cloudService.getDisplayName();
                        } else {
                            displayName = cloudService.getId();
                        }
                    } else {
                        displayName = cloudService.getId();
                    }
                    // Subtitle rules: "drive" shows the lowercase email, "sync" shows a fixed
                    // label, and any other source leaves it null.
                    String src2 = cloudService.getSrc();
                    String subtitleText = null;
                    if (EqualityUtilsKt.areEqual(src2, "drive")) {
                        subtitleText = cloudService.getEmailLower();
                    } else if (EqualityUtilsKt.areEqual(src2, "sync")) {
                        subtitleText = "Journey Sync Drive";
                    }
                    // A null title is shown as an empty string, and a null subtitle is handled the
                    // same way below.
                    String str = displayName == null ? "" : displayName;
                    LocalContentColor typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                    // The title uses the theme's title style with its font weight overridden to
                    // bold.
                    TextCompose.text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, BoxScope.textStyle(((TextStyles) composer.consume(typographyKey)).title, 0L, 0L, FontWeight.Bold, null, null, 0L, null, null, 0, 0L, null, null, 16777211), composer, 0, 24576, 114686);
                    String str2 = subtitleText == null ? "" : subtitleText;
                    BoxScope boxScope = ((TextStyles) composer.consume(typographyKey)).subtitle;
                    // The subtitle is drawn at 0.65 alpha with the theme's subtitle style.
                    TextCompose.text(str2, JournalUtils.alpha(companion, 0.65f), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, boxScope, composer, 48, 24576, 114684);
                    // This closes the group opened before the text; endGroup(true) then closes the
                    // text column node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    ListItemOptions.spacer(composer, new DividerSpec(1.0f, true));
                    // The check mark appears only when the selection value, cast to String, equals
                    // this service's linkedAccountId. The else branch opens an empty group with
                    // another key, so both outcomes keep a group at this slot.
                    if (EqualityUtilsKt.areEqual((String) mutableStateHolder.getValue(), cloudService.getLinkedAccountId())) {
                        composer.startGroup(-55783870);
                        VectorImage checkPainter = PainterResources.painterResource(R.drawable.ic_check, 6, composer);
                        long primaryColor = ((AndroidContext) composer.consume(ColorResolver.LOCAL_COLORS)).primaryColor;
                        // The check icon is 16 in size and uses the theme's primary color.
                        IconCompose.vectorIcon(checkPainter, null, ModifierFactory.size(new SourceAdapter(source), 16.0f), primaryColor, composer, 48, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-55309167);
                        composer.endGroup(false);
                    }
                    // This closes the row node; a divider then follows each row inside the item
                    // group.
                    composer.endGroup(true);
                    AlarmUtils.divider(null, 0.0f, 0L, composer, 0, 7);
                    composer.endGroup(false);
                } else {
                    // When skipping, the composer jumps past this item's group and keeps the
                    // previously emitted UI.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                TabState tabState2 = (TabState) obj;
                int intValue3 = ((Number) obj2).intValue();
                ComposeComposer composeComposer2 = (ComposeComposer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                // The same flag derivation as in kind 0, except that the result is merged directly
                // into intValue4.
                if ((intValue4 & 6) == 0) {
                    if (((Composer) composeComposer2).changed(tabState2)) {
                        i = 4;
                    } else {
                        i = 2;
                    }
                    intValue4 |= i;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= ((Composer) composeComposer2).changed(intValue3) ? 32 : 16;
                }
                Composer composer5 = (Composer) composeComposer2;
                if (composer5.shouldExecute(intValue4 & 1, (intValue4 & 147) != 146)) {
                    // The title, subtitle and iconRes fields are cast to String, String and
                    // Integer; a value of another type throws here.
                    ImportResult importResult = (ImportResult) list.get(intValue3);
                    composer5.startGroup(-2127655576);
                    String str3 = (String) importResult.title;
                    String str4 = (String) importResult.subtitle;
                    Integer num = (Integer) importResult.iconRes;
                    long j2 = ColorUtils.UNSPECIFIED_COLOR;
                    // The click action is keyed on the selection holder, and byte 1 tells
                    // ItemClickAction which list it serves.
                    boolean changed2 = composer5.changed(mutableStateHolder);
                    Object rememberedValue2 = composer5.rememberedValue();
                    if (changed2 || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new ItemClickAction(mutableStateHolder, (byte) 1);
                        composer5.updateRememberedValue(rememberedValue2);
                    }
                    // The title is passed as both the key and the text, with the icon resource and
                    // an unspecified color.
                    SearchScreenKt.FilterItem(str3, str4, num, j2, (Function1) rememberedValue2, composer5, 3072, 0);
                    composer5.endGroup(false);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 2:
                TabState tabState3 = (TabState) obj;
                int intValue5 = ((Number) obj2).intValue();
                ComposeComposer composeComposer3 = (ComposeComposer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                if ((intValue6 & 6) == 0) {
                    if (((Composer) composeComposer3).changed(tabState3)) {
                        i = 4;
                    } else {
                        i = 2;
                    }
                    intValue6 |= i;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= ((Composer) composeComposer3).changed(intValue5) ? 32 : 16;
                }
                Composer composer6 = (Composer) composeComposer3;
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 147) != 146)) {
                    TagEntry tagEntry = (TagEntry) list.get(intValue5);
                    composer6.startGroup(-345196760);
                    String label = tagEntry.getLabel();
                    // The first argument is "tag:" followed by the label, so a null label gives
                    // just "tag:"; the shown text is the label, or empty when it is null.
                    String str5 = "tag:".concat(label == null ? "" : label);
                    String label2 = tagEntry.getLabel();
                    String str6 = label2 == null ? "" : label2;
                    boolean changed3 = composer6.changed(mutableStateHolder);
                    Object rememberedValue3 = composer6.rememberedValue();
                    if (changed3 || rememberedValue3 == emptyMarker) {
                        // Byte 2 marks the tag list; like the others, the action is rebuilt only
                        // when the selection holder changes.
                        rememberedValue3 = new ItemClickAction(mutableStateHolder, (byte) 2);
                        composer6.updateRememberedValue(rememberedValue3);
                    }
                    // Tags have no icon, and 0L is passed for the color; the trailing 12 differs
                    // from the 0 used by the other kinds.
                    SearchScreenKt.FilterItem(str5, str6, null, 0L, (Function1) rememberedValue3, composer6, 0, 12);
                    composer6.endGroup(false);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            default:
                TabState tabState4 = (TabState) obj;
                int intValue7 = ((Number) obj2).intValue();
                ComposeComposer composeComposer4 = (ComposeComposer) obj3;
                int intValue8 = ((Number) obj4).intValue();
                if ((intValue8 & 6) == 0) {
                    if (((Composer) composeComposer4).changed(tabState4)) {
                        i = 4;
                    } else {
                        i = 2;
                    }
                    intValue8 |= i;
                }
                if ((intValue8 & 48) == 0) {
                    intValue8 |= ((Composer) composeComposer4).changed(intValue7) ? 32 : 16;
                }
                Composer composer7 = (Composer) composeComposer4;
                if (composer7.shouldExecute(intValue8 & 1, (intValue8 & 147) != 146)) {
                    ImportResult importResult2 = (ImportResult) list.get(intValue7);
                    composer7.startGroup(-2051817666);
                    // The title is passed through AlignmentModifiers.withPrefix with "activity:",
                    // while the subtitle and icon are shown unchanged.
                    String withPrefix = AlignmentModifiers.withPrefix(importResult2.title, "activity:");
                    String str7 = (String) importResult2.subtitle;
                    Integer num2 = (Integer) importResult2.iconRes;
                    long j4 = ColorUtils.UNSPECIFIED_COLOR;
                    boolean changed4 = composer7.changed(mutableStateHolder);
                    Object rememberedValue4 = composer7.rememberedValue();
                    if (changed4 || rememberedValue4 == emptyMarker) {
                        // Byte 3 marks this list. Kinds other than 0, 1 and 2 all land here and
                        // expect ImportResult items.
                        rememberedValue4 = new ItemClickAction(mutableStateHolder, (byte) 3);
                        composer7.updateRememberedValue(rememberedValue4);
                    }
                    SearchScreenKt.FilterItem(withPrefix, str7, num2, j4, (Function1) rememberedValue4, composer7, 3072, 0);
                    composer7.endGroup(false);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
        }
    }
}
