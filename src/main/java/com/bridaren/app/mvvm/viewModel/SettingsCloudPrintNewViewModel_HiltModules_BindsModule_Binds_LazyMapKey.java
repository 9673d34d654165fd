/*
 * Holds the string key naming SettingsCloudPrintNewViewModel, which must match its fully qualified
 * class name.
 */
package com.bridaren.app.mvvm.viewModel;

public final class SettingsCloudPrintNewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   static SettingsCloudPrintNewViewModel keepFieldType;

   public static String lazyClassKeyName = "com.bridaren.app.mvvm.viewModel.SettingsCloudPrintNewViewModel";
}
