/*
 * Runs one of several composable bodies behind a single BinaryFunction. The body is chosen by the
 * caseId byte fixed at construction: cases 0 to 13 each have a dedicated branch, and every other
 * value falls to the default branch. Constructors store up to five captured objects, untyped, in
 * captureB to captureF, and invoke casts them back to whatever that case needs. Most branches
 * first check the change mask and then either emit layout nodes and child composables through the
 * composer or skip their group. Cases 1, 4 and 8 and the default branch instead forward straight
 * to another composable with a fixed flag value. Values that must survive recomposition live in
 * the composer's remembered slots, not in this object.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.bridaren.app.EditorActivity;
import com.bridaren.app.MainActivity;
import com.bridaren.app.R;
import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import com.bridaren.app.mvvm.service.SyncApiGson;
import com.bridaren.app.mvvm.service.SyncApiService;
import com.bridaren.app.mvvm.viewModel.MediaViewModel;

import java.util.List;

/**
 * Each instance holds one caseId and five captures. The constructor used fixes both the caseId and
 * which slot holds which object. invoke casts every slot back to the type its case expects, so a
 * mismatched constructor call surfaces there as a ClassCastException.
 */
public final class ComposeLambda2 implements BinaryFunction {
   /**
    * Branch selector for invoke. Values 0 to 13 have their own case, and every other value,
    * including negatives, reaches the default branch.
    */
   public final byte caseId;
   /**
    * The meaning of each capture depends entirely on caseId. For example, captureB is the showDate
    * state in case 0, a Modifier in case 1 and a ProfileSnapshot in case 2.
    */
   public final Object captureB;
   public final Object captureC;
   public final Object captureD;
   public final Object captureE;
   public final Object captureF;

   /**
    * Fixes caseId at 12, the full-width header box. The parameters are not in field order: the
    * EditCallback and the results state come before the loading state, which goes into captureD
    * and is passed last.
    */
   public ComposeLambda2(MutableLiveData2 captureB, MutableLiveData2 captureC, EditCallback captureE, ReadableState captureF, MutableLiveData2 captureD) {
      this.caseId = 12;
      this.captureB = captureB;
      this.captureC = captureC;
      this.captureE = captureE;
      this.captureF = captureF;
      this.captureD = captureD;
   }

