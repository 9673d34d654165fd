package com.bridaren.app.mvvm.viewModel;

/**
 * Holds LinkedAccountViewModel's fully qualified class name as a string key, plus a field of that
 * type.
 */
public final class LinkedAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static LinkedAccountViewModel keepFieldType;

    public static String lazyClassKeyName = "com.bridaren.app.mvvm.viewModel.LinkedAccountViewModel";
}
