/*
 * Builds OdysseyViewModel instances from nine Dagger providers. create stores the providers, and
 * each get() call pulls one value from every provider, casts each to its constructor parameter
 * type and passes them in a fixed order to newInstance, which calls the constructor directly. The
 * providers are wildcard-typed, so a provider yielding the wrong type is caught only when get()
 * runs, as a ClassCastException. This class caches nothing, so whether two view models share a
 * dependency depends only on what the providers return.
 */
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
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OdysseyViewModel_Factory implements Factory<OdysseyViewModel> {
  /**
   * The provider fields are kept in constructor-parameter order, and get() reads them in that same
   * order, because newInstance matches arguments by position and not by type.
   */
  private final Provider<?> contextProvider;

  private final Provider<?> linkedAccountRepositoryProvider;

  private final Provider<?> journalRepositoryProvider;

  private final Provider<?> journalRepositoryV2Provider;

  private final Provider<?> mediaRepositoryV2Provider;

  private final Provider<?> firebaseHelperProvider;

  private final Provider<?> apiServiceProvider;

  private final Provider<?> syncApiServiceProvider;

  private final Provider<?> odysseyApiServiceProvider;

  /**
   * The constructor is private, so instances are made only through create.
   */
  private OdysseyViewModel_Factory(Provider<?> contextProvider,
      Provider<?> linkedAccountRepositoryProvider,
      Provider<?> journalRepositoryProvider,
      Provider<?> journalRepositoryV2Provider,
      Provider<?> mediaRepositoryV2Provider,
      Provider<?> firebaseHelperProvider,
      Provider<?> apiServiceProvider, Provider<?> syncApiServiceProvider,
      Provider<?> odysseyApiServiceProvider) {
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
    // Each provider's get() runs once per call, left to right in argument order. A provider that
    // returns null passes null straight into the constructor, because casting null always
    // succeeds.
    return newInstance((Context) contextProvider.get(), (LinkedAccountRepository) linkedAccountRepositoryProvider.get(), (JournalRepository) journalRepositoryProvider.get(), (JournalRepositoryV2) journalRepositoryV2Provider.get(), (MediaRepositoryV2) mediaRepositoryV2Provider.get(), (FirebaseUserManager) firebaseHelperProvider.get(), (ApiService) apiServiceProvider.get(), (SyncApiService) syncApiServiceProvider.get(), (OdysseyApiService) odysseyApiServiceProvider.get());
  }

  /**
   * create does no checks. A null provider is stored as is and fails with a NullPointerException
   * only on the first get().
   */
  public static OdysseyViewModel_Factory create(
      Provider<?> contextProvider,
      Provider<?> linkedAccountRepositoryProvider,
      Provider<?> journalRepositoryProvider,
      Provider<?> journalRepositoryV2Provider,
      Provider<?> mediaRepositoryV2Provider,
      Provider<?> firebaseHelperProvider,
      Provider<?> apiServiceProvider, Provider<?> syncApiServiceProvider,
      Provider<?> odysseyApiServiceProvider) {
    return new OdysseyViewModel_Factory(contextProvider, linkedAccountRepositoryProvider, journalRepositoryProvider, journalRepositoryV2Provider, mediaRepositoryV2Provider, firebaseHelperProvider, apiServiceProvider, syncApiServiceProvider, odysseyApiServiceProvider);
  }

  /**
   * newInstance skips the providers entirely. It lets a caller build the view model from
   * dependencies it already holds, but the arguments must stay in the same order as the
   * OdysseyViewModel constructor.
   */
  public static OdysseyViewModel newInstance(Context context,
      LinkedAccountRepository linkedAccountRepository, JournalRepository journalRepository,
      JournalRepositoryV2 journalRepositoryV2, MediaRepositoryV2 mediaRepositoryV2,
      FirebaseUserManager firebaseHelper, ApiService apiService, SyncApiService syncApiService,
      OdysseyApiService odysseyApiService) {
    return new OdysseyViewModel(context, linkedAccountRepository, journalRepository, journalRepositoryV2, mediaRepositoryV2, firebaseHelper, apiService, syncApiService, odysseyApiService);
  }
}
