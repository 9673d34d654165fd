/*
 * Holds two nested holders that cannot be instantiated from outside. BindsModule declares an
 * abstract binding from GenericViewModel to ViewModel, and KeyModule.provide() always returns
 * true.
 */
package com.bridaren.app.mvvm.viewModel;

import androidx.lifecycle.ViewModel;

public final class GenericViewModel_HiltModules {
    private GenericViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(GenericViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
