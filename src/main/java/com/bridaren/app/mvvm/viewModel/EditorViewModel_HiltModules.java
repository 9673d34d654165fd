/*
 * Contains two nested holders for EditorViewModel: KeyModule.provide() returns true, and
 * BindsModule's abstract binds() exposes an EditorViewModel as a ViewModel.
 */
package com.bridaren.app.mvvm.viewModel;

import androidx.lifecycle.ViewModel;

public final class EditorViewModel_HiltModules {
  private EditorViewModel_HiltModules() {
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

    public abstract ViewModel binds(EditorViewModel vm);
  }
}
