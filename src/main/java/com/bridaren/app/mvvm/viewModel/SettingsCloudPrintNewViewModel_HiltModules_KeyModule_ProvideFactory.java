/*
 * Supplies Dagger with the Boolean from
 * SettingsCloudPrintNewViewModel_HiltModules.KeyModule.provide, asking again and boxing the answer
 * on every get. The factory holds no state, so create returns the single instance in
 * InstanceHolder, which is built lazily on first use.
 */
package com.bridaren.app.mvvm.viewModel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsCloudPrintNewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingsCloudPrintNewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingsCloudPrintNewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SettingsCloudPrintNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsCloudPrintNewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
