/*
 * Factory for TagDao. It holds a database provider, and on get it passes the resolved database to
 * DatabaseModule and returns the TagDao it yields.
 */
package com.bridaren.app.mvvm.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import com.bridaren.app.mvvm.models.dao.TagDao;
import com.bridaren.app.mvvm.models.database.JourneyDatabase;


public final class DatabaseModule_ProvideTagDaoFactory implements Factory<TagDao> {
   private final Provider<JourneyDatabase> appDatabaseProvider;

   private DatabaseModule_ProvideTagDaoFactory(Provider<JourneyDatabase> appDatabaseProvider) {
      this.appDatabaseProvider = appDatabaseProvider;
   }

   public static DatabaseModule_ProvideTagDaoFactory create(Provider<JourneyDatabase> appDatabaseProvider) {
      return new DatabaseModule_ProvideTagDaoFactory(appDatabaseProvider);
   }

   /**
    * A null DAO from the module is turned into a NullPointerException by checkNotNullFromProvides.
    */
   public static TagDao provideTagDao(JourneyDatabase database) {
      TagDao dao = DatabaseModule.INSTANCE.provideTagDao(database);
      Preconditions.checkNotNullFromProvides(dao);
      return dao;
   }

   @Override
   public TagDao get() {
      return provideTagDao(this.appDatabaseProvider.get());
   }
}
