/*
 * Dagger factory for the original MediaRepository, pairing the older media DAO with the original
 * trash repository. create saves the providers, and get fetches both values and builds a new
 * repository through newInstance on every call.
 */
package com.bridaren.app.mvvm.models.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import com.bridaren.app.mvvm.models.dao.MediaDao;


public final class MediaRepository_Factory implements Factory<MediaRepository> {
  private final Provider<MediaDao> mediaDaoProvider;

  private final Provider<TrashRepository> trashRepositoryProvider;

  private MediaRepository_Factory(Provider<MediaDao> mediaDaoProvider,
      Provider<TrashRepository> trashRepositoryProvider) {
    this.mediaDaoProvider = mediaDaoProvider;
    this.trashRepositoryProvider = trashRepositoryProvider;
  }

  @Override
  public MediaRepository get() {
    return newInstance(mediaDaoProvider.get(), trashRepositoryProvider.get());
  }

  public static MediaRepository_Factory create(Provider<MediaDao> mediaDaoProvider,
      Provider<TrashRepository> trashRepositoryProvider) {
    return new MediaRepository_Factory(mediaDaoProvider, trashRepositoryProvider);
  }

  /**
   * Calls the constructor directly with the DAO first and the trash repository second.
   */
  public static MediaRepository newInstance(MediaDao dao, TrashRepository repository) {
    return new MediaRepository(dao, repository);
  }
}
