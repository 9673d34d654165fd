/*
 * Draws one onboarding page, chosen by the page index in the second argument, inside a padded
 * scrollable column. Below the page comes a column of buttons and, on page 3 only, a row of two
 * more text buttons. The constructor captures the activity, user, pager state, loading flag,
 * navigation callback, context, launcher and two observable flags; invokeWith reads them while
 * emitting nested layout nodes through the composer. Every page test opens a keyed group on both
 * branches, so the sequence of groups stays the same whatever page is shown. Click handlers are
 * kept in composer slots and rebuilt only when a value they capture has changed.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.auth.FirebaseUser;
import com.bridaren.app.OnboardActivity;
import com.bridaren.app.R;
import com.bridaren.app.mvvm.service.SyncApiService;

import java.util.Arrays;
import java.util.List;

public final class OnboardingScreenLambda implements ParamFunction4 {
    public final Context context;
    public final ActivityLauncher launcher;
    public final ScreenScope callback;
    public final OnboardActivity activity;
    public final FirebaseUser user;
    /**
     * Observable flag read on each call for the primary button and also captured by that button's
     * NextAction.
     */
    public final MutableLiveData2 isSyncing;
    public final OnboardButtonFactory viewModel;
    public final PageState pagerState;
    /**
     * Observable flag that, like a signed-in user, removes the skip button on page 3.
     */
    public final MutableLiveData2 isLocked;
    /**
     * When true, the primary and secondary buttons are replaced by a progress indicator and the
     * page-3 row buttons get enabled false; page 11 shows neither buttons nor indicator.
     */
    public final boolean showLoading;

    /**
     * Only stores the ten values; the user may be null, which is handled where the email, the
     * primary label and the secondary label are worked out.
     */
    public OnboardingScreenLambda(OnboardButtonFactory viewModel, OnboardActivity activity, PageState pagerState,
                                  FirebaseUser firebaseUser, boolean showLoading, ScreenScope callback, Context context,
                                  ActivityLauncher launcher, MutableLiveData2 isSyncing, MutableLiveData2 isLocked) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.pagerState = pagerState;
        this.user = firebaseUser;
        this.showLoading = showLoading;
        this.callback = callback;
        this.context = context;
        this.launcher = launcher;
        this.isSyncing = isSyncing;
        this.isLocked = isLocked;
    }

    @Override
    public final Object invokeWith(Object p1, Object p2, Object p3, Object p4) {
        // p2 is the page index and p4 carries bit flags about the arguments, used below to decide
        // whether the page index counts as changed.
        ScopeReceiver scopeReceiver = (ScopeReceiver) p1;
        int intValue2 = (Integer) p2;
        UiComposer composer2 = (UiComposer) p3;
        int intValue = (Integer) p4;
        List list = OnboardActivity.pages;
        scopeReceiver.getClass();
        // The tag, the transition kept in a slot and the two 350 tweens give buttonModifier shared
        // bounds; it goes to both the page-11 sync screen and the primary button, so both use the
        // same tagged element.
        ButtonTag buttonTag = OnboardButtonFactory.rememberTag("onboarding-primary-button", composer2);
        UiComposerImpl composer = (UiComposerImpl) composer2;
        Object nextSlot = composer.nextSlot();
        EmptyMarker empty = ComposerConstants.EMPTY;
        // The transition is created only when the slot is empty and is never replaced afterwards,
        // because nothing it depends on is compared.
        if (nextSlot == empty) {
            nextSlot = new ButtonTransition((byte) 0);
            composer.updateSlot(nextSlot);
        }
        ButtonTransition transition = (ButtonTransition) nextSlot;
        EnterAnim enterAnim = Animations.enter(AlarmUtils.tween(350, 0, null, 6), 2);
        PlaceableResult exitAnim = Animations.exit(AlarmUtils.tween(350, 0, null, 6), 2);
        Modifier3 buttonModifier = OnboardButtonFactory.sharedBounds(this.viewModel, buttonTag, scopeReceiver, enterAnim, exitAnim, transition, 992);
        BaseModifier base = BaseModifier.INSTANCE;
        // Content column: padding of 24 on both axes, a size range of 0 to 650, then scrolling
        // with a scroll state that the composer keeps across calls.
        Modifier3 contentModifier = SharedUtils.scroll(Effects.sizeRange(PaddingFactory.padding(base, 24.0f, 24.0f), 0.0f, 650.0f), SharedUtils.rememberScroll(composer), true);
        BorderStrokeSpec spacing = BoxAlignments.spacedBy(8.0f);
        AlignmentValue start = AlignmentConstants.start;
        ColumnPolicy columnPolicy = BorderStrokeFactory.columnPolicy(spacing, start, composer, 6);
        // Each node's key hash is taken from the composer's compound key at that point and read
        // before the node starts.
        int keyHash = Long.hashCode(composer.compoundKey);
        CompositionContext2 locals = composer.currentContext();
        Modifier3 materialized = ComposeHelper2.materialize(composer, contentModifier);
        NodeInfo.INSTANCE.getClass();
        // Node sequence used for every layout below: start the node, create it when the composer
        // is inserting or reuse the existing one otherwise, then set the measure policy, update
        // the key hash and locals, attach, and set the materialized modifier; a matching
        // endGroup(true) later closes the node.
        composer.startNode();
        boolean inserting = composer.inserting;
        LayoutNodeConstructor node = LayoutNodeFactory.CONSTRUCTOR;
        if (inserting) {
            composer.createNode(node);
        } else {
            composer.useNode();
        }
        LayoutNodeSetter setPolicy = UtilityAdapter.setPolicy;
        ComposeNodeOps.set(composer, setPolicy, columnPolicy);
        LayoutNodeSetter setKeyHash = UtilityAdapter.setKeyHash;
        ComposeNodeUpdater.updateKeyHash(composer, locals, setKeyHash, keyHash, composer);
        ComposeNodeOps.attach(composer);
        LayoutNodeSetter setModifier = UtilityAdapter.setModifier;
        ComposeNodeOps.set(composer, setModifier, materialized);
        // Full-width box that holds the page content; the endGroup(true) after the last page block
        // closes it.
        Modifier3 boxModifier = Effects.fillWidth(base, 1.0f);
        BoxPolicy boxPolicy = BoxPolicies.boxPolicy(AlignmentConstants.topStart, false);
        int boxKeyHash = Long.hashCode(composer.compoundKey);
        CompositionContext2 boxLocals = composer.currentContext();
        Modifier3 boxMaterialized = ComposeHelper2.materialize(composer, boxModifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(node);
        } else {
            composer.useNode();
        }
        ComposeNodeOps.set(composer, setPolicy, boxPolicy);
        ComposeNodeUpdater.updateKeyHash(composer, boxLocals, setKeyHash, boxKeyHash, composer);
        ComposeNodeOps.attach(composer);
        ComposeNodeOps.set(composer, setModifier, boxMaterialized);
        OnboardActivity activity = this.activity;
        VerticalSpacing top = BoxAlignments.top;
        // Page -1 is the welcome page. Like page 10, it uses the top arrangement and no width
        // modifier, unlike the full-width, 8-spaced columns of pages 0 to 7. The inner column is
        // closed by endGroup(true) and the group by endGroup(false).
        if (intValue2 == -1) {
            composer.startGroup(-717709843);
            ColumnPolicy pagePolicy = BorderStrokeFactory.columnPolicy(top, start, composer, 0);
            int pageKeyHash = Long.hashCode(composer.compoundKey);
            CompositionContext2 pageLocals = composer.currentContext();
            Modifier3 pageMaterialized = ComposeHelper2.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            ComposeNodeOps.set(composer, setPolicy, pagePolicy);
            ComposeNodeUpdater.updateKeyHash(composer, pageLocals, setKeyHash, pageKeyHash, composer);
            ComposeNodeOps.attach(composer);
            ComposeNodeOps.set(composer, setModifier, pageMaterialized);
            Illustrations.welcomeImage(composer, 0);
            activity.pageText(ComposeHelper2.stringResource(composer, R.string.onboard_welcome_title), ComposeHelper2.stringResource(composer, R.string.onboard_new_welcome_text), composer, 0);
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.startGroup(-717192825);
            composer.endGroup(false);
        }
        if (intValue2 == 10) {
            composer.startGroup(-717100600);
            ColumnPolicy pagePolicy = BorderStrokeFactory.columnPolicy(top, start, composer, 0);
            int pageKeyHash = Long.hashCode(composer.compoundKey);
            CompositionContext2 pageLocals = composer.currentContext();
            Modifier3 pageMaterialized = ComposeHelper2.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            ComposeNodeOps.set(composer, setPolicy, pagePolicy);
            ComposeNodeUpdater.updateKeyHash(composer, pageLocals, setKeyHash, pageKeyHash, composer);
            ComposeNodeOps.attach(composer);
            ComposeNodeOps.set(composer, setModifier, pageMaterialized);
            Illustrations.companionsImage(composer, 0);
            activity.pageText(ComposeHelper2.stringResource(composer, R.string.onboard_companions_title), ComposeHelper2.stringResource(composer, R.string.onboard_companions_text), composer, 0);
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.startGroup(-716578777);
            composer.endGroup(false);
        }
        PageState pagerState = this.pagerState;
        // Page 11 shows the sync screen instead of an illustration and text pair, and further down
        // it gets no primary or secondary button.
        if (intValue2 == 11) {
            composer.startGroup(-716485529);
            FirebaseUserManager userManager = activity.userManager();
            SyncApiService syncApiService = activity.syncApiService;
            // syncApiService must be set before page 11 is drawn; throw null guarantees execution
            // stops here even if the check call were to return.
            if (syncApiService == null) {
                Checks.throwUninitialized("syncApiService");
                throw null;
            }
            // True only when the pager's current page equals this page index.
            boolean isCurrent = intValue2 == pagerState.currentPage();
            boolean activityChanged = composer.changedInstance(activity);
            Object backSlot = composer.nextSlot();
            if (activityChanged || backSlot == empty) {
                backSlot = new OnboardAction(activity, (byte) 1);
                composer.updateSlot(backSlot);
            }
            ClickAction backAction = (ClickAction) backSlot;
            // The page index counts as changed if bits 4 to 6 of the flags, XORed with 0x30,
            // exceed 32 and the composer reports a new int, or if bits 4 and 5 equal 0x20. For
            // flags 0x00 the XOR gives 0x30, so the composer is asked; 0x20 gives 0x10 but matches
            // 0x20, so it counts as changed. 0x10 gives 0x20 and 0x30 gives 0, so both count as
            // unchanged. The single | still asks about pagerState.
            boolean pageChanged = composer.changedObject(pagerState) | ((intValue & 0x70 ^ 0x30) > 32 && composer.changedInt(intValue2) || (intValue & 0x30) == 32);
            Object pageSlot = composer.nextSlot();
            if (pageChanged || pageSlot == empty) {
                pageSlot = new PageAction(intValue2, pagerState, (byte) 1);
                composer.updateSlot(pageSlot);
            }
            JobFactory.syncScreen(userManager, syncApiService, buttonModifier, isCurrent, backAction, (ClickAction) pageSlot, composer, 0);
            composer.endGroup(false);
        } else {
            composer.startGroup(-715931993);
            composer.endGroup(false);
        }
        // Pages 0 to 4, 6 and 7 each get a full-width column with 8 spacing for an illustration
        // and text; an index matched by no test, such as 5, 8 or 9, leaves the box empty.
        if (intValue2 == 0) {
            composer.startGroup(-715838032);
            Modifier3 pageModifier = Effects.fillWidth(base, 1.0f);
            ColumnPolicy pagePolicy = BorderStrokeFactory.columnPolicy(BoxAlignments.spacedBy(8.0f), start, composer, 6);
            int pageKeyHash = Long.hashCode(composer.compoundKey);
            CompositionContext2 pageLocals = composer.currentContext();
            Modifier3 pageMaterialized = ComposeHelper2.materialize(composer, pageModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            ComposeNodeOps.set(composer, setPolicy, pagePolicy);
            ComposeNodeUpdater.updateKeyHash(composer, pageLocals, setKeyHash, pageKeyHash, composer);
            ComposeNodeOps.attach(composer);
            ComposeNodeOps.set(composer, setModifier, pageMaterialized);
            activity.diaryImage(composer, 0);
            activity.pageText(ComposeHelper2.stringResource(composer, R.string.onboard_diary_title), ComposeHelper2.stringResource(composer, R.string.onboard_diary_text), composer, 0);
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.startGroup(-715108633);
            composer.endGroup(false);
        }
        if (intValue2 == 1) {
            composer.startGroup(-715014672);
            Modifier3 pageModifier = Effects.fillWidth(base, 1.0f);
            ColumnPolicy pagePolicy = BorderStrokeFactory.columnPolicy(BoxAlignments.spacedBy(8.0f), start, composer, 6);
            int pageKeyHash = Long.hashCode(composer.compoundKey);
            CompositionContext2 pageLocals = composer.currentContext();
            Modifier3 pageMaterialized = ComposeHelper2.materialize(composer, pageModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            ComposeNodeOps.set(composer, setPolicy, pagePolicy);
            ComposeNodeUpdater.updateKeyHash(composer, pageLocals, setKeyHash, pageKeyHash, composer);
            ComposeNodeOps.attach(composer);
            ComposeNodeOps.set(composer, setModifier, pageMaterialized);
            activity.introImage(composer, 0);
            activity.pageText(ComposeHelper2.stringResource(composer, R.string.onboard_intro_title), ComposeHelper2.stringResource(composer, R.string.onboard_intro_text), composer, 0);
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.startGroup(-714285273);
            composer.endGroup(false);
        }
        if (intValue2 == 2) {
            composer.startGroup(-714188925);
            Modifier3 pageModifier = Effects.fillWidth(base, 1.0f);
            ColumnPolicy pagePolicy = BorderStrokeFactory.columnPolicy(BoxAlignments.spacedBy(8.0f), start, composer, 6);
            int pageKeyHash = Long.hashCode(composer.compoundKey);
            CompositionContext2 pageLocals = composer.currentContext();
            Modifier3 pageMaterialized = ComposeHelper2.materialize(composer, pageModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            ComposeNodeOps.set(composer, setPolicy, pagePolicy);
            ComposeNodeUpdater.updateKeyHash(composer, pageLocals, setKeyHash, pageKeyHash, composer);
            ComposeNodeOps.attach(composer);
            ComposeNodeOps.set(composer, setModifier, pageMaterialized);
            Illustrations.privacyImage(composer, 0);
            activity.pageText(ComposeHelper2.stringResource(composer, R.string.onboard_private_title), ComposeHelper2.stringResource(composer, R.string.onboard_privacy_text), composer, 0);
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.startGroup(-713447033);
            composer.endGroup(false);
        }
        if (intValue2 == 3) {
            composer.startGroup(-713349073);
            Modifier3 pageModifier = Effects.fillWidth(base, 1.0f);
            ColumnPolicy pagePolicy = BorderStrokeFactory.columnPolicy(BoxAlignments.spacedBy(8.0f), start, composer, 6);
            int pageKeyHash = Long.hashCode(composer.compoundKey);
            CompositionContext2 pageLocals = composer.currentContext();
            Modifier3 pageMaterialized = ComposeHelper2.materialize(composer, pageModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            ComposeNodeOps.set(composer, setPolicy, pagePolicy);
            ComposeNodeUpdater.updateKeyHash(composer, pageLocals, setKeyHash, pageKeyHash, composer);
            ComposeNodeOps.attach(composer);
            ComposeNodeOps.set(composer, setModifier, pageMaterialized);
            Illustrations.syncImage(composer, 0);
            // The sync page body joins two string resources with a single space.
            activity.pageText(ComposeHelper2.stringResource(composer, R.string.onboard_sync_title),
                    NameBuilder.concat(ComposeHelper2.stringResource(composer, R.string.onboard_sync_text), " ", ComposeHelper2.stringResource(composer, R.string.onboard_sync_text2)), composer, 0);
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.startGroup(-712557209);
            composer.endGroup(false);
        }
        FirebaseUser firebaseUser = this.user;
        if (intValue2 == 4) {
            composer.startGroup(-712453824);
            Modifier3 pageModifier = Effects.fillWidth(base, 1.0f);
            ColumnPolicy pagePolicy = BorderStrokeFactory.columnPolicy(BoxAlignments.spacedBy(8.0f), start, composer, 6);
            int pageKeyHash = Long.hashCode(composer.compoundKey);
            CompositionContext2 pageLocals = composer.currentContext();
            Modifier3 pageMaterialized = ComposeHelper2.materialize(composer, pageModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            ComposeNodeOps.set(composer, setPolicy, pagePolicy);
            ComposeNodeUpdater.updateKeyHash(composer, pageLocals, setKeyHash, pageKeyHash, composer);
            ComposeNodeOps.attach(composer);
            ComposeNodeOps.set(composer, setModifier, pageMaterialized);
            activity.verifyImage(composer, 0);
            String title = ComposeHelper2.stringResource(composer, R.string.verify_account);
            String email;
            // The email comes from the user only when both exist; otherwise an empty string is
            // substituted into verify_account_inbox.
            if (firebaseUser == null || (email = firebaseUser.getEmail()) == null) {
                email = "";
            }
            activity.pageText(title, ComposeHelper2.formattedStringResource(R.string.verify_account_inbox, new Object[]{email}, composer), composer, 0);
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.startGroup(-711647545);
            composer.endGroup(false);
        }
        if (intValue2 == 6) {
            composer.startGroup(-711545710);
            Modifier3 pageModifier = Effects.fillWidth(base, 1.0f);
            ColumnPolicy pagePolicy = BorderStrokeFactory.columnPolicy(BoxAlignments.spacedBy(8.0f), start, composer, 6);
            int pageKeyHash = Long.hashCode(composer.compoundKey);
            CompositionContext2 pageLocals = composer.currentContext();
            Modifier3 pageMaterialized = ComposeHelper2.materialize(composer, pageModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            ComposeNodeOps.set(composer, setPolicy, pagePolicy);
            ComposeNodeUpdater.updateKeyHash(composer, pageLocals, setKeyHash, pageKeyHash, composer);
            ComposeNodeOps.attach(composer);
            ComposeNodeOps.set(composer, setModifier, pageMaterialized);
            activity.notificationImage(composer, 0);
            activity.pageText(ComposeHelper2.stringResource(composer, R.string.onboard_noti_title), ComposeHelper2.stringResource(composer, R.string.onboard_noti_text), composer, 0);
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.startGroup(-710818233);
            composer.endGroup(false);
        }
        if (intValue2 == 7) {
            composer.startGroup(-710708090);
            Modifier3 pageModifier = Effects.fillWidth(base, 1.0f);
            ColumnPolicy pagePolicy = BorderStrokeFactory.columnPolicy(BoxAlignments.spacedBy(8.0f), start, composer, 6);
            int pageKeyHash = Long.hashCode(composer.compoundKey);
            CompositionContext2 pageLocals = composer.currentContext();
            Modifier3 pageMaterialized = ComposeHelper2.materialize(composer, pageModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            ComposeNodeOps.set(composer, setPolicy, pagePolicy);
            ComposeNodeUpdater.updateKeyHash(composer, pageLocals, setKeyHash, pageKeyHash, composer);
            ComposeNodeOps.attach(composer);
            ComposeNodeOps.set(composer, setModifier, pageMaterialized);
            Illustrations.doneImage(composer, 0);
            // The done text is the first string, a space, and then the second string formatted
            // with a single empty-string argument; Arrays.copyOf only copies that one-element
            // array.
            String doneText = NameBuilder.concat(ComposeHelper2.stringResource(composer, R.string.onboard_done_text), " ",
                    String.format(ComposeHelper2.stringResource(composer, R.string.onboard_done_text_2), Arrays.copyOf(new Object[]{""}, 1)));
            activity.pageText(ComposeHelper2.stringResource(composer, R.string.onboard_done_title), doneText, composer, 0);
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.startGroup(-709569305);
            composer.endGroup(false);
        }
        // Closes the full-width box node; the button column follows as its sibling inside the
        // content column.
        composer.endGroup(true);
        AlignmentValue center = AlignmentConstants.centerHorizontally;
        // Button column centred horizontally, passed through paddingEdges with 0 and 20, with its
        // children spaced by 4.
        Modifier3 buttonsModifier = PaddingFactory.paddingEdges(new AlignModifier(center), 0.0f, 20.0f, 1);
        ColumnPolicy buttonsPolicy = BorderStrokeFactory.columnPolicy(BoxAlignments.spacedBy(4.0f), center, composer, 54);
        int buttonsKeyHash = Long.hashCode(composer.compoundKey);
        CompositionContext2 buttonsLocals = composer.currentContext();
        Modifier3 buttonsMaterialized = ComposeHelper2.materialize(composer, buttonsModifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(node);
        } else {
            composer.useNode();
        }
        ComposeNodeOps.set(composer, setPolicy, buttonsPolicy);
        ComposeNodeUpdater.updateKeyHash(composer, buttonsLocals, setKeyHash, buttonsKeyHash, composer);
        ComposeNodeOps.attach(composer);
        ComposeNodeOps.set(composer, setModifier, buttonsMaterialized);
        boolean loading = this.showLoading;
        // Page 11 is checked before loading, so it always gets an empty group and no buttons, even
        // while showLoading is true.
        if (intValue2 == 11) {
            composer.startGroup(-1725321307);
            composer.endGroup(false);
        } else if (loading) {
            composer.startGroup(-1725154620);
            CircularProgressKt.indicator(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
            composer.endGroup(false);
        } else {
            composer.startGroup(-1724813372);
            MutableLiveData2 isSyncing = this.isSyncing;
            // isSyncing is read here, so the button receives its current value each time this
            // runs.
            boolean syncing = (Boolean) isSyncing.getValue();
            // Primary button: at least 200 wide and 56 tall, with content padding of 32, 16, 32,
            // 16.
            Modifier3 nextModifier = Effects.heightAtLeast(Effects.widthAtLeast(buttonModifier, 200.0f, 0.0f, 2), 56.0f, 0.0f, 2);
            PaddingSpec nextPadding = new PaddingSpec(32.0f, 16.0f, 32.0f, 16.0f);
            int pageFlags = intValue & 0x70 ^ 0x30;
            // NextAction is rebuilt when the page index, pager state, user, activity, callback,
            // context or launcher changes; isSyncing is captured but not compared. Because &&
            // short-circuits, changedInt is asked only when the flag test allows it.
            boolean changed = (pageFlags > 32 && composer.changedInt(intValue2) || (intValue & 0x30) == 32) | composer.changedObject(pagerState) | composer.changedInstance(firebaseUser) | composer.changedInstance(activity);
            ScreenScope callback = this.callback;
            changed |= composer.changedInstance(callback);
            Context context = this.context;
            changed |= composer.changedInstance(context);
            ActivityLauncher launcher = this.launcher;
            changed |= composer.changedInstance(launcher);
            Object nextSlot5 = composer.nextSlot();
            if (changed || nextSlot5 == empty) {
                nextSlot5 = new NextAction(intValue2, firebaseUser, activity, callback, context, launcher, pagerState, isSyncing);
                composer.updateSlot(nextSlot5);
            }
            // The label content is built from the activity, the page index and the user.
            ComposableHelpers.button((ClickAction) nextSlot5, nextModifier, syncing, null, null, null, null, nextPadding,
                    ComposableLambdaFactory.lambda(-2033810657, new ButtonLabel(activity, intValue2, firebaseUser), composer), composer, 817889280, 376);
            boolean hasUser = firebaseUser != null;
            boolean locked = (Boolean) this.isLocked.getValue();
            Number later = R.string.later;
            // Labels are held as boxed resource ids so that null can mean no secondary button.
            Number label = R.string.skip;
            // Secondary action: "skip" on the intro pages, "later" on verify and notifications, none elsewhere
            if (intValue2 != 0 && intValue2 != 1 && intValue2 != 2) {
                if (intValue2 != 3) {
                    if (intValue2 == 4 || intValue2 == 6) {
                        label = later;
                    } else if (intValue2 != 10) {
                        label = null;
                    }
                } else if (hasUser || locked) {
                    label = null;
                }
            }
            // A null label still takes a group with its own key, so the structure matches whether
            // or not the secondary button exists.
            if (label == null) {
                composer.startGroup(-1719652183);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1719652182);
                int labelRes = label.intValue();
                PaddingSpec defaultPadding = ButtonStyles.contentPadding;
                // Secondary button text uses the scheme's onSurface colour at 0.6 alpha, read from
                // the local colour set.
                ButtonColorSet buttonColors = ButtonStyles.textColors(0L, ColorUtils.withAlpha(0.6f, ((AppColors) composer.consume(ColorSchemes.LOCAL_COLORS)).onSurface), 0L, composer, 13);
                boolean pageChanged = pageFlags > 32 && composer.changedInt(intValue2) || (intValue & 0x30) == 32;
                // CoachTask captures the page index, user and pager state, so these are the three
                // inputs compared.
                boolean changed2 = composer.changedObject(pagerState) | pageChanged | composer.changedInstance(firebaseUser);
                Object nextSlot7 = composer.nextSlot();
                if (changed2 || nextSlot7 == empty) {
                    nextSlot7 = new CoachTask(intValue2, firebaseUser, pagerState);
                    composer.updateSlot(nextSlot7);
                }
                ComposableHelpers.textButton((ClickAction) nextSlot7, null, false, null, buttonColors, null,
                        ComposableLambdaFactory.lambda(840602862, new ConditionalContentLambda((byte) 5, labelRes), composer), composer, 805306368, 494);
                composer.endGroup(false);
            }
            composer.endGroup(false);
        }
        composer.endGroup(true);
        // Page 3 also gets a centred row of two text buttons, each with its own OnboardAction kind
        // and content, both with enabled set to !showLoading.
        if (intValue2 == 3) {
            composer.startGroup(198230509);
            AlignModifier rowModifier = new AlignModifier(center);
            RowPolicy rowPolicy = TransitionFactory.rowPolicy(BoxAlignments.start, AlignmentConstants.centerVertically, composer, 0);
            int rowKeyHash = Long.hashCode(composer.compoundKey);
            CompositionContext2 rowLocals = composer.currentContext();
            Modifier3 rowMaterialized = ComposeHelper2.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            ComposeNodeOps.set(composer, setPolicy, rowPolicy);
            ComposeNodeUpdater.updateKeyHash(composer, rowLocals, setKeyHash, rowKeyHash, composer);
            ComposeNodeOps.attach(composer);
            ComposeNodeOps.set(composer, setModifier, rowMaterialized);
            // Each row action sits in its own slot and is rebuilt only when the activity instance
            // changes.
            boolean firstChanged = composer.changedInstance(activity);
            Object firstSlot = composer.nextSlot();
            if (firstChanged || firstSlot == empty) {
                firstSlot = new OnboardAction(activity, (byte) 2);
                composer.updateSlot(firstSlot);
            }
            ClickAction firstAction = (ClickAction) firstSlot;
            boolean enabled = !loading;
            ComposableHelpers.textButton(firstAction, null, enabled, null, null, null, PaddingFactory.firstActionContent, composer, 805306368, 506);
            boolean secondChanged = composer.changedInstance(activity);
            Object secondSlot = composer.nextSlot();
            if (secondChanged || secondSlot == empty) {
                secondSlot = new OnboardAction(activity, (byte) 3);
                composer.updateSlot(secondSlot);
            }
            ComposableHelpers.textButton((ClickAction) secondSlot, null, enabled, null, null, null, PaddingFactory.secondActionContent, composer, 805306368, 506);
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.startGroup(201459469);
            composer.endGroup(false);
        }
        // Closes the outer content column opened first; every node and group opened in this call
        // is now closed.
        composer.endGroup(true);
        return UnitValue.INSTANCE;
    }
}
