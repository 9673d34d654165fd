/*
 * Dagger Factory for FirebaseUserManager with fourteen dependencies. create() stores one raw
 * provider for each argument, in the same order as NetworkModule.provideFirebaseHelper. get()
 * resolves all of them, casts each value to its parameter type and forwards them through the
 * static provideFirebaseHelper into NetworkModule.INSTANCE, then null-checks the result. Whether
 * two get() calls share repositories depends only on what the providers return; this class never
 * stores results.
 */
package com.bridaren.app.mvvm.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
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
import com.bridaren.app.mvvm.models.repository.ToBeDownloadedRepository;
import com.bridaren.app.mvvm.models.repository.TrashRepository;
import com.bridaren.app.mvvm.models.repository.TrashRepositoryV2;
import com.bridaren.app.mvvm.service.ApiService;

import unnamed.FirebaseUserManager;

/**
 * Keeps one provider per FirebaseUserManager argument and asks all fourteen on every get(). Each call
 * therefore builds a new FirebaseUserManager from whatever the providers hand out at that moment.
 */
public final class NetworkModule_ProvideFirebaseHelperFactory implements Factory<FirebaseUserManager> {
  /**
   * None of the fourteen provider fields is checked for null when stored, so a null provider only
   * surfaces as a NullPointerException the first time get() reaches it.
   */
  private final Provider contextProvider;

  private final Provider linkedAccountRepositoryProvider;

  private final Provider journalRepositoryProvider;

  private final Provider journalRepositoryV2Provider;

  private final Provider mediaRepositoryProvider;

  private final Provider mediaRepositoryV2Provider;

  private final Provider tagRepositoryProvider;

  private final Provider tagRepositoryV2Provider;

  private final Provider tagWordBagRepositoryProvider;

  private final Provider tagWordBagRepositoryV2Provider;

  private final Provider toBeDownloadedRepositoryProvider;

  private final Provider trashRepositoryProvider;

  private final Provider trashRepositoryV2Provider;

  private final Provider apiServiceProvider;

