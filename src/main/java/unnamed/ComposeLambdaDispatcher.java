/*
 * Dispatches one three-argument callback to twenty-eight small UI bodies and two non-UI helpers,
 * chosen by a byte kind fixed at construction. Each instance carries two captured values whose
 * runtime types depend on the kind, and invoke casts them together with the three call arguments.
 * For most kinds those arguments are a content scope, a composer handle and an int of changed
 * flags. Many UI kinds first ask shouldRun and call skipGroup when it declines; otherwise they
 * emit layout nodes, text and icons, remembering click and draw lambdas in composer slots keyed on
 * the captures those lambdas close over. Kind 16 computes a pager snap target and returns it as a
 * boxed Float, the default kind sets a typeface span on a Spannable, and every other kind returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.media3.exoplayer.ExoPlayer;

import com.bridaren.app.AddonActivity;
import com.bridaren.app.MainActivity;
import com.bridaren.app.PreviewActivity;
import com.bridaren.app.R;
import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import com.bridaren.app.mvvm.service.SyncApiGson;
import com.bridaren.app.mvvm.viewModel.GenericViewModel;
import com.bridaren.app.mvvm.viewModel.MediaViewModel;
import com.bridaren.app.mvvm.viewModel.SearchViewModel;
import com.bridaren.app.mvvm.viewModel.TimelineViewModel;

import java.io.File;
import java.security.PrivateKey;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Runs one of several captured Compose lambda bodies, chosen by {@link #kind}.
 */
public final class ComposeLambdaDispatcher implements ComposeFunction3 {
    /**
     * Selects the branch in invoke: 0–15 run inline, 16–28 delegate to the private methods, and
     * any other value reaches the span-typeface default, including negative values, since this is
     * a byte. Renumbering a case retargets every creator that passes that value.
     */
    public final byte kind;
    /**
     * First closed-over value. Its type depends on kind and is cast without a check in each
     * branch, so pairing the wrong capture with a kind throws ClassCastException on the first
     * invoke, not at construction.
     */
    public final Object firstCapture;
    /**
     * Second closed-over value, cast per kind in the same unchecked way as firstCapture.
     */
    public final Object secondCapture;

