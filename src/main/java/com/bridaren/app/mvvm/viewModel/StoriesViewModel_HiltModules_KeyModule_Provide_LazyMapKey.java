/*
 * KeyModule's key for StoriesViewModel, matching its fully qualified class name.
 */
package com.bridaren.app.mvvm.viewModel;

public final class StoriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   static StoriesViewModel keepFieldType;

   public static String lazyClassKeyName = "com.bridaren.app.mvvm.viewModel.StoriesViewModel";
}
