/*
 * Builds the composable content of a constrained box that draws a stage: it sizes the stage from
 * the box constraints, then draws an optional wallpaper, a tappable background, every furniture
 * instance with its frames and care overlays, the mascot as video, still image or spinner, a
 * thought bubble and, while expanded, a section bar. The constructor only captures values; invoke
 * reads them on each composition and hands the shared state holders (progress, pending, animation,
 * selection, stage data, hover, scroll depth) to remembered lambdas and launched effects, which
 * read and write the same holders. Remembered values are read back in call order, so the sequence
 * of rememberedValue calls and group start/end pairs has to stay identical between compositions.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.bridaren.app.mvvm.viewModel.PalViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Three-argument function whose arguments are the box scope, the composer and the change bits;
 * each field holds a value or state holder captured once by the constructor and read again on
 * every composition.
 */
public final class PalStageContent implements TriFunction {
    public final boolean $expanded;
    public final PalViewModel $viewModel;
    public final boolean $hasFloor;
    public final Function1 $onTap;
    public final MutableLiveData2 $progressState;
    public final MutableLiveData2 $pendingState;
    public final MutableLiveData2 $loadingState;
    public final boolean $showWallpaper;
    public final double $scaleFactor;
    public final boolean $preferLowRes;
    public final CoroutineScope $stageColors;
    public final boolean $compactLayout;
    public final float $topOverlayReservedHeight;
    /**
     * Written by the stage animation, stage tap, badge tap and section bar lambdas, so it is
     * shared state rather than a per-item value.
     */
    public final MutableLiveData2 $animationState;
    /**
     * Holds the horizontal scroll offset; the section bar reads it through ScrollStates.valueOf
     * and maps it onto a section index.
     */
    public final ProgressState2 $depthHolder;
    public final MutableLiveData2 $stageDataState;
    /**
     * Used inside invoke as the selection holder: its value is compared with instance ids to
     * decide which totem counts as selected.
     */
    public final MutableLiveData2 $instancesState;
    /**
     * Ids in this set are passed to the alpha layer and badge effect, and a blocked instance never
     * gets canInteract.
     */
    public final Set $blockedIds;
    public final MutableLiveData2 $hoverState;
    public final MutableLiveData2 $clickHandler;
    public final Resources $resources;
    public final ReadableState $fontProvider;
    /**
     * Picks the ".min.alpha.webm" suffix over ".alpha.webm" when asking the mascot for its video.
     */
    public final boolean $useMinAlpha;

    /**
     * Stores each argument by reference as given; the state holders are shared with whatever
     * created them and with every lambda built in invoke.
     */
    public PalStageContent(boolean expanded, PalViewModel viewModel, boolean hasFloor, Function1 onTap,
            MutableLiveData2 progressState, MutableLiveData2 pendingState, MutableLiveData2 loadingState,
            boolean showWallpaper, double scaleFactor, boolean preferLowRes, CoroutineScope stageColors,
            boolean compactLayout, float topOverlayReservedHeight, MutableLiveData2 animationState,
            ProgressState2 depthHolder, MutableLiveData2 stageDataState, MutableLiveData2 instancesState,
            Set blockedIds, MutableLiveData2 hoverState, MutableLiveData2 clickHandler, Resources resources,
            MutableLiveData2 fontProvider, boolean useMinAlpha) {
        this.$expanded = expanded;
        this.$viewModel = viewModel;
        this.$hasFloor = hasFloor;
        this.$onTap = onTap;
        this.$progressState = progressState;
        this.$pendingState = pendingState;
        this.$loadingState = loadingState;
        this.$showWallpaper = showWallpaper;
        this.$scaleFactor = scaleFactor;
        this.$preferLowRes = preferLowRes;
        this.$stageColors = stageColors;
        this.$compactLayout = compactLayout;
        this.$topOverlayReservedHeight = topOverlayReservedHeight;
        this.$animationState = animationState;
        this.$depthHolder = depthHolder;
        this.$stageDataState = stageDataState;
        this.$instancesState = instancesState;
        this.$blockedIds = blockedIds;
        this.$hoverState = hoverState;
        this.$clickHandler = clickHandler;
        this.$resources = resources;
        this.$fontProvider = fontProvider;
        this.$useMinAlpha = useMinAlpha;
    }

