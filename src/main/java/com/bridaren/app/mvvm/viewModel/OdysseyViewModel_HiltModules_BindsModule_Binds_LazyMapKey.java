/*
 * Holds OdysseyViewModel's fully qualified class name as a public string, beside a package-private
 * field of that type.
 */
package com.bridaren.app.mvvm.viewModel;

public final class OdysseyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bridaren.app.mvvm.viewModel.OdysseyViewModel";

  static OdysseyViewModel keepFieldType;
}
