package com.bridaren.app.mvvm.provider;

import com.bridaren.app.mvvm.models.dao.TrashDao;
import com.bridaren.app.mvvm.models.database.JourneyDatabase;

import unnamed.DividerComposable;
import unnamed.Provider2;

/**
 * Provider that resolves the database on each get() and returns its TrashDao.
 */
public final class DatabaseModule_ProvideTrashDaoFactory implements Provider2<TrashDao> {
   private final Provider2<JourneyDatabase> appDatabaseProvider;

   private DatabaseModule_ProvideTrashDaoFactory(Provider2<JourneyDatabase> appDatabaseProvider) {
      this.appDatabaseProvider = appDatabaseProvider;
   }

   public static DatabaseModule_ProvideTrashDaoFactory create(Provider2<JourneyDatabase> appDatabaseProvider) {
      return new DatabaseModule_ProvideTrashDaoFactory(appDatabaseProvider);
   }

   /**
    * Static entry for callers already holding a database; a null DAO fails at checkNotNull.
    */
   public static TrashDao provideTrashDao(JourneyDatabase database) {
      TrashDao dao = DatabaseModule.INSTANCE.provideTrashDao(database);
      DividerComposable.checkNotNull(dao);
      return dao;
   }

   @Override
   public TrashDao get() {
      return provideTrashDao(this.appDatabaseProvider.get());
   }
}
