/*
 * Factory for TrashDao. get resolves a JourneyDatabase from the stored provider and returns the
 * TrashDao that DatabaseModule takes from it.
 */
package com.bridaren.app.mvvm.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import com.bridaren.app.mvvm.models.dao.TrashDao;
import com.bridaren.app.mvvm.models.database.JourneyDatabase;


public final class DatabaseModule_ProvideTrashDaoFactory implements Factory<TrashDao> {
   private final Provider<JourneyDatabase> appDatabaseProvider;

   private DatabaseModule_ProvideTrashDaoFactory(Provider<JourneyDatabase> appDatabaseProvider) {
      this.appDatabaseProvider = appDatabaseProvider;
   }

   public static DatabaseModule_ProvideTrashDaoFactory create(Provider<JourneyDatabase> appDatabaseProvider) {
      return new DatabaseModule_ProvideTrashDaoFactory(appDatabaseProvider);
   }

   /**
    * The module's result is passed through checkNotNullFromProvides, which throws a
    * NullPointerException on null.
    */
   public static TrashDao provideTrashDao(JourneyDatabase database) {
      TrashDao dao = DatabaseModule.INSTANCE.provideTrashDao(database);
      Preconditions.checkNotNullFromProvides(dao);
      return dao;
   }

   @Override
   public TrashDao get() {
      return provideTrashDao(this.appDatabaseProvider.get());
   }
}
