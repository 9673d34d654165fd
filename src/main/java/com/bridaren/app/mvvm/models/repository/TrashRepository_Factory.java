/*
 * Dagger factory for the original TrashRepository, built from the older trash DAO. Every get
 * obtains the DAO from the stored provider and returns a new repository.
 */
package com.bridaren.app.mvvm.models.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import com.bridaren.app.mvvm.models.dao.TrashDao;


public final class TrashRepository_Factory implements Factory<TrashRepository> {
  private final Provider<TrashDao> trashDaoProvider;

  private TrashRepository_Factory(Provider<TrashDao> trashDaoProvider) {
    this.trashDaoProvider = trashDaoProvider;
  }

  @Override
  public TrashRepository get() {
    return newInstance(trashDaoProvider.get());
  }

  public static TrashRepository_Factory create(Provider<TrashDao> trashDaoProvider) {
    return new TrashRepository_Factory(trashDaoProvider);
  }

  /**
   * Constructs the repository directly from a DAO already in hand.
   */
  public static TrashRepository newInstance(TrashDao dao) {
    return new TrashRepository(dao);
  }
}
