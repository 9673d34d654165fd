package com.bridaren.app.mvvm.provider;

import com.bridaren.app.mvvm.models.dao.TagWordBagDaoV2;
import com.bridaren.app.mvvm.models.database.JourneyDatabase;

import unnamed.DividerComposable;
import unnamed.Provider2;

/**
 * Provider that resolves the database on each get() and returns its TagWordBagDaoV2.
 */
public final class DatabaseModule_ProvideTagWordBagDaoV2Factory implements Provider2<TagWordBagDaoV2> {
   private final Provider2<JourneyDatabase> appDatabaseProvider;

   private DatabaseModule_ProvideTagWordBagDaoV2Factory(Provider2<JourneyDatabase> appDatabaseProvider) {
      this.appDatabaseProvider = appDatabaseProvider;
   }

   public static DatabaseModule_ProvideTagWordBagDaoV2Factory create(Provider2<JourneyDatabase> appDatabaseProvider) {
      return new DatabaseModule_ProvideTagWordBagDaoV2Factory(appDatabaseProvider);
   }

   /**
    * Static entry for callers already holding a database; checkNotNull makes a null
    * TagWordBagDaoV2 fail here.
    */
   public static TagWordBagDaoV2 provideTagWordBagDaoV2(JourneyDatabase database) {
      TagWordBagDaoV2 dao = DatabaseModule.INSTANCE.provideTagWordBagDaoV2(database);
      DividerComposable.checkNotNull(dao);
      return dao;
   }

   @Override
   public TagWordBagDaoV2 get() {
      return provideTagWordBagDaoV2(this.appDatabaseProvider.get());
   }
}
