/*
 * Dagger factory for TimelineViewModel. create keeps eight providers; every get call reads each
 * provider once, casts the value to its parameter type and hands all eight to newInstance, which
 * runs the TimelineViewModel constructor. Each get builds a new view model, while whether its
 * dependencies are shared depends on how the providers are scoped. newInstance can also be used on
 * its own with dependencies already in hand.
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

public final class TimelineViewModel_Factory implements Factory {
   /**
    * Field declaration order differs from the constructor's parameter order; only the constructor
    * order matters to callers.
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
    * Every parameter is a raw Provider, so swapping two still compiles; the error appears only as
    * a ClassCastException when get casts their values.
    */
   private TimelineViewModel_Factory(Provider contextProvider, Provider linkedAccountRepositoryProvider, Provider journalRepositoryProvider, Provider journalRepositoryV2Provider, Provider mediaRepositoryV2Provider, Provider firebaseHelperProvider, Provider apiServiceProvider, Provider syncApiServiceProvider) {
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
   public static TimelineViewModel_Factory create(Provider contextProvider, Provider linkedAccountRepositoryProvider, Provider journalRepositoryProvider, Provider journalRepositoryV2Provider, Provider mediaRepositoryV2Provider, Provider firebaseHelperProvider, Provider apiServiceProvider, Provider syncApiServiceProvider) {
      return new TimelineViewModel_Factory(contextProvider, linkedAccountRepositoryProvider, journalRepositoryProvider, journalRepositoryV2Provider, mediaRepositoryV2Provider, firebaseHelperProvider, apiServiceProvider, syncApiServiceProvider);
   }

   /**
    * Bypasses the providers; the caller passes each dependency directly, in the same order as
    * create.
    */
   public static TimelineViewModel newInstance(Context context, LinkedAccountRepository linkedAccountRepository, JournalRepository journalRepository, JournalRepositoryV2 journalRepositoryV2, MediaRepositoryV2 mediaRepositoryV2, FirebaseUserManager firebaseHelper, ApiService apiService, SyncApiService syncApiService) {
      return new TimelineViewModel(context, linkedAccountRepository, journalRepository, journalRepositoryV2, mediaRepositoryV2, firebaseHelper, apiService, syncApiService);
   }

   @Override
   public TimelineViewModel get() {
      // If a provider throws or returns the wrong type, the build stops before the
      // TimelineViewModel constructor runs; a null value passes its cast unchanged.
      return newInstance((Context)this.contextProvider.get(), (LinkedAccountRepository)this.linkedAccountRepositoryProvider.get(), (JournalRepository)this.journalRepositoryProvider.get(), (JournalRepositoryV2)this.journalRepositoryV2Provider.get(), (MediaRepositoryV2)this.mediaRepositoryV2Provider.get(), (FirebaseUserManager)this.firebaseHelperProvider.get(), (ApiService)this.apiServiceProvider.get(), (SyncApiService)this.syncApiServiceProvider.get());
   }
}
