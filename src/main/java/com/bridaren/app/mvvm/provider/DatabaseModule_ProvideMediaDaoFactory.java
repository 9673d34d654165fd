/*
 * Factory for MediaDao. Each get resolves a JourneyDatabase from the stored provider and lets
 * DatabaseModule return that database's MediaDao.
 */
package com.bridaren.app.mvvm.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import com.bridaren.app.mvvm.models.dao.MediaDao;
import com.bridaren.app.mvvm.models.database.JourneyDatabase;


public final class DatabaseModule_ProvideMediaDaoFactory implements Factory<MediaDao> {
   private final Provider<JourneyDatabase> appDatabaseProvider;

   private DatabaseModule_ProvideMediaDaoFactory(Provider<JourneyDatabase> appDatabaseProvider) {
      this.appDatabaseProvider = appDatabaseProvider;
   }

   public static DatabaseModule_ProvideMediaDaoFactory create(Provider<JourneyDatabase> appDatabaseProvider) {
      return new DatabaseModule_ProvideMediaDaoFactory(appDatabaseProvider);
   }

   /**
    * Fails with a NullPointerException from checkNotNullFromProvides when the module returns null,
    * instead of handing null on.
    */
   public static MediaDao provideMediaDao(JourneyDatabase database) {
      MediaDao dao = DatabaseModule.INSTANCE.provideMediaDao(database);
      Preconditions.checkNotNullFromProvides(dao);
      return dao;
   }

   @Override
   public MediaDao get() {
      return provideMediaDao(this.appDatabaseProvider.get());
   }
}
