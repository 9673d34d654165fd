/*
 * Factory for TagDaoV2. Each get fetches a JourneyDatabase from the stored provider and returns
 * the TagDaoV2 that DatabaseModule takes from it.
 */
package com.bridaren.app.mvvm.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import com.bridaren.app.mvvm.models.dao.TagDaoV2;
import com.bridaren.app.mvvm.models.database.JourneyDatabase;


public final class DatabaseModule_ProvideTagDaoV2Factory implements Factory<TagDaoV2> {
   private final Provider<JourneyDatabase> appDatabaseProvider;

   private DatabaseModule_ProvideTagDaoV2Factory(Provider<JourneyDatabase> appDatabaseProvider) {
      this.appDatabaseProvider = appDatabaseProvider;
   }

   public static DatabaseModule_ProvideTagDaoV2Factory create(Provider<JourneyDatabase> appDatabaseProvider) {
      return new DatabaseModule_ProvideTagDaoV2Factory(appDatabaseProvider);
   }

   /**
    * checkNotNullFromProvides throws a NullPointerException on a null result, so a null DAO never
    * leaves this method.
    */
   public static TagDaoV2 provideTagDaoV2(JourneyDatabase database) {
      TagDaoV2 dao = DatabaseModule.INSTANCE.provideTagDaoV2(database);
      Preconditions.checkNotNullFromProvides(dao);
      return dao;
   }

   @Override
   public TagDaoV2 get() {
      return provideTagDaoV2(this.appDatabaseProvider.get());
   }
}
