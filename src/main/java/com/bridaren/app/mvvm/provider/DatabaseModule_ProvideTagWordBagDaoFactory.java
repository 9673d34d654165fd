package com.bridaren.app.mvvm.provider;

import com.bridaren.app.mvvm.models.dao.TagWordBagDao;
import com.bridaren.app.mvvm.models.database.JourneyDatabase;

import unnamed.DividerComposable;
import unnamed.Provider2;

/**
 * Provider that resolves the database on each get() and returns its TagWordBagDao.
 */
public final class DatabaseModule_ProvideTagWordBagDaoFactory implements Provider2<TagWordBagDao> {
   private final Provider2<JourneyDatabase> appDatabaseProvider;

   private DatabaseModule_ProvideTagWordBagDaoFactory(Provider2<JourneyDatabase> appDatabaseProvider) {
      this.appDatabaseProvider = appDatabaseProvider;
   }

   public static DatabaseModule_ProvideTagWordBagDaoFactory create(Provider2<JourneyDatabase> appDatabaseProvider) {
      return new DatabaseModule_ProvideTagWordBagDaoFactory(appDatabaseProvider);
   }

   /**
    * Static entry for callers already holding a database; checkNotNull makes a null TagWordBagDao
    * fail here.
    */
   public static TagWordBagDao provideTagWordBagDao(JourneyDatabase database) {
      TagWordBagDao dao = DatabaseModule.INSTANCE.provideTagWordBagDao(database);
      DividerComposable.checkNotNull(dao);
      return dao;
   }

   @Override
   public TagWordBagDao get() {
      return provideTagWordBagDao(this.appDatabaseProvider.get());
   }
}
