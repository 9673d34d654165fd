/*
 * Builds the linked-account sync screen as composable UI. AccountSyncRow draws one account card
 * with a source icon, a name, a status line, an optional action button and a status icon.
 * LocalAccountRow draws a fixed card for on-device data. LoginScreenContent and AccountsSummary
 * collect account lists from view-model flows and pass them to lazy columns whose item content
 * comes from remembered lambdas. AccountSyncRow turns the pause flag, the syncing flag and the
 * last sync date or status code into one sync state, using the shared static code lists. Each
 * composable builds a dirty bitmask, lets shouldExecute decide whether to skip, opens and closes
 * nodes and groups in matched pairs, and gives its restart scope an object built from its own
 * arguments.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import com.bridaren.app.mvvm.viewModel.LinkedAccountViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static members, the error-code lists and the composables, so it keeps no per-instance
 * state.
 */
public abstract class LinkedAccountSyncUiKt {
    /**
     * Codes are matched with List.contains, so matching is exact and case-sensitive: "B0002" lands
     * here, while "JCS-B0002" belongs to passphraseErrorCodes instead.
     */
    public static final List loginErrorCodes = ComposableHelpers.listOf(new String[]{"B0002", "B0012"});
    /**
     * AccountSyncRow checks this list only after loginErrorCodes, so a code present in both would
     * map to the login state; with the shown values the two lists do not overlap.
     */
    public static final List passphraseErrorCodes = ComposableHelpers.listOf(new String[]{"JCS-B0002", "JCS-B0011", "JCS-B0052"});
    /**
     * This list is exactly the union of entriesExceededCodes and storageExceededCodes, so any code
     * that adds a quota line to the status text also yields the upgrade sync state.
     */
    public static final List upgradeErrorCodes = ComposableHelpers.listOf(new String[]{"JCS-B0900", "JCS-B0901", "JCS-B0902", "JCS-B0903", "JCS-B0904"});
    /**
     * Read only when the status subtitle is built, and only after storageExceededCodes has missed;
     * the two lists share no code, so that order never hides a match.
     */
    public static final List entriesExceededCodes = ComposableHelpers.listOf(new String[]{"JCS-B0900", "JCS-B0901"});
    /**
     * A match appends the storage-exceeded string on a new line after the sync error text, e.g.
     * "JCS-B0903" gives the formatted error followed by that second line.
     */
    public static final List storageExceededCodes = ComposableHelpers.listOf(new String[]{"JCS-B0902", "JCS-B0903", "JCS-B0904"});

