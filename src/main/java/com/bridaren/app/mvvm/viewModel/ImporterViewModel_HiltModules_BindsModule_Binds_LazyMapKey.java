package com.bridaren.app.mvvm.viewModel;

public final class ImporterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static ImporterViewModel keepFieldType;

    public static String lazyClassKeyName = "com.bridaren.app.mvvm.viewModel.ImporterViewModel";
}