  /**
   * All fourteen parameters share the type Provider, so swapping two of them still
   * compiles. The mistake only shows when get() casts the value and throws ClassCastException.
   */
  private NetworkModule_ProvideFirebaseHelperFactory(
      Provider contextProvider,
      Provider linkedAccountRepositoryProvider,
      Provider journalRepositoryProvider,
      Provider journalRepositoryV2Provider,
      Provider mediaRepositoryProvider,
      Provider mediaRepositoryV2Provider,
      Provider tagRepositoryProvider,
      Provider tagRepositoryV2Provider,
      Provider tagWordBagRepositoryProvider,
      Provider tagWordBagRepositoryV2Provider,
      Provider toBeDownloadedRepositoryProvider,
      Provider trashRepositoryProvider,
      Provider trashRepositoryV2Provider,
      Provider apiServiceProvider) {
    // Each provider is stored under the field of the same name; because the mapping is positional,
    // the field order has to match the create() and constructor parameter lists.
    this.contextProvider = contextProvider;
    this.linkedAccountRepositoryProvider = linkedAccountRepositoryProvider;
    this.journalRepositoryProvider = journalRepositoryProvider;
    this.journalRepositoryV2Provider = journalRepositoryV2Provider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.mediaRepositoryV2Provider = mediaRepositoryV2Provider;
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.tagRepositoryV2Provider = tagRepositoryV2Provider;
    this.tagWordBagRepositoryProvider = tagWordBagRepositoryProvider;
    this.tagWordBagRepositoryV2Provider = tagWordBagRepositoryV2Provider;
    this.toBeDownloadedRepositoryProvider = toBeDownloadedRepositoryProvider;
    this.trashRepositoryProvider = trashRepositoryProvider;
    this.trashRepositoryV2Provider = trashRepositoryV2Provider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FirebaseUserManager get() {
    // Java evaluates the arguments left to right, so the providers are queried in declaration
    // order, from Context through to ApiService, once each per get(). If one throws, the later
    // providers are not called and no manager is built.
    return provideFirebaseHelper((Context) contextProvider.get(),
        (LinkedAccountRepository) linkedAccountRepositoryProvider.get(),
        (JournalRepository) journalRepositoryProvider.get(),
        (JournalRepositoryV2) journalRepositoryV2Provider.get(),
        (MediaRepository) mediaRepositoryProvider.get(),
        (MediaRepositoryV2) mediaRepositoryV2Provider.get(),
        (TagRepository) tagRepositoryProvider.get(),
        (TagRepositoryV2) tagRepositoryV2Provider.get(),
        (TagWordBagRepository) tagWordBagRepositoryProvider.get(),
        (TagWordBagRepositoryV2) tagWordBagRepositoryV2Provider.get(),
        (ToBeDownloadedRepository) toBeDownloadedRepositoryProvider.get(),
        (TrashRepository) trashRepositoryProvider.get(),
        (TrashRepositoryV2) trashRepositoryV2Provider.get(),
        (ApiService) apiServiceProvider.get());
  }

  /**
   * The only way to obtain this factory, since the constructor is private; it adds no checks and
   * passes the fourteen providers on unchanged.
   */
  public static NetworkModule_ProvideFirebaseHelperFactory create(
      Provider contextProvider,
      Provider linkedAccountRepositoryProvider,
      Provider journalRepositoryProvider,
      Provider journalRepositoryV2Provider,
      Provider mediaRepositoryProvider,
      Provider mediaRepositoryV2Provider,
      Provider tagRepositoryProvider,
      Provider tagRepositoryV2Provider,
      Provider tagWordBagRepositoryProvider,
      Provider tagWordBagRepositoryV2Provider,
      Provider toBeDownloadedRepositoryProvider,
      Provider trashRepositoryProvider,
      Provider trashRepositoryV2Provider,
      Provider apiServiceProvider) {
    // The providers are passed on purely by position, so callers of create() must supply them in
    // the declared order.
    return new NetworkModule_ProvideFirebaseHelperFactory(contextProvider, linkedAccountRepositoryProvider, journalRepositoryProvider, journalRepositoryV2Provider, mediaRepositoryProvider, mediaRepositoryV2Provider, tagRepositoryProvider, tagRepositoryV2Provider, tagWordBagRepositoryProvider, tagWordBagRepositoryV2Provider, toBeDownloadedRepositoryProvider, trashRepositoryProvider, trashRepositoryV2Provider, apiServiceProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build a FirebaseUserManager without a factory. It
   * goes through NetworkModule.INSTANCE and the same NullChecks.checkNotNull call as get(), so
   * both routes behave alike.
   */
  public static FirebaseUserManager provideFirebaseHelper(Context context,
      LinkedAccountRepository linkedAccountRepository,
      JournalRepository journalRepository, JournalRepositoryV2 journalRepositoryV2,
      MediaRepository mediaRepository, MediaRepositoryV2 mediaRepositoryV2,
      TagRepository tagRepository, TagRepositoryV2 tagRepositoryV2,
      TagWordBagRepository tagWordBagRepository, TagWordBagRepositoryV2 tagWordBagRepositoryV2,
      ToBeDownloadedRepository toBeDownloadedRepository, TrashRepository trashRepository,
      TrashRepositoryV2 trashRepositoryV2, ApiService apiService) {
    FirebaseUserManager firebaseHelper = NetworkModule.INSTANCE.provideFirebaseHelper(context, linkedAccountRepository, journalRepository, journalRepositoryV2, mediaRepository, mediaRepositoryV2, tagRepository, tagRepositoryV2, tagWordBagRepository, tagWordBagRepositoryV2, toBeDownloadedRepository, trashRepository, trashRepositoryV2, apiService);
    // Dagger's checkNotNullFromProvides throws NullPointerException if the module returned null;
    // otherwise the manager is returned as is.
    Preconditions.checkNotNullFromProvides(firebaseHelper);
    return firebaseHelper;
  }
}
