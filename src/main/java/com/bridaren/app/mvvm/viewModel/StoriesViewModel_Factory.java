/*
 * Dagger factory for StoriesViewModel. create stores eight providers; each get calls every
 * provider, casts its value to the needed type and passes all eight to newInstance, which calls
 * the StoriesViewModel constructor. A new view model is built on each get, while whether the
 * dependencies are shared depends on how the providers are scoped. newInstance can also be called
 * directly with ready dependencies.
 */
package com.bridaren.app.mvvm.viewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.bridaren.app.mvvm.models.repository.JournalRepository;
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2;
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository;
import com.bridaren.app.mvvm.models.repository.MediaRepositoryV2;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.service.SyncApiService;

import unnamed.FirebaseUserManager;

public final class StoriesViewModel_Factory implements Factory {
   /**
    * Fields are declared in a different order from the constructor parameters; only the
    * constructor order matters to callers.
    */
   private final Provider contextProvider;
   private final Provider journalRepositoryProvider;
   private final Provider journalRepositoryV2Provider;
   private final Provider linkedAccountRepositoryProvider;
   private final Provider mediaRepositoryV2Provider;
   private final Provider apiServiceProvider;
   private final Provider syncApiServiceProvider;
   private final Provider firebaseHelperProvider;

   /**
    * All parameters are raw Provider, so two swapped providers still compile; the mistake shows
    * only as a ClassCastException when get casts their values.
    */
   private StoriesViewModel_Factory(Provider contextProvider, Provider linkedAccountRepositoryProvider, Provider journalRepositoryProvider, Provider journalRepositoryV2Provider, Provider mediaRepositoryV2Provider, Provider firebaseHelperProvider, Provider apiServiceProvider, Provider syncApiServiceProvider) {
      this.contextProvider = contextProvider;
      this.linkedAccountRepositoryProvider = linkedAccountRepositoryProvider;
      this.journalRepositoryProvider = journalRepositoryProvider;
      this.journalRepositoryV2Provider = journalRepositoryV2Provider;
      this.mediaRepositoryV2Provider = mediaRepositoryV2Provider;
      this.firebaseHelperProvider = firebaseHelperProvider;
      this.apiServiceProvider = apiServiceProvider;
      this.syncApiServiceProvider = syncApiServiceProvider;
   }

   /**
    * Argument order: context, linked account, journal, journal V2, media V2, Firebase helper, API
    * service, sync API service.
    */
   public static StoriesViewModel_Factory create(Provider contextProvider, Provider linkedAccountRepositoryProvider, Provider journalRepositoryProvider, Provider journalRepositoryV2Provider, Provider mediaRepositoryV2Provider, Provider firebaseHelperProvider, Provider apiServiceProvider, Provider syncApiServiceProvider) {
      return new StoriesViewModel_Factory(contextProvider, linkedAccountRepositoryProvider, journalRepositoryProvider, journalRepositoryV2Provider, mediaRepositoryV2Provider, firebaseHelperProvider, apiServiceProvider, syncApiServiceProvider);
   }

   /**
    * Skips the providers; callers supply each dependency themselves, in the same order as create.
    */
   public static StoriesViewModel newInstance(Context context, LinkedAccountRepository linkedAccountRepository, JournalRepository journalRepository, JournalRepositoryV2 journalRepositoryV2, MediaRepositoryV2 mediaRepositoryV2, FirebaseUserManager firebaseHelper, ApiService apiService, SyncApiService syncApiService) {
      return new StoriesViewModel(context, linkedAccountRepository, journalRepository, journalRepositoryV2, mediaRepositoryV2, firebaseHelper, apiService, syncApiService);
   }

   @Override
   public StoriesViewModel get() {
      // A provider that throws or returns the wrong type aborts the build before the
      // StoriesViewModel constructor runs; a null value passes its cast unchanged.
      return newInstance((Context)this.contextProvider.get(), (LinkedAccountRepository)this.linkedAccountRepositoryProvider.get(), (JournalRepository)this.journalRepositoryProvider.get(), (JournalRepositoryV2)this.journalRepositoryV2Provider.get(), (MediaRepositoryV2)this.mediaRepositoryV2Provider.get(), (FirebaseUserManager)this.firebaseHelperProvider.get(), (ApiService)this.apiServiceProvider.get(), (SyncApiService)this.syncApiServiceProvider.get());
   }
}
