/*
 * Builds MediaViewModel instances for Dagger from nine providers: a Context, the linked-account
 * repository, the media and journal repositories in both original and V2 forms, a
 * FirebaseUserManager and two API services. create wraps the providers in a factory, get pulls one
 * value from each provider and passes them to newInstance, and newInstance calls the
 * MediaViewModel constructor directly. The providers are kept for the factory's whole life and
 * read again on every get. Whether dependencies are shared between view models therefore depends
 * on how each provider is scoped.
 */
package com.bridaren.app.mvvm.viewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.bridaren.app.mvvm.models.repository.JournalRepository;
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2;
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository;
import com.bridaren.app.mvvm.models.repository.MediaRepository;
import com.bridaren.app.mvvm.models.repository.MediaRepositoryV2;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.service.SyncApiService;

import unnamed.FirebaseUserManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaViewModel_Factory implements Factory<MediaViewModel> {
  // Each provider field is set once in the constructor and only read in get. The nine fields map
  // one-to-one, in the same order, onto newInstance's parameters.
  private final Provider<Context> contextProvider;

  private final Provider<LinkedAccountRepository> linkedAccountRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<MediaRepositoryV2> mediaRepositoryV2Provider;

  private final Provider<JournalRepository> journalRepositoryProvider;

  private final Provider<JournalRepositoryV2> journalRepositoryV2Provider;

  private final Provider<FirebaseUserManager> firebaseHelperProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SyncApiService> syncApiServiceProvider;

  // Private, so instances come only from create. This parameter order is the order in which get
  // later passes values on.
  private MediaViewModel_Factory(Provider<Context> contextProvider,
      Provider<LinkedAccountRepository> linkedAccountRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaRepositoryV2> mediaRepositoryV2Provider,
      Provider<JournalRepository> journalRepositoryProvider,
      Provider<JournalRepositoryV2> journalRepositoryV2Provider,
      Provider<FirebaseUserManager> firebaseHelperProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SyncApiService> syncApiServiceProvider) {
    this.contextProvider = contextProvider;
    this.linkedAccountRepositoryProvider = linkedAccountRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.mediaRepositoryV2Provider = mediaRepositoryV2Provider;
    this.journalRepositoryProvider = journalRepositoryProvider;
    this.journalRepositoryV2Provider = journalRepositoryV2Provider;
    this.firebaseHelperProvider = firebaseHelperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.syncApiServiceProvider = syncApiServiceProvider;
  }

  @Override
  public MediaViewModel get() {
    // Calls every provider's get in declaration order before anything is constructed, so a
    // provider that throws stops the build before a MediaViewModel exists. Each call returns a new
    // view model.
    return newInstance(contextProvider.get(), linkedAccountRepositoryProvider.get(), mediaRepositoryProvider.get(), mediaRepositoryV2Provider.get(), journalRepositoryProvider.get(), journalRepositoryV2Provider.get(), firebaseHelperProvider.get(), apiServiceProvider.get(), syncApiServiceProvider.get());
  }

  public static MediaViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LinkedAccountRepository> linkedAccountRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaRepositoryV2> mediaRepositoryV2Provider,
      Provider<JournalRepository> journalRepositoryProvider,
      Provider<JournalRepositoryV2> journalRepositoryV2Provider,
      Provider<FirebaseUserManager> firebaseHelperProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SyncApiService> syncApiServiceProvider) {
    return new MediaViewModel_Factory(contextProvider, linkedAccountRepositoryProvider, mediaRepositoryProvider, mediaRepositoryV2Provider, journalRepositoryProvider, journalRepositoryV2Provider, firebaseHelperProvider, apiServiceProvider, syncApiServiceProvider);
  }

  // Static, so code that already holds the nine dependencies can build a view model without
  // providers. The argument order must match the MediaViewModel constructor.
  public static MediaViewModel newInstance(Context context,
      LinkedAccountRepository linkedAccountRepository, MediaRepository mediaRepository,
      MediaRepositoryV2 mediaRepositoryV2, JournalRepository journalRepository,
      JournalRepositoryV2 journalRepositoryV2, FirebaseUserManager firebaseHelper,
      ApiService apiService, SyncApiService syncApiService) {
    return new MediaViewModel(context, linkedAccountRepository, mediaRepository, mediaRepositoryV2, journalRepository, journalRepositoryV2, firebaseHelper, apiService, syncApiService);
  }
}
