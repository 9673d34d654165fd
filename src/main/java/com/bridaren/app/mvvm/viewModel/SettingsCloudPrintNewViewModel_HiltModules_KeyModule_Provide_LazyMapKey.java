/*
 * Key for KeyModule.provide; the string must equal SettingsCloudPrintNewViewModel's fully
 * qualified class name.
 */
package com.bridaren.app.mvvm.viewModel;

public final class SettingsCloudPrintNewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   static SettingsCloudPrintNewViewModel keepFieldType;

   public static String lazyClassKeyName = "com.bridaren.app.mvvm.viewModel.SettingsCloudPrintNewViewModel";
}
