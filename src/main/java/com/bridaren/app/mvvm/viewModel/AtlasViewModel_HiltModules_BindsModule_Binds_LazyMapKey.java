/*
 * Records AtlasViewModel's fully qualified name as a public string, next to an unassigned static
 * field typed AtlasViewModel.
 */
package com.bridaren.app.mvvm.viewModel;

public final class AtlasViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bridaren.app.mvvm.viewModel.AtlasViewModel";

  static AtlasViewModel keepFieldType;
}
