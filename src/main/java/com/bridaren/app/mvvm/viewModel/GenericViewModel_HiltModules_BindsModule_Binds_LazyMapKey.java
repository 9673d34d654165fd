package com.bridaren.app.mvvm.viewModel;

/**
 * Holds GenericViewModel's fully qualified class name as a string key, plus a field of that type.
 */
public final class GenericViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static GenericViewModel keepFieldType;

    public static String lazyClassKeyName = "com.bridaren.app.mvvm.viewModel.GenericViewModel";
}
