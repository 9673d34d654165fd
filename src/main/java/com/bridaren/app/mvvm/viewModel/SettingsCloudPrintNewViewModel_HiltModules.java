/*
 * Hilt modules for SettingsCloudPrintNewViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule.provide supplies the constant true for its map key.
 */
package com.bridaren.app.mvvm.viewModel;

import androidx.lifecycle.ViewModel;

public final class SettingsCloudPrintNewViewModel_HiltModules {
   private SettingsCloudPrintNewViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(SettingsCloudPrintNewViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
