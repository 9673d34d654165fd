package com.bridaren.app.mvvm.provider;

import com.bridaren.app.mvvm.models.dao.TagDao;
import com.bridaren.app.mvvm.models.database.JourneyDatabase;

import unnamed.DividerComposable;
import unnamed.Provider2;

/**
 * Provider that resolves the database on each get() and returns its TagDao.
 */
public final class DatabaseModule_ProvideTagDaoFactory implements Provider2<TagDao> {
   private final Provider2<JourneyDatabase> appDatabaseProvider;

   private DatabaseModule_ProvideTagDaoFactory(Provider2<JourneyDatabase> appDatabaseProvider) {
      this.appDatabaseProvider = appDatabaseProvider;
   }

   public static DatabaseModule_ProvideTagDaoFactory create(Provider2<JourneyDatabase> appDatabaseProvider) {
      return new DatabaseModule_ProvideTagDaoFactory(appDatabaseProvider);
   }

   /**
    * Static entry for callers already holding a database; a null DAO fails at checkNotNull.
    */
   public static TagDao provideTagDao(JourneyDatabase database) {
      TagDao dao = DatabaseModule.INSTANCE.provideTagDao(database);
      DividerComposable.checkNotNull(dao);
      return dao;
   }

   @Override
   public TagDao get() {
      return provideTagDao(this.appDatabaseProvider.get());
   }
}
