/*
 * Packs four different composable content lambdas into one Function2 class, chosen by the kind
 * byte that each constructor fixes. Kind 0 comes from the Resources constructor, 1 from the
 * PalViewModel one, 2 from the two-string one and 3 from the ShapeTokens one. The untyped subject,
 * second, third and fourth fields hold different types per kind. invoke casts them back and
 * forwards them, with the two boolean flags, to PalScreenContent, PalItemContent or the
 * ShapeTokens target. Only kind 0 builds its own content and click handlers; the others just
 * unpack and delegate.
 */
package unnamed;

import android.content.res.Resources;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

public final class PalContentLambda implements Function2 {
   /**
    * Set only by the constructors, to 0 through 3; it decides how invoke casts the Object fields,
    * so a field of the wrong type for its kind makes invoke throw ClassCastException.
    */
   public final byte kind;
   public final Object subject;
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * Kind 3: subject is the ShapeTokens receiver, and second to fourth are its screen state,
    * settings and callbacks.
    */
   public PalContentLambda(ShapeTokens subject, boolean firstFlag, boolean secondFlag, ScreenState second, ScreenSettings third, ScreenCallbacks fourth, int flags) {
      this.kind = 3;
      this.subject = subject;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit result = Unit.a;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object subject = this.subject;
      switch (kind) {
         case 0: {
            Resources resources = (Resources)subject;
            CoroutineScope scope = (CoroutineScope)second;
            PanelState panelState = (PanelState)third;
            MutableValue valueHolder = (MutableValue)fourth;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // Example: changed = 2 gives 2 & 3 = 2, so shouldCompose is false; changed = 0, 1 or 3
            // gives true. The low bit is passed separately to impl.S.
            boolean shouldCompose = (changed & 3) != 2;
            int forceFlag = changed & 1;
            ComposerImpl impl = (ComposerImpl)composer;
            // When impl.S returns false, the else branch calls impl.V instead of building any
            // content.
            if (impl.S(forceFlag, shouldCompose)) {
               IconImage icon = PalIcons.j;
               String label = resources.getString(R.string.pal_reactions_open);
               Object toggleAction = impl.P();
               EmptyMarker empty = ComposerConstants.a;
               // The toggle action is not keyed on valueHolder: it is built only when impl.P()
               // yields the ComposerConstants.a marker, and otherwise the stored instance is
               // reused.
               if (toggleAction == empty) {
                  toggleAction = new PalToggleAction(valueHolder, (byte)1);
                  impl.l0(toggleAction);
               }

               Function1 onToggle = (Function1)toggleAction;
               Modifier modifier = ModifierExtensions.F(ModifierRoot.a, onToggle);
               // The non-short-circuit | makes both impl.i calls run on every pass, whatever the
               // first one returns.
               boolean inputsChanged = impl.i(scope) | impl.i(panelState);
               Object hideAction = impl.P();
               // The hide action is rebuilt when either input check reports true or nothing has
               // been stored yet, so the new instance captures the current scope and panelState.
               if (inputsChanged || hideAction == empty) {
                  hideAction = new SheetHideAction(scope, panelState, (byte)1);
                  impl.l0(hideAction);
               }

               Invokable onClick = (Invokable)hideAction;
               PalScreenContent.d(icon, label, this.firstFlag, this.secondFlag, modifier, onClick, impl, 24582, 0);
            } else {
               impl.V();
            }

            return result;
         }
         case 1: {
            // Kinds 1 to 3 ignore changedArg and pass the value from ChangedFlags.N as the flag
            // argument instead.
            PalViewModel model = (PalViewModel)subject;
            String firstText = (String)second;
            String secondText = (String)third;
            Function1 callback = (Function1)fourth;
            Composer composer = (Composer)composerArg;
            int updatedFlags = ChangedFlags.N(1);
            PalScreenContent.h(model, firstText, secondText, this.firstFlag, this.secondFlag, callback, composer, updatedFlags);
            return result;
         }
         case 2: {
            String firstText = (String)subject;
            String secondText = (String)second;
            Invokable firstAction = (Invokable)third;
            Invokable secondAction = (Invokable)fourth;
            Composer composer = (Composer)composerArg;
            int updatedFlags = ChangedFlags.N(1);
            PalItemContent.b(firstText, secondText, this.firstFlag, this.secondFlag, firstAction, secondAction, composer, updatedFlags);
            return result;
         }
         default: {
            // Reached only by kind 3, because the constructors assign no value other than 0 to 3.
            ShapeTokens target = (ShapeTokens)subject;
            ScreenState screenState = (ScreenState)second;
            ScreenSettings screenSettings = (ScreenSettings)third;
            ScreenCallbacks screenCallbacks = (ScreenCallbacks)fourth;
            Composer composer = (Composer)composerArg;
            int updatedFlags = ChangedFlags.N(114822145);
            target.A(this.firstFlag, this.secondFlag, screenState, screenSettings, screenCallbacks, composer, updatedFlags);
            return result;
         }
      }
   }

   /**
    * Kind 0: the Resources supply the label text, and the scope, panel state and value holder feed
    * the hide and toggle actions.
    */
   public PalContentLambda(Resources subject, boolean firstFlag, boolean secondFlag, CoroutineScope second, PanelState third, MutableValue fourth) {
      this.kind = 0;
      this.subject = subject;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Kind 1: a view model, two strings and a callback, forwarded to PalScreenContent.h.
    */
   public PalContentLambda(PalViewModel subject, String second, String third, boolean firstFlag, boolean secondFlag, Function1 fourth, int flags) {
      this.kind = 1;
      this.subject = subject;
      this.second = second;
      this.third = third;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.fourth = fourth;
   }

   /**
    * Kind 2: two strings and two actions, forwarded to PalItemContent.b.
    */
   public PalContentLambda(String subject, String second, boolean firstFlag, boolean secondFlag, Invokable third, Invokable fourth, int flags) {
      this.kind = 2;
      this.subject = subject;
      this.second = second;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.third = third;
      this.fourth = fourth;
   }
}