   // Each caseId selects the body of one composable lambda; the captures hold its closed-over values.
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Constants used by several branches are loaded once before the switch, so each case reads
      // these locals instead of the static fields.
      byte caseId = this.caseId;
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      NodeConstructor nodeConstructor = LayoutNodeCompanion.CONSTRUCTOR;
      // Sentinel that rememberedValue returns for a slot not yet filled. Each remember step below
      // compares against it by identity and only then builds an object and stores it with
      // updateRememberedValue.
      EmptyMarker empty = ComposerCompanion.EMPTY;
      Unit unit = Unit.INSTANCE;
      switch (caseId) {
         case 0: {
            // Case 0 builds a date and year picker. showDate selects which list is visible, and
            // the two string arrays come from captureE and captureF.
            MutableLiveData2 showDate = (MutableLiveData2) this.captureB;
            String[] dates = (String[]) this.captureE;
            MutableLiveData2 selectedDate = (MutableLiveData2) this.captureC;
            MutableLiveData2 selectedYear = (MutableLiveData2) this.captureD;
            String[] years = (String[]) this.captureF;
            int changed = (Integer) changedArg;
            Composer composer = (Composer) composerArg;
            // shouldExecute gets bit 0 of the mask and whether the low two bits differ from 2. For
            // changed=2 it gets (0, false), and for changed=3 it gets (1, true). When it returns
            // false, skipToGroupEnd keeps the previously emitted output.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Vertical arrangement with 16 units of spacing between the column's children,
               // which are centered horizontally.
               BorderStrokeSpec columnSpacing = new BorderStrokeSpec(16.0F, true, new ShapeSpec((byte) 18));
               HorizontalAlign centerHorizontally = AlignmentConstants.CENTER_HORIZONTALLY;
               ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(columnSpacing, centerHorizontally, composer, 6);
               // The key hash and local map are read before the node is started, so they describe
               // the node about to be emitted.
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalValueMap localMap = composer.currentLocalMap();
               Modifier columnModifier = ComposeRuntimeUtils.materializeModifier(composer, modifier);
               // Standard node emission. On first composition (inserting) a new layout node is
               // built from nodeConstructor, and on recomposition the existing node is reused. The
               // setters that follow then write the measure policy, locals and hash, and modifier
               // onto it. A matching end(true) later closes the node.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }
               NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
               UiNodeUtils.setNodeValue(composer, setMeasurePolicy, columnPolicy);
               NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
               NodeHelpers.setLocalsAndHash(composer, localMap, setLocalMap, keyHash, composer);
               UiNodeUtils.reconcileNode(composer);
               NodeSetter setModifier = NodeSetters.SET_MODIFIER;
               UiNodeUtils.setNodeValue(composer, setModifier, columnModifier);
               // Title text from the select_date string resource, styled titleMedium and colored
               // onSurface.
               String title = ComposeRuntimeUtils.stringResource(composer, R.string.select_date);
               TextStyleSpec titleStyle = ComposableLambdaFactory.typography(composer).titleMedium;
               TextComposables.text(title, null, ComposableLambdaFactory.colorScheme(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                     131066);
               HorizontalAlign end = AlignmentConstants.END;
               // Places the row of two buttons at the end edge of the column.
               HorizontalAlignModifier rowModifier = new HorizontalAlignModifier(end);
               // The button row uses 8 units of horizontal spacing and top vertical alignment.
               RowMeasurePolicy rowPolicy = RowLayouts.rowPolicy(new BorderStrokeSpec(8.0F, true, new ShapeSpec((byte) 18)), AlignmentConstants.TOP, composer, 6);
               int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalValueMap rowLocalMap = composer.currentLocalMap();
               Modifier rowNodeModifier = ComposeRuntimeUtils.materializeModifier(composer, rowModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }
               UiNodeUtils.setNodeValue(composer, setMeasurePolicy, rowPolicy);
               NodeHelpers.setLocalsAndHash(composer, rowLocalMap, setLocalMap, rowKeyHash, composer);
               UiNodeUtils.reconcileNode(composer);
               UiNodeUtils.setNodeValue(composer, setModifier, rowNodeModifier);
               // The faded colors are primary and onSurfaceVariant at 24% alpha. They serve as
               // button container colors, while the unfaded values are handed to the button
               // contents.
               long primaryFaded = ColorUtils.withAlpha(0.24F, ComposableLambdaFactory.colorScheme(composer).primary);
               long primary = ComposableLambdaFactory.colorScheme(composer).primary;
               long secondaryFaded = ColorUtils.withAlpha(0.24F, ComposableLambdaFactory.colorScheme(composer).onSurfaceVariant);
               long secondary = ComposableLambdaFactory.colorScheme(composer).onSurfaceVariant;
               VerticalAlign centerVertically = AlignmentConstants.CENTER_VERTICALLY;
               VerticalAlignModifier dateAlign = new VerticalAlignModifier(centerVertically);
               RoundedShape dateShape = Shapes.rounded(8.0F);
               // When showDate is true, the date button gets the faded primary container and the
               // year button the faded secondary one. When showDate is false the pair swaps, so
               // the highlighted button always marks the visible list.
               ButtonColorSet dateColors = ButtonStyles.colors(((Boolean) showDate.getValue()).booleanValue() ? primaryFaded : secondaryFaded, composer);
               // The click handler is created on first composition and reused afterwards, because
               // it captures only showDate, which is read from a final field of this instance.
               Object dateClick = composer.rememberedValue();
               if (dateClick == empty) {
                  dateClick = new StateLambda(showDate, (byte) 9);
                  composer.updateRememberedValue(dateClick);
               }
               Action0 onDateClick = (Action0) dateClick;
               // The date label content receives the date array, both states and both colors, so
               // it can render itself from the current selection.
               DateButtonContent dateContent = new DateButtonContent(dates, selectedDate, showDate, primary, secondary);
               ReadableState selectedDateState = selectedDate;
               ButtonComposables.button(onDateClick, dateAlign, false, dateShape, dateColors, null, null, null, ComposableLambdaFactory.lambda(-233791393, dateContent, composer), composer, 805306374, 484);
               TextStyleSpec separatorStyle = ComposableLambdaFactory.typography(composer).bodyLarge;
               long separatorSize = UiNodeUtils.spUnits(16);
               FontWeightSpec bold = FontWeightSpec.BOLD;
               long separatorColor = ComposableLambdaFactory.colorScheme(composer).onSurfaceVariant;
               // A bold "/" at 16 sp, centered vertically and colored onSurfaceVariant, sits
               // between the two buttons.
               TextComposables.text("/", new VerticalAlignModifier(centerVertically), separatorColor, separatorSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, separatorStyle, composer, 1597446, 0,
                     130984);
               VerticalAlignModifier yearAlign = new VerticalAlignModifier(centerVertically);
               RoundedShape yearShape = Shapes.rounded(8.0F);
               // This is the inverse of the date button's choice, so exactly one of the two
               // buttons carries the primary tint.
               ButtonColorSet yearColors = ButtonStyles.colors(((Boolean) showDate.getValue()).booleanValue() ? secondaryFaded : primaryFaded, composer);
               // Remembered the same way as the date click handler, but with a separate id, so
               // each button keeps its own handler in its own slot.
               Object yearClick = composer.rememberedValue();
               if (yearClick == empty) {
                  yearClick = new StateLambda(showDate, (byte) 10);
                  composer.updateRememberedValue(yearClick);
               }
               ButtonComposables.button((Action0) yearClick, yearAlign, false, yearShape, yearColors, null, null, null,
                     ComposableLambdaFactory.lambda(752839624, new YearButtonContent(selectedYear, showDate, secondary, primary), composer), composer, 805306374, 484);
               // Closes the button row. The outer column opened at the start of the case is still
               // open.
               composer.end(true);
               // A second column with zero spacing holds the picker, framed by dividers above and
               // below.
               ColumnMeasurePolicy pickerPolicy = ColumnLayouts.columnPolicy(new BorderStrokeSpec(0.0F, true, new ShapeSpec((byte) 18)), centerHorizontally, composer, 6);
               int pickerKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalValueMap pickerLocalMap = composer.currentLocalMap();
               Modifier pickerModifier = ComposeRuntimeUtils.materializeModifier(composer, modifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }
               UiNodeUtils.setNodeValue(composer, setMeasurePolicy, pickerPolicy);
               NodeHelpers.setLocalsAndHash(composer, pickerLocalMap, setLocalMap, pickerKeyHash, composer);
               UiNodeUtils.reconcileNode(composer);
               UiNodeUtils.setNodeValue(composer, setModifier, pickerModifier);
               DividerComposables.divider(null, 0.0F, ComposableLambdaFactory.colorScheme(composer).outlineVariant, composer, 0, 3);
               // Only one list is composed at a time. The two branches use distinct replace-group
               // keys, so switching modes replaces the group instead of letting the year branch
               // reuse slots, such as the remembered list state, that the date branch created.
               if ((Boolean) showDate.getValue()) {
                  composer.startReplaceGroup(685584051);
                  // The initial scroll index is the current selectedDate value, read through the
                  // ReadableState alias.
                  ListState listState = ListStates.rememberListState(((Number) selectedDateState.getValue()).intValue(), composer, 0, 2);
                  // The list is full width with a fixed height of 240.
                  Modifier listModifier = ModifierFactory.height(ModifierFactory.fillMaxWidth(modifier, 1.0F), 240.0F);
                  BorderStrokeSpec listSpacing = new BorderStrokeSpec(0.0F, true, new ShapeSpec((byte) 18));
                  // The item builder is rebuilt only when the array in captureF is a different
                  // instance, not when its contents change. changedInstance runs before
                  // rememberedValue, so the slots are always visited in the same order.
                  boolean yearsChanged = composer.changedInstance(years);
                  Object items = composer.rememberedValue();
                  if (yearsChanged || items == empty) {
                     items = new ListItemsBuilder(selectedDateState, years, (byte) 16);
                     composer.updateRememberedValue(items);
                  }
                  LazyLists.column(listModifier, listState, null, listSpacing, null, null, false, null, (Function1) items, composer, 24582, 492);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(687488102);
                  // The year list's initial index is the year minus 1000. For example, a
                  // selectedYear of 2024 opens at index 1024, and 1000 opens at index 0.
                  ListState listState = ListStates.rememberListState(((Number) selectedYear.getValue()).intValue() - 1000, composer, 0, 2);
                  Modifier listModifier = ModifierFactory.height(ModifierFactory.fillMaxWidth(modifier, 1.0F), 240.0F);
                  BorderStrokeSpec listSpacing = new BorderStrokeSpec(0.0F, true, new ShapeSpec((byte) 18));
                  // The year items capture only selectedYear, a final capture, so they are
                  // remembered without a key and built once.
                  Object items = composer.rememberedValue();
                  if (items == empty) {
                     items = new StateListContent(selectedYear, (byte) 9);
                     composer.updateRememberedValue(items);
                  }
                  // The year list gets a different changed mask from the date list's call, but
                  // otherwise the same modifier, spacing and layout arguments.
                  LazyLists.column(listModifier, listState, null, listSpacing, null, null, false, null, (Function1) items, composer, 805330950, 492);
                  composer.end(false);
               }
               DividerComposables.divider(null, 0.0F, ComposableLambdaFactory.colorScheme(composer).outlineVariant, composer, 0, 3);
               // The first end closes the picker column and the second closes the outer column, in
               // reverse order of opening.
               composer.end(true);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            // Case 1 only forwards its five captures to surfaceContent.
            Modifier surfaceModifier = (Modifier) this.captureB;
            SurfaceShape shape = (SurfaceShape) this.captureC;
            SurfaceColors colors = (SurfaceColors) this.captureD;
            SurfaceBorder border = (SurfaceBorder) this.captureE;
            SlotContent content = (SlotContent) this.captureF;
            ComposerBase composerBase = (ComposerBase) composerArg;
            // changedArg is not read here. changedFlags(24583) produces a fixed mask, so the
            // callee sees the same flags on every call.
            UiNodeUtils.surfaceContent(surfaceModifier, shape, colors, border, content, composerBase, ComposeHelpers.changedFlags(24583));
            return unit;
         }
         case 2: {
            // Case 2 keeps a snapshot-driven list in step and then shows the editor content.
            ProfileSnapshot snapshot = (ProfileSnapshot) this.captureB;
            SelectionModel selection = (SelectionModel) this.captureC;
            PortraitEffect effect = (PortraitEffect) this.captureD;
            SnapshotStateList items = (SnapshotStateList) this.captureE;
            ItemRenderer renderer = (ItemRenderer) this.captureF;
            int changed = (Integer) changedArg;
            Composer composer = (Composer) composerArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The non-short-circuit | makes both changedInstance calls run every time. Each one
               // compares against and updates its own slot, so skipping the second would shift
               // every later slot.
               boolean inputsChanged = composer.changedInstance(snapshot) | composer.changedInstance(selection);
               Object sync = composer.rememberedValue();
               if (inputsChanged || sync == empty) {
                  // The sync callback is rebuilt whenever snapshot or selection is a new instance,
                  // so it refers to the current pair. It also captures the SnapshotStateList
                  // items.
                  sync = new SwitchLambda3(items, snapshot, selection, (byte) 14);
                  composer.updateRememberedValue(sync);
               }
               ComposeRuntimeUtils.syncEffect(snapshot, (Function1) sync, composer);
               // The editor content lambda receives the renderer and snapshot, and the effect is
               // passed to the content call alongside it.
               ErrorReporterKt.content(snapshot, effect, ComposableLambdaFactory.lambda(-497631156, new EditorContent(renderer, snapshot, (byte) 20), composer), composer, 384);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 3: {
            EditorActivity activity = (EditorActivity) this.captureE;
            // entryState is read from the activity's field on each invocation rather than
            // captured, so a replaced state object on the activity is picked up.
            MutableLiveData2 entryState = activity.entryState;
            MutableLiveData2 showDecimal = (MutableLiveData2) this.captureB;
            ReadableState decimalOffset = (MutableLiveData2) this.captureC;
            MutableLiveData2 showNumber = (MutableLiveData2) this.captureD;
            ReadableState numberOffset = (MutableLiveData2) this.captureF;
            int changed = (Integer) changedArg;
            Composer composer = (Composer) composerArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The decimal picker wins when both flags are set. The number picker appears only
               // while showDecimal is false.
               if ((Boolean) showDecimal.getValue()) {
                  composer.startReplaceGroup(1136015707);
                  MediaListState value = (MediaListState) ((ObservableState) entryState).getValue();
                  // A null entry value yields an amount of 0.0 instead of a NullPointerException.
                  double amount = value != null ? value.amount : 0.0;
                  // The picker offset is unwrapped from the OffsetValue held by the decimal offset
                  // state.
                  long offset = ((OffsetValue) decimalOffset.getValue()).value;
                  Object dismiss = composer.rememberedValue();
                  if (dismiss == empty) {
                     // The dismiss handler captures only showDecimal, so it is built once and
                     // kept.
                     dismiss = new ComposeLambda1(showDecimal, (byte) 5);
                     composer.updateRememberedValue(dismiss);
                  }
                  Action0 onDismiss = (Action0) dismiss;
                  // The confirm handler is rebuilt when the activity instance changes, so it
                  // always calls into the current activity.
                  boolean activityChanged = composer.changedInstance(activity);
                  Object confirm = composer.rememberedValue();
                  if (activityChanged || confirm == empty) {
                     confirm = new ComposeLambda0(activity, (byte) 5);
                     composer.updateRememberedValue(confirm);
                  }
                  Notifier.decimalPicker(amount, offset, onDismiss, (Function1) confirm, composer, 384);
                  composer.end(false);
               } else if ((Boolean) showNumber.getValue()) {
                  composer.startReplaceGroup(1136541219);
                  MediaListState value = (MediaListState) ((ObservableState) entryState).getValue();
                  // A null entry value yields a count of 0.
                  int count = value != null ? value.count : 0;
                  long offset = ((OffsetValue) numberOffset.getValue()).value;
                  Object dismiss = composer.rememberedValue();
                  if (dismiss == empty) {
                     // The number-picker dismiss handler uses showNumber and its own id, in a slot
                     // separate from the decimal branch's.
                     dismiss = new ComposeLambda1(showNumber, (byte) 6);
                     composer.updateRememberedValue(dismiss);
                  }
                  Action0 onDismiss = (Action0) dismiss;
                  boolean activityChanged = composer.changedInstance(activity);
                  Object confirm = composer.rememberedValue();
                  if (activityChanged || confirm == empty) {
                     // The number-picker confirm handler follows the same rebuild rule on the
                     // activity instance as in the decimal branch.
                     confirm = new ComposeLambda0(activity, (byte) 6);
                     composer.updateRememberedValue(confirm);
                  }
                  Notifier.numberPicker(count, offset, onDismiss, (Function1) confirm, composer, 384);
                  composer.end(false);
               } else {
                  // With neither dialog shown, an empty group with its own key still occupies the
                  // position, so the three branches never share slots.
                  composer.startReplaceGroup(1137012109);
                  composer.end(false);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 4: {
            // Case 4 forwards four BinaryFunction captures and one slot content to slotLayout.
            BinaryFunction first = (BinaryFunction) this.captureB;
            BinaryFunction second = (BinaryFunction) this.captureC;
            SlotContent content = (SlotContent) this.captureD;
            BinaryFunction third = (BinaryFunction) this.captureE;
            BinaryFunction fourth = (BinaryFunction) this.captureF;
            ComposerBase composerBase = (ComposerBase) composerArg;
            // As in case 1, the incoming mask is ignored and a fixed mask from changedFlags(385)
            // is used.
            StreamCopier.slotLayout(first, second, content, third, fourth, composerBase, ComposeHelpers.changedFlags(385));
            return unit;
         }
         case 5: {
            VerticalAlign centerVertically = AlignmentConstants.CENTER_VERTICALLY;
            // Case 5 builds a toolbar row: icon, clickable title with an optional arrow, and an
            // account menu when an account list exists.
            List accounts = (List) this.captureC;
            MutableLiveData2 titleState = (MutableLiveData2) this.captureB;
            LinkedAccount account = (LinkedAccount) this.captureD;
            MainActivity activity = (MainActivity) this.captureE;
            Context context = (Context) this.captureF;
            int changed = (Integer) changedArg;
            Composer composer = (Composer) composerArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The menu expansion flag is built once from Boolean.FALSE and kept across
               // recompositions, so the menu starts closed.
               Object menuState = composer.rememberedValue();
               if (menuState == empty) {
                  menuState = androidx.compose.runtime.e.g(Boolean.FALSE);
                  composer.updateRememberedValue(menuState);
               }
               MutableLiveData2 menuExpanded = (MutableLiveData2) menuState;
               BorderStrokeSpec rowSpacing = new BorderStrokeSpec(0.0F, true, new ShapeSpec((byte) 18));
               // The row fills the full height and centers its children vertically, with zero
               // spacing between them.
               Modifier rowModifier = ModifierFactory.fillMaxHeight(modifier, 1.0F);
               RowMeasurePolicy rowPolicy = RowLayouts.rowPolicy(rowSpacing, centerVertically, composer, 54);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalValueMap localMap = composer.currentLocalMap();
               Modifier rowNodeModifier = ComposeRuntimeUtils.materializeModifier(composer, rowModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }
               NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
               UiNodeUtils.setNodeValue(composer, setMeasurePolicy, rowPolicy);
               NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
               NodeHelpers.setLocalsAndHash(composer, localMap, setLocalMap, keyHash, composer);
               UiNodeUtils.reconcileNode(composer);
               NodeSetter setModifier = NodeSetters.SET_MODIFIER;
               UiNodeUtils.setNodeValue(composer, setModifier, rowNodeModifier);
               // The app icon is 22 units tall and tinted with the primary color from the scheme
               // in the LOCAL_COLORS composition local.
               IconComposables.icon(PainterResources.painter(R.drawable.icon, 6, composer), null, ModifierFactory.height(modifier, 22.0F), ((AppColorScheme) composer.consume(ColorResolver.LOCAL_COLORS)).primary, composer, 432, 0);
               Object effect = composer.rememberedValue();
               if (effect == empty) {
                  // The effect body captures titleState and has no extra captures in the second
                  // argument.
                  effect = new ComposeLambda6(titleState, null, (byte) 0);
                  composer.updateRememberedValue(effect);
               }
               // The effect key is the constant unit, which is the same object on every
               // recomposition.
               ComposeRuntimeUtils.launchEffect(composer, (BinaryFunction) effect, unit);
               // Symmetric vertical padding of 8 is applied first, then a clip to an 8-rounded
               // shape. Clickable is added on top of that, so the click area follows the rounded
               // clip.
               Modifier titleModifier = ModifierClips.clip(PaddingModifiers.paddingSymmetric(modifier, 0.0F, 8.0F, 1), Shapes.rounded(8.0F));
               Object toggle = composer.rememberedValue();
               if (toggle == empty) {
                  // The toggle handler flips the shared menuExpanded state. It is remembered once
                  // because it captures only that state.
                  toggle = new DropdownToggle(menuExpanded, (byte) 7);
                  composer.updateRememberedValue(toggle);
               }
               Modifier clickableTitle = ModifierFactory.fillMaxSize(ClickModifiers.clickable(titleModifier, false, null, null, (Action0) toggle, 15), 1.0F);
               HorizontalAlign centerHorizontally = AlignmentConstants.CENTER_HORIZONTALLY;
               ReadableState titleValue = titleState;
               // The title row centers its children both horizontally and vertically.
               RowMeasurePolicy titlePolicy = RowLayouts.rowPolicy(new BorderStrokeSpec(0.0F, true, new AlignedSpacing(centerHorizontally, (byte) 3)), centerVertically, composer, 54);
               int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalValueMap titleLocalMap = composer.currentLocalMap();
               Modifier titleNodeModifier = ComposeRuntimeUtils.materializeModifier(composer, clickableTitle);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }
               UiNodeUtils.setNodeValue(composer, setMeasurePolicy, titlePolicy);
               NodeHelpers.setLocalsAndHash(composer, titleLocalMap, setLocalMap, titleKeyHash, composer);
               UiNodeUtils.reconcileNode(composer);
               UiNodeUtils.setNodeValue(composer, setModifier, titleNodeModifier);
               String displayName;
               // Without a linked account, displayName stays null, which also suppresses the arrow
               // icon below.
               if (account != null) {
                  displayName = account.getDisplayName();
               } else {
                  displayName = null;
               }
               // Weight 1 with fill false: the title takes the remaining row width without being
               // forced to fill it.
               WeightModifier weight = new WeightModifier(1.0F, false);
               Boolean isShown = (Boolean) titleValue.getValue();
               Object onChange = composer.rememberedValue();
               if (onChange == empty) {
                  // The change handler has no captures, so it is created once.
                  onChange = new NoOpHandler((byte) 27);
                  composer.updateRememberedValue(onChange);
               }
               ComposeHelpers.expandableTitle(isShown, weight, (Function1) onChange, null, "DIARY", null,
                     ComposableLambdaFactory.lambda(-671175004, new TitleContent(displayName, (byte) 4), composer), composer, 1597824, 40);
               // The arrow is shown only when the title state is true and displayName is non-null
               // and not blank. For example, a name of "  " hides it. The null check runs before
               // isBlank, so isBlank never sees null.
               if ((Boolean) titleValue.getValue() && displayName != null && !StringUtils.isBlank(displayName)) {
                  composer.startReplaceGroup(-1198655157);
                  IconComposables.icon(PainterResources.painter(R.drawable.ic_keyboard_arrow_down, 6, composer), null,
                        RowScopeHelper.align(centerVertically, ModifierFactory.size(PaddingModifiers.paddingSides(modifier, 0.0F, 0.0F, 4.0F, 0.0F, 11), 16.0F)), 0L, composer, 48, 8);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-1198116997);
                  composer.end(false);
               }
               // Closes the clickable title row. The outer row stays open for the menu.
               composer.end(true);
               // A null account list composes no menu at all. The empty group keeps the slot
               // structure the same shape as the non-null branch.
               if (accounts == null) {
                  composer.startReplaceGroup(-2119569762);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-2119569761);
                  // The menu's minimum width is 156, and no maximum is passed.
                  Modifier menuModifier = ModifierFactory.widthIn(modifier, 156.0F, 0.0F, 2);
                  boolean menuOpen = (Boolean) menuExpanded.getValue();
                  Object dismiss = composer.rememberedValue();
                  if (dismiss == empty) {
                     // The dismiss handler shares menuExpanded with the title toggle but uses a
                     // different id, so dismissing and toggling can act differently on the same
                     // state.
                     dismiss = new DropdownToggle(menuExpanded, (byte) 8);
                     composer.updateRememberedValue(dismiss);
                  }
                  // The menu content receives the activity, the account list, the context and
                  // menuExpanded, so items can act and close the menu.
                  DropdownMenus.menu(menuOpen, (Action0) dismiss, menuModifier, 0L, null, null, null, 0L, 0.0F,
                        ComposableLambdaFactory.lambda(-424292273, new AccountMenuContent(activity, accounts, context, menuExpanded, (byte) 9), composer), composer, 432,
                        2040);
                  composer.end(false);
               }
               // Closes the outer toolbar row.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 6: {
            // Case 6 builds a sheet for one account response, backed by two derived states and a
            // coroutine scope.
            SyncApiGson.AccountResponseGson account = (SyncApiGson.AccountResponseGson) this.captureB;
            FirebaseUserManager userManager = (FirebaseUserManager) this.captureC;
            SyncApiService service = (SyncApiService) this.captureD;
            String accountKey = (String) this.captureE;
            Function1 onResult = (Function1) this.captureF;
            int changed = (Integer) changedArg;
            Composer composer = (Composer) composerArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Object status = composer.rememberedValue();
               if (status == empty) {
                  // The account status derived state is built once from the account and user
                  // manager captured at that moment. Later invocations reuse the remembered
                  // instance.
                  status = DerivedStates.derived(new AccountStatusCalc(account, userManager, (byte) 16));
                  composer.updateRememberedValue(status);
               }
               ReadableState accountStatus = (ReadableState) status;
               Object user = composer.rememberedValue();
               if (user == empty) {
                  // The user status derived state depends only on the user manager and is likewise
                  // created once.
                  user = DerivedStates.derived(new UserStatusCalc(userManager, (byte) 0));
                  composer.updateRememberedValue(user);
               }
               ReadableState userStatus = (ReadableState) user;
               Object scope = composer.rememberedValue();
               if (scope == empty) {
                  // The coroutine scope is remembered so the same scope is handed to the content
                  // on every recomposition.
                  scope = ComposeRuntimeUtils.rememberScope(composer);
                  composer.updateRememberedValue(scope);
               }
               CoroutineScope coroutineScope = (CoroutineScope) scope;
               // The context comes from the LOCAL_CONTEXT composition local, not from a capture.
               Context context = (Context) composer.consume(AndroidCompositionLocals.LOCAL_CONTEXT);
               // The surface applies insets padding and wraps its height, using the sheet shape
               // and sheet container color tokens. The content lambda receives every capture plus
               // both derived states and the scope.
               SurfaceComposable.surface(ModifierFactory.wrapHeight(ModifierFactory.insetsPadding(modifier), 3), ButtonDefaults.shape(ColorTokens.SHEET_SHAPE, composer), ColorResolver.tokenColor(ColorTokens.SHEET_CONTAINER, composer), 0L, 0.0F, 0.0F, null,
                     ComposableLambdaFactory.lambda(369722544, new AccountSheetContent(coroutineScope, userManager, service, accountKey, account, context, onResult, userStatus, accountStatus), composer), composer,
                     12582918, 120);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 7: {
            // Case 7 renders a list item inside the given composable scope.
            ComposableScope scope = (ComposableScope) this.captureB;
            String title = (String) this.captureC;
            Context context = (Context) this.captureD;
            String subtitle = (String) this.captureE;
            ComposeFunction3 trailing = (ComposeFunction3) this.captureF;
            int changed = (Integer) changedArg;
            Composer composer = (Composer) composerArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ColorPalette localColors = ColorResolver.LOCAL_COLORS;
               // Both card colors use the scheme tinted at tonal level 2.0, read twice from the
               // same LOCAL_COLORS composition local.
               CardColorSet colors = CardDefaultsHelper.colors(ColorResolver.tonalColor((AppColorScheme) composer.consume(localColors), 2.0F), ColorResolver.tonalColor((AppColorScheme) composer.consume(localColors), 2.0F), 0L, 0L, composer, 60);
               // The headline is built from the title, context and subtitle. The trailing slot
               // wraps the captured three-argument function.
               SlotContent headline = ComposableLambdaFactory.lambda(367539238, new ComposeLambda3(title, context, subtitle, (byte) 16), composer);
               SlotContent trailingContent = ComposableLambdaFactory.lambda(-487000220, new ComposeLambda8(trailing, (byte) 1), composer);
               // The leading slot is the shared empty default, so no leading content is drawn.
               SlotContent leading = ComposableDefaults.emptySlot;
               DefaultsHolder.listItem(headline, ModifierCompanion.INSTANCE, trailingContent, leading, 0.0F, 0.0F, null, colors, scope, composer, 3510, 112);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 8: {
            // Case 8 forwards the two strings, view model, user manager and callback to
            // mediaDialog.
            String first = (String) this.captureB;
            String second = (String) this.captureC;
            MediaViewModel model = (MediaViewModel) this.captureD;
            FirebaseUserManager userManager = (FirebaseUserManager) this.captureE;
            ComposeFunction3 callback = (ComposeFunction3) this.captureF;
            ComposerBase composerBase = (ComposerBase) composerArg;
            // The fixed mask comes from changedFlags(4097), and changedArg is not read.
            MediaScreens.mediaDialog(first, second, model, userManager, callback, composerBase, ComposeHelpers.changedFlags(4097));
            return unit;
         }
         case 9: {
            // Case 9 provides two composition locals to the wrapped content.
            Modifier sheetModifier = (Modifier) this.captureD;
            ReadableState flagState = (MutableLiveData2) this.captureB;
            SlotContent content = (SlotContent) this.captureE;
            ComposeHelper2 helper = (ComposeHelper2) this.captureF;
            MutableLiveData2 secondState = (MutableLiveData2) this.captureC;
            int changed = (Integer) changedArg;
            Composer composer = (Composer) composerArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Exactly two locals are provided together: the sheet modifier and the flag value
               // read at this moment from flagState.
               ProvidedLocal[] provided = new ProvidedLocal[2];
               provided[0] = SheetLocals.LOCAL_MODIFIER.provide(sheetModifier);
               ColorPalette flagLocal = SheetLocals.LOCAL_FLAG;
               Boolean value = (Boolean) flagState.getValue();
               provided[1] = flagLocal.provide(value);
               // The inner content lambda receives the content, the helper and both states, so it
               // can read or change them under the provided locals.
               AlarmUtils.provideLocals(provided, ComposableLambdaFactory.lambda(-2109556313, new QaHolder(content, helper, secondState, flagState, (byte) 12), composer), composer, 56);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 10: {
            // Case 10 is a box whose modifier carries a callback, with content followed by an
            // overlay.
            Modifier boxModifier = (Modifier) this.captureC;
            MutableLiveData2 sizeState = (MutableLiveData2) this.captureB;
            SlotContent content = (SlotContent) this.captureD;
            Invokable overlay = (Invokable) this.captureE;
            Action0 onDismiss = (Action0) this.captureF;
            int changed = (Integer) changedArg;
            Composer composer = (Composer) composerArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Object callback = composer.rememberedValue();
               if (callback == empty) {
                  // The callback captures only sizeState, so it is built once and kept.
                  callback = new ComposeLambda9(sizeState, (byte) 6);
                  composer.updateRememberedValue(callback);
               }
               // Attaches the remembered callback to the captured box modifier before the node is
               // materialized.
               Modifier callbackModifier = ComposeUiHelpers.withCallback(boxModifier, (Function1) callback);
               // Top-start alignment for the box's children.
               BoxMeasurePolicy boxPolicy = BoxLayouts.boxPolicy(AlignmentConstants.TOP_START, true);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalValueMap localMap = composer.currentLocalMap();
               Modifier nodeModifier = ComposeRuntimeUtils.materializeModifier(composer, callbackModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }
               UiNodeUtils.setNodeValue(composer, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
               // Unlike the other nodes here, locals and key hash are written by two separate
               // setter calls instead of setLocalsAndHash. The hash is boxed first because the
               // setter takes an object.
               UiNodeUtils.setNodeValue(composer, NodeSetters.SET_LOCAL_MAP, localMap);
               Integer boxedKeyHash = keyHash;
               UiNodeUtils.setNodeValue(composer, NodeSetters.SET_KEY_HASH, boxedKeyHash);
               UiNodeUtils.reconcileNode(composer);
               UiNodeUtils.setNodeValue(composer, NodeSetters.SET_MODIFIER, nodeModifier);
               // Content is emitted with a zero mask and the overlay after it, so within the box
               // the overlay is the later child.
               content.invoke(composer, Integer.valueOf(0));
               // The overlay receives onDismiss and a fixed mask of 6.
               overlay.render(onDismiss, composer, 6);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 11: {
            // Case 11 builds a sheet with a local loading flag.
            String sheetTitle = (String) this.captureB;
            Function1 onResult = (Function1) this.captureC;
            FirebaseUserManager userManager = (FirebaseUserManager) this.captureD;
            SyncApiService service = (SyncApiService) this.captureE;
            String accountKey = (String) this.captureF;
            int changed = (Integer) changedArg;
            Composer composer = (Composer) composerArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The context is read from the LOCAL_CONTEXT composition local before any
               // remembered slot, and this order must stay stable.
               Context context = (Context) composer.consume(AndroidCompositionLocals.LOCAL_CONTEXT);
               Object scope = composer.rememberedValue();
               if (scope == empty) {
                  // The scope is remembered so the sheet content keeps one coroutine scope across
                  // recompositions.
                  scope = ComposeRuntimeUtils.rememberScope(composer);
                  composer.updateRememberedValue(scope);
               }
               CoroutineScope coroutineScope = (CoroutineScope) scope;
               Object busy = composer.rememberedValue();
               if (busy == empty) {
                  // The loading flag starts false and is created once. It is handed to the content
                  // lambda along with the callbacks, service and key.
                  busy = androidx.compose.runtime.e.g(Boolean.FALSE);
                  composer.updateRememberedValue(busy);
               }
               MutableLiveData2 loading = (MutableLiveData2) busy;
               // Same surface shape, color and padding setup as case 6, with a different content
               // lambda.
               SurfaceComposable.surface(ModifierFactory.wrapHeight(ModifierFactory.insetsPadding(modifier), 3), ButtonDefaults.shape(ColorTokens.SHEET_SHAPE, composer), ColorResolver.tokenColor(ColorTokens.SHEET_CONTAINER, composer), 0L, 0.0F, 0.0F, null,
                     ComposableLambdaFactory.lambda(503240721, new JtHolder(sheetTitle, loading, onResult, coroutineScope, userManager, service, accountKey, context), composer), composer, 12582918,
                     120);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 12: {
            // Case 12 is the constructor-default case: a full-width box with a header item over a
            // bottom indicator.
            MutableLiveData2 title = (MutableLiveData2) this.captureB;
            MutableLiveData2 query = (MutableLiveData2) this.captureC;
            EditCallback callback = (EditCallback) this.captureE;
            ReadableState results = (ReadableState) this.captureF;
            ReadableState loading = (MutableLiveData2) this.captureD;
            int changed = (Integer) changedArg;
            BoxAlign bottomCenter = AlignmentConstants.BOTTOM_CENTER;
            Composer composer = (Composer) composerArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Modifier boxModifier = ModifierFactory.fillMaxWidth(modifier, 1.0F);
               // Top-start alignment with false as the second argument, unlike case 10, which
               // passes true.
               BoxMeasurePolicy boxPolicy = BoxLayouts.boxPolicy(AlignmentConstants.TOP_START, false);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalValueMap localMap = composer.currentLocalMap();
               Modifier nodeModifier = ComposeRuntimeUtils.materializeModifier(composer, boxModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }
               UiNodeUtils.setNodeValue(composer, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
               NodeHelpers.setLocalsAndHash(composer, localMap, NodeSetters.SET_LOCAL_MAP, keyHash, composer);
               UiNodeUtils.reconcileNode(composer);
               UiNodeUtils.setNodeValue(composer, NodeSetters.SET_MODIFIER, nodeModifier);
               ColorPalette localColors = ColorResolver.LOCAL_COLORS;
               // Card colors are built the same way as in case 7, at tonal level 2.0 for both.
               CardColorSet colors = CardDefaultsHelper.colors(ColorResolver.tonalColor((AppColorScheme) composer.consume(localColors), 2.0F), ColorResolver.tonalColor((AppColorScheme) composer.consume(localColors), 2.0F), 0L, 0L, composer, 60);
               // The header gets three slot lambdas that all capture the title state. The middle
               // one also gets the query, callback and results.
               DefaultsHolder.headerItem(ComposableLambdaFactory.lambda(-772836996, new QbHolder(title, (byte) 17), composer), modifier,
                     ComposableLambdaFactory.lambda(1759304574, new QaHolder(title, query, callback, results, (byte) 16), composer),
                     ComposableLambdaFactory.lambda(-1039035353, new TrailingContent(title, (byte) 18), composer), 0.0F, null, colors, null, composer, 3510, 176);
               // The loading flag chooses between a linear progress bar and a divider. Both are
               // pinned to the bottom center at full width, so the bar takes the divider's place
               // while loading.
               boolean isLoading = (Boolean) loading.getValue();
               BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
               if (isLoading) {
                  composer.startReplaceGroup(-2049418335);
                  ProgressIndicators.linear(boxScope.align(ModifierFactory.fillMaxWidth(modifier, 1.0F), bottomCenter), 0L, 0L, 0, 0.0F, composer, 0);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-2049181433);
                  DividerComposables.alignedDivider(boxScope.align(ModifierFactory.fillMaxWidth(modifier, 1.0F), bottomCenter), 0.0F, 0L, composer, 0, 6);
                  composer.end(false);
               }
               // Closes the box node opened for this case.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 13: {
            // Case 13 is an icon button whose click action uses the sheet, focus and keyboard
            // handles.
            SheetStateHolder sheetState = (SheetStateHolder) this.captureD;
            MutableLiveData2 visible = (MutableLiveData2) this.captureB;
            FocusHandle focus = (FocusHandle) this.captureE;
            KeyboardHandle keyboard = (KeyboardHandle) this.captureF;
            MutableLiveData2 expanded = (MutableLiveData2) this.captureC;
            int changed = (Integer) changedArg;
            Composer composer = (Composer) composerArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The click action is rebuilt when sheetState, focus or keyboard is a new instance,
               // or when visible changes by changed rather than by identity. The | operator runs
               // all four checks so every slot is visited.
               boolean inputsChanged = composer.changedInstance(sheetState) | composer.changed(visible) | composer.changedInstance(focus) | composer.changedInstance(keyboard);
               Object onClick = composer.rememberedValue();
               if (inputsChanged || onClick == empty) {
                  ComposeLambda10 action = new ComposeLambda10(expanded, sheetState, focus, keyboard, visible, (byte) 0);
                  // The new action is stored before being assigned, so this composition and later
                  // ones use the same instance until a key changes.
                  composer.updateRememberedValue(action);
                  onClick = action;
               }
               // The button's content lambda reads expanded, so its icon can follow that state.
               ComposeHelpers.iconButton((Action0) onClick, null, false, null, null, ComposableLambdaFactory.lambda(822703862, new QbHolder(expanded, (byte) 25), composer), composer,
                     1572864, 62);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Every caseId outside 0 to 13 lands here, including any value from the general
         // constructors.
         default: {
            ScrollStateHolder scrollState = (ScrollStateHolder) this.captureB;
            FirebaseUserManager userManager = (FirebaseUserManager) this.captureC;
            PaddingSpec padding = (PaddingSpec) this.captureD;
            Modifier contentModifier = (Modifier) this.captureE;
            Function1 onResult = (Function1) this.captureF;
            ComposerBase composerBase = (ComposerBase) composerArg;
            // Forwards to paddedLayout with a fixed mask from changedFlags(1), without reading
            // changedArg.
            StreamCopier.paddedLayout(scrollState, userManager, padding, contentModifier, onResult, composerBase, ComposeHelpers.changedFlags(1));
            return unit;
         }
      }
   }

   /**
    * General constructor with captureB typed as MutableLiveData2. The caller supplies caseId first
    * and the other captures in field order.
    */
   public ComposeLambda2(byte caseId, MutableLiveData2 captureB, Object captureC, Object captureD, Object captureE, Object captureF) {
      this.caseId = caseId;
      this.captureC = captureC;
      this.captureB = captureB;
      this.captureD = captureD;
      this.captureE = captureE;
      this.captureF = captureF;
   }

   /**
    * Case 0 constructor. The string arrays go into captureE and captureF, matching the casts at
    * the start of case 0.
    */
   public ComposeLambda2(MutableLiveData2 captureB, String[] captureE, MutableLiveData2 captureC, MutableLiveData2 captureD, String[] captureF) {
      this.caseId = 0;
      this.captureB = captureB;
      this.captureE = captureE;
      this.captureC = captureC;
      this.captureD = captureD;
      this.captureF = captureF;
   }

   /**
    * Case 3 constructor. The EditorActivity goes into captureE and the four states into captureB,
    * captureC, captureD and captureF.
    */
   public ComposeLambda2(EditorActivity captureE, MutableLiveData2 captureB, MutableLiveData2 captureC, MutableLiveData2 captureD, MutableLiveData2 captureF) {
      this.caseId = 3;
      this.captureE = captureE;
      this.captureB = captureB;
      this.captureC = captureC;
      this.captureD = captureD;
      this.captureF = captureF;
   }

   /**
    * Parameters arrive in the order D, B, E, F, C with caseId last. Callers must follow this
    * order, for example case 9 expects the sheet modifier in captureD and the flag state in
    * captureB.
    */
   public ComposeLambda2(Object captureD, MutableLiveData2 captureB, Object captureE, Object captureF, MutableLiveData2 captureC, byte caseId) {
      this.caseId = caseId;
      this.captureD = captureD;
      this.captureB = captureB;
      this.captureE = captureE;
      this.captureF = captureF;
      this.captureC = captureC;
   }

   /**
    * Variant whose captureF parameter is typed TriFunction, with caseId last. The int parameter is
    * not stored.
    */
   public ComposeLambda2(Object captureB, Object captureC, Object captureD, Object captureE, TriFunction captureF, int unused, byte caseId) {
      this.caseId = caseId;
      this.captureB = captureB;
      this.captureC = captureC;
      this.captureD = captureD;
      this.captureE = captureE;
      this.captureF = captureF;
   }

   /**
    * Fully untyped constructor in field order. All type checking is deferred to the casts in
    * invoke.
    */
   public ComposeLambda2(Object captureB, Object captureC, Object captureD, Object captureE, Object captureF, byte caseId) {
      this.caseId = caseId;
      this.captureB = captureB;
      this.captureC = captureC;
      this.captureD = captureD;
      this.captureE = captureE;
      this.captureF = captureF;
   }
}
