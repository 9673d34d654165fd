package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;
import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.ApiHelperForQ;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

import com.bridaren.app.R;
import com.bridaren.app.helper.SharedPreferencesViewModel;
import com.bridaren.app.mvvm.models.repository.JournalRepository;
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel;
import com.google.accompanist.web.WebViewKt;
import com.google.accompanist.web.WebViewState;

import java.security.PrivateKey;
import java.util.List;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * The class is abstract and every member is static, so callers reach everything through the class
 * name.
 */
public abstract class DetailedTimelineScreenKt {

    /**
     * Built once, when the class is initialised, from the zone IDs TimeZone reports at that time.
     */
    public static final List timeZoneIds = CollectionsKt.listOf(TimeZone.getAvailableIDs());
    /**
     * Reader page shipped in the app's assets. It is handed to rememberWebViewState as the web view's starting
     * state.
     */
    public static final String previewUrl = "file:///android_asset/jotterpod3/preview/index.html";
    /**
     * The page's own composable constants: the arrows of EntryDetails' previous and next buttons
     * (ActionIconContent 3 and 4), the same in its missing-entry branch (5 and 6), and the small
     * player's placeholder, which draws nothing (MediaPlaceholder 6).
     */
    static final ComposableLambda PREVIOUS_ICON = ComposableLambdaKt.composableLambdaInstance(-1409424931, false, new ActionIconContent((byte) 3));
    /**
     * These are built once at class load with tracking off, so every call of EntryDetails hands
     * the icon buttons the very same lambda objects, and the buttons can treat their icon content
     * as unchanged across passes.
     */
    static final ComposableLambda NEXT_ICON = ComposableLambdaKt.composableLambdaInstance(1838302900, false, new ActionIconContent((byte) 4));
    static final ComposableLambda MISSING_PREVIOUS_ICON = ComposableLambdaKt.composableLambdaInstance(-752385622, false, new ActionIconContent((byte) 5));
    static final ComposableLambda MISSING_NEXT_ICON = ComposableLambdaKt.composableLambdaInstance(488241847, false, new ActionIconContent((byte) 6));
    static final ComposableLambda SMALL_PLAYER_PLACEHOLDER = ComposableLambdaKt.composableLambdaInstance(-1993268104, false, new MediaPlaceholder((byte) 6));

