/*
 * Builds SearchViewModel instances from ten Dagger providers, including the two tag word bag
 * repositories. create stores the providers, and each get() pulls one value from each provider,
 * casts it to its parameter type and passes all of them in a fixed order to newInstance, which
 * calls the constructor. Because Provider and Factory are used raw, type mismatches are not caught
 * at compile time and appear only as a ClassCastException when get() runs. This class caches
 * nothing, so any sharing depends on the providers.
 */
package com.bridaren.app.mvvm.viewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.bridaren.app.mvvm.models.repository.JournalRepository;
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2;
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository;
import com.bridaren.app.mvvm.models.repository.MediaRepositoryV2;
import com.bridaren.app.mvvm.models.repository.TagWordBagRepository;
import com.bridaren.app.mvvm.models.repository.TagWordBagRepositoryV2;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.service.SyncApiService;

import unnamed.FirebaseUserManager;

/**
 * Factory is implemented raw, and get() narrows its return type to SearchViewModel by a covariant
 * override.
 */
public final class SearchViewModel_Factory implements Factory {
  /**
   * The fields follow constructor-parameter order, and get() reads them in that order because
   * newInstance matches arguments by position.
   */
  private final Provider contextProvider;

  private final Provider linkedAccountRepositoryProvider;

  private final Provider journalRepositoryProvider;

  private final Provider journalRepositoryV2Provider;

  private final Provider mediaRepositoryV2Provider;

  /**
   * The tag word bag providers sit between the media provider and the Firebase helper provider,
   * matching where their arguments fall in the constructor.
   */
  private final Provider tagWordBagRepositoryProvider;

  private final Provider tagWordBagRepositoryV2Provider;

  private final Provider firebaseHelperProvider;

  private final Provider apiServiceProvider;

  private final Provider syncApiServiceProvider;

  /**
   * The constructor is private, so instances are made only through create.
   */
  private SearchViewModel_Factory(Provider contextProvider,
      Provider linkedAccountRepositoryProvider,
      Provider journalRepositoryProvider,
      Provider journalRepositoryV2Provider,
      Provider mediaRepositoryV2Provider,
      Provider tagWordBagRepositoryProvider,
      Provider tagWordBagRepositoryV2Provider,
      Provider firebaseHelperProvider,
      Provider apiServiceProvider, Provider syncApiServiceProvider) {
    this.contextProvider = contextProvider;
    this.linkedAccountRepositoryProvider = linkedAccountRepositoryProvider;
    this.journalRepositoryProvider = journalRepositoryProvider;
    this.journalRepositoryV2Provider = journalRepositoryV2Provider;
    this.mediaRepositoryV2Provider = mediaRepositoryV2Provider;
    this.tagWordBagRepositoryProvider = tagWordBagRepositoryProvider;
    this.tagWordBagRepositoryV2Provider = tagWordBagRepositoryV2Provider;
    this.firebaseHelperProvider = firebaseHelperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.syncApiServiceProvider = syncApiServiceProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each of the ten providers is queried once per call, left to right. A null value passes
    // through its cast into the constructor unchanged.
    return newInstance((Context) contextProvider.get(), (LinkedAccountRepository) linkedAccountRepositoryProvider.get(), (JournalRepository) journalRepositoryProvider.get(), (JournalRepositoryV2) journalRepositoryV2Provider.get(), (MediaRepositoryV2) mediaRepositoryV2Provider.get(), (TagWordBagRepository) tagWordBagRepositoryProvider.get(), (TagWordBagRepositoryV2) tagWordBagRepositoryV2Provider.get(), (FirebaseUserManager) firebaseHelperProvider.get(), (ApiService) apiServiceProvider.get(), (SyncApiService) syncApiServiceProvider.get());
  }

  /**
   * create does no checks. A null provider is stored and fails with a NullPointerException only on
   * the first get().
   */
  public static SearchViewModel_Factory create(Provider contextProvider,
      Provider linkedAccountRepositoryProvider,
      Provider journalRepositoryProvider,
      Provider journalRepositoryV2Provider,
      Provider mediaRepositoryV2Provider,
      Provider tagWordBagRepositoryProvider,
      Provider tagWordBagRepositoryV2Provider,
      Provider firebaseHelperProvider,
      Provider apiServiceProvider, Provider syncApiServiceProvider) {
    return new SearchViewModel_Factory(contextProvider, linkedAccountRepositoryProvider, journalRepositoryProvider, journalRepositoryV2Provider, mediaRepositoryV2Provider, tagWordBagRepositoryProvider, tagWordBagRepositoryV2Provider, firebaseHelperProvider, apiServiceProvider, syncApiServiceProvider);
  }

  /**
   * newInstance builds straight from explicit dependencies, skipping the providers. The arguments
   * must keep the SearchViewModel constructor's order, including the two tag word bag repositories
   * after the media repository.
   */
  public static SearchViewModel newInstance(Context context,
      LinkedAccountRepository linkedAccountRepository, JournalRepository journalRepository,
      JournalRepositoryV2 journalRepositoryV2, MediaRepositoryV2 mediaRepositoryV2,
      TagWordBagRepository tagWordBagRepository, TagWordBagRepositoryV2 tagWordBagRepositoryV2,
      FirebaseUserManager firebaseHelper, ApiService apiService, SyncApiService syncApiService) {
    return new SearchViewModel(context, linkedAccountRepository, journalRepository, journalRepositoryV2, mediaRepositoryV2, tagWordBagRepository, tagWordBagRepositoryV2, firebaseHelper, apiService, syncApiService);
  }
}
