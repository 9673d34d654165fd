/*
 * Supplies the app's data-layer objects for dependency injection. One method builds the Room
 * database, and the DAO methods each take one DAO from a database they are handed. A last method
 * fills static LegacyDatabase state before handing out a MigrationHelper. Callers reach every
 * method through the single INSTANCE, as the factory classes in this package do, and a database
 * must exist before any DAO can be obtained from it.
 */
package com.bridaren.app.mvvm.provider;

import androidx.room.Room;
import android.content.Context;

import com.bridaren.app.mvvm.models.dao.JournalDao;
import com.bridaren.app.mvvm.models.dao.JournalDaoV2;
import com.bridaren.app.mvvm.models.dao.LinkedAccountDao;
import com.bridaren.app.mvvm.models.dao.MediaDao;
import com.bridaren.app.mvvm.models.dao.MediaDaoV2;
import com.bridaren.app.mvvm.models.dao.TagDao;
import com.bridaren.app.mvvm.models.dao.TagDaoV2;
import com.bridaren.app.mvvm.models.dao.TagWordBagDao;
import com.bridaren.app.mvvm.models.dao.TagWordBagDaoV2;
import com.bridaren.app.mvvm.models.dao.ToBeDownloadedDao;
import com.bridaren.app.mvvm.models.dao.TrashDao;
import com.bridaren.app.mvvm.models.dao.TrashDaoV2;
import com.bridaren.app.mvvm.models.database.JourneyDatabase;
import com.bridaren.app.mvvm.models.repository.JournalRepository;
import com.bridaren.app.mvvm.models.repository.MediaRepository;
import com.bridaren.app.mvvm.models.repository.TagRepository;
import com.bridaren.app.mvvm.models.repository.TagWordBagRepository;
import com.bridaren.app.mvvm.models.repository.ToBeDownloadedRepository;
import com.bridaren.app.mvvm.models.repository.TrashRepository;

import unnamed.FirebaseUserManager;
import unnamed.LegacyDatabase;
import unnamed.JourneyOpenHelper;
import unnamed.MigrationHelper;

public final class DatabaseModule {
   /**
    * The one shared instance; with the constructor private, every provide method is called through
    * this field.
    */
   public static final DatabaseModule INSTANCE = new DatabaseModule();
   public static final int $stable = 0;

   private DatabaseModule() {
   }

   /**
    * Builds the database from the given Context under the name "journey". Each call runs Room's
    * builder again and yields a new database object, so sharing one database depends on how
    * callers keep the result.
    */
   public final JourneyDatabase provideJourneyDatabase(Context context) {
      Object database = Room.databaseBuilder(context, JourneyDatabase.class, "journey").build();
      return (JourneyDatabase)database;
   }

   /**
    * This DAO method and each one below only forward to the matching accessor of the database
    * passed in, with no check of their own; the null check is done in the factory classes.
    */
   public final LinkedAccountDao provideLinkedAccountDao(JourneyDatabase appDatabase) {
      return appDatabase.linkedAccountDao();
   }

   public final JournalDao provideJournalDao(JourneyDatabase appDatabase) {
      return appDatabase.journalDao();
   }

   public final JournalDaoV2 provideJournalDaoV2(JourneyDatabase appDatabase) {
      return appDatabase.journalDaoV2();
   }

   public final MediaDao provideMediaDao(JourneyDatabase appDatabase) {
      return appDatabase.mediaDao();
   }

   public final MediaDaoV2 provideMediaDaoV2(JourneyDatabase appDatabase) {
      return appDatabase.mediaDaoV2();
   }

   public final TagDao provideTagDao(JourneyDatabase appDatabase) {
      return appDatabase.tagDao();
   }

   public final TagDaoV2 provideTagDaoV2(JourneyDatabase appDatabase) {
      return appDatabase.tagDaoV2();
   }

   public final TagWordBagDao provideTagWordBagDao(JourneyDatabase appDatabase) {
      return appDatabase.tagWordBagDao();
   }

   public final TagWordBagDaoV2 provideTagWordBagDaoV2(JourneyDatabase appDatabase) {
      return appDatabase.tagWordBagDaoV2();
   }

   public final TrashDao provideTrashDao(JourneyDatabase appDatabase) {
      return appDatabase.trashDao();
   }

   public final TrashDaoV2 provideTrashDaoV2(JourneyDatabase appDatabase) {
      return appDatabase.trashDaoV2();
   }

   public final ToBeDownloadedDao provideToBeDownloadedDao(JourneyDatabase appDatabase) {
      return appDatabase.toBeDownloadedDao();
   }

   /**
    * Fills the static LegacyDatabase fields when they are still empty and returns a
    * MigrationHelper. Later calls find the fields set and go straight to the return, so the legacy
    * state is shared across calls.
    */
   public final MigrationHelper provideMigrationHelper(
      Context context,
      FirebaseUserManager firebaseHelper,
      JournalRepository journalRepository,
      MediaRepository mediaRepository,
      TagRepository tagRepository,
      TagWordBagRepository tagWordBagRepository,
      ToBeDownloadedRepository toBeDownloadedRepository,
      TrashRepository trashRepository
   ) {
      // Create the shared instance and its open helper on first use
      if (LegacyDatabase.instance == null) {
         LegacyDatabase.instance = new LegacyDatabase();
      }
      // The open helper is only set here when LegacyDatabase has none; an existing one is kept
      // even if a different Context is passed.
      if (LegacyDatabase.openHelper == null) {
         // The application Context is used instead of the one passed in, so the static helper does
         // not hold on to a shorter-lived Context.
         Context applicationContext = context.getApplicationContext();
         // A helper already stored on JourneyOpenHelper.instance is reused, so LegacyDatabase and
         // that static field end up pointing at the same object.
         JourneyOpenHelper openHelper = JourneyOpenHelper.instance;
         if (openHelper == null) {
            // Otherwise a new helper is built with the file name "Journey.db", a null third
            // argument and 8, and stored back on JourneyOpenHelper.instance for reuse.
            openHelper = new JourneyOpenHelper(applicationContext.getApplicationContext(), "Journey.db", null, 8);
            JourneyOpenHelper.instance = openHelper;
         }
         LegacyDatabase.openHelper = openHelper;
      }
      // A new MigrationHelper is returned on every call; only the legacy database state set above
      // is shared between calls.
      return new MigrationHelper();
   }
}
