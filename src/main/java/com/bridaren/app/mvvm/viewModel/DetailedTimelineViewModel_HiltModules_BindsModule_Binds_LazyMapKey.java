/*
 * Keeps DetailedTimelineViewModel's fully qualified class name in a public static string, plus an
 * unassigned static field declared with that type.
 */
package com.bridaren.app.mvvm.viewModel;

public final class DetailedTimelineViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel";

  static DetailedTimelineViewModel keepFieldType;
}
