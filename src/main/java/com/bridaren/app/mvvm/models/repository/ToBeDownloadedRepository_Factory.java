/*
 * Dagger factory for ToBeDownloadedRepository, whose single dependency is its DAO. create stores
 * the provider, and every get call obtains the DAO and returns a fresh repository. The factory
 * holds no repository between calls.
 */
package com.bridaren.app.mvvm.models.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import com.bridaren.app.mvvm.models.dao.ToBeDownloadedDao;


public final class ToBeDownloadedRepository_Factory implements Factory<ToBeDownloadedRepository> {
  private final Provider<ToBeDownloadedDao> toBeDownloadedDaoProvider;

  private ToBeDownloadedRepository_Factory(Provider<ToBeDownloadedDao> toBeDownloadedDaoProvider) {
    this.toBeDownloadedDaoProvider = toBeDownloadedDaoProvider;
  }

  @Override
  public ToBeDownloadedRepository get() {
    return newInstance(toBeDownloadedDaoProvider.get());
  }

  public static ToBeDownloadedRepository_Factory create(
      Provider<ToBeDownloadedDao> toBeDownloadedDaoProvider) {
    return new ToBeDownloadedRepository_Factory(toBeDownloadedDaoProvider);
  }

  /**
   * Builds the repository from a DAO already obtained elsewhere.
   */
  public static ToBeDownloadedRepository newInstance(ToBeDownloadedDao dao) {
    return new ToBeDownloadedRepository(dao);
  }
}
