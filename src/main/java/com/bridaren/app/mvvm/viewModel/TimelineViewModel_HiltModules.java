/*
 * Hilt modules for TimelineViewModel: BindsModule exposes it as a ViewModel binding, and
 * KeyModule.provide returns the constant true for its key.
 */
package com.bridaren.app.mvvm.viewModel;

import androidx.lifecycle.ViewModel;

public final class TimelineViewModel_HiltModules {
   private TimelineViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(TimelineViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
