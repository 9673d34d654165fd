package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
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

import java.security.PrivateKey;
import java.util.List;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public abstract class DetailedTimelineScreenKt {

    /**
     * Holds every time zone ID the runtime reports. It is built once, when the class loads.
     */
    public static final List timeZoneIds = ug3.V(TimeZone.getAvailableIDs());
    /**
     * Reader page shipped in the app's assets. It is handed to zq9.c as the web view's starting
     * state.
     */
    public static final String previewUrl = "file:///android_asset/jotterpod3/preview/index.html";

    /**
     * Shows one timeline entry: a media preview, the date and time, tags, the text in a web view,
     * and previous/next buttons. Entries that still need downloading also get an overlay. With a
     * null payload, a placeholder appears only after isUpvotingState becomes true.
     */
    public static final void EntryDetails(DetailedTimelineViewModel detailedTimelineViewModel, String accountId, String journalId, long entryTimestamp, String translatedMood, int moodColor, float screenWidth, boolean isFirst, boolean isLast, oa3 onLoaded, gb3 compositionLocal, qa3 labsBasedRepositoryFactoryFactory, id1 composer, int changed) {
        sa0 rowCenter = s37.B;
        ta0 boxCenter = s37.f;
        gc1 setModifier = kna.f;
        gc1 setCompositeKeyHash = kna.i;
        gc1 setMeasurePolicy = kna.q;
        ta0 boxTopStart = s37.b;
        ra0 columnCenter = s37.O;
        sa0 rowTop = s37.A;
        // getClass throws NullPointerException on null, so these four arguments must be non-null.
        // The view model and the ids are not checked here.
        translatedMood.getClass();
        onLoaded.getClass();
        compositionLocal.getClass();
        labsBasedRepositoryFactoryFactory.getClass();
        rc3 rcCompose = (rc3) composer;
        // Opens the restart group, which u() ends at the bottom. Every path in between must leave
        // groups and nodes balanced.
        rcCompose.d0(1120644151);
        // Change flags: two bits per parameter, set only where the caller left them unknown
        int dirty;
        // Fields are three bits wide, one per parameter, starting at bit 1, and each mask tests
        // the low two bits. For example, accountId owns bits 4-6, so 32 marks it changed and 16
        // unchanged. For the view model, bit 8 of changed selects i() instead of g() for the
        // comparison.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? rcCompose.g(detailedTimelineViewModel) : rcCompose.i(detailedTimelineViewModel)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int unchangedBit = 16;
        if ((changed & 0x30) == 0) {
            dirty |= rcCompose.g(accountId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= rcCompose.g(journalId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= rcCompose.f(entryTimestamp) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= rcCompose.g(translatedMood) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= rcCompose.e(moodColor) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= rcCompose.d(screenWidth) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= rcCompose.h(isFirst) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= rcCompose.h(isLast) ? 67108864 : 33554432;
        }
        // onLoaded is field 9 (bits 28-30). 0x20000000 marks it changed and 0x10000000 unchanged.
        int dirty1 = (changed & 0x30000000) == 0 ? dirty | (rcCompose.i(onLoaded) ? 536870912 : 268435456) : dirty;
        // The last two parameters have no incoming change word, so they are always compared. Their
        // fields are bits 1-3 and 4-6 of dirty2.
        int dirty2 = (rcCompose.i(compositionLocal) ? 4 : 2) | (rcCompose.i(labsBasedRepositoryFactoryFactory) ? 32 : unchangedBit);
        // The body runs only when S returns true. Its second argument is false only when every
        // field of dirty1 reads exactly "unchanged" and both fields of dirty2 do too. 0x12492492
        // is the value 2 in each of the ten fields, and 0x12 is the value 2 in the two dirty2
        // fields. S also receives bit 0 of dirty1.
        if (rcCompose.S(dirty1 & 1, (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x13) != 18)) {
            Context context = (Context) rcCompose.k(gi.b);
            kn7 scrollState = q00.J(rcCompose);
            EntryPayload journalState = (EntryPayload) v64.S(detailedTimelineViewModel.getJournalWithMediasAndTagWordBagsLiveData(journalId), rcCompose, 0).getValue();
            String journalText = (String) v64.S(detailedTimelineViewModel.getJournalTextLiveData(journalId), rcCompose, 0).getValue();
            PrivateKey linkedPrivateKey = (PrivateKey) v64.S(detailedTimelineViewModel.getLinkedAccountPrivateKey(), rcCompose, 0).getValue();
            // P() returns the next stored slot, and hd1.a marks an empty one. In that case the
            // value is built once and stored with l0. Slots are matched by position, so remembered
            // values must be read in the same order on every pass.
            Object rememberedObj = rcCompose.P();
            hj0 companion = hd1.a;
            if (rememberedObj == companion) {
                rememberedObj = androidx.compose.runtime.e.g(null);
                rcCompose.l0(rememberedObj);
            }
            co5 expandedMessageState = (co5) rememberedObj;
            Object rememberedObj2 = rcCompose.P();
            if (rememberedObj2 == companion) {
                rememberedObj2 = androidx.compose.runtime.e.c(-1);
                rcCompose.l0(rememberedObj2);
            }
            sa8 upvoteCountState = (sa8) rememberedObj2;
            Object rememberedObj3 = rcCompose.P();
            if (rememberedObj3 == companion) {
                rememberedObj3 = androidx.compose.runtime.e.g(Boolean.FALSE);
                rcCompose.l0(rememberedObj3);
            }
            co5 isUpvotingState = (co5) rememberedObj3;
            Object rememberedObj4 = rcCompose.P();
            if (rememberedObj4 == companion) {
                // Starts true, so the spinner replaces the web view until this becomes false.
                // EntryEffectLambda and OpenPreviewAction both receive this state.
                rememberedObj4 = androidx.compose.runtime.e.g(Boolean.TRUE);
                rcCompose.l0(rememberedObj4);
            }
            co5 mayLoadPreviewState = (co5) rememberedObj4;
            is8 columnVertAlignment = eu.g;
            rc4 layoutNodeFactoryConstructor = ii4.t0;
            ri5 modifier = ri5.a;
            ie9 messageState = ie9.a;
            // Each branch uses its own key (330813558 here, 350455003 below), so the two layouts
            // never reuse each other's slots.
            if (journalState != null) {
                List tagWordBagEntities = journalState.medias;
                rcCompose.b0(330813558);
                Object rememberedObj5 = rcCompose.P();
                if (rememberedObj5 == companion) {
                    rememberedObj5 = androidx.compose.runtime.e.g("");
                    rcCompose.l0(rememberedObj5);
                }
                df8 messageState2 = (co5) rememberedObj5;
                // Field 4 is translatedMood, and 16384 means it changed. The block is rebuilt for
                // a new mood text or a new payload. It receives messageState2, the text shown
                // under the time, which starts empty.
                boolean moodChanged = (dirty1 & 0xe000) == 16384 | rcCompose.i(journalState);
                Object rememberedObj6 = rcCompose.P();
                if (moodChanged || rememberedObj6 == companion) {
                    rememberedObj6 = new MultiStateSuspendLambda(journalState, translatedMood, messageState2, null, (byte) 20);
                    rcCompose.l0(rememberedObj6);
                }
                vv9.h(rcCompose, (eb3) rememberedObj6, context);
                Integer num = upvoteCountState.j();
                boolean journalChanged = rcCompose.i(journalState);
                int timestampBits = dirty1 & 0x1c00;
                int modelBits = dirty1 & 0xe;
                // This is the key for the entry effect. It covers the payload, entryTimestamp
                // (field 3, 2048) and the view model (4, or bit 8 with a differing instance). It
                // also covers accountId (32), journalId (256), context, the private key and
                // onLoaded (0x20000000). Changes to moodColor, screenWidth, isFirst or isLast do
                // not rebuild it.
                boolean effectChanged = journalChanged | timestampBits == 2048 | (modelBits == 4 || (dirty1 & 8) != 0 && rcCompose.i(detailedTimelineViewModel)) | (dirty1 & 0x70) == 32
                        | (dirty1 & 0x380) == 256 | rcCompose.i(context) | rcCompose.i(linkedPrivateKey) | (0x70000000 & dirty1) == 536870912;
                Object rememberedObj7 = rcCompose.P();
                if (effectChanged || rememberedObj7 == companion) {
                    EntryEffectLambda entryEffectLambda = new EntryEffectLambda(journalState, detailedTimelineViewModel, accountId, journalId, entryTimestamp, expandedMessageState, context, linkedPrivateKey, onLoaded, mayLoadPreviewState, null);
                    rcCompose.l0(entryEffectLambda);
                    rememberedObj7 = entryEffectLambda;
                }
                vv9.j(messageState, num, (eb3) rememberedObj7, rcCompose);
                ui5 rootModifier = b78.e(modifier);
                j95 rootBoxPolicy = gg0.c(boxTopStart, false);
                // Node emission has a fixed order. Take the key hash and parent context and
                // resolve the modifier before f0(). D() says whether a node must be created with
                // the factory or the existing one reused. Then the measure policy, locals, key
                // hash and modifier are set. Each block is closed by one matching s().
                int key = Long.hashCode(qv7.C(rcCompose));
                tl6 parentContext = rcCompose.z();
                ui5 resolvedModifier = vv9.Q(rcCompose, rootModifier);
                bd1.p.getClass();
                rcCompose.f0();
                if (rcCompose.D()) {
                    rcCompose.l(layoutNodeFactoryConstructor);
                } else {
                    rcCompose.o0();
                }
                gy9.O(rcCompose, setMeasurePolicy, rootBoxPolicy);
                k26.y(rcCompose, parentContext, setCompositeKeyHash, key, rcCompose);
                gy9.K(rcCompose);
                gy9.O(rcCompose, setModifier, resolvedModifier);
                au topMediaSectionSpacing = new au(8.0F, true, new ct((byte) 18));
                ui5 topMediaSectionBackground = vv9.w(q00.L(b78.e(modifier), scrollState, true), m60.y(rcCompose).p);
                ra0 topMediaSectionAlignment = s37.N;
                b71 mediaColumnPolicy = z61.a(topMediaSectionSpacing, topMediaSectionAlignment, rcCompose, 6);
                int key2 = Long.hashCode(qv7.C(rcCompose));
                tl6 parentContext2 = rcCompose.z();
                ui5 resolvedModifier2 = vv9.Q(rcCompose, topMediaSectionBackground);
                rcCompose.f0();
                if (rcCompose.D()) {
                    rcCompose.l(layoutNodeFactoryConstructor);
                } else {
                    rcCompose.o0();
                }
                gy9.O(rcCompose, setMeasurePolicy, mediaColumnPolicy);
                k26.y(rcCompose, parentContext2, setCompositeKeyHash, key2, rcCompose);
                gy9.K(rcCompose);
                gy9.O(rcCompose, setModifier, resolvedModifier2);
                boolean needsDownload = journalState.needsDownload();
                sg0 align = sg0.a;
                // Three cases share this place. A downloaded entry with loaded stories shows the
                // preview. A payload that needs downloading shows a cloud icon. Anything else gets
                // an 8 dp spacer.
                if (!needsDownload && (LoadedStories) expandedMessageState.getValue() != null) {
                    rcCompose.b0(-126012442);
                    ui5 previewMediaContainerModifier = vv9.w(b78.g(modifier), q61.g(m60.y(rcCompose), 1.0F));
                    za2 mediaContainerPreferredWidth = za2.a(screenWidth * 0.5F);
                    za2 mediaContainerMaxWidth = za2.a(560.0F);
                    // The width is half the screen width, capped at 560. For example, 400 gives
                    // 200, while 1400 gives 700, which is capped to 560.
                    ui5 entryPreviewContainerModifier = b78.h(previewMediaContainerModifier, (mediaContainerPreferredWidth.compareTo(mediaContainerMaxWidth) > 0 ? mediaContainerMaxWidth : mediaContainerPreferredWidth).a);
                    // Field 3 (0x1c00) is entryTimestamp, and 2048 means it changed, so the tap
                    // action is rebuilt with the new time.
                    boolean changed3 = rcCompose.i(context) | rcCompose.i(journalState) | timestampBits == 2048;
                    Object rememberedObj8 = rcCompose.P();
                    if (changed3 || rememberedObj8 == companion) {
                        rememberedObj8 = new OpenPreviewAction(context, journalState, entryTimestamp, mayLoadPreviewState);
                        rcCompose.l0(rememberedObj8);
                    }
                    ui5 previewMediaContainerModifier2 = fi.y(entryPreviewContainerModifier, false, null, null, (oa3) rememberedObj8, 15);
                    j95 previewBoxPolicy = gg0.c(boxTopStart, false);
                    int key3 = Long.hashCode(qv7.C(rcCompose));
                    tl6 parentContext3 = rcCompose.z();
                    ui5 resolvedModifier3 = vv9.Q(rcCompose, previewMediaContainerModifier2);
                    rcCompose.f0();
                    if (rcCompose.D()) {
                        rcCompose.l(layoutNodeFactoryConstructor);
                    } else {
                        rcCompose.o0();
                    }
                    gy9.O(rcCompose, setMeasurePolicy, previewBoxPolicy);
                    k26.y(rcCompose, parentContext3, setCompositeKeyHash, key3, rcCompose);
                    gy9.K(rcCompose);
                    gy9.O(rcCompose, setModifier, resolvedModifier3);
                    LoadedStories previewStories = (LoadedStories) expandedMessageState.getValue();
                    ImageSource previewLoadingView = new ImageSource(context);
                    ui5 mediaPlayerHostModifier = b78.e(modifier);
                    qa1 mediaPlayerBackground = bw1.G;
                    int viewModelStable = DetailedTimelineViewModel.$stable;
                    // The "small" player fills the box behind the centred "large" one. modelBits
                    // copies the view model's own field into field 0. The last argument marks
                    // parameters that take their defaults: 32 is parameter 5, left null here, and
                    // 64 is parameter 6, left null in the second call.
                    EntryMediaKt.MediaPlayerView(detailedTimelineViewModel, previewStories, "small", linkedPrivateKey, false, null, previewLoadingView, mediaPlayerHostModifier, mediaPlayerBackground, rcCompose,
                            0x6c06180 | viewModelStable | modelBits | 0x200040, 32);
                    LoadedStories largeStories = (LoadedStories) expandedMessageState.getValue();
                    ui5 largeModifier = align.a(modifier, boxCenter);
                    qa1 largeBackground = m60.X(618088414, new ComposeSwitchLambda((byte) 10), rcCompose);
                    EntryMediaKt.MediaPlayerView(detailedTimelineViewModel, largeStories, "large", linkedPrivateKey, false, bj1.b, null, largeModifier, largeBackground, rcCompose,
                            viewModelStable | 0x6036180 | modelBits | 0x40, 64);
                    // The count badge is drawn only for more than one media item. A single item
                    // gets an empty group, so the slot layout stays the same.
                    if (tagWordBagEntities.size() > 1) {
                        rcCompose.b0(-893453826);
                        ui5 mediaThumbnailModifier = h34.Z(TimelineUtils.alpha(vv9.v(align.a(h34.Y(modifier, 16.0F), s37.y), k51.b(0.4F, k51.b), ze7.b(4.0F)),
                                0.6F), 8.0F, 4.0F);
                        kf7 mediaCountRowPolicy = jf7.a(new au(2.0F, true, new ct((byte) 18)), rowTop, rcCompose, 6);
                        int key4 = Long.hashCode(qv7.C(rcCompose));
                        tl6 parentContext4 = rcCompose.z();
                        ui5 resolvedModifier4 = vv9.Q(rcCompose, mediaThumbnailModifier);
                        rcCompose.f0();
                        if (rcCompose.D()) {
                            rcCompose.l(layoutNodeFactoryConstructor);
                        } else {
                            rcCompose.o0();
                        }
                        gy9.O(rcCompose, setMeasurePolicy, mediaCountRowPolicy);
                        k26.y(rcCompose, parentContext4, setCompositeKeyHash, key4, rcCompose);
                        gy9.K(rcCompose);
                        gy9.O(rcCompose, setModifier, resolvedModifier4);
                        String mediaCountText = String.valueOf(tagWordBagEntities.size());
                        zz8 mediaCountTextStyle = m60.H(rcCompose).n;
                        w53 mediaCountFontWeight = w53.x;
                        long mediaCountColor = k51.e;
                        bz8.b(mediaCountText, new wj9(rowCenter), mediaCountColor, 0L, mediaCountFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, mediaCountTextStyle, rcCompose,
                                1573248, 0, 131000);
                        fv3.a(ui9.b(R.drawable.ic_camera, 6, rcCompose), null, b78.h(new wj9(rowCenter), 16.0F), mediaCountColor, rcCompose, 3120, 0);
                        rcCompose.s();
                        rcCompose.t();
                    } else {
                        rcCompose.b0(-891834541);
                        rcCompose.t();
                    }
                    // s() closes the node opened by f0(), and t() ends the group begun by b0().
                    // Here they close the preview box and its branch.
                    rcCompose.s();
                    rcCompose.t();
                } else {
                    if (journalState.needsDownload()) {
                        rcCompose.b0(-120983653);
                        ui5 downloadPreviewContainerModifier = vv9.w(b78.e(modifier), q61.g(m60.y(rcCompose), 1.0F));
                        za2 downloadContainerPreferredWidth = za2.a(screenWidth * 0.5F);
                        za2 downloadContainerMaxWidth = za2.a(560.0F);
                        ui5 previewContainerModifier2 = b78.h(downloadPreviewContainerModifier, (downloadContainerPreferredWidth.compareTo(downloadContainerMaxWidth) > 0 ? downloadContainerMaxWidth : downloadContainerPreferredWidth).a);
                        j95 downloadBoxPolicy = gg0.c(boxTopStart, false);
                        int key5 = Long.hashCode(qv7.C(rcCompose));
                        tl6 parentContext5 = rcCompose.z();
                        ui5 previewContainerResolved2 = vv9.Q(rcCompose, previewContainerModifier2);
                        rcCompose.f0();
                        if (rcCompose.D()) {
                            rcCompose.l(layoutNodeFactoryConstructor);
                        } else {
                            rcCompose.o0();
                        }
                        gy9.O(rcCompose, setMeasurePolicy, downloadBoxPolicy);
                        k26.y(rcCompose, parentContext5, setCompositeKeyHash, key5, rcCompose);
                        gy9.K(rcCompose);
                        gy9.O(rcCompose, setModifier, previewContainerResolved2);
                        fv3.a(ui9.b(R.drawable.ic_cloud_download, 6, rcCompose), null, b78.p(align.a(modifier, boxCenter), 72.0F),
                                k51.b(0.33F, m60.y(rcCompose).s), rcCompose, 48, 0);
                        rcCompose.s();
                        rcCompose.t();
                    } else {
                        rcCompose.b0(-120059388);
                        qg3.g(rcCompose, b78.h(modifier, 8.0F));
                        rcCompose.t();
                    }
                }
                au centeredMediaSectionSpacing = new au(0.0F, true, new ct((byte) 18));
                ui5 centeredMediaSectionPadding = h34.a0(modifier, 16.0F, 0.0F, 2);
                b71 detailsColumnPolicy = z61.a(centeredMediaSectionSpacing, topMediaSectionAlignment, rcCompose, 6);
                int key6 = Long.hashCode(qv7.C(rcCompose));
                tl6 parentContext6 = rcCompose.z();
                ui5 resolvedModifier6 = vv9.Q(rcCompose, centeredMediaSectionPadding);
                rcCompose.f0();
                if (rcCompose.D()) {
                    rcCompose.l(layoutNodeFactoryConstructor);
                } else {
                    rcCompose.o0();
                }
                gy9.O(rcCompose, setMeasurePolicy, detailsColumnPolicy);
                k26.y(rcCompose, parentContext6, setCompositeKeyHash, key6, rcCompose);
                gy9.K(rcCompose);
                gy9.O(rcCompose, setModifier, resolvedModifier6);
                kf7 timestampRowPolicy = jf7.a(new au(8.0F, true, new ct((byte) 18)), rowTop, rcCompose, 6);
                int key7 = Long.hashCode(qv7.C(rcCompose));
                tl6 parentContext7 = rcCompose.z();
                ui5 resolvedModifier7 = vv9.Q(rcCompose, modifier);
                rcCompose.f0();
                if (rcCompose.D()) {
                    rcCompose.l(layoutNodeFactoryConstructor);
                } else {
                    rcCompose.o0();
                }
                gy9.O(rcCompose, setMeasurePolicy, timestampRowPolicy);
                k26.y(rcCompose, parentContext7, setCompositeKeyHash, key7, rcCompose);
                gy9.K(rcCompose);
                gy9.O(rcCompose, setModifier, resolvedModifier7);
                String formattedDate = TimelineUtils.formatTimestamp(journalState.getDate());
                formattedDate.getClass();
                zz8 formattedDateStyle = m60.H(rcCompose).j;
                long formattedDateFontSize = gy9.B(30);
                // The last argument is the default mask. 16777212 (0xFFFFFC) leaves bits 0 and 1
                // clear, so only the colour and the 30 sp size are applied; every other field
                // keeps its default.
                zz8 formattedDateTextStyle = zz8.a(formattedDateStyle, m60.y(rcCompose).a, formattedDateFontSize, null, null, null, 0L, null, null, 0, 0L, null, null, 16777212);
                w53 formattedDateFontWeight = w53.x;
                bz8.b(formattedDate, new wj9(rowCenter), 0L, 0L, formattedDateFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, formattedDateTextStyle, rcCompose, 1572864, 0, 131004);
                wj9 formattedTimeModifier = new wj9(rowCenter);
                b71 timeColumnPolicy = z61.a(eu.c, topMediaSectionAlignment, rcCompose, 0);
                int key8 = Long.hashCode(qv7.C(rcCompose));
                tl6 parentContext8 = rcCompose.z();
                ui5 resolvedModifier8 = vv9.Q(rcCompose, formattedTimeModifier);
                rcCompose.f0();
                if (rcCompose.D()) {
                    rcCompose.l(layoutNodeFactoryConstructor);
                } else {
                    rcCompose.o0();
                }
                gy9.O(rcCompose, setMeasurePolicy, timeColumnPolicy);
                k26.y(rcCompose, parentContext8, setCompositeKeyHash, key8, rcCompose);
                gy9.K(rcCompose);
                gy9.O(rcCompose, setModifier, resolvedModifier8);
                String formattedTime = TimelineUtils.formatEntryDate(journalState.getDate(), null);
                formattedTime.getClass();
                // Mask 16777214 (0xFFFFFE) applies only the colour to the base style.
                bz8.b(formattedTime, null, 0L, 0L, formattedDateFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        zz8.a(m60.H(rcCompose).o, m60.y(rcCompose).a, 0L, null, null, null, 0L, null, null, 0, 0L, null, null,
                        16777214), rcCompose, 1572864, 0, 131006);
                // Shows messageState2, which stays empty until the block built above fills it.
                bz8.b((String) messageState2.getValue(), null, 0L, 0L, formattedDateFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        zz8.a(m60.H(rcCompose).o, m60.y(rcCompose).a, 0L, null, null, null, 0L, null, null, 0, 0L, null, null,
                        16777214), rcCompose, 1572864, 0, 131006);
                // Closes the time column, then the date row.
                rcCompose.s();
                rcCompose.s();
                Object rememberedObj9 = rcCompose.P();
                if (rememberedObj9 == companion) {
                    rememberedObj9 = androidx.compose.runtime.e.g(Boolean.FALSE);
                    rcCompose.l0(rememberedObj9);
                }
                co5 upvotesSectionVisibleState = (co5) rememberedObj9;
                // Tags show only while this flag is false. The callback receives the flag, and
                // nothing in this function sets it back to false.
                if (!(Boolean) upvotesSectionVisibleState.getValue()) {
                    rcCompose.b0(-1590277768);
                    Object rememberedObj10 = rcCompose.P();
                    if (rememberedObj10 == companion) {
                        rememberedObj10 = new ToggleCallbackLambda(upvotesSectionVisibleState, (byte) 24);
                        rcCompose.l0(rememberedObj10);
                    }
                    // This moves moodColor's field from bits 16-18 of dirty1 down to field 1 of
                    // EntryTags. For example, a changed 0x20000 becomes 0x20.
                    PalActions.EntryTags(journalState, moodColor, 4, (qa3) rememberedObj10, rcCompose, 0xd88 | ((dirty1 >> 12) & 0x70), 0);
                    rcCompose.t();
                } else {
                    rcCompose.b0(-1589964482);
                    rcCompose.t();
                }
                rcCompose.s();
                // The spinner takes precedence. The web view is composed only for non-empty text.
                if ((Boolean) mayLoadPreviewState.getValue()) {
                    rcCompose.b0(-117563764);
                    dz6.a(b78.p(h34.b0(modifier, 16.0F, 0.0F, 16.0F, 0.0F).d(new rr3(columnCenter)), 24.0F), 0L, 0.0F, 0L, 0, 0.0F, rcCompose,
                            0, 62);
                    rcCompose.t();
                } else if (journalText != null && journalText.length() > 0) {
                    rcCompose.b0(-116893575);
                    ui5 expandIfNeededModifier = h34.b0(modifier, 0.0F, 0.0F, 0.0F, 16.0F);
                    kf7 webViewRowPolicy = jf7.a(eu.a, rowTop, rcCompose, 0);
                    int key9 = Long.hashCode(qv7.C(rcCompose));
                    tl6 parentContext9 = rcCompose.z();
                    ui5 resolvedModifier9 = vv9.Q(rcCompose, expandIfNeededModifier);
                    rcCompose.f0();
                    if (rcCompose.D()) {
                        rcCompose.l(layoutNodeFactoryConstructor);
                    } else {
                        rcCompose.o0();
                    }
                    gy9.O(rcCompose, setMeasurePolicy, webViewRowPolicy);
                    k26.y(rcCompose, parentContext9, setCompositeKeyHash, key9, rcCompose);
                    gy9.K(rcCompose);
                    gy9.O(rcCompose, setModifier, resolvedModifier9);
                    long textColor = m60.y(rcCompose).a;
                    Object rememberedObj11 = rcCompose.P();
                    if (rememberedObj11 == companion) {
                        // The page height starts at 400 and feeds the minimum height below.
                        // ReadingLayout holds the same state, and configureWebView hands it to the
                        // bridge.
                        rememberedObj11 = androidx.compose.runtime.e.c(400);
                        rcCompose.l0(rememberedObj11);
                    }
                    sa8 containerHeightState = (sa8) rememberedObj11;
                    int containerHeight = containerHeightState.j();
                    float minWebViewHeight = neb.U(screenWidth, ((v42) rcCompose.k(le1.h)).b(), containerHeight);
                    fr9 readerViewportState = zq9.c(DetailedTimelineScreenKt.previewUrl, rcCompose);
                    Object rememberedObj12 = rcCompose.P();
                    if (rememberedObj12 == companion) {
                        rememberedObj12 = new EntryWebViewClient(compositionLocal);
                        rcCompose.l0(rememberedObj12);
                    }
                    Object client = (EntryWebViewClient) rememberedObj12;
                    Object rememberedObj13 = rcCompose.P();
                    if (rememberedObj13 == companion) {
                        rememberedObj13 = new WebChromeClientLambda();
                        rcCompose.l0(rememberedObj13);
                    }
                    Object webChromeClient = (WebChromeClientLambda) rememberedObj13;
                    // The clients are stored a second time in the next two slots. On later passes
                    // the stored objects win, so the web view keeps the same client instances.
                    Object rememberedObj14 = rcCompose.P();
                    if (rememberedObj14 == companion) {
                        rcCompose.l0(client);
                    } else {
                        client = rememberedObj14;
                    }
                    EntryWebViewClient webViewClient = (EntryWebViewClient) client;
                    Object rememberedObj15 = rcCompose.P();
                    if (rememberedObj15 == companion) {
                        rcCompose.l0(webChromeClient);
                    } else {
                        webChromeClient = rememberedObj15;
                    }
                    WebChromeClientLambda chromeClient = (WebChromeClientLambda) webChromeClient;
                    ui5 previewTextContainerModifier = b78.h(b78.g(modifier), minWebViewHeight);
                    // The settings callback is rebuilt when the text, the payload or the text
                    // colour changes.
                    boolean changed4 = rcCompose.g(journalText) | rcCompose.i(journalState) | rcCompose.f(textColor);
                    Object configureWebSettingsCallback = rcCompose.P();
                    if (changed4 || configureWebSettingsCallback == companion) {
                        configureWebSettingsCallback = new ReadingLayout(journalText, journalState, textColor, containerHeightState, (byte) 7);
                        rcCompose.l0(configureWebSettingsCallback);
                    }
                    qa3 configureWebSettings = (qa3) configureWebSettingsCallback;
                    Object rememberedObj16 = rcCompose.P();
                    if (rememberedObj16 == companion) {
                        rememberedObj16 = new WebViewHelper((byte) 13);
                        rcCompose.l0(rememberedObj16);
                    }
                    qa3 configureFromBundle = (qa3) rememberedObj16;
                    int defaultHeight = l7.c;
                    int defaultMinHeight = k7.b;
                    zq9.a(readerViewportState, previewTextContainerModifier, false, null, configureWebSettings, null, webViewClient, chromeClient, configureFromBundle, rcCompose, 119537664, 44);
                    rcCompose.s();
                    rcCompose.t();
                } else {
                    rcCompose.b0(-111824300);
                    rcCompose.t();
                }
                lo3.d(h34.b0(modifier, 16.0F, 0.0F, 16.0F, 16.0F), null, null, null, 0, 0,
                        m60.X(-1656579725, new ScreenContentLambda2(journalState, (byte) 27), rcCompose), rcCompose, 1572864, 62);
                qg3.g(rcCompose, c71.c(modifier));
                ui5 entryActionsCard = h34.b0(b78.g(modifier), 0.0F, 0.0F, 0.0F, 16.0F);
                kf7 entryActionsPolicy = jf7.a(columnVertAlignment, rowTop, rcCompose, 6);
                int key10 = Long.hashCode(qv7.C(rcCompose));
                tl6 parentContext10 = rcCompose.z();
                ui5 resolvedModifier10 = vv9.Q(rcCompose, entryActionsCard);
                rcCompose.f0();
                if (rcCompose.D()) {
                    rcCompose.l(layoutNodeFactoryConstructor);
                } else {
                    rcCompose.o0();
                }
                gy9.O(rcCompose, setMeasurePolicy, entryActionsPolicy);
                k26.y(rcCompose, parentContext10, setCompositeKeyHash, key10, rcCompose);
                gy9.K(rcCompose);
                gy9.O(rcCompose, setModifier, resolvedModifier10);
                // Field 1 of dirty2 is labsBasedRepositoryFactoryFactory, and both navigation
                // callbacks are rebuilt only when it changed. Previous is disabled on the first
                // entry and next on the last.
                int navigateBits = dirty2 & 0x70;
                int previousChanged = navigateBits == 32 ? 1 : 0;
                Object rememberedObj17 = rcCompose.P();
                if (previousChanged != 0 || rememberedObj17 == companion) {
                    rememberedObj17 = new ActionLambda(labsBasedRepositoryFactoryFactory, (byte) 5);
                    rcCompose.l0(rememberedObj17);
                }
                EntryMediaKt.IconTile((oa3) rememberedObj17, null, !isFirst, null, null, bw1.I, rcCompose, 1572864, 58);
                int nextChanged = navigateBits == 32 ? 1 : 0;
                Object rememberedObj18 = rcCompose.P();
                if (nextChanged != 0 || rememberedObj18 == companion) {
                    rememberedObj18 = new ActionLambda(labsBasedRepositoryFactoryFactory, (byte) 6);
                    rcCompose.l0(rememberedObj18);
                }
                EntryMediaKt.IconTile((oa3) rememberedObj18, null, !isLast, null, null, bw1.J, rcCompose, 1572864, 58);
                rcCompose.s();
                rcCompose.s();
                // This overlay is drawn over the content only once the spinner is gone and the
                // payload still needs downloading.
                if (!(Boolean) mayLoadPreviewState.getValue() && journalState.needsDownload()) {
                    rcCompose.b0(-371648484);
                    ui5 notDownloadedModifier = vv9.w(b78.e(modifier), k51.b(0.85F, m60.y(rcCompose).p));
                    b71 notDownloadedPolicy = z61.a(new au(8.0F, false, new ct((byte) 17)), columnCenter, rcCompose, 54);
                    int key11 = Long.hashCode(qv7.C(rcCompose));
                    tl6 parentContext11 = rcCompose.z();
                    ui5 resolvedModifier11 = vv9.Q(rcCompose, notDownloadedModifier);
                    rcCompose.f0();
                    if (rcCompose.D()) {
                        rcCompose.l(layoutNodeFactoryConstructor);
                    } else {
                        rcCompose.o0();
                    }
                    gy9.O(rcCompose, setMeasurePolicy, notDownloadedPolicy);
                    k26.y(rcCompose, parentContext11, setCompositeKeyHash, key11, rcCompose);
                    gy9.K(rcCompose);
                    gy9.O(rcCompose, setModifier, resolvedModifier11);
                    fv3.a(ui9.b(R.drawable.ic_cloud_download, 6, rcCompose), null, b78.p(modifier, 88.0F), m60.y(rcCompose).q, rcCompose, 432, 0);
                    String downloadRequiredText = vv9.f0(rcCompose, R.string.entry_not_downloaded);
                    long downloadTextColor = m60.y(rcCompose).q;
                    bz8.b(downloadRequiredText, h34.Y(modifier, 16.0F), downloadTextColor, 0L, null, null, 0L, null, xu8.a(), 0L, 0, false, 0, 0, null, rcCompose, 48,
                            0, 261112);
                    Object rememberedObj19 = rcCompose.P();
                    if (rememberedObj19 == companion) {
                        // upvoteCountState starts at -1, and its value is passed next to the entry
                        // effect above. This action receives that state.
                        rememberedObj19 = new SeedLambda(upvoteCountState, (byte) 5);
                        rcCompose.l0(rememberedObj19);
                    }
                    ug3.d((oa3) rememberedObj19, null, false, null, null, null, null, null, bw1.K, rcCompose, 805306374, 510);
                    rcCompose.s();
                    rcCompose.t();
                } else {
                    rcCompose.b0(-370005174);
                    rcCompose.t();
                }
                rcCompose.s();
                rcCompose.t();
            } else {
                // The block started here receives isUpvotingState. Until that becomes true, only
                // an empty group is composed.
                rcCompose.b0(350455003);
                Object rememberedObj20 = rcCompose.P();
                if (rememberedObj20 == companion) {
                    rememberedObj20 = new DelayedFlagToggle(isUpvotingState, null, (byte) 4);
                    rcCompose.l0(rememberedObj20);
                }
                vv9.h(rcCompose, (eb3) rememberedObj20, messageState);
                if ((Boolean) isUpvotingState.getValue()) {
                    rcCompose.b0(350579747);
                    ui5 missingRootModifier = b78.e(modifier);
                    j95 missingBoxPolicy = gg0.c(boxTopStart, false);
                    int key12 = Long.hashCode(qv7.C(rcCompose));
                    tl6 parentContext12 = rcCompose.z();
                    ui5 resolvedModifier12 = vv9.Q(rcCompose, missingRootModifier);
                    bd1.p.getClass();
                    rcCompose.f0();
                    if (rcCompose.D()) {
                        rcCompose.l(layoutNodeFactoryConstructor);
                    } else {
                        rcCompose.o0();
                    }
                    gy9.O(rcCompose, setMeasurePolicy, missingBoxPolicy);
                    k26.y(rcCompose, parentContext12, setCompositeKeyHash, key12, rcCompose);
                    gy9.K(rcCompose);
                    gy9.O(rcCompose, setModifier, resolvedModifier12);
                    au centeredMediaSectionSpacing2 = new au(0.0F, true, new ct((byte) 18));
                    ui5 centeredMediaSectionPadding2 = h34.a0(modifier, 16.0F, 0.0F, 2);
                    b71 missingColumnPolicy = z61.a(centeredMediaSectionSpacing2, columnCenter, rcCompose, 54);
                    int key13 = Long.hashCode(qv7.C(rcCompose));
                    tl6 parentContext13 = rcCompose.z();
                    ui5 resolvedModifier13 = vv9.Q(rcCompose, centeredMediaSectionPadding2);
                    rcCompose.f0();
                    if (rcCompose.D()) {
                        rcCompose.l(layoutNodeFactoryConstructor);
                    } else {
                        rcCompose.o0();
                    }
                    gy9.O(rcCompose, setMeasurePolicy, missingColumnPolicy);
                    k26.y(rcCompose, parentContext13, setCompositeKeyHash, key13, rcCompose);
                    gy9.K(rcCompose);
                    gy9.O(rcCompose, setModifier, resolvedModifier13);
                    qg3.g(rcCompose, c71.c(modifier));
                    pw3 fallbackImage = ui9.b(R.drawable.ic_question_mark, 6, rcCompose);
                    ui5 fallbackImageModifier = b78.p(modifier, 88.0F);
                    if2 localColors = q61.a;
                    fv3.a(fallbackImage, null, fallbackImageModifier, k51.b(0.5F, ((o61) rcCompose.k(localColors)).q), rcCompose, 432, 0);
                    String downloadRequiredText2 = vv9.f0(rcCompose, R.string.entry_not_downloaded);
                    long downloadTextColor2 = ((o61) rcCompose.k(localColors)).q;
                    bz8.b(downloadRequiredText2, h34.Y(modifier, 16.0F), downloadTextColor2, 0L, null, null, 0L, null, xu8.a(), 0L, 0, false, 0, 0, null, rcCompose, 48,
                            0, 261112);
                    qg3.g(rcCompose, c71.c(modifier));
                    ui5 entryActionsCard2 = h34.b0(b78.g(modifier), 0.0F, 0.0F, 0.0F, 16.0F);
                    kf7 entryActionsPolicy2 = jf7.a(columnVertAlignment, rowTop, rcCompose, 6);
                    int key14 = Long.hashCode(qv7.C(rcCompose));
                    tl6 parentContext14 = rcCompose.z();
                    ui5 resolvedModifier14 = vv9.Q(rcCompose, entryActionsCard2);
                    rcCompose.f0();
                    if (rcCompose.D()) {
                        rcCompose.l(layoutNodeFactoryConstructor);
                    } else {
                        rcCompose.o0();
                    }
                    gy9.O(rcCompose, setMeasurePolicy, entryActionsPolicy2);
                    k26.y(rcCompose, parentContext14, setCompositeKeyHash, key14, rcCompose);
                    gy9.K(rcCompose);
                    gy9.O(rcCompose, setModifier, resolvedModifier14);
                    int navigateBits2 = dirty2 & 0x70;
                    int previousChanged2 = navigateBits2 == 32 ? 1 : 0;
                    Object rememberedObj21 = rcCompose.P();
                    if (previousChanged2 != 0 || rememberedObj21 == companion) {
                        rememberedObj21 = new ActionLambda(labsBasedRepositoryFactoryFactory, (byte) 7);
                        rcCompose.l0(rememberedObj21);
                    }
                    EntryMediaKt.IconTile((oa3) rememberedObj21, null, !isFirst, null, null, bw1.L, rcCompose, 1572864, 58);
                    int nextChanged2 = navigateBits2 == 32 ? 1 : 0;
                    Object rememberedObj22 = rcCompose.P();
                    if (nextChanged2 != 0 || rememberedObj22 == companion) {
                        rememberedObj22 = new ActionLambda(labsBasedRepositoryFactoryFactory, (byte) 4);
                        rcCompose.l0(rememberedObj22);
                    }
                    EntryMediaKt.IconTile((oa3) rememberedObj22, null, !isLast, null, null, bw1.M, rcCompose, 1572864, 58);
                    // Closes the button row, the column and the box, then the branch group.
                    rcCompose.s();
                    rcCompose.s();
                    rcCompose.s();
                    rcCompose.t();
                } else {
                    rcCompose.b0(353170603);
                    rcCompose.t();
                }
                rcCompose.t();
            }
        } else {
            rcCompose.V();
        }
        // u() ends the restart group. When a scope exists, it receives a block that calls
        // EntryDetails again with the same arguments and change flags.
        b57 updateScope = rcCompose.u();
        if (updateScope != null) {
            updateScope.e(new EntryDetailsUpdate(detailedTimelineViewModel, accountId, journalId, entryTimestamp, translatedMood, moodColor, screenWidth, isFirst, isLast, onLoaded, compositionLocal, labsBasedRepositoryFactoryFactory, changed));
        }
    }

    /**
     * Prepares the web view for the reader page. It starts hidden and transparent, with JavaScript
     * and DOM storage on. Dark mode applies when the system is in night mode. A bridge named
     * "Native" carries the text, colour, fonts and height state.
     */
    public static final void configureWebView(String journalText, JournalWrapper journalState, long entryEntrySnippet, MutableIntState webViewHeightState, WebView webView) {
        webView.getClass();
        String contentText = "";
        // A null text becomes empty, and a null stored content text stays empty.
        if (journalText == null) {
            journalText = "";
        }
        String storedText = journalState.getType();
        if (storedText != null) {
            contentText = storedText;
        }
        // The view starts fully transparent, and nothing in this method makes it visible again.
        webView.setAlpha(0.0f);
        boolean isForceDark4 = false;
        // A transparent background lets the composed background show through.
        webView.setBackgroundColor(0);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setFocusable(false);
        webView.setFocusableInTouchMode(false);
        WebSettings settings = webView.getSettings();
        settings.getClass();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        WebView.setWebContentsDebuggingEnabled(false);
        // uiMode & 48 (UI_MODE_NIGHT_MASK) equal to 32 (UI_MODE_NIGHT_YES) means the system is in
        // night mode.
        if ((webView.getContext().getResources().getConfiguration().uiMode & 48) == 32) {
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
                // 2 is WebSettings.FORCE_DARK_ON.
                webView.getSettings().setForceDark(2);
            }
        }
        // Alpha is dropped: only the low 24 bits are kept and printed as six upper-case hex
        // digits. For example, 0xFF336699 gives "336699".
        String colorHex = String.format("%06X", new Object[]{Integer.valueOf(ColorMath.toArgb(entryEntrySnippet) & 16777215)});
        String fontBaseURL = AppUtils.textDirection(webView.getContext());
        String fallbackFontBase = AppUtils.themeStyle(webView.getContext());
        // The default is "2" when unset. The same value selects the font name below.
        String appHost = PreferenceManager.getDefaultSharedPreferences(webView.getContext()).getString("font_family", "2");
        String moodStrings = AppUtils.fontUrl(appHost);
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
        // Objects added this way reach the page's JavaScript only after its next load, so this
        // must run before the page loads. It relies on JavaScript being enabled above.
        webView.addJavascriptInterface(new ViewerBridge(moodFadeOutCreator), "Native");
    }

    /**
     * Hosts the timeline with its delete, move, upvote and sections dialogs. The filter arguments
     * drive the timeline load, and navigate is required.
     */
    public static final void DetailedTimelineScreen(DetailedTimelineViewModel detailedTimelineViewModel, SharedPreferencesViewModel preferencesViewModel, JournalRepository repository, boolean isExpanded,
            String title, long initialTimestamp, long rangeStart, long rangeEnd, int moodFilter, String tagFilter, String textFilter, String placeFilter, float minLatitude, float maxLatitude, float minLongitude,
            float maxLongitude, Function2 navigate, Composer composer, int changed) {
        navigate.getClass();
        Composer rcCompose = composer;
        rcCompose.startRestartGroup(-951374921);
        // 0x12 marks both view model fields as unchanged without comparing them. repository (field
        // 2) and title (field 4) are compared. isExpanded keeps whatever the caller sent.
        int dirty = changed | 0x12 | (rcCompose.changed(repository) ? 256 : 128);
        int dirtyTitle = dirty | (rcCompose.changed(title) ? 16384 : 8192);
        int dirty1 = dirtyTitle | (rcCompose.changed(initialTimestamp) ? 131072 : 65536) | (rcCompose.changed(rangeStart) ? 1048576 : 524288) | (rcCompose.changed(rangeEnd) ? 8388608 : 4194304)
                | (rcCompose.changed(moodFilter) ? 67108864 : 33554432) | (rcCompose.changed(tagFilter) ? 536870912 : 268435456);
        int dirty2 = (rcCompose.changed(textFilter) ? 4 : 2) | (rcCompose.changed(placeFilter) ? 32 : 16) | (rcCompose.changed(minLatitude) ? 256 : 128) | (rcCompose.changed(maxLatitude) ? 2048 : 1024)
                | (rcCompose.changed(minLongitude) ? 16384 : 8192) | (rcCompose.changed(maxLongitude) ? 131072 : 65536) | (rcCompose.changedInstance(navigate) ? 1048576 : 524288);
        DetailedTimelineViewModel currentModel;
        SharedPreferencesViewModel currentPreferencesModel;
        // This is the same skip test as in EntryDetails, but dirty2 covers seven fields. 0x92492
        // is 2 in fields 0 to 6, which hold textFilter through navigate. The isExpanded field is
        // never compared, so it reads "unchanged" only if the caller already set 0x400 in changed;
        // otherwise the body never skips.
        if (rcCompose.shouldExecute((dirty1 & 0x12492493) != 306783378 || (0x92493 & dirty2) != 599186, dirty1 & 1)) {
            rcCompose.startDefaults();
            DetailedTimelineViewModel viewModel;
            int dirtyDefaults;
            // Defaults are resolved when bit 0 of changed is clear or getDefaultsInvalid() is true.
            // In that branch the view models passed in are ignored, and both come from the
            // ViewModelStoreOwner. In the other branch the group is skipped and the arguments are
            // kept.
            if ((changed & 1) != 0 && !rcCompose.getDefaultsInvalid()) {
                rcCompose.skipToGroupEnd();
                currentPreferencesModel = preferencesViewModel;
                // ~0x7e clears fields 0 and 1, so later checks never treat either view model as
                // changed.
                dirtyDefaults = dirty1 & ~0x7e;
                viewModel = detailedTimelineViewModel;
            } else {
                // Default parameters: both view models come from the current ViewModelStoreOwner
                LocalViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE;
                int ownerStable = LocalViewModelStoreOwner.$stable;
                ViewModelStoreOwner current = owner.getCurrent(rcCompose, ownerStable);
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(current, rcCompose, 0);
                CreationExtras viewModelCreationExtras = current instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                viewModel = (DetailedTimelineViewModel) ViewModelKt.viewModel(JvmClassMappingKt.getKotlinClass(DetailedTimelineViewModel.class),
                        current, null, factory, viewModelCreationExtras, rcCompose, 0, 0);
                ViewModelStoreOwner current1 = owner.getCurrent(rcCompose, ownerStable);
                if (current1 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory1 = HiltViewModelKt.createHiltViewModelFactory(current1, rcCompose, 0);
                CreationExtras viewModelCreationExtras1 = current1 instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) current1).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                currentPreferencesModel = (SharedPreferencesViewModel) ViewModelKt.viewModel(JvmClassMappingKt.getKotlinClass(SharedPreferencesViewModel.class), current1, null, factory1, viewModelCreationExtras1,
                        rcCompose, 0, 0);
                dirtyDefaults = dirty1 & ~0x7e;
            }
            rcCompose.endDefaults();
            Context context = (Context) rcCompose.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Density density = (Density) rcCompose.consume(CompositionLocalsKt.getLocalDensity());
            TopAppBarScrollBehavior timelineSharedPageState = TopAppBarDefaults.INSTANCE.enterAlwaysScrollBehavior(null, null, null, null, false, rcCompose, 0, 31);
            Object rememberedObj = rcCompose.rememberedValue();
            Object companion = Composer.Companion.getEmpty();
            if (rememberedObj == companion) {
                rememberedObj = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, rcCompose));
                rcCompose.updateRememberedValue(rememberedObj);
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) rememberedObj).getCoroutineScope();
            Object rememberedObj2 = rcCompose.rememberedValue();
            if (rememberedObj2 == companion) {
                rememberedObj2 = new SnackbarHostState();
                rcCompose.updateRememberedValue(rememberedObj2);
            }
            SnackbarHostState readerState = (SnackbarHostState) rememberedObj2;
            String deviceId = (String) LiveDataAdapterKt.observeAsState(viewModel.getSelectedLinkedAccountId(), rcCompose, 8).getValue();
            PrivateKey linkedPrivateKey = (PrivateKey) LiveDataAdapterKt.observeAsState(viewModel.getLinkedAccountPrivateKey(), rcCompose, 0).getValue();
            // These values are read from the context once, when the slot is first filled. Later
            // changes to the stored time format and temperature unit are not seen while this
            // composition lives.
            Object rememberedObj3 = rcCompose.rememberedValue();
            if (rememberedObj3 == companion) {
                rememberedObj3 = AppUtils.timeFormat(context);
                rcCompose.updateRememberedValue(rememberedObj3);
            }
            String lastReadDateTime = (String) rememberedObj3;
            Object rememberedObj4 = rcCompose.rememberedValue();
            if (rememberedObj4 == companion) {
                rememberedObj4 = AppUtils.temperatureUnit(context);
                rcCompose.updateRememberedValue(rememberedObj4);
            }
            int lastReadPosition = ((Number) rememberedObj4).intValue();
            Object rememberedObj5 = rcCompose.rememberedValue();
            if (rememberedObj5 == companion) {
                rememberedObj5 = SnapshotStateKt.mutableStateOf(new MutableLiveData<>(CollectionsKt.emptyList()), SnapshotStateKt.structuralEqualityPolicy());
                rcCompose.updateRememberedValue(rememberedObj5);
            }
            MutableState linkedAccountState = (MutableState) rememberedObj5;
            Object rememberedObj6 = rcCompose.rememberedValue();
            if (rememberedObj6 == companion) {
                rememberedObj6 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                rcCompose.updateRememberedValue(rememberedObj6);
            }
            MutableState messageState = (MutableState) rememberedObj6;
            Object rememberedObj7 = rcCompose.rememberedValue();
            if (rememberedObj7 == companion) {
                rememberedObj7 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                rcCompose.updateRememberedValue(rememberedObj7);
            }
            MutableState messageState2 = (MutableState) rememberedObj7;
            Object rememberedObj8 = rcCompose.rememberedValue();
            if (rememberedObj8 == companion) {
                rememberedObj8 = SnapshotStateKt.mutableStateOf(EntryPageParts.dp(0.0F), SnapshotStateKt.structuralEqualityPolicy());
                rcCompose.updateRememberedValue(rememberedObj8);
            }
            MutableState messageState3 = (MutableState) rememberedObj8;
            Object rememberedObj9 = rcCompose.rememberedValue();
            if (rememberedObj9 == companion) {
                rememberedObj9 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                rcCompose.updateRememberedValue(rememberedObj9);
            }
            MutableState mayLoadPreviewState = (MutableState) rememberedObj9;
            Object rememberedObj10 = rcCompose.rememberedValue();
            if (rememberedObj10 == companion) {
                rememberedObj10 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                rcCompose.updateRememberedValue(rememberedObj10);
            }
            MutableState selectedUpvotingEntryState = (MutableState) rememberedObj10;
            Object rememberedObj11 = rcCompose.rememberedValue();
            if (rememberedObj11 == companion) {
                rememberedObj11 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                rcCompose.updateRememberedValue(rememberedObj11);
            }
            MutableState mayDeleteEntryState = (MutableState) rememberedObj11;
            Object rememberedObj12 = rcCompose.rememberedValue();
            if (rememberedObj12 == companion) {
                rememberedObj12 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                rcCompose.updateRememberedValue(rememberedObj12);
            }
            MutableState mayMoveEntryState = (MutableState) rememberedObj12;
            Object rememberedObj13 = rcCompose.rememberedValue();
            if (rememberedObj13 == companion) {
                rememberedObj13 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                rcCompose.updateRememberedValue(rememberedObj13);
            }
            MutableState showSectionsState = (MutableState) rememberedObj13;
            // With no entry selected, the query runs with an empty id.
            String guid = (String) messageState.getValue();
            List temporaryJournalList = (List) LiveDataAdapterKt.observeAsState(viewModel.partialJournalObject(guid == null ? "" : guid), rcCompose, 0).getValue();
            // A new load block is built when the view model instance changes or any filter field
            // reports a change. In dirtyDefaults these are rangeStart (field 6, 0x100000),
            // rangeEnd (0x800000), moodFilter (0x4000000) and tagFilter (0x20000000). In dirty2
            // they are textFilter through maxLongitude. initialTimestamp, title and isExpanded are
            // not part of this key.
            boolean loadChanged = (dirtyDefaults & 0x380000) == 1048576 | rcCompose.changedInstance(viewModel) | (0x1c00000 & dirtyDefaults) == 8388608
                    | (0xe000000 & dirtyDefaults) == 67108864 | (0x70000000 & dirtyDefaults) == 536870912 | (dirty2 & 0xe) == 4
                    | (dirty2 & 0x70) == 32 | (dirty2 & 0x380) == 256 | (dirty2 & 0x1c00) == 2048 | (0xe000 & dirty2) == 16384
                    | (dirty2 & 0x70000) == 131072;
            Object rememberedObj14 = rcCompose.rememberedValue();
            if (loadChanged || rememberedObj14 == companion) {
                rememberedObj14 = new LoadTimelineCoroutine(viewModel, rangeStart, rangeEnd, moodFilter, tagFilter, textFilter, placeFilter, minLatitude, maxLatitude, minLongitude, maxLongitude, linkedAccountState);
                rcCompose.updateRememberedValue(rememberedObj14);
            }
            Function2 eb1 = (Function2) rememberedObj14;
            Unit unit = Unit.INSTANCE;
            EffectsKt.LaunchedEffect(unit, eb1, rcCompose, 6);
            boolean contextChanged = rcCompose.changedInstance(context);
            Object rememberedObj15 = rcCompose.rememberedValue();
            if (contextChanged || rememberedObj15 == companion) {
                rememberedObj15 = new ScreenLogEffect(context, null, (byte) 18);
                rcCompose.updateRememberedValue(rememberedObj15);
            }
            EffectsKt.LaunchedEffect(unit, (Function2) rememberedObj15, rcCompose, 6);
            // currentModel is assigned only inside this argument list on this path; the skip path
            // assigns it separately. The dialogs below and the restart block at the end both read
            // it.
            EntryPageParts.scaffold(NestedScrollModifierKt.nestedScroll(Modifier.Companion, timelineSharedPageState.getNestedScrollConnection(), null),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1779083123, true,
                    new TimelineContentLambda(timelineSharedPageState, isExpanded, navigate, temporaryJournalList, context, coroutineScope, viewModel, deviceId, messageState, mayDeleteEntryState, messageState2, mayLoadPreviewState, linkedPrivateKey, readerState,
                    selectedUpvotingEntryState, showSectionsState), rcCompose, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1199118415, true, new TimelineActionLambda(readerState, (byte) 1), rcCompose, 54),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1206328328, true,
                    new TimelineEffectLambda(density, messageState3, navigate, title, currentModel = viewModel, deviceId, linkedAccountState, messageState, messageState2, initialTimestamp, lastReadDateTime, lastReadPosition, coroutineScope, context), rcCompose, 54),
                    rcCompose, 0);
            // Each dialog sits in its own keyed group. The empty else-group keeps the slot layout
            // the same whether or not the dialog shows.
            if ((Boolean) selectedUpvotingEntryState.getValue()) {
                rcCompose.startReplaceGroup(103464067);
                // Missing account or entry ids become empty strings.
                String accountId = deviceId == null ? "" : deviceId;
                String selectedJournalId = (String) messageState.getValue();
                String journalId = selectedJournalId == null ? "" : selectedJournalId;
                Object rememberedObj16 = rcCompose.rememberedValue();
                if (rememberedObj16 == companion) {
                    rememberedObj16 = new ToggleCallbackLambda(selectedUpvotingEntryState, (byte) 25);
                    rcCompose.updateRememberedValue(rememberedObj16);
                }
                TimelineDialogs.showDialog(currentModel, accountId, journalId, (Function1) rememberedObj16, rcCompose, DetailedTimelineViewModel.$stable | 0xc00);
                rcCompose.endReplaceGroup();
            } else {
                rcCompose.startReplaceGroup(103717771);
                rcCompose.endReplaceGroup();
            }
            if ((Boolean) mayDeleteEntryState.getValue()) {
                rcCompose.startReplaceGroup(103767247);
                // Field 2 of dirtyDefaults is repository, and 256 means it changed, so the delete
                // action is rebuilt with the new repository.
                boolean repositoryChanged = (dirtyDefaults & 0x380) == 256;
                boolean changed2 = rcCompose.changedInstance(context) | repositoryChanged;
                Object rememberedObj17 = rcCompose.rememberedValue();
                if (changed2 || rememberedObj17 == companion) {
                    rememberedObj17 = new RepositoryActionLambda(messageState, mayMoveEntryState, repository, context, (byte) 17);
                    rcCompose.updateRememberedValue(rememberedObj17);
                }
                ChannelHelper.ConfirmDialog(mayDeleteEntryState, deviceId, (Function1) rememberedObj17, rcCompose, 6);
                rcCompose.endReplaceGroup();
            } else {
                rcCompose.startReplaceGroup(104163179);
                rcCompose.endReplaceGroup();
            }
            if ((Boolean) mayMoveEntryState.getValue()) {
                rcCompose.startReplaceGroup(104203820);
                String accountId = deviceId == null ? "" : deviceId;
                String selectedJournalId = (String) messageState.getValue();
                DeviceTileKt.DeviceTile(currentModel, mayMoveEntryState, accountId, selectedJournalId == null ? "" : selectedJournalId, rcCompose, DetailedTimelineViewModel.$stable | 0x30);
                rcCompose.endReplaceGroup();
            } else {
                rcCompose.startReplaceGroup(104448875);
                rcCompose.endReplaceGroup();
            }
            if ((Boolean) showSectionsState.getValue()) {
                rcCompose.startReplaceGroup(104498258);
                String selectedJournalId = (String) messageState.getValue();
                String journalId = selectedJournalId == null ? "" : selectedJournalId;
                TimelineSections.EntrySheet(currentModel, currentPreferencesModel, showSectionsState, journalId, rcCompose, DetailedTimelineViewModel.$stable | 0x1c0);
                rcCompose.endReplaceGroup();
            } else {
                rcCompose.startReplaceGroup(104768299);
                rcCompose.endReplaceGroup();
            }
        } else {
            rcCompose.skipToGroupEnd();
            currentModel = detailedTimelineViewModel;
            currentPreferencesModel = preferencesViewModel;
        }
        ScopeUpdateScope updateScope = rcCompose.endRestartGroup();
        if (updateScope != null) {
            // The restart block carries the resolved view models, so a recomposition started from
            // here receives them back as arguments.
            updateScope.updateScope(new DetailedTimelineScreenUpdate(currentModel, currentPreferencesModel, repository, isExpanded, title, initialTimestamp, rangeStart, rangeEnd, moodFilter, tagFilter, textFilter, placeFilter, minLatitude, maxLatitude, minLongitude, maxLongitude, navigate, changed));
        }
    }

    public static final void setFlag(MutableState entryState, boolean flag) {
        entryState.setValue(flag);
    }
}
