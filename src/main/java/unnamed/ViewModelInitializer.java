/*
 * Function0 bound to a HostFragment and chosen by kind. Kind 0 builds an AtlasScreenState from
 * several inputs: the host activity, the fragment's view model, three injected services and the
 * optional INIT_ROUTE argument. It also passes a kind 1 instance as the dismiss action. Kind 1
 * closes the fragment's dialog. Kind 0 needs the fragment to be attached and its services injected
 * before it runs.
 */
package unnamed;

import android.os.BaseBundle;

import androidx.fragment.app.FragmentActivity;

import com.bridaren.app.helper.SharedPreferencesViewModel;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.service.SyncApiService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelInitializer implements Function0<Object> {
   public final byte kind;
   public final HostFragment fragment;

   public ViewModelInitializer(HostFragment fragment, byte kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      HostFragment fragment = this.fragment;
      switch(kind) {
      case 0:
         FragmentActivity activity = fragment.requireActivity();
         activity.getClass();
         // The cast requires the host activity to be a LinkedAccountActivity; any other activity
         // throws ClassCastException.
         LinkedAccountActivity accountActivity = (LinkedAccountActivity)activity;
         SharedPreferencesViewModel viewModel = fragment.viewModelLazy.getValue();
         ApiService apiService = fragment.apiService;
         String noRoute = null;
         String initRoute;
         SyncApiService syncApiService;
         MigrationHelper migrationHelper;
         // The injected fields are checked in order: apiService, syncApiService,
         // newMigrationHelper. The first null one throws with that property's name, so no state is
         // built with a missing dependency.
         if (apiService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiService");
            throw null;
         } else {
            syncApiService = fragment.syncApiService;
            if (syncApiService == null) {
               Intrinsics.throwUninitializedPropertyAccessException("syncApiService");
               throw null;
            } else {
               migrationHelper = fragment.newMigrationHelper;
               if (migrationHelper == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("newMigrationHelper");
                  throw null;
               } else {
                  BaseBundle arguments = fragment.getArguments();
                  // initRoute stays null both when there are no arguments and when the key is
                  // absent.
                  initRoute = arguments != null ? arguments.getString("INIT_ROUTE") : noRoute;

                  // The dismiss action is another instance on the same fragment with kind 1, so
                  // invoking it later closes the dialog with both flags false.
                  ViewModelInitializer dismissAction = new ViewModelInitializer(fragment, (byte)1);
                  return new AtlasScreenState(accountActivity, viewModel, apiService, syncApiService, migrationHelper, initRoute, dismissAction);
               }
            }
         }
      // Every kind other than 0 takes this branch and returns Unit.
      default:
         fragment.closeDialog(false, false);
         return Unit.INSTANCE;
      }
   }
}
