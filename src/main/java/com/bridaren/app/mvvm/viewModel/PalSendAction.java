package com.bridaren.app.mvvm.viewModel;

import kotlin.jvm.functions.Function1;

import unnamed.PalAttachment;

/**
 * Stateless mapper; each item must be a PalAttachment, or the cast throws.
 */
public final class PalSendAction implements Function1<Object, Object> {
   @Override
   public final Object invoke(Object item) {
      return PalViewModel.formatPdfAttachment((PalAttachment)item);
   }
}
