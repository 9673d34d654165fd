/*
 * Extracts capture date, orientation and location from media and returns a PhotoMetadata, or null.
 * readImageInfo reads videos with MediaMetadataRetriever and other media with an
 * ExifLocationReader built on the uri's stream. readInternalImageInfo reads a local file without
 * location. Both image paths end in readExifInfo, and failures are printed and swallowed, leaving
 * a null result.
 */
package unnamed;

import android.content.Context;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.bridaren.app.custom.ScopedImage;
import com.bridaren.app.object.MyLocation;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class PhotoMetadataReader {
    /**
     * Reads the date, orientation and location of the image or video at the uri.
     *
     * @param context the context
     * @param uri     the media uri
     * @param mime    media mime type
     * @return the metadata, or null if it could not be read
     */
    public static PhotoMetadata readImageInfo(Context context, Uri uri, String mime) {
        // On Android Q and later, media store images lose their location unless the app holds
        // ACCESS_MEDIA_LOCATION and asks for the original, so this is tried only for media store
        // uris outside legacy storage.
        if (AppUtils.isAtLeastQ()
                && AppUtils.hasPermission(context, "android.permission.ACCESS_MEDIA_LOCATION")
                && uri.toString().startsWith("content://media")
                && (AppUtils.isAtLeastQ() && !Environment.isExternalStorageLegacy())) {
            try {
                // A failure keeps the unmodified uri, and reading continues without the original.
                uri = MediaStore.setRequireOriginal(uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mime != null && mime.startsWith("video/")) {
            MediaMetadataRetriever ret = new MediaMetadataRetriever();
            try {
                ret.setDataSource(context, uri);

                String l = ret.extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION);
                String date = ret.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DATE);

                Log.d("EXIFHelper", l + " " + date);

                float[] latLong = null;
                if (l != null) {
                    // The regex splits a signed pair such as "+37.42-122.08" into latitude +37.42
                    // and longitude -122.08, each group starting at its sign.
                    String patternString = "([+\\-][0-9.]+)([+\\-][0-9.]+)";
                    Pattern pattern = Pattern.compile(patternString);
                    Matcher matcher = pattern.matcher(l);

                    if (matcher.find() && matcher.groupCount() == 2) {
                        String latitude = matcher.group(1);
                        String longitude = matcher.group(2);

                        if (latitude != null && longitude != null) {
                            try {
                                float lat = Float.parseFloat(latitude);
                                float lon = Float.parseFloat(longitude);
                                latLong = new float[]{lat, lon};
                            } catch (NumberFormatException e) {
                                // ignore
                            }
                        }
                    }
                }

                // A video yields metadata only when both the date and a parsed location exist,
                // with orientation reported as 0; otherwise control falls through to the final
                // null.
                if (date != null && latLong != null && latLong.length == 2) {
                    return new PhotoMetadata(date, 0, new MyLocation(latLong[0], latLong[1]));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    // Release runs in finally, so the retriever is freed on every path, including
                    // the early return above.
                    ret.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // If opening the stream fails, it stays null and the method goes straight to the null
            // result.
            InputStream in = null;
            try {
                in = context.getContentResolver().openInputStream(uri);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (in != null) {
                ExifLocationReader exif = null;
                try {
                    exif = new ExifLocationReader();
                    // readExifInfo checks the source's runtime type, so the reader may hold either
                    // ExifInterface flavour.
                    exif.exifSource = new ExifInterface(in);
                } catch (IOException e) {
                    e.printStackTrace();
                    exif = null;
                }

                PhotoMetadata info = null;
                if (exif != null) {
                    // Passing true makes readExifInfo also extract the GPS location.
                    info = readExifInfo(exif, true);
                }

                // The stream is closed after the attributes are read, including when the EXIF
                // parse failed.
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (info != null) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * Reads the date and orientation of an internally stored image.
     *
     * @param photo the photo
     * @return the metadata, or null if it could not be read
     */
    public static PhotoMetadata readInternalImageInfo(ScopedImage.Internal photo) {
        // Only the file on disk is consulted, and a missing file gives null.
        File sourceFile = photo.file;
        if (sourceFile.exists()) {
            ExifLocationReader exif = null;
            try {
                exif = new ExifLocationReader();
                if (AppUtils.isAtLeastQ()) {
                    exif.exifSource = new ExifInterface(sourceFile);
                } else {
                    exif.exifSource = new androidx.exifinterface.media.ExifInterface(sourceFile);
                }
            } catch (IOException e) {
                e.printStackTrace();
                exif = null;
            }
            if (exif != null) {
                // Passing false skips location, so internal images report a null location.
                return readExifInfo(exif, false);
            }
        }
        return null;
    }

    /**
     * Builds metadata from an already opened reader. Location is read only when isUri is true, and
     * a failure while reading it leaves the location null rather than failing the whole read.
     */
    public static PhotoMetadata readExifInfo(ExifLocationReader exif, boolean isUri) {
        MyLocation loc;
        Object exifSource = exif.exifSource;

        if (isUri) {
            try {
                double[] latLong = exif.getLatLong2();
                loc = latLong == null ? null : new MyLocation(latLong[0], latLong[1]);
            } catch (Exception e) {
                e.printStackTrace();
                loc = null;
            }
        } else {
            loc = null;
        }

        if (exifSource instanceof ExifInterface) {
            ((ExifInterface) exifSource).getAttribute("Model");
        } else {
            ((androidx.exifinterface.media.ExifInterface) exifSource).getAttribute("Model");
        }

        String dateTaken;
        // DateTime comes back as the raw EXIF string, or null when the tag is absent.
        if (exifSource instanceof ExifInterface) {
            dateTaken = ((ExifInterface) exifSource).getAttribute("DateTime");
        } else {
            dateTaken = ((androidx.exifinterface.media.ExifInterface) exifSource).getAttribute("DateTime");
        }

        int orientation;
        if (exifSource instanceof ExifInterface) {
            // A missing orientation defaults to EXIF's normal orientation.
            orientation = ((ExifInterface) exifSource).getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
        } else {
            orientation = ((androidx.exifinterface.media.ExifInterface) exifSource).getAttributeInt("Orientation", androidx.exifinterface.media.ExifInterface.ORIENTATION_NORMAL);
        }

        // Date and location may be null here, but orientation always has a value because of the
        // default above.
        return new PhotoMetadata(dateTaken, orientation, loc);
    }
}
