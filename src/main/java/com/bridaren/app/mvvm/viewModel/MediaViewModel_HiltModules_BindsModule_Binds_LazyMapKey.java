/*
 * Stores MediaViewModel's fully qualified class name as a lazy map key string.
 */
package com.bridaren.app.mvvm.viewModel;

public final class MediaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bridaren.app.mvvm.viewModel.MediaViewModel";

  static MediaViewModel keepFieldType;
}
