/*
 * Compresses JPEG and PNG media files in place as background work queued through JobIntentService.
 * onHandleWork reads the intent extras and either compresses one media record by id or pages
 * through a linked account's external media ten at a time; both paths go through compressMedia.
 * compressMedia writes a compressed copy into the DCIM directory, copies it over the original,
 * deletes the copy and moves the record's compressed state from 1 to 2. The worker methods lock on
 * the service instance, so they do not overlap on one instance.
 */
package com.bridaren.app.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bridaren.app.mvvm.models.repository.MediaRepository;
import com.bridaren.app.object.Media;
import com.bridaren.app.object.MediaDatePair;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import unnamed.CompressionResult;
import unnamed.ImageCompressor;
import unnamed.MediaFiles;
import unnamed.MediaStorage;
import unnamed.MimeFileUtils;

public class CompressorService extends BaseCompressorService {

    private final String tag = "CompressorService";

    /**
     * Each worker method reads or saves Media records through this repository, so it must be set
     * before any work is handled.
     */
    MediaRepository mediaRepository;

    public CompressorService() {

    }

    /**
     * Convenience method for enqueuing work in to this service.
     */
    static public void enqueue(Context context, Intent intent) {
        try {
            // JobIntentService expects one job id per service class, so all work for this class
            // shares 1000; an enqueue failure is only printed, and the caller is not told.
            JobIntentService.enqueueWork(context, CompressorService.class, 1000, intent);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns sizes and percent saved only when the record ends in state 2; it returns null when
     * the directory or file is missing, the type is not JPEG or PNG, the output is empty, or the
     * copy back fails.
     */
    private CompressionResult compressMedia (Gson gson, Media media) {
        synchronized (this) {
            String dirDcim = MediaFiles.getDcimDirectoryPath(this);

            Float percentOfCompression = null;

            File direcotry = new File(dirDcim);
            if (direcotry.exists()) {
                // Only media still marked as uncompressed (state 1) is processed
                if (media.fileName != null && !media.fileName.isEmpty() && media.compressed == 1) {

                    File dcimFile = MediaStorage.mediaFile(getApplicationContext(), media.linkedAccountId, media.fileName);
                    String finalFileName = dcimFile.getName();
                    // The copy keeps the original's name but sits in the DCIM directory, so it is
                    // a separate file from dcimFile unless both paths are the same.
                    File compressedImage = new File(direcotry, finalFileName);

                    String mime = MimeFileUtils.getMimeType(dcimFile.getAbsolutePath());

                    if (dcimFile.exists() && mime != null) {
                        if (mime.startsWith("image/")) {
                            if (mime.contains("jpg") || mime.contains("jpeg") || mime.contains("png")) {

                                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                                // Any matched type other than PNG, meaning jpg or jpeg, is
                                // compressed as JPEG.
                                if (mime.contains("png")) {
                                    format = Bitmap.CompressFormat.PNG;
                                }

                                ImageCompressor.compress(dcimFile, compressedImage, format);
                                // An empty output counts as a failed compression and leaves the
                                // record at state 1.
                                if (compressedImage.length() > 0) {

                                    // The record is saved as compressed before the copy back; if
                                    // the copy throws, the catch sets it back to 1 so the result
                                    // below is not returned.
                                    media.compressed = 2;
                                    mediaRepository.insertOrUpdateMedia(media);

                                    // Both sizes are read before the copy, since copyFile
                                    // overwrites dcimFile and would change its length.
                                    Long oriBits = dcimFile.length();
                                    Long compBits = compressedImage.length();

                                    Float diff = (float) (oriBits - compBits);
                                    try {
                                        // Replace the original with the compressed copy
                                        MimeFileUtils.copyFile(compressedImage, dcimFile);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        media.compressed = 1;
                                        mediaRepository.insertOrUpdateMedia(media);
                                    }

                                    // The copy is deleted whether or not the copy back succeeded.
                                    if (compressedImage.exists()) {
                                        compressedImage.delete();
                                    }

                                    // For a 2,000,000-byte original and a 500,000-byte copy, diff
                                    // is 1,500,000 and the result is 75.0.
                                    percentOfCompression = (diff / oriBits) * 100;

                                    if (media.compressed == 2) {
                                        return new CompressionResult(percentOfCompression, oriBits, compBits);
                                    }
                                }
                            }
                        }
                    }
                }
                // The pause runs only when the DCIM directory exists and no result was returned,
                // so it follows skipped or failed media, not successful ones.
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    private void compressAllMedia (String linkedAccountId) {
        synchronized (this) {
            Gson gson = new GsonBuilder().create();

            ArrayList<MediaDatePair> listOfPairs;

            // Pages of 10 are read at offsets 0, 10, 20 and so on until a page comes back empty;
            // with 25 records, the page at offset 30 ends the loop.
            int limit = 10;
            int offset = 0;
            int count = 0;

            do {

                listOfPairs = mediaRepository.getExtMediaAndDate(limit, offset, linkedAccountId);

                for (MediaDatePair pair : listOfPairs) {
                    CompressionResult results = compressMedia(gson, pair.getMedia());
                    if (results != null) {
                        count++;
                        Log.d(tag, String.format("Processing image count %d: in %s out %s | Saved %.2f%%", count, MediaFiles.formatSize((Long) results.getOriginalSize(), true), MediaFiles.formatSize((Long) results.getCompressedSize(), true), results.getPercentSaved()));
                    }
                }

                offset = offset + limit;


            } while (listOfPairs.size() > 0);
        }
    }

    private void compressMediaById(int mid) {
        synchronized (this) {
            Gson gson = new GsonBuilder().create();

            Media media = mediaRepository.getMediaFromMId(mid);
            if (media != null) {
                CompressionResult result = compressMedia(gson, media);
                if (result != null) {
                    Log.d(tag, String.format("Processing image: in %s out %s | Saved %.2f%% ", MediaFiles.formatSize((Long) result.getOriginalSize(), true), MediaFiles.formatSize((Long) result.getCompressedSize(), true), result.getPercentSaved()));
                }
            }
        }
    }

    @Override
    protected void onHandleWork(Intent workIntent) {
        int random = new Random().nextInt();
        // A missing account id becomes an empty string before it is passed to the repository
        // query.
        String linkedAccountId = workIntent.getStringExtra("LINKEDACCOUNTID") != null ? workIntent.getStringExtra("LINKEDACCOUNTID") : "";
        Log.d(tag, "Compressor Service is starting... " + random);

        // The presence of MID selects the single-record path; a value of -1 does nothing and does
        // not fall back to compressing everything.
        if (workIntent.hasExtra("MID")) {
            int mid = workIntent.getIntExtra("MID", -1);
            Log.d(tag, "Compressing one...");
            if (mid != -1) {
                compressMediaById(mid);
            }
        } else {
            compressAllMedia(linkedAccountId);
        }
        Log.d(tag, "Compressor Service is ending... " + random);
    }
}
