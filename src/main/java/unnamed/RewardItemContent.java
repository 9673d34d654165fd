/*
 * Composable body for one reward entry read from a JSON object. A padded column shows the name and
 * the description, then a row holds a formatted amount with a gem icon and, after it, either a
 * highlighted badge, a claim button or nothing. Each of the three layout nodes goes through the
 * same steps: read key and locals, materialize the modifier, f0, call l or o0, then set measure
 * policy, locals and modifier. The three q(true) calls close them: one after the gem icon and two
 * at the end. The claim action is cached in the composer and rebuilt only when an input changes.
 */
package unnamed;

import android.content.res.Resources;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

import java.text.NumberFormat;

import org.json.JSONObject;

public final class RewardItemContent implements Function3 {
   /**
    * Source of name, description, amount and claimMode; missing keys fall back to "" or 0, so a
    * sparse object still renders.
    */
   public final JSONObject $data;
   public final boolean $highlighted;
   public final boolean $canClaim;
   public final Function1 $onClaim;
   public final PalViewModel $viewModel;
   public final Function1 $onDismiss;
   public final Resources $resources;

   public RewardItemContent(JSONObject data, boolean highlighted, boolean canClaim, Function1 onClaim, PalViewModel viewModel, Function1 onDismiss, Resources resources) {
      this.$data = data;
      this.$highlighted = highlighted;
      this.$canClaim = canClaim;
      this.$onClaim = onClaim;
      this.$viewModel = viewModel;
      this.$onDismiss = onDismiss;
      this.$resources = resources;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      ColumnScope scope = (ColumnScope)obj;
      ComposeComposer rawComposer = (ComposeComposer)obj2;
      int flags = ((Number)obj3).intValue();
      scope.getClass();
      // changed is false only when bit 4 is set and bit 0 is clear (flags 16). When S fails, V
      // runs and nothing is emitted.
      boolean changed = (flags & 17) != 16;
      int force = flags & 1;
      Composer composer = (Composer)rawComposer;
      if (composer.S(force, changed)) {
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         Modifier2 padded = PaddingModifiers.Y(modifier, 16.0F);
         ColumnMeasurePolicy columnPolicy = ColumnKt.a(new BorderStrokeSpec(8.0F, true, new ShapeSpec((byte)18)), AlignmentConstants.N, composer, 6);
         int columnKey = Long.hashCode(composer.T);
         LocalValuesMap columnLocals = composer.m();
         Modifier2 columnModifier = ComposeHelpers.Q(composer, padded);
         ColorRoles.defaultTheme.getClass();
         composer.f0();
         boolean inserting = composer.S;
         NodeApplierFunction nodeFactory = ComposeUiNodeFactories.t0;
         // Passes the shared node factory to l when composer.S is true and calls o0 otherwise; the
         // row and the amount row repeat this branch below.
         if (inserting) {
            composer.l(nodeFactory);
         } else {
            composer.o0();
         }

         ComposeNodeSetter setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY;
         ComposeSemantics.O(composer, setMeasurePolicy, columnPolicy);
         ComposeNodeSetter setLocals = ComposeNodes.SET_LOCALS;
         ComposeSkipper.y(composer, columnLocals, setLocals, columnKey, composer);
         ComposeSemantics.K(composer);
         ComposeNodeSetter setModifier = ComposeNodes.SET_MODIFIER;
         ComposeSemantics.O(composer, setModifier, columnModifier);
         JSONObject data = this.$data;
         // G receives "" as its fallback, and getClass then null-checks the returned text.
         String name = CoverImage.G(data, "name", "");
         name.getClass();
         TextCompose.b(name, null, 0L, 0L, FontWeight.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
         String description = CoverImage.G(data, "description", "");
         description.getClass();
         TextCompose.b(description, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles)composer.k(ColorPalette3.paletteKey)).l, composer, 0, 0, 131070);
         Modifier2 rowModifier = ModifierFactory.f(modifier, 1.0F);
         Alignment2 rowAlignment = AlignmentConstants.B;
         RowMeasurePolicy rowPolicy = RowKt.a(BoxAlignments.a, rowAlignment, composer, 48);
         int rowKey = Long.hashCode(composer.T);
         LocalValuesMap rowLocals = composer.m();
         Modifier2 materializedRow = ComposeHelpers.Q(composer, rowModifier);
         composer.f0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.o0();
         }

