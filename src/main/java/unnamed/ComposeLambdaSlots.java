/*
 * Packs up to six captured values and a numeric tag into one three-argument callback. invoke
 * switches on the tag to run one of ten bodies: Compose content for a sync status row, a
 * linked-account row, a button column whose action gets a coroutine scope, user manager and API
 * service, a no-permission empty state, an account section, a pal list item, a preview pager, a
 * main menu, a profile header, and an editor handler that flips dialog state. Each constructor
 * decides which slot holds which value, and the chosen body casts the slots back, so the slot
 * layout must match the tag it is built with. The composable bodies share one pattern. They skip
 * when the changed mask says nothing needs redrawing. Otherwise they read state, remember click
 * handlers keyed on their inputs, and emit layout nodes whose groups must open and close in
 * matching order.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.bridaren.app.EditorActivity;
import com.bridaren.app.GalleryActivity;
import com.bridaren.app.MainActivity;
import com.bridaren.app.R;
import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ComposeLambdaSlots implements ComposeFunction3 {
   /**
    * Picks the body invoke runs. Tags 0 through 8 have their own cases, and any other value falls
    * to the default branch, which draws the profile header.
    */
   public final byte classId;
   /**
    * The six slots are untyped, and their meaning depends on classId. For tag 8, first is the
    * LinkedAccount, second the action callback and third the time format string.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;

   /**
    * Fixes tag 8 and stores timeFormat in third and onAction in second, the same crossed order
    * that case 8 reads them back in.
    */
   public ComposeLambdaSlots(LinkedAccount account, String timeFormat, BinaryFunction onAction, Invokable onClick, AccountStateFlow progressState, AccountStateFlow syncingState) {
      this.classId = 8;
      this.first = account;
      this.third = timeFormat;
      this.second = onAction;
      this.fourth = onClick;
      this.fifth = progressState;
      this.sixth = syncingState;
   }

   /**
    * The caller supplies the tag and must put each value in the slot the tagged body casts it
    * from; a mismatch surfaces as a ClassCastException when invoke runs.
    */
   public ComposeLambdaSlots(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte classId) {
      this.classId = classId;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   /**
    * Fixes tag 6 for renderMainMenu. Context goes to fourth, while the progress holder and the
    * scope go to fifth and sixth.
    */
   public ComposeLambdaSlots(NavController navController, TabState tabState, ComposeModifierHolder modifierHolder, ProgressHolder progressHolder, CoroutineScope scope, Context context) {
      this.classId = 6;
      this.first = navController;
      this.second = tabState;
      this.third = modifierHolder;
      this.fifth = progressHolder;
      this.sixth = scope;
      this.fourth = context;
   }

   /**
    * Fixes tag 4 for renderPalItem, with context in fourth, the dismiss callback in second and the
    * open callback in third.
    */
   public ComposeLambdaSlots(PalViewModel model, Context context, Invokable onDismiss, Function1 onOpen, Resources resources, DensityScope density) {
      this.classId = 4;
      this.first = model;
      this.fourth = context;
      this.second = onDismiss;
      this.third = onOpen;
      this.fifth = resources;
      this.sixth = density;
   }

   /**
    * Works like the generic constructor, except context lands in fourth and sixth is typed as an
    * AccountStateFlow. That matches the layout read by case 0 and renderProfileHeader.
    */
   public ComposeLambdaSlots(Context context, Object first, Object second, Object third, Object fifth, AccountStateFlow sixth, byte classId) {
      this.classId = classId;
      this.fourth = context;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      byte classId = this.classId;
      // Shared singletons are read once here and handed to the helper bodies that need them.
      NodeConstructor nodeConstructor = LayoutNodeFactory.nodeConstructor;
      Colors root = Colors.instance;
      EmptyMarkerHolder empty = ComposerConstants.empty;
      Unit unit = Unit.INSTANCE;
      Object sixth = this.sixth;
      Object fifth = this.fifth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      Object fourth = this.fourth;
      // classId selects which composable body this instance runs
      switch (classId) {
         case 0: {
            LinkedAccount account = (LinkedAccount) first;
            Iterable accounts = (List) second;
            String timeFormat = (String) third;
            Context context = (Context) fourth;
            AccountStateFlow progressState = (AccountStateFlow) fifth;
            AccountStateFlow syncingState = (AccountStateFlow) sixth;
            ContentScope scope = (ContentScope) arg1;
            Composer composer = (Composer) arg2;
            int changed = (Integer) arg3;
            scope.getClass();
            // Render unless bit 0x10 is set while bit 0x01 is clear. A mask of 16 gives false,
            // while 17 or 0 give true; shouldUpdate then decides between drawing and skipping the
            // group.
            boolean shouldRender = (changed & 0x11) != 16;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldUpdate(changed & 1, shouldRender)) {
               // The progress map is keyed by linked account id. A null map or a missing key
               // leaves progress null, which later means no count and no syncing flag.
               Map progressMap = (Map) progressState.getValue();
               Object progressEntry;
               if (progressMap != null) {
                  progressEntry = progressMap.get(account.getLinkedAccountId());
               } else {
                  progressEntry = null;
               }
               Integer[] progress;
               // Only an Integer array is accepted, so any other stored value counts as no
               // progress.
               if (progressEntry instanceof Integer[]) {
                  progress = (Integer[]) progressEntry;
               } else {
                  progress = null;
               }
               SyncProgressPair progressPair;
               // A usable entry has exactly three elements. The first is read as current, the
               // second as total, and the third is checked for 1 when deciding whether the account
               // is syncing. A total of zero or less yields no pair, so no count is shown.
               // getClass on current throws NullPointerException when the element is null.
               if (progress != null && progress.length == 3) {
                  Integer current = progress[0];
                  current.getClass();
                  Integer total = progress[1];
                  if (total.intValue() > 0) {
                     progressPair = new SyncProgressPair(current, total);
                  } else {
                     progressPair = null;
                  }
               } else {
                  progressPair = null;
               }
               // Linear search for the list entry whose id equals the captured account's id. An
               // empty list or no match leaves candidate null, so the sync date and status below
               // both come out null.
               Iterator iterator = accounts.iterator();
               Object candidate;
               do {
                  if (!iterator.hasNext()) {
                     candidate = null;
                     break;
                  }
                  candidate = iterator.next();
               } while (!Intrinsics.areEqual(((LinkedAccount) candidate).getLinkedAccountId(), account.getLinkedAccountId()));
               LinkedAccount matchedAccount = (LinkedAccount) candidate;
               timeFormat.getClass();
               Long lastSyncDate;
               if (matchedAccount != null) {
                  lastSyncDate = matchedAccount.getLastSyncDate();
               } else {
                  lastSyncDate = null;
               }
               String lastSyncStatus;
               if (matchedAccount != null) {
                  lastSyncStatus = matchedAccount.getLastSyncStatus();
               } else {
                  lastSyncStatus = null;
               }
               String statusText = "";
               Pair2 status;
               // Status kinds: -1 when there is neither a date nor status text. 0 when the status
               // text is non-empty, even if a date exists. 1 when only a date exists; it is
               // formatted as the date, a space and the time rendered with timeFormat.
               if (lastSyncDate == null && (lastSyncStatus == null || lastSyncStatus.length() == 0)) {
                  status = new Pair2(-1, "");
               } else if (lastSyncStatus != null && lastSyncStatus.length() != 0 || lastSyncDate == null) {
                  status = new Pair2(0, String.valueOf(lastSyncStatus));
               } else {
                  Date date = new Date(lastSyncDate.longValue());
                  String formattedDate = NameBuilder.join(ArraysKt.formatDate(date, null), " ", ArraysKt.formatTime(date, timeFormat, null));
                  status = new Pair2(1, formattedDate);
               }
               // Syncing needs the shared flag to be true and this account's third progress
               // element to equal 1. A true flag with no entry for this account shows the stored
               // status instead. Unboxing throws if the flag's value is null.
               boolean syncing = ((Boolean) syncingState.getValue()).booleanValue() && progress != null && progress.length == 3
                     && progress[2].intValue() == 1;
               String title = ComposeHelper2.stringResource(composerImpl, R.string.pref_last_sync_title);
               int messageRes;
               if (syncing) {
                  messageRes = R.string.loading_syncing;
                  if (progressPair != null) {
                     Integer total = progressPair.total;
                     Integer current = progressPair.current;
                     // With a pair, counts are added unless the sync is complete. Current 3 and
                     // total 10 give the syncing string followed by " (3/10)", while 10 of 10
                     // shows the plain syncing string. Locale.US keeps the digits ASCII.
                     if (!current.equals(total)) {
                        String pattern = NameBuilder.concat(context.getResources().getString(R.string.loading_syncing),
                              " (%d/%d)");
                        statusText = String.format(Locale.US, pattern, Arrays.copyOf(new Object[]{current, total}, 2));
                     } else {
                        statusText = ResourceStrings.getString(context, messageRes);
                     }
                  } else {
                     statusText = ResourceStrings.getString(context, messageRes);
                  }
               } else {
                  // Not syncing: kind -1 shows the never string, kind 0 fills the sync error
                  // pattern with the status text, and kind 1 fills the last sync pattern with the
                  // formatted date. statusText starts empty, so any other kind would show nothing.
                  int statusKind = ((Number) status.first).intValue();
                  if (statusKind != -1) {
                     Object statusValue = status.second;
                     if (statusKind != 0) {
                        if (statusKind == 1) {
                           statusText = String.format(Locale.US, ResourceStrings.getString(context, R.string.last_sync),
                                 Arrays.copyOf(new Object[]{statusValue}, 1));
                        }
                     } else {
                        statusText = String.format(Locale.US, ResourceStrings.getString(context, R.string.sync_error),
                              Arrays.copyOf(new Object[]{statusValue}, 1));
                     }
                  } else {
                     messageRes = R.string.never;
                     statusText = ResourceStrings.getString(context, messageRes);
                  }
               }
               // Draws the titled info row with the sync icon at full width, with 16 horizontal
               // padding and 8 bottom padding.
               Intrinsics.showInfoRow(title, statusText, R.drawable.ic_sync, 0,
                     PaddingFactory.padding(PaddingFactory.paddingSymmetric(AlphaFactory.fillMaxWidth(root, 1.0F), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 8.0F, 7), composerImpl, 24576);
               return unit;
            }
            // Nothing relevant changed, so the composer keeps the previous output for this group.
            composerImpl.skipToGroupEnd();
            return unit;
         }
         case 1:
            // Tag 1 is not composable; the three arguments are plain strings for the editor insert
            // handler.
            this.onInsertAction((String) arg1, (String) arg2, (String) arg3);
            return unit;
         case 2:
            this.renderNoPermission((GalleryScope) arg1, (Composer) arg2, (Integer) arg3, root, empty);
            return unit;
         case 3:
            this.renderAccounts((SurfaceHost) arg1, (Composer) arg2, (Integer) arg3, empty);
            return unit;
         case 4:
            this.renderPalItem((ContentScope) arg1, (Composer) arg2, (Integer) arg3, root, empty);
            return unit;
         case 5:
            this.renderPreviewPager((ContentScope) arg1, (Composer) arg2, (Integer) arg3, root);
            return unit;
         case 6:
            this.renderMainMenu((ValueBounds) arg1, (Composer) arg2, (Integer) arg3, root, empty);
            return unit;
         case 7: {
            CoroutineScope coroutineScope = (CoroutineScope) first;
            FirebaseUserManager userManager = (FirebaseUserManager) second;
            ApiService service = (ApiService) third;
            MutableLiveData2 loadingState = (MutableLiveData2) fourth;
            MutableLiveData2 resultState = (MutableLiveData2) fifth;
            SnapshotStateList reports = (SnapshotStateList) sixth;
            ContentScope scope = (ContentScope) arg1;
            Composer composer = (Composer) arg2;
            int changed = (Integer) arg3;
            scope.getClass();
            boolean shouldRender = (changed & 0x11) != 16;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldUpdate(changed & 1, shouldRender)) {
               // Tag 7 lays out a full-width column, top-arranged, holding one action button.
               Alignment horizontalAlignment = ShapeTokens.columnArrangement;
               Modifier3 columnModifier = AlphaFactory.fillMaxWidth(root, 1.0F);
               BoxMeasurePolicy columnPolicy = BorderStrokeFactory.columnPolicy(BoxAlignments.topArrangement, horizontalAlignment, composerImpl, 48);
               // Node emission order matters. Start the node, create it only while inserting new
               // content and reuse the existing one otherwise. Then set the measure policy, the
               // composite key with the locals, apply pending updates, and set the modifier last.
               // The endGroup(true) after the button closes this node.
               int compositeKey = Long.hashCode(composerImpl.compositionId);
               CompositionContext locals = composerImpl.currentCompositionLocalScope();
               Modifier3 materialized = ComposeHelper2.composeModifier(composerImpl, columnModifier);
               Effects2.companion.getClass();
               composerImpl.startNode();
               if (composerImpl.inserting) {
                  composerImpl.createNode(nodeConstructor);
               } else {
                  composerImpl.useNode();
               }
               ComposeNodeOps.set(composerImpl, LayoutNodeSetter.setPolicy, columnPolicy);
               ComposeNodeUpdater.setCompositeKey(composerImpl, locals, LayoutNodeSetter.setDensity, compositeKey, composerImpl);
               ComposeNodeOps.applyUpdates(composerImpl);
               ComposeNodeOps.set(composerImpl, LayoutNodeSetter.setModifier, materialized);
               PaddingValues2 buttonPadding = TextFieldDefaults.textPadding;
               // The button is enabled only while the loading state holds false. A null value
               // would throw when unboxed.
               boolean enabled = !(Boolean) loadingState.getValue();
               // A bitwise or is used instead of || so every changed call runs and records its
               // input, even after an earlier one reports a change.
               boolean inputsChanged = composerImpl.changed(coroutineScope) | composerImpl.changed(userManager) | composerImpl.changed(service);
               Object onClick = composerImpl.rememberedValue();
               // The handler is rebuilt when the scope, user manager or service changes, or when
               // nothing has been stored yet. The three state holders and the reports list are
               // captured but not used as keys.
               if (inputsChanged || onClick == empty) {
                  onClick = new ActionsLambda(coroutineScope, userManager, service, loadingState, resultState, reports, (byte) 5);
                  composerImpl.updateRememberedValue(onClick);
               }
               // The button content is a remembered lambda built from loadingState, so the label
               // can follow the loading state.
               ComposableHelpers.showDialog((Invokable) onClick, null, enabled, null, null, null, null, buttonPadding,
                     ComposableLambdaFactory.lambda(-574660341, new ScreenLambda(loadingState, (byte) 25), composerImpl), composerImpl, 805306368, 378);
               composerImpl.endGroup(true);
            } else {
               composerImpl.skipToGroupEnd();
            }
            return unit;
         }
         case 8: {
            LinkedAccount account = (LinkedAccount) first;
            String timeFormat = (String) third;
            BinaryFunction onAction = (BinaryFunction) second;
            Invokable onClick = (Invokable) fourth;
            AccountStateFlow progressState = (AccountStateFlow) fifth;
            AccountStateFlow syncingState = (AccountStateFlow) sixth;
            ContentScope scope = (ContentScope) arg1;
            Composer composer = (Composer) arg2;
            int changed = (Integer) arg3;
            scope.getClass();
            boolean shouldRender = (changed & 0x11) != 16;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldUpdate(changed & 1, shouldRender)) {
               // Tag 8 reads progress by the same rules as tag 0: an Integer array of length three
               // with a positive total.
               Map progressMap = (Map) progressState.getValue();
               Object progressEntry;
               if (progressMap != null) {
                  progressEntry = progressMap.get(account.getLinkedAccountId());
               } else {
                  progressEntry = null;
               }
               Integer[] progress;
               if (progressEntry instanceof Integer[]) {
                  progress = (Integer[]) progressEntry;
               } else {
                  progress = null;
               }
               SyncProgress syncProgress;
               if (progress != null && progress.length == 3) {
                  Integer current = progress[0];
                  current.getClass();
                  Integer total = progress[1];
                  if (total.intValue() > 0) {
                     syncProgress = new SyncProgress(current, total);
                  } else {
                     syncProgress = null;
                  }
               } else {
                  syncProgress = null;
               }
               timeFormat.getClass();
               // Hands the account, the optional progress, the time format, the syncing flag
               // (computed as in tag 0) and both callbacks to the account row renderer.
               LinkedAccountRow.render(account, syncProgress, timeFormat,
                     (Boolean) syncingState.getValue() && progress != null && progress.length == 3
                     && progress[2].intValue() == 1, true, true, onAction, onClick, composerImpl, LinkedAccount.$stable | 0x36000);
            } else {
               composerImpl.skipToGroupEnd();
            }
            return unit;
         }
         default:
            // Any tag outside 0 to 8 lands here.
            this.renderProfileHeader((ContentScope) arg1, (Composer) arg2, (Integer) arg3, nodeConstructor, empty);
            return unit;
      }
   }

   /**
    * Tag 2 draws an empty-state panel for missing permission, with an action that can act on the
    * gallery items and the dialog state.
    */
   private void renderNoPermission(GalleryScope galleryScope, Composer composer, int changed, Colors root, EmptyMarkerHolder empty) {
      Context context = (Context) this.fourth;
      ActivityLauncher launcher = (ActivityLauncher) this.first;
      CoroutineScope scope = (CoroutineScope) this.second;
      GalleryActivity activity = (GalleryActivity) this.third;
      SnapshotStateList items = (SnapshotStateList) this.fifth;
      MutableLiveData2 dialogState = (MutableLiveData2) this.sixth;
      int stability = GalleryActivity.stability;
      galleryScope.getClass();
      // Same skip test as the other composable bodies: a mask with 0x10 set and 0x01 clear skips.
      boolean shouldRender = (changed & 0x11) != 16;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldUpdate(changed & 1, shouldRender)) {
         String title = ComposeHelper2.stringResource(composerImpl, R.string.title_nopermission);
         String text = ComposeHelper2.stringResource(composerImpl, R.string.text_nopermission3);
         Modifier3 modifier = PaddingFactory.padding(AlphaFactory.fillMaxWidth(root, 1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7);
         // The action is keyed on context, launcher, scope and activity. The items list and the
         // dialog state are captured but not keys.
         boolean inputsChanged = composerImpl.changed(context) | composerImpl.changed(launcher) | composerImpl.changed(scope) | composerImpl.changed(activity);
         Object action = composerImpl.rememberedValue();
         if (inputsChanged || action == empty) {
            action = new PermissionAction(context, launcher, scope, items, activity, dialogState, (byte) 0);
            composerImpl.updateRememberedValue(action);
         }
         // The empty state uses the block icon, full width and 16 bottom padding, with the
         // remembered action as its button callback.
         Intrinsics.showEmptyState(title, text, R.drawable.ic_block, 0, modifier, false, (Invokable) action, composerImpl, 27648, 32);
      } else {
         composerImpl.skipToGroupEnd();
      }
   }

   /**
    * Tag 3 has no skip test, so the account section is drawn on every call. changed.getClass only
    * throws when the boxed mask is null.
    */
   private void renderAccounts(SurfaceHost host, Composer composer, Integer changed, EmptyMarkerHolder empty) {
      MainActivity activity = (MainActivity) this.first;
      List accounts = (List) this.second;
      SnapshotMutableIntState selectedState = (SnapshotMutableIntState) this.third;
      SnapshotMutableIntState scrollState = (SnapshotMutableIntState) this.fourth;
      NavController navController = (NavController) this.fifth;
      TitleContent titleContent = (TitleContent) this.sixth;
      changed.getClass();
      int stability = MainActivity.stability;
      host.getClass();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // The selection callback is rebuilt only when the nav controller or the title content
      // changes.
      boolean inputsChanged = composerImpl.changed(navController) | composerImpl.changed(titleContent);
      Object onSelect = composerImpl.rememberedValue();
      if (inputsChanged || onSelect == empty) {
         onSelect = new ComposeLambdaWrapper(navController, titleContent, (byte) 4);
         composerImpl.updateRememberedValue(onSelect);
      }
      // The activity draws the section itself, given the account list, both int states and the
      // remembered callback.
      activity.renderAccountSection(accounts, selectedState, scrollState, (BinaryFunction) onSelect, composerImpl, 432);
   }

   /**
    * Tag 4 draws a clickable list item with a rounded background for a pal entry, with a leading
    * and a trailing slot built from resources and density.
    */
   private void renderPalItem(ContentScope scope, Composer composer, int changed, Colors root, EmptyMarkerHolder empty) {
      PalViewModel model = (PalViewModel) this.first;
      Context context = (Context) this.fourth;
      Invokable onDismiss = (Invokable) this.second;
      Function1 onOpen = (Function1) this.third;
      Resources resources = (Resources) this.fifth;
      DensityScope density = (DensityScope) this.sixth;
      scope.getClass();
      boolean shouldRender = (changed & 0x11) != 16;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldUpdate(changed & 1, shouldRender)) {
         StateRecordFactory localColors = ColorResolver.localColors;
         // The container is onSurface at 5 percent alpha. If that packed value equals 16, the
         // theme's default container color is used instead.
         long tintedContainer = ColorValues.withAlpha(0.05F, ((ThemeColors) composerImpl.consume(localColors)).onSurface);
         long unspecified = ColorValues.UNSPECIFIED;
         ColorSetup defaults = ComposableHelpers.colorsFromTheme((ThemeColors) composerImpl.consume(localColors));
         long container = tintedContainer == 16L ? defaults.containerColor : tintedContainer;
         // Every other color slot takes ColorValues.UNSPECIFIED unless that constant equals 16, in
         // which case each one falls back to its own default from the theme colors.
         long headline = unspecified != 16L ? unspecified : defaults.headlineColor;
         long leadingIcon = unspecified != 16L ? unspecified : defaults.leadingIconColor;
         long overline = unspecified != 16L ? unspecified : defaults.overlineColor;
         long supporting = unspecified != 16L ? unspecified : defaults.supportingColor;
         long trailingIcon = unspecified != 16L ? unspecified : defaults.trailingIconColor;
         long disabledHeadline = unspecified != 16L ? unspecified : defaults.disabledHeadlineColor;
         long disabledLeadingIcon = unspecified != 16L ? unspecified : defaults.disabledLeadingIconColor;
         long disabledTrailingIcon = unspecified != 16L ? unspecified : defaults.disabledTrailingIconColor;
         ColorSetup colors = new ColorSetup(container, headline, leadingIcon, overline, supporting, trailingIcon, disabledHeadline,
               disabledLeadingIcon, disabledTrailingIcon);
         Modifier3 modifier = BorderWidth.withSize(AlphaFactory.fillMaxWidth(root, 1.0F), RoundedShapes.rounded(20.0F));
         // Clicks are disabled while the model reports that an external chat is being opened.
         boolean enabled = !model.getOpeningExternalChat();
         SlotSpec indication = new SlotSpec(0);
         // The model and context are compared with changed, and the two callbacks with
         // changedObject. A change in any of them rebuilds the click action.
         boolean inputsChanged = composerImpl.changed(model) | composerImpl.changed(context) | composerImpl.changedObject(onDismiss) | composerImpl.changedObject(onOpen);
         Object onClick = composerImpl.rememberedValue();
         if (inputsChanged || onClick == empty) {
            ClickAction action = new ClickAction(model, context, onDismiss, onOpen, (byte) 13);
            composerImpl.updateRememberedValue(action);
            onClick = action;
         }
         // The clickable wraps the full-width modifier clipped to 20-unit rounded corners, using
         // the enabled flag and the remembered action.
         Modifier3 clickableModifier = DelayUtils.clickable(modifier, enabled, null, indication, (Invokable) onClick, 10);
         StreamCopier.showScaffold(ComposableLambdaFactory.lambda(-1595077992, new PalItemComposable(resources, (byte) 5), composerImpl), clickableModifier, null, Intrinsics.defaultContainerColor,
               ComposableLambdaFactory.lambda(1923756211, new ComposeLambdaDispatch(density, (byte) 27), composerImpl), colors, composerImpl, 221190, 396);
      } else {
         composerImpl.skipToGroupEnd();
      }
   }

   /**
    * Tag 5 draws a horizontal row of preview pages 156 units high and full width, with 28 bottom
    * padding.
    */
   private void renderPreviewPager(ContentScope scope, Composer composer, int changed, Colors root) {
      TabRowState rowState = (TabRowState) this.first;
      SnapshotStateList pages = (SnapshotStateList) this.second;
      MutableLiveData2 pageState = (MutableLiveData2) this.third;
      PagerState pagerState = (PagerState) this.fourth;
      MutableLiveData2 selectionState = (MutableLiveData2) this.fifth;
      MutableLiveData2 dialogState = (MutableLiveData2) this.sixth;
      scope.getClass();
      boolean shouldRender = (changed & 0x11) != 16;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldUpdate(changed & 1, shouldRender)) {
         Modifier3 modifier = PaddingFactory.padding(AlphaFactory.height(AlphaFactory.fillMaxWidth(root, 1.0F), 156.0F), 0.0F, 0.0F, 0.0F, 28.0F, 7);
         PaddingValues2 contentPadding = new PaddingValues2(0.0F, 0.0F, 0.0F, 0.0F);
         // The content lambda gets the pager state, the page and selection states, the dialog
         // state and the pages list, so each page can read and update them.
         LambdaHolder content = ComposableLambdaFactory.lambda(776682929, new PreviewPagesContent(pagerState, pageState, selectionState, dialogState, pages), composerImpl);
         RowDefaults defaults = TabRowState.defaults;
         TabRowLayout.show(rowState, 196.0F, modifier, 8.0F, null, false, 0.0F, 0.0F, contentPadding, content, composerImpl, 905973176);
      } else {
         composerImpl.skipToGroupEnd();
      }
   }

   /**
    * Tag 6 draws the main menu host over a surface background, padded by the given insets.
    */
   private void renderMainMenu(ValueBounds insets, Composer composer, int changed, Colors root, EmptyMarkerHolder empty) {
      NavController navController = (NavController) this.first;
      TabState tabState = (TabState) this.second;
      ComposeModifierHolder modifierHolder = (ComposeModifierHolder) this.third;
      ProgressHolder progressHolder = (ProgressHolder) this.fifth;
      CoroutineScope scope = (CoroutineScope) this.sixth;
      Context context = (Context) this.fourth;
      insets.getClass();
      // If the caller gave no verdict for the insets (bits 0x2 and 0x4 both clear), compare them
      // now and set 4 for changed or 2 for unchanged. A mask of 0 with new insets becomes 4.
      if ((changed & 6) == 0) {
         changed |= ((ComposerImpl) composer).changedObject(insets) ? 4 : 2;
      }
      // Skips only when 0x10 and 0x02 are set and 0x01 is clear. A mask of 18 skips, while 20
      // (insets changed) renders.
      boolean shouldRender = (changed & 0x13) != 18;
      int skipFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldUpdate(skipFlag, shouldRender)) {
         // The background is the theme surface color computed for the value 2.0, and it also keys
         // the builder through changedLong.
         long background = ColorResolver.surfaceColorAt((ThemeColors) composerImpl.consume(ColorResolver.localColors), 2.0F);
         Modifier3 backgroundModifier = AlphaFactory.fillMaxSize(ComposeHelper2.background(root, background, BasicShapes.rectangle), 1.0F);
         StateRecordFactory densityLocal = LocalDensity.density;
         // Start and end padding come from the insets resolved with the current density, top from
         // the insets, and bottom is zero. The bottom inset is moved into the content padding
         // instead.
         Modifier3 paddedModifier = PaddingFactory.padding(backgroundModifier, PaddingFactory.startPadding(insets, (DensityScope) composerImpl.consume(densityLocal)), insets.topPadding(),
               PaddingFactory.endPadding(insets, (DensityScope) composerImpl.consume(densityLocal)), 0.0F, 8);
         // Content padding is the bottom inset plus 16, so an inset of 24 gives 40.
         PaddingValues2 contentPadding = PaddingFactory.paddingValues(0.0F, 0.0F, 0.0F, insets.bottomPadding() + 16.0F, 7);
         Modifier3 hostModifier = AlphaFactory.fillMaxSize(root, 1.0F);
         // (changed & 0xe) == 4 brings the insets verdict into the key set without comparing the
         // insets a second time.
         boolean inputsChanged = composerImpl.changed(tabState) | composerImpl.changedObject(contentPadding) | composerImpl.changedObject(paddedModifier) | composerImpl.changedLong(background)
               | (changed & 0xe) == 4 | composerImpl.changed(modifierHolder) | composerImpl.changedObject(progressHolder) | composerImpl.changed(navController)
               | composerImpl.changed(scope) | composerImpl.changed(context);
         Object builder = composerImpl.rememberedValue();
         if (inputsChanged || builder == empty) {
            // The builder captures every value it needs, including the insets, so all of them are
            // rebuilt together whenever any key changes.
            builder = new MenuActions(tabState, contentPadding, paddedModifier, background, insets, modifierHolder, progressHolder, navController, scope, context);
            composerImpl.updateRememberedValue(builder);
         }
         // Hands the nav controller, the "menu_main" string, a full-size modifier and the
         // remembered builder to LockBase.menuItem.
         LockBase.menuItem(navController, "menu_main", hostModifier, null, null, null, null, null, null, null, (Function1) builder, composerImpl, 432, 4088);
      } else {
         composerImpl.skipToGroupEnd();
      }
   }

   /**
    * Tag 1 handles an insert request: it hides the menu, stores value and opens the dialog that
    * matches type. "img" and "codeLang" also store extra, "link" does not, and any other type
    * changes nothing. All three strings must be non-null, because getClass throws otherwise.
    */
   private void onInsertAction(String type, String value, String extra) {
      MutableLiveData2 menuVisible = (MutableLiveData2) this.first;
      MutableLiveData2 selectedValue = (MutableLiveData2) this.second;
      MutableLiveData2 linkDialogVisible = (MutableLiveData2) this.third;
      MutableLiveData2 extraValue = (MutableLiveData2) this.fourth;
      MutableLiveData2 imageDialogVisible = (MutableLiveData2) this.fifth;
      MutableLiveData2 codeDialogVisible = (MutableLiveData2) this.sixth;
      int stability = EditorActivity.stability;
      type.getClass();
      value.getClass();
      extra.getClass();
      // The hashCode switch narrows the candidates and equals confirms the match, so a different
      // string with the same hash changes nothing.
      switch (type.hashCode()) {
      case 104387:
         if (type.equals("img")) {
            menuVisible.setValue(Boolean.FALSE);
            selectedValue.setValue(value);
            extraValue.setValue(extra);
            imageDialogVisible.setValue(Boolean.TRUE);
         }
         break;
      case 3321850:
         if (type.equals("link")) {
            menuVisible.setValue(Boolean.FALSE);
            selectedValue.setValue(value);
            linkDialogVisible.setValue(Boolean.TRUE);
         }
         break;
      case -868223621:
         if (type.equals("codeLang")) {
            menuVisible.setValue(Boolean.FALSE);
            selectedValue.setValue(value);
            extraValue.setValue(extra);
            codeDialogVisible.setValue(Boolean.TRUE);
         }
      }
   }

   /**
    * The default tag draws the profile header. It is a row with an avatar box, a column holding
    * the name and an action or loading pill, a weighted spacer, and a trailing button that only
    * appears while the display name live data is null.
    */
   private void renderProfileHeader(ContentScope scope, Composer composer, int changed, NodeConstructor nodeConstructor, EmptyMarkerHolder empty) {
      Context context = (Context) this.fourth;
      FirebaseUserManager userManager = (FirebaseUserManager) this.first;
      Function1 onNavigate = (Function1) this.second;
      Invokable onClose = (Invokable) this.third;
      AccountStateFlow loadingState = (AccountStateFlow) this.fifth;
      AccountStateFlow syncingState = (AccountStateFlow) this.sixth;
      scope.getClass();
      boolean shouldRender = (changed & 0x11) != 16;
      int skipFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldUpdate(skipFlag, shouldRender)) {
         Colors root = Colors.instance;
         // The row is full width, with 16 horizontal padding and 16 bottom padding, and 16-unit
         // spacing between children.
         Modifier3 rowModifier = AlphaFactory.fillMaxWidth(PaddingFactory.padding(PaddingFactory.paddingSymmetric(root, 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 16.0F, 7), 1.0F);
         BorderStrokeSpecHolder rowPolicy = TransitionFactory.rowPolicy(new BorderStrokeSpec(16.0F, true, new ShapeSpec((byte) 18)), ShapeTokens.rowArrangement, composerImpl, 6);
         int rowKey = Long.hashCode(composerImpl.compositionId);
         CompositionContext rowLocals = composerImpl.currentCompositionLocalScope();
         Modifier3 rowMaterialized = ComposeHelper2.composeModifier(composerImpl, rowModifier);
         Effects2.companion.getClass();
         // Opens the row node. It stays open until the final endGroup(true), so the box, column
         // and spacer below become its children.
         composerImpl.startNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor);
         } else {
            composerImpl.useNode();
         }
         NodeSetter setPolicy = LayoutNodeSetter.setPolicy;
         ComposeNodeOps.set(composerImpl, setPolicy, rowPolicy);
         NodeSetter setDensity = LayoutNodeSetter.setDensity;
         ComposeNodeUpdater.setCompositeKey(composerImpl, rowLocals, setDensity, rowKey, composerImpl);
         ComposeNodeOps.applyUpdates(composerImpl);
         NodeSetter setModifier = LayoutNodeSetter.setModifier;
         ComposeNodeOps.set(composerImpl, setModifier, rowMaterialized);
         BoxAlignment center = ShapeTokens.centerAlignment;
         RoundedShape circle = RoundedShapes.circle;
         Modifier3 avatarModifier = BorderWidth.withSize(root, circle);
         // The avatar click handler is keyed only on context and captures nothing else.
         boolean contextChanged = composerImpl.changed(context);
         Object onAvatarClick = composerImpl.rememberedValue();
         if (contextChanged || onAvatarClick == empty) {
            onAvatarClick = new SimpleAction((byte) 9);
            composerImpl.updateRememberedValue(onAvatarClick);
         }
         Modifier3 clickableAvatar = DelayUtils.clickable(avatarModifier, false, null, null, (Invokable) onAvatarClick, 14);
         BoxPolicy boxPolicy = BoxPolicies.boxPolicy(center, false);
         int boxKey = Long.hashCode(composerImpl.compositionId);
         CompositionContext boxLocals = composerImpl.currentCompositionLocalScope();
         Modifier3 boxMaterialized = ComposeHelper2.composeModifier(composerImpl, clickableAvatar);
         // Opens the avatar box, centered and clipped to a circle. It is closed by the
         // endGroup(true) after the photo branches.
         composerImpl.startNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor);
         } else {
            composerImpl.useNode();
         }
         ComposeNodeOps.set(composerImpl, setPolicy, boxPolicy);
         ComposeNodeUpdater.setCompositeKey(composerImpl, boxLocals, setDensity, boxKey, composerImpl);
         ComposeNodeOps.applyUpdates(composerImpl);
         ComposeNodeOps.set(composerImpl, setModifier, boxMaterialized);
         // With a photo URL, a 56-unit circular remote image is drawn; otherwise the second branch
         // draws a placeholder of the same size. Each branch uses its own replace-group key, so
         // the composer swaps content when the URL appears or disappears.
         Uri photoUri = userManager.getPhotoUrl2();
         if (photoUri == null) {
            composerImpl.startReplaceGroup(-528765291);
            composerImpl.endGroup(false);
            photoUri = null;
         } else {
            composerImpl.startReplaceGroup(-528765290);
            String photoUrl = photoUri.toString();
            photoUrl.getClass();
            RemoteImage.show(photoUrl, true, null, AlphaFactory.size(BorderWidth.withSize(root, circle), 56.0F), ProfileContent.imageContent, composerImpl, 196656, 12);
            composerImpl.endGroup(false);
         }
         if (photoUri == null) {
            composerImpl.startReplaceGroup(-528322734);
            AvatarPlaceholder.show(BorderWidth.withSize(AlphaFactory.size(root, 56.0F), circle), composerImpl, 0);
            composerImpl.endGroup(false);
         } else {
            composerImpl.startReplaceGroup(952773404);
            composerImpl.endGroup(false);
         }
         composerImpl.endGroup(true);
         // Opens the column node with 4-unit spacing, holding the name text and the pill below it.
         BoxMeasurePolicy columnPolicy = BorderStrokeFactory.columnPolicy(new BorderStrokeSpec(4.0F, true, new ShapeSpec((byte) 18)), ShapeTokens.smallSpacing, composerImpl, 6);
         int columnKey = Long.hashCode(composerImpl.compositionId);
         CompositionContext columnLocals = composerImpl.currentCompositionLocalScope();
         Modifier3 columnMaterialized = ComposeHelper2.composeModifier(composerImpl, root);
         composerImpl.startNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor);
         } else {
            composerImpl.useNode();
         }
         ComposeNodeOps.set(composerImpl, setPolicy, columnPolicy);
         ComposeNodeUpdater.setCompositeKey(composerImpl, columnLocals, setDensity, columnKey, composerImpl);
         ComposeNodeOps.applyUpdates(composerImpl);
         ComposeNodeOps.set(composerImpl, setModifier, columnMaterialized);
         // The name text uses the title style with medium weight and 8 start padding. The
         // localized user string is passed to getDisplayName as its argument.
         SettingsUiKt.render(userManager.getDisplayName(ComposeHelper2.stringResource(composerImpl, R.string.user)), PaddingFactory.padding(root, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null,
               null, 0L, null, null, 0L, 0, false, 0, 0,
               TextStyleCopier.copy(((TextStyles) composerImpl.consume(ColorPalette3.paletteKey)).titleStyle, 0L, 0L, FontWeights.medium, null, null, 0L, null, null, 0, 0L, null,
               null, 16777211), composerImpl, 48, 0, 131068);
         // The edit button shows only when neither state is exactly TRUE; a null value counts as
         // not true. Otherwise a pill-shaped surface in the secondary container colors is drawn,
         // with content that reads loadingState.
         Boolean loading = (Boolean) loadingState.getValue();
         Boolean trueValue = Boolean.TRUE;
         if (!Intrinsics.areEqual(loading, trueValue) && !Intrinsics.areEqual((Boolean) syncingState.getValue(), trueValue)) {
            composerImpl.startReplaceGroup(1720694270);
            Modifier3 buttonModifier = AlphaFactory.height(root, 28.0F);
            PaddingValues2 buttonPadding = new PaddingValues2(8.0F, 0.0F, 8.0F, 0.0F);
            // Both remembered handlers in this header are keyed on onNavigate and onClose. They
            // differ only in their tag, 2 here and 3 for the trailing button.
            boolean inputsChanged = composerImpl.changedObject(onNavigate) | composerImpl.changedObject(onClose);
            Object onClick = composerImpl.rememberedValue();
            if (inputsChanged || onClick == empty) {
               onClick = new NavigateActionsLambda(onNavigate, onClose, (byte) 2);
               composerImpl.updateRememberedValue(onClick);
            }
            ComposableHelpers.showCard((Invokable) onClick, buttonModifier, false, null, null, null, buttonPadding, ProfileContent.cardContent, composerImpl, 817889328, 380);
            composerImpl.endGroup(false);
         } else {
            composerImpl.startReplaceGroup(1721910803);
            Modifier3 surfaceModifier = AlphaFactory.height(root, 28.0F);
            PaddingValues2 defaultPadding = TextFieldDefaults.contentPadding;
            ResolvedShape shape = ShapeResolver.resolve(ShapeKeys.full, composerImpl);
            StateRecordFactory localColors = ColorResolver.localColors;
            SurfaceComposable.surface(surfaceModifier, shape, ((ThemeColors) composerImpl.consume(localColors)).secondaryContainer, ((ThemeColors) composerImpl.consume(localColors)).onSecondaryContainer, 0.0F, 0.0F, null,
                  ComposableLambdaFactory.lambda(-680504196, new ContentCallback2(loadingState, (byte) 7), composerImpl), composerImpl, 12582918, 112);
            composerImpl.endGroup(false);
         }
         // Closes the column node opened for the name and the pill.
         composerImpl.endGroup(true);
         // A weighted spacer fills the remaining row space ahead of the optional trailing button.
         LockBase.spacer(composerImpl, new WeightSpec(1.0F, true));
         // The trailing button appears only while the display name live data holds null. The other
         // branch opens and closes an empty group so the group structure stays balanced.
         if (userManager.getDisplayNameLiveData().getValue() == null) {
            composerImpl.startReplaceGroup(1858303907);
            boolean inputsChanged = composerImpl.changedObject(onNavigate) | composerImpl.changedObject(onClose);
            Object onClick = composerImpl.rememberedValue();
            if (inputsChanged || onClick == empty) {
               onClick = new NavigateActionsLambda(onNavigate, onClose, (byte) 3);
               composerImpl.updateRememberedValue(onClick);
            }
            ComposableHelpers.showDialog((Invokable) onClick, null, false, null, null, null, null, null, ProfileContent.buttonContent, composerImpl, 805306368, 510);
            composerImpl.endGroup(false);
         } else {
            composerImpl.startReplaceGroup(1858870897);
            composerImpl.endGroup(false);
         }
         // Closes the row node opened at the start of the header.
         composerImpl.endGroup(true);
      } else {
         composerImpl.skipToGroupEnd();
      }
   }
}
