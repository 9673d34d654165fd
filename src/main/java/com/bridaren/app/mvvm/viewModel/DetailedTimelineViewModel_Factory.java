/*
 * Builds DetailedTimelineViewModel objects for Dagger from ten dependencies. Beyond the eight that
 * the Atlas, Calendar and Generic factories share, it adds TagWordBagRepository and
 * TagWordBagRepositoryV2. One Provider per dependency is held, and each get() resolves all ten in
 * constructor order and passes them through newInstance to the DetailedTimelineViewModel
 * constructor. Outside code obtains a factory via create() because the constructor is private.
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

public final class DetailedTimelineViewModel_Factory implements Factory<DetailedTimelineViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LinkedAccountRepository> linkedAccountRepositoryProvider;

  private final Provider<JournalRepository> journalRepositoryProvider;

  private final Provider<JournalRepositoryV2> journalRepositoryV2Provider;

  private final Provider<MediaRepositoryV2> mediaRepositoryV2Provider;

  /**
   * The tag-word-bag providers sit between mediaRepositoryV2Provider and firebaseHelperProvider,
   * and that same position is kept in the constructor, create(), get() and newInstance.
   */
  private final Provider<TagWordBagRepository> tagWordBagRepositoryProvider;

  private final Provider<TagWordBagRepositoryV2> tagWordBagRepositoryV2Provider;

  private final Provider<FirebaseUserManager> firebaseHelperProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SyncApiService> syncApiServiceProvider;

  /**
   * Stores all ten providers without resolving or null-checking them. Any failure from a provider
   * is deferred to the first get() call.
   */
  private DetailedTimelineViewModel_Factory(Provider<Context> contextProvider,
      Provider<LinkedAccountRepository> linkedAccountRepositoryProvider,
      Provider<JournalRepository> journalRepositoryProvider,
      Provider<JournalRepositoryV2> journalRepositoryV2Provider,
      Provider<MediaRepositoryV2> mediaRepositoryV2Provider,
      Provider<TagWordBagRepository> tagWordBagRepositoryProvider,
      Provider<TagWordBagRepositoryV2> tagWordBagRepositoryV2Provider,
      Provider<FirebaseUserManager> firebaseHelperProvider,
      Provider<ApiService> apiServiceProvider, Provider<SyncApiService> syncApiServiceProvider) {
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
  public DetailedTimelineViewModel get() {
    // Evaluation runs left to right over ten providers: context, linked account, journal, journal
    // V2, media V2, tag word bag, tag word bag V2, Firebase user manager, API service, then sync
    // API service. A throw at any position skips the providers after it and the constructor.
    return newInstance(contextProvider.get(), linkedAccountRepositoryProvider.get(), journalRepositoryProvider.get(), journalRepositoryV2Provider.get(), mediaRepositoryV2Provider.get(), tagWordBagRepositoryProvider.get(), tagWordBagRepositoryV2Provider.get(), firebaseHelperProvider.get(), apiServiceProvider.get(), syncApiServiceProvider.get());
  }

  /**
   * Static entry point that builds a new factory around the ten providers. No provider is called
   * at this point, so dependency errors show up only on get().
   */
  public static DetailedTimelineViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LinkedAccountRepository> linkedAccountRepositoryProvider,
      Provider<JournalRepository> journalRepositoryProvider,
      Provider<JournalRepositoryV2> journalRepositoryV2Provider,
      Provider<MediaRepositoryV2> mediaRepositoryV2Provider,
      Provider<TagWordBagRepository> tagWordBagRepositoryProvider,
      Provider<TagWordBagRepositoryV2> tagWordBagRepositoryV2Provider,
      Provider<FirebaseUserManager> firebaseHelperProvider,
      Provider<ApiService> apiServiceProvider, Provider<SyncApiService> syncApiServiceProvider) {
    return new DetailedTimelineViewModel_Factory(contextProvider, linkedAccountRepositoryProvider, journalRepositoryProvider, journalRepositoryV2Provider, mediaRepositoryV2Provider, tagWordBagRepositoryProvider, tagWordBagRepositoryV2Provider, firebaseHelperProvider, apiServiceProvider, syncApiServiceProvider);
  }

  /**
   * Single place where the DetailedTimelineViewModel constructor is called. get() routes through
   * here, and callers holding resolved dependencies can call it directly with the same ten
   * arguments in the same order.
   */
  public static DetailedTimelineViewModel newInstance(Context context,
      LinkedAccountRepository linkedAccountRepository, JournalRepository journalRepository,
      JournalRepositoryV2 journalRepositoryV2, MediaRepositoryV2 mediaRepositoryV2,
      TagWordBagRepository tagWordBagRepository, TagWordBagRepositoryV2 tagWordBagRepositoryV2,
      FirebaseUserManager firebaseHelper, ApiService apiService, SyncApiService syncApiService) {
    return new DetailedTimelineViewModel(context, linkedAccountRepository, journalRepository, journalRepositoryV2, mediaRepositoryV2, tagWordBagRepository, tagWordBagRepositoryV2, firebaseHelper, apiService, syncApiService);
  }
}
