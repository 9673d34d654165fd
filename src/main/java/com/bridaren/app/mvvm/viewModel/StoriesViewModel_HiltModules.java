/*
 * Hilt modules for StoriesViewModel: BindsModule exposes it as a ViewModel binding, and
 * KeyModule.provide returns the constant true for its key.
 */
package com.bridaren.app.mvvm.viewModel;

import androidx.lifecycle.ViewModel;

public final class StoriesViewModel_HiltModules {
   private StoriesViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(StoriesViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
