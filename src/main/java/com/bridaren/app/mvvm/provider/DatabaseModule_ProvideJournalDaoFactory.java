package com.bridaren.app.mvvm.provider;

import com.bridaren.app.mvvm.models.dao.JournalDao;
import com.bridaren.app.mvvm.models.database.JourneyDatabase;

import unnamed.DividerComposable;
import unnamed.Provider2;

/**
 * Provider that resolves the database on each get() and returns its JournalDao.
 */
public final class DatabaseModule_ProvideJournalDaoFactory implements Provider2<JournalDao> {
   private final Provider2<JourneyDatabase> appDatabaseProvider;

   private DatabaseModule_ProvideJournalDaoFactory(Provider2<JourneyDatabase> appDatabaseProvider) {
      this.appDatabaseProvider = appDatabaseProvider;
   }

   public static DatabaseModule_ProvideJournalDaoFactory create(Provider2<JourneyDatabase> appDatabaseProvider) {
      return new DatabaseModule_ProvideJournalDaoFactory(appDatabaseProvider);
   }

   /**
    * Static entry so callers holding a database can get the DAO without a factory; a null DAO
    * fails at checkNotNull instead of later.
    */
   public static JournalDao provideJournalDao(JourneyDatabase database) {
      JournalDao dao = DatabaseModule.INSTANCE.provideJournalDao(database);
      DividerComposable.checkNotNull(dao);
      return dao;
   }

   @Override
   public JournalDao get() {
      return provideJournalDao(this.appDatabaseProvider.get());
   }
}
