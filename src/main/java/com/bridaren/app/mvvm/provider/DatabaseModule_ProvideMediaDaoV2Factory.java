package com.bridaren.app.mvvm.provider;

import com.bridaren.app.mvvm.models.dao.MediaDaoV2;
import com.bridaren.app.mvvm.models.database.JourneyDatabase;

import unnamed.DividerComposable;
import unnamed.Provider2;

/**
 * Provider that resolves the database on each get() and returns its MediaDaoV2.
 */
public final class DatabaseModule_ProvideMediaDaoV2Factory implements Provider2<MediaDaoV2> {
   private final Provider2<JourneyDatabase> appDatabaseProvider;

   private DatabaseModule_ProvideMediaDaoV2Factory(Provider2<JourneyDatabase> appDatabaseProvider) {
      this.appDatabaseProvider = appDatabaseProvider;
   }

   public static DatabaseModule_ProvideMediaDaoV2Factory create(Provider2<JourneyDatabase> appDatabaseProvider) {
      return new DatabaseModule_ProvideMediaDaoV2Factory(appDatabaseProvider);
   }

   /**
    * Static entry for callers already holding a database; a null MediaDaoV2 fails at checkNotNull.
    */
   public static MediaDaoV2 provideMediaDaoV2(JourneyDatabase database) {
      MediaDaoV2 dao = DatabaseModule.INSTANCE.provideMediaDaoV2(database);
      DividerComposable.checkNotNull(dao);
      return dao;
   }

   @Override
   public MediaDaoV2 get() {
      return provideMediaDaoV2(this.appDatabaseProvider.get());
   }
}
