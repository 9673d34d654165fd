/*
 * Holds PalViewModel's fully qualified class name as a public string, beside a package-private
 * field of that type.
 */
package com.bridaren.app.mvvm.viewModel;

public final class PalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bridaren.app.mvvm.viewModel.PalViewModel";

  static PalViewModel keepFieldType;
}
