/*
 * Same class-name key string, here paired with the key module's provide.
 */
package com.bridaren.app.mvvm.viewModel;

public final class MediaViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bridaren.app.mvvm.viewModel.MediaViewModel";

  static MediaViewModel keepFieldType;
}
