/*
 * Holds two nested classes for DetailedTimelineViewModel: KeyModule.provide() returns true, and
 * BindsModule's abstract binds() exposes a DetailedTimelineViewModel as a ViewModel.
 */
package com.bridaren.app.mvvm.viewModel;

import androidx.lifecycle.ViewModel;

public final class DetailedTimelineViewModel_HiltModules {
  private DetailedTimelineViewModel_HiltModules() {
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

    public abstract ViewModel binds(DetailedTimelineViewModel vm);
  }
}
