package com.bridaren.app.mvvm.provider;

import com.bridaren.app.mvvm.models.dao.MediaDao;
import com.bridaren.app.mvvm.models.database.JourneyDatabase;

import unnamed.DividerComposable;
import unnamed.Provider2;

/**
 * Provider that resolves the database on each get() and returns its MediaDao.
 */
public final class DatabaseModule_ProvideMediaDaoFactory implements Provider2<MediaDao> {
   private final Provider2<JourneyDatabase> appDatabaseProvider;

   private DatabaseModule_ProvideMediaDaoFactory(Provider2<JourneyDatabase> appDatabaseProvider) {
      this.appDatabaseProvider = appDatabaseProvider;
   }

   public static DatabaseModule_ProvideMediaDaoFactory create(Provider2<JourneyDatabase> appDatabaseProvider) {
      return new DatabaseModule_ProvideMediaDaoFactory(appDatabaseProvider);
   }

   /**
    * Static entry for callers already holding a database; a null DAO fails at checkNotNull.
    */
   public static MediaDao provideMediaDao(JourneyDatabase database) {
      MediaDao dao = DatabaseModule.INSTANCE.provideMediaDao(database);
      DividerComposable.checkNotNull(dao);
      return dao;
   }

   @Override
   public MediaDao get() {
      return provideMediaDao(this.appDatabaseProvider.get());
   }
}
