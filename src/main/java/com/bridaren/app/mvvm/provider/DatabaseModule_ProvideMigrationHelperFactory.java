/*
 * Dagger factory for the MigrationHelper. It stores eight providers (a Context, a
 * FirebaseUserManager and six repositories), and on each get it resolves all of them and passes
 * them to DatabaseModule.provideMigrationHelper. That module method fills the static
 * LegacyDatabase state on first use and returns a new MigrationHelper, so every get yields a new
 * helper while the legacy open helper is shared. The static provideMigrationHelper offers the same
 * path to code that already holds the eight values.
 */
package com.bridaren.app.mvvm.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import android.content.Context;

import com.bridaren.app.mvvm.models.repository.JournalRepository;
import com.bridaren.app.mvvm.models.repository.MediaRepository;
import com.bridaren.app.mvvm.models.repository.TagRepository;
import com.bridaren.app.mvvm.models.repository.TagWordBagRepository;
import com.bridaren.app.mvvm.models.repository.ToBeDownloadedRepository;
import com.bridaren.app.mvvm.models.repository.TrashRepository;

import unnamed.FirebaseUserManager;
import unnamed.MigrationHelper;

public final class DatabaseModule_ProvideMigrationHelperFactory implements Factory<MigrationHelper> {
   /**
    * Each provider field is final and set once by the constructor, in the same order as the module
    * method's parameters.
    */
   private final Provider<Context> contextProvider;
   private final Provider<FirebaseUserManager> firebaseHelperProvider;
   private final Provider<JournalRepository> journalRepositoryProvider;
   private final Provider<MediaRepository> mediaRepositoryProvider;
   private final Provider<TagRepository> tagRepositoryProvider;
   private final Provider<TagWordBagRepository> tagWordBagRepositoryProvider;
   private final Provider<ToBeDownloadedRepository> toBeDownloadedRepositoryProvider;
   private final Provider<TrashRepository> trashRepositoryProvider;

   private DatabaseModule_ProvideMigrationHelperFactory(
      Provider<Context> contextProvider,
      Provider<FirebaseUserManager> firebaseHelperProvider,
      Provider<JournalRepository> journalRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<TagWordBagRepository> tagWordBagRepositoryProvider,
      Provider<ToBeDownloadedRepository> toBeDownloadedRepositoryProvider,
      Provider<TrashRepository> trashRepositoryProvider
   ) {
      this.contextProvider = contextProvider;
      this.firebaseHelperProvider = firebaseHelperProvider;
      this.journalRepositoryProvider = journalRepositoryProvider;
      this.mediaRepositoryProvider = mediaRepositoryProvider;
      this.tagRepositoryProvider = tagRepositoryProvider;
      this.tagWordBagRepositoryProvider = tagWordBagRepositoryProvider;
      this.toBeDownloadedRepositoryProvider = toBeDownloadedRepositoryProvider;
      this.trashRepositoryProvider = trashRepositoryProvider;
   }

   /**
    * The only way to build this factory, since the constructor is private; the providers are
    * stored as given, with no null check on them.
    */
   public static DatabaseModule_ProvideMigrationHelperFactory create(
      Provider<Context> contextProvider,
      Provider<FirebaseUserManager> firebaseHelperProvider,
      Provider<JournalRepository> journalRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<TagWordBagRepository> tagWordBagRepositoryProvider,
      Provider<ToBeDownloadedRepository> toBeDownloadedRepositoryProvider,
      Provider<TrashRepository> trashRepositoryProvider
   ) {
      return new DatabaseModule_ProvideMigrationHelperFactory(contextProvider, firebaseHelperProvider,
         journalRepositoryProvider, mediaRepositoryProvider, tagRepositoryProvider, tagWordBagRepositoryProvider,
         toBeDownloadedRepositoryProvider, trashRepositoryProvider);
   }

   /**
    * Does the same work as get for callers that already hold the eight values; all it adds is the
    * null check.
    */
   public static MigrationHelper provideMigrationHelper(
      Context context,
      FirebaseUserManager firebaseHelper,
      JournalRepository journalRepository,
      MediaRepository mediaRepository,
      TagRepository tagRepository,
      TagWordBagRepository tagWordBagRepository,
      ToBeDownloadedRepository toBeDownloadedRepository,
      TrashRepository trashRepository
   ) {
      MigrationHelper migrationHelper = DatabaseModule.INSTANCE.provideMigrationHelper(context, firebaseHelper,
         journalRepository, mediaRepository, tagRepository, tagWordBagRepository, toBeDownloadedRepository,
         trashRepository);
      // A null result becomes a NullPointerException here, so a MigrationHelper obtained from this
      // factory is never null.
      Preconditions.checkNotNullFromProvides(migrationHelper);
      return migrationHelper;
   }

   @Override
   public MigrationHelper get() {
      // Java evaluates these arguments left to right, so the providers are asked in the listed
      // order, Context first. If any of them throws, the module method is never reached and the
      // static legacy state stays unchanged.
      return provideMigrationHelper(
         this.contextProvider.get(),
         this.firebaseHelperProvider.get(),
         this.journalRepositoryProvider.get(),
         this.mediaRepositoryProvider.get(),
         this.tagRepositoryProvider.get(),
         this.tagWordBagRepositoryProvider.get(),
         this.toBeDownloadedRepositoryProvider.get(),
         this.trashRepositoryProvider.get()
      );
   }
}
