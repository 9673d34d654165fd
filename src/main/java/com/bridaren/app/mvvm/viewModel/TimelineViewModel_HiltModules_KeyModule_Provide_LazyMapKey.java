/*
 * KeyModule's key for TimelineViewModel, matching its fully qualified class name.
 */
package com.bridaren.app.mvvm.viewModel;

public final class TimelineViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   static TimelineViewModel keepFieldType;

   public static String lazyClassKeyName = "com.bridaren.app.mvvm.viewModel.TimelineViewModel";
}
