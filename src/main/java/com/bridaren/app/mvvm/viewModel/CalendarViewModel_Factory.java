/*
 * Builds CalendarViewModel objects for Dagger from eight injected dependencies. One Provider is
 * kept for each dependency. On every get() call the factory resolves all eight in constructor
 * order and hands them to newInstance, which calls the CalendarViewModel constructor. The private
 * constructor leaves create() as the way for outside code to get a factory, and newInstance serves
 * callers that already hold the dependency objects.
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

public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  /**
   * Providers rather than resolved values are kept, so each get() resolves again; a new or shared
   * instance depends on the Provider's scope, not on this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LinkedAccountRepository> linkedAccountRepositoryProvider;

  private final Provider<JournalRepository> journalRepositoryProvider;

  private final Provider<JournalRepositoryV2> journalRepositoryV2Provider;

  private final Provider<MediaRepositoryV2> mediaRepositoryV2Provider;

  private final Provider<FirebaseUserManager> firebaseHelperProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SyncApiService> syncApiServiceProvider;

  /**
   * Assigns the providers without calling them or checking them for null; nothing is resolved
   * until get() runs, so a bad provider surfaces there.
   */
  private CalendarViewModel_Factory(Provider<Context> contextProvider,
      Provider<LinkedAccountRepository> linkedAccountRepositoryProvider,
      Provider<JournalRepository> journalRepositoryProvider,
      Provider<JournalRepositoryV2> journalRepositoryV2Provider,
      Provider<MediaRepositoryV2> mediaRepositoryV2Provider,
      Provider<FirebaseUserManager> firebaseHelperProvider,
      Provider<ApiService> apiServiceProvider, Provider<SyncApiService> syncApiServiceProvider) {
    this.contextProvider = contextProvider;
    this.linkedAccountRepositoryProvider = linkedAccountRepositoryProvider;
    this.journalRepositoryProvider = journalRepositoryProvider;
    this.journalRepositoryV2Provider = journalRepositoryV2Provider;
    this.mediaRepositoryV2Provider = mediaRepositoryV2Provider;
    this.firebaseHelperProvider = firebaseHelperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.syncApiServiceProvider = syncApiServiceProvider;
  }

  @Override
  public CalendarViewModel get() {
    // Arguments resolve left to right, from contextProvider through syncApiServiceProvider. An
    // exception from any provider stops the call before CalendarViewModel is constructed, and the
    // remaining providers are skipped.
    return newInstance(contextProvider.get(), linkedAccountRepositoryProvider.get(), journalRepositoryProvider.get(), journalRepositoryV2Provider.get(), mediaRepositoryV2Provider.get(), firebaseHelperProvider.get(), apiServiceProvider.get(), syncApiServiceProvider.get());
  }

  /**
   * Static entry point that returns a new factory wrapping the eight providers. No provider is
   * called here.
   */
  public static CalendarViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LinkedAccountRepository> linkedAccountRepositoryProvider,
      Provider<JournalRepository> journalRepositoryProvider,
      Provider<JournalRepositoryV2> journalRepositoryV2Provider,
      Provider<MediaRepositoryV2> mediaRepositoryV2Provider,
      Provider<FirebaseUserManager> firebaseHelperProvider,
      Provider<ApiService> apiServiceProvider, Provider<SyncApiService> syncApiServiceProvider) {
    return new CalendarViewModel_Factory(contextProvider, linkedAccountRepositoryProvider, journalRepositoryProvider, journalRepositoryV2Provider, mediaRepositoryV2Provider, firebaseHelperProvider, apiServiceProvider, syncApiServiceProvider);
  }

  /**
   * Direct construction path used by get() and available to callers holding resolved dependencies,
   * so there is one place where the constructor call is made.
   */
  public static CalendarViewModel newInstance(Context context,
      LinkedAccountRepository linkedAccountRepository, JournalRepository journalRepository,
      JournalRepositoryV2 journalRepositoryV2, MediaRepositoryV2 mediaRepositoryV2,
      FirebaseUserManager firebaseHelper, ApiService apiService, SyncApiService syncApiService) {
    return new CalendarViewModel(context, linkedAccountRepository, journalRepository, journalRepositoryV2, mediaRepositoryV2, firebaseHelper, apiService, syncApiService);
  }
}
