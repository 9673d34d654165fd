/*
 * Stores CalendarViewModel's fully qualified class name as a public static string, alongside an
 * unassigned static field of that type.
 */
package com.bridaren.app.mvvm.viewModel;

public final class CalendarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bridaren.app.mvvm.viewModel.CalendarViewModel";

  static CalendarViewModel keepFieldType;
}
