/*
 * Composable body shared by two screens and chosen by kind. Kind 0 takes a callback and
 * MainActivity and draws three things: a divider, an icon tile for the callback unless compact is
 * set, and an icon tile for the activity whose content lambda captures expanded and both account
 * state flows. Kind 1 takes a summary string and a set of days and draws one settings row titled
 * with the reminder-days string. Its click action is remembered per days set. In both kinds a
 * composer that says not to execute skips straight to the end of the group.
 */
package unnamed;

import com.bridaren.app.MainActivity;
import com.bridaren.app.R;

import java.util.Set;

public final class ReminderScreenContent implements ComposeFunction3 {
   /**
    * Set by whichever constructor is used, 0 for the MainActivity form and 1 for the
    * summary-and-days form; invoke casts target, extra and both states according to it.
    */
   public final byte kind;
   public final boolean compact;
   public final Object target;
   public final Object extra;
   public final boolean expanded;
   public final AccountStateFlow firstState;
   public final AccountStateFlow secondState;

   public ReminderScreenContent(boolean compact, Function1 target, MainActivity extra, boolean expanded, AccountStateFlow firstState, AccountStateFlow secondState) {
      this.kind = 0;
      this.compact = compact;
      this.target = target;
      this.extra = extra;
      this.expanded = expanded;
      this.firstState = firstState;
      this.secondState = secondState;
   }

   /**
    * Parameter order differs from the other constructor, with expanded second, and the states
    * arrive as MutableLiveData2, which kind 1 casts back.
    */
   public ReminderScreenContent(boolean compact, boolean expanded, String target, Set extra, MutableLiveData2 firstState, MutableLiveData2 secondState) {
      this.kind = 1;
      this.compact = compact;
      this.expanded = expanded;
      this.target = target;
      this.extra = extra;
      this.firstState = firstState;
      this.secondState = secondState;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object flags) {
      byte kind = this.kind;
      final Unit unit = Unit.INSTANCE;
      EmptyMarker empty = ComposerConstants.EMPTY;
      final AccountStateFlow secondState = this.secondState;
      final AccountStateFlow firstState = this.firstState;
      final Object extra = this.extra;
      final Object target = this.target;
      final boolean expanded = this.expanded;
      final boolean compact = this.compact;
      switch(kind) {
      case 0: {
         final Function1 callback = (Function1)target;
         final MainActivity activity = (MainActivity)extra;
         ModifierTransform rowScope = (ModifierTransform)scope;
         Composer composerHandle = (Composer)composer;
         int flagBits = (Integer)flags;
         int defaultFlag = MainActivity.defaultFlag;
         rowScope.getClass();
         boolean changed;
         // changed is false only when bit 0 is clear and bit 4 is set: 16 gives false, while 17 or
         // 0 gives true. shouldExecute combines it with bit 0 to decide whether to draw or skip.
         if ((flagBits & 17) != 16) {
            changed = true;
         } else {
            changed = false;
         }

         final int lowBit = flagBits & 1;
         ComposerImpl composerImpl = (ComposerImpl)composerHandle;
         if (!composerImpl.shouldExecute(lowBit, changed)) {
            composerImpl.skipToGroupEnd();
         } else {
            DividerComposable.render(Effects.padding(HeightModifiers.height(ArraysKt.fillWidth(Colors.DEFAULT, 0.33F), 32.0F), 4.0F, 0.0F, 2), 1.0F, 0L, composerImpl, 54);
            // Both branches open and close a replace group under different keys, so the composer
            // keeps the compact and full layouts apart.
            if (!compact) {
               composerImpl.startReplaceGroup(-1275367710);
               // The action is rebuilt only when the callback changed or nothing was remembered
               // yet; otherwise the stored NavigationAction is reused across recompositions.
               boolean callbackChanged = composerImpl.changed(callback);
               Object action = composerImpl.rememberedValue();
               if (callbackChanged || action == empty) {
                  action = new NavigationAction(callback, (byte)14);
                  composerImpl.updateRememberedValue(action);
               }

               BuildersKt.IconTile((Invokable)action, null, false, null, null, ErrorReporter.keyWobble, composerImpl, 1572864, 62);
               composerImpl.endReplaceGroup(false);
            } else {
               composerImpl.startReplaceGroup(-1275125538);
               composerImpl.endReplaceGroup(false);
            }

            // The same remember pattern, keyed on the activity instance, produces the action for
            // the second tile.
            boolean activityChanged = composerImpl.changedInstance(activity);
            Object activityAction = composerImpl.rememberedValue();
            if (activityChanged || activityAction == empty) {
               activityAction = new DeferredAction(activity, (byte)11);
               composerImpl.updateRememberedValue(activityAction);
            }

            // The content lambda is created under a fixed key and captures activity, expanded and
            // both states, which is how those values reach the tile's content.
            BuildersKt.IconTile((Invokable)activityAction, null, false, null, null, ComposableLambdaFactory.create(1949290466, new ScreenContentLambda5(activity, expanded, firstState, secondState), composerImpl), composerImpl, 1572864, 62);
         }

         return unit;
      }
      default: {
         final String summary = (String)target;
         final Set days = (Set)extra;
         final MutableLiveData2 firstValue = (MutableLiveData2)firstState;
         final MutableLiveData2 secondValue = (MutableLiveData2)secondState;
         TabState tabState = (TabState)scope;
         Composer composerHandle = (Composer)composer;
         int flagBits = (Integer)flags;
         tabState.getClass();
         boolean changed;
         if ((flagBits & 17) != 16) {
            changed = true;
         } else {
            changed = false;
         }

         int lowBit = flagBits & 1;
         ComposerImpl composerImpl = (ComposerImpl)composerHandle;
         if (composerImpl.shouldExecute(lowBit, changed)) {
            String title = ComposeHelper2.stringResource(composerImpl, R.string.reminder_days);
            boolean enabled;
            // The row is enabled only when compact and expanded are both true; if either is false
            // it is disabled.
            if (compact && expanded) {
               enabled = true;
            } else {
               enabled = false;
            }

            SlotContent content = DelayUtils.defaultContent;
            // Only a different days instance rebuilds the click action, so a new summary or new
            // state objects keep the remembered TaskLambda with its earlier captures.
            boolean daysChanged = composerImpl.changedInstance(days);
            Object onClick = composerImpl.rememberedValue();
            if (daysChanged || onClick == empty) {
               onClick = new TaskLambda(days, firstValue, secondValue, (byte)25);
               composerImpl.updateRememberedValue(onClick);
            }

            SettingsUiKt.SettingsItem(title, summary, null, false, enabled, false, false, false, null, content, null, (Invokable)onClick, composerImpl, 805306368, 0, 1516);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
