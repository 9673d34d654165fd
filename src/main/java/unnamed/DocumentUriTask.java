/*
 * Runs one of five content-Uri jobs as a coroutine body, picked by mode. The jobs are: exporting
 * the app's log file into a new document of a picked tree, deleting a document, copying a picked
 * import file into app storage and guessing its import kind, decoding a picked photo at reduced
 * size with its EXIF orientation applied, and copying content into a temporary file. create
 * rebinds the same context, uri and mode to a new continuation, and invoke runs create and then
 * invokeSuspend with Unit, so each call works on a fresh instance. The bodies call no suspending
 * functions and return their value directly. Any throwable leaves unwrapped through rethrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONObject;

public final class DocumentUriTask extends SuspendLambda implements Function2 {
    /**
     * Chooses the job; values 0 to 3 have their own branch, and any other value runs the
     * temporary-file copy.
     */
    public final byte mode;
    public final Context context;
    public final Uri uri;

    /**
     * The fields are assigned right after the super call so create() and invokeSuspend() see them
     * on the new instance.
     */
    public DocumentUriTask(Context context, Uri uri, Continuation completion, byte mode) {
        // The arity 2 matches the two arguments taken by invoke.
        super(2, completion);
        this.mode = mode;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte mode = this.mode;
        Uri uri = this.uri;
        Context context = this.context;
        switch (mode) {
            case 0:
                return new DocumentUriTask(context, uri, completion, (byte) 0);
            case 1:
                return new DocumentUriTask(context, uri, completion, (byte) 1);
            case 2:
                return new DocumentUriTask(context, uri, completion, (byte) 2);
            case 3:
                return new DocumentUriTask(context, uri, completion, (byte) 3);
            default:
                return new DocumentUriTask(context, uri, completion, (byte) 4);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (mode) {
            case 0:
                return ((DocumentUriTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 1:
                return ((DocumentUriTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 2:
                return ((DocumentUriTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 3:
                return ((DocumentUriTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            default:
                return ((DocumentUriTask) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Catches every throwable, including checked IOException from stream work, and passes it
        // to rethrow so it propagates unchanged without a declared throws clause.
        try {
            byte mode = this.mode;
            Uri uri = this.uri;
            Context context = this.context;
            // value holds each branch's return value and defaults to null. In the import branch it
            // also briefly holds the open stream on failure paths, so the stream can be closed
            // before rethrowing.
            InputStream stream = null;
            Object value = null;
            switch (mode) {
                case 0:
                    {
                        // Copies the app's log file into a new document under the picked tree.
                        ResultKt.throwOnFailure(result);
                        // createDocument needs a parent document Uri, so the tree Uri is first
                        // turned into the Uri of the tree's root document.
                        Uri treeDocumentUri = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
                        Uri createdUri = null;
                        // Any exception from creating the document leaves createdUri null, which
                        // skips the copy and ends at the logged error with a null return.
                        try {
                            createdUri = DocumentsContract.createDocument(context.getContentResolver(), treeDocumentUri, "text/plain",
                                    "log.txt");
                        } catch (Exception exception) {}
                        DocumentFileWrapper documentFile;
                        if (createdUri != null) {
                            documentFile = new DocumentFileWrapper(context, createdUri);
                        } else {
                            documentFile = null;
                        }
                        Uri logUri;
                        if (documentFile != null) {
                            logUri = documentFile.uri;
                        } else {
                            logUri = null;
                        }
                        if (logUri != null) {
                            // The source stream is opened before the output. If the log file is
                            // missing, the FileNotFoundException leaves through the outer catch
                            // and nothing is copied.
                            FileInputStream logStream = new FileInputStream(new File(context.getExternalFilesDir(null),
                                    "log.txt"));
                            Throwable failure;
                            // Any failure opening, copying or closing the output breaks out of
                            // this block into the rethrow below, which closes the log stream with
                            // that failure attached.
                            logWrite: {
                                OutputStream outputStream;
                                try {
                                    outputStream = context.getContentResolver().openOutputStream(logUri);
                                    // openOutputStream may return null; turning that into an
                                    // IOException sends it down the same failure path as other
                                    // output errors.
                                    if (outputStream == null) {
                                        throw new IOException("Unable to open log output");
                                    }
                                } catch (Throwable error) {
                                    failure = error;
                                    break logWrite;
                                }
                                long copied;
                                try {
                                    copied = StreamCopier.copy(logStream, outputStream);
                                } catch (Throwable error) {
                                    // On a copy failure the output is closed with the error
                                    // attached as a suppressed cause, and the error then becomes
                                    // the failure that closes the log stream too.
                                    try {
                                        throw error;
                                    } catch (Throwable error2) {
                                        try {
                                            CloseableKt.closeFinally(outputStream, error);
                                            throw error2;
                                        } catch (Throwable error3) {
                                            failure = error3;
                                            break logWrite;
                                        }
                                    }
                                }
                                Long resultLength;
                                try {
                                    // A close error counts as a failure even when the copy
                                    // finished.
                                    outputStream.close();
                                    resultLength = new Long(copied);
                                } catch (Throwable error) {
                                    failure = error;
                                    break logWrite;
                                }
                                logStream.close();
                                // On success the return value is the count StreamCopier.copy
                                // reported, boxed as Long, with both streams closed.
                                return resultLength;
                            }
                            // Rethrows the recorded failure; closeFinally closes the log stream
                            // and adds any close error to it as suppressed.
                            try {
                                throw failure;
                            } finally {
                                CloseableKt.closeFinally(logStream, failure);
                            }
                        }
                        // Reached when no document was created; the caller gets null.
                        ErrorLogger.log("Unable to create log file");
                        return value;
                    }
                case 1:
                    {
                        // Removes a partially written backup document.
                        ResultKt.throwOnFailure(result);
                        Object outcome;
                        try {
                            // A false return from deleteDocument only logs a warning.
                            if (!DocumentsContract.deleteDocument(context.getContentResolver(), uri)) {
                                Log.w("EntryExportDialog", "Unable to delete incomplete backup");
                            }
                            outcome = Unit.INSTANCE;
                        } catch (Exception exception) {
                            int written = Log.w("EntryExportDialog", "Unable to delete incomplete backup", exception);
                            outcome = new Integer(written);
                        }
                        return outcome;
                    }
                case 2:
                    {
                        // Copies the picked file locally and guesses its import kind from its name and contents.
                        ResultKt.throwOnFailure(result);
                        // getClass acts as a null check: a missing display name throws
                        // NullPointerException before any copying.
                        String fileName = ErrorReporter.getDisplayName(context, uri);
                        fileName.getClass();
                        // The display name is reduced to its last path component and checked to
                        // stay inside the app files directory.
                        File file = resolveChildFile(AppFiles.getFilesDir(context), fileName);
                        // The labelled blocks route every outcome. An Exception from opening or
                        // copying is printed and detection still runs, and a null stream skips the
                        // copy. Any other Throwable closes the stream if it is open and is
                        // rethrown. On the normal paths, closeScope is left to close the stream,
                        // and copyScope is left to skip closing when nothing was opened.
                        copyScope: {
                            closeScope: {
                                Throwable failure;
                                readScope: {
                                    copyCatch: {
                                        Throwable readError;
                                        readCatch: {
                                            try {
                                                stream = context.getContentResolver().openInputStream(uri);
                                            } catch (Exception openException) {
                                                readError = openException;
                                                break readCatch;
                                            } catch (Throwable openFailure) {
                                                failure = openFailure;
                                                break readScope;
                                            }
                                            if (stream != null) {
                                                try {
                                                    try {
                                                        ErrorReporter.copyStreamToFile(stream, file);
                                                    } catch (Exception copyException) {
                                                        readError = copyException;
                                                        break readCatch;
                                                    }
                                                } catch (Throwable copyFailure) {
                                                    failure = copyFailure;
                                                    break copyCatch;
                                                }
                                            }
                                            if (stream != null) {
                                                break closeScope;
                                            }
                                            break copyScope;
                                        }
                                        try {
                                            readError.printStackTrace();
                                        } catch (Throwable printFailure) {
                                            failure = printFailure;
                                            break copyCatch;
                                        }
                                        if (stream != null) {
                                            break closeScope;
                                        }
                                        break copyScope;
                                    }
                                    // Storing the stream in value marks that it must be closed
                                    // before the failure is rethrown.
                                    value = stream;
                                }
                                if (value != null) {
                                    try {
                                        // A close error here is printed, not thrown, so the
                                        // original failure still propagates.
                                        stream.close();
                                    } catch (IOException closeException) {
                                        closeException.printStackTrace();
                                    }
                                }
                                throw failure;
                            }
                            try {
                                // Close errors on the normal paths are printed and ignored.
                                stream.close();
                            } catch (IOException exception) {
                                exception.printStackTrace();
                            }
                        }
                        String name = file.getName();
                        name.getClass();
                        // The name is lowercased with the default locale, so all the suffix and
                        // substring checks below compare lowercase text.
                        Locale locale = Locale.getDefault();
                        locale.getClass();
                        String lowerName = name.toLowerCase(locale);
                        lowerName.getClass();
                        // Name checks come first. A .zip whose name contains journey maps to
                        // journey1_frog, and one containing diaro maps to diaro_husky, without
                        // opening the archive.
                        if (StringCompareUtil.endsWith(lowerName, ".zip", false)) {
                            if (StringSearchUtil.contains(lowerName, "journey", false)) {
                                value = ImportKinds.journey1_frog;
                            } else if (StringSearchUtil.contains(lowerName, "diaro", false)) {
                                value = ImportKinds.diaro_husky;
                            } else {
                                // The archive is closed by try-with-resources; entries are scanned
                                // in archive order and directories are skipped.
                                try (ZipFile zipFile = new ZipFile(file)) {
                                    Enumeration<? extends ZipEntry> entries = zipFile.entries();
                                    entries.getClass();
                                    while (entries.hasMoreElements()) {
                                        ZipEntry entry = entries.nextElement();
                                        String entryName = entry.getName();
                                        entryName.getClass();
                                        Locale entryLocale = Locale.getDefault();
                                        entryLocale.getClass();
                                        String lowerEntryName = entryName.toLowerCase(entryLocale);
                                        lowerEntryName.getClass();
                                        if (!entry.isDirectory()) {
                                            // The first non-directory .doentry entry decides
                                            // dayone1_ape immediately.
                                            if (StringCompareUtil.endsWith(lowerEntryName, ".doentry", false)) {
                                                value = ImportKinds.dayone1_ape;
                                                break;
                                            }
                                            // The first .json entry ends the scan whatever its
                                            // contents. If it matches neither shape below, the
                                            // kind stays null and later entries are not read.
                                            if (StringCompareUtil.endsWith(lowerEntryName, ".json", false)) {
                                                String json = ErrorReporter.readStreamAsString(zipFile.getInputStream(entry));
                                                JSONObject jsonObject = new JSONObject(json);
                                                if (jsonObject.has("entries")) {
                                                    JSONObject metadata = jsonObject.optJSONObject("metadata");
                                                    // For example, an entries file whose
                                                    // metadata.version is 1.0 gives dayone2_bee_yellow;
                                                    // any other or missing version gives
                                                    // dayone2_bee_black.
                                                    value = Intrinsics.areEqual(metadata != null ? metadata.optString("version") : null,
                                                            "1.0") ? ImportKinds.dayone2_bee_yellow : ImportKinds.dayone2_bee_black;
                                                    break;
                                                }
                                                // Without entries, a schemaVersion of 2 picks
                                                // journey2_guppy_red when encrypted is true and
                                                // journey2_guppy_blue otherwise.
                                                if (jsonObject.has("schemaVersion") && jsonObject.optInt("schemaVersion") == 2) {
                                                    value = jsonObject.has("encrypted")
                                                            && jsonObject.optBoolean("encrypted", false)
                                                            ? ImportKinds.journey2_guppy_red : ImportKinds.journey2_guppy_blue;
                                                }
                                                break;
                                            }
                                        }
                                    }
                                } catch (Exception exception) {
                                    // An unreadable archive or invalid JSON is printed and leaves
                                    // the kind null.
                                    exception.printStackTrace();
                                }
                            }
                        } else if (StringCompareUtil.endsWith(lowerName, ".enex", false)) {
                            // For names that are not .zip: .enex maps to evernote_dog, a .csv name
                            // containing daylio maps to daylio2_cat, and anything else leaves the
                            // kind null.
                            value = ImportKinds.evernote_dog;
                        } else if (StringCompareUtil.endsWith(lowerName, ".csv", false) && StringSearchUtil.contains(lowerName, "daylio", false)) {
                            value = ImportKinds.daylio2_cat;
                        }
                        Log.d("", "Import Kind: " + value);
                        // The copied file is returned together with the kind, which may be null.
                        return new ImportResult(file, value);
                    }
                case 3:
                    {
                        // Decodes the photo downsampled to at most 2048px and applies its EXIF orientation.
                        ResultKt.throwOnFailure(result);
                        // The first pass sets inJustDecodeBounds, so only outWidth and outHeight
                        // are read and no pixels are allocated.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        int sampleSize = 1;
                        options.inJustDecodeBounds = true;
                        // A null stream from the resolver throws NullPointerException at the
                        // getClass check.
                        InputStream boundsStream = context.getContentResolver().openInputStream(uri);
                        boundsStream.getClass();
                        // On a decode failure the stream is closed with the error attached before
                        // rethrowing; on success it is closed just after.
                        try {
                            BitmapFactory.decodeStream(boundsStream, null, options);
                        } catch (Throwable failure) {
                            try {
                                throw failure;
                            } finally {
                                CloseableKt.closeFinally(boundsStream, failure);
                            }
                        }
                        boundsStream.close();
                        // Non-positive bounds mean the image size could not be read, and the
                        // branch ends in RequirementChecks.fail.
                        if (options.outWidth > 0 && options.outHeight > 0) {
                            // Doubles the sample size until the longer side divided by it is at
                            // most 2048. For example, 5000x3000 gives 5000, 2500, then 1250 at
                            // sampleSize 4.
                            for (; Math.max(options.outWidth, options.outHeight) / sampleSize > 2048; sampleSize *= 2) {}
                            // The content is reopened because the bounds pass consumed the first
                            // stream.
                            InputStream sampleStream = context.getContentResolver().openInputStream(uri);
                            sampleStream.getClass();
                            Bitmap bitmap;
                            try {
                                BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
                                sampleOptions.inSampleSize = sampleSize;
                                bitmap = BitmapFactory.decodeStream(sampleStream, null, sampleOptions);
                            } catch (Throwable failure) {
                                try {
                                    throw failure;
                                } finally {
                                    CloseableKt.closeFinally(sampleStream, failure);
                                }
                            }
                            sampleStream.close();
                            // A null bitmap, meaning the sampled decode failed, ends in
                            // CacheUpdater.throwIllegalState.
                            if (bitmap != null) {
                                // A third stream is opened just to read the EXIF data.
                                InputStream exifStream = context.getContentResolver().openInputStream(uri);
                                exifStream.getClass();
                                ExifReader exif;
                                try {
                                    exif = new ExifReader(exifStream);
                                } catch (Throwable failure) {
                                    try {
                                        throw failure;
                                    } finally {
                                        CloseableKt.closeFinally(exifStream, failure);
                                    }
                                }
                                exifStream.close();
                                Matrix matrix = new Matrix();
                                int orientation = exif.getOrientation();
                                // EXIF orientations 2, 4, 5 and 7 include a mirror, so a
                                // horizontal flip is added first; postRotate then applies the
                                // rotation after that flip.
                                if (orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5) {
                                    matrix.postScale(-1.0F, 1.0F);
                                }
                                matrix.postRotate(exif.getRotation());
                                // The whole bitmap is redrawn through the matrix with filtering
                                // on, giving the upright image.
                                value = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,
                                        true);
                                value.getClass();
                            } else {
                                CacheUpdater.throwIllegalState("Invalid photo");
                            }
                        } else {
                            RequirementChecks.fail("Failed requirement.");
                        }
                        return value;
                    }
                default:
                    {
                        // Copies the picked content into a temporary file.
                        ResultKt.throwOnFailure(result);
                        // The temporary file is created before the source is opened, so it exists
                        // even when the copy fails.
                        File file = AppFiles.createTempFile(context);
                        try {
                            InputStream inputStream = context.getContentResolver().openInputStream(uri);
                            // A null stream, or any exception while opening or copying, gives
                            // FALSE after printing; TRUE means the copy completed.
                            if (inputStream != null) {
                                ErrorReporter.copyStreamToFile(inputStream, file);
                                return Boolean.TRUE;
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        return Boolean.FALSE;
                    }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Keeps only the last path component of name, then requires the canonical child path to lie
     * strictly inside dir. For example, a.json becomes dir/a.json, while a name of .. resolves to
     * dir's parent and throws IOException.
     */
    private static File resolveChildFile(File dir, String name) throws IOException {
        File child = new File(dir, new File(name).getName());
        if (!child.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
            throw new IOException("Invalid file name: " + name);
        }
        return child;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without declaring it.
     * The method never returns, and its RuntimeException return type lets callers write throw
     * rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
