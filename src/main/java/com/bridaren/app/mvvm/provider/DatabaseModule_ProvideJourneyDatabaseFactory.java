package com.bridaren.app.mvvm.provider;

import android.content.Context;

import com.bridaren.app.mvvm.models.database.JourneyDatabase;

import unnamed.DividerComposable;
import unnamed.Provider2;

/**
 * Provider for the database itself; each get() builds through the module, so sharing depends on
 * how this provider is wrapped.
 */
public final class DatabaseModule_ProvideJourneyDatabaseFactory implements Provider2<JourneyDatabase> {
   private final Provider2<Context> contextProvider;

   private DatabaseModule_ProvideJourneyDatabaseFactory(Provider2<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static DatabaseModule_ProvideJourneyDatabaseFactory create(Provider2<Context> contextProvider) {
      return new DatabaseModule_ProvideJourneyDatabaseFactory(contextProvider);
   }

   /**
    * Static entry taking a context directly; a null database from the builder fails at
    * checkNotNull here.
    */
   public static JourneyDatabase provideJourneyDatabase(Context context) {
      JourneyDatabase database = DatabaseModule.INSTANCE.provideJourneyDatabase(context);
      DividerComposable.checkNotNull(database);
      return database;
   }

   @Override
   public JourneyDatabase get() {
      return provideJourneyDatabase(this.contextProvider.get());
   }
}
