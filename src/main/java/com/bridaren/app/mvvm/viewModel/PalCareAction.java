/*
 * Adapts a PalViewModel to a no-argument Kotlin function: each invoke passes it to
 * PalViewModelCareKt.playSparkleSound and returns Unit.
 */
package com.bridaren.app.mvvm.viewModel;

import kotlin.jvm.functions.Function0;

public final class PalCareAction implements Function0<Object> {
   public final PalViewModel viewModel;

   public PalCareAction(PalViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      PalViewModelCareKt.playSparkleSound(this.viewModel);
      return kotlin.Unit.INSTANCE;
   }
}
