/*
 * Exposes the Boolean from AtlasViewModel_HiltModules.KeyModule.provide() through Dagger's Factory
 * interface. create() hands out one shared instance that InstanceHolder builds when it is first
 * loaded, and get() boxes the static provide() result.
 */
package com.bridaren.app.mvvm.viewModel;

import dagger.internal.Factory;

public final class AtlasViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static AtlasViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return AtlasViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static final class InstanceHolder {
        static final AtlasViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AtlasViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
