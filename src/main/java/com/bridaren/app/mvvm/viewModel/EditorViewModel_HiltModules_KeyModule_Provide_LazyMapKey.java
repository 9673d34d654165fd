/*
 * Holds EditorViewModel's fully qualified class name in a public static string, next to a static
 * field of that type that is never assigned.
 */
package com.bridaren.app.mvvm.viewModel;

public final class EditorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bridaren.app.mvvm.viewModel.EditorViewModel";

  static EditorViewModel keepFieldType;
}
