/*
 * Factory for ToBeDownloadedDao. It keeps a database provider, and each get passes the resolved
 * database to DatabaseModule, which returns the database's ToBeDownloadedDao.
 */
package com.bridaren.app.mvvm.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import com.bridaren.app.mvvm.models.dao.ToBeDownloadedDao;
import com.bridaren.app.mvvm.models.database.JourneyDatabase;


public final class DatabaseModule_ProvideToBeDownloadedDaoFactory implements Factory<ToBeDownloadedDao> {
   private final Provider<JourneyDatabase> appDatabaseProvider;

   private DatabaseModule_ProvideToBeDownloadedDaoFactory(Provider<JourneyDatabase> appDatabaseProvider) {
      this.appDatabaseProvider = appDatabaseProvider;
   }

   public static DatabaseModule_ProvideToBeDownloadedDaoFactory create(Provider<JourneyDatabase> appDatabaseProvider) {
      return new DatabaseModule_ProvideToBeDownloadedDaoFactory(appDatabaseProvider);
   }

   /**
    * Static entry to the same result. checkNotNullFromProvides throws a NullPointerException if
    * the module returns null, so this never returns null.
    */
   public static ToBeDownloadedDao provideToBeDownloadedDao(JourneyDatabase database) {
      ToBeDownloadedDao dao = DatabaseModule.INSTANCE.provideToBeDownloadedDao(database);
      Preconditions.checkNotNullFromProvides(dao);
      return dao;
   }

   @Override
   public ToBeDownloadedDao get() {
      // Each call resolves the database again from its provider before asking for the DAO.
      return provideToBeDownloadedDao(this.appDatabaseProvider.get());
   }
}
