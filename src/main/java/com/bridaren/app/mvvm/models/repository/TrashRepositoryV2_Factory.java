/*
 * Dagger factory for TrashRepositoryV2, built from the V2 trash DAO only. Each get asks the
 * provider for the DAO and returns a new repository through newInstance.
 */
package com.bridaren.app.mvvm.models.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import com.bridaren.app.mvvm.models.dao.TrashDaoV2;


public final class TrashRepositoryV2_Factory implements Factory<TrashRepositoryV2> {
  private final Provider<TrashDaoV2> trashDaoProvider;

  private TrashRepositoryV2_Factory(Provider<TrashDaoV2> trashDaoProvider) {
    this.trashDaoProvider = trashDaoProvider;
  }

  @Override
  public TrashRepositoryV2 get() {
    return newInstance(trashDaoProvider.get());
  }

  public static TrashRepositoryV2_Factory create(Provider<TrashDaoV2> trashDaoProvider) {
    return new TrashRepositoryV2_Factory(trashDaoProvider);
  }

  /**
   * Direct construction from an existing V2 trash DAO.
   */
  public static TrashRepositoryV2 newInstance(TrashDaoV2 trashDao) {
    return new TrashRepositoryV2(trashDao);
  }
}
