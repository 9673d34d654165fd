package com.bridaren.app.mvvm.provider;

import com.bridaren.app.mvvm.models.dao.ToBeDownloadedDao;
import com.bridaren.app.mvvm.models.database.JourneyDatabase;

import unnamed.DividerComposable;
import unnamed.Provider2;

/**
 * Provider that resolves the database on each get() and returns its ToBeDownloadedDao.
 */
public final class DatabaseModule_ProvideToBeDownloadedDaoFactory implements Provider2<ToBeDownloadedDao> {
   private final Provider2<JourneyDatabase> appDatabaseProvider;

   private DatabaseModule_ProvideToBeDownloadedDaoFactory(Provider2<JourneyDatabase> appDatabaseProvider) {
      this.appDatabaseProvider = appDatabaseProvider;
   }

   public static DatabaseModule_ProvideToBeDownloadedDaoFactory create(Provider2<JourneyDatabase> appDatabaseProvider) {
      return new DatabaseModule_ProvideToBeDownloadedDaoFactory(appDatabaseProvider);
   }

   /**
    * Static entry for callers already holding a database; checkNotNull makes a null
    * ToBeDownloadedDao fail here rather than at first query.
    */
   public static ToBeDownloadedDao provideToBeDownloadedDao(JourneyDatabase database) {
      ToBeDownloadedDao dao = DatabaseModule.INSTANCE.provideToBeDownloadedDao(database);
      DividerComposable.checkNotNull(dao);
      return dao;
   }

   @Override
   public ToBeDownloadedDao get() {
      return provideToBeDownloadedDao(this.appDatabaseProvider.get());
   }
}
