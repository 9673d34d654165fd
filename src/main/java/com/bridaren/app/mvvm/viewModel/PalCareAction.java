package com.bridaren.app.mvvm.viewModel;

import unnamed.oa3;

/**
 * No-argument action bound to one view model; each invoke plays the sparkle sound through it.
 */
public final class PalCareAction implements oa3 {
   public final PalViewModel viewModel;

   public PalCareAction(PalViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      return PalViewModel$care$1.playSparkleSound(this.viewModel);
   }
}
