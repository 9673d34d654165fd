/*
 * Renders one of many UI pieces and callbacks from a single three-argument function object, chosen
 * by the byte `kind` fixed at construction. `invoke` switches on `kind`, casts the three captured
 * values to the types that branch expects, and either builds the piece inline or hands off to one
 * of four private render methods (kinds 15, 18, 19, 20). In most branches p2 is the composer, p3
 * an int of change and force flags, and p1 a branch-specific argument or unused. Kind 1 differs:
 * it draws an outline, taking a canvas scope, a packed size and a direction. Click handlers are
 * cached in the composer's remembered slots, so the order of remember calls must stay fixed
 * between recompositions.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.firebase.auth.FirebaseUser;
import com.bridaren.app.HelpActivity;
import com.bridaren.app.MainActivity;
import com.bridaren.app.PreviewActivity;
import com.bridaren.app.R;
import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import com.bridaren.app.mvvm.service.SyncApiGson;
import com.bridaren.app.mvvm.service.SyncApiService;
import com.bridaren.app.mvvm.viewModel.MediaViewModel;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Composable bodies of several screens; {@code kind} selects which one runs and the three
 * captured values are its inputs.
 */
public final class AppComposableLambda implements ComposeFunction3 {

    /**
     * Selects the branch of `invoke`. Values 0 to 20 have their own bodies, and any other value
     * falls to the default web-link settings row. It is final, so one instance always renders the
     * same piece.
     */
    public final byte kind;
    /**
     * The three captures are untyped. Each branch casts them to its own types, so a constructor
     * call must place values in the slots the matching `kind` branch reads, or the cast fails with
     * ClassCastException.
     */
    public final Object secondCapture;
    public final Object firstCapture;
    public final Object thirdCapture;

    /**
     * Fixes `kind` at 13, the pal-list branch, and stores its inputs in the slots that branch
     * reads: context first, view model second, launcher third.
     */
    public AppComposableLambda(PalViewModel palViewModel, Context context, ActivityLauncher activityLauncher) {
        this.kind = 13;
        this.secondCapture = palViewModel;
        this.firstCapture = context;
        this.thirdCapture = activityLauncher;
    }

    /**
     * Stores the arguments in order as first, second and third capture. Callers must match the
     * slot order the chosen `kind` expects.
     */
    public AppComposableLambda(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.firstCapture = obj;
        this.secondCapture = obj2;
        this.thirdCapture = obj3;
    }

    /**
     * Stores the arguments out of order: obj becomes the second capture, obj2 the third, and the
     * Context the first. Branches that read a Context from `firstCapture` (0, 2, 10, 15, 20) can
     * therefore be built with the Context as the third argument.
     */
    public AppComposableLambda(Object obj, Object obj2, Context context, byte b) {
        this.kind = b;
        this.secondCapture = obj;
        this.thirdCapture = obj2;
        this.firstCapture = context;
    }

