/*
 * Factory for TrashDaoV2. Each get asks the stored provider for the database and lets
 * DatabaseModule return that database's TrashDaoV2.
 */
package com.bridaren.app.mvvm.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import com.bridaren.app.mvvm.models.dao.TrashDaoV2;
import com.bridaren.app.mvvm.models.database.JourneyDatabase;


public final class DatabaseModule_ProvideTrashDaoV2Factory implements Factory<TrashDaoV2> {
   private final Provider<JourneyDatabase> appDatabaseProvider;

   private DatabaseModule_ProvideTrashDaoV2Factory(Provider<JourneyDatabase> appDatabaseProvider) {
      this.appDatabaseProvider = appDatabaseProvider;
   }

   public static DatabaseModule_ProvideTrashDaoV2Factory create(Provider<JourneyDatabase> appDatabaseProvider) {
      return new DatabaseModule_ProvideTrashDaoV2Factory(appDatabaseProvider);
   }

   /**
    * Shared by get and direct callers; a null from the module stops here with a
    * NullPointerException instead of being returned.
    */
   public static TrashDaoV2 provideTrashDaoV2(JourneyDatabase database) {
      TrashDaoV2 dao = DatabaseModule.INSTANCE.provideTrashDaoV2(database);
      Preconditions.checkNotNullFromProvides(dao);
      return dao;
   }

   @Override
   public TrashDaoV2 get() {
      return provideTrashDaoV2(this.appDatabaseProvider.get());
   }
}
