/*
 * Caches lists of SyncApiGson.CountedFileGson as JSON files in one directory, one file for each
 * combination of email, access token and last-server-touch value. save() serializes the list to a
 * temp file in that directory and then renames it onto the key's file. load() reads and parses
 * that file. Both methods swallow every failure: load() then returns an empty list and save() does
 * nothing, so callers see a cache miss and a broken file the same way.
 */
package com.bridaren.app.mvvm.viewModel;

import com.google.gson.Gson;
import com.bridaren.app.mvvm.service.SyncApiGson;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Objects;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import kotlin.collections.ArraysKt;
import kotlin.io.FilesKt;

public final class MediaCategoryCache {
    public static final int $stable = 8;

    private final File directory;
    private final Gson gson;

    public MediaCategoryCache(File directory) {
        Objects.requireNonNull(directory, "directory");
        this.directory = directory;
        this.gson = new Gson();
    }

    // The cache file is named after the hex SHA-256 of the key parts.
    private final File file(String email, String accessToken, int lastServerTouch) throws NoSuchAlgorithmException {
        // A NoSuchAlgorithmException thrown here reaches the callers' catch blocks, which handle
        // Throwable.
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] keyBytes = (email + "\n" + accessToken + "\n" + lastServerTouch).getBytes(StandardCharsets.UTF_8);

        byte[] hash = digest.digest(keyBytes);

        // Each of the 32 hash bytes becomes two lowercase hex digits, and a negative byte such as
        // -1 formats as ff, giving a 64-character name. The limit of -1 means no truncation, so
        // the "..." marker never appears.
        String hexKey = ArraysKt.joinToString(hash, "", "", "", -1, "...", b -> String.format("%02x", b));
        return new File(directory, hexKey + ".json");
    }

    @SuppressWarnings("unchecked")
    public final List<SyncApiGson.CountedFileGson> load(
            String email,
            String accessToken,
            int lastServerTouch
    ) {
        Objects.requireNonNull(email, "email");
        Objects.requireNonNull(accessToken, "accessToken");
        Object result;
        try {
            File value = file(email, accessToken, lastServerTouch);
            // A missing or unreadable file throws here and ends in the catch.
            String json = FilesKt.readText(value, StandardCharsets.UTF_8);
            // For an empty file, fromJson returns null, Arrays.asList then throws, and the catch
            // yields the empty list. Otherwise the result is a fixed-size list backed by the
            // parsed array.
            SyncApiGson.CountedFileGson[] list = gson.fromJson(json, SyncApiGson.CountedFileGson[].class);
            result = Arrays.asList(list);
        } catch (Throwable e) {
            result = null;
        }
        // Neither possible result supports add or remove.
        return (List<SyncApiGson.CountedFileGson>) (result == null ? Collections.emptyList() : result);
    }

    public final void save(
            String email,
            String accessToken,
            int lastServerTouch,
            List<SyncApiGson.CountedFileGson> entries
    ) {
        Objects.requireNonNull(email, "email");
        Objects.requireNonNull(accessToken, "accessToken");
        Objects.requireNonNull(entries, "entries");
        try {
            // The result of mkdirs is ignored. If the directory is still missing, createTempFile
            // throws and the catch returns.
            directory.mkdirs();
            File target = file(email, accessToken, lastServerTouch);

            // Written to a temp file first, then moved into place.
            File tempFile = File.createTempFile("categories-", ".tmp", directory);
            try {
                String json = gson.toJson(entries);
                FilesKt.writeText(tempFile, json, StandardCharsets.UTF_8);
                // renameTo reports failure by returning false, so the check turns that into an
                // exception that exits through the catch. The target is only replaced after the
                // whole JSON has been written.
                boolean success = tempFile.renameTo(target);
                if (!success) throw new IllegalStateException("Check failed.");
            } finally {
                // Runs on success too. After a rename the temp path no longer exists and delete
                // just returns false; after a failure it removes the leftover temp file.
                tempFile.delete();
            }
        } catch (Throwable e) {
            // Any failure leaves the previous cache file, if there is one, in place and is not
            // reported to the caller.
            return;
        }
    }
}
