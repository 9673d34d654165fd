/*
 * Declares two nested modules for OdysseyViewModel: BindsModule's binds exposes it as a ViewModel,
 * and KeyModule's provide returns true unconditionally.
 */
package com.bridaren.app.mvvm.viewModel;

import androidx.lifecycle.ViewModel;

public final class OdysseyViewModel_HiltModules {
  private OdysseyViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OdysseyViewModel vm);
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