    /**
     * Composes the stage when the change bits require it and otherwise skips the whole group; it
     * returns Unit on every path.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Calling getClass throws NullPointerException at once if the scope is null, before any
        // group is touched.
        scope.getClass();
        // When bits 1–2 carry no answer yet, the composer is asked whether the scope changed and
        // records 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        // The body may skip only when the masked bits equal exactly 18, meaning the scope was
        // reported unchanged and the force bit 1 is clear; any other combination renders.
        boolean shouldRender = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean execute = composerImpl.shouldExecute(forceFlag, shouldRender);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            // Reads the current density so dp measurements from the constraints can be turned into
            // pixels for the stage maths.
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.LocalDensity);
            float widthPx = density.toPx(scope.getMaxWidth());
            boolean expanded = this.$expanded;
            // The section bar takes 40dp at the bottom while expanded.
            float sectionBarHeight = expanded ? 40.0F : 0.0F;
            // Height left for the stage after the reserved top overlay and the section bar; for
            // example 300 − 56 − 40 = 204 dp while expanded, or 244 dp when collapsed.
            float availableHeight = scope.getMaxHeight() - $topOverlayReservedHeight - sectionBarHeight;
            DpValue available = new DpValue(availableHeight);
            DpValue minimum = new DpValue(1.0F);
            // The result is clamped to at least 1 dp, so a short box (80 − 56 − 40 = −16) still
            // yields a positive pixel height instead of a zero or negative stage.
            float heightPx = density.toPx((available.compareTo(minimum) < 0 ? minimum : available).value);
            float densityValue = density.getDensity();
            PalViewModel viewModel = this.$viewModel;
            // Stage metrics come from pixel width and height, density, the view model's floor
            // fraction and whether a floor is shown; everything below positions itself from this
            // one object.
            StageMetrics stage = PreconditionUtil.computeStageMetrics(widthPx, heightPx, densityValue,
                    viewModel.getStageFloor(), this.$hasFloor);
            float stageTop = stage.top;
            float stageHeight = stage.height;
            Function1 onTap = this.$onTap;
            // The metrics callback is rebuilt when the tap handler or the metrics object changes,
            // or on the first composition when the slot still holds the empty sentinel; the same
            // check recurs for every remembered lambda below.
            boolean metricsChanged = composerImpl.changed(onTap) | composerImpl.changed(stage);
            Object metricsCallback = composerImpl.rememberedValue();
            SentinelValue empty = RememberSentinel.EMPTY;
            if (metricsChanged || metricsCallback == empty) {
                metricsCallback = new StageMetricsCallback(onTap, stage, (byte) 2);
                composerImpl.updateRememberedValue(metricsCallback);
            }
            // Runs the remembered callback as a side effect after the composition, so onTap is
            // told about the current stage metrics.
            ComposeHelper2.sideEffect((Invokable) metricsCallback, composerImpl);
            float baseline = stage.baseline;
            float unitSize = stage.unitSize;
            // The stage width is derived from the unit size by a fixed ratio; for example a
            // unitSize of 210 px gives a stage width of about 230 px.
            float stageWidth = unitSize / 0.9130435F;
            // Horizontal scroll range computed from screen width, stage width and section count;
            // the animation, tap handlers and section bar all use it.
            double scrollRange = DividerComposable.scrollRange(widthPx, stageWidth, viewModel.getStageSections());
            Double scrollRangeKey = scrollRange;
            Boolean expandedKey = expanded;
            // The animation lambda is rebuilt when expanded, scroll range or either progress
            // holder changes, and the effect itself is keyed on scroll range and expanded.
            boolean animationChanged = composerImpl.changedBoolean(expanded) | composerImpl.changedDouble(scrollRange);
            MutableLiveData2 progressState = this.$progressState;
            boolean animationChanged2 = animationChanged | composerImpl.changed(progressState);
            MutableLiveData2 pendingState = this.$pendingState;
            boolean animationChanged3 = animationChanged2 | composerImpl.changed(pendingState);
            Object animationEffect = composerImpl.rememberedValue();
            MutableLiveData2 animationState = $animationState;
            ProgressState2 depthHolder = $depthHolder;
            if (animationChanged3 || animationEffect == empty) {
                animationEffect = new StageAnimationLambda(expanded, scrollRange, progressState, pendingState,
                        animationState, depthHolder, null);
                composerImpl.updateRememberedValue(animationEffect);
            }
            ComposeHelper2.launchedEffect2(scrollRangeKey, expandedKey, (BinaryFunction) animationEffect, composerImpl);
            MutableLiveData2 stageDataState = $stageDataState;
            // The room code comes from the stage data holder and is null while no stage data is
            // set, which still works as an effect key.
            StageData stageData = (StageData) stageDataState.getValue();
            String roomCode = stageData != null ? stageData.roomCode : null;
            Object[] syncKeys = new Object[4];
            syncKeys[0] = roomCode;
            syncKeys[1] = stageWidth;
            syncKeys[2] = widthPx;
            syncKeys[3] = viewModel.getStageSections();
            // The sync lambda is rebuilt on changes to width, stage width, density, view model or
            // metrics, while the effect is keyed on room code, stage width, screen width and
            // section count.
            boolean syncChanged = composerImpl.changedFloat(widthPx) | composerImpl.changedFloat(stageWidth)
                    | composerImpl.changed(density) | composerImpl.changedInstance(viewModel) | composerImpl.changed(stage);
            Object syncEffect = composerImpl.rememberedValue();
            if (syncChanged || syncEffect == empty) {
                syncEffect = new StageSyncEffect(widthPx, stageWidth, density, viewModel, stageDataState, depthHolder,
                        stage, null);
                composerImpl.updateRememberedValue(syncEffect);
            }
            ComposeHelper2.launchedEffectKeys(syncKeys, (BinaryFunction) syncEffect, composerImpl);
            // The busy flag and the list of instance ids form the keys of the state effect, so it
            // is relaunched when busy toggles or when instances are added, removed or reordered.
            Boolean busy = viewModel.getBusy();
            Iterable instances = viewModel.getInstances();
            // The list is presized from the source collection, with 10 when the size is not known.
            ArrayList instanceIds = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(instances, 10));
            for (TotemInstance instance : (Iterable<TotemInstance>) instances) {
                instanceIds.add(instance.id);
            }
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            MutableLiveData2 loadingState = this.$loadingState;
            boolean stateChanged = viewModelChanged | composerImpl.changed(loadingState);
            Object stateEffect = composerImpl.rememberedValue();
            MutableLiveData2 selectedState = $instancesState;
            if (stateChanged || stateEffect == empty) {
                stateEffect = new StageStateLambda(viewModel, selectedState, loadingState, stageDataState, null,
                        (byte) 5);
                composerImpl.updateRememberedValue(stateEffect);
            }
            ComposeHelper2.launchedEffect2(busy, instanceIds, (BinaryFunction) stateEffect, composerImpl);
            // The topmost wallpaper instance is drawn behind the stage.
            List<TotemInstance> allInstances = viewModel.getInstances();
            // Walks the instances from last to first and stops at the first whose totem kind is
            // "wallpaper"; if none matches, or the list is empty, the candidate ends as null.
            ListIterator<TotemInstance> reverse = allInstances.listIterator(allInstances.size());
            Object wallpaperCandidate;
            PalTotem candidateTotem;
            do {
                if (!reverse.hasPrevious()) {
                    wallpaperCandidate = null;
                    break;
                }
                wallpaperCandidate = reverse.previous();
                TotemInstance candidate = (TotemInstance) wallpaperCandidate;
                // An instance whose totem id is not in the map has a null kind and is skipped
                // rather than failing.
                candidateTotem = (PalTotem) viewModel.getTotems().get(candidate.totemId);
            } while (!Intrinsics.areEqual(candidateTotem != null ? candidateTotem.kind : null, "wallpaper"));
            TotemInstance wallpaperInstance = (TotemInstance) wallpaperCandidate;
            // The totem is looked up again for the chosen instance; a null instance gives a null
            // wallpaper, which is what drawWallpaper receives.
            PalTotem wallpaper = wallpaperInstance != null
                    ? (PalTotem) viewModel.getTotems().get(wallpaperInstance.totemId)
                    : null;
            Colors modifier = Colors.INSTANCE;
            boolean showWallpaper = this.$showWallpaper;
            double scaleFactor = this.$scaleFactor;
            boolean preferLowRes = this.$preferLowRes;
            // Both branches open and close a replace group with their own key, so the slot layout
            // differs cleanly whether or not the wallpaper is shown.
            if (showWallpaper) {
                composerImpl.startReplaceGroup(444348850);
                SharedUtils.drawWallpaper(wallpaper, baseline, stageWidth, stage.height, scaleFactor,
                        Effects.fillFraction(modifier, 1.0F), preferLowRes, composerImpl, 196608);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(890029706);
                composerImpl.endGroup(false);
            }
            Modifier3 fullSize = Effects.fillFraction(modifier, 1.0F);
            Boolean expandedTapKey = expanded;
            // The background tap handler depends only on expanded and the selection holder, and
            // the same flag is the key of its pointer input.
            boolean tapChanged = composerImpl.changedBoolean(expanded);
            Object tapHandler = composerImpl.rememberedValue();
            if (tapChanged || tapHandler == empty) {
                tapHandler = new PointerTapLambda(selectedState, expanded);
                composerImpl.updateRememberedValue(tapHandler);
            }
            Modifier3 tappable = PointerInputUtils.pointerInput(fullSize, expandedTapKey,
                    (PointerInputEventHandler) tapHandler);
            Object[] stageKeys = new Object[5];
            stageKeys[0] = stageWidth;
            stageKeys[1] = widthPx;
            stageKeys[2] = viewModel.getStageSections();
            stageKeys[3] = expanded;
            stageKeys[4] = viewModel.getPhotoUploading();
            // The stage tap handler is rebuilt when any value it captures changes, while its
            // pointer input restarts on the keys in stageKeys, including the photo upload flag.
            boolean stageTapChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedBoolean(expanded)
                    | composerImpl.changed(progressState) | composerImpl.changedFloat(stageWidth)
                    | composerImpl.changedDouble(scrollRange) | composerImpl.changed(pendingState);
            Object stageTap = composerImpl.rememberedValue();
            if (stageTapChanged || stageTap == empty) {
                stageTap = new StageTapLambda(viewModel, expanded, progressState, animationState, selectedState,
                        depthHolder, stageWidth, scrollRange, pendingState);
                composerImpl.updateRememberedValue(stageTap);
            }
            PointerInputEventHandler stageTapHandler = (PointerInputEventHandler) stageTap;
            // A full-size empty box carries both pointer modifiers, so taps that land on no totem
            // reach the stage handlers.
            BoxKt.box(tappable.then(new PointerModifierElement(null, null, stageKeys, stageTapHandler, 3)),
                    composerImpl, 0);
            // This group wraps the whole furniture loop and is closed after the loop, whatever the
            // number of items.
            composerImpl.startReplaceGroup(444394814);
            Iterable furnitureSource = viewModel.getInstances();
            // Only instances whose totem exists and whose kind is "furniture" become (instance,
            // totem) pairs; the order of the instance list is kept.
            ArrayList furniture = new ArrayList<>();
            for (TotemInstance instance : (Iterable<TotemInstance>) furnitureSource) {
                PalTotem totem = (PalTotem) viewModel.getTotems().get(instance.totemId);
                Pair2 entry;
                if (totem != null) {
                    if (!Intrinsics.areEqual(totem.kind, "furniture")) {
                        totem = null;
                    }
                    if (totem != null) {
                        entry = new Pair2(instance, totem);
                    } else {
                        entry = null;
                    }
                } else {
                    entry = null;
                }
                if (entry != null) {
                    furniture.add(entry);
                }
            }
            int furnitureCount = furniture.size();
            int index = 0;
            double half;
            boolean compactLayout;
            CoroutineScope stageColors;
            // The loop reassigns half, stageColors and compactLayout before checking its bound, so
            // these variables hold their values after the loop even when no furniture exists.
            while (true) {
                half = 0.5;
                stageColors = $stageColors;
                compactLayout = $compactLayout;
                if (index >= furnitureCount) {
                    break;
                }
                Object item = furniture.get(index);
                index++;
                Pair2 pair = (Pair2) item;
                TotemInstance instance = (TotemInstance) pair.first;
                PalTotem totem = (PalTotem) pair.second;
                String instanceId = instance.id;
                int growthStage = instance.stage;
                // A movable group keyed by instance id lets each item's remembered state follow
                // its instance when the list order changes.
                composerImpl.startMovableGroup(-1825476591, instanceId);
                JSONObject json = totem.json;
                String image = totem.image;
                String care = totem.care;
                // Frames come from growth.frames at the growth stage index, for example
                // [[a,b],[c]] with stage 1 gives [c]; a missing growth object, frames array or
                // index falls back to the totem's top-level "frames" list.
                JSONObject growth = json.optJSONObject("growth");
                JSONArray frames;
                JSONArray stageFrames;
                if (growth != null && (frames = growth.optJSONArray("frames")) != null) {
                    stageFrames = frames.optJSONArray(growthStage);
                } else {
                    stageFrames = null;
                }
                List rawFrames;
                // Every entry of the stage's frame array is read with optString, so non-string
                // entries turn into strings rather than throwing.
                if (stageFrames != null) {
                    IntRange range = ComposableHelpers.until(0, stageFrames.length());
                    ArrayList collected = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(range, 10));
                    rawFrames = collected;
                    Iterator rangeIterator = range.iterator();
                    while (((IntProgressionIterator) rangeIterator).hasNext) {
                        collected.add(stageFrames.optString(((IntIterator) rangeIterator).nextInt()));
                    }
                } else {
                    rawFrames = ResultKt.stringArray("frames", json);
                }
                // Entries that trimToNull returns as null are dropped, so blank frame names never
                // reach asset resolution.
                ArrayList trimmedFrames = new ArrayList<>();
                Iterator frameIterator = rawFrames.iterator();
                while (frameIterator.hasNext()) {
                    String frame = ResultKt.trimToNull((String) frameIterator.next());
                    if (frame != null) {
                        trimmedFrames.add(frame);
                    }
                }
                // Frame names that resolveAsset cannot turn into a URL are dropped, so frameUrls
                // may be shorter than the frame list or empty.
                ArrayList frameUrls = new ArrayList<>();
                int trimmedCount = trimmedFrames.size();
                int frameIndex = 0;
                while (frameIndex < trimmedCount) {
                    Object frame = trimmedFrames.get(frameIndex);
                    frameIndex++;
                    String url = totem.resolveAsset((String) frame, preferLowRes);
                    if (url != null) {
                        frameUrls.add(url);
                    }
                }
                // The still image is growth.images at the stage index when present, otherwise the
                // totem's main image.
                String stillImage;
                if (growth == null
                        || (stillImage = (String) CollectionUtils.getOrNull(growthStage,
                                ResultKt.stringArray("images", growth))) == null) {
                    stillImage = image;
                }
                String stillUrl = totem.resolveAsset(stillImage, preferLowRes);
                // Frame rate read from the totem's JSON, 6 when the key is absent.
                double fps = json.optDouble("fps", 6.0);
                Channel defaults = AnimationDefaults.DEFAULT;
                Context context = (Context) composerImpl.consume(AndroidCompositionLocals.LocalContext);
                // This holder is created once per instance group and never rebuilt; the slideshow
                // loader writes its result into it and the code below reads it back.
                Object animationHolder = composerImpl.rememberedValue();
                if (animationHolder == empty) {
                    animationHolder = androidx.compose.runtime.e.g(null);
                    composerImpl.updateRememberedValue(animationHolder);
                }
                MutableLiveData2 animationResultState = (MutableLiveData2) animationHolder;
                // The loader is relaunched when context, frame URLs, still URL, frame rate or the
                // reduce-motion flag change, and rebuilt from the same values.
                Object[] loaderKeys = new Object[5];
                loaderKeys[0] = context;
                loaderKeys[1] = frameUrls;
                loaderKeys[2] = stillUrl;
                boolean reduceMotion = ImageInsets.reduceMotion(composerImpl);
                loaderKeys[3] = fps;
                loaderKeys[4] = reduceMotion;
                boolean loaderChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(frameUrls)
                        | composerImpl.changed(stillUrl) | composerImpl.changedBoolean(reduceMotion)
                        | composerImpl.changedDouble(fps);
                Object loader = composerImpl.rememberedValue();
                if (loaderChanged || loader == empty) {
                    loader = new SlideshowLoader(context, frameUrls, stillUrl, reduceMotion, fps, animationResultState,
                            null);
                    composerImpl.updateRememberedValue(loader);
                }
                ComposeHelper2.launchedEffectKeys(loaderKeys, (BinaryFunction) loader, composerImpl);
                PalAnimationResult animationResult = (PalAnimationResult) animationResultState.getValue();
                PhotoAperture aperture = totem.aperture;
                // The width-to-height ratio prefers the photo aperture, then the loaded bitmap
                // clamped to 0.05–20 (300×150 gives 2.0, 1×100 gives 0.05), and is 1 while nothing
                // has loaded.
                float aspect;
                if (aperture != null) {
                    aspect = aperture.ratio;
                } else if (animationResult != null) {
                    Bitmap bitmap = animationResult.frame.bitmap;
                    aspect = ComposableHelpers.coerceIn((float) bitmap.getWidth() / bitmap.getHeight(), 0.05F, 20.0F);
                } else {
                    aspect = 1.0F;
                }
                double totemUnit = unitSize;
                // Totem height is its size in stage units times the unit size in pixels, held at
                // no less than 1 px so later width and dot maths never work on zero.
                float totemHeight = (float) (totem.size * totemUnit);
                if (totemHeight < 1.0F) {
                    totemHeight = 1.0F;
                }
                // The horizontal centre comes from the instance's x through the stage metrics,
                // scaled by scaleFactor; left is that centre minus half the width.
                float centerX = stage.xFor(instance.x, scaleFactor);
                float totemWidth = totemHeight * aspect;
                float halfWidth = totemWidth / 2.0F;
                float left = centerX - halfWidth;
                // Alignment defaults to "bottom"; the image is resolved for an inset only in that
                // case, so other alignments pass null to bottomInset.
                String align = ResultKt.stringOr(json, "align", "bottom");
                String bottomImage = totem.resolveAsset(image, preferLowRes);
                align.getClass();
                if (!StringsKt.matches(align, "bottom", false)) {
                    bottomImage = null;
                }
                float bottomInset = ImageInsets.bottomInset(bottomImage, composerImpl);
                float top;
                // Bottom alignment puts the foot on the floor line and pushes it down by the
                // image's transparent margin. Example: floor 0.2, stage height 500, top 100, totem
                // 120, inset 0.05, unit 200 gives 0.8·500 + 100 − 120 = 380, plus 6, minus 7 =
                // 379.
                if (StringsKt.matches(align, "bottom", false)) {
                    // Stand on the floor line, corrected by the image's transparent bottom margin.
                    top = bottomInset * totemHeight
                            + ((1.0F - ComposableHelpers.coerceIn(
                                    (float) json.optDouble("floor", viewModel.getStageFloor()), 0.0F, 1.0F))
                                    * stageHeight + stageTop - totemHeight)
                            - stage.unitSize * 0.035F;
                } else if (StringsKt.matches(align, "top", false)) {
                    // Top alignment pins the totem to the top of the stage.
                    top = stageTop;
                } else {
                    // Other alignments centre the totem on y, where y = 0 is mid-stage: with stage
                    // top 100, height 500, y 0.1 and height 120 the top is 100 + 300 − 60 = 340.
                    top = stageTop + (float) ((instance.y + 0.5) * stageHeight) - totemHeight / 2.0F;
                }
                HoverState hover = StateRemember.remember(48, 5, composerImpl);
                boolean careTotem;
                // Only totems whose care value is "water" or "food" count as care totems.
                if (!Intrinsics.areEqual(care, "water") && !Intrinsics.areEqual(care, "food")) {
                    careTotem = false;
                } else {
                    careTotem = true;
                }
                CareAnimation careAnimation = viewModel.getCareAnimation();
                // A care animation applies to this item only when collapsed and when its instance
                // id matches; otherwise it is treated as absent.
                if (careAnimation == null || expanded || !Intrinsics.areEqual(careAnimation.instanceId, instanceId)) {
                    careAnimation = null;
                }
                boolean celebrating;
                if ((careAnimation != null ? careAnimation.phase : null) == CareAnimationType.Celebrating) {
                    celebrating = true;
                } else {
                    celebrating = false;
                }
                // The celebration state runs when the care phase is Celebrating; its instant flag
                // comes from the animation, or from compactLayout when there is none.
                MutableLiveData2 celebrationState = CareAnimations.rememberCelebration(celebrating,
                        careAnimation != null ? careAnimation.instant : compactLayout, composerImpl);
                boolean blocked = $blockedIds.contains(instanceId);
                boolean canInteract;
                // Interaction needs an unblocked instance, expanded mode or a care totem, loaded
                // preferences and an idle view model.
                if (!blocked && (expanded || careTotem) && viewModel.getPreferencesLoaded() && !viewModel.getBusy()) {
                    canInteract = true;
                } else {
                    canInteract = false;
                }
                boolean selected;
                // An instance is selected only while expanded and when the selection holder's
                // value equals its id.
                if (expanded && Intrinsics.areEqual((String) selectedState.getValue(), instanceId)) {
                    selected = true;
                } else {
                    selected = false;
                }
                // Created once per instance group; the badge effect and layout callback both write
                // the totem's measured position into it.
                Object layoutHolder = composerImpl.rememberedValue();
                if (layoutHolder == empty) {
                    layoutHolder = androidx.compose.runtime.e.g(null);
                    composerImpl.updateRememberedValue(layoutHolder);
                }
                MutableLiveData2 layoutState = (MutableLiveData2) layoutHolder;
                // The badge effect is keyed on the blocked flag and on whether an animation result
                // has loaded, not on the result itself.
                Boolean blockedKey = blocked;
                Boolean loadedKey = animationResult != null;
                boolean badgeChanged = composerImpl.changedBoolean(blocked) | composerImpl.changedInstance(animationResult);
                MutableLiveData2 hoverState = $hoverState;
                boolean badgeChanged2 = badgeChanged | composerImpl.changed(hoverState) | composerImpl.changed(instance);
                Object badgeEffect = composerImpl.rememberedValue();
                if (badgeChanged2 || badgeEffect == empty) {
                    badgeEffect = new StageBadgeLambda(blocked, animationResult, layoutState, instance, hoverState, null);
                    composerImpl.updateRememberedValue(badgeEffect);
                }
                ComposeHelper2.launchedEffect2(blockedKey, loadedKey, (BinaryFunction) badgeEffect, composerImpl);
                // The thumbnail effect is keyed on scale, canInteract and selected, and rebuilt
                // when expanded, selected, canInteract or the hover state changes.
                Double scaleKey = scaleFactor;
                Boolean canInteractKey = canInteract;
                Boolean selectedKey = selected;
                boolean thumbnailChanged = composerImpl.changedBoolean(expanded) | composerImpl.changedBoolean(selected)
                        | composerImpl.changedBoolean(canInteract) | composerImpl.changedInstance(hover);
                Object thumbnailEffect = composerImpl.rememberedValue();
                if (thumbnailChanged || thumbnailEffect == empty) {
                    thumbnailEffect = new ThumbnailLambda(expanded, selected, canInteract, hover, null);
                    composerImpl.updateRememberedValue(thumbnailEffect);
                }
                ComposeHelper2.launchedEffect3(scaleKey, canInteractKey, selectedKey, (BinaryFunction) thumbnailEffect,
                        composerImpl);
                Modifier3 tapModifier;
                // A tap handler is attached when expanded and interactive, or when collapsed on a
                // care totem while no photo upload is running; otherwise the base modifier is used
                // and taps go through to the stage.
                if (expanded && canInteract || !expanded && careTotem && !viewModel.getPhotoUploading()) {
                    composerImpl.startReplaceGroup(-1825372206);
                    // The handler's pointer input restarts on these eight keys, while the lambda
                    // is rebuilt on the wider set of captured values checked below.
                    Object[] badgeKeys = new Object[8];
                    String keyId = instance.id;
                    Boolean keyExpanded = expanded;
                    Boolean keySelected = selected;
                    Float keyStageWidth = stageWidth;
                    Float keyWidth = widthPx;
                    Integer keySections = viewModel.getStageSections();
                    Float keyHeight = stageHeight;
                    Boolean keyUploading = viewModel.getPhotoUploading();
                    badgeKeys[0] = keyId;
                    badgeKeys[1] = keyExpanded;
                    badgeKeys[2] = keySelected;
                    badgeKeys[3] = keyStageWidth;
                    badgeKeys[4] = keyWidth;
                    badgeKeys[5] = keySections;
                    badgeKeys[6] = keyHeight;
                    badgeKeys[7] = keyUploading;
                    boolean badgeTapChanged = composerImpl.changedBoolean(expanded)
                            | composerImpl.changedBoolean(selected) | composerImpl.changedInstance(viewModel)
                            | composerImpl.changed(instance) | composerImpl.changed(stage)
                            | composerImpl.changedInstance(totem) | composerImpl.changedInstance(hover)
                            | composerImpl.changedFloat(widthPx) | composerImpl.changedFloat(stageWidth)
                            | composerImpl.changed(progressState) | composerImpl.changedDouble(scrollRange)
                            | composerImpl.changed(pendingState);
                    Object badgeTap = composerImpl.rememberedValue();
                    if (badgeTapChanged || badgeTap == empty) {
                        badgeTap = new BadgeTapLambda(expanded, selected, animationState, $clickHandler, layoutState,
                                viewModel, instance, stage, totem, hover, depthHolder, stageDataState, widthPx,
                                stageWidth, progressState, selectedState, scrollRange, pendingState);
                        composerImpl.updateRememberedValue(badgeTap);
                    }
                    PointerInputEventHandler badgeTapHandler = (PointerInputEventHandler) badgeTap;
                    PointerModifierElement badgeTapModifier = new PointerModifierElement(null, null, badgeKeys,
                            badgeTapHandler, 3);
                    composerImpl.endGroup(false);
                    tapModifier = badgeTapModifier;
                } else {
                    composerImpl.startReplaceGroup(-1825278169);
                    composerImpl.endGroup(false);
                    tapModifier = modifier;
                }
                // TotemLayer receives true here only in collapsed mode.
                boolean interactive = !expanded;
                // The offset lambda is rebuilt only when left or top moves, and the size is
                // converted from pixels to dp.
                boolean offsetChanged = composerImpl.changedFloat(left) | composerImpl.changedFloat(top);
                Object totemOffset = composerImpl.rememberedValue();
                if (offsetChanged || totemOffset == empty) {
                    totemOffset = new OffsetLambda(left, top, (byte) 1);
                    composerImpl.updateRememberedValue(totemOffset);
                }
                Modifier3 sized = Effects.size(PalStageLayout.offset(modifier, (Function1) totemOffset),
                        density.toDp(totemWidth), density.toDp(totemHeight));
                // The layout callback records the totem's global position into the layout holder
                // and the shared hover holder.
                boolean layoutChanged = composerImpl.changedInstance(animationResult) | composerImpl.changed(hoverState)
                        | composerImpl.changed(instance);
                Object layoutCallback = composerImpl.rememberedValue();
                if (layoutChanged || layoutCallback == empty) {
                    layoutCallback = new LayoutCallback(animationResult, instance, layoutState, hoverState, (byte) 11);
                    composerImpl.updateRememberedValue(layoutCallback);
                }
                Modifier3 positioned = LayoutModifiers.onGloballyPositioned(sized, (Function1) layoutCallback);
                boolean alphaChanged = composerImpl.changedBoolean(blocked);
                Object alphaLayer = composerImpl.rememberedValue();
                if (alphaChanged || alphaLayer == empty) {
                    alphaLayer = new AlphaLambda(blocked, (byte) 1);
                    composerImpl.updateRememberedValue(alphaLayer);
                }
                // The alpha layer depends only on the blocked flag, and the tap modifier is
                // chained after it.
                Modifier3 totemModifier = BoxKt2.graphicsLayer(positioned, (Function1) alphaLayer).then(tapModifier);
                // Overlay and content are wrapped in composable lambdas under fixed keys and
                // passed to TotemLayer, with the content receiving the measured sizes and state
                // holders.
                ComposableLambdaImpl overlay = ComposableLambdaFactory.composableLambda(-2073823248,
                        new TotemOverlayContent(viewModel, instance, totem, expanded, hover, selectedState),
                        composerImpl);
                ComposableLambdaImpl content = ComposableLambdaFactory.composableLambda(-1057603121,
                        new TotemContent(celebrationState, instance, expanded, careTotem, canInteract, $resources, totem,
                                stageColors, hover, selectedState, animationResult, selected, viewModel, aperture,
                                density, totemHeight, aspect, widthPx, stage, scaleFactor, compactLayout,
                                $fontProvider),
                        composerImpl);
                TotemLayer.render(hover, totemModifier, interactive, overlay, content, composerImpl, 27648, 0);
                // Growth dots and care overlays are drawn only for care totems in collapsed mode;
                // other items open an empty replace group instead.
                if (!expanded && careTotem) {
                    composerImpl.startReplaceGroup(-744577011);
                    // One dot per growth image minus one, at least 1: four images give three dots,
                    // and a missing growth object gives −1, raised to 1.
                    int dotCount = (growth != null ? ResultKt.stringArray("images", growth).size() : 0) - 1;
                    if (dotCount < 1) {
                        dotCount = 1;
                    }
                    // Dots are 22 dp each with 3 dp gaps: three dots take 2·3 + 3·22 = 72 dp.
                    float dotsWidth = density.toPx((dotCount - 1) * 3.0F + 22.0F * dotCount);
                    // The dots sit 32 dp under the totem's bottom, but no lower than 14 dp above
                    // the stage bottom, then move up by 11 dp.
                    float dotsTop = Math.min(heightPx - density.toPx(14.0F), density.toPx(32.0F) + (top + totemHeight))
                            - density.toPx(11.0F);
                    // Dots show while hovering or while a care animation targets this totem.
                    boolean dotsVisible = hover.isActive() || careAnimation != null;
                    boolean dotsChanged = composerImpl.changedFloat(left) | composerImpl.changedFloat(totemHeight)
                            | composerImpl.changedFloat(aspect) | composerImpl.changedFloat(dotsWidth)
                            | composerImpl.changedFloat(dotsTop);
                    Object dotsOffset = composerImpl.rememberedValue();
                    if (dotsChanged || dotsOffset == empty) {
                        dotsOffset = new CareButtonOffset(left, totemHeight, aspect, dotsWidth, dotsTop);
                        composerImpl.updateRememberedValue(dotsOffset);
                    }
                    // The dots fade in over 180 ms and slide in with no delay in compact layout,
                    // fade out over 150 ms, and sit at z-index 2 above the totems.
                    VisibilityAnimator.animatedVisibility(dotsVisible,
                            PalStageLayout.offset(modifier, (Function1) dotsOffset).then(new ZIndexModifierElement(2.0F)),
                            TweenSpecs.fadeIn(DividerComposable.tween(180, 0, null, 6), 2).plus(TweenSpecs.slideIn(6,
                                    DividerComposable.tween(compactLayout ? 0 : 180, 0, null, 6))),
                            TweenSpecs.fadeOut(DividerComposable.tween(150, 0, null, 6), 2), null,
                            ComposableLambdaFactory.composableLambda(561454335, new GrowthDots(instance, dotCount),
                                    composerImpl),
                            composerImpl, 199680, 16);
                    // During pouring, the overlay scale follows stage height in dp over 700,
                    // clamped to 0–1.3; a 560 dp stage gives 0.8, a 160×170 dp overlay of 128×136
                    // dp.
                    if ((careAnimation != null ? careAnimation.phase : null) == CareAnimationType.Pouring) {
                        composerImpl.startReplaceGroup(-743605099);
                        float scale = ComposableHelpers.coerceIn(heightPx / (density.getDensity() * 700.0F), 0.0F, 1.3F);
                        float pourWidth = density.toPx(160.0F) * scale;
                        float pourHeight = density.toPx(170.0F) * scale;
                        float margin = density.toPx(8.0F);
                        // The overlay starts 105 dp·scale left of the totem centre; the maximum is
                        // raised to the margin when the screen is narrower than the overlay, so
                        // coerceIn never receives a maximum below its minimum.
                        float pourLeft = left + halfWidth - density.toPx(105.0F) * scale;
                        float maxLeft = widthPx - margin - pourWidth;
                        if (maxLeft < margin) {
                            maxLeft = margin;
                        }
                        float clampedLeft = ComposableHelpers.coerceIn(pourLeft, margin, maxLeft);
                        // Vertically it starts 72 dp·scale above the totem top and is clamped into
                        // the stage height the same way.
                        float pourTop = top - density.toPx(72.0F) * scale;
                        float maxTop = heightPx - margin - pourHeight;
                        float clampedTop = ComposableHelpers.coerceIn(pourTop, margin, maxTop < margin ? margin : maxTop);
                        // Keyed on the animation's instance id, so a pour on another totem gets
                        // its own remembered state.
                        composerImpl.startMovableGroup(-1825079227, careAnimation.instanceId);
                        boolean pourChanged = composerImpl.changedFloat(clampedLeft) | composerImpl.changedFloat(clampedTop);
                        Object pourOffset = composerImpl.rememberedValue();
                        if (pourChanged || pourOffset == empty) {
                            pourOffset = new OffsetLambda(clampedLeft, clampedTop, (byte) 2);
                            composerImpl.updateRememberedValue(pourOffset);
                        }
                        Modifier3 pourModifier = PalStageLayout.offset(modifier, (Function1) pourOffset)
                                .then(new ZIndexModifierElement(3.0F));
                        boolean scaleChanged = composerImpl.changedFloat(scale);
                        Object pourScale = composerImpl.rememberedValue();
                        if (scaleChanged || pourScale == empty) {
                            // The scale lambda is rebuilt only when the scale changes and is
                            // applied as a graphics layer on the z-index 3 overlay.
                            pourScale = new PouringScale(scale, (byte) 4);
                            composerImpl.updateRememberedValue(pourScale);
                        }
                        CareAnimations.pouring(careAnimation, BoxKt2.graphicsLayer(pourModifier, (Function1) pourScale),
                                composerImpl, 0);
                        composerImpl.endGroup(false);
                        composerImpl.endReplaceGroup();
                    } else if (celebrating) {
                        composerImpl.startReplaceGroup(-742420124);
                        composerImpl.startMovableGroup(-1825063570, careAnimation.instanceId);
                        boolean instant = careAnimation.instant;
                        boolean celebrationChanged = composerImpl.changedFloat(left) | composerImpl.changedFloat(totemHeight)
                                | composerImpl.changedFloat(aspect) | composerImpl.changedFloat(top);
                        Object celebrationOffset = composerImpl.rememberedValue();
                        if (celebrationChanged || celebrationOffset == empty) {
                            celebrationOffset = new CelebrationOffset(left, totemHeight, aspect, top);
                            composerImpl.updateRememberedValue(celebrationOffset);
                        }
                        CareAnimations.celebration(instant, PalStageLayout.offset(modifier, (Function1) celebrationOffset)
                                .then(new ZIndexModifierElement(3.0F)), composerImpl, 0);
                        composerImpl.endGroup(false);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-742082813);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-742064957);
                    composerImpl.endReplaceGroup();
                }
                // Closes this instance's movable group opened at the top of the loop.
                composerImpl.endGroup(false);
            }
            ReadableState stageDataValue = stageDataState;
            // Closes the replace group opened before the furniture loop.
            composerImpl.endReplaceGroup();
            Mascot mascot = viewModel.getMascot();
            float mascotInset = ImageInsets.bottomInset(mascot != null ? mascot.imageUrl() : null, composerImpl);
            Mascot mascotForFloor = viewModel.getMascot();
            // The mascot's floor comes from its own JSON "floor" key, falling back to the stage
            // floor, and also when there is no mascot.
            double mascotFloor = mascotForFloor != null
                    ? mascotForFloor.json.optDouble("floor", viewModel.getStageFloor())
                    : viewModel.getStageFloor();
            // The lift is the stage's mascot lift times 24, added to the top, so a positive lift
            // moves the mascot lower on screen.
            float lift = stage.mascotLift * 24.0F;
            float floorTop = stage.top;
            float floorHeight = stage.height;
            float floorY = (1.0F - ComposableHelpers.coerceIn((float) mascotFloor, 0.0F, 1.0F)) * floorHeight + floorTop;
            float mascotSize = stage.unitSize;
            // Top of the mascot square: floor line minus one unit, plus the transparent bottom
            // inset and the lift; floor 0.2, stage 500 tall at 100, unit 200, inset 0.1, lift 0
            // gives 400 + 100 − 200 + 20 = 320.
            float mascotTop = mascotInset * mascotSize + (floorY - mascotSize) + lift;
            boolean mascotOffsetChanged = composerImpl.changed(stage) | composerImpl.changedFloat(mascotTop);
            Object mascotOffset = composerImpl.rememberedValue();
            if (mascotOffsetChanged || mascotOffset == empty) {
                mascotOffset = new MascotOffset(stage, mascotTop, (byte) 2);
                composerImpl.updateRememberedValue(mascotOffset);
            }
            // The mascot box is a unitSize square placed by the remembered offset lambda.
            Modifier3 mascotModifier = ColorTokens.wrap(Effects.squareSize(
                    PalStageLayout.offset(modifier, (Function1) mascotOffset), density.toDp(unitSize)));
            Alignment topStart = ShapeTokens.topStart;
            MeasurePolicy mascotPolicy = BoxKt.measurePolicy(topStart, false);
            int mascotHash = Long.hashCode(GraphicsLayerModifierKt.compositeKeyHash(composerImpl));
            CompositionContext2 mascotLocals = composerImpl.currentCompositionLocalMap();
            Modifier3 mascotMaterialized = ComposeHelper2.materializeModifier(composerImpl, mascotModifier);
            UiNodes.companion.getClass();
            // The box node is emitted by hand: created when inserting, reused otherwise, then
            // given measure policy, locals, key hash and modifier in that order; endNode further
            // down must match this start.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            NodeFactory nodeFactory = LayoutNodeFactory.CREATE;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UtilityAdapter.setMeasurePolicy;
            Updater.set(composerImpl, setMeasurePolicy, mascotPolicy);
            NodeSetter setCompositeKeyHash = UtilityAdapter.setCompositeKeyHash;
            NodeUpdates.setLocalsAndHash(composerImpl, mascotLocals, setCompositeKeyHash, mascotHash, composerImpl);
            Updater.reuse(composerImpl);
            NodeSetter setModifier = UtilityAdapter.setModifier;
            Updater.set(composerImpl, setModifier, mascotMaterialized);
            Mascot shownMascot = viewModel.getMascot();
            Unit mascotDrawn;
            // With no mascot an empty group is opened and mascotDrawn stays null, which selects
            // the spinner below.
            if (shownMascot == null) {
                composerImpl.startReplaceGroup(799614791);
                composerImpl.endReplaceGroup();
                mascotDrawn = null;
            } else {
                JSONObject config = shownMascot.config;
                composerImpl.startReplaceGroup(799614792);
                // Videos are requested only when collapsed; a null video URL leaves the list
                // empty, which falls back to the still image.
                List videos = EmptyLists.EMPTY;
                if (!expanded) {
                    String mascotMode = viewModel.getMascotMode();
                    mascotMode.getClass();
                    String video = shownMascot.videoUrl(mascotMode, $useMinAlpha ? ".min.alpha.webm" : ".alpha.webm");
                    if (video != null) {
                        videos = ComposableHelpers.listOf(video);
                    }
                }
                int animationRevision = viewModel.getAnimationRevision();
                // Video plays only with a URL and outside compact layout; otherwise the still
                // image and a revision effect are shown.
                if (!videos.isEmpty() && !compactLayout) {
                    composerImpl.startReplaceGroup(1793160461);
                    String firstVideo = (String) CollectionUtils.first(videos);
                    String poster = shownMascot.imageUrl();
                    boolean mascotLoops = viewModel.getMascotLoops();
                    Modifier3 videoModifier = Effects.fillMax(modifier);
                    // The same callback class is built three times with tags 0, 1 and 2 and passed
                    // as the first, second and third playback callbacks; each is rebuilt when the
                    // view model or animation revision changes.
                    boolean readyChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInt(animationRevision);
                    Object readyHolder = composerImpl.rememberedValue();
                    if (readyChanged || readyHolder == empty) {
                        readyHolder = new MascotPlaybackCallback(viewModel, animationRevision, (byte) 0);
                        composerImpl.updateRememberedValue(readyHolder);
                    }
                    Invokable readyCallback = (Invokable) readyHolder;
                    boolean finishChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInt(animationRevision);
                    Object finishHolder = composerImpl.rememberedValue();
                    if (finishChanged || finishHolder == empty) {
                        finishHolder = new MascotPlaybackCallback(viewModel, animationRevision, (byte) 1);
                        composerImpl.updateRememberedValue(finishHolder);
                    }
                    Invokable finishCallback = (Invokable) finishHolder;
                    boolean failChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInt(animationRevision);
                    Object failHolder = composerImpl.rememberedValue();
                    if (failChanged || failHolder == empty) {
                        failHolder = new MascotPlaybackCallback(viewModel, animationRevision, (byte) 2);
                        composerImpl.updateRememberedValue(failHolder);
                    }
                    Invokable failCallback = (Invokable) failHolder;
                    boolean mascotPlaybackPaused = viewModel.getMascotPlaybackPaused();
                    float mascotPlaybackRate = viewModel.getMascotPlaybackRate();
                    boolean muted;
                    // Sound plays only when not globally muted and the current mascot mode equals
                    // the config's "initial" value; any other mode is muted.
                    if (!viewModel.getMuted()
                            && Intrinsics.areEqual(viewModel.getMascotMode(), ResultKt.stringOrNull("initial", config))) {
                        muted = false;
                    } else {
                        muted = true;
                    }
                    MascotVideo.play(firstVideo, poster, mascotLoops, animationRevision, videoModifier, readyCallback,
                            finishCallback, failCallback, videos, mascotPlaybackPaused, mascotPlaybackRate, muted,
                            Intrinsics.areEqual(viewModel.getMascotMode(), ResultKt.stringOrNull("initial", config)),
                            composerImpl, 24576, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-245909844);
                    // The still image fills the mascot box and uses the mascot description as
                    // content description.
                    AsyncImageKt.asyncImage(shownMascot.imageUrl(), shownMascot.description, Effects.fillMax(modifier),
                            null, 0.0F, null, composerImpl, 384, 120);
                    Integer revisionKey = animationRevision;
                    Boolean expandedRevisionKey = expanded;
                    // The revision effect is keyed on animation revision and expanded, and rebuilt
                    // also when the view model changes.
                    boolean revisionChanged = composerImpl.changedBoolean(expanded) | composerImpl.changedInstance(viewModel)
                            | composerImpl.changedInt(animationRevision);
                    Object revisionEffect = composerImpl.rememberedValue();
                    if (revisionChanged || revisionEffect == empty) {
                        revisionEffect = new MascotRevisionEffect(expanded, viewModel, animationRevision, null);
                        composerImpl.updateRememberedValue(revisionEffect);
                    }
                    ComposeHelper2.launchedEffect2(revisionKey, expandedRevisionKey, (BinaryFunction) revisionEffect,
                            composerImpl);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
                mascotDrawn = unit;
            }
            // The spinner box is emitted inside the mascot box and closed with its own endNode
            // before the mascot box is closed.
            if (mascotDrawn == null) {
                // No mascot yet: show a loading spinner in its place.
                composerImpl.startReplaceGroup(580025231);
                Modifier3 placeholderModifier = Effects.fillMax(modifier);
                MeasurePolicy placeholderPolicy = BoxKt.measurePolicy(ShapeTokens.center, false);
                int placeholderHash = Long.hashCode(GraphicsLayerModifierKt.compositeKeyHash(composerImpl));
                CompositionContext2 placeholderLocals = composerImpl.currentCompositionLocalMap();
                Modifier3 placeholderMaterialized = ComposeHelper2.materializeModifier(composerImpl, placeholderModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, placeholderPolicy);
                NodeUpdates.setLocalsAndHash(composerImpl, placeholderLocals, setCompositeKeyHash, placeholderHash,
                        composerImpl);
                Updater.reuse(composerImpl);
                Updater.set(composerImpl, setModifier, placeholderMaterialized);
                // The 24 dp circular indicator sits centred in a box that fills the mascot square.
                ProgressIndicators.circular(Effects.squareSize(modifier, 24.0F), 0L, 0.0F, 0L, 0, 0.0F, composerImpl, 6,
                        62);
                composerImpl.endNode();
            } else {
                // With a mascot, the group opened here is closed by the shared endReplaceGroup
                // that follows.
                composerImpl.startReplaceGroup(579983040);
            }
            composerImpl.endReplaceGroup();
            // Closes the mascot box node started above, after both the spinner and mascot
            // branches.
            composerImpl.endNode();
            // The bubble side is 15% of the unit size, clamped between 48 and 64 dp in pixels; at
            // density 2 a 300 px unit gives 45, raised to 96 px, and an 800 px unit gives 120 px.
            float bubbleSize = ComposableHelpers.coerceIn(0.15F * unitSize, density.getDensity() * 48.0F,
                    density.getDensity() * 64.0F);
            boolean bubbleChanged = composerImpl.changed(stage) | composerImpl.changedFloat(unitSize)
                    | composerImpl.changedFloat(bubbleSize) | composerImpl.changedFloat(widthPx)
                    | composerImpl.changedFloat(mascotTop);
            Object bubbleOffset = composerImpl.rememberedValue();
            if (bubbleChanged || bubbleOffset == empty) {
                bubbleOffset = new ThoughtOffset(stage, unitSize, bubbleSize, widthPx, mascotTop);
                composerImpl.updateRememberedValue(bubbleOffset);
            }
            Modifier3 bubbleModifier = ColorTokens.wrap(Effects.squareSize(
                    PalStageLayout.offset(modifier, (Function1) bubbleOffset), density.toDp(bubbleSize)));
            // The bubble background has no keys, so it is created once and kept for the life of
            // this group.
            Object backgroundHolder = composerImpl.rememberedValue();
            if (backgroundHolder == empty) {
                backgroundHolder = new ThoughtBubbleBackground((byte) 3);
                composerImpl.updateRememberedValue(backgroundHolder);
            }
            Modifier3 bubbleBackground = DrawModifiers.drawBehind(bubbleModifier, (Function1) backgroundHolder);
            MeasurePolicy bubblePolicy = BoxKt.measurePolicy(topStart, false);
            int bubbleHash = Long.hashCode(GraphicsLayerModifierKt.compositeKeyHash(composerImpl));
            CompositionContext2 bubbleLocals = composerImpl.currentCompositionLocalMap();
            Modifier3 bubbleMaterialized = ComposeHelper2.materializeModifier(composerImpl, bubbleBackground);
            // The bubble box follows the same manual node protocol as the mascot box and is closed
            // by the endNode after the visibility animation.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, bubblePolicy);
            NodeUpdates.setLocalsAndHash(composerImpl, bubbleLocals, setCompositeKeyHash, bubbleHash, composerImpl);
            Updater.reuse(composerImpl);
            Updater.set(composerImpl, setModifier, bubbleMaterialized);
            // The bubble shows only while collapsed, with a mascot present and the view model
            // reporting that it is thinking.
            boolean thinking = !expanded && viewModel.getMascot() != null && viewModel.getMascotThinking();
            EnterTransitionSpec bubbleFadeIn = TweenSpecs.fadeIn(DividerComposable.tween(220, 0, null, 6), 2);
            AnimationSpec scaleSpec = DividerComposable.tween(compactLayout ? 0 : 280, 0, null, 6);
            // Outside compact layout the bubble grows from 62% size about its bottom-left corner
            // over 280 ms; compact layout uses full scale and zero-length scale animations.
            float initialScale = compactLayout ? 1.0F : 0.62F;
            long origin = TransformOrigins.of(0.0F, 1.0F);
            VisibilityAnimator.animatedVisibility(thinking, null,
                    bubbleFadeIn.plus(new EnterTransitionSpec(new TransitionData(null, null, null,
                            new ScaleSpec(initialScale, origin, scaleSpec), null, 119))),
                    TweenSpecs.fadeOut(DividerComposable.tween(180, 0, null, 6), 2).plus(TweenSpecs.scaleOut(
                            DividerComposable.tween(compactLayout ? 0 : 180, 0, null, 6), compactLayout ? 1.0F : 0.62F,
                            4)),
                    null, ComposableLambdaFactory.composableLambda(2130927874,
                            new ThoughtBubbleContent(viewModel, compactLayout, (byte) 2), composerImpl),
                    composerImpl, 196608, 18);
            composerImpl.endNode();
            if (expanded) {
                composerImpl.startReplaceGroup(444917347);
                int stageSections = viewModel.getStageSections();
                // The scroll offset is read from the depth holder and the fallback progress is the
                // 0.5 kept from the loop.
                double scrollOffset = ScrollStates.valueOf(depthHolder);
                int sectionCount = viewModel.getStageSections();
                // Map the scroll offset in [-range, range] to the nearest section.
                double progress = scrollRange > 0.0
                        ? ComposableHelpers.coerceInDouble((scrollOffset + scrollRange) / (2.0 * scrollRange), 0.0, 1.0)
                        : half;
                boolean barEnabled = true;
                int lastSection = sectionCount - 1;
                // A negative last index, from zero sections, is raised to 0, so the index is never
                // negative.
                int currentSection = AsyncImageKt.roundToInt(progress * (lastSection < 0 ? 0 : lastSection));
                // The bar is disabled when there is nothing to scroll, while busy or uploading a
                // photo, or while stage data is set.
                if (!(scrollRange > 0.0) || viewModel.getBusy() || viewModel.getPhotoUploading()
                        || (StageData) stageDataValue.getValue() != null) {
                    barEnabled = false;
                }
                // The bar is aligned to the bottom centre of the box with 8 dp of bottom padding,
                // inside the 40 dp reserved above.
                Modifier3 barModifier = Paddings.padding(scope.align(modifier, ShapeTokens.bottomCenter), 0.0F, 0.0F,
                        0.0F, 8.0F, 7);
                boolean barChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedDouble(scrollRange)
                        | composerImpl.changedInstance(stageColors) | composerImpl.changedBoolean(compactLayout);
                Object sectionSelected = composerImpl.rememberedValue();
                if (barChanged || sectionSelected == empty) {
                    // The selection handler shares the animation, selection and depth holders with
                    // the stage's other tap lambdas.
                    sectionSelected = new StageSectionSelected(viewModel, scrollRange, stageColors, animationState,
                            selectedState, compactLayout, depthHolder);
                    composerImpl.updateRememberedValue(sectionSelected);
                }
                StageSectionBar.render(stageSections, currentSection, barEnabled, barModifier, (Function1) sectionSelected,
                        composerImpl, 0);
                composerImpl.endReplaceGroup();
                // The expanded branch returns here, after closing its replace group.
                return unit;
            }
            // In collapsed mode an empty group takes the place of the section bar.
            composerImpl.startReplaceGroup(908376746);
            composerImpl.endReplaceGroup();
            return unit;
        }
        // When the change bits allow skipping, the composer jumps over the whole stored group and
        // reuses what it drew before.
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