    /**
     * The kind comes last in the parameter list even though it is declared first. All three values
     * are stored as given, with no range or type validation.
     */
    public ComposeLambdaDispatcher(Object firstCapture, Object secondCapture, byte kind) {
        this.kind = kind;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Picks where a pager fling settles. The arguments are the velocity and two candidate bounds,
     * and the result is always one of those two bounds. Fast flings follow the sign of the
     * velocity. Slow ones look at how far the pager is scrolled into the current page. Example:
     * with 1000 px pages and a density at which 400 dp is 1100 px, a velocity of 1500 returns
     * upperBound. A velocity of 300 with pageOffset 0.7 has a fraction above 0.5, so it returns
     * upperBound when forward and lowerBound otherwise.
     */
    private final Object snapFlingTarget(Object firstArg, Object secondArg, Object thirdArg) {
        PagerScrollState pagerState = (PagerScrollState) this.firstCapture;
        LayoutDirectionKind layoutDirection = (LayoutDirectionKind) this.secondCapture;
        float velocity = (Float) firstArg;
        float lowerBound = (Float) secondArg;
        float upperBound = (Float) thirdArg;
        // The initial direction comes from LayoutHelpers.isForward on the pager state and
        // velocity, and is corrected for layout direction just below.
        boolean forward = LayoutHelpers.isForward(pagerState, velocity);
        ScrollOrientation orientation = pagerState.layoutInfo().orientation;
        ScrollOrientation vertical = ScrollOrientation.Vertical;
        // 0 = slow fling, 1 = positive velocity, 2 = negative velocity
        int flingDirection = 0;
        // In a horizontal pager under any layout direction other than Ltr, the on-screen direction
        // is mirrored, so forward is inverted. A vertical pager keeps the direction regardless of
        // layout direction.
        if (orientation != vertical && layoutDirection != LayoutDirectionKind.Ltr) {
            if (!forward) {
                forward = true;
            } else {
                forward = false;
            }
        }
        int pageSize = pagerState.layoutInfo().pageSize;
        float pageOffset;
        // Guards a zero page size, where the division would yield infinity or NaN and corrupt
        // every comparison below. Such a pager is treated as sitting exactly on a page.
        if (pageSize == 0) {
            pageOffset = 0.0F;
        } else {
            pageOffset = LayoutHelpers.pageOffset(pagerState) / pageSize;
        }
        // This is the fractional part with its sign kept, because the int cast truncates toward
        // zero. 2.7 gives 0.7 and -1.3 gives -0.3, which is why the fraction is compared through
        // Math.abs.
        float fraction = pageOffset - (int) pageOffset;
        DensityScale density = pagerState.density;
        // A velocity of at least 400 dp per second, converted to px with the pager's density,
        // counts as a real fling and takes its direction from the sign. At density 2.0 the
        // threshold is 800 px, so -900 sets 2 and 500 leaves 0. A NaN velocity fails the < test,
        // so it also lands here and, not being > 0, becomes 2.
        if (!(Math.abs(velocity) < density.dpToPx(400.0F))) {
            if (velocity > 0.0F) {
                flingDirection = 1;
            } else {
                flingDirection = 2;
            }
        }
        // Slow fling: the settle target depends on how far the pager has moved, not on the speed.
        if (flingDirection == 0) {
            // More than halfway toward the neighbouring page, the gesture direction alone decides:
            // upperBound when forward, lowerBound otherwise. For example, a fraction of -0.6
            // counts because its absolute value is used.
            if (Math.abs(fraction) > 0.5F) {
                if (forward) {
                    lowerBound = upperBound;
                }
            } else {
                // Below half a page, the whole absolute offset is tested against a distance
                // threshold. The threshold is the smaller of 56 dp and half a page-with-spacing,
                // expressed as a fraction of a page-with-spacing. With 1000 px pages and 56 dp
                // equal to 154 px, the threshold is 0.154.
                float absOffset = Math.abs(pageOffset);
                DensityScale pagerDensity = pagerState.density;
                SnapPosition snapPosition = SnapPositions.DEFAULT;
                // Past the threshold, the direction decides. Below it, the bound with the smaller
                // magnitude wins and ties go to upperBound: bounds -0.3 and 0.6 keep lowerBound,
                // while bounds -0.5 and 0.5 take upperBound.
                if (absOffset >= Math.abs(Math.min(pagerDensity.dpToPx(56.0F), pagerState.pageSizeWithSpacing() / 2.0F) / pagerState.pageSizeWithSpacing()) ? forward
                        : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                    lowerBound = upperBound;
                }
            }
        } else if (flingDirection != 1) {
            if (flingDirection != 2) {
                lowerBound = 0.0F;
            }
        } else {
            lowerBound = upperBound;
        }
        // Returned through the Object signature as a boxed Float, so callers must unbox it as a
        // Float.
        return lowerBound;
    }

    /**
     * Text content for a row-scoped button that shows the offer's gem count through a plurals
     * resource. The count serves both as the plural selector and as the only format argument, so a
     * count of 1 picks the resource's singular form and fills 1 into it.
     */
    private final Object gemsButtonLabel(Object firstArg, Object secondArg, Object thirdArg) {
        Resources resources = (Resources) this.firstCapture;
        PalGemOffer offer = (PalGemOffer) this.secondCapture;
        RowContentScope scope = (RowContentScope) firstArg;
        ComposerHandle composerHandle = (ComposerHandle) secondArg;
        int changed = (Integer) thirdArg;
        // Calling getClass() here only forces a NullPointerException when the scope is null, and
        // the result is discarded. The same idiom is used throughout on arguments and on strings
        // read from resources.
        scope.getClass();
        // Changed flags: after masking with 0x11, the body may be skipped only when bit 4 is set
        // and bit 0 is clear. changed = 16 gives notSkippable false, while 17 or 0 give true.
        // shouldRun combines this with bit 0, and when it declines, skipGroup keeps the previously
        // emitted content.
        boolean notSkippable = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerRuntime composer = (ComposerRuntime) composerHandle;
        if (composer.shouldRun(forceFlag, notSkippable)) {
            Object[] formatArgs = new Object[1];
            int gemCount = offer.gemCount;
            formatArgs[0] = gemCount;
            // getQuantityString applies the locale's plural rules to gemCount and formats the
            // chosen string with formatArgs.
            String quantityString = resources.getQuantityString(R.plurals.pal_get_for_gems, gemCount, formatArgs);
            quantityString.getClass();
            // Only the string is set explicitly. The other positional arguments are left at null
            // or zero, and the trailing ints are the flag masks that TextComposables.text expects
            // alongside them.
            TextComposables.text(quantityString, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipGroup();
        }
        // Every UI body returns the shared UnitValue instance. Only snapFlingTarget returns a
        // meaningful value.
        return UnitValue.INSTANCE;
    }

    /**
     * Draws three copies of one letter string that fade while drifting up and to the right inside
     * the constraints. The copies are spaced a third of a cycle apart along the float phase held
     * in phaseState.
     */
    private final Object sleepingLetters(Object firstArg, Object secondArg, Object thirdArg) {
        Resources resources = (Resources) this.firstCapture;
        ValueState phaseState = (ValueState) this.secondCapture;
        ConstraintsScope scope = (ConstraintsScope) firstArg;
        ComposerHandle composerHandle = (ComposerHandle) secondArg;
        int changed = (Integer) thirdArg;
        scope.getClass();
        // When the caller has not already classified the scope (bits 1 and 2 both clear), this
        // asks the composer whether the scope changed and records 4 for changed or 2 for
        // unchanged, so the skip test below can use it.
        if ((changed & 6) == 0) {
            changed |= ((ComposerRuntime) composerHandle).changed(scope) ? 4 : 2;
        }
        // Mask 0x13 also covers bit 1. Skipping is possible only when the masked value is exactly
        // 18, meaning 16 plus 2 (scope unchanged) with bit 0 clear.
        boolean notSkippable = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposerRuntime composer = (ComposerRuntime) composerHandle;
        if (composer.shouldRun(forceFlag, notSkippable)) {
            // three letters, evenly staggered along the animation phase
            for (int letter = 0; letter < 3; letter++) {
                // Each letter is offset by letter/3 and wrapped with % 1. At phase 0.5 the three
                // progresses are 0.5, 0.833 and 0.167, because 2/3 + 0.5 = 1.167 wraps to 0.167.
                float progress = (letter / 3.0F + ((Number) phaseState.getValue()).floatValue()) % 1.0F;
                float alpha;
                // Alpha is piecewise linear and continuous. It rises from 0 to 0.88 over progress
                // 0–0.14, falls slowly to 0.72 by progress 0.72, then drops to 0 at progress 1.
                // For progress 0.833 it is (1 - 0.833) / 0.28 * 0.72 ≈ 0.43.
                if (progress < 0.14F) {
                    alpha = progress / 0.14F * 0.88F;
                } else if (progress < 0.72F) {
                    alpha = 0.88F - (progress - 0.14F) / 0.58F * 0.16F;
                } else {
                    alpha = (1.0F - progress) / 0.28F * 0.72F;
                }
                // The letter is read from resources on every iteration. The same string is used
                // for all three copies.
                String letterText = resources.getString(R.string.pal_sleep_letter);
                letterText.getClass();
                long color = ((ThemeColors) composer.consume(ThemeColorLocals.localColors)).contentColor;
                TextWeight weight = TextWeight.bold;
                long fontSize = ComposeNodeHelpers.sp(14);
                // As progress goes from 0 to 1, x moves from 39% to 53% of maxWidth and y from 26%
                // to 3% of maxHeight. At progress 0.833, x ≈ 0.507 × maxWidth and y ≈ 0.068 ×
                // maxHeight.
                float offsetX = (0.14F * progress + 0.39F) * scope.maxWidth();
                float offsetY = scope.maxHeight() * (0.26F - 0.23F * progress);
                UiModifier offsetModifier = OffsetModifiers.offset(EmptyModifier.INSTANCE, offsetX, offsetY);
                // The layer lambda holding alpha and progress is rebuilt only when either float
                // differs from the composer's stored value or the slot is still empty. The
                // non-short-circuit | ensures both comparisons run on every pass.
                boolean valuesChanged = composer.changedFloat(alpha) | composer.changedFloat(progress);
                Object layerBlock = composer.rememberedValue();
                if (valuesChanged || layerBlock == ComposerSentinels.EMPTY) {
                    layerBlock = new FloatPairLambda(alpha, progress, (byte) 0);
                    composer.updateRememberedValue(layerBlock);
                }
                // Bold 14 sp text in the theme content color, positioned by the offset modifier
                // and drawn through the remembered layer block.
                TextComposables.text(letterText, LayerModifiers.withLayer(offsetModifier, (SingleArgFunction) layerBlock), color, fontSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440,
                        0, 262056);
            }
        } else {
            composer.skipGroup();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Shows the holder's current count as text. There is no shouldRun check, so the label is
     * rebuilt on every invocation. The changed int is only unboxed, to fail fast on null.
     */
    private final Object countBadge(Object firstArg, Object secondArg, Object thirdArg) {
        Format numberFormat = (NumberFormat) this.firstCapture;
        CounterHolder holder = (CounterHolder) this.secondCapture;
        VisibilityScope scope = (VisibilityScope) firstArg;
        ComposerHandle composerHandle = (ComposerHandle) secondArg;
        ((Integer) thirdArg).getClass();
        scope.getClass();
        // The holder's current value is turned into an int by ImageHelpers.roundToInt and then
        // formatted with the captured NumberFormat. If that format uses grouping, an int of 1234
        // prints as 1,234.
        String formatted = numberFormat.format(Integer.valueOf(ImageHelpers.roundToInt(holder.countState.currentValue())));
        formatted.getClass();
        // The text is padded by 6 dp on one side and styled with a copy of the theme's bodyMedium
        // made through TextStyleSpec.copy.
        UiModifier modifier = LayoutHelpers.padding(EmptyModifier.INSTANCE, 6.0F, 0.0F, 0.0F, 0.0F, 14);
        CompositionLocalKey typographyKey = TypographyLocals.localTypography;
        TextComposables.text(formatted, modifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                TextStyleSpec.copy(((AppTypography) ((ComposerRuntime) composerHandle).consume(typographyKey)).bodyMedium, 0L, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777151),
                composerHandle, 48, 27648, 106492);
        return UnitValue.INSTANCE;
    }

    /**
     * Builds a rich tooltip in the given tooltip scope. It takes its shape, width, text style and
     * colors from design tokens, and its body is TooltipContentLambdas over the captured tooltip
     * state and content.
     */
    private final Object reportTooltip(Object firstArg, Object secondArg, Object thirdArg) {
        TooltipStateHolder tooltipState = (TooltipStateHolder) this.firstCapture;
        ComposableContent content = (ComposableContent) this.secondCapture;
        TooltipScope scope = (TooltipScope) firstArg;
        ComposerHandle composerHandle = (ComposerHandle) secondArg;
        int changed = (Integer) thirdArg;
        scope.getClass();
        float spacing = TooltipStyleDefaults.spacing;
        CompositionLocalKey colorsKey = ThemeColorLocals.localColors;
        ThemeColors colors = (ThemeColors) ((ComposerRuntime) composerHandle).consume(colorsKey);
        SurfaceColors tooltipColors = colors.cachedTooltipColors;
        // The four tooltip colors are derived once per ThemeColors object and cached on it, so
        // later tooltips under the same theme object skip the four token lookups.
        if (tooltipColors == null) {
            tooltipColors = colors.cachedTooltipColors = new SurfaceColors(ThemeColorLocals.colorFromToken(colors, DesignTokens.tooltipContainerToken), ThemeColorLocals.colorFromToken(colors, DesignTokens.tooltipContentToken), ThemeColorLocals.colorFromToken(colors, DesignTokens.tooltipTitleToken), ThemeColorLocals.colorFromToken(colors, DesignTokens.tooltipActionToken));
        }
        ShapeSpec shape = TooltipStyleDefaults.shape;
        float maxWidth = TooltipStyleDefaults.maxWidth;
        ResolvedTextStyle textStyle = TypographyTokens.resolve(DesignTokens.tooltipTextToken, composerHandle);
        long containerColor = tooltipColors.containerColor;
        // changed & 0xe forwards the caller's bits 1–3 for the scope into the first parameter
        // slot, OR'd with a fixed mask for the other arguments. The content lambda is remembered
        // under the integer key given to ComposableLambdas.remember.
        TooltipComposables.richTooltip(scope, null, shape, maxWidth, textStyle, tooltipColors.contentColor, containerColor, 4.0F, ComposableLambdas.remember(-642976185, new TooltipContentLambdas(tooltipState, content, (byte) 22), composerHandle), composerHandle,
                changed & 0xe | 0x36000000, 65);
        return UnitValue.INSTANCE;
    }

    /**
     * Lays out the report's attachments in a flow. An attachment with a preview URL shows a
     * cropped thumbnail, and any other attachment shows a tinted placeholder surface whose content
     * comes from JsonPreviewLambdas.
     */
    private final Object reportAttachments(Object firstArg, Object secondArg, Object thirdArg) {
        PalReport report = (PalReport) this.firstCapture;
        Resources resources = (Resources) this.secondCapture;
        FlowScope scope = (FlowScope) firstArg;
        ComposerHandle composerHandle = (ComposerHandle) secondArg;
        int changed = (Integer) thirdArg;
        scope.getClass();
        boolean notSkippable = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerRuntime composer = (ComposerRuntime) composerHandle;
        if (composer.shouldRun(forceFlag, notSkippable)) {
            ArrayList attachments = report.attachments;
            // size is read once, so the loop visits the attachments present when it starts. index
            // is incremented before the body, so the continue cannot repeat an item.
            int size = attachments.size();
            int index = 0;
            while (index < size) {
                Object item = attachments.get(index);
                index++;
                JSONObject attachment = (JSONObject) item;
                String previewUrl = JsonHelpers.optString(attachment, "previewUrl", "");
                previewUrl.getClass();
                // An empty previewUrl, including the "" fallback passed to optString, selects the
                // placeholder branch.
                if (previewUrl.length() > 0) {
                    // The two branches open replace groups with different keys. When an attachment
                    // switches between thumbnail and placeholder, its slot is replaced instead of
                    // reusing state laid out for the other shape.
                    composer.startReplaceGroup(901122517);
                    // The thumbnail is a 96 dp square clipped to 8 dp rounded corners with crop
                    // scaling. The attachment's name is the second text argument.
                    ImageHelpers.asyncImage(JsonHelpers.optString(attachment, "previewUrl", ""), JsonHelpers.optString(attachment, "name", ""),
                            ClipHelpers.clip(SizeModifiers.size(EmptyModifier.INSTANCE, 96.0F), RoundedShapes.rounded(8.0F)), ImageScaleModes.crop, 0.0F, null, composer, 3072, 112);
                    composer.endGroup(false);
                    continue;
                }
                composer.startReplaceGroup(901129671);
                // The placeholder is a surface with the same 8 dp rounded shape, filled with the
                // theme placeholder color at 62% alpha.
                SurfaceComposables.surface(null, RoundedShapes.rounded(8.0F), ColorValues.withAlpha(0.62F, ((ThemeColors) composer.consume(ThemeColorLocals.localColors)).placeholderColor), 0L, 0.0F, 0.0F, null,
                        ComposableLambdas.remember(-134861570, new JsonPreviewLambdas(attachment, resources, (byte) 0), composer), composer, 12582912, 121);
                composer.endGroup(false);
            }
        } else {
            composer.skipGroup();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Label for a button that resets and, when a report is pending, also reports.
     */
    private final Object resetButtonLabel(Object firstArg, Object secondArg, Object thirdArg) {
        Resources resources = (Resources) this.firstCapture;
        ValueState reportState = (MutableValueState) this.secondCapture;
        RowContentScope scope = (RowContentScope) firstArg;
        ComposerHandle composerHandle = (ComposerHandle) secondArg;
        int changed = (Integer) thirdArg;
        scope.getClass();
        boolean notSkippable = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerRuntime composer = (ComposerRuntime) composerHandle;
        if (composer.shouldRun(forceFlag, notSkippable)) {
            // A null PalReport in the state selects pal_reset, and any non-null report selects
            // pal_report_and_reset.
            String label = resources.getString((PalReport) reportState.getValue() == null ? R.string.pal_reset : R.string.pal_report_and_reset);
            label.getClass();
            TextComposables.text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipGroup();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * A row of page dots, one per element of pages, that highlights the pager's current page.
     * There is no shouldRun check, so the row node is always emitted.
     */
    private final Object pageIndicator(Object firstArg, Object secondArg, Object thirdArg) {
        List pages = (List) this.firstCapture;
        PagerScrollState pagerState = (RememberedPagerState) this.secondCapture;
        VisibilityScope scope = (VisibilityScope) firstArg;
        ComposerHandle composerHandle = (ComposerHandle) secondArg;
        ((Integer) thirdArg).getClass();
        int stability = PreviewActivity.stability;
        scope.getClass();
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // The row is 48 dp tall and full width, with its dots centered horizontally and
        // vertically.
        UiModifier rowModifier = SizeModifiers.fillMaxWidth(SizeModifiers.height(emptyModifier, 48.0F), 1.0F);
        VerticalAlignment alignment = Alignments.centerVertically;
        RowLayoutPolicy measurePolicy = RowPolicies.measurePolicy(Arrangements.center, alignment, composerHandle, 6);
        ComposerRuntime composer = (ComposerRuntime) composerHandle;
        // Layout-node emission: capture the compound key hash and current locals first,
        // materialize the modifier, then start the node. createNode runs only while the composer
        // is inserting new content; otherwise the existing node is reused and just gets its
        // measure policy, locals, key hash and modifier set again.
        int hashCode = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalValues localValues = composer.currentLocals();
        UiModifier materialized = ComposeUtils.materializeModifier(composerHandle, rowModifier);
        UiNodeFactory.companion.getClass();
        ComposerRuntime nodeComposer = (ComposerRuntime) composerHandle;
        nodeComposer.startNode();
        if (nodeComposer.inserting) {
            nodeComposer.createNode(NodeConstructors.layoutNode);
        } else {
            nodeComposer.reuseNode();
        }
        ComposeNodeHelpers.setNodeProperty(composerHandle, NodeSetters.setMeasurePolicy, measurePolicy);
        ComposeNodeHelpers.setNodeProperty(composerHandle, NodeSetters.setLocalMap, localValues);
        ComposeNodeHelpers.setCompositeKeyHash(composerHandle, hashCode);
        ComposeNodeHelpers.finishNodeSetup(composerHandle);
        ComposeNodeHelpers.setNodeProperty(composerHandle, NodeSetters.setModifier, materialized);
        // The dots sit inside one replace group, which is closed by the endGroup(false) after the
        // loop.
        nodeComposer.startReplaceGroup(-142398857);
        int size = pages.size();
        for (int page = 0; page < size; page++) {
            long dotColor;
            // Both branches open and close a group with different keys, so moving the current page
            // keeps the group structure in step. Only the selected branch reads the theme's
            // primary color.
            if (pagerState.currentPage() == page) {
                nodeComposer.startReplaceGroup(877292301);
                dotColor = ((ThemeColors) nodeComposer.consume(ThemeColorLocals.localColors)).primary;
                nodeComposer.endGroup(false);
            } else {
                nodeComposer.startReplaceGroup(877292907);
                nodeComposer.endGroup(false);
                dotColor = ColorValues.white;
            }
            // Each dot gets 4 dp of padding, is clipped to a circle, filled with dotColor and
            // sized 6 dp, in that modifier order. With 3 pages and currentPage 1, dots 0 and 2 are
            // white and dot 1 is primary.
            BoxLayouts.emptyBox(SizeModifiers.size(ComposeUtils.background(ClipHelpers.clip(LayoutHelpers.paddingAll(emptyModifier, 4.0F), RoundedShapes.circle), dotColor, BasicShapes.rectangle), 6.0F), composerHandle, 0);
        }
        nodeComposer.endGroup(false);
        // Closes the row node opened by startNode.
        nodeComposer.endGroup(true);
        return UnitValue.INSTANCE;
    }

    /**
     * Trailing row action: an icon button appears only when a linked account exists. A null
     * account emits an empty group with its own key, so both states occupy one group.
     */
    private final Object linkedAccountAction(Object firstArg, Object secondArg, Object thirdArg) {
        LinkedAccount account = (LinkedAccount) this.firstCapture;
        SettingsController controller = (SettingsController) this.secondCapture;
        RowContentScope scope = (RowContentScope) firstArg;
        ComposerHandle composerHandle = (ComposerHandle) secondArg;
        int changed = (Integer) thirdArg;
        int stability = PreviewActivity.stability;
        scope.getClass();
        boolean notSkippable = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerRuntime composer = (ComposerRuntime) composerHandle;
        if (composer.shouldRun(forceFlag, notSkippable)) {
            if (account != null) {
                composer.startReplaceGroup(259964957);
                // The click lambda captures only the controller and is rebuilt when a different
                // controller instance arrives. The account is used only for the null check, so it
                // is not a key.
                boolean controllerChanged = composer.changedInstance(controller);
                Object onClick = composer.rememberedValue();
                if (controllerChanged || onClick == ComposerSentinels.EMPTY) {
                    onClick = new ControllerLambdas(controller, (byte) 2);
                    composer.updateRememberedValue(onClick);
                }
                MediaComposables.iconButton((NoArgFunction) onClick, null, false, null, null, ComposeUtils.linkedAccountIcon, composer, 1572864, 62);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(260594412);
                composer.endGroup(false);
            }
        } else {
            composer.skipGroup();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Decoration around an inner text field. It supplies the current query string, the interaction
     * tracker, a placeholder slot, the resolved body text style and 16 dp padding on all four
     * sides.
     */
    private final Object searchFieldDecoration(Object firstArg, Object secondArg, Object thirdArg) {
        ValueState queryState = (MutableValueState) this.firstCapture;
        InteractionTracker interactions = (InteractionTracker) this.secondCapture;
        InnerFieldContent innerField = (InnerFieldContent) firstArg;
        ComposerHandle composerHandle = (ComposerHandle) secondArg;
        int changed = (Integer) thirdArg;
        innerField.getClass();
        // Same stability classification as in sleepingLetters, but by instance: if the caller left
        // bits 1 and 2 clear, this records 4 when the inner field instance changed and 2
        // otherwise.
        if ((changed & 6) == 0) {
            changed |= ((ComposerRuntime) composerHandle).changedInstance(innerField) ? 4 : 2;
        }
        boolean notSkippable = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposerRuntime composer = (ComposerRuntime) composerHandle;
        if (composer.shouldRun(forceFlag, notSkippable)) {
            Alignments shared = Alignments.shared;
            // The state must hold a String, because the cast is unchecked at the generic level and
            // fails here otherwise.
            String value = (String) queryState.getValue();
            VisualTransform noTransform = TextFieldTransforms.none;
            ComposableContent placeholder = TextFieldSlots.placeholder;
            float minHeight = TextFieldMetrics.minHeight;
            // changed << 3 & 0x70 moves the inner field's flags from bits 1–2 into bits 4–6, the
            // slot for the second argument. changed = 4 gives 32 and changed = 2 gives 16, while
            // bit 0 shifts to bit 3 and is masked away.
            shared.textFieldDecoration(value, innerField, true, true, noTransform, interactions, null, placeholder, null, null, TypographyTokens.resolve(TextTokens.bodyToken, composer), null,
                    new ContentPadding(16.0F, 16.0F, 16.0F, 16.0F), TextFieldSlots.container, composer, changed << 3 & 0x70 | 0x6036d80, 113246208, 48832);
        } else {
            composer.skipGroup();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Image tile for a search result: a box filled with the file's medium variant image, topped by
     * a caption column aligned bottom start that receives no children here.
     */
    private final Object searchedFileTile(Object firstArg, Object secondArg, Object thirdArg) {
        SearchViewModel.SearchedFile searchedFile = (SearchViewModel.SearchedFile) this.firstCapture;
        OverlayState overlay = (OverlayState) this.secondCapture;
        ColumnContentScope scope = (ColumnContentScope) firstArg;
        ComposerHandle composerHandle = (ComposerHandle) secondArg;
        int changed = (Integer) thirdArg;
        scope.getClass();
        boolean notSkippable = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerRuntime composer = (ComposerRuntime) composerHandle;
        if (composer.shouldRun(forceFlag, notSkippable)) {
            BoxLayoutPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValues localValues = composer.currentLocals();
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            UiModifier materialized = ComposeUtils.materializeModifier(composer, baseModifier);
            UiNodeFactory.companion.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.reuseNode();
            }
            NodeSetter measurePolicySetter = NodeSetters.setMeasurePolicy;
            ComposeNodeHelpers.setNodeProperty(composer, measurePolicySetter, boxPolicy);
            NodeSetter localMapSetter = NodeSetters.setLocalMap;
            ComposeGroupHelpers.applyLocalsAndHash(composer, localValues, localMapSetter, hashCode, composer);
            ComposeNodeHelpers.finishNodeSetup(composer);
            NodeSetter modifierSetter = NodeSetters.setModifier;
            ComposeNodeHelpers.setNodeProperty(composer, modifierSetter, materialized);
            // getFile() is dereferenced without a check, so the searched file must carry a file.
            // Only the variants and the lookups below it may be null.
            HashMap<String, SyncApiGson.FileVariantResponseGson> variants = searchedFile.getFile().getVariants();
            SyncApiGson.FileVariantResponseGson variant;
            String path;
            // Any missing link falls back to an empty path instead of throwing: no variants map,
            // no "medium" entry, or a null path. pathImage then receives "".
            if (variants == null || (variant = variants.get("medium")) == null || (path = variant.getPath()) == null) {
                path = "";
            }
            UiModifier imageModifier = SizeModifiers.fillMaxSize(baseModifier, 1.0F);
            // The draw block has no inputs, so it is created on the first pass and reused from the
            // slot afterwards.
            Object imageBlock = composer.rememberedValue();
            EmptySentinel empty = ComposerSentinels.EMPTY;
            if (imageBlock == empty) {
                imageBlock = new ImageLayerLambdas((byte) 19);
                composer.updateRememberedValue(imageBlock);
            }
            MediaComposables.pathImage(path, false, null, DrawModifiers.withDrawBlock(imageModifier, (SingleArgFunction) imageBlock), null, composer, 48, 44);
            BoxAlignment bottomStart = Alignments.bottomStart;
            // The caption is aligned bottom start within the box and padded by 16 dp and 12 dp
            // through the two padding helpers.
            UiModifier captionModifier = LayoutHelpers.padding(LayoutHelpers.paddingSymmetric(BoxScopeImpl.INSTANCE.align(baseModifier, bottomStart), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7);
            // The caption's layer lambda is keyed on the overlay instance and is rebuilt when a
            // different overlay arrives. Its byte tag is 5 here, 3 in kind 11 and 0 in kind 7.
            boolean overlayChanged = composer.changedInstance(overlay);
            Object layerBlock = composer.rememberedValue();
            if (overlayChanged || layerBlock == empty) {
                layerBlock = new OverlayLambdas(overlay, (byte) 5);
                composer.updateRememberedValue(layerBlock);
            }
            UiModifier captionLayer = LayerModifiers.withLayer(captionModifier, (SingleArgFunction) layerBlock);
            ColumnLayoutPolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValues columnLocals = composer.currentLocals();
            UiModifier columnModifier = ComposeUtils.materializeModifier(composer, captionLayer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.reuseNode();
            }
            ComposeNodeHelpers.setNodeProperty(composer, measurePolicySetter, columnPolicy);
            ComposeGroupHelpers.applyLocalsAndHash(composer, columnLocals, localMapSetter, columnHashCode, composer);
            ComposeNodeHelpers.finishNodeSetup(composer);
            ComposeNodeHelpers.setNodeProperty(composer, modifierSetter, columnModifier);
            // The two closes pop the caption column node and then the box node, innermost first.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipGroup();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Collapsible tags section header showing the tag count and the expanded flag, with a click
     * lambda over expandedState.
     */
    private final Object tagsHeader(Object firstArg, Object secondArg, Object thirdArg) {
        List tags = (List) this.firstCapture;
        MutableValueState expandedState = (MutableValueState) this.secondCapture;
        ItemScope scope = (ItemScope) firstArg;
        ComposerHandle composerHandle = (ComposerHandle) secondArg;
        int changed = (Integer) thirdArg;
        scope.getClass();
        boolean notSkippable = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerRuntime composer = (ComposerRuntime) composerHandle;
        if (composer.shouldRun(forceFlag, notSkippable)) {
            Integer count = tags.size();
            // Unboxing requires a non-null Boolean in the state, otherwise it throws
            // NullPointerException.
            boolean expanded = (Boolean) expandedState.getValue();
            // changed compares the state object itself, so the click lambda is rebuilt only when a
            // different state instance is captured, not when its value flips.
            boolean stateChanged = composer.changed(expandedState);
            Object onClick = composer.rememberedValue();
            if (stateChanged || onClick == ComposerSentinels.EMPTY) {
                onClick = new ToggleLambdas(expandedState, (byte) 27);
                composer.updateRememberedValue(onClick);
            }
            SectionHeaders.collapsibleHeader(R.string.title_tags, R.drawable.ic_tag, 0L, count, expanded, (NoArgFunction) onClick, composer, 0, 4);
        } else {
            composer.skipGroup();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Toolbar action that shows an export button only while the current navigation route is an
     * export route.
     */
    private final Object exportAction(Object firstArg, Object secondArg, Object thirdArg) {
        ExportScreenState exportState = (ExportScreenState) this.firstCapture;
        ValueState navState = (MutableValueState) this.secondCapture;
        RowContentScope scope = (RowContentScope) firstArg;
        ComposerHandle composerHandle = (ComposerHandle) secondArg;
        int changed = (Integer) thirdArg;
        scope.getClass();
        boolean notSkippable = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerRuntime composer = (ComposerRuntime) composerHandle;
        if (composer.shouldRun(forceFlag, notSkippable)) {
            NavEntry entry = (NavEntry) navState.getValue();
            NavDestinationHolder destinationHolder;
            String route;
            // The route is null when there is no nav entry or the entry has no destination holder,
            // and a null route hides the button.
            if (entry != null && (destinationHolder = entry.destinationHolder) != null) {
                route = destinationHolder.destination.route;
            } else {
                route = null;
            }
            // Only routes starting with menu_data/export show the button. menu_data/export/photos
            // matches, and so does menu_data/exports. The false argument is passed to
            // StringHelpers.startsWith unchanged.
            if (route != null && StringHelpers.startsWith(route, "menu_data/export", false)) {
                composer.startReplaceGroup(862141029);
                boolean stateChanged = composer.changedInstance(exportState);
                Object onClick = composer.rememberedValue();
                if (stateChanged || onClick == ComposerSentinels.EMPTY) {
                    onClick = new ExportLambdas(exportState, (byte) 3);
                    composer.updateRememberedValue(onClick);
                }
                // The button is enabled only while at least one item is selected. Its click lambda
                // is keyed on the export state instance.
                MediaComposables.iconButton((NoArgFunction) onClick, null, exportState.selectedCount.currentCount() > 0, null, null, DesignTokens.exportIcon, composer, 1572864, 58);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(862834871);
                composer.endGroup(false);
            }
        } else {
            composer.skipGroup();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Entry point for every kind. Shared constants are read once, then the switch on kind runs an
     * inline body (0–15 and default) or delegates to a private method (16–28) with the three
     * arguments unchanged. Kind 4 takes a string first, and the default takes a span plus start
     * and end indices.
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        byte kind = this.kind;
        VerticalArrangement topArrangement = Arrangements.top;
        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
        NodeConstructor nodeConstructor = NodeConstructors.layoutNode;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        EmptySentinel empty = ComposerSentinels.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        // The captures are copied into locals so each case can cast them to the types it expects.
        Object secondValue = this.secondCapture;
        Object firstValue = this.firstCapture;
        // Style value used by the default branch when a span carries no font style.
        int defaultStyle = 0;
        switch (kind) {
            case 0:
                {
                    // Row with a semibold primary label and, only when a primary label exists, a
                    // struck-through secondary label, followed by a chevron icon.
                    LocalizedText primaryLabel = (LocalizedText) firstValue;
                    LocalizedText secondaryLabel = (LocalizedText) secondValue;
                    RowContentScope scope = (RowContentScope) firstArg;
                    ComposerHandle composerHandle = (ComposerHandle) secondArg;
                    int changed = (Integer) thirdArg;
                    int stability = AddonActivity.stability;
                    scope.getClass();
                    boolean notSkippable = (changed & 0x11) != 16;
                    ComposerRuntime composer = (ComposerRuntime) composerHandle;
                    if (composer.shouldRun(changed & 1, notSkippable)) {
                        VerticalAlignment alignment = Alignments.top;
                        AlignmentLambdas alignmentLambda = new AlignmentLambdas((byte) 18);
                        // Children are spaced 4 dp apart and top-aligned, with the spacing lambda
                        // built fresh on every pass.
                        RowLayoutPolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(4.0F, true, alignmentLambda), alignment, composer, 54);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalValues localValues = composer.currentLocals();
                        UiModifier materialized = ComposeUtils.materializeModifier(composer, emptyModifier);
                        UiNodeFactory.companion.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.reuseNode();
                        }
                        ComposeNodeHelpers.setNodeProperty(composer, NodeSetters.setMeasurePolicy, rowPolicy);
                        ComposeGroupHelpers.applyLocalsAndHash(composer, localValues, NodeSetters.setLocalMap, hashCode, composer);
                        ComposeNodeHelpers.finishNodeSetup(composer);
                        ComposeNodeHelpers.setNodeProperty(composer, NodeSetters.setModifier, materialized);
                        // The nested groups mirror the null checks, each outcome with its own key.
                        // A secondary label is never shown without a primary one: a null primary
                        // skips both.
                        if (primaryLabel != null) {
                            composer.startReplaceGroup(790262721);
                            String primaryText = SharedComposables.displayText(primaryLabel);
                            CompositionLocalKey typographyKey = TypographyLocals.localTypography;
                            TextStyleSpec bodyLarge = ((AppTypography) composer.consume(typographyKey)).bodyLarge;
                            TextComposables.text(primaryText, null, 0L, 0L, TextWeight.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, bodyLarge, composer, 1572864, 0,
                                    131006);
                            if (secondaryLabel != null) {
                                composer.startReplaceGroup(790820473);
                                String secondaryText = SharedComposables.displayText(secondaryLabel);
                                TextStyleSpec bodyMedium = ((AppTypography) composer.consume(typographyKey)).bodyMedium;
                                TextComposables.text(secondaryText, null, 0L, 0L, null, null, 0L, TextDecorations.lineThrough, null, 0L, 0, false, 0, 0, bodyMedium, composer,
                                        805306368, 0, 130558);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(791261448);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(791315016);
                            composer.endGroup(false);
                        }
                        // Closing the row node here makes the chevron a sibling of the row in the
                        // caller's scope, not a child inside it.
                        composer.endGroup(true);
                        IconComposables.iconVector(VectorPainters.vectorResource(R.drawable.ic_chevron_right, 6, composer), null, null, 0L, composer, 48, 12);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 1:
                {
                    // Confirmation layout: a column holding the snippet card and, below it, a
                    // horizontally centered row of cancel and confirm buttons spaced 8 dp apart
                    // with 24 dp of horizontal padding.
                    VerticalAlignment topAlignment = Alignments.top;
                    SnippetState snippet = (SnippetState) firstValue;
                    SingleArgFunction onResult = (SingleArgFunction) secondValue;
                    ColumnContentScope scope = (ColumnContentScope) firstArg;
                    ComposerHandle composerHandle = (ComposerHandle) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    boolean notSkippable = (changed & 0x11) != 16;
                    ComposerRuntime composer = (ComposerRuntime) composerHandle;
                    if (composer.shouldRun(changed & 1, notSkippable)) {
                        ColumnLayoutPolicy columnPolicy = ColumnPolicies.measurePolicy(topArrangement, Alignments.start, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalValues localValues = composer.currentLocals();
                        UiModifier materialized = ComposeUtils.materializeModifier(composer, emptyModifier);
                        UiNodeFactory.companion.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.reuseNode();
                        }
                        NodeSetter measurePolicySetter = NodeSetters.setMeasurePolicy;
                        ComposeNodeHelpers.setNodeProperty(composer, measurePolicySetter, columnPolicy);
                        NodeSetter localMapSetter = NodeSetters.setLocalMap;
                        ComposeGroupHelpers.applyLocalsAndHash(composer, localValues, localMapSetter, hashCode, composer);
                        ComposeNodeHelpers.finishNodeSetup(composer);
                        NodeSetter modifierSetter = NodeSetters.setModifier;
                        ComposeNodeHelpers.setNodeProperty(composer, modifierSetter, materialized);
                        SnippetComposables.snippetCard(snippet, null, null, null, null, null, false, null, composer, 0);
                        HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                        UiModifier buttonRowModifier = LayoutHelpers.paddingSymmetric(new HorizontalAlignModifier(centerHorizontally), 24.0F, 0.0F, 2);
                        AlignmentLambdas alignmentLambda = new AlignmentLambdas((byte) 18);
                        RowLayoutPolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0F, true, alignmentLambda), Alignments.centerVertically, composer, 6);
                        int rowHashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalValues rowLocals = composer.currentLocals();
                        UiModifier rowModifier = ComposeUtils.materializeModifier(composer, buttonRowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.reuseNode();
                        }
                        ComposeNodeHelpers.setNodeProperty(composer, measurePolicySetter, rowPolicy);
                        ComposeGroupHelpers.applyLocalsAndHash(composer, rowLocals, localMapSetter, rowHashCode, composer);
                        ComposeNodeHelpers.finishNodeSetup(composer);
                        ComposeNodeHelpers.setNodeProperty(composer, modifierSetter, rowModifier);
                        // The cancel lambda captures only onResult, so only that is its key.
                        boolean callbackChanged = composer.changed(onResult);
                        Object cancelAction = composer.rememberedValue();
                        if (callbackChanged || cancelAction == empty) {
                            cancelAction = new CallbackLambdas(onResult, (byte) 6);
                            composer.updateRememberedValue(cancelAction);
                        }
                        ButtonComposables.textButton((NoArgFunction) cancelAction, new VerticalAlignModifier(topAlignment), false, null, null, null, DialogButtonLabels.cancelLabel, composer, 805306368, 508);
                        // The confirm lambda captures both the snippet and onResult, so a change
                        // in either rebuilds it.
                        boolean confirmChanged = composer.changed(snippet) | composer.changed(onResult);
                        Object confirmAction = composer.rememberedValue();
                        if (confirmChanged || confirmAction == empty) {
                            confirmAction = new PairActionLambdas(snippet, onResult, (byte) 3);
                            composer.updateRememberedValue(confirmAction);
                        }
                        ButtonComposables.filledButton((NoArgFunction) confirmAction, new VerticalAlignModifier(topAlignment), false, null, null, null, null, DialogButtonLabels.confirmLabel, composer, 805306368, 508);
                        // Closes the button row and then the outer column.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 2:
                {
                    // Declarative content list: the captured builder fills a ContentListBuilder,
                    // which then renders itself with the captured options.
                    SingleArgFunction builder = (SingleArgFunction) firstValue;
                    RenderOptions options = (RenderOptions) secondValue;
                    ColumnContentScope scope = (ColumnContentScope) firstArg;
                    ComposerHandle composerHandle = (ComposerHandle) secondArg;
                    int changed = (Integer) thirdArg;
                    boolean notSkippable = (changed & 0x11) != 16;
                    ComposerRuntime composer = (ComposerRuntime) composerHandle;
                    if (composer.shouldRun(changed & 1, notSkippable)) {
                        Object remembered = composer.rememberedValue();
                        // The list builder is created once and kept in the slot across passes.
                        if (remembered == empty) {
                            remembered = new ContentListBuilder();
                            composer.updateRememberedValue(remembered);
                        }
                        ContentListBuilder listBuilder = (ContentListBuilder) remembered;
                        // The list is cleared before each build because the same builder object
                        // survives recomposition. Without clearing, every pass would append the
                        // builder's items again and duplicate them.
                        listBuilder.items.clear();
                        builder.invoke(listBuilder);
                        listBuilder.render(options, composer, 0);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 3:
                {
                    // Restore preference entry whose title and summary come from string resources.
                    SettingsController controller = (SettingsController) firstValue;
                    Context context = (Context) secondValue;
                    ItemScope scope = (ItemScope) firstArg;
                    ComposerHandle composerHandle = (ComposerHandle) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    boolean notSkippable = (changed & 0x11) != 16;
                    ComposerRuntime composer = (ComposerRuntime) composerHandle;
                    if (composer.shouldRun(changed & 1, notSkippable)) {
                        String title = ComposeUtils.stringResource(composer, R.string.pref_restore_title);
                        String summary = ComposeUtils.stringResource(composer, R.string.pref_restore_summary);
                        // The click lambda holds both controller and context, so a new instance of
                        // either rebuilds it.
                        boolean capturesChanged = composer.changedInstance(controller) | composer.changedInstance(context);
                        Object onClick = composer.rememberedValue();
                        if (capturesChanged || onClick == empty) {
                            onClick = new RestoreLambdas(controller, context, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        PreferenceComposables.preferenceItem(title, summary, null, false, true, false, false, false, null, null, null, (NoArgFunction) onClick, composer, 24576, 0,
                                2028);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 4:
                {
                    // Weather icon for the captured icon code; the string argument is not read.
                    Context context = (Context) firstValue;
                    String iconCode = (String) secondValue;
                    String itemKey = (String) firstArg;
                    ComposerHandle composerHandle = (ComposerHandle) secondArg;
                    int changed = (Integer) thirdArg;
                    boolean notSkippable = (changed & 0x11) != 16;
                    ComposerRuntime composer = (ComposerRuntime) composerHandle;
                    if (composer.shouldRun(changed & 1, notSkippable)) {
                        Integer iconRes = WeatherIcons.iconResourceFor(context, iconCode);
                        // A null resource id from WeatherIcons falls back to R.drawable.w01d, so
                        // an unrecognized code still draws an icon, filling the available height
                        // with an unspecified tint.
                        PainterSource painter = PainterResources.painterResource(iconRes != null ? iconRes.intValue() : R.drawable.w01d, 0, composer);
                        long tint = ColorValues.unspecified;
                        IconComposables.iconPainter(painter, null, SizeModifiers.fillMaxHeight(emptyModifier, 1.0F), tint, composer, 3512, 0);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 5:
                {
                    // List footer, emitted only when the list has items and the visibility state
                    // is true.
                    Collection items = (List) firstValue;
                    ValueState visibleState = (ValueState) secondValue;
                    ItemScope scope = (ItemScope) firstArg;
                    ComposerHandle composerHandle = (ComposerHandle) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    boolean notSkippable = (changed & 0x11) != 16;
                    ComposerRuntime composer = (ComposerRuntime) composerHandle;
                    if (composer.shouldRun(changed & 1, notSkippable)) {
                        // isEmpty is checked first, so the state is read only for a non-empty
                        // list. When it is read, it must hold a non-null Boolean.
                        if (!items.isEmpty() && (Boolean) visibleState.getValue()) {
                            composer.startReplaceGroup(729135988);
                            DesignTokens.listFooter(composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(729190765);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 6:
                {
                    // Dropdown menu anchored by shared anchor content, with its items supplied by
                    // TimelineContentLambda over the model.
                    TimelineViewModel model = (TimelineViewModel) firstValue;
                    MutableValueState menuState = (MutableValueState) secondValue;
                    ColumnContentScope scope = (ColumnContentScope) firstArg;
                    ComposerHandle composerHandle = (ComposerHandle) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    boolean notSkippable = (changed & 0x11) != 16;
                    ComposerRuntime composer = (ComposerRuntime) composerHandle;
                    if (composer.shouldRun(changed & 1, notSkippable)) {
                        ComposableContent anchorContent = SharedComposables.menuAnchorContent;
                        // The dismiss lambda captures the model and menuState, and it is rebuilt
                        // when the model instance changes.
                        boolean modelChanged = composer.changedInstance(model);
                        Object onDismiss = composer.rememberedValue();
                        if (modelChanged || onDismiss == empty) {
                            onDismiss = new BiCaptureLambdas(model, menuState, (byte) 7);
                            composer.updateRememberedValue(onDismiss);
                        }
                        DropdownComposables.dropdownMenu(anchorContent, (NoArgFunction) onDismiss, null, null, ComposableLambdas.remember(970203646, new TimelineContentLambda(model), composer), false, null, null, composer,
                                24582, 492);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 7:
                {
                    // Full-size coach card: a box stacking an optional image, a gradient overlay
                    // box and a bottom-start caption column with a heart icon, the coach name and
                    // an optional subtitle, all in white.
                    CoachInfo coach = (CoachInfo) firstValue;
                    OverlayState overlay = (OverlayState) secondValue;
                    ColumnContentScope scope = (ColumnContentScope) firstArg;
                    ComposerHandle composerHandle = (ComposerHandle) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    boolean notSkippable = (changed & 0x11) != 16;
                    ComposerRuntime composer = (ComposerRuntime) composerHandle;
                    if (composer.shouldRun(changed & 1, notSkippable)) {
                        UiModifier fillModifier = SizeModifiers.fillMaxSize(emptyModifier, 1.0F);
                        BoxAlignment topStart = Alignments.topStart;
                        BoxLayoutPolicy boxPolicy = BoxLayouts.measurePolicy(topStart, false);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalValues localValues = composer.currentLocals();
                        UiModifier materialized = ComposeUtils.materializeModifier(composer, fillModifier);
                        UiNodeFactory.companion.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.reuseNode();
                        }
                        NodeSetter measurePolicySetter = NodeSetters.setMeasurePolicy;
                        ComposeNodeHelpers.setNodeProperty(composer, measurePolicySetter, boxPolicy);
                        NodeSetter localMapSetter = NodeSetters.setLocalMap;
                        ComposeGroupHelpers.applyLocalsAndHash(composer, localValues, localMapSetter, hashCode, composer);
                        ComposeNodeHelpers.finishNodeSetup(composer);
                        NodeSetter modifierSetter = NodeSetters.setModifier;
                        ComposeNodeHelpers.setNodeProperty(composer, modifierSetter, materialized);
                        String imagePath = coach.imagePath;
                        // A null image path emits an empty group. Otherwise the image is loaded
                        // from a File at that path, filling the box.
                        if (imagePath == null) {
                            composer.startReplaceGroup(-2105543221);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-2105543220);
                            MediaComposables.fileImage(new File(imagePath), false, null, SizeModifiers.fillMaxSize(emptyModifier, 1.0F), composer, 24576);
                            composer.endGroup(false);
                        }
                        UiModifier overlayModifier = SizeModifiers.fillMaxSize(emptyModifier, 1.0F);
                        // The gradient draw block has no inputs, so it is created once and reused.
                        Object gradientBlock = composer.rememberedValue();
                        if (gradientBlock == empty) {
                            gradientBlock = new GradientLambdas((byte) 6);
                            composer.updateRememberedValue(gradientBlock);
                        }
                        UiModifier gradientModifier = DrawModifiers.withDrawBlock(overlayModifier, (SingleArgFunction) gradientBlock);
                        BoxLayoutPolicy overlayPolicy = BoxLayouts.measurePolicy(topStart, false);
                        int overlayHashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalValues overlayLocals = composer.currentLocals();
                        UiModifier overlayMaterialized = ComposeUtils.materializeModifier(composer, gradientModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.reuseNode();
                        }
                        ComposeNodeHelpers.setNodeProperty(composer, measurePolicySetter, overlayPolicy);
                        ComposeGroupHelpers.applyLocalsAndHash(composer, overlayLocals, localMapSetter, overlayHashCode, composer);
                        ComposeNodeHelpers.finishNodeSetup(composer);
                        ComposeNodeHelpers.setNodeProperty(composer, modifierSetter, overlayMaterialized);
                        // The gradient box has no children. It only draws, so it is closed
                        // immediately.
                        composer.endGroup(true);
                        UiModifier captionModifier = LayoutHelpers.padding(LayoutHelpers.paddingSymmetric(boxScope.align(emptyModifier, Alignments.bottomStart), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7);
                        boolean overlayChanged = composer.changedInstance(overlay);
                        Object layerBlock = composer.rememberedValue();
                        if (overlayChanged || layerBlock == empty) {
                            layerBlock = new OverlayLambdas(overlay, (byte) 0);
                            composer.updateRememberedValue(layerBlock);
                        }
                        UiModifier captionLayer = LayerModifiers.withLayer(captionModifier, (SingleArgFunction) layerBlock);
                        ColumnLayoutPolicy columnPolicy = ColumnPolicies.measurePolicy(topArrangement, Alignments.start, composer, 0);
                        int columnHashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalValues columnLocals = composer.currentLocals();
                        UiModifier columnModifier = ComposeUtils.materializeModifier(composer, captionLayer);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.reuseNode();
                        }
                        ComposeNodeHelpers.setNodeProperty(composer, measurePolicySetter, columnPolicy);
                        ComposeGroupHelpers.applyLocalsAndHash(composer, columnLocals, localMapSetter, columnHashCode, composer);
                        ComposeNodeHelpers.finishNodeSetup(composer);
                        ComposeNodeHelpers.setNodeProperty(composer, modifierSetter, columnModifier);
                        VectorImage heartIcon = VectorPainters.vectorResource(R.drawable.ic_heart_circle_outline, 6, composer);
                        long white = ColorValues.white;
                        IconComposables.iconVector(heartIcon, null, LayoutHelpers.padding(SizeModifiers.height(emptyModifier, 24.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7), white, composer, 3504, 0);
                        String coachName = coach.name;
                        // A null name falls back to the R.string.coach resource, read inside its
                        // own group. The non-null branch opens and closes a group with a different
                        // key, so both cases keep the same slot layout.
                        if (coachName == null) {
                            coachName = ComposeGroupHelpers.groupStringResource(composer, 168258927, R.string.coach, composer, false);
                        } else {
                            composer.startReplaceGroup(168258462);
                            composer.endGroup(false);
                        }
                        CompositionLocalKey typographyKey = TypographyLocals.localTypography;
                        TextStyleSpec labelLarge = ((AppTypography) composer.consume(typographyKey)).labelLarge;
                        TextComposables.text(coachName, null, white, 0L, TextWeight.semiBold, null, 0L, null, null, 0L, 2, false, 1, 0, labelLarge, composer, 1573248, 24960,
                                110522);
                        String subtitle = coach.subtitle;
                        if (subtitle == null) {
                            composer.startReplaceGroup(921511236);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(921511237);
                            // The subtitle is drawn in white at 85% alpha with labelMedium, only
                            // when it is present.
                            TextComposables.text(subtitle, null, ColorValues.withAlpha(0.85F, white), 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                    ((AppTypography) composer.consume(typographyKey)).labelMedium, composer, 384, 24960, 110586);
                            composer.endGroup(false);
                        }
                        // Closes the caption column and then the outer box.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 8:
                {
                    // Menu item for the linked account, with zero content padding.
                    MainActivity activity = (MainActivity) firstValue;
                    LinkedAccount account = (LinkedAccount) secondValue;
                    ColumnContentScope scope = (ColumnContentScope) firstArg;
                    ComposerHandle composerHandle = (ComposerHandle) secondArg;
                    int changed = (Integer) thirdArg;
                    int stability = MainActivity.stability;
                    scope.getClass();
                    boolean notSkippable = (changed & 0x11) != 16;
                    ComposerRuntime composer = (ComposerRuntime) composerHandle;
                    if (composer.shouldRun(changed & 1, notSkippable)) {
                        ButtonPadding padding = new ButtonPadding(0.0F, 0.0F, 0.0F, 0.0F);
                        // The click lambda holds the activity and the account, so either instance
                        // changing rebuilds it.
                        boolean capturesChanged = composer.changedInstance(activity) | composer.changedInstance(account);
                        Object onClick = composer.rememberedValue();
                        if (capturesChanged || onClick == empty) {
                            onClick = new AccountLambdas(activity, account, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        MenuComposables.menuItem((NoArgFunction) onClick, null, null, 0L, 0L, padding, MenuLabels.linkedAccountLabel, composer, 12582912, 94);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 9:
                {
                    // Passcode unlock screen inside a full-size box filled with the theme
                    // background. There is no shouldRun check, so it emits on every invocation.
                    PasscodeHost host = (MainActivity) firstValue;
                    Context context = (Context) secondValue;
                    VisibilityScope scope = (VisibilityScope) firstArg;
                    ComposerHandle composerHandle = (ComposerHandle) secondArg;
                    ((Integer) thirdArg).getClass();
                    int stability = MainActivity.stability;
                    scope.getClass();
                    CompositionLocalKey colorsKey = ThemeColorLocals.localColors;
                    ComposerRuntime composer = (ComposerRuntime) composerHandle;
                    UiModifier screenModifier = SizeModifiers.fillMaxSize(ComposeUtils.background(emptyModifier, ((ThemeColors) composer.consume(colorsKey)).background, BasicShapes.rectangle), 1.0F);
                    BoxLayoutPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalValues localValues = composer.currentLocals();
                    UiModifier materialized = ComposeUtils.materializeModifier(composerHandle, screenModifier);
                    UiNodeFactory.companion.getClass();
                    ComposerRuntime nodeComposer = (ComposerRuntime) composerHandle;
                    nodeComposer.startNode();
                    if (nodeComposer.inserting) {
                        nodeComposer.createNode(nodeConstructor);
                    } else {
                        nodeComposer.reuseNode();
                    }
                    ComposeNodeHelpers.setNodeProperty(composerHandle, NodeSetters.setMeasurePolicy, boxPolicy);
                    ComposeNodeHelpers.setNodeProperty(composerHandle, NodeSetters.setLocalMap, localValues);
                    ComposeNodeHelpers.setCompositeKeyHash(composerHandle, hashCode);
                    ComposeNodeHelpers.finishNodeSetup(composerHandle);
                    ComposeNodeHelpers.setNodeProperty(composerHandle, NodeSetters.setModifier, materialized);
                    // The passcode configuration is read from the host on every pass, so changes
                    // on the host show up on the next recomposition.
                    PasscodeConfig config = host.getPasscodeConfig();
                    boolean capturesChanged = nodeComposer.changedInstance(context) | nodeComposer.changedInstance(host);
                    Object remembered = nodeComposer.rememberedValue();
                    // The result lambda captures the context and the host and is rebuilt when
                    // either instance changes.
                    if (capturesChanged || remembered == empty) {
                        remembered = new ContextLambdas(context, host, (byte) 18);
                        nodeComposer.updateRememberedValue(remembered);
                    }
                    SingleArgFunction onResult = (SingleArgFunction) remembered;
                    ClipHelpers.passcodeScreen(config, PasscodeMode.UNLOCK, null, null, onResult, composerHandle, 3512);
                    // Closes the background box opened above.
                    nodeComposer.endGroup(true);
                    return unit;
                }
            case 10:
                {
                    // Media gallery using the medium variant size.
                    GenericViewModel model = (MediaViewModel) firstValue;
                    MediaGridState gridState = (MediaGridState) secondValue;
                    ColumnContentScope scope = (ColumnContentScope) firstArg;
                    ComposerHandle composerHandle = (ComposerHandle) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    boolean notSkippable = (changed & 0x11) != 16;
                    ComposerRuntime composer = (ComposerRuntime) composerHandle;
                    if (composer.shouldRun(changed & 1, notSkippable)) {
                        // The private key comes from collecting the model's linked-account key
                        // flow as state. The cast means that flow must emit PrivateKey values or
                        // null.
                        MediaComposables.mediaGallery(model, gridState, "medium",
                                (PrivateKey) FlowStates.collectAsState(model.getLinkedAccountPrivateKey(), composer, 0).getValue(), false, null,
                                null, null, null, composer, 384, 496);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 11:
                {
                    // Image tile for a counted file. The file itself may be null, and the caption
                    // column carries an optional count badge and the formatted name.
                    SyncApiGson.CountedFileGson countedFile = (SyncApiGson.CountedFileGson) firstValue;
                    OverlayState overlay = (OverlayState) secondValue;
                    ColumnContentScope scope = (ColumnContentScope) firstArg;
                    ComposerHandle composerHandle = (ComposerHandle) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    boolean notSkippable = (changed & 0x11) != 16;
                    ComposerRuntime composer = (ComposerRuntime) composerHandle;
                    if (composer.shouldRun(changed & 1, notSkippable)) {
                        BoxLayoutPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalValues localValues = composer.currentLocals();
                        EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                        UiModifier materialized = ComposeUtils.materializeModifier(composer, baseModifier);
                        UiNodeFactory.companion.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.reuseNode();
                        }
                        NodeSetter measurePolicySetter = NodeSetters.setMeasurePolicy;
                        ComposeNodeHelpers.setNodeProperty(composer, measurePolicySetter, boxPolicy);
                        NodeSetter localMapSetter = NodeSetters.setLocalMap;
                        ComposeGroupHelpers.applyLocalsAndHash(composer, localValues, localMapSetter, hashCode, composer);
                        ComposeNodeHelpers.finishNodeSetup(composer);
                        NodeSetter modifierSetter = NodeSetters.setModifier;
                        ComposeNodeHelpers.setNodeProperty(composer, modifierSetter, materialized);
                        SyncApiGson.FileResponseGson file = countedFile.getFile();
                        String fallbackName = "";
                        HashMap<String, SyncApiGson.FileVariantResponseGson> variants;
                        SyncApiGson.FileVariantResponseGson variant;
                        String path;
                        // Any missing link falls back to an empty path: null file, no variants, no
                        // "medium" entry or a null path.
                        if (file == null || (variants = file.getVariants()) == null
                                || (variant = variants.get("medium")) == null || (path = variant.getPath()) == null) {
                            path = "";
                        }
                        UiModifier imageModifier = SizeModifiers.fillMaxSize(baseModifier, 1.0F);
                        Object imageBlock = composer.rememberedValue();
                        if (imageBlock == empty) {
                            // The image draw block has no inputs, so it is created once and
                            // reused.
                            imageBlock = new ImageBlockLambdas((byte) 16);
                            composer.updateRememberedValue(imageBlock);
                        }
                        MediaComposables.pathImage(path, false, null, DrawModifiers.withDrawBlock(imageModifier, (SingleArgFunction) imageBlock), null, composer, 48, 44);
                        UiModifier captionModifier = LayoutHelpers.padding(LayoutHelpers.paddingSymmetric(boxScope.align(baseModifier, Alignments.bottomStart), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7);
                        boolean overlayChanged = composer.changedInstance(overlay);
                        Object layerBlock = composer.rememberedValue();
                        if (overlayChanged || layerBlock == empty) {
                            layerBlock = new OverlayLambdas(overlay, (byte) 3);
                            composer.updateRememberedValue(layerBlock);
                        }
                        UiModifier captionLayer = LayerModifiers.withLayer(captionModifier, (SingleArgFunction) layerBlock);
                        ColumnLayoutPolicy columnPolicy = ColumnPolicies.measurePolicy(topArrangement, Alignments.start, composer, 0);
                        int columnHashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalValues columnLocals = composer.currentLocals();
                        UiModifier columnModifier = ComposeUtils.materializeModifier(composer, captionLayer);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.reuseNode();
                        }
                        ComposeNodeHelpers.setNodeProperty(composer, measurePolicySetter, columnPolicy);
                        ComposeGroupHelpers.applyLocalsAndHash(composer, columnLocals, localMapSetter, columnHashCode, composer);
                        ComposeNodeHelpers.finishNodeSetup(composer);
                        ComposeNodeHelpers.setNodeProperty(composer, modifierSetter, columnModifier);
                        // The badge appears only when a count is present. It shows the count as
                        // white semibold labelSmall text on a 33% black background with 8 dp
                        // rounded corners and 8 dp by 2 dp inner padding.
                        if (countedFile.getCount() != null) {
                            composer.startReplaceGroup(1217005621);
                            String countText = String.valueOf(countedFile.getCount().intValue());
                            long badgeTextColor = ColorValues.white;
                            TextStyleSpec badgeStyle = TextStyleSpec.copy(((AppTypography) composer.consume(TypographyLocals.localTypography)).labelSmall, 0L, 0L, TextWeight.semiBold, null, null, 0L, null, null, 0, 0L,
                                    null, null, 16777211);
                            TextComposables.text(countText,
                                    LayoutHelpers.paddingHorizontalVertical(ComposeUtils.background(LayoutHelpers.padding(baseModifier, 0.0F, 0.0F, 0.0F, 4.0F, 7), ColorValues.withAlpha(0.33F, ColorValues.black), RoundedShapes.rounded(8.0F)),
                                    8.0F, 2.0F), badgeTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, badgeStyle, composer, 384, 0,
                                    131064);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1217814163);
                            composer.endGroup(false);
                        }
                        String name = countedFile.getName();
                        // A present name is passed through NameFormatter with the primary entry of
                        // the current app locale. A null name shows the empty fallbackName.
                        String displayName = name != null ? NameFormatter.format(name, AppLocales.INSTANCE.current().primary()) : fallbackName;
                        long textColor = ColorValues.white;
                        TextStyleSpec labelLarge = ((AppTypography) composer.consume(TypographyLocals.localTypography)).labelLarge;
                        TextComposables.text(displayName, null, textColor, 0L, TextWeight.semiBold, null, 0L, null, null, 0L, 2, false, 2, 0, labelLarge, composer, 1573248, 24960,
                                110522);
                        // Closes the caption column and then the tile box.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 12:
                {
                    // Outlined button with the primary label. There is no shouldRun check, so it
                    // emits on every invocation.
                    LaunchScope launchScope = (LaunchScope) firstValue;
                    ActionSheetState sheetState = (ActionSheetState) secondValue;
                    VisibilityScope scope = (VisibilityScope) firstArg;
                    ComposerHandle composerHandle = (ComposerHandle) secondArg;
                    ((Integer) thirdArg).getClass();
                    scope.getClass();
                    ComposerRuntime composer = (ComposerRuntime) composerHandle;
                    // The launch scope is compared by instance and the sheet state through
                    // changed. Either difference rebuilds the click lambda.
                    boolean capturesChanged = composer.changedInstance(launchScope) | composer.changed(sheetState);
                    Object onClick = composer.rememberedValue();
                    if (capturesChanged || onClick == empty) {
                        onClick = new BiCaptureLambdas(launchScope, sheetState, (byte) 21);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonComposables.outlinedButton((NoArgFunction) onClick, null, false, null, null, null, null, ButtonLabels.primaryLabel, composer, 805306368);
                    return unit;
                }
            case 13:
                {
                    // Full-size overlay dimmed with 50% black and holding a centered icon button.
                    // The button's content is StateContentLambdas over visibleState.
                    MutableValueState visibleState = (MutableValueState) firstValue;
                    ExoPlayer player = (ExoPlayer) secondValue;
                    VisibilityScope scope = (VisibilityScope) firstArg;
                    ComposerHandle composerHandle = (ComposerHandle) secondArg;
                    ((Integer) thirdArg).getClass();
                    scope.getClass();
                    UiModifier dimmedModifier = ComposeUtils.background(SizeModifiers.fillMaxSize(emptyModifier, 1.0F), ColorValues.withAlpha(0.5F, ColorValues.black), BasicShapes.rectangle);
                    BoxLayoutPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.center, false);
                    ComposerRuntime composer = (ComposerRuntime) composerHandle;
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalValues localValues = composer.currentLocals();
                    UiModifier materialized = ComposeUtils.materializeModifier(composerHandle, dimmedModifier);
                    UiNodeFactory.companion.getClass();
                    ComposerRuntime nodeComposer = (ComposerRuntime) composerHandle;
                    nodeComposer.startNode();
                    if (nodeComposer.inserting) {
                        nodeComposer.createNode(nodeConstructor);
                    } else {
                        nodeComposer.reuseNode();
                    }
                    ComposeNodeHelpers.setNodeProperty(composerHandle, NodeSetters.setMeasurePolicy, boxPolicy);
                    ComposeNodeHelpers.setNodeProperty(composerHandle, NodeSetters.setLocalMap, localValues);
                    ComposeNodeHelpers.setCompositeKeyHash(composerHandle, hashCode);
                    ComposeNodeHelpers.finishNodeSetup(composerHandle);
                    ComposeNodeHelpers.setNodeProperty(composerHandle, NodeSetters.setModifier, materialized);
                    // The click lambda captures the player and the visibility state, so a change
                    // in either rebuilds it.
                    boolean capturesChanged = nodeComposer.changed(visibleState) | nodeComposer.changedInstance(player);
                    Object onClick = nodeComposer.rememberedValue();
                    if (capturesChanged || onClick == empty) {
                        onClick = new BiCaptureLambdas(player, visibleState, (byte) 22);
                        nodeComposer.updateRememberedValue(onClick);
                    }
                    MediaComposables.iconButton((NoArgFunction) onClick, null, false, null, null, ComposableLambdas.remember(-547564489, new StateContentLambdas(visibleState, (byte) 14), composerHandle), composerHandle, 1572864,
                            62);
                    // Closes the overlay box opened above.
                    nodeComposer.endGroup(true);
                    return unit;
                }
            case 14:
                {
                    // Outlined button with the secondary label, built like kind 12 but around a
                    // dialog state.
                    LaunchScope launchScope = (LaunchScope) firstValue;
                    DialogState dialogState = (DialogState) secondValue;
                    VisibilityScope scope = (VisibilityScope) firstArg;
                    ComposerHandle composerHandle = (ComposerHandle) secondArg;
                    ((Integer) thirdArg).getClass();
                    scope.getClass();
                    ComposerRuntime composer = (ComposerRuntime) composerHandle;
                    boolean capturesChanged = composer.changedInstance(launchScope) | composer.changed(dialogState);
                    Object onClick = composer.rememberedValue();
                    if (capturesChanged || onClick == empty) {
                        onClick = new BiCaptureLambdas(launchScope, dialogState, (byte) 23);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonComposables.outlinedButton((NoArgFunction) onClick, null, false, null, null, null, null, ButtonComposables.secondaryLabel, composer, 805306368);
                    return unit;
                }
            case 15:
                {
                    // Add tile in a grid: a square with a dashed outline and a centered plus icon,
                    // limited to 20 items.
                    List items = (List) firstValue;
                    NoArgFunction onAdd = (NoArgFunction) secondValue;
                    GridItemScope scope = (GridItemScope) firstArg;
                    ComposerHandle composerHandle = (ComposerHandle) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    boolean notSkippable = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerRuntime composer = (ComposerRuntime) composerHandle;
                    if (composer.shouldRun(forceFlag, notSkippable)) {
                        CompositionLocalKey colorsKey = ThemeColorLocals.localColors;
                        long outlineColor = ((ThemeColors) composer.consume(colorsKey)).outline;
                        // The stroke is 2 dp converted to px with the current density. The dash
                        // effect uses intervals of 10 and 10.
                        float strokeWidth = ((DensityScale) composer.consume(UiLocals.localDensity)).dpToPx(2.0F);
                        PathEffectSpec dashEffect = ComposeNodeHelpers.dashEffect(new float[]{10.0F, 10.0F});
                        StrokeSpec stroke = new StrokeSpec(strokeWidth, 0.0F, 0, 0, dashEffect, 14);
                        // The tile is a full-width square clipped to 16 dp corners and filled with
                        // the surface color at 8 dp elevation.
                        UiModifier tileModifier = ComposeUtils.background(ClipHelpers.clip(DrawModifiers.aspectRatio(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 1.0F), RoundedShapes.rounded(16.0F)), ThemeColorLocals.surfaceAtElevation((ThemeColors) composer.consume(colorsKey), 8.0F),
                                BasicShapes.rectangle);
                        // The border block holds the outline color and stroke and is rebuilt when
                        // the color value or the stroke instance changes.
                        boolean borderChanged = composer.changedLong(outlineColor) | composer.changedInstance(stroke);
                        Object borderBlock = composer.rememberedValue();
                        if (borderChanged || borderBlock == empty) {
                            borderBlock = new DashedBorderLambda(outlineColor, stroke, (byte) 0);
                            composer.updateRememberedValue(borderBlock);
                        }
                        // The tile caps at 20 items. With 19 items it is fully opaque and
                        // clickable; with 20 or more it fades to 35% and clicks are disabled. The
                        // size is read twice, once for the alpha and once for canAdd.
                        UiModifier fadedModifier = AlphaModifiers.alpha(DrawModifiers.drawBehind(tileModifier, (SingleArgFunction) borderBlock), items.size() < 20 ? 1.0F : 0.35F);
                        boolean canAdd = items.size() < 20;
                        // The click lambda wraps onAdd and is rebuilt when a different onAdd
                        // arrives.
                        boolean onAddChanged = composer.changed(onAdd);
                        Object clickAction = composer.rememberedValue();
                        if (onAddChanged || clickAction == empty) {
                            clickAction = new ClickLambdas(onAdd, (byte) 7);
                            composer.updateRememberedValue(clickAction);
                        }
                        UiModifier clickableModifier = ClickModifiers.clickable(fadedModifier, canAdd, null, null, (NoArgFunction) clickAction, 14);
                        BoxLayoutPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalValues localValues = composer.currentLocals();
                        UiModifier materialized = ComposeUtils.materializeModifier(composer, clickableModifier);
                        UiNodeFactory.companion.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.reuseNode();
                        }
                        ComposeNodeHelpers.setNodeProperty(composer, NodeSetters.setMeasurePolicy, boxPolicy);
                        ComposeGroupHelpers.applyLocalsAndHash(composer, localValues, NodeSetters.setLocalMap, hashCode, composer);
                        ComposeNodeHelpers.finishNodeSetup(composer);
                        ComposeNodeHelpers.setNodeProperty(composer, NodeSetters.setModifier, materialized);
                        VectorImage addIcon = VectorPainters.vectorResource(R.drawable.ic_add, 6, composer);
                        long iconColor = ((ThemeColors) composer.consume(colorsKey)).contentColor;
                        // The add icon is 32 dp, centered in the tile and tinted with the theme
                        // content color.
                        IconComposables.iconVector(addIcon, null, boxScope.align(SizeModifiers.size(emptyModifier, 32.0F), Alignments.center), iconColor, composer, 48, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            // Kinds 16–28 delegate to the private methods. Each one recasts the captures and
            // arguments itself.
            case 16:
                return snapFlingTarget(firstArg, secondArg, thirdArg);
            case 17:
                return gemsButtonLabel(firstArg, secondArg, thirdArg);
            case 18:
                return sleepingLetters(firstArg, secondArg, thirdArg);
            case 19:
                return countBadge(firstArg, secondArg, thirdArg);
            case 20:
                return reportTooltip(firstArg, secondArg, thirdArg);
            case 21:
                return reportAttachments(firstArg, secondArg, thirdArg);
            case 22:
                return resetButtonLabel(firstArg, secondArg, thirdArg);
            case 23:
                return pageIndicator(firstArg, secondArg, thirdArg);
            case 24:
                return linkedAccountAction(firstArg, secondArg, thirdArg);
            case 25:
                return searchFieldDecoration(firstArg, secondArg, thirdArg);
            case 26:
                return searchedFileTile(firstArg, secondArg, thirdArg);
            case 27:
                return tagsHeader(firstArg, secondArg, thirdArg);
            case 28:
                return exportAction(firstArg, secondArg, thirdArg);
            default:
                {
                    // Any other kind applies a typeface span. It resolves the span's font family,
                    // weight, style and synthesis to a Typeface and attaches it to the captured
                    // Spannable over the range from start to end.
                    Spannable spannable = (Spannable) firstValue;
                    FontResolverHolder resolverHolder = (FontResolverHolder) secondValue;
                    StyledSpan span = (StyledSpan) firstArg;
                    int start = (Integer) secondArg;
                    int end = (Integer) thirdArg;
                    FontFamilySpec fontFamily = span.fontFamily;
                    TextWeight spanWeight = span.fontWeight;
                    // A span without a weight resolves as normal weight, and one without a style
                    // uses defaultStyle (0).
                    TextWeight weight = spanWeight == null ? TextWeight.normal : spanWeight;
                    FontStyleSpec fontStyle = span.fontStyle;
                    int style = fontStyle != null ? fontStyle.value : defaultStyle;
                    FontSynthesisSpec synthesis = span.fontSynthesis;
                    // When the span has no synthesis setting, 65535 is passed to the resolver
                    // unchanged.
                    int synthesisValue = synthesis != null ? synthesis.value : 65535;
                    TypefaceCache cache = (TypefaceCache) resolverHolder.resolver;
                    TypefaceResult result = ((FamilyResolver) cache.familyResolver).resolve(fontFamily, weight, style, synthesisValue);
                    Typeface typeface;
                    // A result that is not immutable is prepended to the cache's resolvedChain as
                    // a new node linking the previous head, and the typeface is read from that
                    // node. An immutable result supplies its value directly. Either way the value
                    // must be a non-null Typeface, or the getClass check throws.
                    if (!(result instanceof ImmutableTypefaceResult)) {
                        ResolvedTypefaceNode previous = cache.resolvedChain;
                        Object resolved = (cache.resolvedChain = new ResolvedTypefaceNode(result, previous)).typeface;
                        resolved.getClass();
                        typeface = (Typeface) resolved;
                    } else {
                        Object value = ((ImmutableTypefaceResult) result).value;
                        value.getClass();
                        typeface = (Typeface) value;
                    }
                    // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
                    // edge of the range does not pick up the typeface.
                    spannable.setSpan(new CustomTypefaceSpan(typeface, (byte) 1), start, end, 33);
                    return unit;
                }
        }
    }
}
