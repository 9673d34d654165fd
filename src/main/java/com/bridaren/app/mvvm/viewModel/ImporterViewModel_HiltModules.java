package com.bridaren.app.mvvm.viewModel;

import androidx.lifecycle.ViewModel;

public final class ImporterViewModel_HiltModules {
    private ImporterViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ImporterViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
