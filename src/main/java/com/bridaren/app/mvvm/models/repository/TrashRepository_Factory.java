package com.bridaren.app.mvvm.models.repository;

import com.bridaren.app.mvvm.models.dao.TrashDao;

import unnamed.Provider2;

/**
 * Provider for the old-style TrashRepository, which the old media and journal repositories use.
 */
public final class TrashRepository_Factory implements Provider2<TrashRepository> {
  private final Provider2<TrashDao> trashDaoProvider;

  private TrashRepository_Factory(Provider2<TrashDao> trashDaoProvider) {
    this.trashDaoProvider = trashDaoProvider;
  }

  @Override
  public TrashRepository get() {
    // A new instance is created on each call from the DAO provider.
    return newInstance(trashDaoProvider.get());
  }

  public static TrashRepository_Factory create(Provider2<TrashDao> trashDaoProvider) {
    return new TrashRepository_Factory(trashDaoProvider);
  }

  public static TrashRepository newInstance(TrashDao dao) {
    return new TrashRepository(dao);
  }
}
