package com.bridaren.app.mvvm.models.repository;

import com.bridaren.app.mvvm.models.dao.MediaDao;

import unnamed.Provider2;

/**
 * Provider for the old-style MediaRepository, which depends on the old TrashRepository.
 */
public final class MediaRepository_Factory implements Provider2<MediaRepository> {
  private final Provider2<MediaDao> mediaDaoProvider;

  private final Provider2<TrashRepository> trashRepositoryProvider;

  private MediaRepository_Factory(Provider2<MediaDao> mediaDaoProvider,
      Provider2<TrashRepository> trashRepositoryProvider) {
    this.mediaDaoProvider = mediaDaoProvider;
    this.trashRepositoryProvider = trashRepositoryProvider;
  }

  @Override
  public MediaRepository get() {
    // Nothing is cached: each get() builds a new repository from fresh provider results.
    return newInstance(mediaDaoProvider.get(), trashRepositoryProvider.get());
  }

  public static MediaRepository_Factory create(Provider2<MediaDao> mediaDaoProvider,
      Provider2<TrashRepository> trashRepositoryProvider) {
    return new MediaRepository_Factory(mediaDaoProvider, trashRepositoryProvider);
  }

  public static MediaRepository newInstance(MediaDao dao, TrashRepository repository) {
    return new MediaRepository(dao, repository);
  }
}
