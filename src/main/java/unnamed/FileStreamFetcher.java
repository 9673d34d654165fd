/*
 * A DataFetcher whose kind byte selects one of three loaders. Kind 0 queries a content Uri for its
 * _data column and delivers a File. Kind 1 converts a byte array with a ByteArrayConverter. Every
 * other kind decodes a string through DataUriDecoder into a stream. source holds the input (a
 * Context, a byte array or a string), and own holds the Uri or the converter; for the string kind,
 * own holds the stream that loadData produced, which cleanup later closes.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class FileStreamFetcher implements DataFetcher {
    /**
     * Asks the content resolver only for the _data column, which is read back as the file path.
     */
    public static final String[] PROJECTION = {"_data"};
    public final byte kind;
    public final Object source;
    /**
     * Not final, because the string kind replaces it with the decoded stream during loadData.
     */
    public Object own;

    public FileStreamFetcher(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.source = obj;
        this.own = obj2;
    }

    private final void onCancelStub() {
    }

    private final void onStartStub() {
    }

    private final void onCloseStub() {
    }

    private final void onDrainStub() {
    }

    private final void onResetStub() {
    }

    @Override
    public final Class getDataClass() {
        // The data class matches what loadData delivers for each kind: File for kind 0, the
        // converter's class for kind 1, and InputStream otherwise.
        switch (this.kind) {
            case 0:
                return File.class;
            case 1:
                return ((ByteArrayConverter) this.own).getDataClass();
            default:
                return InputStream.class;
        }
    }

    @Override
    public final void cleanup() {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                try {
                    // Only the string kind holds a stream to close; a null own before loadData is
                    // skipped, and close errors are ignored.
                    if (this.own != null) ((ByteArrayInputStream) this.own).close();
                } catch (IOException unused) {
                }
                break;
        }
    }

    @Override
    public final void cancel() {
        // cancel has no effect for any kind.
        byte b = this.kind;
    }

    /**
     * Sets the string kind; the decoder argument is not stored, and own stays null until loadData.
     */
    public FileStreamFetcher(String str, DataUriDecoder decoder) {
        this.kind = (byte) 2;
        this.source = str;
    }

    @Override
    public final void loadData(LoadPriority priority, DataCallback callback) {
        Object obj = this.source;
        switch (this.kind) {
            case 0: {
                ContentResolver contentResolver = ((Context) obj).getContentResolver();
                Uri uri = (Uri) this.own;
                // A null cursor or an empty result leaves the path null. The cursor is closed in
                // finally even if getColumnIndexOrThrow throws.
                Cursor cursorQuery = contentResolver.query(uri, PROJECTION, null, null, null);
                String string = null;
                if (cursorQuery != null) {
                    try {
                        if (cursorQuery.moveToFirst()) {
                            string = cursorQuery.getString(cursorQuery.getColumnIndexOrThrow("_data"));
                        }
                    } finally {
                        cursorQuery.close();
                    }
                }
                // A missing or empty path is reported as FileNotFoundException naming the Uri,
                // rather than as a File.
                if (!TextUtils.isEmpty(string)) {
                    callback.onDataReady(new File(string));
                    return;
                } else {
                    callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + uri));
                    return;
                }
            }
            case 1:
                callback.onDataReady(((ByteArrayConverter) this.own).convert((byte[]) obj));
                break;
            default:
                try {
                    // The stream is stored before it is delivered, so cleanup can close it. A
                    // decode failure raised as IllegalArgumentException goes to onLoadFailed.
                    Object inputStreamW2 = DataUriDecoder.decode((String) obj);
                    this.own = inputStreamW2;
                    callback.onDataReady(inputStreamW2);
                } catch (IllegalArgumentException e) {
                    callback.onLoadFailed(e);
                }
                break;
        }
    }

    @Override
    public final int getDataSource() {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
        // Every kind reports data source 1.
        return 1;
    }
}