         ComposeSemantics.O(composer, setMeasurePolicy, rowPolicy);
         ComposeSkipper.y(composer, rowLocals, setLocals, rowKey, composer);
         ComposeSemantics.K(composer);
         ComposeSemantics.O(composer, setModifier, materializedRow);
         // FillSpec with 1.0 and true is the amount row's only modifier.
         FillSpec weight = new FillSpec(1.0F, true);
         RowMeasurePolicy amountPolicy = RowKt.a(new BorderStrokeSpec(4.0F, true, new ShapeSpec((byte)18)), rowAlignment, composer, 54);
         int amountKey = Long.hashCode(composer.T);
         LocalValuesMap amountLocals = composer.m();
         Modifier2 amountModifier = ComposeHelpers.Q(composer, weight);
         composer.f0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.o0();
         }

         ComposeSemantics.O(composer, setMeasurePolicy, amountPolicy);
         ComposeSkipper.y(composer, amountLocals, setLocals, amountKey, composer);
         ComposeSemantics.K(composer);
         ComposeSemantics.O(composer, setModifier, amountModifier);
         // optInt yields 0 when amount is missing or not numeric. The integer format adds locale
         // grouping, so 12500 becomes 12,500 in an English locale before it fills
         // R.string.pal_reward_amount.
         Object[] formatArgs = {NumberFormat.getIntegerInstance().format(Integer.valueOf(data.optInt("amount")))};
         Resources resources = this.$resources;
         String amountText = resources.getString(R.string.pal_reward_amount, formatArgs);
         amountText.getClass();
         TextCompose.b(amountText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         // The gem painter gets the pal_gems string as its description and an 18.0 modifier from
         // p.
         ImageCompose.d(PainterResources.W(R.drawable.pal_gem, 0, composer), resources.getString(R.string.pal_gems), ModifierFactory.p(modifier, 18.0F), null, null, 0.0F, null, composer, 392, 120);
         composer.q(true);
         // There are three outcomes, each wrapped in b0 with its own key and closed by q(false). A
         // highlighted entry shows a badge surface; otherwise a claim button appears unless
         // claimMode is event, in which case nothing is drawn.
         if (this.$highlighted) {
            composer.b0(1747974960);
            // Picks the accent color by the luminance of the theme color
            long accent = ColorFactory.f(ColorFactory.b0(((ThemeColors)composer.k(LocalColors.a)).p) < 0.5F ? 4286695300L : 4281236786L);
            // The background comes from the accent through ColorUtils.b with 0.12, and the surface
            // shape is CornerShapes.a(50).
            long background = ColorUtils.b(0.12F, accent);
            SurfaceComposable.a(null, CornerShapes.a(50), background, accent, 0.0F, 0.0F, null, ComposableLambdaFactory.X(964451446, new RewardContentLambda(data, resources, (byte)1), composer), composer, 12582912, 113);
            composer.q(false);
         } else if (!EqualityUtilsKt.t(CoverImage.G(data, "claimMode", ""), "event")) {
            composer.b0(1748909455);
            boolean canClaim = this.$canClaim;
            // Each input goes through h, g or i, and the results are ORed, so a change in any one
            // of the five rebuilds the action.
            boolean stateChanged = composer.h(canClaim);
            Function1 onClaim = this.$onClaim;
            stateChanged |= composer.g(onClaim);
            PalViewModel viewModel = this.$viewModel;
            stateChanged |= composer.i(viewModel);
            stateChanged |= composer.i(data);
            Function1 onDismiss = this.$onDismiss;
            stateChanged |= composer.i(onDismiss);
            Object action = composer.P();
            // A new ClaimAction is built and stored with l0 when an input changed or when P
            // returns ComposeRetention.a; otherwise the stored action is reused.
            if (stateChanged || action == ComposeRetention.a) {
               ClaimAction claimAction = new ClaimAction(canClaim, onClaim, viewModel, data, onDismiss);
               composer.l0(claimAction);
               action = claimAction;
            }

            // The button receives !getBusy() as its third argument, so that flag is true only
            // while the view model is not busy.
            ListFactory.d((Action)action, null, !viewModel.getBusy(), null, null, null, null, null, ComposableLambdaFactory.X(-1382931720, new ClaimButtonContent(data, canClaim, resources), composer), composer, 805306368, 506);
            composer.q(false);
         } else {
            composer.b0(1749500470);
            composer.q(false);
         }

         composer.q(true);
         composer.q(true);
      } else {
         composer.V();
      }

      return Unit.INSTANCE;
   }
}
