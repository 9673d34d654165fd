/*
 * Builds the gallery screen's composable content, and the mode byte selects one of two bodies.
 * Mode 0 is the outer wrapper: it puts the preferences scaffold around a composable lambda that is
 * a new instance of this class in mode 1. Any other mode draws the gallery itself. It remembers a
 * coroutine scope, two flags, the media item list, a selection map and three derived state flows
 * across recompositions. It also requests media permissions according to SDK level, registers an
 * activity result launcher, tints the status bar, starts a launched effect, and emits a full-size
 * column holding the screen scaffold. Both bodies skip their work when the composer allows it.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.bridaren.app.GalleryActivity;

public final class GalleryScreenContent implements BinaryFunction {
   public final GalleryActivity activity;
   public final byte mode;

   public GalleryScreenContent(GalleryActivity galleryActivity, byte index) {
      this.mode = index;
      this.activity = galleryActivity;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Unit unit = Unit.INSTANCE;
      switch (this.mode) {
         case 0: {
            int flags = (Integer)flagsArg;
            int stateFlags = GalleryActivity.stateFlags;
            // changed is true unless the low two flag bits equal 2, and bit 0 is the skip flag;
            // the composer uses both to decide whether to run the body. For example, flags 2 gives
            // changed false and skipFlag 0.
            boolean changed = (flags & 3) != 2;
            int skipFlag = flags & 1;
            UiComposerImpl composer = (UiComposerImpl)composerArg;
            if (composer.shouldExecute(skipFlag, changed)) {
               GalleryActivity activity = this.activity;
               // The nested content is a new instance of this class in mode 1, wrapped as a
               // composable lambda under a fixed key so the composer can track it between
               // recompositions.
               PreferencesScaffoldKt.PreferencesScaffold(
                  (PreferencesViewModel)activity.viewModel.getValue(),
                  false,
                  ComposableLambdaFactory.composableLambda(-2008749693, new GalleryScreenContent(activity, (byte)1), composer),
                  composer,
                  384,
                  2
               );
            } else {
               // When skipping, the composer jumps to the end of this group and the earlier output
               // is kept.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            GalleryActivity activity = this.activity;
            ViewModelState viewModel = activity.viewModel;
            int flags = (Integer)flagsArg;
            int stateFlags = GalleryActivity.stateFlags;
            boolean changed = (flags & 3) != 2;
            int skipFlag = flags & 1;
            UiComposerImpl composer = (UiComposerImpl)composerArg;
            if (composer.shouldExecute(skipFlag, changed)) {
               Context context = (Context)composer.consume(LocalContextKey.current);
               // Remembered slots are read back in the same order they were written, so the
               // sequence of rememberedValue calls below must not be reordered; a slot still
               // holding the empty marker is filled on first composition.
               Object scopeValue = composer.rememberedValue();
               EmptyMarker empty = ComposerConstants.empty;
               // The scope is created once and then reused, so later recompositions hand the same
               // scope to the launcher callback and content.
               if (scopeValue == empty) {
                  scopeValue = ComposeHelper2.createCoroutineScope(composer);
                  composer.updateRememberedValue(scopeValue);
               }

               UiCoroutineScope scope = (UiCoroutineScope)scopeValue;
               StatusBarHandle statusBar = StatusBarHelper.rememberStatusBar(composer);
               boolean useDarkIcons = !ThemeHelper.isDarkTheme(composer);
               BillingController billingController = BillingControllerFactory.remember(0, 3, composer);
               Object primaryFlagValue = composer.rememberedValue();
               if (primaryFlagValue == empty) {
                  primaryFlagValue = androidx.compose.runtime.e.g(Boolean.FALSE);
                  composer.updateRememberedValue(primaryFlagValue);
               }

               MutableLiveData2 primaryFlag = (MutableLiveData2)primaryFlagValue;
               Object itemsValue = composer.rememberedValue();
               SnapshotStateList mediaItems = (SnapshotStateList)(itemsValue == empty ? ComposeNodeUpdater.rememberStateList(composer) : itemsValue);
               Object selectionValue = composer.rememberedValue();
               if (selectionValue == empty) {
                  selectionValue = new SelectionMap();
                  composer.updateRememberedValue(selectionValue);
               }

               SelectionMap selectionMap = (SelectionMap)selectionValue;
               Object secondaryFlagValue = composer.rememberedValue();
               if (secondaryFlagValue == empty) {
                  secondaryFlagValue = androidx.compose.runtime.e.g(Boolean.FALSE);
                  composer.updateRememberedValue(secondaryFlagValue);
               }

               MutableLiveData2 secondaryFlag = (MutableLiveData2)secondaryFlagValue;
               // Both view-model states are collected on every composition, but the combined flow
               // that reads them is built only once, when its slot is empty.
               MutableLiveData2 inWarningState = ErrorReporter.collectAsState(((PreferencesViewModel)viewModel.getValue()).inWarning, composer);
               MutableLiveData2 storyPermissionState = ErrorReporter.collectAsState(((PreferencesViewModel)viewModel.getValue()).hasStoryPermission, composer);
               Object combinedValue = composer.rememberedValue();
               if (combinedValue == empty) {
                  // Three derived flows are chained: combinedState from the two collected states,
                  // imagesState from the activity and selection map, and contentState from those
                  // two.
                  combinedValue = ScopedValueHolder.createScope(new CombinedInvokable(inWarningState, storyPermissionState, (byte)2));
                  composer.updateRememberedValue(combinedValue);
               }

               AccountStateFlow combinedState = (AccountStateFlow)combinedValue;
               Object imagesValue = composer.rememberedValue();
               if (imagesValue == empty) {
                  imagesValue = ScopedValueHolder.createScope(new ScopedImagesResult(activity, selectionMap));
                  composer.updateRememberedValue(imagesValue);
               }

               AccountStateFlow imagesState = (AccountStateFlow)imagesValue;
               Object contentValue = composer.rememberedValue();
               if (contentValue == empty) {
                  contentValue = ScopedValueHolder.createScope(new CombinedInvokable(combinedState, imagesState, (byte)3));
                  composer.updateRememberedValue(contentValue);
               }

               AccountStateFlow contentState = (AccountStateFlow)contentValue;
               PermissionState2 imagesPermission;
               // Each permission is requested inside its own replace group, and each branch has a
               // distinct key, so the slot layout stays consistent whichever branch runs. On SDK
               // levels without support the permission is null.
               if (SdkVersions.supportsMediaPermissions()) {
                  composer.startReplaceGroup(-881278885);
                  imagesPermission = PermissionsKt.rememberPermissionState("android.permission.READ_MEDIA_IMAGES", composer);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-881112725);
                  composer.end(false);
                  imagesPermission = null;
               }

               PermissionState2 videoPermission;
               if (SdkVersions.supportsMediaPermissions()) {
                  composer.startReplaceGroup(-880958500);
                  videoPermission = PermissionsKt.rememberPermissionState("android.permission.READ_MEDIA_VIDEO", composer);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-880793301);
                  composer.end(false);
                  videoPermission = null;
               }

               PermissionState2 userSelectedPermission;
               // Access to user-selected visual media is only requested from API level 34 upward.
               if (Build.VERSION.SDK_INT >= 34) {
                  composer.startReplaceGroup(-880626707);
                  userSelectedPermission = PermissionsKt.rememberPermissionState("android.permission.READ_MEDIA_VISUAL_USER_SELECTED", composer);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-880447093);
                  composer.end(false);
                  userSelectedPermission = null;
               }

               PermissionState2 locationPermission;
               if (SdkVersions.supportsMediaLocation()) {
                  composer.startReplaceGroup(-880288745);
                  locationPermission = PermissionsKt.rememberPermissionState("android.permission.ACCESS_MEDIA_LOCATION", composer);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-880118741);
                  composer.end(false);
                  locationPermission = null;
               }

               MediaResultContract contract = new MediaResultContract((byte)3);
               // The launcher callback captures the user-selected permission, scope and activity,
               // so it is rebuilt whenever any of them changes, and otherwise it is reused.
               boolean launcherChanged = composer.changed(userSelectedPermission) | composer.changedInstance(scope) | composer.changedInstance(activity);
               Object launcherCallback = composer.rememberedValue();
               if (launcherChanged || launcherCallback == empty) {
                  launcherCallback = new ContentSlotsLambda(userSelectedPermission, scope, mediaItems, activity, primaryFlag, secondaryFlag, (byte)2);
                  composer.updateRememberedValue(launcherCallback);
               }

               ActivityLauncher launcher = CancellationHelper.rememberLauncher(contract, (UnaryCallback)launcherCallback, composer, 0);
               BackgroundSpec localColors = ColorResolver.localColors;
               // Both tint calls go through the same status bar handle. The first uses the surface
               // colour at elevation 2 and the second uses the base colour. Dark icons are used
               // whenever the theme is not dark.
               StatusBarColorHost.applyColorWithStatusBar(statusBar, ColorResolver.surfaceAtElevation((AndroidContext)composer.consume(localColors), 2.0F), useDarkIcons);
               StatusBarColorHost.applyColor(statusBar, ((AndroidContext)composer.consume(localColors)).baseColor, useDarkIcons);
               boolean activityChanged = composer.changedInstance(activity);
               Object effect = composer.rememberedValue();
               // The effect block is recreated only when the activity instance changes, and it is
               // launched with Unit as its key.
               if (activityChanged || effect == empty) {
                  effect = new SideEffectBlock(mediaItems, activity, primaryFlag, null);
                  composer.updateRememberedValue(effect);
               }

               ComposeHelper2.launchedEffect(composer, (BinaryFunction)effect, unit);
               // The root is a column that fills the screen, measured with top vertical and start
               // horizontal alignment.
               Modifier3 fillModifier = Effects.fillMaxSize(ModifierRoot.base, 1.0F);
               ColumnMeasureSpec measurePolicy = ColumnLayouts.measurePolicy(BoxAlignments.top, HorizontalAlignments.start, composer, 0);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionContext2 locals = composer.currentLocalMap();
               Modifier3 modifier = ComposeHelper2.materializeModifier(composer, fillModifier);
               composer.startReusableNode();
               // A new layout node is created only while the composer is inserting. Otherwise the
               // existing node is reused, and then its measure policy, locals, key hash and
               // modifier are set on it.
               if (composer.inserting) {
                  composer.createNode(LayoutNodeFactory.factory);
               } else {
                  composer.useNode();
               }

               ComposeNodeOps.set(composer, UtilityAdapter.THIRD_GC, measurePolicy);
               ComposeNodeUpdater.applyLocalsAndKey(composer, locals, UtilityAdapter.SECOND_GC, keyHash, composer);
               ComposeNodeOps.prepareNodeUpdate(composer);
               ComposeNodeOps.set(composer, UtilityAdapter.DEFAULT_ZERO_GC, modifier);
               // The scaffold gets a top slot built from imagesState, the activity and the
               // selection map. Its content slot captures the billing controller, all four
               // permissions, the context, the launcher, the scope, the item list, the selection,
               // contentState and both flags.
               ScreenScaffold.layout(
                  null,
                  ComposableLambdaFactory.composableLambda(-1129404663, new ComposeLambda5(imagesState, activity, selectionMap, (byte)12), composer),
                  null,
                  SharedStatics.snackbarSlot,
                  SharedStatics.floatingButtonSlot,
                  0,
                  0L,
                  0L,
                  null,
                  ComposableLambdaFactory.composableLambda(
                     2061057246,
                     new GalleryContentLambda(
                        billingController,
                        imagesPermission,
                        videoPermission,
                        userSelectedPermission,
                        context,
                        launcher,
                        scope,
                        activity,
                        locationPermission,
                        mediaItems,
                        selectionMap,
                        contentState,
                        primaryFlag,
                        secondaryFlag
                     ),
                     composer
                  ),
                  composer,
                  805334064,
                  485
               );
               // Ends the group opened for the emitted column node.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
