/*
 * Builds PalViewModel instances from eight Dagger providers. create stores them, and each get()
 * pulls one value from every provider, casts it to its constructor parameter type and hands them
 * to newInstance in a fixed order. Wrong-typed provider output surfaces only at get() time as a
 * ClassCastException. Nothing is cached here.
 */
package com.bridaren.app.mvvm.viewModel;

import android.content.Context;

import com.bridaren.app.mvvm.models.repository.JournalRepository;
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2;
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository;
import com.bridaren.app.mvvm.models.repository.MediaRepositoryV2;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.service.SyncApiService;

import unnamed.FirebaseUserManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PalViewModel_Factory implements Factory<PalViewModel> {
  /**
   * The fields follow constructor-parameter order, which get() relies on, since newInstance is
   * positional.
   */
  private final Provider<?> contextProvider;

  private final Provider<?> linkedAccountsProvider;

  private final Provider<?> journalsProvider;

  private final Provider<?> journalsV2Provider;

  private final Provider<?> mediaV2Provider;

  private final Provider<?> firebaseProvider;

  private final Provider<?> apiProvider;

  private final Provider<?> syncApiProvider;

  /**
   * The constructor is private, so create is the only way in.
   */
  private PalViewModel_Factory(Provider<?> contextProvider,
      Provider<?> linkedAccountsProvider,
      Provider<?> journalsProvider,
      Provider<?> journalsV2Provider,
      Provider<?> mediaV2Provider, Provider<?> firebaseProvider,
      Provider<?> apiProvider, Provider<?> syncApiProvider) {
    this.contextProvider = contextProvider;
    this.linkedAccountsProvider = linkedAccountsProvider;
    this.journalsProvider = journalsProvider;
    this.journalsV2Provider = journalsV2Provider;
    this.mediaV2Provider = mediaV2Provider;
    this.firebaseProvider = firebaseProvider;
    this.apiProvider = apiProvider;
    this.syncApiProvider = syncApiProvider;
  }

  @Override
  public PalViewModel get() {
    // Each provider is queried once per call, in argument order, and a null result passes through
    // the cast into the constructor.
    return newInstance((Context) contextProvider.get(), (LinkedAccountRepository) linkedAccountsProvider.get(), (JournalRepository) journalsProvider.get(), (JournalRepositoryV2) journalsV2Provider.get(), (MediaRepositoryV2) mediaV2Provider.get(), (FirebaseUserManager) firebaseProvider.get(), (ApiService) apiProvider.get(), (SyncApiService) syncApiProvider.get());
  }

  /**
   * create does no validation. A null provider fails with a NullPointerException only at the first
   * get().
   */
  public static PalViewModel_Factory create(Provider<?> contextProvider,
      Provider<?> linkedAccountsProvider,
      Provider<?> journalsProvider,
      Provider<?> journalsV2Provider,
      Provider<?> mediaV2Provider, Provider<?> firebaseProvider,
      Provider<?> apiProvider, Provider<?> syncApiProvider) {
    return new PalViewModel_Factory(contextProvider, linkedAccountsProvider, journalsProvider, journalsV2Provider, mediaV2Provider, firebaseProvider, apiProvider, syncApiProvider);
  }

  /**
   * newInstance builds directly from explicit dependencies, skipping the providers. The argument
   * order must match the PalViewModel constructor.
   */
  public static PalViewModel newInstance(Context context,
      LinkedAccountRepository linkedAccounts, JournalRepository journals,
      JournalRepositoryV2 journalsV2, MediaRepositoryV2 mediaV2,
      FirebaseUserManager firebase, ApiService api, SyncApiService syncApi) {
    return new PalViewModel(context, linkedAccounts, journals, journalsV2, mediaV2, firebase, api, syncApi);
  }
}
