/*
 * Pairs two nested holders for CalendarViewModel: KeyModule.provide() returns true, while
 * BindsModule's abstract binds() exposes a CalendarViewModel as a ViewModel.
 */
package com.bridaren.app.mvvm.viewModel;

import androidx.lifecycle.ViewModel;

public final class CalendarViewModel_HiltModules {
  private CalendarViewModel_HiltModules() {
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

    public abstract ViewModel binds(CalendarViewModel vm);
  }
}
