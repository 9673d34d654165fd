/*
 * Implements many small pieces of the editor screen in one BinaryFunction, picking the piece by
 * `kind`, which is fixed at construction. Every kind except 10 receives a composer and boxed
 * changed flags, reads state cells on the shared EditorActivity, and emits icons, text or buttons.
 * Kind 10 instead takes two strings and pushes text into the activity's WebView. Several branches
 * nest further instances of this class with other kinds: 0 wraps 9, 2 shows 8, and 12 shows 14.
 * Branches whose output depends on state open a replace group with its own key and close it before
 * returning, which keeps the composer's slot structure aligned across recompositions.
 */
package unnamed;

import android.webkit.WebView;

import com.bridaren.app.EditorActivity;
import com.bridaren.app.R;
import com.bridaren.app.gson.EditorStatesGson;

public final class EditorToolbarLambda implements BinaryFunction {
    /**
     * Selects the branch in invoke. Values 0 to 15 have their own case, and every other value
     * falls to the block-type label in the default branch.
     */
    public final byte kind;
    /**
     * The single source of every state cell read here and the target of the delegating calls in
     * kinds 9, 10 and 13.
     */
    public final EditorActivity activity;

    /**
     * The int is not stored. This always builds kind 13, the lambda that re-invokes
     * activity.content.
     */
    public EditorToolbarLambda(EditorActivity activity, int unused) {
        this.kind = 13;
        this.activity = activity;
    }