    /**
     * Kind 15 draws a file card. A box holds the file's "medium" image filling the card, with a
     * column at the bottom start showing an optional count badge and a localized kind label. The
     * column gets a draw-behind block tied to the scroller holder, and the box and column are
     * closed by the two endGroup(true) calls at the end.
     */
    private final Object renderFileCard(Object p1, Object p2, Object p3) {
        SyncApiGson.CountedFileGson file = (SyncApiGson.CountedFileGson) this.secondCapture;
        ScrollerHolder holder = (ScrollerHolder) this.thirdCapture;
        Context context = (Context) this.firstCapture;
        int flags = (Integer) p3;
        // The body is skipped only when bit 4 is set and bit 0 is clear (flags & 0x11 == 16), and
        // even then `shouldCompose` has the final say with the forced bit. For example, flags 16
        // may skip, while flags 17 or 0 always run.
        boolean shouldRun = (flags & 0x11) != 16;
        int forced = flags & 1;
        UiComposerImpl composer = (UiComposerImpl) p2;
        if (composer.shouldCompose(forced, shouldRun)) {
            LayoutPolicy boxPolicy = BoxLayouts.policyFor(Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKey);
            LocalsMap locals = composer.currentLocals();
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier boxModifier = ComposeHelper.materialize(composer, base);
            UiNode.companion.getClass();
            // Node emission follows a fixed order: start the reusable node, create it when
            // inserting or reuse the existing one otherwise, then set policy, locals, key hash and
            // modifier. Reordering these would break the update of an existing node.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.factory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setPolicy;
            ComposeNodeOps.set(composer, setPolicy, boxPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            ComposeNodeUpdater.updateLocals(composer, locals, setLocals, hashCode, composer);
            ComposeNodeOps.applyKeyHash(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeNodeOps.set(composer, setModifier, boxModifier);
            SyncApiGson.FileResponseGson response = file.getFile();
            HashMap<String, SyncApiGson.FileVariantResponseGson> variants;
            SyncApiGson.FileVariantResponseGson variant;
            String path;
            // Any missing link along file, variants, "medium" entry or path yields an empty path,
            // so `remoteImage` always receives a non-null string.
            if (response == null || (variants = response.getVariants()) == null
                    || (variant = variants.get("medium")) == null || (path = variant.getPath()) == null) {
                path = "";
            }
            UiModifier imageModifier = Effects.fillMaxSize(base, 1.0F);
            // Kinds 15, 0 and others read remembered slots in sequence. A slot still equal to
            // EMPTY means first composition, so the value is created once and stored. Because
            // slots are matched by position, adding or removing a remember call shifts every later
            // one.
            Object layerBlock = composer.rememberedValue();
            EmptySlot empty = ComposerConstants.EMPTY;
            if (layerBlock == empty) {
                layerBlock = new GraphicsLayerBlock((byte) 18);
                composer.updateRememberedValue(layerBlock);
            }
            ImageKit.remoteImage(path, false, null, RegistryFactory.layer(imageModifier, (UnaryFunction) layerBlock), null,
                    composer, 48, 44);
            BoxAlignment bottomStart = Alignments.bottomStart;
            UiModifier labelModifier = PaddingFactory.padding(
                    PaddingFactory.symmetricPadding(BoxAlignScope.INSTANCE.align(base, bottomStart), 16.0F, 0.0F, 2),
                    0.0F, 0.0F, 0.0F, 12.0F, 7);
            // The draw block is rebuilt when a different holder instance arrives, so the drawing
            // never refers to a stale holder.
            boolean holderChanged = composer.changedInstance(holder);
            Object drawBlock = composer.rememberedValue();
            if (holderChanged || drawBlock == empty) {
                drawBlock = new DrawLambda(holder, (byte) 4);
                composer.updateRememberedValue(drawBlock);
            }
            UiModifier columnModifier = DrawModifierKt.drawBehind(labelModifier, (UnaryFunction) drawBlock);
            ColumnPolicy columnPolicy = ColumnLayouts.policyFor(Arrangements.top, Alignments.start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKey);
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = ComposeHelper.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeOps.set(composer, setPolicy, columnPolicy);
            ComposeNodeUpdater.updateLocals(composer, columnLocals, setLocals, columnHash, composer);
            ComposeNodeOps.applyKeyHash(composer);
            ComposeNodeOps.set(composer, setModifier, columnMaterialized);
            // Each branch opens its own group with a distinct key, and the no-badge branch opens
            // an empty one. This keeps slot positions aligned when the count switches between null
            // and non-null across recompositions.
            if (file.getCount() != null) {
                composer.startGroup(-1426628868);
                // `getCount()` is read twice. The badge text is the count's int value, for example
                // 7 becomes "7".
                String count = String.valueOf(file.getCount().intValue());
                long countColor = ColorValues.white;
                TextStyleSpec countStyle = TextStyleSpec.copy(((TextStyles) composer.consume(ColorPalette.paletteKey)).label,
                        0L, 0L, FontWeights.bold, null, null, 0L, null, null, 0, 0L, null, null, 16777211);
                TextComposable.text(count,
                        PaddingFactory.axisPadding(ComposeHelper.background(
                                PaddingFactory.padding(base, 0.0F, 0.0F, 0.0F, 4.0F, 7),
                                ColorValues.withAlpha(0.33F, ColorValues.black), CornerShapes.rounded(8.0F)), 8.0F, 2.0F),
                        countColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, countStyle, composer, 384, 0,
                        131064);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1425699829);
                composer.endGroup(false);
            }
            String name = file.getName();
            // A null name is replaced before the switch because switching on a null String throws
            // NullPointerException. The empty string then falls to the unknown label.
            if (name == null) {
                name = "";
            }
            int labelRes;
            // Only the five exact lowercase names map to their own string resources. Any other
            // value, such as "Photo" or "video", shows the unknown label.
            switch (name) {
                case "screenshot":
                    labelRes = R.string.screenshot;
                    break;
                case "photo":
                    labelRes = R.string.photo;
                    break;
                case "document":
                    labelRes = R.string.document;
                    break;
                case "illustration":
                    labelRes = R.string.illustration;
                    break;
                case "receipt":
                    labelRes = R.string.receipt;
                    break;
                default:
                    labelRes = R.string.unknown;
                    break;
            }
            String label = context.getString(labelRes);
            long labelColor = ColorValues.white;
            TextStyleSpec bodyStyle = ((TextStyles) composer.consume(ColorPalette.paletteKey)).body;
            TextComposable.text(label, null, labelColor, 0L, FontWeights.bold, null, 0L, null, null, 0L, 2, false, 2, 0,
                    bodyStyle, composer, 1573248, 24960, 110522);
            // Two ends close the column first and then the outer box, matching the two
            // startReusableNode calls above.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 18 renders a decorated text field. The value is read from the `text` live data, edits
     * go to the onValueChange passed as p1, the interactions sender is passed through, and a
     * trailing slot lambda built from the click action and `text`. Content padding is 16 on every
     * side.
     */
    private final Object renderTextField(Object p1, Object p2, Object p3) {
        MutableLiveData2 text = (MutableLiveData2) this.firstCapture;
        EventSender interactions = (EventSender) this.secondCapture;
        Invokable onTrailingClick = (Invokable) this.thirdCapture;
        BinaryFunction onValueChange = (BinaryFunction) p1;
        int flags = (Integer) p3;
        UiComposerImpl composer = (UiComposerImpl) p2;
        // When the caller left the parameter bits (mask 6) empty, they are filled from the
        // composer. A different onValueChange instance sets 4 (changed), otherwise 2 (same).
        if ((flags & 6) == 0) {
            flags |= composer.changedInstance(onValueChange) ? 4 : 2;
        }
        // The body is skipped only when flags & 0x13 equals 18, meaning the parameter is unchanged
        // (2) with bit 4 set and bit 0 clear. A changed onValueChange (bit 4 value 4) always
        // forces a run.
        boolean shouldRun = (flags & 0x13) != 18;
        int forced = flags & 1;
        if (composer.shouldCompose(forced, shouldRun)) {
            Alignments fields = Alignments.textFields;
            // Casts the live value to String. A null value reaches the field as null.
            String value = (String) text.getValue();
            ErrorReporter2 transformation = VisualTransforms.none;
            float minHeight = FieldDimens.minHeight;
            FieldColors colors = TimedRequestFactory.colors(Notifier.fieldTokens, composer);
            PaddingValues2 contentPadding = new PaddingValues2(16.0F, 16.0F, 16.0F, 16.0F);
            // `flags << 3 & 0x70` moves this lambda's parameter bits (2 or 4) into bits 4 to 6 (16
            // or 32), which is the slot for the field's second argument, onValueChange. The callee
            // can then skip work when the callback is unchanged.
            fields.decoratedField(value, onValueChange, true, true, transformation, interactions, null, Notifier.labelSlot,
                    null, ComposableLambdaFactory.composable(462811809,
                            new ContentLambda((byte) 3, onTrailingClick, text), composer),
                    colors, null, contentPadding, Notifier.containerSlot, composer, flags << 3 & 0x70 | 0x6036d80,
                    113246214, 47808);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 19 shows an info banner asking the user to verify their account. The formatted message
     * names the signed-in user's email, and a remembered click handler combines the resend and
     * dismiss callbacks.
     */
    private final Object renderVerifyEmail(Object p1, Object p2, Object p3) {
        FirebaseUser firebaseUser = (FirebaseUser) this.firstCapture;
        UnaryFunction onResend = (UnaryFunction) this.secondCapture;
        Invokable onDismiss = (Invokable) this.thirdCapture;
        int flags = (Integer) p3;
        boolean shouldRun = (flags & 0x11) != 16;
        int forced = flags & 1;
        UiComposerImpl composer = (UiComposerImpl) p2;
        if (composer.shouldCompose(forced, shouldRun)) {
            String title = ComposeHelper.stringResource(composer, R.string.verify_account);
            // A null email is replaced by "" before formatting, so the message never contains
            // "null".
            String email = firebaseUser.getEmail();
            String message = ComposeHelper.formatStringResource(R.string.verify_account_inbox,
                    new Object[]{email == null ? "" : email}, composer);
            UiModifier modifier = PaddingFactory.padding(
                    PaddingFactory.symmetricPadding(Effects.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 16.0F, 0.0F, 2),
                    0.0F, 0.0F, 0.0F, 16.0F, 7);
            // Both `changed` calls run because the non-short-circuit `|` operator is used. The
            // handler is rebuilt when either callback differs by equality.
            boolean changed = composer.changed(onResend) | composer.changed(onDismiss);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == ComposerConstants.EMPTY) {
                onClick = new NavigateActionsLambda(onResend, onDismiss, (byte) 9);
                composer.updateRememberedValue(onClick);
            }
            CommonUtils.infoBanner(title, message, R.drawable.ic_email, 0, modifier, false, (Invokable) onClick, composer,
                    27648, 32);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 20 shows the account prompt with a remembered click handler. The handler captures
     * context, launcher and the account state flow.
     */
    private final Object renderAccountPrompt(Object p1, Object p2, Object p3) {
        Context context = (Context) this.firstCapture;
        ActivityLauncher launcher = (ActivityLauncher) this.secondCapture;
        AccountStateFlow state = (AccountStateFlow) this.thirdCapture;
        int flags = (Integer) p3;
        boolean shouldRun = (flags & 0x11) != 16;
        int forced = flags & 1;
        UiComposerImpl composer = (UiComposerImpl) p2;
        if (composer.shouldCompose(forced, shouldRun)) {
            // Only context and launcher are checked for change. A new `state` object alone does
            // not rebuild the handler, which keeps the state instance it captured when first
            // created.
            boolean changed = composer.changedInstance(context) | composer.changedInstance(launcher);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == ComposerConstants.EMPTY) {
                onClick = new PromptActionLambda(context, launcher, state, (byte) 2);
                composer.updateRememberedValue(onClick);
            }
            AccountPrompt.show((Invokable) onClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Dispatches on `kind`. Each branch casts p2 to a composer and p3 to an Integer of flags,
     * except kind 1 (a draw callback) and kinds 7 and 14 (which ignore p3). Locals hoisted here
     * are shared by branches that reuse the same constants.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        NodeFactory nodeFactory = LayoutNodes.factory;
        BaseModifier base = BaseModifier.INSTANCE;
        EmptySlot empty = ComposerConstants.EMPTY;
        boolean defaultFalse = false;
        int changedMask = 4;
        UnitValue unit = UnitValue.INSTANCE;
        Object third = this.thirdCapture;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        // Any `kind` outside 0 to 20 runs the default branch, the new-web-link settings row.
        switch (kind) {
            case 0:
                {
                    // Kind 0 draws a 128-high, full-width map card with 16 of bottom padding. A
                    // map clipped to 20-corner rounding sits under a centered progress indicator.
                    Context context = (Context) first;
                    MapCameraState camera = (MapCameraState) second;
                    ValueBounds contentPadding = (ValueBounds) third;
                    int flags = (Integer) p3;
                    boolean shouldRun = (flags & 0x11) != 16;
                    UiComposerImpl composer = (UiComposerImpl) p2;
                    if (composer.shouldCompose(flags & 1, shouldRun)) {
                        UiModifier boxModifier = PaddingFactory.padding(
                                Effects.height(Effects.fillMaxWidth(base, 1.0F), 128.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7);
                        LayoutPolicy boxPolicy = BoxLayouts.policyFor(Alignments.topStart, false);
                        int hashCode = Long.hashCode(composer.compoundKey);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ComposeHelper.materialize(composer, boxModifier);
                        UiNode.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeOps.set(composer, NodeSetters.setPolicy, boxPolicy);
                        ComposeNodeUpdater.updateLocals(composer, locals, NodeSetters.setLocals, hashCode, composer);
                        ComposeNodeOps.applyKeyHash(composer);
                        ComposeNodeOps.set(composer, NodeSetters.setModifier, materialized);
                        UiModifier mapModifier = ClipUtils.clip(Effects.fillMaxSize(base, 1.0F), CornerShapes.rounded(20.0F));
                        MapUi uiSettings = new MapUi(2);
                        // The map style is chosen on every composition from the current theme,
                        // night style when dark and day style otherwise. A theme change therefore
                        // restyles the map on the next recomposition.
                        MapProps properties = new MapProps(MapStyleOptions.loadRawResourceStyle(context,
                                ImageKit.isDarkTheme(composer) ? R.raw.style_map_night : R.raw.style_map_day), 479);
                        // The map callback captures nothing, so it is created on first composition
                        // and reused for the life of this slot.
                        Object onMapCallback = composer.rememberedValue();
                        if (onMapCallback == empty) {
                            onMapCallback = new MapCallbackLambda((byte) 25);
                            composer.updateRememberedValue(onMapCallback);
                        }
                        WidgetKit.googleMap(mapModifier, false, camera, null, properties, uiSettings, null,
                                (Invokable) onMapCallback, contentPadding, null, null, null, composer, 4096, 384, 978614);
                        BoxAlignment center = Alignments.center;
                        CardKit.progress(BoxAlignScope.INSTANCE.align(base, center), composer, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1 is a draw callback, not a composable. It clips the scroller's current
                    // bounds to the rectangle of the given size, draws the shape's outline for
                    // those bounds, and then translates the canvas to the bounds' top-left.
                    ScrollerHolder holder = (ScrollerHolder) first;
                    OutlineShape shape = (OutlineShape) second;
                    ScreenDensity density = (ScreenDensity) third;
                    CanvasScope scope = (CanvasScope) p1;
                    PackedOffset size = (PackedOffset) p2;
                    Direction direction = (Direction) p3;
                    Bounds bounds = holder.scroller.current().intersect(CommonUtils.rectOf(0L, size.packed));
                    Notifier.drawOutline(scope, shape.createOutline(bounds.size(), direction, density));
                    float left = bounds.left;
                    float top = bounds.top;
                    // Packs left/top into one long, x in the high 32 bits.
                    scope.translate((long) Float.floatToRawIntBits(left) << 32
                            | Float.floatToRawIntBits(top) & 0xffffffffL);
                    return unit;
                }
            case 2:
                {
                    // Kind 2 is the "set as default cloud service" settings row for one linked
                    // account.
                    String defaultAccountId = (String) second;
                    LinkedAccount linkedAccount = (LinkedAccount) third;
                    Context context = (Context) first;
                    int flags = (Integer) p3;
                    boolean shouldRun = (flags & 0x11) != 16;
                    UiComposerImpl composer = (UiComposerImpl) p2;
                    if (composer.shouldCompose(flags & 1, shouldRun)) {
                        String title = ComposeHelper.stringResource(composer, R.string.set_cloud_service_default);
                        // The row is enabled only when `areEqual` reports the default id and the
                        // account's id as different. With no linked account the id compared is
                        // null.
                        boolean enabled = !CommonUtils.areEqual(defaultAccountId,
                                linkedAccount != null ? linkedAccount.getLinkedAccountId() : null);
                        Integer icon = R.drawable.ic_move_up;
                        // The click handler is rebuilt when the context or linked account instance
                        // changes, so it never acts on an old account.
                        boolean changed = composer.changedInstance(context) | composer.changedInstance(linkedAccount);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new BuiltWith(context, linkedAccount, (byte) 21);
                            composer.updateRememberedValue(onClick);
                        }
                        SettingsUiKt.SettingsItem(title, null, icon, false, enabled, false, false, false, null, null, null,
                                (Invokable) onClick, composer, 0, 0, 2026);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Kind 3 is the cloud-services section header. It is enabled when `busy` holds
                    // false and the account flow has a value.
                    AccountStateFlow account = (AccountStateFlow) first;
                    AccountStateFlow busy = (MutableLiveData2) second;
                    ScreenNavigator navigator = (ScreenNavigator) third;
                    int flags = (Integer) p3;
                    boolean shouldRun = (flags & 0x11) != 16;
                    UiComposerImpl composer = (UiComposerImpl) p2;
                    if (composer.shouldCompose(flags & 1, shouldRun)) {
                        String title = ComposeHelper.stringResource(composer, R.string.menu_side_cloud_services);
                        // `busy` must hold a non-null Boolean because it is unboxed. A null
                        // account value disables the header.
                        boolean enabled = !(Boolean) busy.getValue() && account.getValue() != null;
                        Object onClick = composer.rememberedValue();
                        // Created only on first composition. The handler keeps the navigator it
                        // captured first, even if a later call passes another.
                        if (onClick == empty) {
                            onClick = new SeedLambda(navigator, (byte) 1);
                            composer.updateRememberedValue(onClick);
                        }
                        LinkedAccountComponents.sectionHeader(title, enabled, (Invokable) onClick, composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    int changedBit = 4;
                    // Kind 4 fills the help screen's content area with a web view of `url`, padded
                    // by the scaffold's inner padding from p1. Back handling goes through a
                    // handler tied to the help activity.
                    ComposeModifierHolder webState = (ComposeModifierHolder) first;
                    String url = (String) second;
                    HelpActivity helpActivity = (HelpActivity) third;
                    ValueBounds innerPadding = (ValueBounds) p1;
                    int flags = (Integer) p3;
                    int stability = HelpActivity.stability;
                    UiComposerImpl composer = (UiComposerImpl) p2;
                    // The same change-bit rule as the text field: 2 when innerPadding is equal to
                    // the last value, 4 when it differs, used only if the caller set neither bit.
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(innerPadding) ? 2 : changedBit;
                    }
                    boolean shouldRun = (flags & 0x13) != 18;
                    if (composer.shouldCompose(flags & 1, shouldRun)) {
                        UiModifier modifier = PaddingFactory.valuesPadding(Effects.fillMaxSize(base, 1.0F), innerPadding);
                        boolean changed = composer.changedInstance(helpActivity);
                        Object onBack = composer.rememberedValue();
                        if (changed || onBack == empty) {
                            onBack = new HelpActivityLambda(helpActivity, (byte) 0);
                            composer.updateRememberedValue(onBack);
                        }
                        SharedHelpers.webView(webState, modifier, url, null, (Invokable) onBack, composer, 0, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Kind 5 overlays status for a non-empty list. The loading view takes
                    // precedence over the empty view, and an empty list shows nothing.
                    Collection collection = (List) first;
                    AccountStateFlow isLoading = (AccountStateFlow) second;
                    AccountStateFlow isEmptyState = (AccountStateFlow) third;
                    int flags = (Integer) p3;
                    boolean shouldRun = (flags & 0x11) != 16;
                    UiComposerImpl composer = (UiComposerImpl) p2;
                    if (composer.shouldCompose(flags & 1, shouldRun)) {
                        // Every path opens a group with its own key, even the empty ones, so
                        // switching between states does not misalign remembered slots. Both state
                        // flows must hold non-null Booleans when the list is non-empty, since they
                        // are unboxed.
                        if (!collection.isEmpty()) {
                            composer.startGroup(1888847);
                            if ((Boolean) isLoading.getValue()) {
                                composer.startGroup(1927349);
                                PreconditionUtil.loadingView(composer, 0);
                                composer.endGroup(false);
                            } else if ((Boolean) isEmptyState.getValue()) {
                                composer.startGroup(2023790);
                                PreconditionUtil.emptyView(composer, 0);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(2090099);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(2107955);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Kind 6 shows a "sync paused" banner whose action calls `onResume`, but only
                    // for a non-empty list whose linked account has pauseSync equal to TRUE.
                    Collection collection = (List) first;
                    LinkedAccount linkedAccount = (LinkedAccount) second;
                    BinaryFunction onResume = (BinaryFunction) third;
                    int flags = (Integer) p3;
                    boolean shouldRun = (flags & 0x11) != 16;
                    UiComposerImpl composer = (UiComposerImpl) p2;
                    if (composer.shouldCompose(flags & 1, shouldRun)) {
                        // A null linked account counts as not paused. A null pauseSync is treated
                        // the same way when `areEqual` is used against Boolean.TRUE.
                        if (!collection.isEmpty() && (linkedAccount != null
                                ? CommonUtils.areEqual(linkedAccount.getPauseSync(), Boolean.TRUE) : false)) {
                            composer.startGroup(-1281353211);
                            String title = ComposeHelper.stringResource(composer, R.string.sync_paused);
                            String message = ComposeHelper.stringResource(composer, R.string.sync_paused_resume);
                            UiModifier modifier = PaddingFactory.padding(Effects.fillMaxWidth(base, 1.0F), 0.0F, 0.0F, 0.0F,
                                    16.0F, 7);
                            boolean changed = composer.changed(onResume);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == empty) {
                                onClick = new ValueLambda(onResume, (byte) 11);
                                composer.updateRememberedValue(onClick);
                            }
                            CommonUtils.infoBanner(title, message, R.drawable.ic_pause_circle_filled, 0, modifier, false,
                                    (Invokable) onClick, composer, 27648, 32);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1280794870);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Kind 7 has no skip check, so it recomposes fully on every call. It shows an
                    // action button whose enabled state follows `visible`, and whose handler
                    // captures the main activity and linked account.
                    AccountStateFlow visible = (MutableLiveData2) first;
                    MainActivity mainActivity = (MainActivity) second;
                    LinkedAccount linkedAccount = (LinkedAccount) third;
                    int stability = MainActivity.stability;
                    // `visible` must hold a non-null Boolean here because it is unboxed.
                    boolean isVisible = (Boolean) visible.getValue();
                    ComposableBlock icon = ErrorReporter.iconSlot;
                    ComposableBlock label = ErrorReporter.labelSlot;
                    UiComposerImpl composer = (UiComposerImpl) p2;
                    boolean changed = composer.changedInstance(mainActivity) | composer.changedInstance(linkedAccount);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new AfterSellForm(mainActivity, linkedAccount, (byte) 1);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonKit.actionButton(icon, label, (Invokable) onClick, null, isVisible, null, 0L, 0L, null, composer,
                            54, 1000);
                    return unit;
                }
            case 8:
                {
                    // Kind 8 is the categories header row: an upper-case, accent-colored title
                    // with letter spacing 2, followed by an optional "view all" button that calls
                    // `onShowAll`.
                    List list = (List) first;
                    MediaViewModel mediaViewModel = (MediaViewModel) second;
                    ComposeFunction3 onShowAll = (ComposeFunction3) third;
                    int flags = (Integer) p3;
                    boolean shouldRun = (flags & 0x11) != 16;
                    UiComposerImpl composer = (UiComposerImpl) p2;
                    if (composer.shouldCompose(flags & 1, shouldRun)) {
                        RowAlignment centerVertically = Alignments.centerVertically;
                        RowPolicy rowPolicy = RowLayouts.policyFor(Arrangements.start, centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKey);
                        LocalsMap locals = composer.currentLocals();
                        BaseModifier rowBase = BaseModifier.INSTANCE;
                        UiModifier materialized = ComposeHelper.materialize(composer, rowBase);
                        UiNode.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeOps.set(composer, NodeSetters.setPolicy, rowPolicy);
                        ComposeNodeUpdater.updateLocals(composer, locals, NodeSetters.setLocals, hashCode, composer);
                        ComposeNodeOps.applyKeyHash(composer);
                        ComposeNodeOps.set(composer, NodeSetters.setModifier, materialized);
                        // Upper-casing with Locale.ROOT gives the same result on every device
                        // locale. A locale-sensitive conversion could change letters in some
                        // languages.
                        String header = ComposeHelper.stringResource(composer, R.string.categories).toUpperCase(Locale.ROOT);
                        TextStyleSpec headerStyle = TextStyleSpec.copy(
                                ((TextStyles) composer.consume(ColorPalette.paletteKey)).label,
                                ((AndroidContext) composer.consume(ColorResolver.colorsKey)).accent, 0L, null, null, null,
                                0L, null, null, 0, 0L, null, null, 16777214);
                        long letterSpacing = ComposeNodeOps.toSp(2);
                        TextComposable.text(header, PaddingFactory.padding(rowBase, 0.0F, 0.0F, 0.0F, 8.0F, 7), 0L, 0L, null,
                                null, letterSpacing, null, null, 0L, 0, false, 0, 0, headerStyle, composer, 100663344, 0,
                                130812);
                        // The button appears only once the loaded list is at least as long as the
                        // view model's category count. For example, 6 loaded of 6 shows it, while
                        // 5 of 6 does not.
                        if (list.size() >= mediaViewModel.getCategoriesCount()) {
                            composer.startGroup(128838939);
                            WidgetKit.spacer(composer, new ProgressSpec(1.0F, true));
                            boolean changed = composer.changed(onShowAll);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == empty) {
                                onClick = new WrappedLambda(onShowAll, (byte) 4);
                                composer.updateRememberedValue(onClick);
                            }
                            ComposableHelpers.textButton((Invokable) onClick, null, false, null, null, null,
                                    WidgetKit.viewAllLabel, composer, 805306368, 510);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(129645218);
                            composer.endGroup(false);
                        }
                        // Closes the row node opened above. The button's conditional groups are
                        // already closed.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Kind 9 shows a carousel 128 high with 28 of bottom padding and zero content
                    // padding, with items rendered by a content lambda over `list` and `onItem`.
                    DividerStyles carouselState = (DividerStyles) first;
                    List list = (List) second;
                    ComposeFunction3 onItem = (ComposeFunction3) third;
                    int flags = (Integer) p3;
                    boolean shouldRun = (flags & 0x11) != 16;
                    UiComposerImpl composer = (UiComposerImpl) p2;
                    if (composer.shouldCompose(flags & 1, shouldRun)) {
                        UiModifier modifier = Effects.height(
                                PaddingFactory.padding(Effects.fillMaxWidth(base, 1.0F), 0.0F, 0.0F, 0.0F, 28.0F, 7), 128.0F);
                        PaddingValues2 contentPadding = new PaddingValues2(0.0F, 0.0F, 0.0F, 0.0F);
                        ComposableBlock content = ComposableLambdaFactory.composable(721040778,
                                new DataLambda(list, onItem, (byte) 1), composer);
                        IndeterminateToolTip2 defaultToken = DividerStyles.defaultToken;
                        SurfaceDefaults.carousel(carouselState, 196.0F, modifier, 8.0F, null, false, 0.0F, 0.0F,
                                contentPadding, content, composer, 905973176);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Kind 10 builds the membership block. A centered column holds the icon, a
                    // "MEMBERSHIP" overline in the accent color, the pay-as-you-go headline, and a
                    // row of two link buttons and a restore button separated by middle dots.
                    Context context = (Context) first;
                    MutableLiveData2 busy = (MutableLiveData2) second;
                    BinaryFunction onRestore = (BinaryFunction) third;
                    int flags = (Integer) p3;
                    boolean shouldRun = (flags & 0x11) != 16;
                    int forced = flags & 1;
                    UiComposerImpl composer = (UiComposerImpl) p2;
                    // Two nodes are emitted, the column and the inner row, so two endGroup(true)
                    // calls close them in reverse order at the end.
                    if (composer.shouldCompose(forced, shouldRun)) {
                        UiModifier columnModifier = Effects.fillMaxWidth(base, 1.0F);
                        ColumnPolicy columnPolicy = ColumnLayouts.policyFor(
                                new SpacedArrangement(0.0F, true, new AlignLambda((byte) 18)), Alignments.centerHorizontally,
                                composer, 54);
                        int hashCode = Long.hashCode(composer.compoundKey);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ComposeHelper.materialize(composer, columnModifier);
                        UiNode.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.setPolicy;
                        ComposeNodeOps.set(composer, setPolicy, columnPolicy);
                        NodeSetter setLocals = NodeSetters.setLocals;
                        ComposeNodeUpdater.updateLocals(composer, locals, setLocals, hashCode, composer);
                        ComposeNodeOps.applyKeyHash(composer);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        ComposeNodeOps.set(composer, setModifier, materialized);
                        Notifier.image(ColorTokens.painter(R.drawable.journey_3d_icon, 0, composer), null,
                                Effects.size(base, 64.0F), null, null, 0.0F, null, composer, 440, 120);
                        CompositionKey paletteKey = ColorPalette.paletteKey;
                        TextStyleSpec overlineStyle = TextStyleSpec.copy(((TextStyles) composer.consume(paletteKey)).overline,
                                0L, 0L, FontWeights.bold, null, null, 0L, null, null, 0, 0L, null, null, 16777211);
                        long letterSpacing = ComposeNodeOps.toSp(4);
                        long accent = ((AndroidContext) composer.consume(ColorResolver.colorsKey)).accent;
                        TextComposable.text("MEMBERSHIP", PaddingFactory.symmetricPadding(base, 0.0F, 16.0F, 1), accent, 0L,
                                null, null, letterSpacing, null, new TextDecorationSpec(3), 0L, 0, false, 0, 0,
                                overlineStyle, composer, 100663350, 0, 129784);
                        String payAsYouGo = ComposeHelper.stringResource(composer, R.string.pay_as_you_go);
                        TextStyleSpec headlineStyle = ((TextStyles) composer.consume(paletteKey)).headline;
                        TextComposable.text(payAsYouGo, null, 0L, 0L, null, null, 0L, null, new TextDecorationSpec(3), 0L, 0,
                                false, 0, 0, headlineStyle, composer, 0, 0, 130046);
                        RowPolicy rowPolicy = RowLayouts.policyFor(
                                new SpacedArrangement(0.0F, true, new AlignLambda((byte) 18)), Alignments.centerVertically,
                                composer, 54);
                        int rowHash = Long.hashCode(composer.compoundKey);
                        LocalsMap rowLocals = composer.currentLocals();
                        UiModifier rowModifier = ComposeHelper.materialize(composer, base);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeOps.set(composer, setPolicy, rowPolicy);
                        ComposeNodeUpdater.updateLocals(composer, rowLocals, setLocals, rowHash, composer);
                        ComposeNodeOps.applyKeyHash(composer);
                        ComposeNodeOps.set(composer, setModifier, rowModifier);
                        // Each link handler has its own remembered slot and is rebuilt when the
                        // context instance changes. The two differ only in the byte passed to
                        // ProgressIndicatorHelpers.
                        boolean contextChanged = composer.changedInstance(context);
                        Object onFirstLink = composer.rememberedValue();
                        if (contextChanged || onFirstLink == empty) {
                            onFirstLink = new ProgressIndicatorHelpers(context, (byte) 11);
                            composer.updateRememberedValue(onFirstLink);
                        }
                        ComposableHelpers.textButton((Invokable) onFirstLink, new ProgressSpec(1.0F, false), false, null,
                                null, null, AppLambda3.firstLinkLabel, composer, 805306368, 508);
                        TextComposable.text("\u00b7", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 262142);
                        boolean contextChangedAgain = composer.changedInstance(context);
                        Object onSecondLink = composer.rememberedValue();
                        if (contextChangedAgain || onSecondLink == empty) {
                            onSecondLink = new ProgressIndicatorHelpers(context, (byte) 12);
                            composer.updateRememberedValue(onSecondLink);
                        }
                        ComposableHelpers.textButton((Invokable) onSecondLink, new ProgressSpec(1.0F, false), false, null,
                                null, null, AppLambda3.secondLinkLabel, composer, 805306368, 508);
                        TextComposable.text("\u00b7", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 262142);
                        // Restore is disabled while `busy` holds true. The value must be a
                        // non-null Boolean because it is unboxed.
                        boolean enabled = !(Boolean) busy.getValue();
                        ProgressSpec weight = new ProgressSpec(1.0F, false);
                        boolean changed = composer.changed(onRestore);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new ValueLambda(onRestore, (byte) 16);
                            composer.updateRememberedValue(onClick);
                        }
                        ComposableHelpers.textButton((Invokable) onClick, weight, enabled, null, null, null,
                                ComposableLambdaFactory.composable(1304197343, new ScreenLambda(busy, (byte) 10), composer),
                                composer, 805306368, 504);
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // Kind 11 is the premium product row. It derives the price text, an optional
                    // struck full price and a percent-off label from the offer's product details,
                    // the discount percent and the purchased flag.
                    MutableLiveData2 offer = (MutableLiveData2) first;
                    BinaryFunction onPurchase = (BinaryFunction) second;
                    AccountStateFlow purchased = (AccountStateFlow) third;
                    int flags = (Integer) p3;
                    boolean shouldRun = (flags & 0x11) != 16;
                    int forced = flags & 1;
                    UiComposerImpl composer = (UiComposerImpl) p2;
                    if (composer.shouldCompose(forced, shouldRun)) {
                        NavWrapper wrapper = (NavWrapper) offer.getValue();
                        ProductInfo product;
                        if (wrapper != null) {
                            product = wrapper.details;
                        } else {
                            product = null;
                        }
                        long percent = DiscountConfig.percent;
                        // `compared` is the three-way comparison of 1 against `percent`. `compared
                        // <= 0` means percent is at least 1, so with `percent < 101` the discount
                        // path needs a percent from 1 to 100.
                        int compared = 1L < percent ? -1 : 1L == percent ? 0 : 1;
                        Long fullPrice;
                        String fullPriceText;
                        // A discount between 1 and 100 percent shows the undiscounted price.
                        if (compared <= 0 && percent < 101L && product != null) {
                            long price = product.priceMicros;
                            if (!CommonUtils.areEqual((Boolean) purchased.getValue(), Boolean.TRUE)) {
                                long original;
                                if (compared <= 0 && percent < 101L) {
                                    // The full price is recovered by dividing the discounted price
                                    // by the paid fraction. For example, 8,000,000 micros at 20
                                    // percent gives 8,000,000 / 0.8 = 10,000,000 micros.
                                    original = (long) (price / (1.0 - percent / 100.0));
                                } else {
                                    original = price;
                                }
                                fullPrice = original;
                                fullPriceText = SharedUtils.formatAmount(compared <= 0 && percent < 101L
                                        ? (long) (price / (1.0 - percent / 100.0)) : price, product.currencyCode);
                            } else {
                                fullPrice = null;
                                fullPriceText = null;
                            }
                        } else {
                            fullPrice = null;
                            fullPriceText = null;
                        }
                        String description = ComposeHelper.stringResource(composer, R.string.premium_desc2);
                        Boolean isPurchased = (Boolean) purchased.getValue();
                        Boolean yes = Boolean.TRUE;
                        // The button label, enabled state, price text and discount all compare
                        // `purchased` with TRUE. A null purchased value is therefore handled like
                        // not purchased wherever `areEqual` is used.
                        int buttonRes = CommonUtils.areEqual(isPurchased, yes) ? R.string.purchased : R.string.purchase;
                        boolean enabled = product != null && !CommonUtils.areEqual((Boolean) purchased.getValue(), yes);
                        // The price text is "-" with no product, "" once purchased, and otherwise
                        // the formatted product price.
                        String priceText = product == null ? "-"
                                : CommonUtils.areEqual((Boolean) purchased.getValue(), yes) ? ""
                                        : SharedUtils.formatPrice(product);
                        String discountText;
                        if (CommonUtils.areEqual((Boolean) purchased.getValue(), yes)) {
                            composer.startGroup(-546180597);
                            composer.endGroup(false);
                            discountText = null;
                        } else if (product != null && fullPrice != null) {
                            composer.startGroup(-546056225);
                            Object[] formatArgs = new Object[1];
                            long price = product.priceMicros;
                            long full = fullPrice;
                            // The percent shown is recomputed from the two prices. With full
                            // 10,000,000 and price 8,000,000 it is (2,000,000 / 10,000,000) * 100
                            // = 20, which is then rounded.
                            formatArgs[0] = CoroutineUtils.round((double) (full - price) / full * 100.0);
                            discountText = ComposeHelper.formatStringResource(R.string.n_off, formatArgs, composer);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-545886965);
                            composer.endGroup(false);
                            discountText = null;
                        }
                        // The purchase handler is rebuilt when the callback or the offer live data
                        // changes, so it always reads the current offer holder.
                        boolean changed = composer.changed(onPurchase) | composer.changed(offer);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new PremiumLambda((byte) 3, onPurchase, offer);
                            composer.updateRememberedValue(onClick);
                        }
                        CardKit.productRow(R.string.premium, null, description, priceText, fullPriceText, buttonRes, false,
                                null, discountText, enabled, (Invokable) onClick, composer, 1572864, 130);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    // Kind 12 is the inventory toggle row. It is checked only when the catalog
                    // category is exactly "my-inventory", and its toggle handler captures the view
                    // model and navigator.
                    PalViewModel palViewModel = (PalViewModel) first;
                    ScreenNavigator navigator = (ScreenNavigator) second;
                    Resources resources = (Resources) third;
                    int flags = (Integer) p3;
                    boolean shouldRun = (flags & 0x11) != 16;
                    int forced = flags & 1;
                    UiComposerImpl composer = (UiComposerImpl) p2;
                    if (composer.shouldCompose(forced, shouldRun)) {
                        boolean inInventory = CommonUtils.areEqual(palViewModel.getCatalogCategory(), "my-inventory");
                        // Only the view model is checked for change. A new navigator alone keeps
                        // the handler that was first created.
                        boolean changed = composer.changedInstance(palViewModel);
                        Object onToggle = composer.rememberedValue();
                        if (changed || onToggle == empty) {
                            onToggle = new ShareLocationProvider(palViewModel, navigator, (byte) 0);
                            composer.updateRememberedValue(onToggle);
                        }
                        ListDefaults.toggleRow(inInventory, (Invokable) onToggle,
                                ComposableLambdaFactory.composable(-1648711721,
                                        new ResourcesContentLambda(resources, (byte) 6), composer),
                                null, false, null, null, null, null, null, composer, 384, 4088);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    // Kind 13 renders the pal list with the modifier from p1 and a call-actions
                    // handler. The captured slots match the first constructor's layout.
                    PalViewModel palViewModel = (PalViewModel) second;
                    Context context = (Context) first;
                    ActivityLauncher activityLauncher = (ActivityLauncher) third;
                    UiModifier modifier = (UiModifier) p1;
                    int flags = (Integer) p3;
                    UiComposerImpl composer = (UiComposerImpl) p2;
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(modifier) ? 2 : changedMask;
                    }
                    // This is the same skip rule as the text field, using the modifier's change
                    // bits. `defaultFalse` is only the false outcome.
                    boolean shouldRun = (flags & 0x13) != 18 ? true : defaultFalse;
                    int forced = flags & 1;
                    if (composer.shouldCompose(forced, shouldRun)) {
                        // The handler is rebuilt if any of the three captured instances changes.
                        boolean changed = composer.changedInstance(context) | composer.changedInstance(palViewModel)
                                | composer.changedInstance(activityLauncher);
                        Object onCall = composer.rememberedValue();
                        if (changed || onCall == empty) {
                            onCall = new CallActionsLambda(context, palViewModel, activityLauncher);
                            composer.updateRememberedValue(onCall);
                        }
                        // The modifier's change bits are shifted into the second-argument slot
                        // (bits 4 to 6) of `palList`, which matches the modifier's position there.
                        ComposableLambdaFactory.palList(palViewModel, modifier, (Invokable) onCall, composer,
                                flags << 3 & 0x70);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    // Kind 14 builds the preview screen's top bar, with a 65 percent-alpha black
                    // background, a navigation icon lambda tied to the preview activity, and an
                    // actions lambda tied to the linked account and launcher. It runs on every
                    // call with no skip check.
                    PreviewActivity previewActivity = (PreviewActivity) first;
                    LinkedAccount linkedAccount = (LinkedAccount) second;
                    ActivityLauncher activityLauncher = (ActivityLauncher) third;
                    UiComposer composer = (UiComposer) p2;
                    int stability = PreviewActivity.stability;
                    Button3 colors = SharedUtils.barColors(ColorValues.withAlpha(0.65F, ColorValues.black), 0L, 0L, 0L,
                            composer, 62);
                    ComposableBlock title = ComposeHelper.titleSlot;
                    ComposableBlock navigationIcon = ComposableLambdaFactory.composable(-332548627,
                            new FragmentResultHandler(previewActivity, (byte) 2), composer);
                    ComposableBlock actions = ComposableLambdaFactory.composable(378454870,
                            new ComposeLambdaDispatcher(linkedAccount, activityLauncher, (byte) 24), composer);
                    ValueCalculator.topBar(title, BaseModifier.INSTANCE, navigationIcon, actions, 0.0F, null, colors, null,
                            composer, 3510, 176);
                    return unit;
                }
            case 15:
                return renderFileCard(p1, p2, p3);
            case 16:
                {
                    // Kind 16 shows a "select a theme" caption and starts an effect that works
                    // with the theme live data, the collector holder and the sync API service.
                    CollectorHolder collectorHolder = (CollectorHolder) first;
                    SyncApiService syncApiService = (SyncApiService) second;
                    MutableLiveData2 themes = (MutableLiveData2) third;
                    int flags = (Integer) p3;
                    boolean shouldRun = (flags & 0x11) != 16;
                    int forced = flags & 1;
                    UiComposerImpl composer = (UiComposerImpl) p2;
                    if (composer.shouldCompose(forced, shouldRun)) {
                        SettingsUiKt.CaptionText(ComposeHelper.stringResource(composer, R.string.select_a_theme), composer, 0);
                        // The effect is keyed on the constant unit value, so the key never differs
                        // between recompositions.
                        ComposeHelper.launchedEffect(composer,
                                new ToolbarTextChangeListener(null, themes, collectorHolder, syncApiService), unit);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    // Kind 17 is the PIN timeout settings row. It shows the current timeout label
                    // and opens a dialog by setting `dialogVisible`.
                    AccountStateFlow timeoutLabel = (AccountStateFlow) first;
                    AccountStateFlow pin = (AccountStateFlow) second;
                    MutableLiveData2 dialogVisible = (MutableLiveData2) third;
                    int flags = (Integer) p3;
                    boolean shouldRun = (flags & 0x11) != 16;
                    int forced = flags & 1;
                    UiComposerImpl composer = (UiComposerImpl) p2;
                    if (composer.shouldCompose(forced, shouldRun)) {
                        String title = ComposeHelper.stringResource(composer, R.string.title_pin_timeout);
                        String value = (String) timeoutLabel.getValue();
                        String pinValue = (String) pin.getValue();
                        // Enabled only when a PIN is set. A null or blank PIN disables the row.
                        boolean enabled = !(pinValue == null || StringChecks.isBlank(pinValue) ? true : defaultFalse);
                        Integer icon = R.drawable.ic_lock_clock_24;
                        Object onClick = composer.rememberedValue();
                        // Built only on first composition. Later calls with another
                        // `dialogVisible` still use the first instance captured.
                        if (onClick == empty) {
                            onClick = new ShowDialogLambda(dialogVisible, (byte) 21);
                            composer.updateRememberedValue(onClick);
                        }
                        SettingsUiKt.SettingsItem(title, value, icon, false, enabled, false, false, false, null, null, null,
                                (Invokable) onClick, composer, 0, 48, 2024);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                return renderTextField(p1, p2, p3);
            case 19:
                return renderVerifyEmail(p1, p2, p3);
            case 20:
                return renderAccountPrompt(p1, p2, p3);
            default:
                {
                    // The default branch is the new-web-link settings row, followed by a
                    // horizontal divider. The row is enabled when `busy` is not true and the
                    // account live data holds a value.
                    MutableLiveData2 busy = (MutableLiveData2) first;
                    AccountStateFlow account = (MutableLiveData2) second;
                    ScreenNavigator navigator = (ScreenNavigator) third;
                    int flags = (Integer) p3;
                    boolean shouldRun = (flags & 0x11) != 16;
                    int forced = flags & 1;
                    UiComposerImpl composer = (UiComposerImpl) p2;
                    if (composer.shouldCompose(forced, shouldRun)) {
                        String title = ComposeHelper.stringResource(composer, R.string.new_weblink);
                        Integer icon = R.drawable.ms_rounded_add_link_24;
                        // `isTrue` is used for `busy`, while the account value is checked only for
                        // null through its cast.
                        boolean enabled = !LiveDataUtils.isTrue(busy)
                                && (SyncApiGson.AccountResponseGson) account.getValue() != null;
                        Object onClick = composer.rememberedValue();
                        // Created once per slot, so the handler keeps the first navigator it
                        // captured.
                        if (onClick == empty) {
                            onClick = new SeedLambda(navigator, (byte) 7);
                            composer.updateRememberedValue(onClick);
                        }
                        SettingsUiKt.SettingsItem(title, null, icon, false, enabled, false, false, false, null, null, null,
                                (Invokable) onClick, composer, 0, 48, 2026);
                        Dividers.horizontal(null, 0.0F, 0L, composer, 0, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
