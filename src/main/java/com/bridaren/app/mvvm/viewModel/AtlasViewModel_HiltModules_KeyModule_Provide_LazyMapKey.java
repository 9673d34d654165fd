/*
 * Names AtlasViewModel by its fully qualified class name in a public static string, plus an
 * unassigned AtlasViewModel-typed field.
 */
package com.bridaren.app.mvvm.viewModel;

public final class AtlasViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bridaren.app.mvvm.viewModel.AtlasViewModel";

  static AtlasViewModel keepFieldType;
}