    public EditorToolbarLambda(EditorActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * The TabState argument is not stored. This always builds kind 4, the sentiment icon.
     */
    public EditorToolbarLambda(EditorActivity activity, TabState ignored) {
        this.kind = 4;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // The composer's marker for a slot that has never held a remembered value. Cases 11 and 12
        // compare against it by identity.
        SlotMarker emptyMarker = ComposerDefaults.EMPTY;
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) first;
                int changed = ((Integer) second).intValue();
                int stableFlags = EditorActivity.stableFlags;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    EditorActivity editorActivity = this.activity;
                    // The theme content is another instance of this class with kind 9, remembered
                    // under a fixed key. The same lambda object therefore survives recompositions.
                    EditorTheme.wrap((PreferencesViewModel) editorActivity.preferencesViewModel.getValue(), false, ComposableLambdaFactory.remember(1631328635, new EditorToolbarLambda(editorActivity, (byte) 9), composerImpl), composerImpl, 392, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                UiComposer composer = (UiComposer) first;
                int changed = ((Integer) second).intValue();
                int stableFlags = EditorActivity.stableFlags;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    EditorActivity editorActivity = this.activity;
                    MutableLiveData2 editorContentState = editorActivity.contentState;
                    MutableLiveData2 flagState = editorActivity.pendingState;
                    EditorContent editorContent = (EditorContent) ((StateCell) editorContentState).getValue();
                    // The title shows only when content exists, reports a title and the pending
                    // flag is false. A null content value always takes the indicator branch.
                    if (editorContent != null && editorContent.hasTitle() && !(Boolean) ((StateCell) flagState).getValue()) {
                        // Each branch opens a group with its own key. On a switch, the composer
                        // can then tell that the slots it holds belong to the other branch.
                        composerImpl.startReplaceGroup(-682119784);
                        String title = editorActivity.getToolbarTitle();
                        // A missing toolbar title becomes an empty string, so the text call always
                        // gets a non-null value.
                        if (title == null) title = "";
                        TextStyleSpec format = ((TextStyles) composerImpl.consume(ColorPalette3.local)).titleStyle;
                        FontWeightSpec fontWeight = FontWeightSpec.Bold;
                        // The title is drawn in bold with the primary color from the ColorResolver
                        // local and the titleStyle from the TextStyles local.
                        TextComposable.text(title, null, ((AndroidContext) composerImpl.consume(ColorResolver.local)).primary, 0L, fontWeight, null, ComposeNodeOps.sp(-1.5), null, null, 0L, 2, false, 1, 0, format, composerImpl, 1572864, 24960, 110266);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-681580601);
                        // The condition reduces to progress OR pending. For example, progress
                        // false and pending true gives true, and the indicator is shown.
                        SettingsUiKt.visibleIf(!((Boolean) ((StateCell) editorActivity.progressState).getValue()).booleanValue() && !((Boolean) ((StateCell) flagState).getValue()).booleanValue() ? false : true, EditorLambdas.indicatorContent, composerImpl, 48);
                        composerImpl.end(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                UiComposer composer = (UiComposer) first;
                int changed = ((Integer) second).intValue();
                int stableFlags = EditorActivity.stableFlags;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    EditorActivity editorActivity = this.activity;
                    // Visibility follows progressState directly. The shown content is kind 8, the
                    // location icon.
                    SettingsUiKt.visibleIf((Boolean) ((StateCell) editorActivity.progressState).getValue(), ComposableLambdaFactory.remember(1785030586, new EditorToolbarLambda(editorActivity, (byte) 8), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                UiComposer composer = (UiComposer) first;
                int changed = ((Integer) second).intValue();
                int stableFlags = EditorActivity.stableFlags;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Painter2 painter = PainterResources.vectorPainter(R.drawable.ic_italic, 6, composerImpl);
                    EditorActivity activity = this.activity;
                    EditorStatesGson.ActiveStates activeStates = (EditorStatesGson.ActiveStates) ((StateCell) activity.activeStates).getValue();
                    long color;
                    // The italic icon is tinted with the primary color when italic is active,
                    // otherwise with the default tint. A null ActiveStates counts as inactive.
                    if (activeStates != null && activeStates.getItalic()) {
                        composerImpl.startReplaceGroup(-1241856327);
                        color = ((AndroidContext) composerImpl.consume(ColorResolver.local)).primary;
                    } else {
                        composerImpl.startReplaceGroup(-1241855335);
                        color = ((ItemKey) composerImpl.consume(DefaultTintLocal.local)).value;
                    }
                    // Both branches above open exactly one group, so this single end closes
                    // whichever one was started.
                    composerImpl.end(false);
                    // The same state cell is read again, so color and alpha are decided from the
                    // same active flag.
                    EditorStatesGson.ActiveStates activeStates2 = (EditorStatesGson.ActiveStates) ((StateCell) activity.activeStates).getValue();
                    float alpha;
                    if (activeStates2 != null && activeStates2.getItalic()) {
                        composerImpl.startReplaceGroup(-1241851463);
                        // Active icons keep the ambient content alpha unchanged.
                        alpha = ((Number) composerImpl.consume(ContentAlphaLocal.local)).floatValue();
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-1241850632);
                        long contentColor = ((ItemKey) composerImpl.consume(ContentColorLocal.local)).value;
                        // Inactive alpha depends on contrast. In a light theme a luminance of 0.8
                        // gives 0.74 and 0.3 gives 0.6. In a dark theme 0.3 gives 0.74.
                        alpha = (((ThemeMode) composerImpl.consume(ThemeModeLocal.local)).isLight() ? StreamCopier.luminance(contentColor) > 0.5 : StreamCopier.luminance(contentColor) < 0.5) ? 0.74F : 0.6F;
                        composerImpl.end(false);
                    }
                    // The icon is drawn with the chosen color carrying the alpha computed above.
                    ImageComposable.icon(painter, null, null, ItemKey.copyWithAlpha(alpha, color), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                UiComposer composer = (UiComposer) first;
                int changed = ((Integer) second).intValue();
                int stableFlags = EditorActivity.stableFlags;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    EditorContent editorContent = (EditorContent) ((StateCell) this.activity.contentState).getValue();
                    Double sentimentValue = editorContent != null ? editorContent.sentiment : null;
                    // Sentiment maps to an icon by range: null or ≤0 gives no icon, 0.3 very
                    // dissatisfied, 0.7 dissatisfied, exactly 1.0 neutral, 1.2 satisfied, and 1.5
                    // or more very satisfied.
                    Integer drawable = (sentimentValue == null || sentimentValue <= 0.0d) ? null : sentimentValue < 0.5d ? R.drawable.ic_sentiment_very_dissatisfied : sentimentValue < 1.0d ? R.drawable.ic_sentiment_dissatisfied : sentimentValue == 1.0d ? R.drawable.ic_sentiment_neutral : sentimentValue < 1.5d ? R.drawable.ic_sentiment_satisfied : R.drawable.ic_sentiment_very_satisfied;

                    // When there is no drawable, an empty group is still started and ended. The
                    // group sequence then stays the same whichever branch ran before.
                    if (drawable == null) {
                        composerImpl.startReplaceGroup(1514703297);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1514703298);
                        Painter2 painter = ColorTokens.imagePainter(drawable.intValue(), 0, composerImpl);
                        String sentimentLabel = ComposeHelper2.stringResource(composerImpl, R.string.sentiment);
                        float f = 24;
                        // The sentiment image is drawn at size 24 and labelled with the sentiment
                        // string.
                        Notifier.image(painter, sentimentLabel, Effects.size(ModifierBase.INSTANCE, f), null, null, 0.0f, null, composerImpl, 392, 120);
                        composerImpl.end(false);
                    }

                    // This mirrors the block above on the same null test, so exactly one of the
                    // two emits an image. The generic ic_sentiment_2 icon appears only when no
                    // sentiment drawable was chosen.
                    if (drawable == null) {
                        composerImpl.startReplaceGroup(1515041508);
                        ImageComposable.icon(PainterResources.vectorPainter(R.drawable.ic_sentiment_2, 6, composerImpl), ComposeHelper2.stringResource(composerImpl, R.string.sentiment), null, 0L, composerImpl, 0, 12);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-643875452);
                        composerImpl.end(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                UiComposer composer = (UiComposer) first;
                int changed = ((Integer) second).intValue();
                int stableFlags = EditorActivity.stableFlags;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Follows the same tint and alpha rules as the italic icon, keyed on the
                    // strike flag and using its own group keys.
                    Painter2 painter = PainterResources.vectorPainter(R.drawable.ic_strikethrough, 6, composerImpl);
                    EditorActivity activity = this.activity;
                    EditorStatesGson.ActiveStates activeStates = (EditorStatesGson.ActiveStates) ((StateCell) activity.activeStates).getValue();
                    long color;
                    if (activeStates != null && activeStates.getStrike()) {
                        composerImpl.startReplaceGroup(1633787162);
                        color = ((AndroidContext) composerImpl.consume(ColorResolver.local)).primary;
                    } else {
                        composerImpl.startReplaceGroup(1633788154);
                        color = ((ItemKey) composerImpl.consume(DefaultTintLocal.local)).value;
                    }
                    composerImpl.end(false);
                    EditorStatesGson.ActiveStates activeStates2 = (EditorStatesGson.ActiveStates) ((StateCell) activity.activeStates).getValue();
                    float alpha;
                    if (activeStates2 != null && activeStates2.getStrike()) {
                        composerImpl.startReplaceGroup(1633792026);
                        alpha = ((Number) composerImpl.consume(ContentAlphaLocal.local)).floatValue();
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1633792857);
                        long contentColor = ((ItemKey) composerImpl.consume(ContentColorLocal.local)).value;
                        alpha = (((ThemeMode) composerImpl.consume(ThemeModeLocal.local)).isLight() ? StreamCopier.luminance(contentColor) > 0.5 : StreamCopier.luminance(contentColor) < 0.5) ? 0.74F : 0.6F;
                        composerImpl.end(false);
                    }
                    ImageComposable.icon(painter, null, null, ItemKey.copyWithAlpha(alpha, color), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                UiComposer composer = (UiComposer) first;
                int changed = ((Integer) second).intValue();
                int stableFlags = EditorActivity.stableFlags;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    EditorContent editorContent = (EditorContent) ((StateCell) this.activity.contentState).getValue();
                    Integer label;
                    // Only a positive activityType gets a specific icon. Zero, negative values and
                    // null content use the generic ic_activity icon.
                    if (editorContent != null && editorContent.activityType > 0) {
                        int count = editorContent.activityType;
                        try {
                            // The count is turned into its decimal string and parsed back, so the
                            // parsed value equals the count. A NumberFormatException leaves the
                            // label null.
                            label = ComposeHelper2.activityIcon(Integer.parseInt(String.valueOf(count)));
                        } catch (NumberFormatException e) {
                            label = null;
                        }
                    } else {
                        label = null;
                    }

                    // A non-null resource id is drawn as a size-24 image. A null one falls back to
                    // the ic_activity vector icon below.
                    if (label != null) {
                        composerImpl.startReplaceGroup(-1731226797);
                        Painter2 painter = ColorTokens.imagePainter(label.intValue(), 0, composerImpl);
                        String activityTitle = ComposeHelper2.stringResource(composerImpl, R.string.title_activities);
                        float f = 24;
                        Notifier.image(painter, activityTitle, Effects.size(ModifierBase.INSTANCE, f), null, null, 0.0f, null, composerImpl, 392, 120);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-1731060110);
                        ImageComposable.icon(PainterResources.vectorPainter(R.drawable.ic_activity, 6, composerImpl), ComposeHelper2.stringResource(composerImpl, R.string.title_activities), null, 0L, composerImpl, 0, 12);
                        composerImpl.end(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                UiComposer composer = (UiComposer) first;
                int changed = ((Integer) second).intValue();
                int stableFlags = EditorActivity.stableFlags;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Follows the same tint and alpha rules as the italic icon, keyed on the bold
                    // flag.
                    Painter2 painter = PainterResources.vectorPainter(R.drawable.ic_bold, 6, composerImpl);
                    EditorActivity activity = this.activity;
                    EditorStatesGson.ActiveStates activeStates = (EditorStatesGson.ActiveStates) ((StateCell) activity.activeStates).getValue();
                    long color;
                    if (activeStates != null && activeStates.getBold()) {
                        composerImpl.startReplaceGroup(177467576);
                        color = ((AndroidContext) composerImpl.consume(ColorResolver.local)).primary;
                    } else {
                        composerImpl.startReplaceGroup(177468568);
                        color = ((ItemKey) composerImpl.consume(DefaultTintLocal.local)).value;
                    }
                    composerImpl.end(false);
                    EditorStatesGson.ActiveStates activeStates2 = (EditorStatesGson.ActiveStates) ((StateCell) activity.activeStates).getValue();
                    float alpha;
                    if (activeStates2 != null && activeStates2.getBold()) {
                        composerImpl.startReplaceGroup(177472376);
                        alpha = ((Number) composerImpl.consume(ContentAlphaLocal.local)).floatValue();
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(177473207);
                        long contentColor = ((ItemKey) composerImpl.consume(ContentColorLocal.local)).value;
                        alpha = (((ThemeMode) composerImpl.consume(ThemeModeLocal.local)).isLight() ? StreamCopier.luminance(contentColor) > 0.5 : StreamCopier.luminance(contentColor) < 0.5) ? 0.74F : 0.6F;
                        composerImpl.end(false);
                    }
                    ImageComposable.icon(painter, null, null, ItemKey.copyWithAlpha(alpha, color), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                UiComposer composer = (UiComposer) first;
                int changed = ((Integer) second).intValue();
                int stableFlags = EditorActivity.stableFlags;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Painter2 painter = PainterResources.vectorPainter(R.drawable.ic_location, 6, composerImpl);
                    EditorContent editorContent = (EditorContent) ((StateCell) this.activity.contentState).getValue();
                    long color;
                    // The location icon turns primary when the content has a location. Unlike the
                    // formatting icons, its alpha is never adjusted.
                    if (editorContent != null && editorContent.hasLocation()) {
                        composerImpl.startReplaceGroup(1722452097);
                        color = ((AndroidContext) composerImpl.consume(ColorResolver.local)).primary;
                    } else {
                        composerImpl.startReplaceGroup(1722453089);
                        color = ((ItemKey) composerImpl.consume(DefaultTintLocal.local)).value;
                    }
                    composerImpl.end(false);
                    ImageComposable.icon(painter, null, null, color, composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                // This is kind 9, built in case 0 as the theme's content. It only forwards the
                // composer and flags to the activity.
                EditorActivity.preferencesContent(this.activity, (UiComposer) first, (Integer) second);
                return UnitValue.INSTANCE;
            }
            case 10: {
                // Here the arguments are the text to load and a settings string, not a composer.
                String data = (String) first;
                String settings = (String) second;
                int stableFlags = EditorActivity.stableFlags;
                // If either string or the WebView is null, no script runs. setupPendingState is
                // still set to false after this block in every case.
                if (data != null && settings != null) {
                    EditorActivity editorActivity = this.activity;
                    WebView webView = editorActivity.webView;
                    if (webView != null) {
                        // escape the text so it fits into a single-quoted JavaScript string
                        String escapedData = StringReplacer.replace(StringReplacer.replace(StringReplacer.replace(StringReplacer.replace(StringReplacer.replace(data, "\\", "\\\\"), "\n", "\\n"), "\t", "\\t"), "\r", ""), "'", "\\'");
                        // Builds a javascript: URL that calls window.commands.setupText with the
                        // escaped text and the settings as two single-quoted arguments.
                        webView.loadUrl("javascript:".concat(NameBuilder.concat("window.commands.setupText('", escapedData, "', '", settings, "');")));
                    }
                }
                ((StateCell) this.activity.setupPendingState).setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }
            case 11: {
                UiComposer composer = (UiComposer) first;
                int changed = ((Integer) second).intValue();
                int stableFlags = EditorActivity.stableFlags;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The click handler is rebuilt only when the activity instance changed or no
                    // value was stored yet. Otherwise the stored handler is reused, so
                    // recomposition keeps the same object.
                    boolean invalid = composerImpl.changedInstance(this.activity);
                    Object nextSlot = composerImpl.rememberedValue();
                    if (invalid || nextSlot == emptyMarker) {
                        nextSlot = new EditorSuspendLambda(this.activity, (byte) 1);
                        composerImpl.updateRememberedValue(nextSlot);
                    }
                    // The button's content is EditorIconButtonLambda kind 3, remembered under a
                    // fixed key.
                    ComposableHelpers.iconButton((Invokable) nextSlot, null, false, null, null, null, ComposableLambdaFactory.remember(-28026929, new EditorIconButtonLambda(this.activity, (byte) 3), composerImpl), composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                UiComposer composer = (UiComposer) first;
                int changed = ((Integer) second).intValue();
                int stableFlags = EditorActivity.stableFlags;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composerImpl.changedInstance(this.activity);
                    Object nextSlot = composerImpl.rememberedValue();
                    if (invalid || nextSlot == emptyMarker) {
                        // Same remember pattern as case 11, but the stored handler is
                        // EditorSuspendLambda kind 0.
                        nextSlot = new EditorSuspendLambda(this.activity, (byte) 0);
                        composerImpl.updateRememberedValue(nextSlot);
                    }
                    // The button is enabled only while actionRunningState is false. Its icon is
                    // kind 14 of this class.
                    ComposeCalls.filledIconButton((Invokable) nextSlot, null, !(Boolean) ((StateCell) this.activity.actionRunningState).getValue(), null, null, ComposableLambdaFactory.remember(-1970750388, new EditorToolbarLambda(this.activity, (byte) 14), composerImpl), composerImpl, 1572864, 58);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                UiComposer composer = (UiComposer) first;
                ((Integer) second).intValue();
                int stableFlags = EditorActivity.stableFlags;
                // The incoming changed flags are read and discarded. activity.content always
                // receives updateChangedFlags(1).
                this.activity.content(composer, ComposeCalls.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 14: {
                UiComposer composer = (UiComposer) first;
                int changed = ((Integer) second).intValue();
                int stableFlags = EditorActivity.stableFlags;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Shows the check icon when checkedState is true and the close icon otherwise.
                    boolean local = ((Boolean) ((StateCell) this.activity.checkedState).getValue()).booleanValue();
                    ImageComposable.icon(PainterResources.vectorPainter(local ? R.drawable.ic_check : R.drawable.ic_close, 6, composerImpl), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                UiComposer composer = (UiComposer) first;
                int changed = ((Integer) second).intValue();
                int stableFlags = EditorActivity.stableFlags;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Follows the same tint and alpha rules as the italic icon, keyed on the
                    // underline flag.
                    Painter2 painter = PainterResources.vectorPainter(R.drawable.ic_underline, 6, composerImpl);
                    EditorActivity activity = this.activity;
                    EditorStatesGson.ActiveStates activeStates = (EditorStatesGson.ActiveStates) ((StateCell) activity.activeStates).getValue();
                    long color;
                    if (activeStates != null && activeStates.getUnderline()) {
                        composerImpl.startReplaceGroup(214463099);
                        color = ((AndroidContext) composerImpl.consume(ColorResolver.local)).primary;
                    } else {
                        composerImpl.startReplaceGroup(214464091);
                        color = ((ItemKey) composerImpl.consume(DefaultTintLocal.local)).value;
                    }
                    composerImpl.end(false);
                    EditorStatesGson.ActiveStates activeStates2 = (EditorStatesGson.ActiveStates) ((StateCell) activity.activeStates).getValue();
                    float alpha;
                    if (activeStates2 != null && activeStates2.getUnderline()) {
                        composerImpl.startReplaceGroup(214468059);
                        alpha = ((Number) composerImpl.consume(ContentAlphaLocal.local)).floatValue();
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(214468890);
                        long contentColor = ((ItemKey) composerImpl.consume(ContentColorLocal.local)).value;
                        alpha = (((ThemeMode) composerImpl.consume(ThemeModeLocal.local)).isLight() ? StreamCopier.luminance(contentColor) > 0.5 : StreamCopier.luminance(contentColor) < 0.5) ? 0.74F : 0.6F;
                        composerImpl.end(false);
                    }
                    ImageComposable.icon(painter, null, null, ItemKey.copyWithAlpha(alpha, color), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Reached by any kind outside 0 to 15. It draws the current block type as an icon and
            // a short label.
            default: {
                UiComposer composer = (UiComposer) first;
                int changed = ((Integer) second).intValue();
                int stableFlags = EditorActivity.stableFlags;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ValuePair label;
                    EditorActivity activity = this.activity;
                    EditorStatesGson.ActiveStates activeStates = (EditorStatesGson.ActiveStates) ((StateCell) activity.activeStates).getValue();
                    // Checks run in a fixed priority. A state with both orderedList and table set
                    // shows the ordered list, and null state or no flag set shows body.
                    if (activeStates == null) {
                        label = new ValuePair(R.drawable.ic_text, R.string.body);
                    } else if (activeStates.getBlockquote()) {
                        label = new ValuePair(R.drawable.ic_blockquote, R.string.blockquote);
                    } else if (activeStates.getHeading().getActive()) {
                        // Levels 1 to 3 have their own icons, and 4 to 6 share ic_numbers. Any
                        // other level, such as 0 or 7, is labelled header_6.
                        label = switch (activeStates.getHeading().getLevel()) {
                            case 1 -> new ValuePair(R.drawable.ic_h1, R.string.header_1);
                            case 2 -> new ValuePair(R.drawable.ic_h2, R.string.header_2);
                            case 3 -> new ValuePair(R.drawable.ic_h3, R.string.header_3);
                            case 4 -> new ValuePair(R.drawable.ic_numbers, R.string.header_4);
                            case 5 -> new ValuePair(R.drawable.ic_numbers, R.string.header_5);
                            case 6 -> new ValuePair(R.drawable.ic_numbers, R.string.header_6);
                            default -> new ValuePair(R.drawable.ic_numbers, R.string.header_6);
                        };
                    } else if (activeStates.getOrderedList()) {
                        label = new ValuePair(R.drawable.ic_ordered_list, R.string.ordered_list);
                    } else if (activeStates.getBulletList()) {
                        label = new ValuePair(R.drawable.ic_unordered_list, R.string.unordered_list);
                    } else if (activeStates.getTaskList()) {
                        label = new ValuePair(R.drawable.ic_task, R.string.task_list);
                    } else if (activeStates.getTable()) {
                        label = new ValuePair(R.drawable.ic_table, R.string.table);
                    } else if (activeStates.getCodeBlock()) {
                        label = new ValuePair(R.drawable.ic_data_object, R.string.pre);
                    } else {
                        label = new ValuePair(R.drawable.ic_text, R.string.body);
                    }

                    // The pair holds the drawable id first and the string id second, both boxed.
                    Painter2 icon = PainterResources.vectorPainter(((Number) label.first).intValue(), 6, composerImpl);
                    // The block icon is drawn at size 18 with padding arguments 0, 0, 8, 0, 11.
                    ImageComposable.icon(icon, null, Effects.size(PaddingFactory.padding(ModifierBase.INSTANCE, 0, 0, 8, 0, 11), 18), 0L, composerImpl, 432, 8);
                    // The label's width is bounded by 48 and 64.
                    TextComposable.text(ComposeHelper2.stringResource(composerImpl, ((Number) label.second).intValue()), Effects.widthIn(ModifierBase.INSTANCE, 48, 64), 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composerImpl, 48, 24960, 241660);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
