/*
 * Renders one row of an item list for one of four item kinds, chosen by the kind byte: backups
 * (0), document exports (1), print jobs (2) and users (any other value, set to 3 by the first
 * constructor). invokeWith receives a scope, the row index, the composer and change flags. It
 * decides from the flags whether the row may be skipped. Otherwise it reads the item at that
 * index, builds a title and a subtitle, remembers a click handler, and emits a settings row or a
 * user row followed by a divider. The constructors store the shared list, services and state
 * holders that every row reuses.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.service.SyncApiGson;
import com.bridaren.app.mvvm.service.SyncApiService;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;

public final class SyncItemRenderer implements ParamFunction4 {
    public final byte kind;
    /**
     * animationEnabled, onExportItemClicked and scope are typed Object because what they hold
     * depends on the constructor. For kinds 0 to 2 they hold two MutableLiveData2 values and a
     * ql1. For kind 3 they hold a qa3 callback, a Context and an AccountStateFlow. Each branch of
     * invokeWith casts them to match, so pairing a kind with the other constructor's arguments
     * fails with ClassCastException.
     */
    public final Object animationEnabled;
    public final MutableLiveData2 enabledFlow;
    public final List items;
    public final FirebaseUserManager navigator;
    public final SyncApiService apiService;
    public final String userId;
    public final SnapshotStateList isExpanded;
    public final AccountStateFlow isPremium;
    public final Object onExportItemClicked;
    public final Object scope;

    /**
     * Builds the kind 3 renderer for user rows. The Context is stored in onExportItemClicked and
     * the launch callback in animationEnabled, which is where the default branch reads them.
     */
    public SyncItemRenderer(List backups, FirebaseUserManager navigator, SyncApiService apiService, String userId, Context context, qa3 onLaunch, AccountStateFlow scope, AccountStateFlow isPremium, MutableLiveData2 enabledFlow, SnapshotStateList isExpanded) {
        this.kind = (byte) 3;
        this.items = backups;
        this.navigator = navigator;
        this.apiService = apiService;
        this.userId = userId;
        this.onExportItemClicked = context;
        this.animationEnabled = onLaunch;
        this.scope = scope;
        this.isPremium = isPremium;
        this.enabledFlow = enabledFlow;
        this.isExpanded = isExpanded;
    }

    /**
     * Each branch repeats the same sequence: compute dirty flags, test whether to skip, open a
     * replaceable group, emit the row and divider, then close the group. The group keys differ per
     * kind, so the composer can tell the kinds' rows apart.
     */
    @Override
    public final Object invokeWith(Object p1, Object p2, Object p3, Object p4) {
        String status;
        String rawTitle;
        byte kind = this.kind;
        String subtitleText = "";
        ie9 unit = ie9.a;
        // This is the sentinel the composer returns when nothing has been remembered at this
        // position yet, so comparing against it detects the first composition.
        ByteConfig anEmpty = ComposerConstants.empty;
        switch (kind) {
            case 0: {
                TabState params = (TabState) p1;
                int index = ((Number) p2).intValue();
                id1 composerArg = (id1) p3;
                int flags = ((Number) p4).intValue();
                // The 6 mask holds the scope argument's state: if the caller set neither 2 nor 4,
                // the composer is asked and adds 4 (changed) or 2 (unchanged). The 48 mask does
                // the same for the index with 32 or 16.
                int dirty = (flags & 6) == 0 ? flags | (((GroupComposer) composerArg).changedValue(params) ? 4 : 2) : flags;
                if ((flags & 48) == 0) {
                    dirty |= ((GroupComposer) composerArg).changedInt(index) ? 32 : 16;
                }
                GroupComposer composer = (GroupComposer) composerArg;
                // Skipping needs the 147 mask to read exactly 146: scope unchanged (2), index
                // unchanged (16), bit 128 from the caller's flags, and bit 1 clear. For example,
                // flags 128 with both inputs unchanged give 146, so the second argument is false
                // and shouldRun may skip. Flags 0 give 18, so the argument is true. When shouldRun
                // returns false, skipToGroupEnd is called instead of the body.
                if (composer.shouldRun(dirty & 1, (dirty & 147) != 146)) {
                    // Every element of items must be a backup response in this kind; List.get
                    // throws for an index outside the list.
                    SyncApiGson.BackupResponseGson item = (SyncApiGson.BackupResponseGson) this.items.get(index);
                    composer.startReplaceableGroup(1783958642);
                    // A null backup id becomes an empty title.
                    String id = item.getId();
                    if (id == null) {
                        id = "";
                    }
                    String title = id;
                    // A pending backup shows the in-progress string resource instead of a time;
                    // any other status formats createdAt.
                    if (EqualityChecks.areEqual(item.getStatus(), "pending")) {
                        status = ComposeNodeUpdater.stringResource(composer, 1783978574, R.string.backup_in_progress, composer, false);
                    } else {
                        composer.startReplaceableGroup(1784087074);
                        composer.endGroup(false);
                        String createdAt = item.getCreatedAt();
                        if (createdAt != null) {
                            // createdAt must be ISO zoned date-time text, or ZonedDateTime.parse
                            // throws DateTimeParseException, which propagates out of invokeWith.
                            // The instant is shown as the tg3.H part and the tg3.m0 part joined by
                            // a space.
                            Date date = Date.from(ZonedDateTime.parse(createdAt, DateTimeFormatter.ISO_ZONED_DATE_TIME).toInstant());
                            status = NameBuilder.join(tg3.H(date, null), " ", tg3.m0(date, "12", null));
                        } else {
                            status = "";
                        }
                    }
                    String subtitle = status;
                    // Kind 0 derives the loading flag from StatusHelper.isIdle on enabledFlow.
                    // Kinds 1 and 2 negate the flow's Boolean directly, and kind 3 uses it without
                    // negation.
                    boolean isLoading = !StatusHelper.isIdle(this.enabledFlow);
                    SlotContent leadingContent = ComposableLambdaFactory.create(-1308762926, new BackupTitleLambda(item), composer);
                    // Both slot lambdas get a fixed key and capture the current item together with
                    // the shared services and state holders, so each row's content works on its
                    // own backup.
                    SlotContent trailingContent = ComposableLambdaFactory.create(1611978066, new BackupContentLambda((ql1) this.scope, this.navigator, this.enabledFlow, (sa8) this.isPremium, this.isExpanded, item, this.apiService, this.userId), composer);
                    boolean changed = composer.changed(item);
                    Object rememberedValue = composer.rememberedValue();
                    // The click handler is rebuilt only when the item differs from the last
                    // composition or nothing has been remembered yet; otherwise the same handler
                    // object is reused across recompositions.
                    if (changed || rememberedValue == anEmpty) {
                        MutableLiveData2 exportState = (MutableLiveData2) this.onExportItemClicked;
                        MutableLiveData2 animationState = (MutableLiveData2) this.animationEnabled;
                        rememberedValue = new BackupActionLambda(item, exportState, animationState);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    SettingsUiKt.SettingsItem(title, subtitle, null, false, isLoading, false, false, false, null, leadingContent, trailingContent, (Invokable) rememberedValue, composer, 805306368, 6, 492);
                    DividerComposable.divider(null, 0.0f, 0L, composer, 0, 7);
                    composer.endGroup(false);
                } else composer.skipToGroupEnd();
                return unit;
            }
            case 1: {
                TabState params2 = (TabState) p1;
                int index2 = ((Number) p2).intValue();
                id1 composerArg2 = (id1) p3;
                int flags2 = ((Number) p4).intValue();
                int dirty2 = (flags2 & 6) == 0 ? flags2 | (((GroupComposer) composerArg2).changedValue(params2) ? 4 : 2) : flags2;
                if ((flags2 & 48) == 0) {
                    dirty2 |= ((GroupComposer) composerArg2).changedInt(index2) ? 32 : 16;
                }
                GroupComposer composer2 = (GroupComposer) composerArg2;
                if (composer2.shouldRun(dirty2 & 1, (dirty2 & 147) != 146)) {
                    SyncApiGson.DocExportResponseGson params3 = (SyncApiGson.DocExportResponseGson) this.items.get(index2);
                    composer2.startReplaceableGroup(1886733982);
                    String title2 = params3.getTitle();
                    // A null title, or one for which tj8.D0 returns true, falls back to the id,
                    // and a null id falls back to an empty string; otherwise the title is used as
                    // it is.
                    if (title2 == null || tj8.D0(title2)) {
                        rawTitle = params3.getId();
                        if (rawTitle == null) rawTitle = "";
                    } else {
                        rawTitle = params3.getTitle();
                    }
                    String title4 = rawTitle;
                    if (EqualityChecks.areEqual(params3.getStatus(), "pending")) {
                        subtitleText = ComposeNodeUpdater.stringResource(composer2, 1886762346, R.string.exporting_in_progress, composer2, false);
                    } else {
                        composer2.startReplaceableGroup(1886873915);
                        composer2.endGroup(false);
                        // Unlike kind 0, a null createdAt leaves subtitleText as the empty string
                        // it was initialised with at the top of invokeWith, since kinds 1 and 2
                        // share that local.
                        String createdAt = params3.getCreatedAt();
                        if (createdAt != null) {
                            Date date = Date.from(ZonedDateTime.parse(createdAt, DateTimeFormatter.ISO_ZONED_DATE_TIME).toInstant());
                            subtitleText = NameBuilder.join(tg3.H(date, null), " ", tg3.m0(date, "12", null));
                        }
                    }
                    String subtitle2 = subtitleText;
                    // Unboxing the flow value throws NullPointerException if the flow holds null;
                    // the same holds for kinds 2 and 3.
                    boolean isLoading2 = !(Boolean) this.enabledFlow.getValue();
                    SlotContent leadingContent2 = ComposableLambdaFactory.create(688437095, new ExportTitleLambda(params3), composer2);
                    SlotContent trailingContent2 = ComposableLambdaFactory.create(1169280743, new ExportContentLambda((ql1) this.scope, this.navigator, this.enabledFlow, (sa8) this.isPremium, this.isExpanded, params3, this.apiService, this.userId), composer2);
                    boolean changed3 = composer2.changed(params3);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changed3 || rememberedValue3 == anEmpty) {
                        MutableLiveData2 exportState2 = (MutableLiveData2) this.onExportItemClicked;
                        MutableLiveData2 animationState2 = (MutableLiveData2) this.animationEnabled;
                        rememberedValue3 = new ExportActionLambda(params3, exportState2, animationState2);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    SettingsUiKt.SettingsItem(title4, subtitle2, null, false, isLoading2, false, false, false, null, leadingContent2, trailingContent2, (Invokable) rememberedValue3, composer2, 805306368, 6, 492);
                    DividerComposable.divider(null, 0.0f, 0L, composer2, 0, 7);
                    composer2.endGroup(false);
                } else composer2.skipToGroupEnd();
                return unit;
            }
            case 2: {
                TabState params4 = (TabState) p1;
                int index3 = ((Number) p2).intValue();
                id1 composerArg3 = (id1) p3;
                int flags3 = ((Number) p4).intValue();
                int dirty3 = (flags3 & 6) == 0 ? flags3 | (((GroupComposer) composerArg3).changedValue(params4) ? 4 : 2) : flags3;
                if ((flags3 & 48) == 0) {
                    dirty3 |= ((GroupComposer) composerArg3).changedInt(index3) ? 32 : 16;
                }
                GroupComposer composer3 = (GroupComposer) composerArg3;
                if (composer3.shouldRun(dirty3 & 1, (dirty3 & 147) != 146)) {
                    SyncApiGson.PrintResponseGson params5 = (SyncApiGson.PrintResponseGson) this.items.get(index3);
                    composer3.startReplaceableGroup(2049232500);
                    String title5 = params5.getTitle();
                    // Same title fallback as kind 1: a null title, or one tj8.D0 accepts, gives
                    // the id, and a null id gives an empty string.
                    if (title5 == null || tj8.D0(title5)) {
                        rawTitle = params5.getId();
                        if (rawTitle == null) rawTitle = "";
                    } else {
                        rawTitle = params5.getTitle();
                    }
                    String title7 = rawTitle;
                    if (EqualityChecks.areEqual(params5.getStatus(), "pending")) {
                        subtitleText = ComposeNodeUpdater.stringResource(composer3, 2049254540, R.string.printing_in_progress, composer3, false);
                    } else {
                        composer3.startReplaceableGroup(2049365024);
                        composer3.endGroup(false);
                        String createdAt2 = params5.getCreatedAt();
                        if (createdAt2 != null) {
                            Date date2 = Date.from(ZonedDateTime.parse(createdAt2, DateTimeFormatter.ISO_ZONED_DATE_TIME).toInstant());
                            subtitleText = NameBuilder.join(tg3.H(date2, null), " ", tg3.m0(date2, "12", null));
                        }
                    }
                    String subtitle3 = subtitleText;
                    boolean isLoading3 = !(Boolean) this.enabledFlow.getValue();
                    SlotContent leadingContent3 = ComposableLambdaFactory.create(-1045897146, new PrintTitleLambda(params5), composer3);
                    SlotContent trailingContent3 = ComposableLambdaFactory.create(2107193286, new PrintContentLambda((ql1) this.scope, this.navigator, this.enabledFlow, (sa8) this.isPremium, this.isExpanded, params5, this.apiService, this.userId), composer3);
                    boolean changed5 = composer3.changed(params5);
                    Object rememberedValue5 = composer3.rememberedValue();
                    // The print click handler follows the same rule as the other kinds: it is
                    // recreated only for a changed item or an empty slot.
                    if (changed5 || rememberedValue5 == anEmpty) {
                        MutableLiveData2 exportState3 = (MutableLiveData2) this.onExportItemClicked;
                        MutableLiveData2 animationState3 = (MutableLiveData2) this.animationEnabled;
                        rememberedValue5 = new PrintActionLambda(params5, exportState3, animationState3);
                        composer3.updateRememberedValue(rememberedValue5);
                    }
                    SettingsUiKt.SettingsItem(title7, subtitle3, null, false, isLoading3, false, false, false, null, leadingContent3, trailingContent3, (Invokable) rememberedValue5, composer3, 805306368, 6, 492);
                    DividerComposable.divider(null, 0.0f, 0L, composer3, 0, 7);
                    composer3.endGroup(false);
                } else composer3.skipToGroupEnd();
                return unit;
            }
            default: {
                TabState params6 = (TabState) p1;
                int index4 = ((Number) p2).intValue();
                id1 composerArg4 = (id1) p3;
                int flags4 = ((Number) p4).intValue();
                int dirty4 = (flags4 & 6) == 0 ? flags4 | (((GroupComposer) composerArg4).changedValue(params6) ? 4 : 2) : flags4;
                if ((flags4 & 48) == 0) {
                    dirty4 |= ((GroupComposer) composerArg4).changedInt(index4) ? 32 : 16;
                }
                GroupComposer composer4 = (GroupComposer) composerArg4;
                if (composer4.shouldRun(dirty4 & 1, (dirty4 & 147) != 146)) {
                    SyncApiGson.UserResponseGson params7 = (SyncApiGson.UserResponseGson) this.items.get(index4);
                    composer4.startReplaceableGroup(1813329529);
                    // The row is flagged when the item's uid equals the uid held by scope, or
                    // whenever isPremium holds true, whatever the uid.
                    boolean isItemCurrentUser = EqualityChecks.areEqual(params7.getUid(), (String) ((AccountStateFlow) this.scope).getValue()) || (Boolean) this.isPremium.getValue();
                    boolean finalIsLoading = (Boolean) this.enabledFlow.getValue();
                    // The non-short-circuit | makes every changed call run on each pass, so all
                    // five inputs are compared and recorded every time. Any one that differs, or
                    // an empty slot, rebuilds the launcher.
                    boolean changed6 = composer4.changed(this.navigator) | composer4.changed(this.apiService) | composer4.changedValue(this.userId) | composer4.changed((Context) this.onExportItemClicked) | composer4.changedValue((qa3) this.animationEnabled);
                    Object rememberedValue6 = composer4.rememberedValue();
                    if (changed6 || rememberedValue6 == anEmpty) {
                        qa3 onLaunch = (qa3) this.animationEnabled;
                        Context context = (Context) this.onExportItemClicked;
                        AccountStateFlow currentUid = (AccountStateFlow) this.scope;
                        SyncApiService service = this.apiService;
                        String userId = this.userId;
                        SnapshotStateList expanded = this.isExpanded;
                        FirebaseUserManager userManager = this.navigator;
                        // The launcher captures the same services and state holders the renderer
                        // was built with, including enabledFlow and the expanded list.
                        rememberedValue6 = new SyncLauncher(userManager, onLaunch, this.enabledFlow, service, userId, expanded, context, currentUid);
                        composer4.updateRememberedValue(rememberedValue6);
                    }
                    // The user row receives the remembered launcher as its two-argument callback
                    // and is followed by dividerAlt rather than divider.
                    SyncHandler.show(params7, false, isItemCurrentUser, finalIsLoading, (BinaryFunction) rememberedValue6, composer4, 48);
                    DividerComposable.dividerAlt(null, 0.0f, 0L, composer4, 0, 7);
                    composer4.endGroup(false);
                } else composer4.skipToGroupEnd();
                return unit;
            }
        }
    }

    /**
     * Builds a kind 0, 1 or 2 renderer. Any other kind value here falls to the user-row branch,
     * whose casts expect the first constructor's argument types.
     */
    public SyncItemRenderer(List items, MutableLiveData2 enabledFlow, ql1 scope, FirebaseUserManager navigator, SyncApiService apiService, String userId, SnapshotStateList isExpanded, sa8 isPremium, MutableLiveData2 onExportItemClicked, MutableLiveData2 animationEnabled, byte kind) {
        this.kind = kind;
        this.items = items;
        this.enabledFlow = enabledFlow;
        this.scope = scope;
        this.navigator = navigator;
        this.apiService = apiService;
        this.userId = userId;
        this.isExpanded = isExpanded;
        this.isPremium = isPremium;
        this.onExportItemClicked = onExportItemClicked;
        this.animationEnabled = animationEnabled;
    }
}
