/*
 * Adapts DetailedTimelineViewModel_HiltModules.KeyModule.provide() to Dagger's Factory<Boolean>.
 * create() returns one shared instance that InstanceHolder builds when it is first loaded, and
 * get() boxes whatever the static provide() returns.
 */
package com.bridaren.app.mvvm.viewModel;

import dagger.internal.Factory;

public final class DetailedTimelineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static DetailedTimelineViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return DetailedTimelineViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static final class InstanceHolder {
        static final DetailedTimelineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailedTimelineViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
