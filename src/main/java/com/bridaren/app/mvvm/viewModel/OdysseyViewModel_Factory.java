package com.bridaren.app.mvvm.viewModel;

import android.content.Context;

import com.bridaren.app.mvvm.models.repository.JournalRepository;
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2;
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository;
import com.bridaren.app.mvvm.models.repository.MediaRepositoryV2;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.service.OdysseyApiService;
import com.bridaren.app.mvvm.service.SyncApiService;

import unnamed.FirebaseUserManager;
import unnamed.Provider2;

/**
 * Builds an OdysseyViewModel from nine providers; each provider is asked again on every get, so
 * nothing is cached here.
 */
public final class OdysseyViewModel_Factory implements Provider2 {
  private final Provider2 contextProvider;

  private final Provider2 linkedAccountRepositoryProvider;

  private final Provider2 journalRepositoryProvider;

  private final Provider2 journalRepositoryV2Provider;

  private final Provider2 mediaRepositoryV2Provider;

  private final Provider2 firebaseHelperProvider;

  private final Provider2 apiServiceProvider;

  private final Provider2 syncApiServiceProvider;

  private final Provider2 odysseyApiServiceProvider;

  /**
   * Parameter order must match create and the constructor of OdysseyViewModel, since all providers
   * share one type and a swap would only fail as a cast error at get time.
   */
  private OdysseyViewModel_Factory(Provider2 contextProvider,
      Provider2 linkedAccountRepositoryProvider,
      Provider2 journalRepositoryProvider,
      Provider2 journalRepositoryV2Provider,
      Provider2 mediaRepositoryV2Provider,
      Provider2 firebaseHelperProvider,
      Provider2 apiServiceProvider, Provider2 syncApiServiceProvider,
      Provider2 odysseyApiServiceProvider) {
    this.contextProvider = contextProvider;
    this.linkedAccountRepositoryProvider = linkedAccountRepositoryProvider;
    this.journalRepositoryProvider = journalRepositoryProvider;
    this.journalRepositoryV2Provider = journalRepositoryV2Provider;
    this.mediaRepositoryV2Provider = mediaRepositoryV2Provider;
    this.firebaseHelperProvider = firebaseHelperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.syncApiServiceProvider = syncApiServiceProvider;
    this.odysseyApiServiceProvider = odysseyApiServiceProvider;
  }

  @Override
  public OdysseyViewModel get() {
    // Each cast fails with ClassCastException if a provider yields the wrong type; providers are
    // called in argument order, context first.
    return newInstance((Context) contextProvider.get(), (LinkedAccountRepository) linkedAccountRepositoryProvider.get(), (JournalRepository) journalRepositoryProvider.get(), (JournalRepositoryV2) journalRepositoryV2Provider.get(), (MediaRepositoryV2) mediaRepositoryV2Provider.get(), (FirebaseUserManager) firebaseHelperProvider.get(), (ApiService) apiServiceProvider.get(), (SyncApiService) syncApiServiceProvider.get(), (OdysseyApiService) odysseyApiServiceProvider.get());
  }

  /**
   * Static entry point used instead of the private constructor; it only wraps the providers and
   * never calls them.
   */
  public static OdysseyViewModel_Factory create(
      Provider2 contextProvider,
      Provider2 linkedAccountRepositoryProvider,
      Provider2 journalRepositoryProvider,
      Provider2 journalRepositoryV2Provider,
      Provider2 mediaRepositoryV2Provider,
      Provider2 firebaseHelperProvider,
      Provider2 apiServiceProvider, Provider2 syncApiServiceProvider,
      Provider2 odysseyApiServiceProvider) {
    return new OdysseyViewModel_Factory(contextProvider, linkedAccountRepositoryProvider, journalRepositoryProvider, journalRepositoryV2Provider, mediaRepositoryV2Provider, firebaseHelperProvider, apiServiceProvider, syncApiServiceProvider, odysseyApiServiceProvider);
  }

  /**
   * Direct construction path that skips providers, so callers can build the view model with values
   * already in hand.
   */
  public static OdysseyViewModel newInstance(Context context,
      LinkedAccountRepository linkedAccountRepository, JournalRepository journalRepository,
      JournalRepositoryV2 journalRepositoryV2, MediaRepositoryV2 mediaRepositoryV2,
      FirebaseUserManager firebaseHelper, ApiService apiService, SyncApiService syncApiService,
      OdysseyApiService odysseyApiService) {
    return new OdysseyViewModel(context, linkedAccountRepository, journalRepository, journalRepositoryV2, mediaRepositoryV2, firebaseHelper, apiService, syncApiService, odysseyApiService);
  }
}
