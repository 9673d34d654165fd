/*
 * Adapts GenericViewModel_HiltModules.KeyModule.provide(), which returns true, to Dagger's
 * Factory<Boolean>. create() returns a single instance that InstanceHolder builds when it is first
 * loaded, and get() boxes provide()'s result.
 */
package com.bridaren.app.mvvm.viewModel;

import dagger.internal.Factory;

public final class GenericViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static GenericViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return GenericViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static final class InstanceHolder {
        static final GenericViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenericViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
