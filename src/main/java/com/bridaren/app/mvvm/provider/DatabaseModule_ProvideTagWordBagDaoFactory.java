/*
 * Factory for TagWordBagDao. The stored provider supplies the database, and DatabaseModule turns
 * that database into the TagWordBagDao returned by get.
 */
package com.bridaren.app.mvvm.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import com.bridaren.app.mvvm.models.dao.TagWordBagDao;
import com.bridaren.app.mvvm.models.database.JourneyDatabase;


public final class DatabaseModule_ProvideTagWordBagDaoFactory implements Factory<TagWordBagDao> {
   private final Provider<JourneyDatabase> appDatabaseProvider;

   private DatabaseModule_ProvideTagWordBagDaoFactory(Provider<JourneyDatabase> appDatabaseProvider) {
      this.appDatabaseProvider = appDatabaseProvider;
   }

   public static DatabaseModule_ProvideTagWordBagDaoFactory create(Provider<JourneyDatabase> appDatabaseProvider) {
      return new DatabaseModule_ProvideTagWordBagDaoFactory(appDatabaseProvider);
   }

   /**
    * Usable without building the factory; the module's result is checked and a null one stops with
    * a NullPointerException.
    */
   public static TagWordBagDao provideTagWordBagDao(JourneyDatabase database) {
      TagWordBagDao dao = DatabaseModule.INSTANCE.provideTagWordBagDao(database);
      Preconditions.checkNotNullFromProvides(dao);
      return dao;
   }

   @Override
   public TagWordBagDao get() {
      // No DAO is kept between calls; the database provider is consulted afresh each time.
      return provideTagWordBagDao(this.appDatabaseProvider.get());
   }
}
