/*
 * Names DetailedTimelineViewModel by its fully qualified class name in a public static string,
 * next to a never-assigned static field of that type.
 */
package com.bridaren.app.mvvm.viewModel;

public final class DetailedTimelineViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel";

  static DetailedTimelineViewModel keepFieldType;
}
