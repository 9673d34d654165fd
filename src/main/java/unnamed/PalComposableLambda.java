/*
 * Provides a three-argument composable body chosen by classId: 0 returns a modifier carrying a
 * remembered placement callback, 1 draws an illustrated scene sized from the box scope, 2 shows a
 * caption keyed by the view model's activity emoji, and every other id draws an icon with an
 * optional status badge. Each body takes the composer as its second argument and an Integer as its
 * third. Id 1 and the fallback body use that integer as changed flags, and they either emit their
 * nodes or call skipToGroupEnd. Every body reads isAddMoodEnabled, while activityEmoji holds a
 * different captured object for each id and is cast on entry.
 */
package unnamed;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

public final class PalComposableLambda implements TriFunction {
    /**
     * Selects the branch in invoke; the object in activityEmoji must have the type that branch
     * casts to.
     */
    public final byte classId;
    /**
     * Despite its name, this holds an Invokable, a ValueState, a PalViewModel or an
     * AccountStateFlow, depending on classId.
     */
    public final Object activityEmoji;
    public final boolean isAddMoodEnabled;

    public PalComposableLambda(Object obj, boolean enabled, byte id) {
        this.classId = id;
        this.activityEmoji = obj;
        this.isAddMoodEnabled = enabled;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte b = this.classId;
        ByteConfig empty = ComposerConstants.empty;
        ModifierRoot root = ModifierRoot.instance;
        AlignmentHolder boxScope = AlignmentHolder.instance;
        LayoutNodeConstructor nodeFactory = LayoutNodeFactory.nodeConstructor;
        UnitResult unit = UnitResult.instance;
        Object captured = this.activityEmoji;
        boolean enabled = this.isAddMoodEnabled;
        // classId selects which composable body this instance runs
        switch (b) {
            case 0: {
                Invokable callback = (Invokable) captured;
                Modifier3 base = (Modifier3) p0;
                UiComposer composerApi = (UiComposer) p1;
                ((Integer) p2).getClass();
                UiComposerImpl composer = (UiComposerImpl) composerApi;
                // Constant group key; the end(false) before the return closes this group.
                composer.startGroup(-196777734);
                long color = ((ColorHolder) composer.consume(ContentColorLocal.local)).color;
                // The non-short-circuit | makes all three change checks run on every call, rather
                // than stopping at the first one that reports a change.
                boolean changed = composer.changedLong(color) | composer.changedInstance(callback) | composer.changedBoolean(enabled);
                Object remembered = composer.rememberedValue();
                // A new ColorPlacementCallback is built only when the color, the callback or the
                // enabled flag changed, or when nothing was stored yet; otherwise the stored one
                // is reused.
                if (changed || remembered == empty) {
                    remembered = new ColorPlacementCallback(color, callback, enabled);
                    composer.updateRememberedValue(remembered);
                }
                Modifier3 placed = RegistryFactory.onPlaced(base, (SingleArgFunction) remembered);
                composer.end(false);
                return placed;
            }
            case 1: {
                ValueState played = (ValueState) captured;
                BoxScopeLike scope = (BoxScopeLike) p0;
                UiComposer composerApi = (UiComposer) p1;
                int flags = (Integer) p2;
                scope.getClass();
                // When flags has neither bit of mask 6 set, the scope's change check supplies 4 if
                // changedInstance is true and 2 otherwise.
                if ((flags & 6) == 0) {
                    flags |= ((UiComposerImpl) composerApi).changedInstance(scope) ? 4 : 2;
                }
                // The body can be skipped only when the masked flags equal 18: flags 18 or 22 mask
                // to 18 and give false, while 20 masks to 16 and gives true.
                boolean shouldRun = (flags & 0x13) != 18;
                UiComposerImpl composer = (UiComposerImpl) composerApi;
                if (composer.shouldExecute(flags & 1, shouldRun)) {
                    // Every size scales from the scope's max width. With maxWidth 520, totemWidth
                    // is 250 and scale is 0.5, giving palmHeight 215, tableHeight 94, tableWidth
                    // about 90.34, booksWidth about 46.98, booksHeight about 27.56 and bottomInset
                    // 9.
                    float totemWidth = scope.getMaxWidth() / 2.08F;
                    float scale = totemWidth / 500.0F;
                    float palmHeight = 430.0F * scale;
                    float tableHeight = 188.0F * scale;
                    float tableWidth = tableHeight * 0.96109635F;
                    float booksWidth = tableWidth * 0.52F;
                    float booksHeight = booksWidth * 0.5865687F;
                    float bottomInset = 18.0F * scale;
                    // Centres the totem, then moves it left by 6% of its width: (520 - 250) / 2 -
                    // 15 = 120 in the example.
                    float totemStart = (scope.getMaxWidth() - totemWidth) / 2.0F - totemWidth * 0.06F;
                    // The palm sits 10 * scale to the right of the totem's right edge (x = 375 in
                    // the example), with its bottom bottomInset above the scope's bottom and a
                    // width of 0.66866666 times its height.
                    Modifier3 palm = Effects.size(LockBase.offset(root, 10.0F * scale + (totemStart + totemWidth), scope.getMaxHeight() - bottomInset - palmHeight), 0.66866666F * palmHeight, palmHeight);
                    float bearHeight = 0.8035714F * totemWidth;
                    KSerializers.image("file:///android_asset/pal/totems/empty-state/potted-fan-palm.webp", null, palm, null, 0.0F,
                            null, composer, 54, 120);
                    // The table box ends 25 * scale left of totemStart (x about 17.16 in the
                    // example) and uses the same bottom inset as the palm.
                    Modifier3 table = Effects.size(LockBase.offset(root, totemStart - 25.0F * scale - tableWidth, scope.getMaxHeight() - bottomInset - tableHeight), tableWidth, tableHeight);
                    BrushHolder topStart = ShapeTokens.topStart;
                    LayoutPolicy policy = BoxPolicies.measurePolicy(topStart, false);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    CompositionContext2 locals = composer.localMap();
                    Modifier3 tableModifier = ComposeHelper2.materialize(composer, table);
                    ThemeHolder2.defaultTheme.getClass();
                    // Opens the table box node: a node is created while inserting and the existing
                    // one is reused otherwise, then the measure policy, key hash, locals and
                    // modifier are applied, in the same order used for every node in this class.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = UtilityAdapter.setMeasurePolicy;
                    ComposeNodeOps.setIfChanged(composer, setPolicy, policy);
                    NodeSetter setKeyHash = UtilityAdapter.setCompositeKeyHash;
                    ComposeNodeUpdater.updateLocals(composer, locals, setKeyHash, keyHash, composer);
                    ComposeNodeOps.applyEmptyModifier(composer);
                    NodeSetter setModifier = UtilityAdapter.setModifier;
                    ComposeNodeOps.setIfChanged(composer, setModifier, tableModifier);
                    KSerializers.image("file:///android_asset/pal/totems/empty-state/modular-side-table-red.webp", null,
                            Effects.fillMaxSize(root, 1.0F), null, 0.0F, null, composer, 438, 120);
                    // The books are aligned top-centre in the table box and shifted up by
                    // booksHeight minus 8 * scale, so they extend above the box and overlap its
                    // top edge by 8 * scale.
                    KSerializers.image("file:///android_asset/pal/totems/empty-state/stack-of-art-books.webp", null,
                            Effects.size(LockBase.offsetWithDefaults(boxScope.align(root, ShapeTokens.topCenter), 0.0F, 8.0F * scale + -booksHeight, 1), booksWidth, booksHeight), null, 0.0F, null, composer,
                            54, 120);
                    // Closes the table box before the bear box opens, so the two boxes are
                    // siblings rather than nested.
                    composer.end(true);
                    // The bear box starts at totemStart, is as wide as the totem and ends at the
                    // scope's bottom; at the example width it is about 200.89 tall.
                    Modifier3 bearBox = Effects.size(LockBase.offset(root, totemStart, scope.getMaxHeight() - bearHeight), totemWidth, bearHeight);
                    LayoutPolicy bearPolicy = BoxPolicies.measurePolicy(topStart, false);
                    int bearKeyHash = Long.hashCode(composer.compoundKey);
                    CompositionContext2 bearLocals = composer.localMap();
                    Modifier3 bearModifier = ComposeHelper2.materialize(composer, bearBox);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeOps.setIfChanged(composer, setPolicy, bearPolicy);
                    ComposeNodeUpdater.updateLocals(composer, bearLocals, setKeyHash, bearKeyHash, composer);
                    ComposeNodeOps.applyEmptyModifier(composer);
                    ComposeNodeOps.setIfChanged(composer, setModifier, bearModifier);
                    // The video plays only while enabled is true and played holds false; otherwise
                    // the still image is drawn. Each branch opens its own group key, so the
                    // composer keeps the two contents apart.
                    if (enabled && !(Boolean) played.getValue()) {
                        composer.startGroup(-1260881383);
                        Modifier3 fill = Effects.fillMaxSize(root, 1.0F);
                        Object remembered = composer.rememberedValue();
                        // Both remembered objects are created on first composition only and reused
                        // afterwards; the state holder keeps the played object it was given then.
                        if (remembered == empty) {
                            remembered = new StaticCallback((byte) 17);
                            composer.updateRememberedValue(remembered);
                        }
                        Invokable staticCallback = (Invokable) remembered;
                        Object rememberedState = composer.rememberedValue();
                        if (rememberedState == empty) {
                            rememberedState = new StateErrorHolder(played, (byte) 25);
                            composer.updateRememberedValue(rememberedState);
                        }
                        AnimatedAsset.video("file:///android_asset/pal/mascots/bear/sleep.min.alpha.webm",
                                "file:///android_asset/pal/mascots/bear/sleep.png", true, 0, fill, staticCallback, null,
                                (Invokable) rememberedState, null, false, 0.0F, false, false, composer, 12807606, 8000);
                        composer.end(false);
                    } else {
                        composer.startGroup(-1260451692);
                        KSerializers.image("file:///android_asset/pal/mascots/bear/sleep.png", null, Effects.fillMaxSize(root, 1.0F), null, 0.0F,
                                null, composer, 438, 120);
                        composer.end(false);
                    }
                    // Whichever group opens here, the single end(false) below closes it, and
                    // end(true) then closes the bear box node.
                    if (enabled) {
                        composer.startGroup(-2118865061);
                        ComposeDivider.overlay(Effects.fillMaxSize(root, 1.0F), composer, 6);
                    } else {
                        composer.startGroup(-1260269970);
                    }
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                PalViewModel model = (PalViewModel) captured;
                ContentScope scope = (ContentScope) p0;
                UiComposer composerApi = (UiComposer) p1;
                ((Integer) p2).getClass();
                scope.getClass();
                String activityEmoji = model.getActivityEmoji();
                UiComposerImpl composer = (UiComposerImpl) composerApi;
                // Keying the movable group by the emoji lets the composer match this content by
                // that value rather than by position.
                composer.startMovableGroup(-877712591, activityEmoji);
                TextCaption.render(model.getActivityEmoji(), enabled, Effects.fillMaxSize(root, 1.0F), composer, 384);
                composer.end(false);
                return unit;
            }
            default: {
                // Every classId other than 0, 1 and 2 runs this body: an icon box that may carry a
                // status badge.
                AccountStateFlow accountState = (AccountStateFlow) captured;
                BoxContentScope scope = (BoxContentScope) p0;
                UiComposer composerApi = (UiComposer) p1;
                int flags = (Integer) p2;
                BrushHolder topEnd = ShapeTokens.topEnd;
                BrushHolder center = ShapeTokens.center;
                scope.getClass();
                // Skipping is possible only when the masked flags equal 16: flags 16 qualifies,
                // but 17 masks to 17 and forces execution.
                boolean shouldRun = (flags & 0x11) != 16;
                int skipFlag = flags & 1;
                UiComposerImpl composer = (UiComposerImpl) composerApi;
                if (composer.shouldExecute(skipFlag, shouldRun)) {
                    ModifierRoot base = ModifierRoot.instance;
                    Modifier3 padded = PaddingFactory.padding(base, 0.0F, 0.0F, 8.0F, 0.0F, 11);
                    LayoutPolicy policy = BoxPolicies.measurePolicy(ShapeTokens.topStart, false);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    CompositionContext2 locals = composer.localMap();
                    Modifier3 boxModifier = ComposeHelper2.materialize(composer, padded);
                    ThemeHolder2.defaultTheme.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = UtilityAdapter.setMeasurePolicy;
                    ComposeNodeOps.setIfChanged(composer, setPolicy, policy);
                    NodeSetter setKeyHash = UtilityAdapter.setCompositeKeyHash;
                    ComposeNodeUpdater.updateLocals(composer, locals, setKeyHash, keyHash, composer);
                    ComposeNodeOps.applyEmptyModifier(composer);
                    NodeSetter setModifier = UtilityAdapter.setModifier;
                    ComposeNodeOps.setIfChanged(composer, setModifier, boxModifier);
                    IconPainter cloud = PainterResources.painter(R.drawable.ic_cloud_filled, 6, composer);
                    ThemeLocal colorsLocal = ColorResolver.localColors;
                    // The cloud is tinted with the theme icon tint at 0.9 alpha and drawn as a 24
                    // square.
                    long cloudTint = ItemKey.withAlpha(0.9F, ((ThemeColors) composer.consume(colorsLocal)).iconTint);
                    IconView.icon(cloud, null, Effects.squareSize(PaddingFactory.padding(base, 0.0F, 0.0F, 8.0F, 0.0F, 11), 24.0F), cloudTint, composer, 432, 0);
                    // A bolt badge is drawn whenever the account state is not ready, an
                    // exclamation badge when it is ready and enabled is true, and nothing
                    // otherwise; each case has its own group key.
                    if (!((LoadingState2) accountState.getValue()).ready) {
                        composer.startGroup(-911390833);
                        // The badge is a 16 square aligned top-end in the icon box and filled with
                        // the theme badge background; its centre measure policy places the
                        // 14-square icon inside it.
                        Modifier3 badge = ComposeHelper2.background(Effects.squareSize(boxScope.align(base, topEnd), 16.0F), ((ThemeColors) composer.consume(colorsLocal)).badgeBackground, CenterAlignment.instance);
                        LayoutPolicy badgePolicy = BoxPolicies.measurePolicy(center, false);
                        int badgeKeyHash = Long.hashCode(composer.compoundKey);
                        CompositionContext2 badgeLocals = composer.localMap();
                        Modifier3 badgeModifier = ComposeHelper2.materialize(composer, badge);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeOps.setIfChanged(composer, setPolicy, badgePolicy);
                        ComposeNodeUpdater.updateLocals(composer, badgeLocals, setKeyHash, badgeKeyHash, composer);
                        ComposeNodeOps.applyEmptyModifier(composer);
                        ComposeNodeOps.setIfChanged(composer, setModifier, badgeModifier);
                        IconPainter bolt = PainterResources.painter(R.drawable.ic_round_bolt, 6, composer);
                        long boltTint = ((ThemeColors) composer.consume(colorsLocal)).badgeContent;
                        IconView.icon(bolt, null, Effects.squareSize(base, 14.0F), boltTint, composer, 432, 0);
                        // Closes the badge node and then its group, in the reverse of the order
                        // they were opened.
                        composer.end(true);
                        composer.end(false);
                    } else if (enabled) {
                        composer.startGroup(-910339933);
                        Modifier3 badge = ComposeHelper2.background(Effects.squareSize(boxScope.align(base, topEnd), 16.0F), ((ThemeColors) composer.consume(colorsLocal)).badgeBackground, CenterAlignment.instance);
                        LayoutPolicy badgePolicy = BoxPolicies.measurePolicy(center, false);
                        int badgeKeyHash = Long.hashCode(composer.compoundKey);
                        CompositionContext2 badgeLocals = composer.localMap();
                        Modifier3 badgeModifier = ComposeHelper2.materialize(composer, badge);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeOps.setIfChanged(composer, setPolicy, badgePolicy);
                        ComposeNodeUpdater.updateLocals(composer, badgeLocals, setKeyHash, badgeKeyHash, composer);
                        ComposeNodeOps.applyEmptyModifier(composer);
                        ComposeNodeOps.setIfChanged(composer, setModifier, badgeModifier);
                        IconPainter exclamation = PainterResources.painter(R.drawable.ms_rounded_exclamation_24, 6, composer);
                        long exclamationTint = ((ThemeColors) composer.consume(colorsLocal)).badgeContent;
                        IconView.icon(exclamation, null, Effects.squareSize(base, 14.0F), exclamationTint, composer, 432, 0);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        // An empty group still gives the no-badge case its own key, distinct from
                        // the two badge groups.
                        composer.startGroup(-909374159);
                        composer.end(false);
                    }
                    // Closes the icon box node opened before the cloud.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Stores the account state flow that the fallback body reads; id still decides which branch
     * runs.
     */
    public PalComposableLambda(boolean enabled, AccountStateFlow accountState, byte id) {
        this.classId = id;
        this.isAddMoodEnabled = enabled;
        this.activityEmoji = accountState;
    }
}
