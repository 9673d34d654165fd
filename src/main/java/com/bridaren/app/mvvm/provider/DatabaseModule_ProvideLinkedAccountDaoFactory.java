package com.bridaren.app.mvvm.provider;

import com.bridaren.app.mvvm.models.dao.LinkedAccountDao;
import com.bridaren.app.mvvm.models.database.JourneyDatabase;

import unnamed.DividerComposable;
import unnamed.Provider2;

/**
 * Provider that resolves the database on each get() and returns its LinkedAccountDao.
 */
public final class DatabaseModule_ProvideLinkedAccountDaoFactory implements Provider2<LinkedAccountDao> {
   private final Provider2<JourneyDatabase> appDatabaseProvider;

   private DatabaseModule_ProvideLinkedAccountDaoFactory(Provider2<JourneyDatabase> appDatabaseProvider) {
      this.appDatabaseProvider = appDatabaseProvider;
   }

   public static DatabaseModule_ProvideLinkedAccountDaoFactory create(Provider2<JourneyDatabase> appDatabaseProvider) {
      return new DatabaseModule_ProvideLinkedAccountDaoFactory(appDatabaseProvider);
   }

   /**
    * Static entry for callers already holding a database; checkNotNull makes a missing
    * LinkedAccountDao fail here rather than at first use.
    */
   public static LinkedAccountDao provideLinkedAccountDao(JourneyDatabase database) {
      LinkedAccountDao dao = DatabaseModule.INSTANCE.provideLinkedAccountDao(database);
      DividerComposable.checkNotNull(dao);
      return dao;
   }

   @Override
   public LinkedAccountDao get() {
      return provideLinkedAccountDao(this.appDatabaseProvider.get());
   }
}
