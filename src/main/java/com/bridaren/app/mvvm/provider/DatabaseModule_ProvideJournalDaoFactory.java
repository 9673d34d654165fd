/*
 * Dagger factory for the JournalDao. It keeps a provider for the database, and on each get it asks
 * that provider for a database and passes it to DatabaseModule.
 */
package com.bridaren.app.mvvm.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import com.bridaren.app.mvvm.models.dao.JournalDao;
import com.bridaren.app.mvvm.models.database.JourneyDatabase;


public final class DatabaseModule_ProvideJournalDaoFactory implements Factory<JournalDao> {
   private final Provider<JourneyDatabase> appDatabaseProvider;

   private DatabaseModule_ProvideJournalDaoFactory(Provider<JourneyDatabase> appDatabaseProvider) {
      this.appDatabaseProvider = appDatabaseProvider;
   }

   public static DatabaseModule_ProvideJournalDaoFactory create(Provider<JourneyDatabase> appDatabaseProvider) {
      return new DatabaseModule_ProvideJournalDaoFactory(appDatabaseProvider);
   }

   /**
    * Static route to the same DAO. checkNotNullFromProvides throws a NullPointerException if the
    * module returns null, so callers never receive a null DAO.
    */
   public static JournalDao provideJournalDao(JourneyDatabase database) {
      JournalDao dao = DatabaseModule.INSTANCE.provideJournalDao(database);
      Preconditions.checkNotNullFromProvides(dao);
      return dao;
   }

   @Override
   public JournalDao get() {
      return provideJournalDao(this.appDatabaseProvider.get());
   }
}
