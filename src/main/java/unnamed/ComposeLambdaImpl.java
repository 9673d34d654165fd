/*
 * Renders the bodies of several three-argument composable callbacks from one class: each instance
 * holds a case number and up to four captured objects, and invoke(scope, composer, flags) picks
 * the body by that number. The first constructor fixes the case at 1. The second swaps its two
 * state arguments into capture3 and capture2. The third stores everything as given. Most bodies
 * first use the flags to decide whether to run or skip to the group end, then keep callbacks in
 * the composer's remembered slots, rebuilding them when a keyed input changed or the slot still
 * holds EMPTY. Cases 12 and 14 to 18 go to private helpers, and every case outside 0 to 18 falls
 * to the default account-row body.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.bridaren.app.EditorActivity;
import com.bridaren.app.MainActivity;
import com.bridaren.app.R;
import com.bridaren.app.custom.ScopedImage;
import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import com.bridaren.app.mvvm.service.ApiGson;
import com.bridaren.app.mvvm.viewModel.LinkedAccountViewModel;
import com.bridaren.app.mvvm.viewModel.PalViewModel;
import com.bridaren.app.mvvm.viewModel.TimelineViewModel;

import java.security.PrivateKey;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ComposeLambdaImpl implements ComposeFunction3 {
  /**
   * Chooses the body that invoke runs. The switch names 0 to 18 explicitly, and any other byte
   * value, negative ones included, reaches the default body.
   */
  public final byte  caseIndex;
  /**
   * Untyped captured inputs. Each case casts them to its own types, so a constructor call whose
   * objects do not match the chosen case fails with ClassCastException at the first cast, not at
   * construction.
   */
  public final Object capture0;
  public final Object capture1;
  public final Object capture2;
  public final Object capture3;

  /**
   * Builds the case-1 callback, which renders one labelled toggle row from the label provider, the
   * label scope, the row content and the click action, stored in that order in capture0 to
   * capture3.
   */
  public ComposeLambdaImpl(BinaryFunction labelProvider, LabelScope labelScope, ComposeFunction3 content, Invokable onClick) {
    this.caseIndex = 1;
    this.capture0  = labelProvider;
    this.capture1  = labelScope;
    this.capture2  = content;
    this.capture3  = onClick;
  }

  // The two states are stored in reverse order: the first goes to capture3, the second to capture2.
  public ComposeLambdaImpl(Object capture0, Object capture1, MutableLiveData2 mutableState, MutableLiveData2 mutableState2, byte caseIndex) {
    // Cases 8, 13, 17 and the default body read capture3 before capture2, which gives back the two
    // states in the order the constructor received them.
    this.caseIndex = caseIndex;
    this.capture0  = capture0;
    this.capture1  = capture1;
    this.capture3  = mutableState;
    this.capture2  = mutableState2;
  }

  /**
   * Stores the captures in argument order under a case chosen by the caller. No check ties the
   * case to the types, so the caller must supply exactly what that case casts to.
   */
  public ComposeLambdaImpl(Object capture0, Object capture1, Object capture2, Object capture3, byte caseIndex) {
    this.caseIndex = caseIndex;
    this.capture0  = capture0;
    this.capture1  = capture1;
    this.capture2  = capture2;
    this.capture3  = capture3;
  }

  /**
   * Case 12 shows a balance button only when the captured tab equals "totems". Any other tab opens
   * and closes an empty replace group, so each branch owns a group under its own key and the
   * composer can tell the two layouts apart when the tab switches.
   */
  private final Object renderBalance(Object obj, Object obj2, Object obj3) {
    String tab = (String) this.capture0;
    PalViewModel palViewModel = (PalViewModel) this.capture1;
    Resources resources = (Resources) this.capture2;
    UnaryFunction onSelect = (UnaryFunction) this.capture3;
    ModifierTransform scope = (ModifierTransform) obj;
    ComposerApi composer = (ComposerApi) obj2;
    int intValue = (Integer) obj3;
    // getClass() on the scope throws NullPointerException when the scope is null, so a null scope
    // stops the call before anything is composed. The scope is not used otherwise.
    scope.getClass();
    // Skip test: changed is false only when bit 4 is set and bit 0 is clear. For flags 16, 16 &
    // 0x11 = 16, so changed is false. For 17 or 0 the result differs from 16, so changed is true.
    // Bit 0 and this result go to shouldExecute, and when it refuses, skipToGroupEnd replaces the
    // whole body.
    boolean changed = (intValue & 0x11) != 16;
    int flag = intValue & 1;
    ComposerImpl composerImpl = (ComposerImpl) composer;
    if (composerImpl.shouldExecute(flag, changed)) {
      if (tab.equals("totems")) {
        composerImpl.startReplaceGroup(-527709566);
        Number balance = palViewModel.getBalance();
        String text;
        if (balance != null) {
          int balanceValue = balance.intValue();
          // Formats with the default locale's integer grouping. For example, 12345 becomes 12,345
          // in an English locale. A null balance, and a null format result, both fall back to the
          // em dash.
          text = NumberFormat.getIntegerInstance().format(Integer.valueOf(balanceValue));
          if (text == null) {
            text = "\u2014";
          }
        } else {
          text = "\u2014";
        }
        // The button is disabled while the view model reports busy. It still renders the text.
        boolean enabled = !palViewModel.getBusy();
        Modifier3 modifier = PaddingFactory.paddingWithDefaults(EmptyModifier.INSTANCE, 0.0F, 0.0F, 8.0F, 0.0F, 11);
        // The semantics lambda depends on both the resources and the formatted text, so it is
        // rebuilt when either changes. The non-short-circuit | makes every changed call run, even
        // after an earlier one returns true.
        boolean changed2 = composerImpl.changedInstance(resources) | composerImpl.changed(text);
        Object rememberedValue = composerImpl.rememberedValue();
        EmptyMarker empty = ComposerConstants.EMPTY;
        if (changed2 || rememberedValue == empty) {
          rememberedValue = new BalanceSemanticsLambda(resources, text, (byte) 0);
          composerImpl.updateRememberedValue(rememberedValue);
        }
        Modifier3 semanticsModifier = Semantics.semantics(modifier, false, (UnaryFunction) rememberedValue);
        // The click lambda is keyed on the select callback alone. It is rebuilt only when a
        // different callback is captured.
        boolean changed3 = composerImpl.changed(onSelect);
        Object rememberedValue2 = composerImpl.rememberedValue();
        if (changed3 || rememberedValue2 == empty) {
          rememberedValue2 = new ClickLambda(onSelect, (byte) 27);
          composerImpl.updateRememberedValue(rememberedValue2);
        }
        // The button's content is a remembered text lambda over the same formatted text, so the
        // label and the semantics description always show the same string.
        UiHelpers.button((Invokable) rememberedValue2, semanticsModifier, enabled, null, null, null, null,
            ComposableLambdaFactory.remember(1631807057, new BalanceTextLambda(text, (byte) 9), composerImpl), composerImpl,
            805306368, 504);
        composerImpl.end(false);
      } else {
        composerImpl.startReplaceGroup(-526692828);
        composerImpl.end(false);
      }
    } else {
      composerImpl.skipToGroupEnd();
    }
    return UnitValue.INSTANCE;
  }

  /**
   * Case 14 emits two action buttons in a fixed order, each with a label lambda over the captured
   * resources and a toggle action over the shared mutable state. The first button uses the first
   * toggle and the first menu icon, the second uses the second toggle and icon. The differing byte
   * arguments pick which label and which toggle behaviour the lambdas apply.
   */
  private final Object renderActionButtons(Object obj, Object obj2, Object obj3) {
    MenuToggle firstToggle = (MenuToggle) this.capture0;
    MenuToggle secondToggle = (MenuToggle) this.capture1;
    Resources resources = (Resources) this.capture2;
    MutableLiveData2 mutableState = (MutableLiveData2) this.capture3;
    ContentScope scope = (ContentScope) obj;
    ComposerApi composer = (ComposerApi) obj2;
    int intValue = (Integer) obj3;
    scope.getClass();
    boolean changed = (intValue & 0x11) != 16;
    int flag = intValue & 1;
    ComposerImpl composerImpl = (ComposerImpl) composer;
    if (composerImpl.shouldExecute(flag, changed)) {
      ComposableContent firstLabel = ComposableLambdaFactory.remember(-2032659240, new ResourceLabelLambda(resources, (byte) 9), composerImpl);
      // Only the toggle instance is checked here. The remembered action is reused on every pass
      // while the same toggle object is captured.
      boolean changed2 = composerImpl.changedInstance(firstToggle);
      Object rememberedValue = composerImpl.rememberedValue();
      EmptyMarker empty = ComposerConstants.EMPTY;
      if (changed2 || rememberedValue == empty) {
        rememberedValue = new MenuToggleAction(firstToggle, mutableState, (byte) 0);
        composerImpl.updateRememberedValue(rememberedValue);
      }
      MenuItems.ActionButton(firstLabel, (Invokable) rememberedValue, null, UiSupport.firstMenuIcon, null, false, null, null, composerImpl, 3078, 500);
      ComposableContent secondLabel = ComposableLambdaFactory.remember(-140015665, new ResourceLabelLambda(resources, (byte) 10), composerImpl);
      boolean changed3 = composerImpl.changedInstance(secondToggle);
      Object rememberedValue2 = composerImpl.rememberedValue();
      if (changed3 || rememberedValue2 == empty) {
        rememberedValue2 = new MenuToggleAction(secondToggle, mutableState, (byte) 1);
        composerImpl.updateRememberedValue(rememberedValue2);
      }
      MenuItems.ActionButton(secondLabel, (Invokable) rememberedValue2, null, UiSupport.secondMenuIcon, null, false, null, null, composerImpl, 3078, 500);
    } else {
      composerImpl.skipToGroupEnd();
    }
    return UnitValue.INSTANCE;
  }

  /**
   * Case 15 draws an 18-unit weather slot, with a spinner while loading and an icon otherwise,
   * then a 4-unit spacer and the label text in the body style taken from the current typography.
   */
  private final Object renderWeather(Object obj, Object obj2, Object obj3) {
    PalViewModel palViewModel = (PalViewModel) this.capture0;
    Context context = (Context) this.capture1;
    String iconCode = (String) this.capture2;
    String label = (String) this.capture3;
    ModifierTransform scope = (ModifierTransform) obj;
    ComposerApi composer = (ComposerApi) obj2;
    int intValue = (Integer) obj3;
    scope.getClass();
    boolean changed = (intValue & 0x11) != 16;
    int flag = intValue & 1;
    ComposerImpl composerImpl = (ComposerImpl) composer;
    if (composerImpl.shouldExecute(flag, changed)) {
      // The two branches use different group keys, so the composer replaces the spinner with the
      // icon, or the reverse, when the loading flag flips.
      boolean weatherLoading = palViewModel.getWeatherLoading();
      EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
      if (weatherLoading) {
        composerImpl.startReplaceGroup(1730263927);
        CircularProgressKt.CircularProgress(SizeModifiers.size(emptyModifier, 18.0F), 0L, 2.0F, 0L, 0, 0.0F, composerImpl, 390, 58);
        composerImpl.end(false);
      } else {
        composerImpl.startReplaceGroup(1730266869);
        // When iconFor returns null, the unknown-weather drawable is used, so an unmatched icon
        // code still shows an image of the same size.
        Integer iconRes = WeatherIcons.iconFor(context, StringExtensions.withoutMarker(iconCode, "w"));
        Images.image(ImageResources.loadPainter(iconRes != null ? iconRes.intValue() : R.drawable.weather_unknown, 0, composerImpl), null,
            SizeModifiers.size(emptyModifier, 18.0F), null, null, 0.0F, null, composerImpl, 440, 120);
        composerImpl.end(false);
      }
      Spacers.spacer(composerImpl, SizeModifiers.width(emptyModifier, 4.0F));
      TextComposable.text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
          TextStyles.copy(((AppTypography) composerImpl.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle, 0L, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777151),
          composerImpl, 0, 0, 131070);
    } else {
      composerImpl.skipToGroupEnd();
    }
    return UnitValue.INSTANCE;
  }

  /**
   * Case 16 draws the chart at full width, 156 high with 16 padding on every side, with zero
   * content padding. Its item content is a remembered lambda built from the snapshot list, the
   * axis and the context.
   */
  private final Object renderChart(Object obj, Object obj2, Object obj3) {
    ChartData chartData = (ChartData) this.capture0;
    SnapshotStateList snapshotStateList = (SnapshotStateList) this.capture1;
    ChartAxis chartAxis = (ChartAxis) this.capture2;
    Context context = (Context) this.capture3;
    PagerScope scope = (PagerScope) obj;
    ComposerApi composer = (ComposerApi) obj2;
    int intValue = (Integer) obj3;
    scope.getClass();
    boolean changed = (intValue & 0x11) != 16;
    int flag = intValue & 1;
    ComposerImpl composerImpl = (ComposerImpl) composer;
    if (composerImpl.shouldExecute(flag, changed)) {
      // The modifier chain applies full width first, then the height, then the padding, each
      // wrapping the previous result.
      Modifier3 modifier = PaddingFactory.paddingAll(SizeModifiers.height(SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0F), 156.0F), 16.0F);
      PaddingValues2 padding = new PaddingValues2(0.0F, 0.0F, 0.0F, 0.0F);
      ComposableContent content = ComposableLambdaFactory.remember(115625874, new ChartItemLambda(snapshotStateList, chartAxis, context, (byte) 5), composerImpl);
      ChartStyle defaultStyle = ChartData.DEFAULT_STYLE;
      Charts.chart(chartData, 196.0F, modifier, 8.0F, null, false, 0.0F, 0.0F, padding, content, composerImpl, 905973176);
    } else {
      composerImpl.skipToGroupEnd();
    }
    return UnitValue.INSTANCE;
  }

  /**
   * Case 17 shows the first-day-of-week preference row. Its summary is the option whose position
   * matches the stored value in the fixed list "-1", "1", "7". Tapping the row opens a picker
   * built from the same options and values, which receives the mutable state to write back to.
   */
  private final Object renderFirstDayPicker(Object obj, Object obj2, Object obj3) {
    List labels = (List) this.capture0;
    Context context = (Context) this.capture1;
    AccountStateFlow preferences = (MutableLiveData2) this.capture3;
    MutableLiveData2 mutableState = (MutableLiveData2) this.capture2;
    PagerScope scope = (PagerScope) obj;
    ComposerApi composer = (ComposerApi) obj2;
    int intValue = (Integer) obj3;
    scope.getClass();
    boolean changed = (intValue & 0x11) != 16;
    int flag = intValue & 1;
    ComposerImpl composerImpl = (ComposerImpl) composer;
    if (composerImpl.shouldExecute(flag, changed)) {
      // Options are the captured labels followed by the default-preference string, so the list
      // holds one more entry than labels. Its positions are read by index against the values list
      // below.
      ArrayList options = ListHelpers.concat(labels, UiHelpers.singletonList(ComposeHelper2.stringResource(composerImpl, R.string.pref_default)));
      List values = UiHelpers.listOf(new String[]{"-1", "1", "7"});
      // Reads the stored preference map. A missing key and a non-String value both give null,
      // which becomes "-1" on the next step.
      Object stored = ((Map) preferences.getValue()).get("first_day_of_week");
      String value;
      if (stored instanceof String) {
        value = (String) stored;
      } else {
        value = null;
      }
      if (value == null) {
        value = "-1";
      }
      String title = ComposeHelper2.stringResource(composerImpl, R.string.pref_first_day_of_week);
      // indexOf gives the position of the value. For example, "7" gives 2, so the summary is
      // options entry 2. A value outside the three gives -1, which is handed to getOrNull
      // unchanged.
      String summary = (String) ListHelpers.getOrNull(values.indexOf(value), options);
      Painter2 icon = AppIcons.FIRST_DAY;
      // The picker lambda is rebuilt when the context, the options instance or the current value
      // changes. The mutable state it captures is not part of this key.
      boolean changed2 = composerImpl.changedInstance(context) | composerImpl.changedInstance(options) | composerImpl.changed(value);
      Object rememberedValue = composerImpl.rememberedValue();
      if (changed2 || rememberedValue == ComposerConstants.EMPTY) {
        PickerDialogLambda pickerDialogLambda = new PickerDialogLambda(context, options, values, value, mutableState, (byte) 11);
        composerImpl.updateRememberedValue(pickerDialogLambda);
        rememberedValue = pickerDialogLambda;
      }
      PreferenceUtils.preferenceItem(title, summary, icon, (Invokable) rememberedValue, composerImpl, 384);
    } else {
      composerImpl.skipToGroupEnd();
    }
    return UnitValue.INSTANCE;
  }

  /**
   * Case 18 returns a modifier that draws a blinking cursor for a text field, or the empty
   * modifier when no cursor should show. Unlike the other helpers it has no skip path: it always
   * runs inside one replace group, which is opened first and closed by the final end call.
   */
  private final Object cursorModifier(Object obj, Object obj2, Object obj3) {
    CursorBrush cursorBrush = (CursorBrush) this.capture0;
    FieldFocusState focusState = (FieldFocusState) this.capture1;
    EditValue editValue = (EditValue) this.capture2;
    OffsetMapper offsetMapper = (OffsetMapper) this.capture3;
    Modifier3 modifier = (Modifier3) obj;
    ComposerApi composer = (ComposerApi) obj2;
    ((Integer) obj3).getClass();
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startReplaceGroup(-84507373);
    // Reads the blink setting from the composition. CursorBlink is remembered per setting and
    // replaced with a fresh one when the setting flips.
    boolean blinkEnabled = (Boolean) composerImpl.consume(UiLocals.CURSOR_BLINK);
    boolean changed = composerImpl.changed(blinkEnabled);
    Object rememberedValue = composerImpl.rememberedValue();
    EmptyMarker empty = ComposerConstants.EMPTY;
    if (changed || rememberedValue == empty) {
      rememberedValue = new CursorBlink(blinkEnabled);
      composerImpl.updateRememberedValue(rememberedValue);
    }
    CursorBlink cursorBlink = (CursorBlink) rememberedValue;
    // 16L is the "unspecified" color value: no cursor is drawn for it.
    int colorSpecified = cursorBrush.color == 16L ? 0 : 1;
    Modifier3 result;
    // The cursor is drawn only when all four hold: the window has focus, the field has focus, the
    // selection is collapsed to a caret, and the brush color is specified. A ranged selection such
    // as 2 to 5 fails the collapsed test and yields the empty modifier.
    if (((WindowStateImpl) (WindowState) composerImpl.consume(UiLocals.WINDOW_STATE)).isWindowFocused() && focusState.hasFocus()
        && SelectionRange.isCollapsed(editValue.selection) && colorSpecified != 0) {
      composerImpl.startReplaceGroup(-707487962);
      RichText text = editValue.text;
      long selection = editValue.selection;
      SelectionRange selectionRange = new SelectionRange(selection);
      boolean changed2 = composerImpl.changedInstance(cursorBlink);
      Object rememberedValue2 = composerImpl.rememberedValue();
      if (changed2 || rememberedValue2 == empty) {
        rememberedValue2 = new CursorBlinkEffect(cursorBlink, null, (byte) 29);
        composerImpl.updateRememberedValue(rememberedValue2);
      }
      // The effect is keyed on the text and the selection range, so editing or moving the caret
      // restarts the blink effect with the remembered CursorBlink.
      ComposeHelper2.launchedEffect(text, selectionRange, (BinaryFunction) rememberedValue2, composerImpl);
      // The draw lambda is rebuilt when any of the five inputs changes. It receives the blink
      // state, mapper, edit value, focus state and brush so it can place and paint the caret.
      boolean changed3 = composerImpl.changedInstance(cursorBlink) | composerImpl.changedInstance(offsetMapper) | composerImpl.changed(editValue)
          | composerImpl.changedInstance(focusState) | composerImpl.changed(cursorBrush);
      Object rememberedValue3 = composerImpl.rememberedValue();
      if (changed3 || rememberedValue3 == empty) {
        CursorDrawLambda cursorDrawLambda = new CursorDrawLambda(cursorBlink, offsetMapper, editValue, focusState, cursorBrush, (byte) 12);
        composerImpl.updateRememberedValue(cursorDrawLambda);
        rememberedValue3 = cursorDrawLambda;
      }
      result = UiSupport.drawWithContent(modifier, (UnaryFunction) rememberedValue3);
      composerImpl.end(false);
    } else {
      // The no-cursor branch still opens and closes a group, under a key different from the
      // drawing branch, so switching between them replaces the group.
      composerImpl.startReplaceGroup(-705473241);
      composerImpl.end(false);
      result = EmptyModifier.INSTANCE;
    }
    // Closes the outer group opened at the start. It must come after both inner branches have
    // closed their own groups.
    composerImpl.end(false);
    return result;
  }

  /**
   * Dispatches on caseIndex. The four captures and the shared constants are read into locals once,
   * and each case only casts them. Every branch returns UnitValue except case 18, which returns
   * the cursor modifier built by its helper.
   */
  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    byte caseIndex = this.caseIndex;
    BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
    LayoutNodeConstructor nodeConstructor = LayoutNodeFactory.CONSTRUCTOR;
    EmptyMarker empty = ComposerConstants.EMPTY;
    UnitValue unit = UnitValue.INSTANCE;
    Object capture2 = this.capture2;
    Object capture3 = this.capture3;
    Object capture1 = this.capture1;
    Object capture0 = this.capture0;
    // Used only as the false result of case 11's skip test.
    boolean z = false;
    switch (caseIndex) {
      // Case 0 lays out a page item through a remembered content provider. When a prefetch state
      // is present, it also attaches prefetch support with a measure handle.
      case 0: {
        PrefetchState prefetchState = (PrefetchState) capture0;
        Modifier3 modifier3 = (Modifier3) capture1;
        ScrollerHolder scrollerHolder = (ScrollerHolder) capture2;
        MutableLiveData2 mutableState = (MutableLiveData2) capture3;
        PageScope pageScope = (PageScope) obj;
        ComposerApi composer = (ComposerApi) obj2;
        ((Integer) obj3).getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Remembered without keys: built on first composition from the page scope and a state
        // reader over mutableState, then kept, whatever later calls pass in.
        Object rememberedValue = composerImpl.rememberedValue();
        if (rememberedValue == empty) {
          rememberedValue = new ItemContent(pageScope, new StateReaderLambda(mutableState, (byte) 2));
          composerImpl.updateRememberedValue(rememberedValue);
        }
        ItemContent itemContent = (ItemContent) rememberedValue;
        // The provider wrapping a scheduled task over the item content is also built once and then
        // reused, so it always refers to the first ItemContent.
        Object rememberedValue2 = composerImpl.rememberedValue();
        if (rememberedValue2 == empty) {
          rememberedValue2 = new Provider2(new ScheduledTask(itemContent));
          composerImpl.updateRememberedValue(rememberedValue2);
        }
        Provider2 provider2 = (Provider2) rememberedValue2;
        // Prefetch wiring happens only for a non-null state. A null state emits an empty group and
        // leaves the modifier unchanged below.
        if (prefetchState != null) {
          composerImpl.startReplaceGroup(1743490539);
          composerImpl.startReplaceGroup(887527095);
          String str = Build.FINGERPRINT;
          MeasureHandle measureHandle;
          // A build fingerprint equal to this literal selects a remembered NoOpMeasureHandle in
          // place of a handle tied to the hosting view.
          if (str != null && str.equals("robolectric")) {
            composerImpl.startReplaceGroup(1345548711);
            Object handle = composerImpl.rememberedValue();
            if (handle == empty) {
              handle = new NoOpMeasureHandle();
              composerImpl.updateRememberedValue(handle);
            }
            measureHandle = (NoOpMeasureHandle) handle;
            composerImpl.end(false);
          } else {
            composerImpl.startReplaceGroup(1345729441);
            View view = (View) composerImpl.consume(AndroidLocals.LOCAL_VIEW);
            // The handle is resolved again when the hosting view changes. Otherwise the remembered
            // one is kept.
            boolean viewChanged = composerImpl.changed(view);
            Object handle = composerImpl.rememberedValue();
            if (viewChanged || handle == empty) {
              // One handle per view, shared through the view's tag.
              Object tag = view.getTag(R.id.compose_prefetch_scheduler);
              // A tag that is not a MeasureHandle, or no tag at all, leads to a new
              // ViewMeasureHandle stored under the same id.
              if (tag instanceof MeasureHandle) {
                handle = (MeasureHandle) tag;
              } else {
                handle = null;
              }
              if (handle == null) {
                handle = new ViewMeasureHandle(view);
                view.setTag(R.id.compose_prefetch_scheduler, handle);
              }
              composerImpl.updateRememberedValue(handle);
            }
            measureHandle = (MeasureHandle) handle;
            composerImpl.end(false);
          }
          // Closes the group opened just before the fingerprint test. The outer prefetch group
          // stays open until the callbacks are registered.
          composerImpl.end(false);
          Object[] keys = {prefetchState, itemContent, provider2, measureHandle};
          // The callbacks are rebuilt if any of the four keys changes. The same four objects go to
          // rememberKeys as its key array alongside the lambda.
          boolean changed = composerImpl.changed(prefetchState) | composerImpl.changedInstance(itemContent) | composerImpl.changedInstance(provider2) | composerImpl.changedInstance(measureHandle);
          Object rememberedValue3 = composerImpl.rememberedValue();
          if (changed || rememberedValue3 == empty) {
            GeneratedCallbacks generatedCallbacks = new GeneratedCallbacks(prefetchState, itemContent, provider2, measureHandle, (byte) 5);
            composerImpl.updateRememberedValue(generatedCallbacks);
            rememberedValue3 = generatedCallbacks;
          }
          ComposeHelper2.rememberKeys(keys, (UnaryFunction) rememberedValue3, composerImpl);
          composerImpl.end(false);
        } else {
          composerImpl.startReplaceGroup(1744076749);
          composerImpl.end(false);
        }
        int marker = PrefetchConfig.marker;
        if (prefetchState != null) {
          // The GalleryScope is chained after the captured modifier. A null result from then keeps
          // the original modifier.
          Modifier3 then = modifier3.then(new GalleryScope(prefetchState));
          if (then != null) {
            modifier3 = then;
          }
        }
        // The layout lambda is keyed on the item content and the scroller holder, and is passed
        // with the provider and the modifier to LayoutNodeComposer.compose.
        boolean changed2 = composerImpl.changed(itemContent) | composerImpl.changed(scrollerHolder);
        Object rememberedValue4 = composerImpl.rememberedValue();
        if (changed2 || rememberedValue4 == empty) {
          rememberedValue4 = new TimelineAction(itemContent, scrollerHolder, (byte) 1);
          composerImpl.updateRememberedValue(rememberedValue4);
        }
        LayoutNodeComposer.compose(provider2, modifier3, (BinaryFunction) rememberedValue4, composerImpl, 8);
        return unit;
      }
      // Case 1 renders one toggle row, always passed Boolean.TRUE, whose label comes from the
      // captured provider.
      case 1: {
        BinaryFunction binaryFunction = (BinaryFunction) capture0;
        LabelScope labelScope = (LabelScope) capture1;
        ComposeFunction3 composeFunction3 = (ComposeFunction3) capture2;
        Invokable invokable = (Invokable) capture3;
        LabelItemScope itemScope = (LabelItemScope) obj;
        ComposerApi composer = (ComposerApi) obj2;
        int intValue = (Integer) obj3;
        // When the caller left bits 1 and 2 clear, the scope's change state is computed here: 4 if
        // the item scope changed, 2 if not. Flags that already carry one of them are kept as
        // given.
        if ((intValue & 6) == 0) {
          intValue |= ((ComposerImpl) composer).changed(itemScope) ? 4 : 2;
        }
        // Skip test: false only for the pattern 18 within mask 0x13, that is an unchanged scope,
        // bit 4 set and bit 0 clear. Flags 16 with an unchanged scope become 18, so skipping is
        // possible. With a changed scope they become 20, and 20 & 0x13 = 16, so the body runs.
        boolean changed = (intValue & 0x13) != 18;
        int flag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flag, changed)) {
          // The provider is called with the composer and 0. A blank result is passed to
          // Preconditions2.fail with the shown message before the row is emitted.
          String label = (String) binaryFunction.invoke(composerImpl, 0);
          if (StringExtensions.isBlank(label)) {
            Preconditions2.fail("Label must not be blank");
          }
          labelScope.getClass();
          // Shifts the scope change bits (mask 0xE) up nine places into mask 0x1c00. For example,
          // flags 4 become 0x800.
          LayoutComponents.toggleRows.ToggleRow(label, Boolean.TRUE, itemScope, composeFunction3, invokable, composerImpl, intValue << 9 & 0x1c00);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return unit;
      }
      // Case 2 renders the cloud-backups settings row with a fixed title, a history icon and the
      // shared trailing content.
      case 2: {
        ApiGson.CloudService service = (ApiGson.CloudService) capture0;
        BinaryFunction binaryFunction = (BinaryFunction) capture1;
        AccountStateFlow primaryState = (AccountStateFlow) capture2;
        AccountStateFlow secondaryState = (AccountStateFlow) capture3;
        PagerScope scope = (PagerScope) obj;
        ComposerApi composer = (ComposerApi) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        boolean changed = (intValue & 0x11) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(intValue & 1, changed)) {
          String title = ComposeHelper2.stringResource(composerImpl, R.string.cloud_backups);
          Integer icon = R.drawable.mdi_history;
          // Enabled needs a non-null service, secondaryState true, and primaryState not true per
          // StateChecks. Visible needs primaryState true and a non-null service.
          boolean enabled = !StateChecks.isTrue(primaryState) && service != null && (Boolean) secondaryState.getValue();
          boolean visible = (Boolean) primaryState.getValue() && service != null;
          ComposableContent trailing = CloudBackupContent.icon;
          // The navigation action is keyed only on the binary function it wraps.
          boolean changed2 = composerImpl.changed(binaryFunction);
          Object rememberedValue = composerImpl.rememberedValue();
          if (changed2 || rememberedValue == empty) {
            rememberedValue = new NavigationClickAction(binaryFunction, (byte) 8);
            composerImpl.updateRememberedValue(rememberedValue);
          }
          SettingsRows.settingsItem(title, null, icon, false, enabled, false, false, visible, null, null, trailing, (Invokable) rememberedValue, composerImpl, 0, 6, 874);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return unit;
      }
      // Case 3 renders a pause or resume sync row for one linked account.
      case 3: {
        LinkedAccount linkedAccount = (LinkedAccount) capture0;
        TaskScope taskScope = (TaskScope) capture1;
        Context context = (Context) capture2;
        LinkedAccountViewModel linkedAccountViewModel = (LinkedAccountViewModel) capture3;
        PagerScope scope = (PagerScope) obj;
        ComposerApi composer = (ComposerApi) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        boolean changed = (intValue & 0x11) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(intValue & 1, changed)) {
          Boolean pauseSync = linkedAccount.getPauseSync();
          Boolean yes = Boolean.TRUE;
          // Only a flag equal to Boolean.TRUE shows the resume title and the play icon. False or
          // null shows pause and the pause icon, so an unset flag counts as not paused.
          String title = ComposeHelper2.stringResource(composerImpl, KtHelpers.areEqual(pauseSync, yes) ? R.string.resume_sync : R.string.pause_sync);
          Integer icon = KtHelpers.areEqual(linkedAccount.getPauseSync(), yes) ? R.drawable.ic_play : R.drawable.ic_pause;
          // The click lambda is rebuilt when any of the four captured instances changes, and
          // carries all four into the sync toggle.
          boolean changed2 = composerImpl.changedInstance(taskScope) | composerImpl.changedInstance(context) | composerImpl.changedInstance(linkedAccount) | composerImpl.changedInstance(linkedAccountViewModel);
          Object rememberedValue = composerImpl.rememberedValue();
          if (changed2 || rememberedValue == empty) {
            CaptureLambda captureLambda = new CaptureLambda(taskScope, context, linkedAccount, linkedAccountViewModel, (byte) 4);
            composerImpl.updateRememberedValue(captureLambda);
            rememberedValue = captureLambda;
          }
          SettingsRows.settingsItem(title, null, icon, true, true, false, false, false, null, null, null, (Invokable) rememberedValue, composerImpl, 27648,
              0, 2018);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return unit;
      }
      // Case 4 renders a linked-account item from the size of the snapshot list and whether the
      // captured string is empty.
      case 4: {
        SnapshotStateList snapshotStateList = (SnapshotStateList) capture0;
        String str3 = (String) capture1;
        BinaryFunction binaryFunction2 = (BinaryFunction) capture2;
        MutableLiveData2 mutableState2 = (MutableLiveData2) capture3;
        PagerScope scope = (PagerScope) obj;
        ComposerApi composer = (ComposerApi) obj2;
        int intValue3 = (Integer) obj3;
        scope.getClass();
        boolean changed = (intValue3 & 0x11) != 16;
        ComposerImpl composerImpl3 = (ComposerImpl) composer;
        if (composerImpl3.shouldExecute(intValue3 & 1, changed)) {
          // Reading size from the snapshot list happens during composition, so the item receives
          // the current count each time this body runs.
          int size = snapshotStateList.size();
          boolean equals = str3.equals("");
          // The state update action is remembered once with no key and reused for the slot's
          // lifetime.
          Object rememberedValue5 = composerImpl3.rememberedValue();
          if (rememberedValue5 == empty) {
            rememberedValue5 = new StateUpdateAction(mutableState2, (byte) 27);
            composerImpl3.updateRememberedValue(rememberedValue5);
          }
          Invokable invokable2 = (Invokable) rememberedValue5;
          boolean changed3 = composerImpl3.changed(binaryFunction2);
          Object rememberedValue6 = composerImpl3.rememberedValue();
          if (changed3 || rememberedValue6 == empty) {
            rememberedValue6 = new NavigationClickAction(binaryFunction2, (byte) 10);
            composerImpl3.updateRememberedValue(rememberedValue6);
          }
          LinkedAccountComponents.LinkedAccountItem(null, null, size, equals, false, invokable2, (Invokable) rememberedValue6, composerImpl3, 1772598, 0);
        } else {
          composerImpl3.skipToGroupEnd();
        }
        return unit;
      }
      // Case 5 renders a column of two lines, the captured date formatted by each of the two
      // formats, tinted by the account state.
      case 5: {
        DateFormat simpleDateFormat = (SimpleDateFormat) capture0;
        Date date = (Date) capture1;
        DateFormat simpleDateFormat2 = (SimpleDateFormat) capture2;
        AccountStateFlow accountStateFlow = (AccountStateFlow) capture3;
        ContentScope contentScope = (ContentScope) obj;
        ComposerApi composer = (ComposerApi) obj2;
        int intValue4 = (Integer) obj3;
        contentScope.getClass();
        boolean changed = (intValue4 & 0x11) != 16;
        ComposerImpl composerImpl4 = (ComposerImpl) composer;
        if (composerImpl4.shouldExecute(intValue4 & 1, changed)) {
          Modifier3 modifier = PaddingFactory.paddingSymmetric(SizeModifiers.heightRange(emptyModifier, 0.0F, 56.0F), 6.0F, 8.0F);
          ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.COLUMN_ALIGNMENT, composerImpl4, 0);
          // Node emission: the compound key hash and current local scope are read before
          // startNode. The node is created when inserting and reused otherwise. Then the measure
          // policy, locals and modifier are set, and end(true) at the end of the case closes the
          // node. Cases 6, 7 and 10 repeat this sequence.
          int hashCode = Long.hashCode(composerImpl4.compoundKeyHash);
          CompositionContext2 currentCompositionLocalScope = composerImpl4.currentCompositionLocalScope();
          Modifier3 materialize = ComposeHelper2.materialize(composerImpl4, modifier);
          UiNodeFactory.COMPANION.getClass();
          composerImpl4.startNode();
          if (composerImpl4.inserting) {
            composerImpl4.createNode(nodeConstructor);
          } else {
            composerImpl4.useNode();
          }
          ComposeNodeOps.set(composerImpl4, UtilityAdapter.SET_MEASURE_POLICY, columnPolicy);
          ComposeNodeUpdater.setLocals(composerImpl4, currentCompositionLocalScope, UtilityAdapter.SET_LOCALS, hashCode, composerImpl4);
          ComposeNodeOps.endNode(composerImpl4);
          ComposeNodeOps.set(composerImpl4, UtilityAdapter.SET_MODIFIER, materialize);
          long color;
          // Two groups with distinct keys pick the active or the inactive color from the current
          // colors. Both branches share the end call below.
          if ((Boolean) accountStateFlow.getValue()) {
            composerImpl4.startReplaceGroup(2076814491);
            color = ((AppColors) composerImpl4.consume(ColorResolver.LOCAL_COLORS)).activeColor;
          } else {
            composerImpl4.startReplaceGroup(2076816120);
            color = ((AppColors) composerImpl4.consume(ColorResolver.LOCAL_COLORS)).inactiveColor;
          }
          composerImpl4.end(false);
          String format = simpleDateFormat.format(date);
          format.getClass();
          LocalKey typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
          TextStyles bodyStyle = ((AppTypography) composerImpl4.consume(typographyLocal)).bodyStyle;
          FontWeightSpec fontWeight = FontWeightSpec.EMPHASIZED;
          // The first line uses 55% alpha of that color, and the second uses 35% with the caption
          // style. Both are emphasized, aligned the same way, and passed 2 and 1 in the same
          // argument slots.
          long withAlpha = ColorValues.withAlpha(0.55F, color);
          HorizontalAlign textAlignment = Alignments.TEXT_ALIGNMENT;
          TextComposable.text(format, new AlignModifier(textAlignment), withAlpha, 0L, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, bodyStyle, composerImpl4, 1572864,
              24960, 110520);
          String format2 = simpleDateFormat2.format(date);
          format2.getClass();
          TextStyles captionStyle = ((AppTypography) composerImpl4.consume(typographyLocal)).captionStyle;
          long withAlpha2 = ColorValues.withAlpha(0.35F, color);
          TextComposable.text(format2, new AlignModifier(textAlignment), withAlpha2, 0L, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, captionStyle, composerImpl4, 1572864,
              24960, 110520);
          composerImpl4.end(true);
        } else {
          composerImpl4.skipToGroupEnd();
        }
        return unit;
      }
      // Case 6 renders a full-size box holding an icon button and, when the editor has items, a
      // small badge aligned to the badge position.
      case 6: {
        EditorActivity editorActivity = (EditorActivity) capture0;
        UnaryFunction onAction = (UnaryFunction) capture1;
        ScopedImage scopedImage = (ScopedImage) capture2;
        PrivateKey privateKey = (PrivateKey) capture3;
        PagerScope scope = (PagerScope) obj;
        ComposerApi composer = (ComposerApi) obj2;
        int intValue6 = (Integer) obj3;
        int editorFlag = EditorActivity.editorFlag;
        scope.getClass();
        boolean changed = (intValue6 & 0x11) != 16;
        ComposerImpl composerImpl6 = (ComposerImpl) composer;
        if (composerImpl6.shouldExecute(intValue6 & 1, changed)) {
          EmptyModifier boxModifier = EmptyModifier.INSTANCE;
          Modifier3 modifier = SizeModifiers.fillParent(boxModifier, 1.0F);
          LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.BOX_ALIGNMENT, false);
          int hashCode = Long.hashCode(composerImpl6.compoundKeyHash);
          CompositionContext2 currentCompositionLocalScope2 = composerImpl6.currentCompositionLocalScope();
          Modifier3 materialize2 = ComposeHelper2.materialize(composerImpl6, modifier);
          UiNodeFactory.COMPANION.getClass();
          composerImpl6.startNode();
          if (composerImpl6.inserting) {
            composerImpl6.createNode(nodeConstructor);
          } else {
            composerImpl6.useNode();
          }
          ComposeNodeOps.set(composerImpl6, UtilityAdapter.SET_MEASURE_POLICY, boxPolicy);
          ComposeNodeUpdater.setLocals(composerImpl6, currentCompositionLocalScope2, UtilityAdapter.SET_LOCALS, hashCode, composerImpl6);
          ComposeNodeOps.endNode(composerImpl6);
          ComposeNodeOps.set(composerImpl6, UtilityAdapter.SET_MODIFIER, materialize2);
          // The button action is keyed on the activity instance and the action callback. The image
          // content is a separate remembered lambda over the scoped image, activity and key.
          boolean changed4 = composerImpl6.changedInstance(editorActivity) | composerImpl6.changed(onAction);
          Object rememberedValue7 = composerImpl6.rememberedValue();
          if (changed4 || rememberedValue7 == empty) {
            rememberedValue7 = new TextLambda2(editorActivity, onAction, (byte) 26);
            composerImpl6.updateRememberedValue(rememberedValue7);
          }
          ComposeRetention.iconButton((Invokable) rememberedValue7, null, false, null, null,
              ComposableLambdaFactory.remember(-1497013734, new ImageLambda(scopedImage, editorActivity, privateKey, (byte) 10), composerImpl6), composerImpl6, 1572864, 62);
          // A null editor content counts as empty through EmptyItems, so no badge is drawn until
          // content with items exists.
          EditorContent editorContent = (EditorContent) ((StateValue) editorActivity.editorState).getValue();
          if (!(editorContent != null ? editorContent.items : EmptyItems.INSTANCE).isEmpty()) {
            composerImpl6.startReplaceGroup(-1951219422);
            Badges.badge(boxScope.align(SizeModifiers.size(PaddingFactory.paddingWithDefaults(boxModifier, 0.0F, 0.0F, 6.0F, 8.0F, 3), 8.0F), Alignments.BADGE_ALIGNMENT), 0L, 0L, composerImpl6, 0);
            composerImpl6.end(false);
          } else {
            composerImpl6.startReplaceGroup(-1950877306);
            composerImpl6.end(false);
          }
          // Closes the box node opened above, after its children: the button and the optional
          // badge.
          composerImpl6.end(true);
        } else {
          composerImpl6.skipToGroupEnd();
        }
        return unit;
      }
      // Case 7 renders a throwback card: a full-area box with an optional cover, a drawn overlay
      // box, and a clickable column with an icon, a title and an optional subtitle, all in the
      // on-image color.
      case 7: {
        ThrowbackCard throwbackCard = (ThrowbackCard) capture0;
        ThrowbackActions throwbackActions = (ThrowbackActions) capture1;
        TimelineViewModel timelineViewModel = (TimelineViewModel) capture2;
        PrivateKey privateKey2 = (PrivateKey) capture3;
        ContentScope scope = (ContentScope) obj;
        ComposerApi composer = (ComposerApi) obj2;
        int intValue7 = (Integer) obj3;
        scope.getClass();
        boolean changed = (intValue7 & 0x11) != 16;
        ComposerImpl composerImpl7 = (ComposerImpl) composer;
        if (composerImpl7.shouldExecute(intValue7 & 1, changed)) {
          Modifier3 modifier = SizeModifiers.fillArea(emptyModifier, 1.0F);
          BoxAlignment boxAlignment = Alignments.BOX_ALIGNMENT;
          LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(boxAlignment, false);
          int hashCode2 = Long.hashCode(composerImpl7.compoundKeyHash);
          CompositionContext2 currentCompositionLocalScope3 = composerImpl7.currentCompositionLocalScope();
          Modifier3 materialize3 = ComposeHelper2.materialize(composerImpl7, modifier);
          UiNodeFactory.COMPANION.getClass();
          composerImpl7.startNode();
          if (composerImpl7.inserting) {
            composerImpl7.createNode(nodeConstructor);
          } else {
            composerImpl7.useNode();
          }
          NodeSetter setMeasurePolicy = UtilityAdapter.SET_MEASURE_POLICY;
          ComposeNodeOps.set(composerImpl7, setMeasurePolicy, boxPolicy);
          NodeSetter setLocals = UtilityAdapter.SET_LOCALS;
          ComposeNodeUpdater.setLocals(composerImpl7, currentCompositionLocalScope3, setLocals, hashCode2, composerImpl7);
          ComposeNodeOps.endNode(composerImpl7);
          NodeSetter setModifier = UtilityAdapter.SET_MODIFIER;
          ComposeNodeOps.set(composerImpl7, setModifier, materialize3);
          CoverMedia cover = throwbackCard.cover;
          // With no cover, an empty group keeps the slot. Otherwise the cover image fills the box,
          // loaded at the "medium" size through the timeline view model and key.
          if (cover == null) {
            composerImpl7.startReplaceGroup(-1711127292);
            composerImpl7.end(false);
          } else {
            composerImpl7.startReplaceGroup(-1711127291);
            ComposeRetention.coverImage(timelineViewModel, cover, "medium", privateKey2, false, null, null, SizeModifiers.fillArea(emptyModifier, 1.0F), null, composerImpl7, 12583360, 368);
            composerImpl7.end(false);
          }
          Modifier3 overlayBase = SizeModifiers.fillArea(emptyModifier, 1.0F);
          // The overlay draw lambda is remembered once, since it takes no captured inputs.
          Object rememberedValue8 = composerImpl7.rememberedValue();
          if (rememberedValue8 == empty) {
            rememberedValue8 = new SwitchFunction((byte) 7);
            composerImpl7.updateRememberedValue(rememberedValue8);
          }
          Modifier3 overlay = UiSupport.drawBehind(overlayBase, (UnaryFunction) rememberedValue8);
          LayoutPolicy overlayPolicy = BoxLayouts.boxMeasurePolicy(boxAlignment, false);
          int hashCode3 = Long.hashCode(composerImpl7.compoundKeyHash);
          CompositionContext2 currentCompositionLocalScope4 = composerImpl7.currentCompositionLocalScope();
          Modifier3 materialize4 = ComposeHelper2.materialize(composerImpl7, overlay);
          composerImpl7.startNode();
          if (composerImpl7.inserting) {
            composerImpl7.createNode(nodeConstructor);
          } else {
            composerImpl7.useNode();
          }
          ComposeNodeOps.set(composerImpl7, setMeasurePolicy, overlayPolicy);
          ComposeNodeUpdater.setLocals(composerImpl7, currentCompositionLocalScope4, setLocals, hashCode3, composerImpl7);
          ComposeNodeOps.endNode(composerImpl7);
          ComposeNodeOps.set(composerImpl7, setModifier, materialize4);
          // Closes the overlay node at once, so it has no children and only paints behind its
          // area, before the column is laid on top.
          composerImpl7.end(true);
          // The column sits at the overlay alignment inside the outer box, with padding applied,
          // and becomes clickable through the remembered action over the throwback actions.
          Modifier3 textArea = PaddingFactory.paddingWithDefaults(PaddingFactory.paddingSymmetricDefaults(boxScope.align(emptyModifier, Alignments.OVERLAY_ALIGNMENT), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7);
          boolean changed5 = composerImpl7.changedInstance(throwbackActions);
          Object rememberedValue9 = composerImpl7.rememberedValue();
          if (changed5 || rememberedValue9 == empty) {
            rememberedValue9 = new ModifierLambda(throwbackActions, (byte) 2);
            composerImpl7.updateRememberedValue(rememberedValue9);
          }
          Modifier3 clickableArea = ModifierExtensions.withClick(textArea, (UnaryFunction) rememberedValue9);
          ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.COLUMN_ALIGNMENT, composerImpl7, 0);
          int hashCode4 = Long.hashCode(composerImpl7.compoundKeyHash);
          CompositionContext2 currentCompositionLocalScope5 = composerImpl7.currentCompositionLocalScope();
          Modifier3 materialize5 = ComposeHelper2.materialize(composerImpl7, clickableArea);
          composerImpl7.startNode();
          if (composerImpl7.inserting) {
            composerImpl7.createNode(nodeConstructor);
          } else {
            composerImpl7.useNode();
          }
          ComposeNodeOps.set(composerImpl7, setMeasurePolicy, columnPolicy);
          ComposeNodeUpdater.setLocals(composerImpl7, currentCompositionLocalScope5, setLocals, hashCode4, composerImpl7);
          ComposeNodeOps.endNode(composerImpl7);
          ComposeNodeOps.set(composerImpl7, setModifier, materialize5);
          Painter2 historyIcon = PainterResources.painterResource(R.drawable.ic_history, 6, composerImpl7);
          long textColor = ColorValues.ON_IMAGE;
          ImageComposable.icon(historyIcon, null, PaddingFactory.paddingWithDefaults(SizeModifiers.height(emptyModifier, 24.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7), textColor, composerImpl7, 3504, 0);
          String str4 = throwbackCard.title;
          // A null title falls back to the throwback string read inside groupString. A present
          // title opens an empty group with another key, so both branches own a group.
          if (str4 == null) {
            str4 = ComposeNodeUpdater.groupString(composerImpl7, 735170548, R.string.throwback, composerImpl7, false);
          } else {
            composerImpl7.startReplaceGroup(735170083);
            composerImpl7.end(false);
          }
          LocalKey typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
          TextStyles titleStyle = ((AppTypography) composerImpl7.consume(typographyLocal)).titleStyle;
          TextComposable.text(str4, null, textColor, 0L, FontWeightSpec.EMPHASIZED, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composerImpl7, 1573248, 24960,
              110522);
          String str5 = throwbackCard.subtitle;
          if (str5 == null) {
            composerImpl7.startReplaceGroup(1315906147);
            composerImpl7.end(false);
          } else {
            composerImpl7.startReplaceGroup(1315906148);
            // The subtitle is drawn only when present, at 85% alpha of the on-image color in body
            // style.
            TextComposable.text(str5, null, ColorValues.withAlpha(0.85F, textColor), 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                ((AppTypography) composerImpl7.consume(typographyLocal)).bodyStyle, composerImpl7, 384, 24960, 110586);
            composerImpl7.end(false);
          }
          // The first end closes the column and the second closes the outer box, mirroring the
          // order of their startNode calls.
          composerImpl7.end(true);
          composerImpl7.end(true);
        } else {
          composerImpl7.skipToGroupEnd();
        }
        return unit;
      }
      // Case 8 renders the main menu icon button.
      case 8: {
        List list = (List) capture0;
        ChildItemsCollector childItemsCollector = (ChildItemsCollector) capture1;
        MutableLiveData2 mutableState3 = (MutableLiveData2) capture3;
        MutableLiveData2 mutableState4 = (MutableLiveData2) capture2;
        ModifierTransform modifierTransform = (ModifierTransform) obj;
        ComposerApi composer = (ComposerApi) obj2;
        int intValue8 = (Integer) obj3;
        int mainFlag = MainActivity.mainFlag;
        modifierTransform.getClass();
        boolean changed = (intValue8 & 0x11) != 16;
        ComposerImpl composerImpl8 = (ComposerImpl) composer;
        if (composerImpl8.shouldExecute(intValue8 & 1, changed)) {
          // The action is keyed on the list and collector instances. The two states are captured,
          // with capture3 first, but are not keys.
          boolean changed6 = composerImpl8.changedInstance(list) | composerImpl8.changedInstance(childItemsCollector);
          Object rememberedValue10 = composerImpl8.rememberedValue();
          if (changed6 || rememberedValue10 == empty) {
            rememberedValue10 = new CaptureLambda(list, childItemsCollector, mutableState3, mutableState4, (byte) 9);
            composerImpl8.updateRememberedValue(rememberedValue10);
          }
          ComposeRetention.iconButton((Invokable) rememberedValue10, null, false, null, null, MainMenuContent.menuIcon, composerImpl8, 1572864, 62);
        } else {
          composerImpl8.skipToGroupEnd();
        }
        return unit;
      }
      // Case 9 renders the main menu entries: an optional header action, then one action per
      // linked account.
      case 9: {
        RepositoryOwner repositoryOwner = (MainActivity) capture0;
        List list2 = (List) capture1;
        Context context = (Context) capture2;
        MutableLiveData2 mutableState5 = (MutableLiveData2) capture3;
        ContentScope contentScope = (ContentScope) obj;
        ComposerApi composer = (ComposerApi) obj2;
        int intValue9 = (Integer) obj3;
        int mainFlag = MainActivity.mainFlag;
        contentScope.getClass();
        boolean changed = (intValue9 & 0x11) != 16;
        ComposerImpl composerImpl9 = (ComposerImpl) composer;
        if (composerImpl9.shouldExecute(intValue9 & 1, changed)) {
          // The weather source is read once from preferences and kept for the slot's lifetime.
          // Later preference changes do not reach this value here.
          Object rememberedValue11 = composerImpl9.rememberedValue();
          if (rememberedValue11 == empty) {
            rememberedValue11 = PreferenceUtils.weatherSource(context);
            composerImpl9.updateRememberedValue(rememberedValue11);
          }
          String source = (String) rememberedValue11;
          source.getClass();
          // The journal count is collected as state from the repository flow for the "" argument.
          // A null value counts as 0.
          Integer journalCount = (Integer) KtHelpers.collectAsState(repositoryOwner.getRepository().getJournalCountAsFlow(""), composerImpl9, 0).getValue();
          // The header is hidden only when the count is 0 or less and accounts exist. For example,
          // count 0 with two accounts hides it, while count 0 with no accounts, or count 3, shows
          // it.
          if ((journalCount != null ? journalCount.intValue() : 0) <= 0 && !list2.isEmpty()) {
            composerImpl9.startReplaceGroup(-322189);
            composerImpl9.end(false);
          } else {
            composerImpl9.startReplaceGroup(-1891502);
            ComposableContent headerIcon = MainMenuContent.headerIcon;
            boolean changed7 = composerImpl9.changedInstance(context);
            Object rememberedValue12 = composerImpl9.rememberedValue();
            if (changed7 || rememberedValue12 == empty) {
              rememberedValue12 = new FileAction(context, mutableState5, (byte) 0);
              composerImpl9.updateRememberedValue(rememberedValue12);
            }
            MenuItems.ActionButton(headerIcon, (Invokable) rememberedValue12, null, MainMenuContent.headerLabel,
                ComposableLambdaFactory.remember(-746769410, new TitleLambda(source, (byte) 3), composerImpl9), false, null,
                null, composerImpl9, 27654, 484);
            composerImpl9.end(false);
          }
          // One action button per linked account, in list order. Each has its own remembered icon,
          // action, label and subtitle content, with the subtitle built from the weather source.
          for (LinkedAccount linkedAccount : (List<LinkedAccount>) list2) {
            ComposableContent accountIcon = ComposableLambdaFactory.remember(894809500, new AccountLambda(linkedAccount, (byte) 0), composerImpl9);
            // Each account's drive action is keyed on the context and that account. The mutable
            // state is captured but not checked.
            boolean changed8 = composerImpl9.changedInstance(context) | composerImpl9.changedInstance(linkedAccount);
            Object rememberedValue13 = composerImpl9.rememberedValue();
            if (changed8 || rememberedValue13 == empty) {
              rememberedValue13 = new LinkedAccountDriveAction(context, linkedAccount, mutableState5);
              composerImpl9.updateRememberedValue(rememberedValue13);
            }
            MenuItems.ActionButton(accountIcon, (Invokable) rememberedValue13, null, ComposableLambdaFactory.remember(1894629727, new AccountLambda(linkedAccount, (byte) 1), composerImpl9),
                ComposableLambdaFactory.remember(-2067064160, new TimelineAction(source, linkedAccount, (byte) 8), composerImpl9), false, null, null, composerImpl9, 27654,
                484);
          }
        } else {
          composerImpl9.skipToGroupEnd();
        }
        return unit;
      }
      // Case 10 renders a tonal-background box padded from the value bounds. It shows a spinner
      // while loading, a row of items when the collection is non-empty, or nothing.
      case 10: {
        Collection collection = (List) capture0;
        BillingController billingController = (BillingController) capture1;
        BinaryFunction binaryFunction3 = (BinaryFunction) capture2;
        AccountStateFlow loadingState = (MutableLiveData2) capture3;
        ValueBounds valueBounds = (ValueBounds) obj;
        ComposerApi composer = (ComposerApi) obj2;
        int intValue10 = (Integer) obj3;
        valueBounds.getClass();
        // Same scope change-bit step and 0x13 skip test as case 1, applied to the value bounds.
        if ((intValue10 & 6) == 0) {
          intValue10 |= ((ComposerImpl) composer).changed(valueBounds) ? 4 : 2;
        }
        boolean changed = (intValue10 & 0x13) != 18;
        ComposerImpl composerImpl10 = (ComposerImpl) composer;
        if (composerImpl10.shouldExecute(intValue10 & 1, changed)) {
          Modifier3 fill = SizeModifiers.fillArea(emptyModifier, 1.0F);
          LocalKey colorsLocal = ColorResolver.LOCAL_COLORS;
          long background = ColorResolver.tonalColor((AppColors) composerImpl10.consume(colorsLocal), 2.0F);
          ShapeValue shape = Shapes.PLAIN;
          // getMaximum and minimum fill the second and fourth padding values on a full-area
          // modifier with the tonal background.
          Modifier3 modifier = PaddingFactory.paddingWithDefaults(ComposeHelper2.background(fill, background, shape), 0.0F, valueBounds.getMaximum(), 0.0F, valueBounds.minimum(), 5);
          LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.BOX_ALIGNMENT, false);
          int hashCode = Long.hashCode(composerImpl10.compoundKeyHash);
          CompositionContext2 currentCompositionLocalScope6 = composerImpl10.currentCompositionLocalScope();
          Modifier3 materialize6 = ComposeHelper2.materialize(composerImpl10, modifier);
          UiNodeFactory.COMPANION.getClass();
          composerImpl10.startNode();
          if (composerImpl10.inserting) {
            composerImpl10.createNode(nodeConstructor);
          } else {
            composerImpl10.useNode();
          }
          ComposeNodeOps.set(composerImpl10, UtilityAdapter.SET_MEASURE_POLICY, boxPolicy);
          ComposeNodeUpdater.setLocals(composerImpl10, currentCompositionLocalScope6, UtilityAdapter.SET_LOCALS, hashCode, composerImpl10);
          ComposeNodeOps.endNode(composerImpl10);
          ComposeNodeOps.set(composerImpl10, UtilityAdapter.SET_MODIFIER, materialize6);
          // Loading takes precedence: while it is true, the row is not shown even if items exist.
          // Each of the three branches uses its own group key.
          if ((Boolean) loadingState.getValue()) {
            composerImpl10.startReplaceGroup(2129201963);
            CircularProgressKt.CircularProgress(PaddingFactory.paddingAll(boxScope.align(emptyModifier, Alignments.PROGRESS_ALIGNMENT), 8.0F), 0L, 0.0F, 0L, 0, 0.0F, composerImpl10, 0, 62);
            composerImpl10.end(false);
          } else if (!collection.isEmpty()) {
            composerImpl10.startReplaceGroup(2129537786);
            FixedWidthSpec rk = new FixedWidthSpec(168.0F);
            BorderStrokeSpec au1 = new BorderStrokeSpec(8.0F, true, new ShapeSpec((byte) 18));
            BorderStrokeSpec au2 = new BorderStrokeSpec(8.0F, true, new ShapeSpec((byte) 18));
            Modifier3 gridModifier = SizeModifiers.fillArea(ComposeHelper2.background(emptyModifier, ColorResolver.tonalColor((AppColors) composerImpl10.consume(colorsLocal), 2.0F), shape), 1.0F);
            PaddingValues2 contentPadding = PaddingFactory.paddingValues(16.0F, 2);
            // The item lambda is keyed on the collection instance and the binary function. The row
            // also receives the billing controller directly.
            boolean changed9 = composerImpl10.changedInstance(collection) | composerImpl10.changed(binaryFunction3);
            Object rememberedValue14 = composerImpl10.rememberedValue();
            if (changed9 || rememberedValue14 == empty) {
              rememberedValue14 = new CaseLambda(collection, binaryFunction3, (byte) 23);
              composerImpl10.updateRememberedValue(rememberedValue14);
            }
            LayoutComponents.ItemListRow(rk, gridModifier, billingController, contentPadding, au1, au2, null, false, null, (UnaryFunction) rememberedValue14, composerImpl10, 1772544, 912);
            composerImpl10.end(false);
          } else {
            composerImpl10.startReplaceGroup(2131328687);
            composerImpl10.end(false);
          }
          composerImpl10.end(true);
        } else {
          composerImpl10.skipToGroupEnd();
        }
        return unit;
      }
      // Case 11 renders a lazy row of catalog categories, together with an effect that reacts to
      // changes in the category, the id list, the selection and the width.
      case 11: {
        PalViewModel palViewModel = (PalViewModel) capture0;
        ListScrollState listScrollState = (ListScrollState) capture1;
        Resources resources = (Resources) capture2;
        IntValueState selectedState = (IntValueState) capture3;
        ColumnLayoutScope columnLayoutScope = (ColumnLayoutScope) obj;
        ComposerApi composer = (ComposerApi) obj2;
        int intValue11 = (Integer) obj3;
        columnLayoutScope.getClass();
        if ((intValue11 & 6) == 0) {
          intValue11 |= ((ComposerImpl) composer).changed(columnLayoutScope) ? 4 : 2;
        }
        boolean changed = (intValue11 & 0x13) != 18 ? true : z;
        int flag = intValue11 & 1;
        ComposerImpl composerImpl11 = (ComposerImpl) composer;
        if (composerImpl11.shouldExecute(flag, changed)) {
          // Category ids come from each JSONObject's "id", and an absent id gives an empty string.
          // The fixed "my-inventory" id is appended last, so categories with ids a and b give [a,
          // b, my-inventory].
          List fixedCategories = UiHelpers.singletonList("my-inventory");
          Iterable iterable = palViewModel.getCategories();
          ArrayList arrayList = new ArrayList<>(CollectionUtilsKt.mapCapacity(iterable, 10));
          for (JSONObject category : (Iterable<JSONObject>) iterable) {
            arrayList.add(JsonHelpers.optString(category, "id", ""));
          }
          // The effect keys are the catalog category, the id list, the selected value and the
          // maximum width. effectWithKeys receives them with the remembered lambda.
          Object[] keys = new Object[4];
          ArrayList concat = ListHelpers.concat(arrayList, fixedCategories);
          keys[0] = palViewModel.getCatalogCategory();
          keys[1] = concat;
          keys[2] = selectedState.getCurrentValue();
          float maxWidth = columnLayoutScope.maxWidth();
          keys[3] = new DpValue(maxWidth);
          // The effect lambda is keyed on the id list instance, the view model and the scroll
          // state, which it captures to act on the row.
          boolean changed10 = composerImpl11.changedInstance(concat) | composerImpl11.changedInstance(palViewModel) | composerImpl11.changed(listScrollState);
          Object rememberedValue15 = composerImpl11.rememberedValue();
          if (changed10 || rememberedValue15 == empty) {
            rememberedValue15 = new ListItemOptionsLambda(concat, palViewModel, listScrollState, null);
            composerImpl11.updateRememberedValue(rememberedValue15);
          }
          ComposeHelper2.effectWithKeys(keys, (BinaryFunction) rememberedValue15, composerImpl11);
          PaddingValues2 contentPadding = PaddingFactory.paddingValues(12.0F, 2);
          BorderStrokeSpec au3 = new BorderStrokeSpec(8.0F, true, new ShapeSpec((byte) 18));
          boolean changed11 = composerImpl11.changedInstance(palViewModel) | composerImpl11.changedInstance(resources);
          Object rememberedValue16 = composerImpl11.rememberedValue();
          if (changed11 || rememberedValue16 == empty) {
            // The item dispatcher is keyed on the view model and the resources. The selected state
            // is captured but not checked.
            rememberedValue16 = new ActionDispatcher(palViewModel, selectedState, resources, (byte) 3);
            composerImpl11.updateRememberedValue(rememberedValue16);
          }
          LazyRows.lazyRow(null, listScrollState, contentPadding, au3, null, null, false, null, (UnaryFunction) rememberedValue16, composerImpl11, 24960, 489);
        } else {
          composerImpl11.skipToGroupEnd();
        }
        return unit;
      }
      case 12:
        return renderBalance(obj, obj2, obj3);
      // Case 13 renders the tablet composer: a host modifier from a host remembered under a fixed
      // name, then the composer content with an action over both states. There is no skip check,
      // so the body runs on every call.
      case 13: {
        ComposeHost composeHost = (ComposeHost) capture0;
        PalViewModel palViewModel2 = (PalViewModel) capture1;
        MutableLiveData2 mutableState6 = (MutableLiveData2) capture3;
        MutableLiveData2 mutableState7 = (MutableLiveData2) capture2;
        HostScope hostScope = (HostScope) obj;
        ComposerApi composer = (ComposerApi) obj2;
        ((Integer) obj3).getClass();
        hostScope.getClass();
        ComposerImpl composerImpl12 = (ComposerImpl) composer;
        // The replace group wraps only the host state and host modifier setup, and closes before
        // the composer content.
        composerImpl12.startReplaceGroup(1507016218);
        HostState hostState = ComposeHost.rememberHost("pal-tablet-composer", composerImpl12);
        Object rememberedValue17 = composerImpl12.rememberedValue();
        if (rememberedValue17 == empty) {
          // The host action takes no captured inputs, so it is remembered once.
          rememberedValue17 = new HostAction((byte) 2);
          composerImpl12.updateRememberedValue(rememberedValue17);
        }
        Modifier3 hostModifier = ComposeHost.hostModifier(composeHost, hostState, hostScope, null, null, (HostAction) rememberedValue17, 1004);
        composerImpl12.end(false);
        // The compose action is keyed only on capture3's state. The other state is captured
        // alongside it.
        boolean changed12 = composerImpl12.changed(mutableState6);
        Object rememberedValue18 = composerImpl12.rememberedValue();
        if (changed12 || rememberedValue18 == empty) {
          rememberedValue18 = new ComposeAction(mutableState7, mutableState6, (byte) 5);
          composerImpl12.updateRememberedValue(rememberedValue18);
        }
        PalItemComposable.palComposer(palViewModel2, hostModifier, (Invokable) rememberedValue18, composerImpl12, 0);
        return unit;
      }
      case 14:
        return renderActionButtons(obj, obj2, obj3);
      case 15:
        return renderWeather(obj, obj2, obj3);
      case 16:
        return renderChart(obj, obj2, obj3);
      case 17:
        return renderFirstDayPicker(obj, obj2, obj3);
      case 18:
        return cursorModifier(obj, obj2, obj3);
      // Any other case renders the account action row. Its click lambda captures the task scope,
      // the context and the two states, and is keyed on the scope and the context.
      default: {
        TaskScope taskScope = (TaskScope) capture0;
        Context context2 = (Context) capture1;
        MutableLiveData2 mutableState8 = (MutableLiveData2) capture3;
        MutableLiveData2 mutableState9 = (MutableLiveData2) capture2;
        AccountListScope accountListScope = (AccountListScope) obj;
        ComposerApi composer = (ComposerApi) obj2;
        int intValue12 = (Integer) obj3;
        accountListScope.getClass();
        boolean changed = (intValue12 & 0x11) != 16;
        int flag = intValue12 & 1;
        ComposerImpl composerImpl13 = (ComposerImpl) composer;
        if (composerImpl13.shouldExecute(flag, changed)) {
          // The lambda is rebuilt when the task scope or context instance changes. The states read
          // from capture3 and capture2 are not keys.
          boolean changed13 = composerImpl13.changedInstance(taskScope) | composerImpl13.changedInstance(context2);
          Object rememberedValue19 = composerImpl13.rememberedValue();
          if (changed13 || rememberedValue19 == empty) {
            rememberedValue19 = new CaptureLambda(taskScope, context2, mutableState8, mutableState9, (byte) 21);
            composerImpl13.updateRememberedValue(rememberedValue19);
          }
          AccountActions.actionRow((Invokable) rememberedValue19, composerImpl13, 0);
        } else {
          composerImpl13.skipToGroupEnd();
        }
        return unit;
      }
    }
  }
}
