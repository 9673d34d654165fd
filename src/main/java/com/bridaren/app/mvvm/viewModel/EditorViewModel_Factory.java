/*
 * Builds EditorViewModel objects for Dagger from thirteen dependencies, the widest set in this
 * package. It takes both the plain and V2 variants of the media and tag repositories, along with
 * the two tag-word-bag repositories. A Provider is held for each dependency; every get() resolves
 * all thirteen in constructor order and forwards them through newInstance to the EditorViewModel
 * constructor. The constructor is private, so outside code obtains a factory through create().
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
import com.bridaren.app.mvvm.models.repository.TagRepository;
import com.bridaren.app.mvvm.models.repository.TagRepositoryV2;
import com.bridaren.app.mvvm.models.repository.TagWordBagRepository;
import com.bridaren.app.mvvm.models.repository.TagWordBagRepositoryV2;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.service.SyncApiService;

import unnamed.FirebaseUserManager;

public final class EditorViewModel_Factory implements Factory<EditorViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LinkedAccountRepository> linkedAccountRepositoryProvider;

  private final Provider<JournalRepository> journalRepositoryProvider;

  private final Provider<JournalRepositoryV2> journalRepositoryV2Provider;

  /**
   * EditorViewModel is the only view model here that also receives the plain MediaRepository,
   * placed just before MediaRepositoryV2 in every parameter list.
   */
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<MediaRepositoryV2> mediaRepositoryV2Provider;

  /**
   * The tag fields interleave rather than group by version: TagRepository, TagWordBagRepository,
   * TagRepositoryV2, then TagWordBagRepositoryV2. The constructor, create(), get() and newInstance
   * all repeat this exact order.
   */
  private final Provider<TagRepository> tagRepositoryProvider;

  private final Provider<TagWordBagRepository> tagWordBagRepositoryProvider;

  private final Provider<TagRepositoryV2> tagRepositoryV2Provider;

  private final Provider<TagWordBagRepositoryV2> tagWordBagRepositoryV2Provider;

  private final Provider<FirebaseUserManager> firebaseHelperProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SyncApiService> syncApiServiceProvider;

  /**
   * Assigns all thirteen providers without resolving them or checking for null, so a provider
   * problem appears only once get() runs.
   */
  private EditorViewModel_Factory(Provider<Context> contextProvider,
      Provider<LinkedAccountRepository> linkedAccountRepositoryProvider,
      Provider<JournalRepository> journalRepositoryProvider,
      Provider<JournalRepositoryV2> journalRepositoryV2Provider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaRepositoryV2> mediaRepositoryV2Provider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<TagWordBagRepository> tagWordBagRepositoryProvider,
      Provider<TagRepositoryV2> tagRepositoryV2Provider,
      Provider<TagWordBagRepositoryV2> tagWordBagRepositoryV2Provider,
      Provider<FirebaseUserManager> firebaseHelperProvider,
      Provider<ApiService> apiServiceProvider, Provider<SyncApiService> syncApiServiceProvider) {
    this.contextProvider = contextProvider;
    this.linkedAccountRepositoryProvider = linkedAccountRepositoryProvider;
    this.journalRepositoryProvider = journalRepositoryProvider;
    this.journalRepositoryV2Provider = journalRepositoryV2Provider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.mediaRepositoryV2Provider = mediaRepositoryV2Provider;
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.tagWordBagRepositoryProvider = tagWordBagRepositoryProvider;
    this.tagRepositoryV2Provider = tagRepositoryV2Provider;
    this.tagWordBagRepositoryV2Provider = tagWordBagRepositoryV2Provider;
    this.firebaseHelperProvider = firebaseHelperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.syncApiServiceProvider = syncApiServiceProvider;
  }

  @Override
  public EditorViewModel get() {
    // Thirteen providers are asked left to right, starting with contextProvider and ending with
    // syncApiServiceProvider. The tag repositories resolve in the interleaved order: tag, tag word
    // bag, tag V2, tag word bag V2. If the fifth provider, mediaRepositoryProvider, throws, the
    // eight providers after it are never called and no EditorViewModel is built.
    return newInstance(contextProvider.get(), linkedAccountRepositoryProvider.get(), journalRepositoryProvider.get(), journalRepositoryV2Provider.get(), mediaRepositoryProvider.get(), mediaRepositoryV2Provider.get(), tagRepositoryProvider.get(), tagWordBagRepositoryProvider.get(), tagRepositoryV2Provider.get(), tagWordBagRepositoryV2Provider.get(), firebaseHelperProvider.get(), apiServiceProvider.get(), syncApiServiceProvider.get());
  }

  /**
   * Static entry point that returns a new factory around the thirteen providers. None of them are
   * resolved here, so their scope and validity matter only at get().
   */
  public static EditorViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LinkedAccountRepository> linkedAccountRepositoryProvider,
      Provider<JournalRepository> journalRepositoryProvider,
      Provider<JournalRepositoryV2> journalRepositoryV2Provider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaRepositoryV2> mediaRepositoryV2Provider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<TagWordBagRepository> tagWordBagRepositoryProvider,
      Provider<TagRepositoryV2> tagRepositoryV2Provider,
      Provider<TagWordBagRepositoryV2> tagWordBagRepositoryV2Provider,
      Provider<FirebaseUserManager> firebaseHelperProvider,
      Provider<ApiService> apiServiceProvider, Provider<SyncApiService> syncApiServiceProvider) {
    return new EditorViewModel_Factory(contextProvider, linkedAccountRepositoryProvider, journalRepositoryProvider, journalRepositoryV2Provider, mediaRepositoryProvider, mediaRepositoryV2Provider, tagRepositoryProvider, tagWordBagRepositoryProvider, tagRepositoryV2Provider, tagWordBagRepositoryV2Provider, firebaseHelperProvider, apiServiceProvider, syncApiServiceProvider);
  }

  /**
   * Sole call site of the EditorViewModel constructor in this class. get() delegates here, and
   * callers with resolved dependencies can use it directly. Because all thirteen parameter types
   * differ, an argument placed in the wrong slot fails to compile rather than silently crossing
   * dependencies.
   */
  public static EditorViewModel newInstance(Context context,
      LinkedAccountRepository linkedAccountRepository, JournalRepository journalRepository,
      JournalRepositoryV2 journalRepositoryV2, MediaRepository mediaRepository,
      MediaRepositoryV2 mediaRepositoryV2, TagRepository tagRepository,
      TagWordBagRepository tagWordBagRepository, TagRepositoryV2 tagRepositoryV2,
      TagWordBagRepositoryV2 tagWordBagRepositoryV2, FirebaseUserManager firebaseHelper,
      ApiService apiService, SyncApiService syncApiService) {
    return new EditorViewModel(context, linkedAccountRepository, journalRepository, journalRepositoryV2, mediaRepository, mediaRepositoryV2, tagRepository, tagWordBagRepository, tagRepositoryV2, tagWordBagRepositoryV2, firebaseHelper, apiService, syncApiService);
  }
}