    /**
     * Renders one entry, identified by journalId, for the account in accountId. mediaId,
     * timeFormat and the view model feed the effects, temperatureUnit goes to the tag block,
     * screenWidth sizes the preview and the WebView, and isFirst and isLast disable the navigation
     * buttons. onLoaded goes to the entry load effect, onLink to the WebView client, and onStep to
     * the navigation buttons. composer and changed follow the Compose calling convention: changed
     * carries what the caller already knows about which arguments changed, and the method must run
     * inside a composition.
     */
    public static final void EntryDetails(DetailedTimelineViewModel detailedTimelineViewModel, String accountId, String journalId, long mediaId, String timeFormat, int temperatureUnit, float screenWidth, boolean isFirst, boolean isLast, Function0 onLoaded, Function3 onLink, Function1 onStep, Composer composer, int changed) {
        // These alignments and node setters are looked up once at the top and reused by every
        // layout emitted below.
        Alignment.Vertical rowCenter = Alignment.Companion.getCenterVertically();
        Alignment boxCenter = Alignment.Companion.getCenter();
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setResolvedLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Alignment boxTopStart = Alignment.Companion.getTopStart();
        Alignment.Horizontal columnCenter = Alignment.Companion.getCenterHorizontally();
        Alignment.Vertical rowTop = Alignment.Companion.getTop();
        // Each getClass() call dereferences its argument, so a null timeFormat, onLoaded, onLink
        // or onStep throws NullPointerException before the composer is touched, leaving no group
        // open. The view model, accountId and journalId get no such check here.
        timeFormat.getClass();
        onLoaded.getClass();
        onLink.getClass();
        onStep.getClass();
        // Opens the restart group, which endRestartGroup() ends at the bottom. Every path in between must leave
        // groups and nodes balanced.
        composer.startRestartGroup(1120644151);
        // Change flags: two bits per parameter, set only where the caller left them unknown
        int dirty;
        // Fields are three bits wide, one per parameter, starting at bit 1, and each mask tests
        // the low two bits. For example, accountId owns bits 4-6, so 32 marks it changed and 16
        // unchanged. For the view model, bit 8 of changed selects changedInstance() instead of changed() for the
        // comparison.
        if ((changed & 6) == 0) {
            // For example, with changed equal to 0 and a view model different from the one stored
            // last pass, changed() returns true and dirty gains 4; with an equal one it gains 2.
            // When the caller already set bits 1-2, its verdict is kept and no comparison is made.
            dirty = changed | (((changed & 8) == 0 ? composer.changed(detailedTimelineViewModel) : composer.changedInstance(detailedTimelineViewModel)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Reused below as the unchanged mark for onStep in dirty2.
        int unchangedBit = 16;
        if ((changed & 0x30) == 0) {
            // Every check that follows has the same shape: compare only when the caller left the
            // field at zero, then write the changed or unchanged mark. For example, a caller
            // passing changed = 0x20 skips this comparison, and accountId stays marked as changed.
            dirty |= composer.changed(accountId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(journalId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(mediaId) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(timeFormat) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(temperatureUnit) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(screenWidth) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(isFirst) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(isLast) ? 67108864 : 33554432;
        }
        // onLoaded is field 9, bits 28-30; 0x20000000 marks it changed and 0x10000000 unchanged.
        // It is compared with changedInstance, so a new lambda object counts as a change even when
        // it behaves the same.
        int dirty1 = (changed & 0x30000000) == 0 ? dirty | (composer.changedInstance(onLoaded) ? 536870912 : 268435456) : dirty;
        // No field of the changed word belongs to onLink or onStep, so they get their own word and
        // are compared on every call, whatever the caller knows.
        int dirty2 = (composer.changedInstance(onLink) ? 4 : 2) | (composer.changedInstance(onStep) ? 32 : unchangedBit);
        // The body runs only when shouldExecute returns true. Its first argument is false only
        // when every field of dirty1 reads exactly "unchanged" and both fields of dirty2 do too.
        // 0x12492492 is the value 2 in each of the ten fields, and 0x12 is the value 2 in the two
        // dirty2 fields. shouldExecute also receives bit 0 of dirty1.
        if (composer.shouldExecute((dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x13) != 18, dirty1 & 1)) {
            // The context comes from the composition local; the effects and actions below that
            // capture it are keyed on its identity and are rebuilt when a different context is
            // provided.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The scroll state starts at offset 0 and is remembered, so the column keeps its
            // position across passes for the same call.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            // Each observeAsState subscribes to its LiveData while this call stays composed and
            // starts from the LiveData's current value, which may be null. A null entry sends the
            // whole body to the missing-entry branch, a null or empty text hides the WebView, and
            // the private key is passed on as is, null included.
            JournalWrapper journalState = LiveDataAdapterKt.observeAsState(detailedTimelineViewModel.getJournalWithMediasAndTagWordBagsLiveData(journalId), composer, 0).getValue();
            String journalText = LiveDataAdapterKt.observeAsState(detailedTimelineViewModel.getJournalTextLiveData(journalId), composer, 0).getValue();
            PrivateKey linkedPrivateKey = LiveDataAdapterKt.observeAsState(detailedTimelineViewModel.getLinkedAccountPrivateKey(), composer, 0).getValue();
            // rememberedValue() returns the next stored slot, and Composer.Empty marks an empty one.
            // In that case the value is built once and stored with updateRememberedValue. Slots are
            // matched by position, so remembered values must be read in the same order on every
            // pass.
            Object rememberedObj = composer.rememberedValue();
            Object companion = Composer.Companion.getEmpty();
            if (rememberedObj == companion) {
                // Holds the MediaWrapper to preview, starting null. It is handed to the entry load
                // effect, and while it stays null the preview box with its players is not drawn.
                rememberedObj = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedObj);
            }
            MutableState expandedMessageState = (MutableState) rememberedObj;
            Object rememberedObj2 = composer.rememberedValue();
            if (rememberedObj2 == companion) {
                // Starts at -1. Its value is a key of the entry load effect, so writing any
                // different number cancels that effect and starts it again; the download button's
                // callback is the only other code given this state.
                rememberedObj2 = SnapshotIntStateKt.mutableIntStateOf(-1);
                composer.updateRememberedValue(rememberedObj2);
            }
            MutableIntState upvoteCountState = (MutableIntState) rememberedObj2;
            Object rememberedObj3 = composer.rememberedValue();
            if (rememberedObj3 == companion) {
                // Starts false and is remembered outside both branches: the missing-entry branch
                // draws its placeholder only while it is true, and a value written there survives
                // a switch to the entry branch and back.
                rememberedObj3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedObj3);
            }
            MutableState isUpvotingState = (MutableState) rememberedObj3;
            Object rememberedObj4 = composer.rememberedValue();
            if (rememberedObj4 == companion) {
                // Starts true, so the spinner replaces the web view until this becomes false.
                // EntryLoadLambda and OpenPreviewAction both receive this state.
                rememberedObj4 = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedObj4);
            }
            MutableState mayLoadPreviewState = (MutableState) rememberedObj4;
            // SpaceBetween pushes a row's children to its two ends, so with two buttons the
            // previous button sits at the start and the next button at the end.
            Arrangement.HorizontalOrVertical columnVertAlignment = Arrangement.INSTANCE.getSpaceBetween();
            Function0 layoutNodeFactoryConstructor = ComposeUiNode.Companion.getConstructor();
            Modifier.Companion modifier = Modifier.Companion;
            // Unit never changes, so an effect keyed on it alone starts when it enters the
            // composition and restarts only after leaving and returning. It is the fixed first key
            // of the entry load effect and the only key of the missing-entry effect.
            Unit messageState = Unit.INSTANCE;
            if (journalState != null) {
                // The media attached to the entry; only its size is used here, to show a count
                // badge when there are two or more.
                List tagWordBagEntities = journalState.getMedias();
                // Each branch of every if in this body opens a replace group with its own key, so
                // when the taken branch changes the composer discards the old branch's slots and
                // nodes instead of matching them by position against the new one. The empty groups
                // in untaken branches keep both sides the same shape.
                composer.startReplaceGroup(330813558);
                Object rememberedObj5 = composer.rememberedValue();
                if (rememberedObj5 == companion) {
                    // Starts empty and is shown as the small text below the time; the effect
                    // launched next is the only code given this state.
                    rememberedObj5 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedObj5);
                }
                MutableState messageState2 = (MutableState) rememberedObj5;
                // Field 4 is timeFormat, and 16384 means it changed. The block is rebuilt for
                // a new mood text or a new payload. It receives messageState2, the text shown
                // under the time, which starts empty.
                boolean moodChanged = (dirty1 & 0xe000) == 16384 | composer.changedInstance(journalState);
                Object rememberedObj6 = composer.rememberedValue();
                if (moodChanged || rememberedObj6 == companion) {
                    rememberedObj6 = new MultiStateSuspendLambda(journalState, timeFormat, messageState2, null, (byte) 20);
                    composer.updateRememberedValue(rememberedObj6);
                }
                // LaunchedEffect captures its block when it starts and restarts only when context
                // changes. A block rebuilt above for a new payload or timeFormat is therefore
                // stored but not run until the context differs or this branch re-enters the
                // composition.
                EffectsKt.LaunchedEffect(context, (Function2) rememberedObj6, composer, 0);
                // Reading the counter here subscribes this pass to it; the boxed value becomes the
                // effect's second key.
                Integer num = upvoteCountState.getIntValue();
                boolean journalChanged = composer.changedInstance(journalState);
                int timestampBits = dirty1 & 0x1c00;
                int modelBits = dirty1 & 0xe;
                // This is the key for the entry effect. It covers the payload, mediaId
                // (field 3, 2048) and the view model (4, or bit 8 with a differing instance). It
                // also covers accountId (32), journalId (256), context, the private key and
                // onLoaded (0x20000000). Changes to temperatureUnit, screenWidth, isFirst or isLast do
                // not rebuild it.
                boolean effectChanged = journalChanged | timestampBits == 2048 | (modelBits == 4 || (dirty1 & 8) != 0 && composer.changedInstance(detailedTimelineViewModel)) | (dirty1 & 0x70) == 32
                        | (dirty1 & 0x380) == 256 | composer.changedInstance(context) | composer.changedInstance(linkedPrivateKey) | (0x70000000 & dirty1) == 536870912;
                Object rememberedObj7 = composer.rememberedValue();
                if (effectChanged || rememberedObj7 == companion) {
                    EntryLoadLambda entryEffectLambda = new EntryLoadLambda(journalState, detailedTimelineViewModel, accountId, journalId, mediaId, expandedMessageState, context, linkedPrivateKey, onLoaded, mayLoadPreviewState, null);
                    composer.updateRememberedValue(entryEffectLambda);
                    rememberedObj7 = entryEffectLambda;
                }
                // The block starts only when the keys change: Unit never does, so the counter is
                // what restarts it. As with the effect above, a block rebuilt because the payload,
                // mediaId, ids, context, key or onLoaded changed runs only at the next restart.
                // EntryLoadLambda receives expandedMessageState and mayLoadPreviewState, which
                // control the preview and the spinner drawn below.
                EffectsKt.LaunchedEffect(messageState, num, (Function2) rememberedObj7, composer, 0);
                // The root box fills the screen and stacks its children in order: first the
                // scrolling column, then, when needed, the not-downloaded overlay, which the box
                // draws over the column.
                Modifier rootModifier = SizeKt.fillMaxSize(modifier, 1.0F);
                MeasurePolicy rootBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxTopStart, false);
                // Node emission has a fixed order. Take the key hash and parent context and
                // resolve the modifier before startReusableNode(). getInserting() says whether a
                // node must be created with the factory or the existing one reused. Then the
                // measure policy, locals, key hash and modifier are set. Each block is closed by
                // one matching endNode().
                int key = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap parentContext = composer.getCurrentCompositionLocalMap();
                Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer, rootModifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(layoutNodeFactoryConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, rootBoxPolicy);
                NodeHelpers.applyLocals(composer, parentContext, setResolvedLocals, key, composer);
                NodeUpdater.applyPending(composer);
                NodeUpdater.set(composer, setModifier, resolvedModifier);
                // The main column's measure policy combines this arrangement with start alignment.
                // The column fills the screen, scrolls vertically with the remembered scroll state
                // and draws the surface colour as its background.
                SpacedArrangement topMediaSectionSpacing = new SpacedArrangement(8.0F, true, new SpacingLambda((byte) 18));
                Modifier topMediaSectionBackground = PlacesParts.background(ScrollKt.verticalScroll(SizeKt.fillMaxSize(modifier, 1.0F), scrollState, true, null, false), PlacesParts.surface(composer, 0));
                Alignment.Horizontal topMediaSectionAlignment = Alignment.Companion.getStart();
                MeasurePolicy mediaColumnPolicy = ColumnKt.columnMeasurePolicy(topMediaSectionSpacing, topMediaSectionAlignment, composer, 6);
                int key2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap parentContext2 = composer.getCurrentCompositionLocalMap();
                Modifier resolvedModifier2 = ComposedModifierKt.materializeModifier(composer, topMediaSectionBackground);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(layoutNodeFactoryConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, mediaColumnPolicy);
                NodeHelpers.applyLocals(composer, parentContext2, setResolvedLocals, key2, composer);
                NodeUpdater.applyPending(composer);
                NodeUpdater.set(composer, setModifier, resolvedModifier2);
                // Three cases decide the top of the column. A downloaded entry with a chosen media
                // gets the preview box. An entry that still needs downloading gets a cloud icon
                // box of the same height. A downloaded entry whose media is still null gets only
                // an 8-high spacer.
                boolean needsDownload = journalState.needsDownload();
                BoxScopeInstance align = BoxScopeInstance.INSTANCE;
                if (!needsDownload && (MediaWrapper) expandedMessageState.getValue() != null) {
                    composer.startReplaceGroup(-126012442);
                    // The preview box takes the full width, a background from surfaceAtElevation
                    // at 1 on the current colour scheme, a height from screenWidth, and a tap
                    // action.
                    Modifier previewMediaContainerModifier = PlacesParts.background(SizeKt.fillMaxWidth(modifier, 1.0F), ScreenLambda2Parts.surfaceAtElevation(MaterialTheme.INSTANCE.getColorScheme(composer, 0), 1.0F));
                    Float mediaContainerPreferredWidth = screenWidth * 0.5F;
                    Float mediaContainerMaxWidth = 560.0F;
                    // The height is half the screen width, capped at 560. For example, 400 gives
                    // 200, while 1400 gives 700, which is capped to 560.
                    Modifier entryPreviewContainerModifier = Sizing.height(previewMediaContainerModifier, (mediaContainerPreferredWidth.compareTo(mediaContainerMaxWidth) > 0 ? mediaContainerMaxWidth : mediaContainerPreferredWidth).floatValue());
                    // Field 3 (0x1c00) is mediaId, and 2048 means it changed, so the tap
                    // action is rebuilt with the new time.
                    boolean changed3 = composer.changedInstance(context) | composer.changedInstance(journalState) | timestampBits == 2048;
                    Object rememberedObj8 = composer.rememberedValue();
                    if (changed3 || rememberedObj8 == companion) {
                        // OpenPreviewAction runs when the box is tapped. It gets the context, the
                        // payload, mediaId and the loading flag, and it is rebuilt only when one
                        // of the first three changes; the flag is the same remembered state object
                        // on every pass.
                        rememberedObj8 = new OpenPreviewAction(context, journalState, mediaId, mayLoadPreviewState);
                        composer.updateRememberedValue(rememberedObj8);
                    }
                    Modifier previewMediaContainerModifier2 = PlacesParts.clickable(entryPreviewContainerModifier, (Function0) rememberedObj8);
                    MeasurePolicy previewBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxTopStart, false);
                    int key3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap parentContext3 = composer.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier3 = ComposedModifierKt.materializeModifier(composer, previewMediaContainerModifier2);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactoryConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, previewBoxPolicy);
                    NodeHelpers.applyLocals(composer, parentContext3, setResolvedLocals, key3, composer);
                    NodeUpdater.applyPending(composer);
                    NodeUpdater.set(composer, setModifier, resolvedModifier3);
                    MediaWrapper previewStories = (MediaWrapper) expandedMessageState.getValue();
                    ImageSource previewLoadingView = new ImageSource(context);
                    Modifier mediaPlayerHostModifier = SizeKt.fillMaxSize(modifier, 1.0F);
                    ComposableLambda mediaPlayerBackground = SMALL_PLAYER_PLACEHOLDER;
                    // Two players share the box: a "small" one filling it, with an ImageSource for
                    // this context and the shared placeholder, then a "large" one centred with Fit
                    // scaling and a placeholder remembered here, which the box draws over the
                    // small one. In the flag word, modelBits copies this method's view-model field
                    // into field 0 of the callee, so the callee can skip its own comparison when
                    // this caller already knows the answer.
                    EntryDetailsParts.MediaPlayerView(detailedTimelineViewModel, previewStories, "small", linkedPrivateKey, false, null, previewLoadingView, mediaPlayerHostModifier, (Function4) mediaPlayerBackground, composer,
                            0x6c06180 | modelBits | 0x200040, 32);
                    MediaWrapper largeStories = (MediaWrapper) expandedMessageState.getValue();
                    Modifier largeModifier = align.align(modifier, boxCenter);
                    ComposableLambda largeBackground = ComposableLambdaKt.rememberComposableLambda(618088414, true, new MediaPlaceholder((byte) 10), composer, 54);
                    EntryDetailsParts.MediaPlayerView(detailedTimelineViewModel, largeStories, "large", linkedPrivateKey, false, ContentScale.Companion.getFit(), null, largeModifier, (Function4) largeBackground, composer,
                            0x6036180 | modelBits | 0x40, 64);
                    // The badge appears only for two or more media. For three it reads "3" in
                    // white beside a camera icon, placed at the box's bottom end on a rounded
                    // background of BLACK with alpha 0.4, and the whole badge is drawn at alpha
                    // 0.6.
                    if (tagWordBagEntities.size() > 1) {
                        composer.startReplaceGroup(-893453826);
                        Modifier mediaThumbnailModifier = PlacesParts.padding(AlphaKt.alpha(EntryDetailsUi.background(align.align(LinkedAccountParts.padding(modifier, 16.0F), Alignment.Companion.getBottomEnd()), LinkedAccountParts.withAlpha(0.4F, LinkedAccountParts.BLACK), PlacesParts.roundedShape(4.0F, 4.0F, 4.0F, 4.0F)),
                                0.6F), 8.0F, 4.0F);
                        MeasurePolicy mediaCountRowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(2.0F, true, new SpacingLambda((byte) 18)), rowTop, composer, 6);
                        int key4 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap parentContext4 = composer.getCurrentCompositionLocalMap();
                        Modifier resolvedModifier4 = ComposedModifierKt.materializeModifier(composer, mediaThumbnailModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(layoutNodeFactoryConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, mediaCountRowPolicy);
                        NodeHelpers.applyLocals(composer, parentContext4, setResolvedLocals, key4, composer);
                        NodeUpdater.applyPending(composer);
                        NodeUpdater.set(composer, setModifier, resolvedModifier4);
                        String mediaCountText = String.valueOf(tagWordBagEntities.size());
                        TextStyle mediaCountTextStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelMedium();
                        FontWeight mediaCountFontWeight = FontWeight.Companion.getMedium();
                        long mediaCountColor = LinkedAccountParts.WHITE;
                        PalParts.text(mediaCountText, RowScopeInstance.INSTANCE.align(modifier, rowCenter), mediaCountColor, mediaCountFontWeight, mediaCountTextStyle, composer, 0);
                        LinkedAccountParts.icon(PainterResources_androidKt.painterResource(R.drawable.ic_camera, composer, 6), Sizing.height(RowScopeInstance.INSTANCE.align(modifier, rowCenter), 16.0F), mediaCountColor, composer, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-891834541);
                        composer.endReplaceGroup();
                    }
                    // endNode() closes the node opened by startReusableNode(), and endReplaceGroup()
                    // ends the group begun by startReplaceGroup().
                    // Here they close the preview box and its branch.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Reached when the entry needs downloading or when no media is chosen yet;
                    // needsDownload is read again to tell these two apart.
                    if (journalState.needsDownload()) {
                        composer.startReplaceGroup(-120983653);
                        Modifier downloadPreviewContainerModifier = PlacesParts.background(SizeKt.fillMaxSize(modifier, 1.0F), ScreenLambda2Parts.surfaceAtElevation(MaterialTheme.INSTANCE.getColorScheme(composer, 0), 1.0F));
                        // Same height rule as the preview box, so for a screen width of 900 the
                        // box is 450 high.
                        Float downloadContainerPreferredWidth = screenWidth * 0.5F;
                        Float downloadContainerMaxWidth = 560.0F;
                        Modifier previewContainerModifier2 = Sizing.height(downloadPreviewContainerModifier, (downloadContainerPreferredWidth.compareTo(downloadContainerMaxWidth) > 0 ? downloadContainerMaxWidth : downloadContainerPreferredWidth).floatValue());
                        MeasurePolicy downloadBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxTopStart, false);
                        int key5 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap parentContext5 = composer.getCurrentCompositionLocalMap();
                        Modifier previewContainerResolved2 = ComposedModifierKt.materializeModifier(composer, previewContainerModifier2);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(layoutNodeFactoryConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, downloadBoxPolicy);
                        NodeHelpers.applyLocals(composer, parentContext5, setResolvedLocals, key5, composer);
                        NodeUpdater.applyPending(composer);
                        NodeUpdater.set(composer, setModifier, previewContainerResolved2);
                        // The cloud icon is sized 72, centred in the box, and tinted
                        // onSurfaceVariant at alpha 0.33.
                        LinkedAccountParts.icon(PainterResources_androidKt.painterResource(R.drawable.ic_cloud_download, composer, 6), LinkedAccountParts.size(align.align(modifier, boxCenter), 72.0F),
                                LinkedAccountParts.withAlpha(0.33F, PlacesParts.onSurfaceVariant(composer, 0)), composer, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-120059388);
                        // With a downloaded entry and no media chosen yet, only this 8-high spacer
                        // comes before the details.
                        SpacerKt.Spacer(Sizing.height(modifier, 8.0F), composer, 0);
                        composer.endReplaceGroup();
                    }
                }
                // The details column holds the date row and the tag block. It is closed right
                // after EntryTags, so the spinner or WebView that follows belongs to the main
                // column again.
                SpacedArrangement centeredMediaSectionSpacing = new SpacedArrangement(0.0F, true, new SpacingLambda((byte) 18));
                Modifier centeredMediaSectionPadding = PlacesParts.padding(modifier, 16.0F, 0.0F);
                MeasurePolicy detailsColumnPolicy = ColumnKt.columnMeasurePolicy(centeredMediaSectionSpacing, topMediaSectionAlignment, composer, 6);
                int key6 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap parentContext6 = composer.getCurrentCompositionLocalMap();
                Modifier resolvedModifier6 = ComposedModifierKt.materializeModifier(composer, centeredMediaSectionPadding);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(layoutNodeFactoryConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, detailsColumnPolicy);
                NodeHelpers.applyLocals(composer, parentContext6, setResolvedLocals, key6, composer);
                NodeUpdater.applyPending(composer);
                NodeUpdater.set(composer, setModifier, resolvedModifier6);
                // The date row holds the large date and, beside it, a column with the time and the
                // text of messageState2. The two endNode calls after the second text close that
                // inner column and then the row.
                MeasurePolicy timestampRowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new SpacingLambda((byte) 18)), rowTop, composer, 6);
                int key7 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap parentContext7 = composer.getCurrentCompositionLocalMap();
                Modifier resolvedModifier7 = ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(layoutNodeFactoryConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, timestampRowPolicy);
                NodeHelpers.applyLocals(composer, parentContext7, setResolvedLocals, key7, composer);
                NodeUpdater.applyPending(composer);
                NodeUpdater.set(composer, setModifier, resolvedModifier7);
                // formatTimestamp gives the large heading, and formatDate with a null second
                // argument gives the time line under it. Both read getDate(), and each getClass()
                // call throws when its formatter returned null.
                String formattedDate = EntryDetailsParts.formatTimestamp(journalState.getDate());
                formattedDate.getClass();
                TextStyle formattedDateStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyLarge();
                int formattedDateFontSize = 30;
                // Only the colour and the 30 sp size are applied; every other field keeps its
                // default.
                TextStyle formattedDateTextStyle = EntryDetailsUi.style(formattedDateStyle, PlacesParts.primary(composer, 0), formattedDateFontSize);
                FontWeight formattedDateFontWeight = FontWeight.Companion.getMedium();
                PalParts.text(formattedDate, RowScopeInstance.INSTANCE.align(modifier, rowCenter), 0L, formattedDateFontWeight, formattedDateTextStyle, composer, 0);
                Modifier formattedTimeModifier = RowScopeInstance.INSTANCE.align(modifier, rowCenter);
                MeasurePolicy timeColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), topMediaSectionAlignment, composer, 0);
                int key8 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap parentContext8 = composer.getCurrentCompositionLocalMap();
                Modifier resolvedModifier8 = ComposedModifierKt.materializeModifier(composer, formattedTimeModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(layoutNodeFactoryConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, timeColumnPolicy);
                NodeHelpers.applyLocals(composer, parentContext8, setResolvedLocals, key8, composer);
                NodeUpdater.applyPending(composer);
                NodeUpdater.set(composer, setModifier, resolvedModifier8);
                String formattedTime = AppUtils.formatDate(journalState.getDate(), null);
                formattedTime.getClass();
                // Only the colour is applied to the base style.
                PalParts.text(formattedTime, null, 0L, formattedDateFontWeight,
                        LinkedAccountParts.style(MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelSmall(), PlacesParts.primary(composer, 0), null), composer, 0);
                // messageState2 is read during composition, so a write to it recomposes this call
                // and updates the text.
                PalParts.text((String) messageState2.getValue(), null, 0L, formattedDateFontWeight,
                        LinkedAccountParts.style(MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelSmall(), PlacesParts.primary(composer, 0), null), composer, 0);
                composer.endNode();
                composer.endNode();
                // Starts false. EntryTags is shown while it stays false, and its callback is the
                // only code given this state, so a write of true from there drops the tag block
                // from the details column.
                Object rememberedObj9 = composer.rememberedValue();
                if (rememberedObj9 == companion) {
                    rememberedObj9 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedObj9);
                }
                MutableState upvotesSectionVisibleState = (MutableState) rememberedObj9;
                if (!(Boolean) upvotesSectionVisibleState.getValue()) {
                    composer.startReplaceGroup(-1590277768);
                    Object rememberedObj10 = composer.rememberedValue();
                    if (rememberedObj10 == companion) {
                        rememberedObj10 = new ToggleCallbackLambda(upvotesSectionVisibleState, (byte) 24);
                        composer.updateRememberedValue(rememberedObj10);
                    }
                    // This moves temperatureUnit's field from bits 16-18 of dirty1 down to field 1 of
                    // EntryTags. For example, a changed 0x20000 becomes 0x20.
                    PalActions.EntryTags(journalState, temperatureUnit, 4, (Function1) rememberedObj10, composer, 0xd88 | ((dirty1 >> 12) & 0x70), 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1589964482);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                // The area under the details shows exactly one of three things: the spinner while
                // mayLoadPreviewState is true, the WebView once loading is done and the text is
                // non-empty, or nothing. For example, a loaded entry whose text is "" shows no
                // WebView at all.
                if ((Boolean) mayLoadPreviewState.getValue()) {
                    composer.startReplaceGroup(-117563764);
                    // The spinner is sized 24 and centred horizontally in the main column.
                    LinkedAccountParts.progress(LinkedAccountParts.size(LayoutKit.padding(modifier, 16.0F, 0.0F, 16.0F, 0.0F, 0).then(ColumnScopeInstance.INSTANCE.align(modifier, columnCenter)), 24.0F), composer,
                            0);
                    composer.endReplaceGroup();
                } else if (journalText != null && journalText.length() > 0) {
                    composer.startReplaceGroup(-116893575);
                    Modifier expandIfNeededModifier = LayoutKit.padding(modifier, 0.0F, 0.0F, 0.0F, 16.0F, 0);
                    MeasurePolicy webViewRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowTop, composer, 0);
                    int key9 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap parentContext9 = composer.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier9 = ComposedModifierKt.materializeModifier(composer, expandIfNeededModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactoryConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, webViewRowPolicy);
                    NodeHelpers.applyLocals(composer, parentContext9, setResolvedLocals, key9, composer);
                    NodeUpdater.applyPending(composer);
                    NodeUpdater.set(composer, setModifier, resolvedModifier9);
                    // The primary colour is part of the key of the WebView setup block, so a theme
                    // change rebuilds that block.
                    long textColor = PlacesParts.primary(composer, 0);
                    Object rememberedObj11 = composer.rememberedValue();
                    if (rememberedObj11 == companion) {
                        // Starts at 400 and is handed to the setup block. A new value written
                        // there changes containerHeight on the next pass, and with it the height
                        // computed by webViewHeight.
                        rememberedObj11 = SnapshotIntStateKt.mutableIntStateOf(400);
                        composer.updateRememberedValue(rememberedObj11);
                    }
                    MutableIntState containerHeightState = (MutableIntState) rememberedObj11;
                    int containerHeight = containerHeightState.getIntValue();
                    // webViewHeight combines screenWidth, the density of the current display and
                    // the stored height. The result becomes the WebView's height through the
                    // modifier built below.
                    float minWebViewHeight = EntryDetailsUi.webViewHeight(screenWidth, composer.consume(CompositionLocalsKt.getLocalDensity()).getDensity(), containerHeight);
                    // The state starts on the asset page in previewUrl and is remembered, so the
                    // same state object is kept across passes.
                    WebViewState readerViewportState = WebViewKt.rememberWebViewState(DetailedTimelineScreenKt.previewUrl, null, composer, 6, 2);
                    Object rememberedObj12 = composer.rememberedValue();
                    if (rememberedObj12 == companion) {
                        // The client captures the onLink of the first pass only; this slot is
                        // never rebuilt, so a different onLink passed later does not reach it.
                        rememberedObj12 = new InternalLinkWebViewClient(onLink);
                        composer.updateRememberedValue(rememberedObj12);
                    }
                    Object client = (InternalLinkWebViewClient) rememberedObj12;
                    Object rememberedObj13 = composer.rememberedValue();
                    if (rememberedObj13 == companion) {
                        rememberedObj13 = new WebChromeClientLambda();
                        composer.updateRememberedValue(rememberedObj13);
                    }
                    Object webChromeClient = (WebChromeClientLambda) rememberedObj13;
                    Object rememberedObj14 = composer.rememberedValue();
                    // The next two slots store the same client objects again on the first pass,
                    // and later passes read them back from there. Every remembered read after them
                    // depends on these two slots staying in place.
                    if (rememberedObj14 == companion) {
                        composer.updateRememberedValue(client);
                    } else {
                        client = rememberedObj14;
                    }
                    InternalLinkWebViewClient webViewClient = (InternalLinkWebViewClient) client;
                    Object rememberedObj15 = composer.rememberedValue();
                    if (rememberedObj15 == companion) {
                        composer.updateRememberedValue(webChromeClient);
                    } else {
                        webChromeClient = rememberedObj15;
                    }
                    WebChromeClientLambda chromeClient = (WebChromeClientLambda) webChromeClient;
                    Modifier previewTextContainerModifier = Sizing.height(SizeKt.fillMaxWidth(modifier, 1.0F), minWebViewHeight);
                    // The setup block is rebuilt when the text, the payload or the primary colour
                    // changes. It also receives containerHeightState, through which the height
                    // above can change.
                    boolean changed4 = composer.changed(journalText) | composer.changedInstance(journalState) | composer.changed(textColor);
                    Object configureWebSettingsCallback = composer.rememberedValue();
                    if (changed4 || configureWebSettingsCallback == companion) {
                        configureWebSettingsCallback = new ReadingLayout(journalText, journalState, textColor, containerHeightState, (byte) 7);
                        composer.updateRememberedValue(configureWebSettingsCallback);
                    }
                    Function1 configureWebSettings = (Function1) configureWebSettingsCallback;
                    Object rememberedObj16 = composer.rememberedValue();
                    if (rememberedObj16 == companion) {
                        rememberedObj16 = new WebViewHelper((byte) 13);
                        composer.updateRememberedValue(rememberedObj16);
                    }
                    Function1 configureFromBundle = (Function1) rememberedObj16;
                    WebViewKt.WebView(readerViewportState, previewTextContainerModifier, false, null, configureWebSettings, null, webViewClient, chromeClient, configureFromBundle, composer, 119537664, 44);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-111824300);
                    composer.endReplaceGroup();
                }
                // Tag chips wrap across lines in a flow row below the text; EntryTagChips gets the
                // payload and is kept in one remembered lambda slot.
                FlowLayoutKt.FlowRow(LayoutKit.padding(modifier, 16.0F, 0.0F, 16.0F, 16.0F, 0), null, null, null, 0, 0,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-1656579725, true, new EntryTagChips(journalState, (byte) 27), composer, 54), composer, 1572864, 62);
                SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true), composer, 0);
                Modifier entryActionsCard = LayoutKit.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 0);
                // This row uses the SpaceBetween arrangement taken earlier, with the two
                // navigation buttons at its ends.
                MeasurePolicy entryActionsPolicy = RowKt.rowMeasurePolicy(columnVertAlignment, rowTop, composer, 6);
                int key10 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap parentContext10 = composer.getCurrentCompositionLocalMap();
                Modifier resolvedModifier10 = ComposedModifierKt.materializeModifier(composer, entryActionsCard);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(layoutNodeFactoryConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, entryActionsPolicy);
                NodeHelpers.applyLocals(composer, parentContext10, setResolvedLocals, key10, composer);
                NodeUpdater.applyPending(composer);
                NodeUpdater.set(composer, setModifier, resolvedModifier10);
                // Field 1 of dirty2 is onStep, and both navigation
                // callbacks are rebuilt only when it changed. Previous is disabled on the first
                // entry and next on the last.
                int navigateBits = dirty2 & 0x70;
                int previousChanged = navigateBits == 32 ? 1 : 0;
                Object rememberedObj17 = composer.rememberedValue();
                if (previousChanged != 0 || rememberedObj17 == companion) {
                    rememberedObj17 = new ActionLambda(onStep, (byte) 5);
                    composer.updateRememberedValue(rememberedObj17);
                }
                ThemeWidgets.iconButton((Function0) rememberedObj17, null, !isFirst, null, null, (Function2) PREVIOUS_ICON, composer, 1572864, 58);
                int nextChanged = navigateBits == 32 ? 1 : 0;
                Object rememberedObj18 = composer.rememberedValue();
                if (nextChanged != 0 || rememberedObj18 == companion) {
                    rememberedObj18 = new ActionLambda(onStep, (byte) 6);
                    composer.updateRememberedValue(rememberedObj18);
                }
                ThemeWidgets.iconButton((Function0) rememberedObj18, null, !isLast, null, null, (Function2) NEXT_ICON, composer, 1572864, 58);
                // These two endNode calls close the navigation row and then the main column, so
                // the overlay that follows becomes a child of the root box.
                composer.endNode();
                composer.endNode();
                // The overlay appears only after loading has finished and while the entry still
                // needs downloading. It fills the box over the column with the surface colour at
                // alpha 0.85, and it holds a cloud icon, the entry_not_downloaded text and a
                // button.
                if (!(Boolean) mayLoadPreviewState.getValue() && journalState.needsDownload()) {
                    composer.startReplaceGroup(-371648484);
                    Modifier notDownloadedModifier = PlacesParts.background(SizeKt.fillMaxSize(modifier, 1.0F), LinkedAccountParts.withAlpha(0.85F, PlacesParts.surface(composer, 0)));
                    MeasurePolicy notDownloadedPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(8.0F, false, new SpacingLambda((byte) 17)), columnCenter, composer, 54);
                    int key11 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap parentContext11 = composer.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier11 = ComposedModifierKt.materializeModifier(composer, notDownloadedModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactoryConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, notDownloadedPolicy);
                    NodeHelpers.applyLocals(composer, parentContext11, setResolvedLocals, key11, composer);
                    NodeUpdater.applyPending(composer);
                    NodeUpdater.set(composer, setModifier, resolvedModifier11);
                    LinkedAccountParts.icon(PainterResources_androidKt.painterResource(R.drawable.ic_cloud_download, composer, 6), LinkedAccountParts.size(modifier, 88.0F), PlacesParts.onSurface(composer, 0), composer, 0);
                    String downloadRequiredText = StringResources_androidKt.stringResource(R.string.entry_not_downloaded, composer, 0);
                    long downloadTextColor = PlacesParts.onSurface(composer, 0);
                    LinkedAccountParts.text(downloadRequiredText, LinkedAccountParts.padding(modifier, 16.0F), downloadTextColor, true, null, composer, 0);
                    // The button's callback gets upvoteCountState, whose value keys the entry load
                    // effect; if the callback writes a new value, that effect restarts.
                    Object rememberedObj19 = composer.rememberedValue();
                    if (rememberedObj19 == companion) {
                        rememberedObj19 = new SeedLambda(upvoteCountState, (byte) 5);
                        composer.updateRememberedValue(rememberedObj19);
                    }
                    ButtonKt.Button((Function0) rememberedObj19, null, false, null, null, null, null, null, null, EntryDetailsUi.downloadLabel, composer, 805306374, 510);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-370005174);
                    composer.endReplaceGroup();
                }
                // Closes the root box, then the entry branch's replace group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // No entry is available yet: this branch has its own replace group and shows
                // nothing until isUpvotingState is true.
                composer.startReplaceGroup(350455003);
                Object rememberedObj20 = composer.rememberedValue();
                if (rememberedObj20 == companion) {
                    // Remembered once; it receives isUpvotingState, the state that gates the
                    // placeholder below.
                    rememberedObj20 = new DelayedFlagToggle(isUpvotingState, null, (byte) 4);
                    composer.updateRememberedValue(rememberedObj20);
                }
                // Keyed on Unit inside this group, the effect starts each time the body enters the
                // missing-entry branch and is cancelled when an entry arrives and the group is
                // replaced.
                EffectsKt.LaunchedEffect(messageState, (Function2) rememberedObj20, composer, 0);
                // While false the branch emits only an empty group. Because the flag lives outside
                // the branch, once it has turned true a later return to this branch draws the
                // placeholder at once.
                if ((Boolean) isUpvotingState.getValue()) {
                    composer.startReplaceGroup(350579747);
                    // The placeholder box, its column and the navigation row nest three deep; the
                    // three endNode calls at the end of this branch close them in reverse order.
                    Modifier missingRootModifier = SizeKt.fillMaxSize(modifier, 1.0F);
                    MeasurePolicy missingBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxTopStart, false);
                    int key12 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap parentContext12 = composer.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier12 = ComposedModifierKt.materializeModifier(composer, missingRootModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactoryConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, missingBoxPolicy);
                    NodeHelpers.applyLocals(composer, parentContext12, setResolvedLocals, key12, composer);
                    NodeUpdater.applyPending(composer);
                    NodeUpdater.set(composer, setModifier, resolvedModifier12);
                    SpacedArrangement centeredMediaSectionSpacing2 = new SpacedArrangement(0.0F, true, new SpacingLambda((byte) 18));
                    Modifier centeredMediaSectionPadding2 = PlacesParts.padding(modifier, 16.0F, 0.0F);
                    MeasurePolicy missingColumnPolicy = ColumnKt.columnMeasurePolicy(centeredMediaSectionSpacing2, columnCenter, composer, 54);
                    int key13 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap parentContext13 = composer.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier13 = ComposedModifierKt.materializeModifier(composer, centeredMediaSectionPadding2);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactoryConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, missingColumnPolicy);
                    NodeHelpers.applyLocals(composer, parentContext13, setResolvedLocals, key13, composer);
                    NodeUpdater.applyPending(composer);
                    NodeUpdater.set(composer, setModifier, resolvedModifier13);
                    // Two weighted spacers surround the icon and text and share between them
                    // whatever height the column has left over.
                    SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true), composer, 0);
                    Painter fallbackImage = PainterResources_androidKt.painterResource(R.drawable.ic_question_mark, composer, 6);
                    Modifier fallbackImageModifier = LinkedAccountParts.size(modifier, 88.0F);
                    ProvidableCompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();
                    // Both colours come from the current colour scheme's onSurface: alpha 0.5 for
                    // the question-mark icon and the full colour for the text.
                    LinkedAccountParts.icon(fallbackImage, fallbackImageModifier, LinkedAccountParts.withAlpha(0.5F, SettingsUiParts.onSurface((ColorScheme) composer.consume(localColors))), composer, 0);
                    String downloadRequiredText2 = StringResources_androidKt.stringResource(R.string.entry_not_downloaded, composer, 0);
                    long downloadTextColor2 = SettingsUiParts.onSurface((ColorScheme) composer.consume(localColors));
                    LinkedAccountParts.text(downloadRequiredText2, LinkedAccountParts.padding(modifier, 16.0F), downloadTextColor2, true, null, composer, 0);
                    SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true), composer, 0);
                    Modifier entryActionsCard2 = LayoutKit.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 0);
                    MeasurePolicy entryActionsPolicy2 = RowKt.rowMeasurePolicy(columnVertAlignment, rowTop, composer, 6);
                    int key14 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap parentContext14 = composer.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier14 = ComposedModifierKt.materializeModifier(composer, entryActionsCard2);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactoryConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, entryActionsPolicy2);
                    NodeHelpers.applyLocals(composer, parentContext14, setResolvedLocals, key14, composer);
                    NodeUpdater.applyPending(composer);
                    NodeUpdater.set(composer, setModifier, resolvedModifier14);
                    int navigateBits2 = dirty2 & 0x70;
                    int previousChanged2 = navigateBits2 == 32 ? 1 : 0;
                    Object rememberedObj21 = composer.rememberedValue();
                    if (previousChanged2 != 0 || rememberedObj21 == companion) {
                        rememberedObj21 = new ActionLambda(onStep, (byte) 7);
                        composer.updateRememberedValue(rememberedObj21);
                    }
                    ThemeWidgets.iconButton((Function0) rememberedObj21, null, !isFirst, null, null, (Function2) MISSING_PREVIOUS_ICON, composer, 1572864, 58);
                    int nextChanged2 = navigateBits2 == 32 ? 1 : 0;
                    Object rememberedObj22 = composer.rememberedValue();
                    if (nextChanged2 != 0 || rememberedObj22 == companion) {
                        rememberedObj22 = new ActionLambda(onStep, (byte) 4);
                        composer.updateRememberedValue(rememberedObj22);
                    }
                    ThemeWidgets.iconButton((Function0) rememberedObj22, null, !isLast, null, null, (Function2) MISSING_NEXT_ICON, composer, 1572864, 58);
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(353170603);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
        } else {
            // Skipping leaves every group, node and remembered value of the previous pass in
            // place, so nothing above runs and no effect restarts.
            composer.skipToGroupEnd();
        }
        // endRestartGroup() ends the restart group. When a scope exists, it receives a block that calls
        // EntryDetails again with the same arguments and change flags.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new EntryDetailsUpdate(detailedTimelineViewModel, accountId, journalId, mediaId, timeFormat, temperatureUnit, screenWidth, isFirst, isLast, onLoaded, onLink, onStep, changed));
        }
    }

    /**
     * Prepares a WebView to show entry text. It clears the background, scrollbars and focus, sets
     * JavaScript, storage and zoom options, and turns on dark rendering in night mode where
     * supported. It then gathers the text, the payload's type string, the colour, the font values
     * and the height state into a ViewerState and exposes it to page scripts as Native.
     * entryEntrySnippet is a packed Compose colour, turned into hex below. Like any WebView setup,
     * it must run on the view's UI thread.
     */
    public static final void configureWebView(String journalText, JournalWrapper journalState, long entryEntrySnippet, MutableIntState webViewHeightState, WebView webView) {
        webView.getClass();
        String contentText = "";
        if (journalText == null) {
            journalText = "";
        }
        // getType() supplies the second text given to the viewer; a null becomes "", so the viewer
        // never receives null for either text.
        String storedText = journalState.getType();
        if (storedText != null) {
            contentText = storedText;
        }
        // The view starts fully transparent; this method never raises the alpha, so the view stays
        // invisible until code holding it does.
        webView.setAlpha(0.0f);
        boolean isForceDark4 = false;
        // A background colour of 0 is fully transparent, so whatever is drawn behind the WebView
        // shows through.
        webView.setBackgroundColor(0);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // With both focus settings off, the WebView cannot take focus by keyboard or by touch.
        webView.setFocusable(false);
        webView.setFocusableInTouchMode(false);
        WebSettings settings = webView.getSettings();
        settings.getClass();
        // JavaScript must be on for the Native bridge added at the end to be reachable from the
        // page; DOM storage and the database flag give page scripts local storage.
        settings.setJavaScriptEnabled(true);
        // Wide viewport with overview mode lays the page out by its viewport settings and zooms
        // out to fit the content width; zoom gestures stay available while the on-screen zoom
        // buttons are hidden.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // This static switch is process-wide: it turns off remote debugging for every WebView in
        // the app, not only this one.
        WebView.setWebContentsDebuggingEnabled(false);
        // Dark handling runs only when the current configuration's night bits read
        // UI_MODE_NIGHT_YES; in day mode none of the force-dark calls are made.
        if ((webView.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            // From Android Q the framework setting is used directly; otherwise the call goes
            // through the WebView package's compat settings.
            if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                WebSettings settings3 = webView.getSettings();
                ApiFeature.Q forceDarkFeature = WebViewFeatureInternal.FORCE_DARK;
                if (forceDarkFeature.isSupportedByFramework()) {
                    ApiHelperForQ.setForceDark(settings3, WebSettingsCompat.FORCE_DARK_ON);
                } else {
                    // Throwing here skips the rest of the setup, including the JavaScript bridge.
                    if (!forceDarkFeature.isSupportedByWebView()) {
                        throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
                    }
                    WebViewGlueCommunicator.getCompatConverter().convertSettings(settings3).setForceDark(WebSettingsCompat.FORCE_DARK_ON);
                }
                isForceDark4 = true;
            }
            // This strategy lets the page's own dark styles take precedence over automatic
            // darkening when both are available.
            if (WebViewFeature.isFeatureSupported("FORCE_DARK_STRATEGY")) {
                WebSettings webSettings = webView.getSettings();
                // As above, throwing here leaves the colour, fonts and bridge unset.
                if (!WebViewFeatureInternal.FORCE_DARK_STRATEGY.isSupportedByWebView()) {
                    throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
                }
                WebViewGlueCommunicator.getCompatConverter().convertSettings(webSettings)
                        .setForceDarkStrategy(WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                isForceDark4 = true;
            }
            // Fall back to the platform force-dark switch when the WebView library offers none
            if (!isForceDark4 && AppUtils.supportsForceDark() && webView.isForceDarkAllowed()) {
                webView.getSettings().setForceDark(WebSettings.FORCE_DARK_ON);
            }
        }
        // toArgb packs the colour as ARGB, the mask drops the alpha byte, and %06X prints the rest
        // as six upper-case hex digits. For example, 0xFF336699 becomes "336699", and 0xFF0000FF
        // keeps its leading zeros as "0000FF".
        String colorHex = String.format("%06X", new Object[]{Integer.valueOf(ColorMath.toArgb(entryEntrySnippet) & 16777215)});
        String fontBaseURL = AppUtils.textDirection(webView.getContext());
        String fallbackFontBase = AppUtils.themeStyle(webView.getContext());
        // The font choice comes from the default shared preferences under "font_family", with "2"
        // when unset. Both the stored value and the URL fontUrl builds from it go to the viewer.
        String appHost = PreferenceManager.getDefaultSharedPreferences(webView.getContext()).getString("font_family", "2");
        String moodStrings = AppUtils.fontUrl(appHost);
        // The ViewerState is filled completely before the bridge wraps it, so the bridge sees
        // every value from the start.
        ViewerState moodFadeOutCreator = new ViewerState(0);
        moodFadeOutCreator.journalText = journalText;
        moodFadeOutCreator.contentText = contentText;
        moodFadeOutCreator.webView = webView;
        moodFadeOutCreator.colorHex = colorHex;
        moodFadeOutCreator.fontName = moodStrings;
        moodFadeOutCreator.fontFamily = appHost;
        moodFadeOutCreator.fontBaseUrl = fontBaseURL;
        moodFadeOutCreator.fallbackFontBase = fallbackFontBase;
        moodFadeOutCreator.heightState = webViewHeightState;
        // An object added with addJavascriptInterface becomes visible to page scripts only from
        // the next page load, so this call must happen before the WebView loads its page; scripts
        // reach it under the name Native.
        webView.addJavascriptInterface(new ViewerBridge(moodFadeOutCreator), "Native");
    }

    /**
     * Hosts the timeline screen. The range, mood, tag, text and place filters and the four bounds
     * reach the load effect; isExpanded and navigate go to the content lambda; and title,
     * initialTimestamp and navigate go to the third scaffold lambda. The two view models act as
     * default parameters: when defaults are resolved, the arguments are replaced by instances from
     * the current ViewModelStoreOwner. composer and changed follow the Compose calling convention.
     */
    public static final void DetailedTimelineScreen(DetailedTimelineViewModel detailedTimelineViewModel, SharedPreferencesViewModel preferencesViewModel, JournalRepository repository, boolean isExpanded,
            String title, long initialTimestamp, long rangeStart, long rangeEnd, int moodFilter, String tagFilter, String textFilter, String placeFilter, float minLatitude, float maxLatitude, float minLongitude,
            float maxLongitude, Function2 navigate, Composer composer, int changed) {
        // navigate is the only argument checked for null up front.
        navigate.getClass();
        composer.startRestartGroup(-951374921);
        // 0x12 writes the unchanged mark into the first two fields, 2 for the view model and 16
        // for the preferences model, so neither view model is compared. The repository, field 2,
        // gets 256 when changed and 128 when not. Unlike EntryDetails, the marks are OR-ed in
        // without checking what the caller set.
        int dirty = changed | 0x12 | (composer.changed(repository) ? 256 : 128);
        int dirtyTitle = dirty | (composer.changed(title) ? 16384 : 8192);
        // Fields 5 to 9 take initialTimestamp, rangeStart, rangeEnd, moodFilter and tagFilter, in
        // that order.
        int dirty1 = dirtyTitle | (composer.changed(initialTimestamp) ? 131072 : 65536) | (composer.changed(rangeStart) ? 1048576 : 524288) | (composer.changed(rangeEnd) ? 8388608 : 4194304)
                | (composer.changed(moodFilter) ? 67108864 : 33554432) | (composer.changed(tagFilter) ? 536870912 : 268435456);
        // In the second word, textFilter, placeFilter, the four bounds and navigate fill fields 0
        // to 6, and the body runs unless all seven read unchanged. For example, if only
        // maxLatitude changed, 2048 is added; it lies outside the 0x92493 mask, so the masked
        // value lacks the 1024 mark, differs from 599186, and the body runs.
        int dirty2 = (composer.changed(textFilter) ? 4 : 2) | (composer.changed(placeFilter) ? 32 : 16) | (composer.changed(minLatitude) ? 256 : 128) | (composer.changed(maxLatitude) ? 2048 : 1024)
                | (composer.changed(minLongitude) ? 16384 : 8192) | (composer.changed(maxLongitude) ? 131072 : 65536) | (composer.changedInstance(navigate) ? 1048576 : 524288);
        DetailedTimelineViewModel currentModel;
        SharedPreferencesViewModel currentPreferencesModel;
        if (composer.shouldExecute((dirty1 & 0x12492493) != 306783378 || (0x92493 & dirty2) != 599186, dirty1 & 1)) {
            // startDefaults and endDefaults bracket the evaluation of default arguments;
            // remembered values read between them belong to that defaults group.
            composer.startDefaults();
            DetailedTimelineViewModel viewModel;
            int dirtyDefaults;
            // Defaults are resolved when bit 0 of changed is clear or getDefaultsInvalid() is true.
            // In that branch the view models passed in are ignored, and both come from the
            // ViewModelStoreOwner. In the other branch the group is skipped and the arguments are
            // kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentPreferencesModel = preferencesViewModel;
                // Clearing bits 1-6 removes both view-model fields, so no later test in this body
                // reacts to them. The other branch does the same.
                dirtyDefaults = dirty1 & ~0x7e;
                viewModel = detailedTimelineViewModel;
            } else {
                // Default parameters: both view models come from the current ViewModelStoreOwner
                LocalViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE;
                int ownerStable = LocalViewModelStoreOwner.$stable;
                // getCurrent returns the owner provided through the composition local; without
                // one, no view model can be obtained, and the method throws.
                ViewModelStoreOwner current = owner.getCurrent(composer, ownerStable);
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(current, composer, 0);
                CreationExtras viewModelCreationExtras = current instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // The owner's store keeps one instance per class, so every pass under the same
                // owner gets the same DetailedTimelineViewModel, and the Hilt factory builds it
                // only the first time. The preferences model below is fetched the same way, with a
                // second owner lookup.
                viewModel = ViewModelKt.viewModel(JvmClassMappingKt.getKotlinClass(DetailedTimelineViewModel.class),
                        current, null, factory, viewModelCreationExtras, composer, 0, 0);
                ViewModelStoreOwner current1 = owner.getCurrent(composer, ownerStable);
                if (current1 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory1 = HiltViewModelKt.createHiltViewModelFactory(current1, composer, 0);
                CreationExtras viewModelCreationExtras1 = current1 instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) current1).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                currentPreferencesModel = ViewModelKt.viewModel(JvmClassMappingKt.getKotlinClass(SharedPreferencesViewModel.class), current1, null, factory1, viewModelCreationExtras1,
                        composer, 0, 0);
                dirtyDefaults = dirty1 & ~0x7e;
            }
            composer.endDefaults();
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            // The nested-scroll connection of this behaviour is attached to the scaffold's
            // modifier, and the same behaviour object goes to the content lambda, so the content's
            // scroll events reach it.
            TopAppBarScrollBehavior timelineSharedPageState = TopAppBarDefaults.INSTANCE.enterAlwaysScrollBehavior(null, null, null, null, false, composer, 0, 31);
            Object rememberedObj = composer.rememberedValue();
            Object companion = Composer.Companion.getEmpty();
            if (rememberedObj == companion) {
                // The scope is tied to this composition: the canceller cancels it when its slot
                // leaves the composition, so coroutines launched on it by the lambdas below end
                // with the screen.
                rememberedObj = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(rememberedObj);
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) rememberedObj).getCoroutineScope();
            Object rememberedObj2 = composer.rememberedValue();
            if (rememberedObj2 == companion) {
                rememberedObj2 = new SnackbarHostState();
                composer.updateRememberedValue(rememberedObj2);
            }
            // One SnackbarHostState is remembered and shared by the content lambda and the action
            // lambda.
            SnackbarHostState readerState = (SnackbarHostState) rememberedObj2;
            String deviceId = LiveDataAdapterKt.observeAsState(viewModel.getSelectedLinkedAccountId(), composer, 8).getValue();
            PrivateKey linkedPrivateKey = LiveDataAdapterKt.observeAsState(viewModel.getLinkedAccountPrivateKey(), composer, 0).getValue();
            // These values are read from the context once, when the slot is first filled. Later
            // changes to the stored time format and temperature unit are not seen while this
            // composition lives.
            Object rememberedObj3 = composer.rememberedValue();
            if (rememberedObj3 == companion) {
                rememberedObj3 = AppUtils.timeFormat(context);
                composer.updateRememberedValue(rememberedObj3);
            }
            String lastReadDateTime = (String) rememberedObj3;
            Object rememberedObj4 = composer.rememberedValue();
            if (rememberedObj4 == companion) {
                rememberedObj4 = AppUtils.temperatureUnit(context);
                composer.updateRememberedValue(rememberedObj4);
            }
            int lastReadPosition = ((Number) rememberedObj4).intValue();
            Object rememberedObj5 = composer.rememberedValue();
            if (rememberedObj5 == companion) {
                // Starts as a MutableLiveData holding an empty list; the load effect and the third
                // scaffold lambda both receive this state.
                rememberedObj5 = SnapshotStateKt.mutableStateOf(new MutableLiveData<>(CollectionsKt.emptyList()), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedObj5);
            }
            MutableState linkedAccountState = (MutableState) rememberedObj5;
            Object rememberedObj6 = composer.rememberedValue();
            if (rememberedObj6 == companion) {
                // Holds the selected journal id, null until set. It drives the partial journal
                // query below and supplies journalId to the overlays, with "" in place of null.
                rememberedObj6 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedObj6);
            }
            MutableState messageState = (MutableState) rememberedObj6;
            Object rememberedObj7 = composer.rememberedValue();
            if (rememberedObj7 == companion) {
                // Starts null and is shared only by the content lambda and the third scaffold
                // lambda.
                rememberedObj7 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedObj7);
            }
            MutableState messageState2 = (MutableState) rememberedObj7;
            Object rememberedObj8 = composer.rememberedValue();
            if (rememberedObj8 == companion) {
                // Starts at a dp value of 0 and goes only to the third scaffold lambda, together
                // with the current density.
                rememberedObj8 = SnapshotStateKt.mutableStateOf(EntryPageParts.dp(0.0F), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedObj8);
            }
            MutableState messageState3 = (MutableState) rememberedObj8;
            Object rememberedObj9 = composer.rememberedValue();
            if (rememberedObj9 == companion) {
                // mayLoadPreviewState starts false and goes only to the content lambda. Each of
                // the four flags after it opens one overlay below while true:
                // selectedUpvotingEntryState the dialog, mayDeleteEntryState the confirmation,
                // mayMoveEntryState the device tile, and showSectionsState the entry sheet.
                rememberedObj9 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedObj9);
            }
            MutableState mayLoadPreviewState = (MutableState) rememberedObj9;
            Object rememberedObj10 = composer.rememberedValue();
            if (rememberedObj10 == companion) {
                rememberedObj10 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedObj10);
            }
            MutableState selectedUpvotingEntryState = (MutableState) rememberedObj10;
            Object rememberedObj11 = composer.rememberedValue();
            if (rememberedObj11 == companion) {
                rememberedObj11 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedObj11);
            }
            MutableState mayDeleteEntryState = (MutableState) rememberedObj11;
            Object rememberedObj12 = composer.rememberedValue();
            if (rememberedObj12 == companion) {
                rememberedObj12 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedObj12);
            }
            MutableState mayMoveEntryState = (MutableState) rememberedObj12;
            Object rememberedObj13 = composer.rememberedValue();
            if (rememberedObj13 == companion) {
                rememberedObj13 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedObj13);
            }
            MutableState showSectionsState = (MutableState) rememberedObj13;
            String guid = (String) messageState.getValue();
            // Each pass queries partialJournalObject with the current id, or with "" when none is
            // selected, and observes what comes back.
            List temporaryJournalList = (List) LiveDataAdapterKt.observeAsState(viewModel.partialJournalObject(guid == null ? "" : guid), composer, 0).getValue();
            // The load block is rebuilt when the view model instance, rangeStart, rangeEnd,
            // moodFilter, tagFilter or any of the first six fields of dirty2 (textFilter,
            // placeFilter and the four bounds) changed; title, initialTimestamp and navigate play
            // no part. For example, a new textFilter sets 4 in dirty2's field 0 and rebuilds the
            // block.
            boolean loadChanged = (dirtyDefaults & 0x380000) == 1048576 | composer.changedInstance(viewModel) | (0x1c00000 & dirtyDefaults) == 8388608
                    | (0xe000000 & dirtyDefaults) == 67108864 | (0x70000000 & dirtyDefaults) == 536870912 | (dirty2 & 0xe) == 4
                    | (dirty2 & 0x70) == 32 | (dirty2 & 0x380) == 256 | (dirty2 & 0x1c00) == 2048 | (0xe000 & dirty2) == 16384
                    | (dirty2 & 0x70000) == 131072;
            Object rememberedObj14 = composer.rememberedValue();
            if (loadChanged || rememberedObj14 == companion) {
                rememberedObj14 = new LoadTimelineCoroutine(viewModel, rangeStart, rangeEnd, moodFilter, tagFilter, textFilter, placeFilter, minLatitude, maxLatitude, minLongitude, maxLongitude, linkedAccountState);
                composer.updateRememberedValue(rememberedObj14);
            }
            Function2 eb1 = (Function2) rememberedObj14;
            Unit unit = Unit.INSTANCE;
            // Keyed on Unit, this effect starts once when the screen enters the composition. A
            // block rebuilt above for new filters is stored, but it runs only if the effect
            // restarts, and this key never causes a restart.
            EffectsKt.LaunchedEffect(unit, eb1, composer, 6);
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedObj15 = composer.rememberedValue();
            if (contextChanged || rememberedObj15 == companion) {
                rememberedObj15 = new ScreenLogEffect(context, null, (byte) 18);
                composer.updateRememberedValue(rememberedObj15);
            }
            // Also keyed on Unit, so ScreenLogEffect runs once each time the screen enters the
            // composition, even though a new context rebuilds the stored block.
            EffectsKt.LaunchedEffect(unit, (Function2) rememberedObj15, composer, 6);
            // rememberComposableLambda keeps one lambda object per slot and gives it the new block
            // on every pass, so the scaffold receives stable lambdas that still see the current
            // captured values. currentModel is assigned inside the third lambda's argument list;
            // the overlays and the restart block below read it and rely on that assignment having
            // run.
            EntryPageParts.scaffold(NestedScrollModifierKt.nestedScroll(Modifier.Companion, timelineSharedPageState.getNestedScrollConnection(), null),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1779083123, true,
                    new TimelineContentLambda(timelineSharedPageState, isExpanded, navigate, temporaryJournalList, context, coroutineScope, viewModel, deviceId, messageState, mayDeleteEntryState, messageState2, mayLoadPreviewState, linkedPrivateKey, readerState,
                    selectedUpvotingEntryState, showSectionsState), composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1199118415, true, new TimelineActionLambda(readerState, (byte) 1), composer, 54),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1206328328, true,
                    new TimelineEffectLambda(density, messageState3, navigate, title, currentModel = viewModel, deviceId, linkedAccountState, messageState, messageState2, initialTimestamp, lastReadDateTime, lastReadPosition, coroutineScope, context), composer, 54),
                    composer, 0);
            if ((Boolean) selectedUpvotingEntryState.getValue()) {
                composer.startReplaceGroup(103464067);
                // Both ids fall back to "" when nothing is selected, so the dialog never receives
                // null; its close callback gets the same flag that opened it.
                String accountId = deviceId == null ? "" : deviceId;
                String selectedJournalId = (String) messageState.getValue();
                String journalId = selectedJournalId == null ? "" : selectedJournalId;
                Object rememberedObj16 = composer.rememberedValue();
                if (rememberedObj16 == companion) {
                    rememberedObj16 = new ToggleCallbackLambda(selectedUpvotingEntryState, (byte) 25);
                    composer.updateRememberedValue(rememberedObj16);
                }
                TimelineDialogs.showDialog(currentModel, accountId, journalId, (Function1) rememberedObj16, composer, DetailedTimelineViewModel.$stable | 0xc00);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(103717771);
                composer.endReplaceGroup();
            }
            if ((Boolean) mayDeleteEntryState.getValue()) {
                composer.startReplaceGroup(103767247);
                // Field 2 of dirtyDefaults is the repository, and 256 means it changed. The delete
                // action is rebuilt for a new repository or context, and it receives both the
                // selected id state and the move flag.
                boolean repositoryChanged = (dirtyDefaults & 0x380) == 256;
                boolean changed2 = composer.changedInstance(context) | repositoryChanged;
                Object rememberedObj17 = composer.rememberedValue();
                if (changed2 || rememberedObj17 == companion) {
                    rememberedObj17 = new RepositoryActionLambda(messageState, mayMoveEntryState, repository, context, (byte) 17);
                    composer.updateRememberedValue(rememberedObj17);
                }
                ChannelHelper.ConfirmDialog(mayDeleteEntryState, deviceId, (Function1) rememberedObj17, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(104163179);
                composer.endReplaceGroup();
            }
            if ((Boolean) mayMoveEntryState.getValue()) {
                composer.startReplaceGroup(104203820);
                String accountId = deviceId == null ? "" : deviceId;
                String selectedJournalId = (String) messageState.getValue();
                DeviceTileKt.DeviceTile(currentModel, mayMoveEntryState, accountId, selectedJournalId == null ? "" : selectedJournalId, composer, DetailedTimelineViewModel.$stable | 0x30);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(104448875);
                composer.endReplaceGroup();
            }
            if ((Boolean) showSectionsState.getValue()) {
                composer.startReplaceGroup(104498258);
                String selectedJournalId = (String) messageState.getValue();
                String journalId = selectedJournalId == null ? "" : selectedJournalId;
                // The sheet gets both view models, its own flag and the selected id, with "" in
                // place of null.
                TimelineSections.EntrySheet(currentModel, currentPreferencesModel, showSectionsState, journalId, composer, DetailedTimelineViewModel.$stable | 0x1c0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(104768299);
                composer.endReplaceGroup();
            }
        } else {
            // On a skip, no defaults were resolved, so the caller's view models are kept for the
            // restart block.
            composer.skipToGroupEnd();
            currentModel = detailedTimelineViewModel;
            currentPreferencesModel = preferencesViewModel;
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart block gets the view models resolved on this pass, not the arguments as
            // passed, together with the original changed word.
            updateScope.updateScope(new DetailedTimelineScreenUpdate(currentModel, currentPreferencesModel, repository, isExpanded, title, initialTimestamp, rangeStart, rangeEnd, moodFilter, tagFilter, textFilter, placeFilter, minLatitude, maxLatitude, minLongitude, maxLongitude, navigate, changed));
        }
    }

    /**
     * Writes one boolean into the given state. For the states in this file, which use structural
     * equality, writing the value already held does not invalidate readers, while a different
     * value recomposes every scope that read it.
     */
    public static final void setFlag(MutableState entryState, boolean flag) {
        entryState.setValue(flag);
    }
}
