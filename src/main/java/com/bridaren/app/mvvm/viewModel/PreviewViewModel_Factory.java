/*
 * Builds PreviewViewModel instances from eight Dagger providers. create stores them, and each
 * get() pulls one value from every provider, casts it and passes them in a fixed order to
 * newInstance, which calls the constructor. The raw Provider and Factory types skip compile-time
 * type checks, so a mismatched dependency shows up only as a ClassCastException when get() runs.
 * No instance is cached.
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

/**
 * Factory is implemented raw, and get() narrows its return type to PreviewViewModel by a covariant
 * override.
 */
public final class PreviewViewModel_Factory implements Factory {
  /**
   * The fields follow constructor-parameter order, which get() relies on because newInstance is
   * positional.
   */
  private final Provider contextProvider;

  private final Provider linkedAccountRepositoryProvider;

  private final Provider journalRepositoryProvider;

  private final Provider journalRepositoryV2Provider;

  private final Provider mediaRepositoryV2Provider;

  private final Provider firebaseHelperProvider;

  private final Provider apiServiceProvider;

  private final Provider syncApiServiceProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private PreviewViewModel_Factory(Provider contextProvider,
      Provider linkedAccountRepositoryProvider,
      Provider journalRepositoryProvider,
      Provider journalRepositoryV2Provider,
      Provider mediaRepositoryV2Provider,
      Provider firebaseHelperProvider,
      Provider apiServiceProvider, Provider syncApiServiceProvider) {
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
  public PreviewViewModel get() {
    // Each provider is queried once per call, left to right. A provider returning null passes null
    // through its cast into the constructor.
    return newInstance((Context) contextProvider.get(), (LinkedAccountRepository) linkedAccountRepositoryProvider.get(), (JournalRepository) journalRepositoryProvider.get(), (JournalRepositoryV2) journalRepositoryV2Provider.get(), (MediaRepositoryV2) mediaRepositoryV2Provider.get(), (FirebaseUserManager) firebaseHelperProvider.get(), (ApiService) apiServiceProvider.get(), (SyncApiService) syncApiServiceProvider.get());
  }

  /**
   * create stores whatever it is given. A null provider fails with a NullPointerException only on
   * the first get().
   */
  public static PreviewViewModel_Factory create(Provider contextProvider,
      Provider linkedAccountRepositoryProvider,
      Provider journalRepositoryProvider,
      Provider journalRepositoryV2Provider,
      Provider mediaRepositoryV2Provider,
      Provider firebaseHelperProvider,
      Provider apiServiceProvider, Provider syncApiServiceProvider) {
    return new PreviewViewModel_Factory(contextProvider, linkedAccountRepositoryProvider, journalRepositoryProvider, journalRepositoryV2Provider, mediaRepositoryV2Provider, firebaseHelperProvider, apiServiceProvider, syncApiServiceProvider);
  }

  /**
   * newInstance constructs directly from explicit dependencies, bypassing the providers. The
   * argument order must match the PreviewViewModel constructor.
   */
  public static PreviewViewModel newInstance(Context context,
      LinkedAccountRepository linkedAccountRepository, JournalRepository journalRepository,
      JournalRepositoryV2 journalRepositoryV2, MediaRepositoryV2 mediaRepositoryV2,
      FirebaseUserManager firebaseHelper, ApiService apiService, SyncApiService syncApiService) {
    return new PreviewViewModel(context, linkedAccountRepository, journalRepository, journalRepositoryV2, mediaRepositoryV2, firebaseHelper, apiService, syncApiService);
  }
}
