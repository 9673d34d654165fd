/*
 * Dagger Factory for GiftRepository with no dependencies. create() therefore returns one shared
 * factory from InstanceHolder instead of a new one per call. get() still builds a new,
 * null-checked GiftRepository on every call through RepositoriesModule.INSTANCE.
 */
package com.bridaren.app.mvvm.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.bridaren.app.mvvm.models.repository.GiftRepository;


public final class RepositoriesModule_ProvideGiftRepositoryFactory implements Factory<GiftRepository> {
  @Override
  public GiftRepository get() {
    return provideGiftRepository();
  }

  public static RepositoriesModule_ProvideGiftRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GiftRepository provideGiftRepository() {
    GiftRepository repository = RepositoriesModule.INSTANCE.provideGiftRepository();
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  /**
   * The holder's static field is set during class initialization, which happens on first access
   * from create(), so one factory object is made once and then reused.
   */
  public static final class InstanceHolder {
    static final RepositoriesModule_ProvideGiftRepositoryFactory INSTANCE = new RepositoriesModule_ProvideGiftRepositoryFactory();

    private InstanceHolder() {}
  }
}