    /**
     * Draws one account card as a row: source icon, a column holding the name, status text and an
     * optional action button, and a status icon box, followed by a divider unless isLast. flags
     * carries the caller's change information in three-bit slots, one per parameter in declaration
     * order, and is also stored in the restart block so the row can recompose with the same
     * arguments.
     */
    public static final void AccountSyncRow(LinkedAccount account, SyncStatusProgress progress, String timePattern, boolean syncing, boolean isFirst, boolean isLast, BinaryFunction onActionClick, Invokable onClick, Composer composer, int flags) {
        String string;
        ComposerImpl rc = (ComposerImpl) composer;
        // Opens the restart group; the matching endRestartGroup sits after the if/else, so a
        // skipped pass and a full pass both reach it.
        rc.startRestartGroup(-784899213);
        // Bitmask of which parameters changed since the last composition
        int i;
        // A slot left empty by the caller is filled here: account changed sets 4 and unchanged
        // sets 2. Bit 8 of flags switches the test from changed to changedInstance. The later
        // checks follow the same pattern with each slot's pair of bits, e.g. 32/16 for progress
        // and 8388608/4194304 for onClick.
        if ((flags & 6) == 0) {
            i = (((flags & 8) == 0 ? rc.changed(account) : rc.changedInstance(account)) ? 4 : 2) | flags;
        } else {
            i = flags;
        }

        if ((flags & 0x30) == 0) {
            i |= rc.changed(progress) ? 32 : 16;
        }

        if ((flags & 0x180) == 0) {
            i |= rc.changed(timePattern) ? 256 : 128;
        }

        if ((flags & 0xc00) == 0) {
            i |= rc.changed(syncing) ? 2048 : 1024;
        }

        if ((flags & 0x6000) == 0) {
            i |= rc.changed(isFirst) ? 16384 : 8192;
        }

        if ((flags & 0x30000) == 0) {
            i |= rc.changed(isLast) ? 131072 : 65536;
        }

        if ((flags & 0x180000) == 0) {
            i |= rc.changedInstance(onActionClick) ? 1048576 : 524288;
        }

        if ((flags & 0xc00000) == 0) {
            i |= rc.changedInstance(onClick) ? 8388608 : 4194304;
        }

        // The second argument is false only when bit 0 is clear and every slot holds its
        // "unchanged" bit (2, 16, 128, 1024, ...), which is the value 0x492492 after masking. When
        // shouldExecute returns false, skipToGroupEnd reuses the previous output and none of the
        // body runs.
        if (!rc.shouldExecute(i & 1, (0x492493 & i) != 4793490)) {
            rc.skipToGroupEnd();
        } else {
            Long lastSyncDate = account.getLastSyncDate();
            String lastSyncStatus = account.getLastSyncStatus();
            // pair2.first records where the status text comes from: -1 means nothing was recorded,
            // 0 means a non-empty status code, and 1 means only a date. pair2.second carries the
            // code or the formatted date and time, e.g. a date with a null status gives (1,
            // "<date> <time>").
            Pair2 pair2;
            if (lastSyncDate == null && (lastSyncStatus == null || lastSyncStatus.length() == 0)) {
                pair2 = new Pair2(-1, "");
            } else {
                // This branch runs only when a date or a status exists, so a null date here
                // implies a non-empty status and String.valueOf never receives null. A non-empty
                // status wins over a stored date.
                if (lastSyncStatus != null && lastSyncStatus.length() != 0 || lastSyncDate == null) {
                    pair2 = new Pair2(0, String.valueOf(lastSyncStatus));
                } else {
                    // The stored value is epoch milliseconds. The date part uses the default
                    // format, and only the time part follows the caller's timePattern.
                    Date syncDate = new Date(lastSyncDate.longValue());
                    pair2 = new Pair2(1, NameBuilder.concat(DateFormats.formatDate(syncDate, null), " ", DateFormats.formatTime(syncDate, timePattern, null)));
                }
            }

            boolean knownSource;
            boolean clickable;
            // The labeled block leaves clickable true only for the sources "self", "sync" and
            // "drive", and false for null or any other value. The "drive" case jumps out with
            // break sourceCheck, which skips the final assignment.
            sourceCheck:
            {
                knownSource = false;
                String srcOfLinkedAccount = account.getSrc();
                if (srcOfLinkedAccount != null) {
                    // The hashCode switch narrows the source to one candidate literal, and equals
                    // confirms it, so a different string that shares a hash falls through and
                    // stays non-clickable.
                    switch (srcOfLinkedAccount.hashCode()) {
                        case 3526476:
                            if (srcOfLinkedAccount.equals("self")) {
                                knownSource = true;
                            }
                            break;
                        case 3545755:
                            if (srcOfLinkedAccount.equals("sync")) {
                                knownSource = true;
                            }
                            break;
                        case 95852938:
                            if (srcOfLinkedAccount.equals("drive")) {
                                clickable = true;
                                break sourceCheck;
                            }
                    }
                }

                clickable = knownSource;
            }

            // The context read from the composition local is captured by the click handler and
            // used for every string lookup below.
            Context context = (Context) rc.consume(DelayUtils.localContext);
            CornerShape topRadiusGlass;
            // Corners follow the card's position in the list. A lone card is rounded all round,
            // the first card only at the top, the last card only at the bottom, and a middle card
            // not at all, so stacked rows read as one rounded block.
            if (isFirst && isLast) {
                topRadiusGlass = BorderWidth.rounded(20.0F);
            } else {
                if (isFirst) {
                    topRadiusGlass = BorderWidth.roundedCorners(20.0F, 20.0F, 0.0F, 0.0F);
                } else {
                    if (isLast) {
                        topRadiusGlass = BorderWidth.roundedCorners(0.0F, 0.0F, 20.0F, 20.0F);
                    } else {
                        topRadiusGlass = BorderWidth.rounded(0.0F);
                    }
                }
            }

            // Outer edges of the block get 16 of vertical padding and edges shared between rows
            // get 8; e.g. a middle row gets 8 on top and 8 below.
            float topSpacing = isFirst ? 16.0F : 8.0F;
            float bottomSpacing = isLast ? 16.0F : 8.0F;

            // The horizontal margin of 16 is applied before the clip, so the clip follows the
            // shape chosen above.
            Modifier3 background = BorderStrokeFactory.clip(PaddingFactory.paddingSymmetric(Colors.INSTANCE, 16.0F, 0.0F, 2), topRadiusGlass);

            // The click handler is rebuilt when account's slot reads changed (4, or bit 8 set and
            // a different instance), when the context instance changes, or when onClick's slot
            // reads 8388608. The non-short-circuit | makes every changedInstance call run on every
            // pass.
            int accountBits = i & 0xe;
            boolean accountChanged = (accountBits == 4 || (i & 8) != 0 && rc.changedInstance(account)) | rc.changedInstance(context);
            int onClickBits = i & 0x1c00000;
            boolean clickInvalid = accountChanged | onClickBits == 8388608;
            Object P = rc.rememberedValue();
            if (clickInvalid || P == ComposerConstants.EMPTY) {
                P = new hz(account, onClick, context, (byte) 29);
                rc.updateRememberedValue(P);
            }

            // The clickable flag from the source check and the remembered handler P are passed to
            // the clickable modifier.
            Modifier3 modifier3 = ClickableModifiers.clickable(background, clickable, null, null, (Invokable) P, 14);
            // The card background uses the surface colour at elevation 2 in the same shape, fills
            // the width, takes an inner horizontal padding of 16, and then the position-dependent
            // top and bottom padding.
            Modifier3 modifier3a = PaddingFactory.padding(PaddingFactory.paddingSymmetric(Effects.fill(ComposeHelpers2.background(modifier3, ColorResolver.surfaceColorAtElevation((ComposableLambdaFactoryOwner) rc.consume(ColorResolver.localColorScheme), 2.0F), topRadiusGlass), 1.0F), 16.0F, 0.0F, 2), 0.0F, topSpacing, 0.0F, bottomSpacing, 5);

            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Alignment2.start, ShapeTokens.top, rc, 0);
            int i1 = Long.hashCode(rc.compoundKeyHash);
            CompositionContext2 compositionContext2 = rc.currentCompositionLocalMap();

            Modifier3 modifier3b = ComposeHelpers2.materializeModifier(rc, modifier3a);
            ColorPalette3.companion.getClass();
            // Opens the row's layout node: a node is created while inserting and reused otherwise.
            // The measure policy, the composition locals with the compound key hash, the pending
            // updates and the materialized modifier are then written in that order. The node stays
            // open until the column and the status box inside it have been closed.
            rc.startReusableNode();
            if (rc.inserting) {
                rc.createNode(LayoutNodeFactory.factory);
            } else {
                rc.useNode();
            }
            ComposeNodeOps.set(rc, UtilityAdapter.setMeasurePolicy, rowPolicy);
            ComposeNodeUpdater.updateLocals(rc, compositionContext2, UtilityAdapter.setCompositeKeyHash, i1, rc);
            ComposeNodeOps.applyPendingUpdates(rc);
            ComposeNodeOps.set(rc, UtilityAdapter.setModifier, modifier3b);

            SyncState mpSyncState;
            // A paused account outranks an active sync, and an active sync outranks whatever the
            // last stored result says.
            if (EqualityUtilsKt.areEqual(account.getPauseSync(), Boolean.TRUE)) {
                mpSyncState = SyncState.PAUSED;
            } else if (syncing) {
                mpSyncState = SyncState.SYNCING;
            } else {
                Object statusCode = pair2.second;
                // The state follows pair2.first: -1 means never synced, 1 means success, and 0
                // sends the status code through the code lists below.
                switch (((Number) pair2.first).intValue()) {
                    case -1:
                        mpSyncState = SyncState.NEVER;
                        break;
                    case 0:
                        // Login codes are tested first, then passphrase codes, then upgrade codes,
                        // and any other non-empty code becomes FAILURE, e.g. "JCS-B0011" gives
                        // PASSPHRASE and "XYZ" gives FAILURE.
                        mpSyncState = loginErrorCodes.contains(statusCode) ? SyncState.LOGIN
                                : (passphraseErrorCodes.contains(statusCode) ? SyncState.PASSPHRASE
                                        : (upgradeErrorCodes.contains(statusCode) ? SyncState.UPGRADE : SyncState.FAILURE));
                        break;
                    case 1:
                        mpSyncState = SyncState.SUCCESS;
                        break;
                    default:
                        mpSyncState = SyncState.NEVER;
                        break;
                }
            }

            String srcOfLinkedAccount3 = account.getSrc();
            Pair2 pair2A;
            // A null source maps to -1 so it reaches the default branch. Every unmatched source,
            // including a hash match that fails equals, gets the question-mark cloud icon.
            switch (srcOfLinkedAccount3 != null ? srcOfLinkedAccount3.hashCode() : -1) {
                case 3526476:
                    pair2A = srcOfLinkedAccount3.equals("self") ? new Pair2(R.drawable.ic_self_drive_colored, null) : new Pair2(R.drawable.ic_cloud_question, null);
                    break;
                case 3545755:
                    pair2A = srcOfLinkedAccount3.equals("sync") ? new Pair2(R.drawable.ic_journey_cloud_sync_drive_colored, null) : new Pair2(R.drawable.ic_cloud_question, null);
                    break;
                case 95852938:
                    pair2A = srcOfLinkedAccount3.equals("drive") ? new Pair2(R.drawable.google_drive_brand, null) : new Pair2(R.drawable.ic_cloud_question, null);
                    break;
                default:
                    pair2A = new Pair2(R.drawable.ic_cloud_question, null);
                    break;
            }

            int iIntValue = ((Number) pair2A.first).intValue();
            VectorImage painter = VectorResources.vectorResource(iIntValue, 0, rc);
            // pair2A.second is null in every branch above, so the image is always drawn with
            // ItemKey.UNSPECIFIED as its colour argument.
            long j = pair2A.second != null ? ((ItemKey) pair2A.second).value : ItemKey.UNSPECIFIED;
            // The source icon is 42 in size with 16 of end padding, separating it from the text
            // column.
            IconComposables.imageIcon(painter, null, PaddingFactory.padding(Effects.size(Colors.INSTANCE, 42.0F), 0.0F, 0.0F, 16.0F, 0.0F, 11), j, rc, 440, 0);

            // Used only as the modifier materialized for the text column below.
            ProgressFill progressIndeterminate = new ProgressFill(1.0F, true);

            ColumnPolicy columnMeasurePolicy = ColumnLayouts.columnMeasurePolicy(Alignment2.top, ShapeTokens.start, rc, 0);
            int i2 = Long.hashCode(rc.compoundKeyHash);
            CompositionContext2 compositionContext2A = rc.currentCompositionLocalMap();
            Modifier3 modifier3c = ComposeHelpers2.materializeModifier(rc, progressIndeterminate);
            ColorPalette3.companion.getClass();
            // Opens the text column node with the same create-or-reuse sequence. It is closed by
            // rc.end(true) after the action-button group.
            rc.startReusableNode();
            if (rc.inserting) {
                rc.createNode(LayoutNodeFactory.factory);
            } else {
                rc.useNode();
            }

            ComposeNodeOps.set(rc, UtilityAdapter.setMeasurePolicy, columnMeasurePolicy);
            ComposeNodeUpdater.updateLocals(rc, compositionContext2A, UtilityAdapter.setCompositeKeyHash, i2, rc);
            ComposeNodeOps.applyPendingUpdates(rc);
            ComposeNodeOps.set(rc, UtilityAdapter.setModifier, modifier3c);
            String srcOfLinkedAccount2 = account.getSrc();
            String name;
            // The display name is preferred when it is non-blank. "self", "sync" and every other
            // source fall back to the account id, while "drive" falls back to the lower-case email
            // and then to the empty string, never to the id.
            if (srcOfLinkedAccount2 != null) {
                switch (srcOfLinkedAccount2.hashCode()) {
                    case 3526476:
                        if (srcOfLinkedAccount2.equals("self")) {
                            String displayName = account.getDisplayName();
                            if (displayName != null && !StringChecks.isBlank(displayName)) {
                                name = account.getDisplayName();
                            } else {
                                name = account.getId();
                            }
                        } else {
                            name = account.getId();
                        }

                        break;
                    case 3545755:
                        if (srcOfLinkedAccount2.equals("sync")) {
                            String displayName2 = account.getDisplayName();
                            if (displayName2 != null && !StringChecks.isBlank(displayName2)) {
                                name = account.getDisplayName();
                            } else {
                                name = account.getId();
                            }
                        } else {
                            name = account.getId();
                        }

                        break;
                    case 95852938:
                        if (srcOfLinkedAccount2.equals("drive")) {
                            String displayName3 = account.getDisplayName();
                            if (displayName3 != null && !StringChecks.isBlank(displayName3)) {
                                name = account.getDisplayName();
                            } else {
                                String emailLower = account.getEmailLower();
                                name = emailLower != null ? emailLower : "";
                            }
                        } else {
                            name = account.getId();
                        }

                        break;
                    default:
                        name = account.getId();
                        break;
                }
            } else {
                name = account.getId();
            }

            // The name uses the typography's title style; the status line below uses the subtitle
            // style.
            TextComposable.text(name, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, ((TextStyles) rc.consume(ResourceStrings.localTypography)).titleStyle, rc, 0, 24576, 114686);
            String string2;
            // The subtitle uses the same priority as the sync state: paused text first, then
            // syncing text, then the stored result.
            if (EqualityUtilsKt.areEqual(account.getPauseSync(), Boolean.TRUE)) {
                string2 = StringFormatter.getString(context, R.string.paused);
            } else if (syncing) {
                int loading = R.string.loading_syncing;
                // Progress counts are appended only while they differ, e.g. current 3 and total 10
                // give "<loading text> (3/10)", while 10 of 10 or a null progress gives the bare
                // loading text.
                if (progress != null) {
                    Integer b2 = progress.total;
                    Integer a = progress.current;
                    if (!a.equals(b2)) {
                        string = context.getResources().getString(loading);
                        // Locale.US keeps the digits in the counter as ASCII whatever the device
                        // locale is.
                        string = String.format(Locale.US, NameBuilder.plus(string, " (%d/%d)"), new Object[]{a, b2});
                    } else {
                        string = StringFormatter.getString(context, loading);
                    }
                } else {
                    string = StringFormatter.getString(context, loading);
                }
                string2 = string;
            } else {
                // In case 0 this holds the raw status code, and in case 1 the already formatted
                // date and time from pair2.
                Object errorMessage = pair2.second;
                switch (((Number) pair2.first).intValue()) {
                    case -1:
                        string2 = StringFormatter.getString(context, R.string.never);
                        break;
                    case 0:
                        string2 = String.format(Locale.US, StringFormatter.getString(context, R.string.sync_error), new Object[]{errorMessage});
                        // A quota code adds a second line to the error text. Storage codes are
                        // checked before entries codes, and a code in neither list leaves the
                        // single error line.
                        if (storageExceededCodes.contains(errorMessage)) {
                            string2 = StringFormatter.join(string2, "\n", context.getResources().getString(R.string.storage_exceeded));
                        } else {
                            if (entriesExceededCodes.contains(errorMessage)) {
                                string2 = StringFormatter.join(string2, "\n", context.getResources().getString(R.string.entries_exceeded));
                            }
                        }

                        break;
                    case 1:
                        string2 = String.format(Locale.US, StringFormatter.getString(context, R.string.last_sync), new Object[]{errorMessage});
                        break;
                    // pair2.first is built only as -1, 0 or 1, so this empty text is not produced
                    // by the shown construction.
                    default:
                        string2 = "";
                }
            }

            TextComposable.text(string2, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, (((TextStyles) rc.consume(ResourceStrings.localTypography)).subtitleStyle), rc, 0, 0, 131070);

            int ordinal = mpSyncState.ordinal();
            // Only ordinals 4 to 7 get an action button. Other states open and close an empty
            // replace group, so the group structure at this position stays balanced between the
            // two outcomes.
            if (ordinal != 4 && ordinal != 5 && ordinal != 6 && ordinal != 7) {
                rc.startReplaceGroup(21432403);
                rc.end(false);
            } else {
                // Action button for states that need the user to act
                rc.startReplaceGroup(19169744);
                // The outlined button has corners of 4, a border of the standard outline width in
                // the scheme's error colour, and the error colour as one of its colour overrides.
                // Its minimum width comes from ButtonStyleDefaults and its minimum height is 10.
                CornerShape androidxComposeMaterial3TextFieldDefaultsOutlinedContainerShape = BorderWidth.rounded(4.0F);
                PaddingValues2 contentPadding = ButtonStyleDefaults.contentPadding;
                float outlineWidth = BorderStrokes.borderStroke(OutlineTokens.outlineWidth, ColorResolver.colorFor(ComposableHelpers.outlineColorKey, rc)).width;
                LocalKey colorSchemeKey = ColorResolver.localColorScheme;
                Border border = BorderStrokes.borderStroke(outlineWidth, ((ComposableLambdaFactoryOwner) rc.consume(colorSchemeKey)).error);
                Modifier3 modifier3e = Effects.defaultMinSize(Colors.INSTANCE, ButtonStyleDefaults.minWidth, 10.0F);
                long backgroundDefault = ((ComposableLambdaFactoryOwner) rc.consume(colorSchemeKey)).error;
                long errorColor = ItemKey.UNSPECIFIED;
                SiFactory siFactory = ButtonStyleDefaults.buttonColors((ComposableLambdaFactoryOwner) rc.consume(colorSchemeKey)).copy(errorColor, backgroundDefault, errorColor, errorColor);
                // The handler is rebuilt when onActionClick's slot reads 1048576, when the state
                // ordinal changes, when account's slot reads changed, or when onClick's slot reads
                // 8388608. It captures the current state, so the click sees the state the button
                // was drawn for.
                boolean zE = (i & 0x380000) == 1048576 | rc.changed(mpSyncState.ordinal())
                        | (accountBits == 4 || (i & 8) != 0 && rc.changedInstance(account)) | onClickBits == 8388608;
                Object P1 = rc.rememberedValue();
                if (zE || P1 == ComposerConstants.EMPTY) {
                    P1 = new jb(onActionClick, mpSyncState, account, onClick, (byte) 20);
                    rc.updateRememberedValue(P1);
                }

                // The button label lambda gets a fixed key and the current state; P1 is the
                // remembered click handler.
                ComposableHelpers.outlinedButton((Invokable) P1, modifier3e, false, androidxComposeMaterial3TextFieldDefaultsOutlinedContainerShape, siFactory, border, null, ComposableLambdaFactory.composableLambda(1910209591, new cb(mpSyncState, (byte) 28), rc), rc, 805306368, 420);
                rc.end(false);
            }

            // Closes the text column, so the status box that follows becomes a sibling inside the
            // row.
            rc.end(true);

            Source centerVertically = ShapeTokens.centerVertically;
            // The status box is centred vertically in the row and keeps 16 of start padding from
            // the text column.
            Modifier3 iconBoxModifier = PaddingFactory.padding(new SourceAdapter(centerVertically), 16.0F, 0.0F, 0.0F, 0.0F, 14);
            BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(ShapeTokens.topStart, false);
            int i3 = Long.hashCode(rc.compoundKeyHash);
            CompositionContext2 compositionContext2B = rc.currentCompositionLocalMap();
            Modifier3 modifier3d = ComposeHelpers2.materializeModifier(rc, iconBoxModifier);
            rc.startReusableNode();
            if (rc.inserting) {
                rc.createNode(LayoutNodeFactory.factory);
            } else {
                rc.useNode();
            }

            ComposeNodeOps.set(rc, UtilityAdapter.setMeasurePolicy, boxPolicy);
            ComposeNodeUpdater.updateLocals(rc, compositionContext2B, UtilityAdapter.setCompositeKeyHash, i3, rc);
            ComposeNodeOps.applyPendingUpdates(rc);
            ComposeNodeOps.set(rc, UtilityAdapter.setModifier, modifier3d);

            // Icons by state ordinal: 0 shows a small spinner, 1 a green cloud check, 2, 4, 5 and
            // 6 an error-coloured cloud, 3 a dimmed crossed-out cloud, and 7 a dimmed pause icon.
            // Each case sits in its own replace group.
            switch (mpSyncState.ordinal()) {
                case 0:
                    rc.startReplaceGroup(721723665);
                    CircularProgressKt.circularProgressIndicator(Effects.size(Colors.INSTANCE, 16.0F), 0L, 3.0F, 0L, 0, 0.0F, rc, 390, 58);
                    rc.end(false);
                    break;
                case 1: {
                    rc.startReplaceGroup(721971479);
                    IconPainter painter3 = PainterResource.painterResource(R.drawable.ic_cloud_ok, 6, rc);
                    // The success tint is an opaque colour built from fixed RGB components, not
                    // taken from the colour scheme.
                    long successColor = ColorFactory.rgba(95, 186, 125, 255);
                    IconComposables.icon(painter3, null, Effects.size(Colors.INSTANCE, 24.0F), successColor, rc, 3504, 0);
                    rc.end(false);
                    break;
                }
                case 2:
                case 4:
                case 5:
                case 6: {
                    rc.startReplaceGroup(722542685);
                    IconPainter painter4 = PainterResource.painterResource(R.drawable.ic_cloud_error, 6, rc);
                    long errorColor3 = ((ComposableLambdaFactoryOwner) rc.consume(ColorResolver.localColorScheme)).error;
                    IconComposables.icon(painter4, null, Effects.size(Colors.INSTANCE, 24.0F), errorColor3, rc, 432, 0);
                    rc.end(false);
                    break;
                }
                case 3: {
                    rc.startReplaceGroup(722931239);
                    IconPainter painter5 = PainterResource.painterResource(R.drawable.ic_cloud_off, 6, rc);
                    // The crossed-out cloud and the pause icon share the onSurface colour at 65
                    // percent alpha.
                    long errorColor4 = ItemKey.withAlpha(0.65F, ((ComposableLambdaFactoryOwner) rc.consume(ColorResolver.localColorScheme)).onSurface);
                    IconComposables.icon(painter5, null, Effects.size(Colors.INSTANCE, 24.0F), errorColor4, rc, 432, 0);
                    rc.end(false);
                    break;
                }
                case 7: {
                    rc.startReplaceGroup(723341803);
                    IconPainter painter2 = PainterResource.painterResource(R.drawable.ic_pause, 6, rc);
                    long errorColor2 = ItemKey.withAlpha(0.65F, ((ComposableLambdaFactoryOwner) rc.consume(ColorResolver.localColorScheme)).onSurface);
                    IconComposables.icon(painter2, null, Effects.size(Colors.INSTANCE, 24.0F), errorColor2, rc, 432, 0);
                    rc.end(false);
                    break;
                }
                default:
                    rc.startReplaceGroup(577469678);
                    rc.end(false);
                    WhenErrors.noBranchMatched();
                    return;
            }

            // The first end closes the status box and the second closes the row, matching the two
            // nodes still open.
            rc.end(true);
            rc.end(true);
            // Only rows that are not last draw a divider, inset 16 on each side, so the final card
            // ends without a line.
            if (isLast) {
                rc.startReplaceGroup(-1122681073);
                rc.end(false);
            } else {
                rc.startReplaceGroup(-1122797354);
                AlarmUtils.divider(PaddingFactory.paddingSymmetric(Colors.INSTANCE, 16.0F, 0.0F, 2), 0.0F, 0L, rc, 6, 6);
                rc.end(false);
            }
        }

