/*
 * Dagger factory for SettingsCloudPrintNewViewModel: create stores three providers, and each get
 * calls every provider, casts the values and builds a new view model through newInstance.
 * newInstance also lets callers build one directly from ready dependencies, skipping the
 * providers.
 */
package com.bridaren.app.mvvm.viewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2;
import com.bridaren.app.mvvm.models.repository.TagWordBagRepositoryV2;


public final class SettingsCloudPrintNewViewModel_Factory implements Factory {
   private final Provider contextProvider;
   private final Provider journalRepositoryV2Provider;
   private final Provider tagWordBagRepositoryV2Provider;

   /**
    * The providers are raw and positional, so passing them out of order still compiles but makes
    * get throw ClassCastException.
    */
   private SettingsCloudPrintNewViewModel_Factory(Provider contextProvider, Provider journalRepositoryV2Provider, Provider tagWordBagRepositoryV2Provider) {
      this.contextProvider = contextProvider;
      this.journalRepositoryV2Provider = journalRepositoryV2Provider;
      this.tagWordBagRepositoryV2Provider = tagWordBagRepositoryV2Provider;
   }

   public static SettingsCloudPrintNewViewModel_Factory create(Provider contextProvider, Provider journalRepositoryV2Provider, Provider tagWordBagRepositoryV2Provider) {
      return new SettingsCloudPrintNewViewModel_Factory(contextProvider, journalRepositoryV2Provider, tagWordBagRepositoryV2Provider);
   }

   public static SettingsCloudPrintNewViewModel newInstance(Context context, JournalRepositoryV2 journalRepositoryV2, TagWordBagRepositoryV2 tagWordBagRepositoryV2) {
      return new SettingsCloudPrintNewViewModel(context, journalRepositoryV2, tagWordBagRepositoryV2);
   }

   @Override
   public SettingsCloudPrintNewViewModel get() {
      // Values are fetched in constructor order: context, journal repository, tag word bag
      // repository.
      return newInstance((Context)this.contextProvider.get(), (JournalRepositoryV2)this.journalRepositoryV2Provider.get(), (TagWordBagRepositoryV2)this.tagWordBagRepositoryV2Provider.get());
   }
}
