/*
 * Three-argument composable body that draws one of two paywall pieces from a state holder. Mode 0
 * shows a featured template card from a TemplatesHomepage, and any other mode shows a monthly
 * purchase row priced from a NavWrapper. Both paths follow the same pattern: decide from the
 * changed bits whether to compose, read the state, wrap the conditional content in b0 and
 * q(false), and cache lambdas in composer slots so they are rebuilt only when their inputs change.
 */
package unnamed;

import com.bridaren.app.R;
import com.bridaren.app.gson.CoachGson;

public final class PaywallContent implements gb3 {
   public final byte mode;
   /**
    * Holds a TemplatesHomepage in mode 0 and a NavWrapper otherwise; the value is cast on read, so
    * the wrong kind throws ClassCastException.
    */
   public final co5 stateTemplateFeatured;
   public final eb3 onTemplateInfo;

   public PaywallContent(byte mode, eb3 onTemplateInfo, co5 stateTemplateFeatured) {
       this.mode = mode;
       this.stateTemplateFeatured = stateTemplateFeatured;
       this.onTemplateInfo = onTemplateInfo;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
       byte mode = this.mode;
       ie9 unit = ie9.a;
       // Sentinel compared with what P returns; a match means a new lambda is built and handed to
       // l0.
       hj0 empty = hd1.a;
       PriceInfo price = null;
       CoachGson.PartialTemplateItem item = null;
       eb3 onTemplateInfo = this.onTemplateInfo;
       co5 state = this.stateTemplateFeatured;
       switch (mode) {
           case 0: {
               kk4 scope = (kk4) scopeArg;
               id1 composer = (id1) composerArg;
               int changed = (Integer) changedArg;
               scope.getClass();
               // Only the bits 0x11 count: changed 16 gives 16, so shouldCompose is false, while
               // 17 or 0 give values other than 16, so it is true. When S returns false, V runs
               // and nothing else is emitted.
               boolean shouldCompose = (changed & 0x11) != 16;
               int forceFlag = changed & 1;
               rc3 composerImpl = (rc3) composer;
               if (!composerImpl.S(forceFlag, shouldCompose)) {
                  composerImpl.V();
               } else {
                  CoachGson.TemplatesHomepage homepage = (CoachGson.TemplatesHomepage) state.getValue();
                  if (homepage != null) {
                     CoachGson.FeaturedTemplateStory featured = homepage.getFeatured();
                     if (featured != null) {
                        item = featured.getValue();
                     }
                  }

                  // Each branch calls b0 with its own constant and ends with q(false), so the pair
                  // stays balanced whether or not item is null.
                  if (item == null) {
                     composerImpl.b0(-950636874);
                     composerImpl.q(false);
                  } else {
                     composerImpl.b0(-950636873);
                     String name = item.getName();
                     // A null name or short description becomes an empty string, so the card
                     // always gets text.
                     if (name == null) {
                        name = "";
                     }

                     String descriptionShort = item.getDescriptionShort();
                     if (descriptionShort == null) {
                        descriptionShort = "";
                     }

                     String label = vv9.f0(composerImpl, R.string.featured_template);
                     String imageUrl = item.bestImage();
                     ri5 baseModifier = ri5.a;
                     ui5 cardModifier = h34.a0(h34.c0(b78.h(b78.f(baseModifier, 1.0F), 288.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2);
                     // The semantics block takes no inputs, so it is built once when the slot
                     // matches the sentinel and reused afterwards.
                     Object semanticsBlock = composerImpl.P();
                     if (semanticsBlock == empty) {
                        semanticsBlock = new StageLambda((byte) 6);
                        composerImpl.l0(semanticsBlock);
                     }

                     ui5 semanticsModifier = qv7.v(baseModifier, (qa3) semanticsBlock);
                     // The non-short-circuit | makes both g and i run on every pass; the click
                     // lambda is rebuilt when either reports a change or the slot still holds the
                     // sentinel.
                     boolean inputsChanged = composerImpl.g(onTemplateInfo) | composerImpl.i(item);
                     Object onClick = composerImpl.P();
                     if (inputsChanged || onClick == empty) {
                        onClick = new ItemActionLambda(onTemplateInfo, item, (byte) 18);
                        composerImpl.l0(onClick);
                     }

                     CoachComponents.featuredTemplateCard(name, descriptionShort, label, imageUrl, 16.0F, cardModifier, semanticsModifier, (oa3) onClick, composerImpl, 0);
                     composerImpl.q(false);
                  }
               }

               return unit;
           }
           default: {
               kk4 scope = (kk4) scopeArg;
               id1 composer = (id1) composerArg;
               int changed = (Integer) changedArg;
               scope.getClass();
               boolean shouldCompose = (changed & 0x11) != 16;
               int forceFlag = changed & 1;
               rc3 composerImpl = (rc3) composer;
               if (!composerImpl.S(forceFlag, shouldCompose)) {
                  composerImpl.V();
               } else {
                  NavWrapper wrapper = (NavWrapper) state.getValue();
                  if (wrapper != null) {
                     // A missing wrapper or navigator leaves price null, which shows "-" and
                     // disables the row.
                     price = wrapper.navigator;
                  }

                  String priceText;
                  if (price == null) {
                     composerImpl.b0(-1127700995);
                     composerImpl.q(false);
                     priceText = "-";
                  } else {
                     composerImpl.b0(-1127629168);
                     // The formatted amount and currency code are inserted into the per-month
                     // string resource.
                     priceText = vv9.e0(R.string.n_per_month, new Object[]{SharedUtils.formatCurrency(price.amount, price.currencyCode)}, composerImpl);
                     composerImpl.q(false);
                  }

                  String description = vv9.f0(composerImpl, R.string.membership_desc);
                  boolean enabled = price != null;
                  // Keyed on the callback and on the state holder itself, not on its current
                  // value.
                  boolean inputsChanged = composerImpl.g(onTemplateInfo) | composerImpl.g(state);
                  Object onClick = composerImpl.P();
                  if (inputsChanged || onClick == empty) {
                     onClick = new StateActionLambda((byte) 2, onTemplateInfo, state);
                     composerImpl.l0(onClick);
                  }

                  FontFileUtils.purchaseOptionRow(R.string.monthly, null, description, priceText, null, R.string.purchase, false, null, null, enabled, (oa3) onClick, composerImpl, 1572864, 402);
               }

               return unit;
           }
       }
   }
}
