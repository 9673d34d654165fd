/*
 * Holds six composable content bodies, chosen by the id byte, and each one renders the resource id
 * given at construction. They show an icon, text with or without FontWeight.x, a full-width image
 * with or without a color filter, or text in a copied palette style. Each body casts its arguments
 * to a scope or value, a composer and an int flag word, and derives two values from the flags. It
 * emits content only when the composer's S check passes and calls V otherwise.
 */
package unnamed;

import com.bridaren.app.OnboardActivity;

import java.util.List;

public final class ConditionalContentLambda implements Function3 {
   /**
    * Selects the branch in invoke; 0 to 4 have their own case, and any other value, negative ones
    * included, falls to the default text branch.
    */
   public final byte $id$;
   /**
    * Every branch uses this one id: as an icon painter in case 0, a string in cases 1, 2 and the
    * default, and an image resource in cases 3 and 4.
    */
   public final int $exitButtonDescription;

   public ConditionalContentLambda(byte id, int resId) {
      this.$id$ = id;
      this.$exitButtonDescription = resId;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      byte id = this.$id$;
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      Unit unit = Unit.INSTANCE;
      int resId = this.$exitButtonDescription;

      switch (id) {
         case 0: {
            String text = (String)obj;
            ComposeComposer rawComposer = (ComposeComposer)obj2;
            int flags = (Integer)obj3;
            // changed is false only when bit 4 is set and bit 0 is clear. Flags 16 gives changed
            // false and force 0, flags 17 gives changed true and force 1, and flags 0 gives
            // changed true and force 0.
            boolean changed = (flags & 17) != 16;
            int force = flags & 1;
            Composer composer = (Composer)rawComposer;
            // When S returns false the branch emits nothing and calls V; either way the result is
            // Unit.
            if (composer.S(force, changed)) {
               Painter painter = PainterResources.W(resId, 0, composer);
               long tint = ColorUtils.j;
               // The painter loaded from resId is drawn with the fixed tint ColorUtils.j and a
               // modifier that c builds from the companion with 1.0.
               IconKt.b(painter, null, ModifierFactory.c(modifier, 1.0F), tint, composer, 3512, 0);
            } else {
               composer.V();
            }

            return unit;
         }
         case 1: {
            ModifierTransform rowScope = (ModifierTransform)obj;
            ComposeComposer rawComposer = (ComposeComposer)obj2;
            int flags = (Integer)obj3;
            // getClass acts as a null check, so a null scope throws NullPointerException before
            // anything is emitted.
            rowScope.getClass();
            boolean changed = (flags & 17) != 16;
            int force = flags & 1;
            Composer composer = (Composer)rawComposer;
            if (composer.S(force, changed)) {
               // Loads the string for resId through f0; the call matches case 2 except that
               // FontWeight.x is supplied.
               TextCompose.b(ComposeHelpers.f0(composer, resId), null, 0L, 0L, FontWeight.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
            } else {
               composer.V();
            }

            return unit;
         }
         case 2: {
            ModifierTransform rowScope = (ModifierTransform)obj;
            ComposeComposer rawComposer = (ComposeComposer)obj2;
            int flags = (Integer)obj3;
            rowScope.getClass();
            boolean changed = (flags & 17) != 16;
            int force = flags & 1;
            Composer composer = (Composer)rawComposer;
            if (composer.S(force, changed)) {
               TextCompose.b(ComposeHelpers.f0(composer, resId), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.V();
            }

            return unit;
         }
         case 3: {
            ColumnScope columnScope = (ColumnScope)obj;
            ComposeComposer rawComposer = (ComposeComposer)obj2;
            int flags = (Integer)obj3;
            columnScope.getClass();
            boolean changed = (flags & 17) != 16;
            int force = flags & 1;
            Composer composer = (Composer)rawComposer;
            if (composer.S(force, changed)) {
               Modifier2 fillModifier = ModifierFactory.d(modifier, 1.0F);
               // Differs from case 4 only in passing ImageColorFilter.a as the filter argument,
               // together with its own flag integers.
               CoverImage.a(resId, null, fillModifier, null, ImageColorFilter.a, composer, 1573296, 4024);
            } else {
               composer.V();
            }

            return unit;
         }
         case 4: {
            ColumnScope columnScope = (ColumnScope)obj;
            ComposeComposer rawComposer = (ComposeComposer)obj2;
            int flags = (Integer)obj3;
            columnScope.getClass();
            boolean changed = (flags & 17) != 16;
            int force = flags & 1;
            Composer composer = (Composer)rawComposer;
            if (composer.S(force, changed)) {
               CoverImage.a(resId, null, ModifierFactory.d(modifier, 1.0F), null, null, composer, 432, 4088);
            } else {
               composer.V();
            }

            return unit;
         }
         default: {
            ModifierTransform rowScope = (ModifierTransform)obj;
            ComposeComposer rawComposer = (ComposeComposer)obj2;
            int flags = (Integer)obj3;
            List dots = OnboardActivity.DOTS;
            rowScope.getClass();
            boolean changed = (flags & 17) != 16;
            int force = flags & 1;
            Composer composer = (Composer)rawComposer;
            if (composer.S(force, changed)) {
               // Copies the palette's j style with FontWeight.x through TextStyleFactory.a and
               // passes the copy as the style argument.
               TextCompose.b(ComposeHelpers.f0(composer, resId), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyleFactory.a(((TextStyles)composer.k(ColorPalette3.paletteKey)).j, 0L, 0L, FontWeight.x, null, null, 0L, null, null, 0, 0L, null, null, 16777211), composer, 0, 0, 131070);
            } else {
               composer.V();
            }

            return unit;
         }
      }
   }
}
