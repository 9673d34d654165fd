/*
 * Dagger factory for MediaRepositoryV2, which needs the V2 media DAO and the V2 trash repository.
 * get asks both providers and passes the results to newInstance. Nothing is cached, so each call
 * returns a new repository.
 */
package com.bridaren.app.mvvm.models.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import com.bridaren.app.mvvm.models.dao.MediaDaoV2;


public final class MediaRepositoryV2_Factory implements Factory<MediaRepositoryV2> {
  private final Provider<MediaDaoV2> mediaDaoProvider;

  private final Provider<TrashRepositoryV2> trashRepositoryProvider;

  private MediaRepositoryV2_Factory(Provider<MediaDaoV2> mediaDaoProvider,
      Provider<TrashRepositoryV2> trashRepositoryProvider) {
    this.mediaDaoProvider = mediaDaoProvider;
    this.trashRepositoryProvider = trashRepositoryProvider;
  }

  @Override
  public MediaRepositoryV2 get() {
    return newInstance(mediaDaoProvider.get(), trashRepositoryProvider.get());
  }

  public static MediaRepositoryV2_Factory create(Provider<MediaDaoV2> mediaDaoProvider,
      Provider<TrashRepositoryV2> trashRepositoryProvider) {
    return new MediaRepositoryV2_Factory(mediaDaoProvider, trashRepositoryProvider);
  }

  /**
   * Builds the repository from dependencies already in hand, without providers.
   */
  public static MediaRepositoryV2 newInstance(MediaDaoV2 mediaDao,
      TrashRepositoryV2 trashRepository) {
    return new MediaRepositoryV2(mediaDao, trashRepository);
  }
}
