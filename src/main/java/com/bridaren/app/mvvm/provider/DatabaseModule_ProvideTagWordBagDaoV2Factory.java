/*
 * Factory for TagWordBagDaoV2. On get it resolves the database from its provider and hands it to
 * DatabaseModule, which returns the matching DAO.
 */
package com.bridaren.app.mvvm.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import com.bridaren.app.mvvm.models.dao.TagWordBagDaoV2;
import com.bridaren.app.mvvm.models.database.JourneyDatabase;


public final class DatabaseModule_ProvideTagWordBagDaoV2Factory implements Factory<TagWordBagDaoV2> {
   private final Provider<JourneyDatabase> appDatabaseProvider;

   private DatabaseModule_ProvideTagWordBagDaoV2Factory(Provider<JourneyDatabase> appDatabaseProvider) {
      this.appDatabaseProvider = appDatabaseProvider;
   }

   public static DatabaseModule_ProvideTagWordBagDaoV2Factory create(Provider<JourneyDatabase> appDatabaseProvider) {
      return new DatabaseModule_ProvideTagWordBagDaoV2Factory(appDatabaseProvider);
   }

   /**
    * A null DAO from the module makes checkNotNullFromProvides throw a NullPointerException here
    * rather than later at the point of use.
    */
   public static TagWordBagDaoV2 provideTagWordBagDaoV2(JourneyDatabase database) {
      TagWordBagDaoV2 dao = DatabaseModule.INSTANCE.provideTagWordBagDaoV2(database);
      Preconditions.checkNotNullFromProvides(dao);
      return dao;
   }

   @Override
   public TagWordBagDaoV2 get() {
      // The database provider is asked again on every call; this factory caches nothing itself.
      return provideTagWordBagDaoV2(this.appDatabaseProvider.get());
   }
}
