package com.bridaren.app.mvvm.viewModel;

public final class ImporterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static ImporterViewModel keepFieldType;

    public static String lazyClassKeyName = "com.bridaren.app.mvvm.viewModel.ImporterViewModel";
}
