/*
 * Factory for the JourneyDatabase itself. It holds a Context provider, and on get it hands the
 * resolved Context to DatabaseModule, which builds the Room database.
 */
package com.bridaren.app.mvvm.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import android.content.Context;

import com.bridaren.app.mvvm.models.database.JourneyDatabase;


public final class DatabaseModule_ProvideJourneyDatabaseFactory implements Factory<JourneyDatabase> {
   private final Provider<Context> contextProvider;

   private DatabaseModule_ProvideJourneyDatabaseFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static DatabaseModule_ProvideJourneyDatabaseFactory create(Provider<Context> contextProvider) {
      return new DatabaseModule_ProvideJourneyDatabaseFactory(contextProvider);
   }

   public static JourneyDatabase provideJourneyDatabase(Context context) {
      JourneyDatabase database = DatabaseModule.INSTANCE.provideJourneyDatabase(context);
      Preconditions.checkNotNullFromProvides(database);
      return database;
   }

   @Override
   public JourneyDatabase get() {
      // Nothing is cached here, so each get builds a new database through the module; any sharing
      // has to come from whoever holds this factory or its result.
      return provideJourneyDatabase(this.contextProvider.get());
   }
}
