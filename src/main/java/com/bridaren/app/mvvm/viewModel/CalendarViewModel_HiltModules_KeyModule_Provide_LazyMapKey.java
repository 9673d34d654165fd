/*
 * Holds CalendarViewModel's fully qualified class name in a public static string, with a
 * never-assigned static field typed CalendarViewModel.
 */
package com.bridaren.app.mvvm.viewModel;

public final class CalendarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bridaren.app.mvvm.viewModel.CalendarViewModel";

  static CalendarViewModel keepFieldType;
}
