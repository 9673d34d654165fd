/*
 * Factory for JournalDaoV2 that resolves the database from its stored provider on every get and
 * takes the DAO from it through DatabaseModule.
 */
package com.bridaren.app.mvvm.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import com.bridaren.app.mvvm.models.dao.JournalDaoV2;
import com.bridaren.app.mvvm.models.database.JourneyDatabase;


public final class DatabaseModule_ProvideJournalDaoV2Factory implements Factory<JournalDaoV2> {
   private final Provider<JourneyDatabase> appDatabaseProvider;

   private DatabaseModule_ProvideJournalDaoV2Factory(Provider<JourneyDatabase> appDatabaseProvider) {
      this.appDatabaseProvider = appDatabaseProvider;
   }

   public static DatabaseModule_ProvideJournalDaoV2Factory create(Provider<JourneyDatabase> appDatabaseProvider) {
      return new DatabaseModule_ProvideJournalDaoV2Factory(appDatabaseProvider);
   }

   public static JournalDaoV2 provideJournalDaoV2(JourneyDatabase database) {
      JournalDaoV2 dao = DatabaseModule.INSTANCE.provideJournalDaoV2(database);
      // A null from the module becomes an immediate NullPointerException here instead of being
      // passed on into the object graph.
      Preconditions.checkNotNullFromProvides(dao);
      return dao;
   }

   @Override
   public JournalDaoV2 get() {
      return provideJournalDaoV2(this.appDatabaseProvider.get());
   }
}
