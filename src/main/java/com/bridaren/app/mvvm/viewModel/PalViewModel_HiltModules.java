/*
 * Declares two nested modules for PalViewModel: BindsModule's binds exposes it as a ViewModel, and
 * KeyModule's provide returns true unconditionally.
 */
package com.bridaren.app.mvvm.viewModel;

import androidx.lifecycle.ViewModel;

public final class PalViewModel_HiltModules {
  private PalViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PalViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
