package com.bridaren.app.mvvm.viewModel;

import dagger.internal.Factory;

public final class ImporterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static ImporterViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ImporterViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static final class InstanceHolder {
        static final ImporterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImporterViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
