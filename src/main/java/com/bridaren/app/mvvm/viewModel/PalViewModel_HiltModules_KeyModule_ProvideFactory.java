/*
 * Exposes KeyModule's boolean through the Factory interface. get and the static provide both
 * delegate to PalViewModel_HiltModules.KeyModule.provide, which returns true.
 */
package com.bridaren.app.mvvm.viewModel;

import dagger.internal.Factory;

public final class PalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance. InstanceHolder is initialized on its first access, so
    // the instance is created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PalViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PalViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
