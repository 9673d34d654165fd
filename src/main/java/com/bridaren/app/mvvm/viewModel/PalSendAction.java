package com.bridaren.app.mvvm.viewModel;

import unnamed.PalSendItem;
import unnamed.qa3;

/**
 * Stateless mapper; each item must be a PalSendItem, or the cast throws.
 */
public final class PalSendAction implements qa3 {
   @Override
   public final Object invoke(Object item) {
      return PalViewModel$send$2.formatPdfAttachment((PalSendItem)item);
   }
}
