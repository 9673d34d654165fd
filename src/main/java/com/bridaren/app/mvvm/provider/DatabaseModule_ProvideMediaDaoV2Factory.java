/*
 * Factory for MediaDaoV2. get pulls the database from its provider and passes it through
 * DatabaseModule, which returns the database's MediaDaoV2.
 */
package com.bridaren.app.mvvm.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import com.bridaren.app.mvvm.models.dao.MediaDaoV2;
import com.bridaren.app.mvvm.models.database.JourneyDatabase;


public final class DatabaseModule_ProvideMediaDaoV2Factory implements Factory<MediaDaoV2> {
   private final Provider<JourneyDatabase> appDatabaseProvider;

   private DatabaseModule_ProvideMediaDaoV2Factory(Provider<JourneyDatabase> appDatabaseProvider) {
      this.appDatabaseProvider = appDatabaseProvider;
   }

   public static DatabaseModule_ProvideMediaDaoV2Factory create(Provider<JourneyDatabase> appDatabaseProvider) {
      return new DatabaseModule_ProvideMediaDaoV2Factory(appDatabaseProvider);
   }

   /**
    * Shared by get and by direct callers; the null check here means a MediaDaoV2 from this path is
    * never null.
    */
   public static MediaDaoV2 provideMediaDaoV2(JourneyDatabase database) {
      MediaDaoV2 dao = DatabaseModule.INSTANCE.provideMediaDaoV2(database);
      Preconditions.checkNotNullFromProvides(dao);
      return dao;
   }

   @Override
   public MediaDaoV2 get() {
      return provideMediaDaoV2(this.appDatabaseProvider.get());
   }
}
