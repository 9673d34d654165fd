/*
 * One qa3 callback whose kind byte selects a body in invoke; every body reads the same six Object
 * slots and flag with its own meaning. Kind 0 adds editor list items to a wl4 scope in fixed
 * order, kind 1 creates and wires an e65 view from GoogleMapOptions, and kind 2 adds labeled sheet
 * actions to an mt7 receiver. Kind 3 builds a dj1 transition spec from stored offsets, and any
 * other kind registers three template routes on a yq5 builder. Each constructor fills the slots in
 * its own order, so invoke's casts must match the constructor used.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.google.android.gms.maps.GoogleMapOptions;
import com.bridaren.app.EditorActivity;
import com.bridaren.app.R;
import com.bridaren.app.custom.ScopedImage;
import com.bridaren.app.mvvm.service.ApiService;

import java.security.PrivateKey;
import java.util.List;

public final class EditorLambdaFactory implements qa3 {
  /**
   * Selects the branch in invoke; the typed constructors set 0, 1 or 2, and other values come only
   * from the generic constructor.
   */
  public final byte kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final Object fifth;
  public final Object sixth;
  /**
   * Holds focusability for kind 1 and enablement for kind 2. Kind 0 passes it to each flag item,
   * kind 3 uses it to pick the offset direction, and the default branch passes it to the picker.
   */
  public final boolean flag;
  
  /**
   * Kind 1 constructor; savedStateOwner goes into fourth, while sixth holds lifecycleOwner.
   */
  public EditorLambdaFactory(oa3 optionsFactory, mc1 colorSource, rq0 state, eb3 viewFactory, boolean focusable, LifecycleOwner lifecycleOwner, al7 savedStateOwner) {
    this.kind = 1;
    this.first = optionsFactory;
    this.second = colorSource;
    this.third = state;
    this.fifth = viewFactory;
    this.flag = focusable;
    this.sixth = lifecycleOwner;
    this.fourth = savedStateOwner;
  }
  
  /**
   * Kind 2 constructor; the labels go to second, third and fifth, onDismiss to sixth and scope to
   * fourth.
   */
  public EditorLambdaFactory(boolean enabled, p48 sheetState, String dismissLabel, String expandLabel, String collapseLabel, oa3 onDismiss, ql1 scope) {
    this.kind = 2;
    this.flag = enabled;
    this.first = sheetState;
    this.second = dismissLabel;
    this.third = expandLabel;
    this.fifth = collapseLabel;
    this.sixth = onDismiss;
    this.fourth = scope;
  }
  
  @Override
  public final Object invoke(Object input) {
    byte kind = this.kind;
    String empty = "";
    ie9 unit = ie9.a;
    boolean flag = this.flag;
    Object fourth = this.fourth;
    Object sixth = this.sixth;
    Object fifth = this.fifth;
    Object third = this.third;
    Object second = this.second;
    Object first = this.first;
    switch (kind) {
      case 0: {
        ScopedImage image = (ScopedImage) first;
        EditorActivity activity = (EditorActivity) second;
        qa3 onAction = (qa3) third;
        PrivateKey key = (PrivateKey) fourth;
        qa3 firstHandler = (qa3) fifth;
        qa3 secondHandler = (qa3) sixth;
        wl4 scope = (wl4) input;
        int stability = EditorActivity.stability;
        // The image item is keyed by the image's key, or by the empty string when image is null,
        // in which case the item is still added with the null image; every later item passes a
        // null key.
        String itemKey = image != null ? image.getKey() : empty;
        ImageItemContent imageContent = new ImageItemContent(activity, onAction, image, key, (byte) 6);
        // Items and the EditorComposables section ends are added strictly in this sequence, and
        // reordering these calls reorders the list.
        wl4.d(scope, itemKey, new qa1(imageContent, -509706378, true), 2);
        EditorItemContent item1 = new EditorItemContent(onAction, activity, (byte) 1);
        wl4.d(scope, null, new qa1(item1, 271350509, true), 3);
        EditorItemContent item2 = new EditorItemContent(onAction, activity, (byte) 2);
        wl4.d(scope, null, new qa1(item2, -1768112978, true), 3);
        EditorCallbackItemContent callbackItem0 = new EditorCallbackItemContent(onAction, firstHandler, activity, (byte) 0);
        wl4.d(scope, null, new qa1(callbackItem0, 487390831, true), 3);
        EditorCallbackItemContent callbackItem1 = new EditorCallbackItemContent(onAction, secondHandler, activity, (byte) 1);
        wl4.d(scope, null, new qa1(callbackItem1, -1552072656, true), 3);
        EditorItemContent item3 = new EditorItemContent(onAction, activity, (byte) 3);
        wl4.d(scope, null, new qa1(item3, 703431153, true), 3);
        wl4.d(scope, null, EditorComposables.firstSectionEnd, 3);
        EditorItemContent item4 = new EditorItemContent(onAction, activity, (byte) 4);
        wl4.d(scope, null, new qa1(item4, 919471475, true), 3);
        EditorItemContent item5 = new EditorItemContent(onAction, activity, (byte) 5);
        wl4.d(scope, null, new qa1(item5, -1119992012, true), 3);
        wl4.d(scope, null, EditorComposables.secondSectionEnd, 3);
        EditorFlagItemContent flagItem6 = new EditorFlagItemContent(activity, flag, (byte) 6);
        wl4.d(scope, null, new qa1(flagItem6, 1135698863, true), 3);
        EditorFlagItemContent flagItem7 = new EditorFlagItemContent(activity, flag, (byte) 7);
        wl4.d(scope, null, new qa1(flagItem7, -903764624, true), 3);
        EditorFlagItemContent flagItem0 = new EditorFlagItemContent(activity, flag, (byte) 0);
        wl4.d(scope, null, new qa1(flagItem0, 1351739185, true), 3);
        EditorFlagItemContent flagItem1 = new EditorFlagItemContent(activity, flag, (byte) 1);
        wl4.d(scope, null, new qa1(flagItem1, -687724302, true), 3);
        EditorItemContent activityItem = new EditorItemContent(activity, onAction);
        wl4.d(scope, null, new qa1(activityItem, 1567779507, true), 3);
        wl4.d(scope, null, EditorComposables.thirdSectionEnd, 3);
        EditorFlagItemContent flagItem2 = new EditorFlagItemContent(activity, flag, (byte) 2);
        wl4.d(scope, null, new qa1(flagItem2, 1783819829, true), 3);
        EditorFlagItemContent flagItem3 = new EditorFlagItemContent(activity, flag, (byte) 3);
        wl4.d(scope, null, new qa1(flagItem3, -255643658, true), 3);
        wl4.d(scope, null, EditorComposables.fourthSectionEnd, 3);
        EditorFlagItemContent flagItem4 = new EditorFlagItemContent(activity, flag, (byte) 4);
        wl4.d(scope, null, new qa1(flagItem4, -39603336, true), 3);
        EditorFlagItemContent flagItem5 = new EditorFlagItemContent(activity, flag, (byte) 5);
        wl4.d(scope, null, new qa1(flagItem5, -1958127090, true), 3);
        wl4.d(scope, null, EditorComposables.fifthSectionEnd, 3);
        EditorActivityItemContent lastItem = new EditorActivityItemContent(activity, (byte) 4);
        wl4.d(scope, null, new qa1(lastItem, -1742086768, true), 3);
        wl4.d(scope, null, EditorComposables.listEnd, 3);
        return unit;
      }
      case 1: {
        oa3 optionsFactory = (oa3) first;
        mc1 colorSource = (mc1) second;
        rq0 state = (rq0) third;
        eb3 viewFactory = (eb3) fifth;
        LifecycleOwner lifecycleOwner = (LifecycleOwner) sixth;
        al7 savedStateOwner = (al7) fourth;
        Context context = (Context) input;
        GoogleMapOptions options = (GoogleMapOptions) optionsFactory.invoke();
        // enabled is v64.t's result for options.A and Boolean.TRUE; it is recorded in state.a and
        // in the view's tag.
        boolean enabled = v64.t(options.A, Boolean.TRUE);
        // options.T takes colorSource.a only when a source exists, T is still 0 and enabled is
        // false, so a nonzero T is never overwritten.
        if (colorSource != null && options.T == 0 && !enabled) {
          options.T = colorSource.a;
        }
        state.a = enabled;
        e65 view = (e65) viewFactory.invoke(context, options);
        view.setFocusable(flag);
        // A focusable view uses FOCUS_BEFORE_DESCENDANTS (131072); otherwise
        // FOCUS_BLOCK_DESCENDANTS (393216) keeps focus out of its children.
        view.setDescendantFocusability(flag ? 131072 : 393216);
        ViewTreeLifecycleOwner.set(view, lifecycleOwner);
        // The owners are set on the view itself, so lookups starting from the view find them.
        view.setTag(R.id.view_tree_saved_state_registry_owner, savedStateOwner);
        cj3 callbacks = new cj3(view);
        // The callbacks object is registered on the context and kept in the view's tag together
        // with the attach observer, so both can be reached from the view later.
        context.registerComponentCallbacks(callbacks);
        b45 attachObserver = new b45(view);
        view.setTag(new t55(callbacks, attachObserver, enabled));
        view.addOnAttachStateChangeListener(new dj3(attachObserver));
        return view;
      }
      case 2: {
        p48 sheetState = (p48) first;
        String dismissLabel = (String) second;
        String expandLabel = (String) third;
        String collapseLabel = (String) fifth;
        oa3 onDismiss = (oa3) sixth;
        ql1 scope = (ql1) fourth;
        mt7 receiver = (mt7) input;
        // With flag false, no action is added and the receiver is left as it was.
        if (flag) {
          vd5 dismissAction = new vd5(onDismiss, (byte) 4);
          ve4[] properties = kt7.a;
          receiver.a(ys7.v, new b6(dismissLabel, dismissAction));
          q48 current = sheetState.c();
          q48 partiallyExpanded = q48.PartiallyExpanded;
          // Expand is offered only in the PartiallyExpanded state. In any other state, collapse is
          // offered only when the key set of sheetState.e.d().a contains PartiallyExpanded;
          // otherwise only dismiss is added.
          if (current == partiallyExpanded) {
            hz expandAction = new hz(sheetState, scope, sheetState, (byte) 16);
            receiver.a(ys7.t, new b6(expandLabel, expandAction));
          } else if (sheetState.e.d().a.containsKey(partiallyExpanded)) {
            jf0 collapseAction = new jf0(sheetState, scope, (byte) 4);
            receiver.a(ys7.u, new b6(collapseLabel, collapseAction));
          }
        }
        return unit;
      }
      case 3: {
        jn5 offsets = (jn5) first;
        qc1 navigator = (qc1) second;
        qa3 enterFactory = (qa3) third;
        qa3 exitFactory = (qa3) fifth;
        qa3 sizeFactory = (qa3) sixth;
        df8 visibleEntries = (df8) fourth;
        // d() is read as the starting entry and b() as the target; both are hq5, compared by their
        // id f.
        v89 transition = (sn) input;
        dj1 result;
        // Animated specs apply only when the starting entry is among visibleEntries; otherwise
        // there is no enter or exit transition, only the size from sizeFactory.
        if (((List) visibleEntries.getValue()).contains(transition.d())) {
          String initialId = ((hq5) transition.d()).f;
          int index = offsets.b(initialId);
          float offset;
          // An unknown starting id is recorded with offset 0, so later lookups find it.
          if (index >= 0) {
            offset = offsets.c[index];
          } else {
            offsets.d(0.0F, initialId);
            offset = 0.0F;
          }
          // Example: a starting id at offset 2, a different target id, a false navigator value and
          // a false flag give 3; if either one is true, the result is 1. A target with the same id
          // keeps 2.
          if (!((hq5) transition.b()).f.equals(((hq5) transition.d()).f)) {
            if (!(Boolean) ((xa8) navigator.c).getValue() && !flag) {
              offset += 1.0F;
            } else {
              offset -= 1.0F;
            }
          }
          // The target id's offset is overwritten on each call, so offsets build on each other
          // across consecutive transitions.
          offsets.d(offset, ((hq5) transition.b()).f);
          gn2 enter = (gn2) enterFactory.invoke(transition);
          iq2 exit = (iq2) exitFactory.invoke(transition);
          f78 size = (f78) sizeFactory.invoke(transition);
          result = new dj1(enter, exit, offset, size);
        } else {
          gn2 noEnter = gn2.b;
          iq2 noExit = iq2.b;
          f78 size = (f78) sizeFactory.invoke(transition);
          result = new dj1(noEnter, noExit, size, 4);
        }
        return result;
      }
      default: {
        dy2 pickerState = (dy2) first;
        ApiService service = (ApiService) second;
        br5 navController = (br5) third;
        eb3 onTemplate = (eb3) fifth;
        o38 templatesState = (o38) sixth;
        w21 templatesSource = (w21) fourth;
        // Default branch: the three routes are registered on the graph builder in this order.
        yq5 graphBuilder = (yq5) input;
        boolean pickerFlag = this.flag;
        TemplatePickerContent pickerContent = new TemplatePickerContent(pickerState, service, pickerFlag, navController, onTemplate);
        sy2.i(graphBuilder, "editor/template-picker", null, null, null, null, null, new qa1(pickerContent, -161843732, true),
            254);
        TemplateScreenContent templatesContent = new TemplateScreenContent(templatesState, templatesSource, navController, (byte) 7);
        sy2.i(graphBuilder, "editor/templates", null, null, null, null, null, new qa1(templatesContent, 662738659, true), 254);
        // slug and name share the type taken from sr5.o; only name also gets c("") applied.
        zp5[] arguments = new zp5[2];
        yf1 slugBuilder = new yf1();
        sd0 stringType = (sd0) (slugBuilder.c = sr5.o);
        fq5 slugArgument = slugBuilder.a();
        arguments[0] = new zp5("slug", slugArgument);
        yf1 nameBuilder = new yf1();
        nameBuilder.c = stringType;
        nameBuilder.c("");
        fq5 nameArgument = nameBuilder.a();
        arguments[1] = new zp5("name", nameArgument);
        List argumentList = ug3.V(arguments);
        TemplateScreenContent templateContent = new TemplateScreenContent(templatesState, onTemplate, navController, (byte) 8);
        // The {slug} and {name} placeholders match the argument names in argumentList.
        sy2.i(graphBuilder, "editor/template/{slug}?name={name}", argumentList, null, null, null, null,
            new qa1(templateContent, 286905188, true), 252);
        return unit;
      }
    }
  }
  
  public EditorLambdaFactory(ScopedImage image, EditorActivity activity, qa3 onAction, PrivateKey key, qa3 firstHandler, qa3 secondHandler, boolean enabled) {
    this.kind = 0;
    this.first = image;
    this.second = activity;
    this.third = onAction;
    this.fourth = key;
    this.fifth = firstHandler;
    this.sixth = secondHandler;
    this.flag = enabled;
  }
  
  /**
   * Generic constructor, the only one that can set kind 3 or a default kind; its parameter order
   * puts flag third and fourth just before kind.
   */
  public EditorLambdaFactory(Object first, Object second, boolean flag, Object third, hb3 fifth, Object sixth, Object fourth, byte kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.flag = flag;
    this.third = third;
    this.fifth = fifth;
    this.sixth = sixth;
    this.fourth = fourth;
  }
}
