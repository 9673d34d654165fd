/*
 * Groups two nested holders for AtlasViewModel: KeyModule.provide() returns true, and BindsModule
 * declares an abstract binds() that exposes an AtlasViewModel as a ViewModel.
 */
package com.bridaren.app.mvvm.viewModel;

import androidx.lifecycle.ViewModel;

public final class AtlasViewModel_HiltModules {
  private AtlasViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AtlasViewModel vm);
  }
}
