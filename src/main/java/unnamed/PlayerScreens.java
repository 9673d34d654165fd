/*
 * Compose screens that play a streamed video under an overlay. VideoPlayer remembers loading,
 * playing, muted and controls-visible states and a player built for the URL and context. It wires
 * these to effects that observe the player, toggle controls, listen for events and follow the
 * lifecycle, then draws a background surface whose content lambda receives them all.
 * showFeatureDetail and showStoryDetail look up an entry by key in a map of URLs and localized
 * texts, launch loading effects and pass the entry's URL and an overlay to VideoPlayer; an unknown
 * key closes the group early and draws nothing. showLoadingOverlay animates its content in and out
 * as a scroll tracker's canScroll result flips.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.media3.exoplayer.ExoPlayer;

import com.bridaren.app.R;

import java.util.HashMap;

public abstract class PlayerScreens {

    public static final void VideoPlayer(
            final String videoUrl,
            final boolean isVisible,
            final boolean startMuted,
            final boolean loopPlayback,
            final ComposableSlot overlayContent,
            final ComposerHandle composer,
            int $changed
    ) {
        int $dirty;
        ComposerEngine $composer1;
        Object rememberedValue;
        Context context;
        LifecycleOwner lifecycleOwner;
        $composer1 = (ComposerEngine) composer;
        $composer1.startRestartGroup(1279143227);
        // Each parameter owns three bits of $dirty, with slot k at bits 3k+1 to 3k+3. If the
        // caller's $changed already fills a slot, the composer is not asked; otherwise the slot
        // gets 4<<3k when the value changed and 2<<3k when it did not, so isVisible gets 32 or 16.
        if (($changed & 6) == 0) {
            $dirty = ($composer1.changed(videoUrl) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer1.changed(isVisible) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer1.changed(startMuted) ? 256 : 128;
        }
        if (($changed & 0xC00) == 0) {
            $dirty |= $composer1.changed(loopPlayback) ? 2048 : 0x400;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer1.changedInstance(overlayContent) ? 16384 : 8192;
        }
        final int finalDirty = $dirty;
        // 0x2493 selects bit 0 and the "unchanged" bit of each of the five slots. The second
        // argument is true unless all five slots read unchanged with bit 0 clear; when execution
        // is declined, skipToGroupEnd keeps the previous output.
        if ($composer1.shouldExecute(finalDirty & 1, (finalDirty & 0x2493) != 9362)) {
            context = (Context) $composer1.consume(PlatformLocals.localContext);
            lifecycleOwner = (LifecycleOwner) $composer1.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            ScrollTracker scrollState = SharedUtils.rememberScrollState($composer1);
            // the remembered states below are recreated whenever the video URL changes
            boolean urlChanged = (finalDirty & 0xE) == 4;
            // The four states below read remembered slots in this fixed order, and reordering or
            // skipping a read would hand each state the wrong slot.
            rememberedValue = $composer1.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (urlChanged || rememberedValue == empty) {
                rememberedValue = androidx.compose.runtime.e.g(Boolean.TRUE);
                $composer1.updateRememberedValue(rememberedValue);
            }
            Multiplatform loadingState = (Multiplatform) rememberedValue;
            rememberedValue = $composer1.rememberedValue();
            if (urlChanged || rememberedValue == empty) {
                rememberedValue = androidx.compose.runtime.e.g(Boolean.FALSE);
                $composer1.updateRememberedValue(rememberedValue);
            }
            Multiplatform playingState = (Multiplatform) rememberedValue;
            rememberedValue = $composer1.rememberedValue();
            if (urlChanged || rememberedValue == empty) {
                rememberedValue = androidx.compose.runtime.e.g(Boolean.valueOf(startMuted));
                $composer1.updateRememberedValue(rememberedValue);
            }
            Multiplatform mutedState = (Multiplatform) rememberedValue;
            rememberedValue = $composer1.rememberedValue();
            if (urlChanged || rememberedValue == empty) {
                rememberedValue = androidx.compose.runtime.e.g(Boolean.FALSE);
                $composer1.updateRememberedValue(rememberedValue);
            }
            Multiplatform controlsState = (Multiplatform) rememberedValue;
            // Bitwise | instead of || makes changed(context) run on every pass, so the composer's
            // slot reads stay aligned even when the URL has already changed.
            boolean playerKeysChanged = urlChanged | $composer1.changed(context);
            rememberedValue = $composer1.rememberedValue();
            // A new player is built only when the URL or context changed or nothing is remembered
            // yet. It starts at volume 0 when startMuted is true and 1 otherwise, and it is
            // prepared with the URL as its single media item before being stored.
            if (playerKeysChanged || rememberedValue == empty) {
                ExoPlayerBuilder playerBuilder = new ExoPlayerBuilder(context);
                AudioSessionTask exoPlayer2 = playerBuilder.build();
                rememberedValue = exoPlayer2;
                exoPlayer2.setRepeatMode(2);
                exoPlayer2.setVolume(startMuted ? 0f : 1f);
                exoPlayer2.playWhenReady = true;
                exoPlayer2.configure(2, 4, 1);
                ExoPlayerAudioAttributes audioAttrs = (ExoPlayerAudioAttributes) exoPlayer2.getAudioAttributes();
                AudioAttributesBuilder audioBuilder = new AudioAttributesBuilder(audioAttrs);
                audioBuilder.setTag("");
                exoPlayer2.setAudioAttributes(audioBuilder.build());
                exoPlayer2.setMediaItem(ExoPlayerConstants.fromUri(videoUrl));
                exoPlayer2.prepare();
                $composer1.updateRememberedValue(rememberedValue);
            }
            ExoPlayer exoPlayer = (ExoPlayer) rememberedValue;
            Boolean muted = (Boolean) mutedState.getValue();
            // The effect lambda is rebuilt when the player instance or the muted state object
            // changes, and the current muted value is passed alongside it.
            boolean mutedKeysChanged = $composer1.changedInstance(exoPlayer) | $composer1.changed(mutedState);
            rememberedValue = $composer1.rememberedValue();
            if (mutedKeysChanged || rememberedValue == empty) {
                rememberedValue = new PlaybackCoroutine(exoPlayer, mutedState, null);
                $composer1.updateRememberedValue(rememberedValue);
            }
            ComposeHelpers.ObservePlayer(exoPlayer, muted, (Lambda2) rememberedValue, $composer1);
            Boolean controlsVisible = (Boolean) controlsState.getValue();
            boolean controlsChanged = $composer1.changed(controlsState);
            rememberedValue = $composer1.rememberedValue();
            if (controlsChanged || rememberedValue == empty) {
                rememberedValue = new LoopCoroutine(controlsState, null, (byte) 1);
                $composer1.updateRememberedValue(rememberedValue);
            }
            // The current controls-visible value is passed with the remembered LoopCoroutine,
            // which is rebuilt only when the controls state object itself changes.
            ComposeHelpers.LaunchEffect($composer1, (Lambda2) rememberedValue, controlsVisible);
            // The listener wrapper gets the player with the loading and playing states and is
            // rebuilt when any of those three changes; the lifecycle observer below is rebuilt
            // when the player or the lifecycle owner changes.
            boolean listenerKeysChanged = $composer1.changed(loadingState) | $composer1.changed(playingState) | $composer1.changedInstance(exoPlayer);
            rememberedValue = $composer1.rememberedValue();
            if (listenerKeysChanged || rememberedValue == empty) {
                rememberedValue = new PlayerListenerInvoker(exoPlayer, loadingState, playingState, (byte) 0);
                $composer1.updateRememberedValue(rememberedValue);
            }
            ComposeHelpers.DisposableEffect(exoPlayer, (Lambda1) rememberedValue, $composer1);
            boolean lifecycleKeysChanged = $composer1.changedInstance(exoPlayer) | $composer1.changedInstance(lifecycleOwner);
            rememberedValue = $composer1.rememberedValue();
            if (lifecycleKeysChanged || rememberedValue == empty) {
                rememberedValue = new PlayerLifecycleObserver(lifecycleOwner, exoPlayer, (byte) 0);
                $composer1.updateRememberedValue(rememberedValue);
            }
            ComposeHelpers.DisposableEffect2(exoPlayer, lifecycleOwner, (Lambda1) rememberedValue, $composer1);
            // Draws a full-fraction surface colored at elevation 2 of the theme's scheme.
            // Everything the content needs is passed into PlayerContentLambda rather than read
            // again inside it.
            CoverImage.render(
                    ComposeHelpers.background(
                            ModifierFactory.fillFraction(ModifierCompanion.INSTANCE, 1.0f),
                            ThemeColors.atElevation((ColorPalette) $composer1.consume(ThemeColors.LOCAL_SCHEME), 2.0f),
                            ShapeTokens.DEFAULT_SHAPE
                    ),
                    null,
                    ComposableLambdaFactory.create(
                            -1467104987,
                            new PlayerContentLambda(
                                    isVisible,
                                    controlsState,
                                    exoPlayer,
                                    loopPlayback,
                                    mutedState,
                                    playingState,
                                    loadingState,
                                    scrollState,
                                    overlayContent
                            ),
                            $composer1
                    ),
                    $composer1,
                    3072,
                    6
            );
        } else {
            $composer1.skipToGroupEnd();
        }
        // Registering VideoPlayerUpdate with the original arguments lets the composer re-run this
        // function by itself when the group is invalidated.
        ScopeUpdate endRestartGroup = $composer1.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new VideoPlayerUpdate(videoUrl, isVisible, startMuted, loopPlayback, overlayContent, $changed);
        }
    }


    public static final void showFeatureDetail(String featureName, Multiplatform isLoading, boolean startMuted, Lambda1 onNavigate, ComposerHandle composer, int $changed) {
        // getClass on a null reference throws NullPointerException, so both arguments are checked
        // for null before any composer work.
        isLoading.getClass();
        onNavigate.getClass();
        ComposerEngine composerVar = (ComposerEngine) composer;
        composerVar.startRestartGroup(-519988816);
        // Only slot 0 (featureName, 4 or 2) and slot 2 (startMuted, 256 or 128) are computed here;
        // the isLoading and onNavigate slots come only from $changed. The body is skipped when i &
        // 0x93 equals 146, meaning slots 0 to 2 read unchanged with bit 0 clear.
        int i = $changed | (composerVar.changed(featureName) ? 4 : 2) | (composerVar.changed(startMuted) ? 256 : 128);
        if (composerVar.shouldExecute(i & 1, (i & 0x93) != 146)) {
            // The map and its localized texts are rebuilt on every executed pass; each entry pairs
            // a key with a stream URL, a title and a body text.
            HashMap features = MapBuilders.hashMapOf(new Pair2[]{
                    new Pair2("crossPlatformSync", new VideoItem(
                            "https://player.vimeo.com/external/926546119.m3u8?s=VIMEO_LINK_SIGNATURE&logging=false",
                            ComposeHelpers.stringResource(composerVar, R.string.feature1_title),
                            ComposeHelpers.stringResource(composerVar, R.string.feature1_text)
                    )),
                    new Pair2("", new VideoItem(
                            "https://player.vimeo.com/external/926952217.m3u8?s=VIMEO_LINK_SIGNATURE&logging=false",
                            ComposeHelpers.stringResource(composerVar, R.string.feature2_title),
                            ComposeHelpers.stringResource(composerVar, R.string.feature2_text)
                    )),
                    new Pair2("sharedJournal", new VideoItem(
                            "https://player.vimeo.com/external/926993048.m3u8?s=VIMEO_LINK_SIGNATURE&logging=false",
                            ComposeHelpers.stringResource(composerVar, R.string.feature3_title),
                            ComposeHelpers.stringResource(composerVar, R.string.feature3_text)
                    )),
                    new Pair2("webLinks", new VideoItem(
                            "https://player.vimeo.com/external/927409615.m3u8?s=VIMEO_LINK_SIGNATURE&logging=false",
                            ComposeHelpers.stringResource(composerVar, R.string.feature4_title),
                            ComposeHelpers.stringResource(composerVar, R.string.feature4a_text)
                    )),
                    new Pair2("print", new VideoItem(
                            "https://player.vimeo.com/external/951954860.m3u8?s=VIMEO_LINK_SIGNATURE&logging=false",
                            ComposeHelpers.stringResource(composerVar, R.string.feature5_title),
                            ComposeHelpers.stringResource(composerVar, R.string.feature5_text)
                    )),
                    new Pair2("docExport", new VideoItem(
                            "https://player.vimeo.com/external/981165432.m3u8?s=VIMEO_LINK_SIGNATURE&logging=false",
                            ComposeHelpers.stringResource(composerVar, R.string.feature6_title),
                            ComposeHelpers.stringResource(composerVar, R.string.feature6_text)
                    ))
            });
            Context localContext = (Context) composerVar.consume(PlatformLocals.localContext);
            VideoItem videoItem = (VideoItem) features.get(featureName);
            // For an unknown key, the group is closed and the restart block is set here before the
            // method returns, because the shared tail below would otherwise close the group a
            // second time.
            if (videoItem == null) {
                ScopeUpdate endRestartGroup = composerVar.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ShowContentUpdate(featureName, isLoading, startMuted, onNavigate, $changed, (byte) 2);
                    return;
                }
                return;
            }
            boolean itemChanged = composerVar.changed(videoItem);
            Object rememberedValue = composerVar.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (itemChanged || rememberedValue == empty) {
                // The effect lambda captures isLoading and the found item and is rebuilt only when
                // the item changed; it is launched with featureName as its last argument.
                rememberedValue = new PdfExportTask(isLoading, videoItem, null, (byte) 13);
                composerVar.updateRememberedValue(rememberedValue);
            }
            ComposeHelpers.LaunchEffect(composerVar, (Lambda2) rememberedValue, featureName);
            boolean contextChanged = composerVar.changedInstance(localContext);
            Object preloadValue = composerVar.rememberedValue();
            if (contextChanged || preloadValue == empty) {
                // The second effect gets a constant last argument and a lambda that is rebuilt
                // only when the context instance changes.
                preloadValue = new PreloadTask(localContext, null, (byte) 12);
                composerVar.updateRememberedValue(preloadValue);
            }
            ComposeHelpers.LaunchEffect(composerVar, (Lambda2) preloadValue, UnitMarker.INSTANCE);
            // This call passes its own startMuted as VideoPlayer's isVisible, false as startMuted
            // and true as loopPlayback. (i >> 3) & 112 moves startMuted's slot (bits 7 to 9) into
            // isVisible's slot (bits 4 to 6), so 256 becomes 32. 0x6d80 fills the startMuted,
            // loopPlayback and overlay slots with values that read as unchanged, so VideoPlayer
            // skips its own comparisons for them.
            VideoPlayer(videoItem.url, startMuted, false, true, ComposableLambdaFactory.create(-2030101661, new ScreenContentLambda2(videoItem, (byte) 17), composerVar), composerVar, ((i >> 3) & 112) | 0x6d80);
        } else {
            composerVar.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup2 = composerVar.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new ShowContentUpdate(featureName, isLoading, startMuted, onNavigate, $changed, (byte) 3);
        }
    }


    public static final void showLoadingOverlay(ScrollTracker colBorder, ModifierBox colPadding, ComposerHandle composer, int $changed) {
        ComposerEngine composer2 = (ComposerEngine) composer;
        composer2.startRestartGroup(757145002);
        // colBorder takes slot 0 (4 or 2) and colPadding takes slot 1 (32 or 16); the body is
        // skipped only when changed & 19 equals 18.
        int changed = (composer2.changed(colBorder) ? 4 : 2) | $changed | (composer2.changed(colPadding) ? 32 : 16);
        if (composer2.shouldExecute(changed & 1, (changed & 19) != 18)) {
            Object rememberedValue = composer2.rememberedValue();
            EmptyMarker companionVar = ComposerDefaults.EMPTY;
            // The coroutine scope and both animation spec lambdas are remembered once and never
            // rebuilt, since none of them is keyed.
            if (rememberedValue == companionVar) {
                rememberedValue = ComposeHelpers.rememberCoroutineScope(composer2);
                composer2.updateRememberedValue(rememberedValue);
            }
            LaunchScope scope = (LaunchScope) rememberedValue;
            // The animated content is shown while the tracker reports it can still scroll and
            // hidden once it cannot; it enters by sliding and fading in and leaves by sliding and
            // fading out.
            boolean colEnabled = colBorder.canScroll();
            Object enterSpec = composer2.rememberedValue();
            if (enterSpec == companionVar) {
                enterSpec = new ItemLayoutLambda((byte) 21);
                composer2.updateRememberedValue(enterSpec);
            }
            EnterAnimation Column2 = ListItemFactory.slideIn((Lambda1) enterSpec, 1).plus(ListItemFactory.fadeIn(null, 3));
            Object exitSpec = composer2.rememberedValue();
            if (exitSpec == companionVar) {
                exitSpec = new ItemLayoutLambda((byte) 22);
                composer2.updateRememberedValue(exitSpec);
            }
            ExitAnimation Column = ListItemFactory.slideOut((Lambda1) exitSpec, 1).plus(ListItemFactory.fadeOut(null, 3));
            Preconditions2.showAnimated(
                    colEnabled,
                    PaddingHelpers.padding(colPadding, 0.0f, 0.0f, 0.0f, 8.0f, 7),
                    Column2,
                    Column,
                    null,
                    ComposableLambdaFactory.create(1323462274, new ComposeLambdaDispatcher(scope, colBorder, (byte) 12), composer2),
                    composer2,
                    200064,
                    16
            );
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeLambdaWrapper((byte) 12, $changed, colBorder, colPadding);
        }
    }

    public static final void showStoryDetail(String storyKey, Multiplatform isLoading, boolean startMuted, Lambda1 onNavigate, ComposerHandle composer, int $changed) {
        isLoading.getClass();
        onNavigate.getClass();
        ComposerEngine c = (ComposerEngine) composer;
        c.startRestartGroup(-1792580049);
        int dirty = (c.changed(storyKey) ? 4 : 2) | $changed | (c.changed(startMuted) ? 256 : 128);
        if (c.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Each story pairs a stream URL with a title, an optional subtitle (null for the
            // first) and a body; the first entry's body joins two strings with a blank line
            // between them.
            HashMap map = MapBuilders.hashMapOf(new Pair2[]{
                    new Pair2("gplay", new StoryItem(
                            "https://player.vimeo.com/external/926777519.m3u8?s=VIMEO_LINK_SIGNATURE&logging=false",
                            ComposeHelpers.stringResource(c, R.string.stories_gplay_title),
                            null,
                            ProgressFormatKt.concat(ComposeHelpers.stringResource(c, R.string.stories_gplay_text1), "\n\n", ComposeHelpers.stringResource(c, R.string.stories_gplay_text2))
                    )),
                    new Pair2("harper", new StoryItem(
                            "https://player.vimeo.com/external/926776100.m3u8?s=VIMEO_LINK_SIGNATURE&logging=false",
                            ComposeHelpers.stringResource(c, R.string.stories_wendy_title),
                            ComposeHelpers.stringResource(c, R.string.stories_wendy_subtitle),
                            ComposeHelpers.stringResource(c, R.string.stories_wendy_text)
                    )),
                    new Pair2("morgan", new StoryItem(
                            "https://player.vimeo.com/external/926776704.m3u8?s=VIMEO_LINK_SIGNATURE&logging=false",
                            ComposeHelpers.stringResource(c, R.string.stories_jonathan_title),
                            ComposeHelpers.stringResource(c, R.string.stories_jonathan_subtitle),
                            ComposeHelpers.stringResource(c, R.string.stories_jonathan_text)
                    )),
                    new Pair2("riley", new StoryItem(
                            "https://player.vimeo.com/external/926789181.m3u8?s=VIMEO_LINK_SIGNATURE&logging=false",
                            ComposeHelpers.stringResource(c, R.string.stories_edward_title),
                            ComposeHelpers.stringResource(c, R.string.stories_edward_subtitle),
                            ComposeHelpers.stringResource(c, R.string.stories_edward_text)
                    ))
            });
            Context context = (Context) c.consume(PlatformLocals.localContext);
            StoryItem story = (StoryItem) map.get(storyKey);
            // Same early exit as showFeatureDetail: close the group, register the restart block,
            // and return before the shared tail.
            if (story == null) {
                ScopeUpdate endRestartGroup = c.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ShowContentUpdate(storyKey, isLoading, startMuted, onNavigate, $changed, (byte) 0);
                    return;
                }
                return;
            }
            boolean contextChanged = c.changedInstance(context);
            Object rememberedValue = c.rememberedValue();
            // The lambda captures isLoading and the context and is rebuilt only when the context
            // instance changes; storyKey is passed as the effect's last argument.
            if (contextChanged || rememberedValue == ComposerDefaults.EMPTY) {
                rememberedValue = new StoryLoadCoroutine(isLoading, context, null);
                c.updateRememberedValue(rememberedValue);
            }
            ComposeHelpers.LaunchEffect(c, (Lambda2) rememberedValue, storyKey);
            // Here startMuted again fills VideoPlayer's isVisible slot, with true as startMuted
            // and false as loopPlayback; the flag arithmetic matches showFeatureDetail.
            VideoPlayer(story.url, startMuted, true, false, ComposableLambdaFactory.create(-873482078, new ScreenContentLambda2(story, (byte) 16), c), c, ((dirty >> 3) & 112) | 0x6d80);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ShowContentUpdate(storyKey, isLoading, startMuted, onNavigate, $changed, (byte) 1);
        }
    }
}
