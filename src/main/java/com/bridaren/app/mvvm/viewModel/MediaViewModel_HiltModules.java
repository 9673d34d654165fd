/*
 * Declares MediaViewModel's Dagger modules: KeyModule.provide always returns true, and
 * BindsModule's abstract binds exposes a MediaViewModel as a ViewModel.
 */
package com.bridaren.app.mvvm.viewModel;

import androidx.lifecycle.ViewModel;

public final class MediaViewModel_HiltModules {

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

    public abstract ViewModel binds(MediaViewModel vm);
  }

  private MediaViewModel_HiltModules() {
  }
}
