/*
 * Adapts a PalViewModel and a TotemInstance to a one-argument Kotlin function that hands each
 * result to PalViewModelCareKt.applyCareResult and returns Unit.
 */
package com.bridaren.app.mvvm.viewModel;

import org.json.JSONObject;

import unnamed.TotemInstance;
import kotlin.jvm.functions.Function1;

public final class PalCareJsonAction implements Function1<Object, Object> {
   public final PalViewModel viewModel;
   public final TotemInstance callback;

   public PalCareJsonAction(PalViewModel viewModel, TotemInstance callback) {
      this.viewModel = viewModel;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object result) {
      // A null result passes the cast, but any other non-JSONObject throws ClassCastException.
      PalViewModelCareKt.applyCareResult(this.viewModel, this.callback, (JSONObject)result);
      return kotlin.Unit.INSTANCE;
   }
}
