/*
 * String key naming TimelineViewModel; must equal its fully qualified class name.
 */
package com.bridaren.app.mvvm.viewModel;

public final class TimelineViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   static TimelineViewModel keepFieldType;

   public static String lazyClassKeyName = "com.bridaren.app.mvvm.viewModel.TimelineViewModel";
}