        // The returned scope is non-null only when the group can restart. It then receives an mg9
        // built from every argument and the caller's original flags.
        ScreenContentLambda2 rcU = rc.endRestartGroup();
        if (rcU != null) {
            rcU.updateBlock = new mg9(account, progress, timePattern, syncing, isFirst, isLast, onActionClick, onClick, flags);
        }
    }

    /**
     * Shows the linked-account list: it collects accounts, the selected account id and the local
     * entry count, splits out the selected account, and passes everything to a lazy column. A
     * bottom gradient and a bottom-centred action button are drawn over the end of the list, and
     * the bottom inset depends on the API level.
     */
    public static final void LoginScreenContent(LinkedAccountViewModel viewModel, UnaryFunction onSelect, BinaryFunction onAction, Invokable onClick, Composer composer, int i) {
        ComposerImpl rc = (ComposerImpl) composer;
        rc.startRestartGroup(-1723427982);
        int i2;
        // The slots cover viewModel (bits 1-3), onSelect (4-6), onAction (7-9) and onClick
        // (10-12). Only viewModel may switch to changedInstance, through bit 8.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? rc.changed(viewModel) : rc.changedInstance(viewModel)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }

        if ((i & 0x30) == 0) {
            i2 |= rc.changedInstance(onSelect) ? 32 : 16;
        }

        if ((i & 0x180) == 0) {
            i2 |= rc.changedInstance(onAction) ? 256 : 128;
        }

        if ((i & 0xc00) == 0) {
            i2 |= rc.changedInstance(onClick) ? 2048 : 1024;
        }

        // 0x493 keeps bit 0 and each slot's "unchanged" bit. Equality with 1170 (0x492) means all
        // four are unchanged and bit 0 is clear.
        if (!rc.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            rc.skipToGroupEnd();
        } else {
            Context context = (Context) rc.consume(DelayUtils.localContext);
            // A null value from the collected accounts flow is replaced by the empty list, so the
            // code below never has to handle a null list.
            List value = (List) EqualityUtilsKt.collectAsState(viewModel.getAllLinkedAccountsWithPrioritizedSyncAsFlow(), rc, 0).getValue();
            if (value == null) {
                value = EmptyLists.INSTANCE;
            }

            List thisDeviceAccount = value;
            MutableLiveData2 collectAsStateWithLifecycle = EqualityUtilsKt.collectAsState(viewModel.getSelectedLinkedAccountId(), rc, 8);
            String thisDeviceId = (String) collectAsStateWithLifecycle.getValue();
            MutableLiveData2 collectAsStateWithLifecycle2 = EqualityUtilsKt.collectAsState(viewModel.getJournalCountAsFlow(""), rc, 0);
            Integer localEntryCount = (Integer) collectAsStateWithLifecycle2.getValue();

            // Linear search for the first account whose linked-account id equals the selected id.
            // obj stays null when the list runs out without a match.
            Iterator it = thisDeviceAccount.iterator();
            Object obj;
            do {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
            } while (!EqualityUtilsKt.areEqual(thisDeviceId, ((LinkedAccount) obj).getLinkedAccountId()));

            LinkedAccount thisDeviceAccount2 = (LinkedAccount) obj;

            ArrayList linkedAccounts = new ArrayList();

            // Every account whose id differs from the selected id goes into linkedAccounts, so the
            // selected account never appears twice; two accounts sharing the selected id would
            // both be left out here, while only the first is kept as thisDeviceAccount2.
            for (Object obj2 : thisDeviceAccount) {
                if (!EqualityUtilsKt.areEqual(thisDeviceId, ((LinkedAccount) obj2).getLinkedAccountId())) {
                    linkedAccounts.add(obj2);
                }
            }

            // The time pattern is computed only when the slot is empty and has no keys. A later
            // change to the device time format is not read again while this slot survives.
            Object P = rc.rememberedValue();
            if (P == ComposerConstants.EMPTY) {
                P = DateFormats.timePattern(context);
                rc.updateRememberedValue(P);
            }

            String string = (String) P;
            WorkerParams companion = WorkerParams.getInstance(context);
            companion.getClass();
            // Both derived states read the same collected changes state and are created once. They
            // update through derivation, not by being rebuilt.
            MutableLiveData2 journey_dataSourceChanges = EqualityUtilsKt.collectAsState(companion.changes(), rc, 0);
            Object P2 = rc.rememberedValue();
            if (P2 == ComposerConstants.EMPTY) {
                P2 = ScopedValueHolder.derivedStateOf(new fq1(journey_dataSourceChanges, (byte) 14));
                rc.updateRememberedValue(P2);
            }

            ReadOnlyStateHolder dfDrop = (ReadOnlyStateHolder) P2;
            Object P3 = rc.rememberedValue();
            if (P3 == ComposerConstants.EMPTY) {
                P3 = ScopedValueHolder.derivedStateOf(new fq1(journey_dataSourceChanges, (byte) 15));
                rc.updateRememberedValue(P3);
            }

            ReadOnlyStateHolder dfDrop2 = (ReadOnlyStateHolder) P3;
            // Below API 30 the content has to leave room for the navigation bar itself
            int sdkInt = Build.VERSION.SDK_INT;
            // Example: API 29 gives 72 + 56 = 128 of reserved bottom space, and API 30 or later
            // gives 72.
            float bottomSafeHeight72 = 72.0F + (sdkInt >= 30 ? 0.0F : 56.0F);
            Colors modifierBase = Colors.INSTANCE;
            Modifier3 bottomSafeDp;
            Modifier3 colorsBackgroundDefault;
            // From API 30 both modifiers are the bare base. Below it, only the outer box gets 56
            // of bottom padding, while the list, the gradient and the button keep the bare base.
            if (sdkInt >= 30) {
                bottomSafeDp = modifierBase;
                colorsBackgroundDefault = bottomSafeDp;
            } else {
                bottomSafeDp = PaddingFactory.padding(modifierBase, 0.0F, 0.0F, 0.0F, 56.0F, 7);
                colorsBackgroundDefault = modifierBase;
            }

            ListState pagerState = ListStates.rememberListState(0, rc, 0, 3);

            Object P4 = rc.rememberedValue();
            if (P4 == ComposerConstants.EMPTY) {
                // The two derived states read both the entry count and the selected id, so either
                // value can change their result without this slot being rebuilt.
                P4 = ScopedValueHolder.derivedStateOf(new lm1(collectAsStateWithLifecycle2, collectAsStateWithLifecycle, (byte) 10));
                rc.updateRememberedValue(P4);
            }

            ReadOnlyStateHolder dfDrop3 = (ReadOnlyStateHolder) P4;
            Object P5 = rc.rememberedValue();
            if (P5 == ComposerConstants.EMPTY) {
                P5 = ScopedValueHolder.derivedStateOf(new lm1(collectAsStateWithLifecycle2, collectAsStateWithLifecycle, (byte) 11));
                rc.updateRememberedValue(P5);
            }

            ReadOnlyStateHolder dfDrop4 = (ReadOnlyStateHolder) P5;
            Modifier3 modifier3WidthInState = Effects.fillMaxWidth(bottomSafeDp, 1.0F);
            BoxAlignment alignment = ShapeTokens.topStart;
            BoxPolicy columnMeasurePolicy = BoxLayouts.boxMeasurePolicy(alignment, false);
            int i3 = Long.hashCode(rc.compoundKeyHash);

            CompositionContext2 compositionContext2 = rc.currentCompositionLocalMap();
            Modifier3 modifier3b = ComposeHelpers2.materializeModifier(rc, modifier3WidthInState);
            ColorPalette3.companion.getClass();

            // Opens the outer box that stacks the list, the gradient box and the button. It stays
            // open until the final rc.end(true) of the else branch.
            rc.startReusableNode();
            if (rc.inserting) {
                rc.createNode(LayoutNodeFactory.factory);
            } else {
                rc.useNode();
            }

            ComposeNodeOps.set(rc, UtilityAdapter.setMeasurePolicy, columnMeasurePolicy);
            ComposeNodeUpdater.updateLocals(rc, compositionContext2, UtilityAdapter.setCompositeKeyHash, i3, rc);
            ComposeNodeOps.applyPendingUpdates(rc);
            ComposeNodeOps.set(rc, UtilityAdapter.setModifier, modifier3b);

            // The bottom content padding equals the reserved height, so the last rows can scroll
            // clear of the gradient and the button.
            PaddingValues2 paddingValues = PaddingFactory.paddingValues(0.0F, 0.0F, 0.0F, bottomSafeHeight72, 7);

            Modifier3 pager = Effects.fillMaxWidth(colorsBackgroundDefault, 1.0F);

            BorderStrokeSpec androidxComposeMaterial3ShapeOverlapRoundedCornerShape = new BorderStrokeSpec(0.0F, true, new ct((byte) 18));

            // The lazy-column content is rebuilt when onSelect, onAction or onClick reads changed
            // in its slot (32, 256, 2048), or when the selected account or the filtered list
            // instance differs. The derived states and the time pattern are remembered without
            // keys, so they need no check here.
            boolean z = (i2 & 0x70) == 32 | ((i2 & 0x380) == 256 | rc.changedInstance(thisDeviceAccount2)
                    | (i2 & 0x1c00) == 2048 | rc.changedInstance(linkedAccounts));
            Object P6 = rc.rememberedValue();
            if (z || P6 == ComposerConstants.EMPTY) {
                P6 = new v08(thisDeviceAccount2, linkedAccounts, dfDrop4, dfDrop3, string, onAction, onClick, dfDrop2, dfDrop, onSelect);
                rc.updateRememberedValue(P6);
            }

            LazyLists.lazyColumn(pager, pagerState, paddingValues, androidxComposeMaterial3ShapeOverlapRoundedCornerShape, null, null, false, null, (UnaryFunction) P6, rc, 24582, 488);
            // The gradient fades from a fully transparent surface colour at elevation 8, through
            // 70 percent alpha, to the opaque colour, covering the reserved height at the bottom
            // of the box.
            Modifier3 scrollWithGradient2 = ComposeHelpers2.backgroundBrush(colorsBackgroundDefault, ComposeHelper.verticalGradient(ComposableHelpers.listOf(new ItemKey[]{
                    new ItemKey(ItemKey.withAlpha(0.0F, ColorResolver.surfaceColorAtElevation((ComposableLambdaFactoryOwner) rc.consume(ColorResolver.localColorScheme), 8.0F))),
                    new ItemKey(ItemKey.withAlpha(0.7F, ColorResolver.surfaceColorAtElevation((ComposableLambdaFactoryOwner) rc.consume(ColorResolver.localColorScheme), 8.0F))),
                    new ItemKey(ColorResolver.surfaceColorAtElevation((ComposableLambdaFactoryOwner) rc.consume(ColorResolver.localColorScheme), 8.0F))}), 0.0F, 0.0F, 14));
            Modifier3 modifier3WidthInState2 = Effects.height(Effects.fillMaxWidth(scrollWithGradient2, 1.0F), bottomSafeHeight72);
            BoxScopeHolder scope = BoxScopeHolder.INSTANCE;
            BoxAlignment bottomCenterAlignment = ShapeTokens.bottomCenter;
            Modifier3 modifier3b2 = scope.align(modifier3WidthInState2, bottomCenterAlignment);
            BoxPolicy cMipMap = BoxLayouts.boxMeasurePolicy(alignment, false);
            int i5 = Long.hashCode(rc.compoundKeyHash);

            CompositionContext2 compositionContext2A = rc.currentCompositionLocalMap();

            Modifier3 b = ComposeHelpers2.materializeModifier(rc, modifier3b2);
            // This box has no children: it is opened and closed at once and exists only to paint
            // the gradient modifier.
            rc.startReusableNode();
            if (rc.inserting) {
                rc.createNode(LayoutNodeFactory.factory);
            } else {
                rc.useNode();
            }

            ComposeNodeOps.set(rc, UtilityAdapter.setMeasurePolicy, cMipMap);
            ComposeNodeUpdater.updateLocals(rc, compositionContext2A, UtilityAdapter.setCompositeKeyHash, i5, rc);
            ComposeNodeOps.applyPendingUpdates(rc);
            ComposeNodeOps.set(rc, UtilityAdapter.setModifier, b);
            rc.end(true);
            boolean z3 = true;
            // z3 is false only when no accounts have been collected.
            if (thisDeviceAccount.isEmpty()) {
                z3 = false;
            }

            // The flag is true only when accounts exist and dfDrop currently reads false.
            boolean showAddAccountButton = z3 && !((Boolean) dfDrop.getValue()).booleanValue();

            // The button spans 80 percent of the width and sits at the bottom centre, on top of
            // the gradient. Its click handler is rebuilt only when the context instance changes.
            Modifier3 modifier3WidthInState3 = scope.align(Effects.fillMaxWidth(colorsBackgroundDefault, 0.8F), bottomCenterAlignment);
            boolean z4 = rc.changedInstance(context);
            Object P7 = rc.rememberedValue();
            if (z4 || P7 == ComposerConstants.EMPTY) {
                P7 = new kg9(context, (byte) 0);
                rc.updateRememberedValue(P7);
            }

            ComposableHelpers.actionButton((Invokable) P7, modifier3WidthInState3, showAddAccountButton, null, null, null, null, null, ComposeFunction3.content, rc, 805306368, 504);
            rc.end(true);
        }

        ScreenContentLambda2 rcU = rc.endRestartGroup();
        if (rcU != null) {
            rcU.updateBlock = new ma1((byte) 4, i, viewModel, onSelect, onAction, onClick);
        }
    }

    /**
     * Draws the fixed on-device card with a phone icon and the "local" label. The top padding is
     * always 16, so it is laid out as a first row. A true z rounds every corner, uses 16 of bottom
     * padding and omits the divider. A false z rounds only the top, uses 8 and draws a divider
     * below.
     */
    public static final void LocalAccountRow(boolean z, Invokable onClick, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1640374092);
        // The z slot (32/16) is filled only when the caller left it empty. onClick's slot is
        // always recomputed with changedInstance, whatever the caller passed.
        int dirty = ((i & 0x30) == 0 ? i | (composerImpl.changed(z) ? 32 : 16) : i) | (composerImpl.changedInstance(onClick) ? 256 : 128);
        // 0x93 keeps bit 0 and the "unchanged" bits of both slots; 146 (0x92) means both are
        // unchanged and bit 0 is clear.
        if (!composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composerImpl.skipToGroupEnd();
        } else {
            Context context = (Context) composerImpl.consume(DelayUtils.localContext);
            CornerShape shapeExtraExtraLargeTopRadius = z ? BorderWidth.rounded(20.0f) : BorderWidth.roundedCorners(20.0f, 20.0f, 0.0f, 0.0f);
            float fG = z ? 16.0f : 8.0f;
            Modifier3 modifier3R0 = PaddingFactory.paddingSymmetric(Colors.INSTANCE, 16.0f, 0.0f, 2);
            // The handler is rebuilt when onClick's slot reads 256 or when the context instance
            // changes.
            boolean invalid = (dirty & 0x380) == 256 | composerImpl.changedInstance(context);
            Object P = composerImpl.rememberedValue();
            if (invalid || P == ComposerConstants.EMPTY) {
                P = new bb6(context, onClick, (byte) 24);
                composerImpl.updateRememberedValue(P);
            }
            // false is passed where AccountSyncRow passes its source-derived clickable flag.
            Modifier3 modifier3B = ClickableModifiers.clickable(modifier3R0, false, null, null, (Invokable) P, 15);
            LocalKey colorSchemeKey = ColorResolver.localColorScheme;
            // The clip to the chosen shape is applied last, so it wraps the background, the fill
            // and both paddings.
            Modifier3 modifier3Row = BorderStrokeFactory.clip(PaddingFactory.padding(PaddingFactory.paddingSymmetric(Effects.fill(ComposeHelpers2.background(modifier3B, ColorResolver.surfaceColorAtElevation((ComposableLambdaFactoryOwner) composerImpl.consume(colorSchemeKey), 2.0f), shapeExtraExtraLargeTopRadius), 1.0f), 16.0f, 0.0f, 2), 0.0f, 16.0f, 0.0f, fG, 5), shapeExtraExtraLargeTopRadius);
            RowPolicy androidxComposeFoundationLayoutRow = RowLayouts.rowMeasurePolicy(Alignment2.start, ShapeTokens.top, composerImpl, 0);
            int i2 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext2 compositionContext2 = composerImpl.currentCompositionLocalMap();
            Modifier3 modifier3Q = ComposeHelpers2.materializeModifier(composerImpl, modifier3Row);
            ColorPalette3.companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodeFactory.factory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeOps.set(composerImpl, UtilityAdapter.setMeasurePolicy, androidxComposeFoundationLayoutRow);
            ComposeNodeUpdater.updateLocals(composerImpl, compositionContext2, UtilityAdapter.setCompositeKeyHash, i2, composerImpl);
            ComposeNodeOps.applyPendingUpdates(composerImpl);
            ComposeNodeOps.set(composerImpl, UtilityAdapter.setModifier, modifier3Q);
            IconPainter painterB = PainterResource.painterResource(R.drawable.ic_phone, 6, composerImpl);
            Modifier3 modifier3C0 = PaddingFactory.padding(Effects.size(Colors.INSTANCE, 42.0f), 0.0f, 0.0f, 16.0f, 0.0f, 11);
            Source shapeFilledCirclePainter = ShapeTokens.centerVertically;
            // The phone icon is tinted with the scheme's onSurface colour and centred vertically,
            // like the label beside it.
            IconComposables.icon(painterB, null, ComposeHelper2.alignIn(shapeFilledCirclePainter, modifier3C0), ((ComposableLambdaFactoryOwner) composerImpl.consume(colorSchemeKey)).onSurface, composerImpl, 48, 0);
            String strF0 = ComposeHelpers2.stringResource(composerImpl, R.string.local);
            TextStyles2 androidxComposeMaterial3Typography = ((TextStyles) composerImpl.consume(ResourceStrings.localTypography)).titleStyle;
            TextComposable.text(strF0, new SourceAdapter(shapeFilledCirclePainter), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, androidxComposeMaterial3Typography, composerImpl, 0, 24576, 114684);
            composerImpl.end(true);
            if (!z) {
                composerImpl.startReplaceGroup(-244754635);
                AlarmUtils.divider(PaddingFactory.paddingSymmetric(Colors.INSTANCE, 16.0f, 0.0f, 2), 0.0f, 0L, composerImpl, 6, 6);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-244638354);
                composerImpl.end(false);
            }
        }
        ScreenContentLambda2 rcU = composerImpl.endRestartGroup();
        if (rcU != null) {
            rcU.updateBlock = new ng9(z, onClick, i);
        }
    }

    /**
     * Builds the account summary list: it observes two preference values, collects accounts, the
     * entry count and worker changes, works out whether any account carries a sync status, and
     * passes all of these with the navigator and callbacks into one remembered lazy-column content
     * lambda.
     */
    public static final void AccountsSummary(PreferencesViewModel preferencesViewModel, LinkedAccountViewModel linkedAccountViewModel, FirebaseUserManager firebaseUserManager, ScreenNavigator navController, UnaryFunction function1, Invokable invokable, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(543316906);
        int i4;
        // Six slots in steps of three bits. The first three may switch to changedInstance through
        // bits 8, 64 and 512; the last three always use changedInstance.
        if ((i & 6) == 0) {
            i4 = (((i & 8) == 0 ? composerImpl.changed(preferencesViewModel) : composerImpl.changedInstance(preferencesViewModel)) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        if ((i & 48) == 0) {
            i4 |= ((i & 64) == 0 ? composerImpl.changed(linkedAccountViewModel) : composerImpl.changedInstance(linkedAccountViewModel)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i4 |= ((i & 512) == 0 ? composerImpl.changed(firebaseUserManager) : composerImpl.changedInstance(firebaseUserManager)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i4 |= composerImpl.changedInstance(navController) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i4 |= composerImpl.changedInstance(function1) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i4 |= composerImpl.changedInstance(invokable) ? 131072 : 65536;
        }
        // 74899 (0x12493) keeps bit 0 and each slot's "unchanged" bit. 74898 (0x12492) means all
        // six are unchanged and bit 0 is clear.
        if (!composerImpl.shouldExecute(i4 & 1, (74899 & i4) != 74898)) {
            composerImpl.skipToGroupEnd();
        } else {
            Context context = (Context) composerImpl.consume(DelayUtils.localContext);
            ListState pagerStateA = ListStates.rememberListState(0, composerImpl, 0, 3);
            MutableLiveData2 mutableStateOf = StateFactories.rememberState(composerImpl);

            MutableLiveData2 mutableStateObserveAsState = LiveDataStates.observeAsState(preferencesViewModel.primaryPreference, composerImpl);
            MutableLiveData2 mutableStateObserveAsState2 = LiveDataStates.observeAsState(preferencesViewModel.secondaryPreference, composerImpl);
            List list = (List) EqualityUtilsKt.collectAsState(linkedAccountViewModel.getAllLinkedAccountsWithPrioritizedSyncAsFlow(), composerImpl, 0).getValue();
            if (list == null) {
                list = EmptyLists.INSTANCE;
            }
            // A null count is read as 0, so the content lambda always receives a plain int.
            Integer value2 = (Integer) EqualityUtilsKt.collectAsState(linkedAccountViewModel.getJournalCountAsFlow(""), composerImpl, 0).getValue();
            int iIntValue;
            if (value2 != null) {
                iIntValue = value2;
            } else {
                iIntValue = 0;
            }

            // getClass on a null reference throws NullPointerException, so this line only asserts
            // that the context is present.
            context.getClass();
            WorkerParams companion = WorkerParams.getInstance(context);
            companion.getClass();
            MutableLiveData2 localDateTimeObserveAsState = EqualityUtilsKt.collectAsState(companion.changes(), composerImpl, 0);

            Object P = composerImpl.rememberedValue();
            if (P == ComposerConstants.EMPTY) {
                P = ScopedValueHolder.derivedStateOf(new fq1(localDateTimeObserveAsState, (byte) 13));
                composerImpl.updateRememberedValue(P);
            }

            ReadOnlyStateHolder dfDrop = (ReadOnlyStateHolder) P;

            // True when any account reports a non-blank sync status
            boolean z = false;
            // The loop stops at the first account with a non-blank status, e.g. statuses [null, "
            // ", "B0012"] set z on the third account.
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    String lastSyncStatus = ((LinkedAccount) it.next()).getLastSyncStatus();
                    if (lastSyncStatus != null && !StringChecks.isBlank(lastSyncStatus)) {
                        z = true;
                        break;
                    }
                }
            }

            Modifier3 modifier3WidthInState = Effects.fillMaxWidth(Colors.INSTANCE, 1.0f);

            BorderStrokeSpec androidxComposeMaterial3ShapeOverlapRoundedCornerShape = new BorderStrokeSpec(0.0f, true, new ct((byte) 18));

            // The content lambda is rebuilt when the context, the firebaseUserManager slot (256,
            // or bit 512 with a new instance), either preference state, function1 (16384),
            // invokable (131072), the local state, z, the list, the count or the navigator
            // changes. dfDrop is remembered once, so it is not a key.
            boolean z17 = composerImpl.changedInstance(context)
                    | ((i4 & 0x380) == 256 || (i4 & 0x200) != 0 && composerImpl.changedInstance(firebaseUserManager))
                    | composerImpl.changed(mutableStateObserveAsState) | composerImpl.changed(mutableStateObserveAsState2)
                    | (0xe000 & i4) == 16384 | (i4 & 0x70000) == 131072 | composerImpl.changed(mutableStateOf)
                    | composerImpl.changed(z) | composerImpl.changedInstance(list) | composerImpl.changed(iIntValue)
                    | composerImpl.changedInstance(navController);

            Object P2 = composerImpl.rememberedValue();
            if (z17 || P2 == ComposerConstants.EMPTY) {
                P2 = new jg9(firebaseUserManager, context, function1, invokable, mutableStateObserveAsState, mutableStateObserveAsState2, navController, z, mutableStateOf, list, iIntValue, dfDrop);
                composerImpl.updateRememberedValue(P2);
            }

            // Unlike LoginScreenContent, no content padding is passed, so the list reserves no
            // bottom space.
            LazyLists.lazyColumn(modifier3WidthInState, pagerStateA, null, androidxComposeMaterial3ShapeOverlapRoundedCornerShape, null, null, false, null, (UnaryFunction) P2, composerImpl, 24582, 492);
        }

        ScreenContentLambda2 rcU = composerImpl.endRestartGroup();
        if (rcU != null) {
            rcU.updateBlock = new oa1(preferencesViewModel, linkedAccountViewModel, firebaseUserManager, navController, function1, invokable, i, (byte) 4);
        }
    }

    /**
     * Shows a bottom sheet whose content lambda receives the sheet state, the passed
     * MutableLiveData2, both view models, the user manager and both callbacks. The first callback
     * of the sheet is a remembered object tied to the MutableLiveData2.
     */
    public static final void SyncActionButton(LinkedAccountViewModel linkedAccountViewModel, PreferencesViewModel preferencesViewModel, FirebaseUserManager firebaseUserManager, MutableLiveData2 mutableLiveData2, BinaryFunction binaryFunction, UnaryFunction function1, Composer composer, int i) {
        // These getClass calls throw NullPointerException for a null argument. firebaseUserManager
        // is not checked, so it may arrive null.
        linkedAccountViewModel.getClass();
        preferencesViewModel.getClass();
        mutableLiveData2.getClass();
        binaryFunction.getClass();
        function1.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1201090125);
        int i2;
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composerImpl.changed(linkedAccountViewModel) : composerImpl.changedInstance(linkedAccountViewModel)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composerImpl.changed(preferencesViewModel) : composerImpl.changedInstance(preferencesViewModel)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= ((i & 512) == 0 ? composerImpl.changed(firebaseUserManager) : composerImpl.changedInstance(firebaseUserManager)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            // The MutableLiveData2 slot uses changed, not changedInstance, and its "changed" bit
            // 2048 is the only key for the remembered handler below.
            i2 |= composerImpl.changed(mutableLiveData2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changedInstance(binaryFunction) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerImpl.changedInstance(function1) ? 131072 : 65536;
        }
        if (!composerImpl.shouldExecute(i2 & 1, (74899 & i2) != 74898)) {
            composerImpl.skipToGroupEnd();
        } else {
            // The button state is remembered with default arguments, and the same object is passed
            // to the sheet and to its content lambda.
            ButtonState androidxComposeMaterial3ButtonStateRemember0 = ButtonFactory.rememberButtonState(null, composerImpl, 6, 2);

            LocalKey colorSchemeKey = ColorResolver.localColorScheme;
            // The sheet uses the surface colour at elevation 8 as its background and onSurface as
            // its second colour.
            long backgroundSecondary = ColorResolver.surfaceColorAtElevation((ComposableLambdaFactoryOwner) composerImpl.consume(colorSchemeKey), 8.0f);
            long errorColor = ((ComposableLambdaFactoryOwner) composerImpl.consume(colorSchemeKey)).onSurface;

            boolean z2 = (i2 & 0x1c00) == 2048;
            Object P = composerImpl.rememberedValue();
            if (z2 || P == ComposerConstants.EMPTY) {
                P = new y08(mutableLiveData2, (byte) 7);
                composerImpl.updateRememberedValue(P);
            }

            Invokable function02 = (Invokable) P;

            // The content lambda has a fixed key. It is rebuilt with the current arguments on each
            // pass, while the group key keeps its slot identity stable.
            ButtonFactory.bottomSheet(function02, null, androidxComposeMaterial3ButtonStateRemember0, 0.0f, false, null, backgroundSecondary, errorColor, 8.0f, 0L, null, null, null,
                    ComposableLambdaFactory.composableLambda(-1644243563, new eh2(androidxComposeMaterial3ButtonStateRemember0, mutableLiveData2, preferencesViewModel, linkedAccountViewModel, firebaseUserManager, function1, binaryFunction, (byte) 5), composerImpl),
                    composerImpl, 100663296, 3078, 6714);
        }

        ScreenContentLambda2 rcU = composerImpl.endRestartGroup();
        if (rcU != null) {
            // The restart block gets the caller's original flags i, not the computed i2, together
            // with all six arguments.
            rcU.updateBlock = new oa1(linkedAccountViewModel, preferencesViewModel, firebaseUserManager, mutableLiveData2, binaryFunction, function1, i, (byte) 5);
        }
    }
}
