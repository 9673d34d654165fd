package com.bridaren.app.mvvm.viewModel;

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
import unnamed.Provider2;

/**
 * Builds a new DetailedTimelineViewModel on every get() call. It takes ten dependencies: the
 * common eight plus the two tag word bag repositories, which sit between the media repository and
 * the user manager.
 */
public final class DetailedTimelineViewModel_Factory implements Provider2<DetailedTimelineViewModel> {
  private final Provider2<Context> contextProvider;

  private final Provider2<LinkedAccountRepository> linkedAccountRepositoryProvider;

  private final Provider2<JournalRepository> journalRepositoryProvider;

  private final Provider2<JournalRepositoryV2> journalRepositoryV2Provider;

  private final Provider2<MediaRepositoryV2> mediaRepositoryV2Provider;

  private final Provider2<TagWordBagRepository> tagWordBagRepositoryProvider;

  private final Provider2<TagWordBagRepositoryV2> tagWordBagRepositoryV2Provider;

  private final Provider2<FirebaseUserManager> firebaseHelperProvider;

  private final Provider2<ApiService> apiServiceProvider;

  private final Provider2<SyncApiService> syncApiServiceProvider;

  /**
   * Private; use create(). The ten providers are kept as passed in.
   */
  private DetailedTimelineViewModel_Factory(Provider2<Context> contextProvider,
      Provider2<LinkedAccountRepository> linkedAccountRepositoryProvider,
      Provider2<JournalRepository> journalRepositoryProvider,
      Provider2<JournalRepositoryV2> journalRepositoryV2Provider,
      Provider2<MediaRepositoryV2> mediaRepositoryV2Provider,
      Provider2<TagWordBagRepository> tagWordBagRepositoryProvider,
      Provider2<TagWordBagRepositoryV2> tagWordBagRepositoryV2Provider,
      Provider2<FirebaseUserManager> firebaseHelperProvider,
      Provider2<ApiService> apiServiceProvider, Provider2<SyncApiService> syncApiServiceProvider) {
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
    // All ten providers are read on every call, in constructor order. TagWordBagRepository and
    // TagWordBagRepositoryV2 are different types, so the compiler catches a swap between them, but
    // the positions must still match DetailedTimelineViewModel's constructor.
    return newInstance(contextProvider.get(), linkedAccountRepositoryProvider.get(), journalRepositoryProvider.get(), journalRepositoryV2Provider.get(), mediaRepositoryV2Provider.get(), tagWordBagRepositoryProvider.get(), tagWordBagRepositoryV2Provider.get(), firebaseHelperProvider.get(), apiServiceProvider.get(), syncApiServiceProvider.get());
  }

  /**
   * Its parameters mirror the constructor exactly, one for one and in the same order.
   */
  public static DetailedTimelineViewModel_Factory create(Provider2<Context> contextProvider,
      Provider2<LinkedAccountRepository> linkedAccountRepositoryProvider,
      Provider2<JournalRepository> journalRepositoryProvider,
      Provider2<JournalRepositoryV2> journalRepositoryV2Provider,
      Provider2<MediaRepositoryV2> mediaRepositoryV2Provider,
      Provider2<TagWordBagRepository> tagWordBagRepositoryProvider,
      Provider2<TagWordBagRepositoryV2> tagWordBagRepositoryV2Provider,
      Provider2<FirebaseUserManager> firebaseHelperProvider,
      Provider2<ApiService> apiServiceProvider, Provider2<SyncApiService> syncApiServiceProvider) {
    return new DetailedTimelineViewModel_Factory(contextProvider, linkedAccountRepositoryProvider, journalRepositoryProvider, journalRepositoryV2Provider, mediaRepositoryV2Provider, tagWordBagRepositoryProvider, tagWordBagRepositoryV2Provider, firebaseHelperProvider, apiServiceProvider, syncApiServiceProvider);
  }

  /**
   * Direct construction from ready values, with ten arguments in the same order as the fields.
   */
  public static DetailedTimelineViewModel newInstance(Context context,
      LinkedAccountRepository linkedAccountRepository, JournalRepository journalRepository,
      JournalRepositoryV2 journalRepositoryV2, MediaRepositoryV2 mediaRepositoryV2,
      TagWordBagRepository tagWordBagRepository, TagWordBagRepositoryV2 tagWordBagRepositoryV2,
      FirebaseUserManager firebaseHelper, ApiService apiService, SyncApiService syncApiService) {
    return new DetailedTimelineViewModel(context, linkedAccountRepository, journalRepository, journalRepositoryV2, mediaRepositoryV2, tagWordBagRepository, tagWordBagRepositoryV2, firebaseHelper, apiService, syncApiService);
  }
}
