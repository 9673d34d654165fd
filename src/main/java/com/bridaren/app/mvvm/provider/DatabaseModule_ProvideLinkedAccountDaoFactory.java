/*
 * Factory for LinkedAccountDao, the DAO that DatabaseModule takes from a JourneyDatabase. The
 * database comes from the provider given to create.
 */
package com.bridaren.app.mvvm.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import com.bridaren.app.mvvm.models.dao.LinkedAccountDao;
import com.bridaren.app.mvvm.models.database.JourneyDatabase;


public final class DatabaseModule_ProvideLinkedAccountDaoFactory implements Factory<LinkedAccountDao> {
   private final Provider<JourneyDatabase> appDatabaseProvider;

   private DatabaseModule_ProvideLinkedAccountDaoFactory(Provider<JourneyDatabase> appDatabaseProvider) {
      this.appDatabaseProvider = appDatabaseProvider;
   }

   public static DatabaseModule_ProvideLinkedAccountDaoFactory create(Provider<JourneyDatabase> appDatabaseProvider) {
      return new DatabaseModule_ProvideLinkedAccountDaoFactory(appDatabaseProvider);
   }

   /**
    * Can be called without a factory instance; a null returned by the module is rejected by
    * checkNotNullFromProvides with a NullPointerException.
    */
   public static LinkedAccountDao provideLinkedAccountDao(JourneyDatabase database) {
      LinkedAccountDao dao = DatabaseModule.INSTANCE.provideLinkedAccountDao(database);
      Preconditions.checkNotNullFromProvides(dao);
      return dao;
   }

   @Override
   public LinkedAccountDao get() {
      // The database provider is asked again on every get, and this factory keeps no DAO of its
      // own.
      return provideLinkedAccountDao(this.appDatabaseProvider.get());
   }
}
