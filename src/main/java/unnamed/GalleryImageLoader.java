/*
 * Coroutine body that queries the external MediaStore files collection and returns
 * ScopedImage.External entries for rows whose display name ends in a listed image extension. The
 * query is passed as a Bundle of SQL selection, limit and sort arguments, and each row's
 * media_type chooses the Images, Audio or Video content URI that its id is appended to. A failed
 * query is logged and yields an empty list rather than an exception.
 */
package unnamed;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.bridaren.app.GalleryActivity;
import com.bridaren.app.custom.ScopedImage;

import java.util.ArrayList;
import java.util.Locale;

public final class GalleryImageLoader extends SuspendLambda implements BinaryFunction {
   public final GalleryActivity activity;

   /**
    * Arity 2 matches invoke(scope, completion); the activity supplies the content resolver.
    */
   public GalleryImageLoader(GalleryActivity activity, Continuation4 completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation4 create(Object value, Continuation4 completion) {
      return new GalleryImageLoader(this.activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each invocation runs on a fresh copy built by create; the body never suspends, so
      // invokeSuspend returns the finished list directly.
      return ((GalleryImageLoader)this.create((CoroutineScope)scope, (Continuation4)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed result carries a failure, before any query runs.
      ResultKt.throwOnFailure(result);
      ArrayList images = new ArrayList();
      String[] projection = new String[]{"", "_display_name", "date_added", "media_type", "mime_type", "_size"};
      // The first two arguments fill the media_type placeholders; MediaStore defines 1 as image
      // and 3 as video.
      String[] selectionArgs = new String[]{"1", "3", ""};
      Uri contentUri = MediaStore.Files.getContentUri("external");

      Cursor cursor;
      try {
         Bundle queryArgs = new Bundle();
         queryArgs.putString("android:query-arg-sql-selection", "(media_type = ? OR media_type = ? ) AND _size < ?");
         queryArgs.putStringArray("android:query-arg-sql-selection-args", selectionArgs);
         // At most 500 rows, sorted by date_added with direction 1, which the platform defines as
         // descending, so newest first.
         queryArgs.putInt("android:query-arg-limit", 500);
         queryArgs.putInt("android:query-arg-sort-direction", 1);
         queryArgs.putStringArray("android:query-arg-sort-columns", new String[]{"date_added"});
         cursor = this.activity.getContentResolver().query(contentUri, projection, queryArgs, null);
      } catch (Exception e) {
         e.printStackTrace();
         cursor = null;
      }

      if (cursor != null) {
         int count = cursor.getCount();

         for (int position = 0; position < count; position++) {
            cursor.moveToPosition(position);
            int idColumn = cursor.getColumnIndex("");
            int nameColumn = cursor.getColumnIndex("_display_name");
            int typeColumn = cursor.getColumnIndex("media_type");
            // Rows lacking any required column are skipped rather than ending the scan.
            if (idColumn < 0 || nameColumn < 0 || typeColumn < 0) {
               continue;
            }

            long id = cursor.getInt(idColumn);
            String displayName = cursor.getString(nameColumn);
            String name;
            if (displayName != null) {
               // Lowercasing with Locale.ROOT lets the extension test match names such as
               // PHOTO.JPG.
               name = displayName.toLowerCase(Locale.ROOT);
               name.getClass();
            } else {
               name = "";
            }

            Uri uri;
            int mediaType = cursor.getInt(typeColumn);
            // Type 1 maps to Images, 2 to Audio and 3 to Video; any other type leaves uri null and
            // the row is dropped.
            if (mediaType != 1) {
               if (mediaType != 2) {
                  if (mediaType != 3) {
                     uri = null;
                  } else {
                     uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                  }
               } else {
                  uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
               }
            } else {
               uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            }

            if (uri == null) {
               continue;
            }

            if (StringCompareUtil.endsWith(name, ".jpg", false) || StringCompareUtil.endsWith(name, ".jpeg", false) || StringCompareUtil.endsWith(name, ".png", false) || StringCompareUtil.endsWith(name, ".gif", false) || StringCompareUtil.endsWith(name, ".bmp", false) || StringCompareUtil.endsWith(name, "", false) || StringCompareUtil.endsWith(name, "", false)) {
               images.add(new ScopedImage.External(uri, name));
            }
         }

         // Closed once after the loop; a null cursor goes straight to returning the empty list.
         cursor.close();
      }

      return images;
   }
}
