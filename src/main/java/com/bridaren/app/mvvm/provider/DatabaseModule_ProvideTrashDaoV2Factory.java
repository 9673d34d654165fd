package com.bridaren.app.mvvm.provider;

import com.bridaren.app.mvvm.models.dao.TrashDaoV2;
import com.bridaren.app.mvvm.models.database.JourneyDatabase;

import unnamed.DividerComposable;
import unnamed.Provider2;

/**
 * Provider that resolves the database on each get() and returns its TrashDaoV2.
 */
public final class DatabaseModule_ProvideTrashDaoV2Factory implements Provider2<TrashDaoV2> {
   private final Provider2<JourneyDatabase> appDatabaseProvider;

   private DatabaseModule_ProvideTrashDaoV2Factory(Provider2<JourneyDatabase> appDatabaseProvider) {
      this.appDatabaseProvider = appDatabaseProvider;
   }

   public static DatabaseModule_ProvideTrashDaoV2Factory create(Provider2<JourneyDatabase> appDatabaseProvider) {
      return new DatabaseModule_ProvideTrashDaoV2Factory(appDatabaseProvider);
   }

   /**
    * Static entry for callers already holding a database; a null TrashDaoV2 fails at checkNotNull.
    */
   public static TrashDaoV2 provideTrashDaoV2(JourneyDatabase database) {
      TrashDaoV2 dao = DatabaseModule.INSTANCE.provideTrashDaoV2(database);
      DividerComposable.checkNotNull(dao);
      return dao;
   }

   @Override
   public TrashDaoV2 get() {
      return provideTrashDaoV2(this.appDatabaseProvider.get());
   }
}
