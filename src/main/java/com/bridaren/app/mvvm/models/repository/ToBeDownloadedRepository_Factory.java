package com.bridaren.app.mvvm.models.repository;

import com.bridaren.app.mvvm.models.dao.ToBeDownloadedDao;

import unnamed.Provider2;

/**
 * Provider for ToBeDownloadedRepository. It wraps the single ToBeDownloadedDao, for which no V2
 * variant is declared.
 */
public final class ToBeDownloadedRepository_Factory implements Provider2<ToBeDownloadedRepository> {
  private final Provider2<ToBeDownloadedDao> toBeDownloadedDaoProvider;

  private ToBeDownloadedRepository_Factory(Provider2<ToBeDownloadedDao> toBeDownloadedDaoProvider) {
    this.toBeDownloadedDaoProvider = toBeDownloadedDaoProvider;
  }

  @Override
  public ToBeDownloadedRepository get() {
    // Each get() returns a newly built repository around the provider's DAO.
    return newInstance(toBeDownloadedDaoProvider.get());
  }

  public static ToBeDownloadedRepository_Factory create(
      Provider2<ToBeDownloadedDao> toBeDownloadedDaoProvider) {
    return new ToBeDownloadedRepository_Factory(toBeDownloadedDaoProvider);
  }

  public static ToBeDownloadedRepository newInstance(ToBeDownloadedDao dao) {
    return new ToBeDownloadedRepository(dao);
  }
}
