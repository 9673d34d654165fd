/*
 * Builds AtlasViewModel objects for Dagger. The factory holds one Provider for each of the eight
 * constructor dependencies. On every get() call it asks all eight providers for a value and passes
 * them, in constructor order, through newInstance to the AtlasViewModel constructor. The
 * constructor is private, so outside code obtains a factory through create(), while newInstance
 * can be called directly with dependencies that are already resolved.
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

public final class AtlasViewModel_Factory implements Factory<AtlasViewModel> {
  /**
   * The providers themselves are stored, not their values, so every get() resolves dependencies
   * again. Whether that yields a fresh or a shared object is decided by each Provider's own scope,
   * not here.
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
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs. No null checks are made, so a null provider fails later, at get().
   */
  private AtlasViewModel_Factory(Provider<Context> contextProvider,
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
  public AtlasViewModel get() {
    // Java evaluates arguments left to right, so contextProvider is asked first and
    // syncApiServiceProvider last. If any provider throws, the AtlasViewModel constructor is never
    // reached and the providers after it are not called.
    return newInstance(contextProvider.get(), linkedAccountRepositoryProvider.get(), journalRepositoryProvider.get(), journalRepositoryV2Provider.get(), mediaRepositoryV2Provider.get(), firebaseHelperProvider.get(), apiServiceProvider.get(), syncApiServiceProvider.get());
  }

  /**
   * Static entry point that wraps the eight providers in a new factory without resolving any of
   * them. Each call returns a separate factory instance.
   */
  public static AtlasViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LinkedAccountRepository> linkedAccountRepositoryProvider,
      Provider<JournalRepository> journalRepositoryProvider,
      Provider<JournalRepositoryV2> journalRepositoryV2Provider,
      Provider<MediaRepositoryV2> mediaRepositoryV2Provider,
      Provider<FirebaseUserManager> firebaseHelperProvider,
      Provider<ApiService> apiServiceProvider, Provider<SyncApiService> syncApiServiceProvider) {
    return new AtlasViewModel_Factory(contextProvider, linkedAccountRepositoryProvider, journalRepositoryProvider, journalRepositoryV2Provider, mediaRepositoryV2Provider, firebaseHelperProvider, apiServiceProvider, syncApiServiceProvider);
  }

  /**
   * Bypasses the Provider layer for callers that already hold the dependencies; get() also
   * delegates here, so both paths build the object through the same constructor call.
   */
  public static AtlasViewModel newInstance(Context context,
      LinkedAccountRepository linkedAccountRepository, JournalRepository journalRepository,
      JournalRepositoryV2 journalRepositoryV2, MediaRepositoryV2 mediaRepositoryV2,
      FirebaseUserManager firebaseHelper, ApiService apiService, SyncApiService syncApiService) {
    return new AtlasViewModel(context, linkedAccountRepository, journalRepository, journalRepositoryV2, mediaRepositoryV2, firebaseHelper, apiService, syncApiService);
  }
}
