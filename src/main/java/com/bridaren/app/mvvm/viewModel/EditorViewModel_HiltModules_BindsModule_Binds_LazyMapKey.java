/*
 * Records EditorViewModel's fully qualified class name as a public static string, with an
 * unassigned static field typed EditorViewModel.
 */
package com.bridaren.app.mvvm.viewModel;

public final class EditorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bridaren.app.mvvm.viewModel.EditorViewModel";

  static EditorViewModel keepFieldType;
}
