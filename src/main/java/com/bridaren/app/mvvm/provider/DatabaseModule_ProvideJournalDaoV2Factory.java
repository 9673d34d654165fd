package com.bridaren.app.mvvm.provider;

import com.bridaren.app.mvvm.models.dao.JournalDaoV2;
import com.bridaren.app.mvvm.models.database.JourneyDatabase;

import unnamed.DividerComposable;
import unnamed.Provider2;

/**
 * Provider that resolves the database on each get() and returns its JournalDaoV2.
 */
public final class DatabaseModule_ProvideJournalDaoV2Factory implements Provider2<JournalDaoV2> {
   private final Provider2<JourneyDatabase> appDatabaseProvider;

   private DatabaseModule_ProvideJournalDaoV2Factory(Provider2<JourneyDatabase> appDatabaseProvider) {
      this.appDatabaseProvider = appDatabaseProvider;
   }

   public static DatabaseModule_ProvideJournalDaoV2Factory create(Provider2<JourneyDatabase> appDatabaseProvider) {
      return new DatabaseModule_ProvideJournalDaoV2Factory(appDatabaseProvider);
   }

   /**
    * Static entry for callers already holding a database; a null result fails at checkNotNull
    * rather than downstream.
    */
   public static JournalDaoV2 provideJournalDaoV2(JourneyDatabase database) {
      JournalDaoV2 dao = DatabaseModule.INSTANCE.provideJournalDaoV2(database);
      DividerComposable.checkNotNull(dao);
      return dao;
   }

   @Override
   public JournalDaoV2 get() {
      return provideJournalDaoV2(this.appDatabaseProvider.get());
   }
}
