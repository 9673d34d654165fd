package com.bridaren.app.mvvm.viewModel;

import android.content.Context;

import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2;
import com.bridaren.app.mvvm.models.repository.TagWordBagRepositoryV2;

import unnamed.o07;

public final class SettingsCloudPrintNewViewModel_Factory implements o07 {
   private final o07 contextProvider;
   private final o07 journalRepositoryV2Provider;
   private final o07 tagWordBagRepositoryV2Provider;

   private SettingsCloudPrintNewViewModel_Factory(o07 contextProvider, o07 journalRepositoryV2Provider, o07 tagWordBagRepositoryV2Provider) {
      this.contextProvider = contextProvider;
      this.journalRepositoryV2Provider = journalRepositoryV2Provider;
      this.tagWordBagRepositoryV2Provider = tagWordBagRepositoryV2Provider;
   }

   /**
    * Only stores the three providers; nothing is resolved until get is called, so each get yields
    * a fresh view model.
    */
   public static SettingsCloudPrintNewViewModel_Factory create(o07 contextProvider, o07 journalRepositoryV2Provider, o07 tagWordBagRepositoryV2Provider) {
      return new SettingsCloudPrintNewViewModel_Factory(contextProvider, journalRepositoryV2Provider, tagWordBagRepositoryV2Provider);
   }

   /**
    * Builds the view model directly from already resolved dependencies, bypassing the providers,
    * so callers can construct it without a graph.
    */
   public static SettingsCloudPrintNewViewModel newInstance(Context context, JournalRepositoryV2 journalRepositoryV2, TagWordBagRepositoryV2 tagWordBagRepositoryV2) {
      return new SettingsCloudPrintNewViewModel(context, journalRepositoryV2, tagWordBagRepositoryV2);
   }

   @Override
   public SettingsCloudPrintNewViewModel get() {
      // Each call pulls fresh values from every provider in turn; the casts fail at runtime if a
      // provider was wired with the wrong type.
      return newInstance((Context)this.contextProvider.get(), (JournalRepositoryV2)this.journalRepositoryV2Provider.get(), (TagWordBagRepositoryV2)this.tagWordBagRepositoryV2Provider.get());
   }
}
