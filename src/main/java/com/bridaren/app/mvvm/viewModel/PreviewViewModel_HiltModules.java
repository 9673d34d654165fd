/*
 * Declares two nested modules for PreviewViewModel: BindsModule's binds exposes it as a ViewModel,
 * and KeyModule's provide returns true unconditionally.
 */
package com.bridaren.app.mvvm.viewModel;

import androidx.lifecycle.ViewModel;

public final class PreviewViewModel_HiltModules {
  private PreviewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PreviewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide(
        ) {
      return true;
    }
  }
}
