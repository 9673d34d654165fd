/*
 * Builds GenericViewModel objects for Dagger from the same eight dependencies that the Atlas and
 * Calendar factories take, in the same order. The factory keeps one Provider per dependency. On
 * every get() call it resolves all eight and passes them through newInstance to the
 * GenericViewModel constructor. With the constructor private, outside code gets a factory via
 * create(), and newInstance accepts dependencies that are already resolved.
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

public final class GenericViewModel_Factory implements Factory<GenericViewModel> {
  /**
   * Providers are held instead of values, so every get() resolves its dependencies again. Whether
   * a call returns a shared object is left to each Provider's scope.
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
   * Only assigns the eight providers. None are called or null-checked, so any fault from a
   * provider is deferred until get() runs.
   */
  private GenericViewModel_Factory(Provider<Context> contextProvider,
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
  public GenericViewModel get() {
    // The eight providers are called left to right, contextProvider first and
    // syncApiServiceProvider last. If one throws, the later providers and the GenericViewModel
    // constructor are skipped, and no partly built instance is returned.
    return newInstance(contextProvider.get(), linkedAccountRepositoryProvider.get(), journalRepositoryProvider.get(), journalRepositoryV2Provider.get(), mediaRepositoryV2Provider.get(), firebaseHelperProvider.get(), apiServiceProvider.get(), syncApiServiceProvider.get());
  }

  /**
   * Static entry point that returns a new factory wrapping the eight providers, without resolving
   * any of them.
   */
  public static GenericViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LinkedAccountRepository> linkedAccountRepositoryProvider,
      Provider<JournalRepository> journalRepositoryProvider,
      Provider<JournalRepositoryV2> journalRepositoryV2Provider,
      Provider<MediaRepositoryV2> mediaRepositoryV2Provider,
      Provider<FirebaseUserManager> firebaseHelperProvider,
      Provider<ApiService> apiServiceProvider, Provider<SyncApiService> syncApiServiceProvider) {
    return new GenericViewModel_Factory(contextProvider, linkedAccountRepositoryProvider, journalRepositoryProvider, journalRepositoryV2Provider, mediaRepositoryV2Provider, firebaseHelperProvider, apiServiceProvider, syncApiServiceProvider);
  }

  /**
   * The one place the GenericViewModel constructor is called. get() delegates here, and callers
   * with resolved dependencies can call it directly to bypass the providers.
   */
  public static GenericViewModel newInstance(Context context,
      LinkedAccountRepository linkedAccountRepository, JournalRepository journalRepository,
      JournalRepositoryV2 journalRepositoryV2, MediaRepositoryV2 mediaRepositoryV2,
      FirebaseUserManager firebaseHelper, ApiService apiService, SyncApiService syncApiService) {
    return new GenericViewModel(context, linkedAccountRepository, journalRepository, journalRepositoryV2, mediaRepositoryV2, firebaseHelper, apiService, syncApiService);
  }
}
