/*
 * Multi-role holder whose kind, fixed by the constructor, decides what primary, secondary, owner
 * and closed contain. The roles include a lock-guarded table of reference counts, a named
 * key/value printer, disk cache editors, a handler-driven registrar, a track output wrapper, and
 * matrix scratch space. Each method casts the slots for one kind, so it may only be called on an
 * instance built for that kind; on any other kind the casts throw ClassCastException. The closed
 * flag means something different per kind: the editor is finished, a count changed, the feature is
 * enabled, or a track of another type was seen.
 */
package unnamed;

import android.content.Context;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NetworkMonitorState implements ExtractorOutput {

    public final byte kind;
    public final Object primary;

    public Object secondary;

    public Object owner;

    public boolean closed;

    /**
     * Kind 6: per-index long counts, guarded by the ReentrantLock in primary.
     */
    public NetworkMonitorState(int size) {
        this.kind = 6;

        this.primary = new ReentrantLock();

        secondary = new long[size];

        owner = new boolean[size];

    }

    /**
     * Kind 5: secondary is a sentinel head and owner the tail of a singly linked key/value list.
     * primary is the name that toString prints first.
     */
    public NetworkMonitorState(String name) {
        this.kind = 5;

        secondary = new ResponseBuilder((byte) 21);
        this.owner = secondary;

        closed = false;

        this.primary = name;
    }

    public NetworkMonitorState(ImageManagerHolder imageManager, ListenerCallback callback) {
        this.kind = 8;

        this.owner = new NetworkCallback(this, (byte) 5);
        this.secondary = imageManager;

        this.primary = callback;
    }

    /**
     * Kind 0: keeps the application context, a handler on the first looper for posting
     * registration work, and a callback handler on the second looper for the listener.
     */
    public NetworkMonitorState(Context context, Looper looper, Looper looper1, Listener listener) {
        this.kind = 0;

        this.primary = context.getApplicationContext();

        this.owner = new HandlerThreadHolder(new Handler(looper, null));

        secondary = new CallbackHandler(this, new HandlerThreadHolder(new Handler(looper1, null)), listener);
    }

    /**
     * Kind 2: editor of a snapshot in a disk cache, with one written flag per file. closed marks
     * the editor as finished.
     */
    public NetworkMonitorState(DiskLruCache2 cache, DiskLruSnapshot snapshot) {
        this.kind = 2;

        this.owner = cache;
        this.primary = snapshot;

        secondary = new boolean[2];

    }

    public NetworkMonitorState(MeasureSource source, PathMeasure measure, MeasureHandle handle) {
        this.kind = 7;

        this.primary = source;
        secondary = measure;
        owner = handle;
        closed = true;
    }

    /**
     * Kind 1: editor for a cache entry. Written flags exist only when the entry is not yet
     * readable, sized 1 or 0 by the cache's hasValue.
     */
    public NetworkMonitorState(DiskLruCache cache, DiskLruEntry entry) {
        this.kind = 1;

        this.owner = cache;
        this.primary = entry;

        secondary = entry.readable ? null : new boolean[cache.hasValue ? 1 : 0];

    }

    /**
     * Kind 9: forwards to another output, wrapping type-3 tracks with the transformer and caching
     * the wrappers by id.
     */
    public NetworkMonitorState(ExtractorOutput output, TrackTransformer transformer) {
        this.kind = 9;

        this.primary = output;

        secondary = transformer;

        owner = new SparseArray<>();

    }

    /**
     * Kinds 4 and 10 set up lists and a map; any other kind gets two 4x4 float matrices and a
     * vector. Kind 10 leaves the annotations null when security mode is restricted.
     */
    public NetworkMonitorState(byte kind) {
        this.kind = kind;

        switch (kind) {
            case 4: {

                this.primary = new Object();
                this.secondary = new ArrayList<>();

                this.owner = new ArrayList<>();

                this.closed = true;
                break;
            }

            case 10: {

                this.primary = new ArrayList<>();

                boolean restricted = SecurityMode.INSTANCE.restricted.get();
                EntryAnnotations annotations = null;
                if (!restricted) {
                    try {
                        // keeps the checked catch clause valid
                        if (false) {
                            throw (GeneralSecurityException) null;
                        }
                        annotations = EntryAnnotationDefaults.EMPTY;
                    } catch (GeneralSecurityException e) {
                        ErrorReporter2.report(e);
                        throw null;
                    }
                }
                this.secondary = annotations;

                this.owner = new HashMap<>();
                this.closed = false;
                break;
            }

            default: {
                this.primary = new float[16];

                this.secondary = new float[16];

                this.owner = new Vector3();

            }
        }
    }

    /**
     * Resets matrix to identity, then writes a rotation about the Y axis built from the
     * column-major entries g[8] and g[10], normalised by their length. For example, g[8] = 3 and
     * g[10] = 4 give cos 0.8 and sin 0.6. If both are zero, the written entries become NaN.
     */
    public static void computeRotation(float[] matrix, float[] g) {

        Matrix.setIdentityM(matrix, 0);

        float r0x = g[10];
        float r0z = g[8];

        float m0 = (float) Math.sqrt(r0z * r0z + r0x * r0x);

        float cos = matrix[0] = g[10] / m0;

        float sin = g[8];
        matrix[2] = sin / m0;

        matrix[8] = -sin / m0;

        matrix[10] = cos;
    }

    /**
     * Kind 1: the owning cache completes this edit as successful.
     */
    public void commit() throws IOException {
        ((DiskLruCache) this.owner).completeEdit(this, true);
    }

    /**
     * Kind 5: numbers and booleans are stored as their string form through addEntry, so toString
     * never omits them.
     */
    public void setIntValue(int value, String key) {
        addEntry(key, String.valueOf(value));

    }

    public void setLongValue(long value, String key) {
        addEntry(key, String.valueOf(value));
    }


    public void setBooleanValue(String key, boolean value) {
        addEntry(key, String.valueOf(value));

    }


    /**
     * Appends a node after the current tail and makes it the new tail, keeping insertion order.
     */
    public void set(Object value, String key) {
        ResponseBuilder entry = new ResponseBuilder((byte) 21);
        ((ResponseBuilder) owner).next = entry;
        this.owner = entry;

        entry.value = value;
        entry.key = key;
    }

    /**
     * Works like set but uses the ByteTaggedProvider node type, which toString never skips.
     */
    public void addEntry(String key, String value) {
        ResponseBuilder entry = new ByteTaggedProvider((byte) 21);
        ((ResponseBuilder) owner).next = entry;
        this.owner = entry;

        entry.value = value;
        entry.key = key;
    }

    /**
     * Kind 2: under the cache lock, fails if the editor is already closed. The cache completes the
     * edit only while this editor is still the snapshot's current one, and the editor is closed
     * either way.
     */
    public void complete(boolean success) {
        DiskLruCache2 entries = ((DiskLruCache2) owner);
        synchronized (entries) {
            if (this.closed) {
                throw new IllegalStateException("editor is closed");
            }
            if (EqualityUtilsKt
                    .safeEquals(((DiskLruSnapshot) this.primary).currentEditor, this)) {
                entries.completeEdit(this, success);
            }
            this.closed = true;
        }
    }

    /**
     * Kind 2: marks the file at index as written and returns its dirty path. If the file does not
     * exist yet, it is opened as a sink and the sink is passed to Util.blackhole. An index out of
     * range throws.
     */
    public Label newSource(int index) {
        try {
            DiskLruCache2 cache = ((DiskLruCache2) owner);
            synchronized (cache) {
                if (this.closed) {
                    throw new IllegalStateException("editor is closed");
                }
                ((boolean[]) secondary)[index] = true;
                Label dirtyFile = (Label) ((DiskLruSnapshot) this.primary).dirtyFiles.get(index);
                FileSystem fileSystem = cache.fileSystem;
                Label file = dirtyFile;
                if (!fileSystem.exists(file)) {
                    Util.blackhole(fileSystem.sink(file));
                }
                return dirtyFile;
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable as is, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 1: only the entry's current editor may get the file. A not-yet-readable entry records
     * file 0 as written, and the cache directory is created before the path is returned.
     */
    public File getFile() {
        synchronized (((DiskLruCache) owner)) {
            DiskLruEntry l = (DiskLruEntry) this.primary;
            if (l.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!l.readable) {
                ((boolean[]) secondary)[0] = true;
            }
            File dirtyFile = l.dirtyFile(0);

            ((DiskLruCache) owner).directory.mkdirs();
            return dirtyFile;
        }
    }

    /**
     * Kind 6: under the lock, increments the count for each index and returns true if any count
     * went from 0 to 1. A repeated index is counted twice.
     */
    public boolean acquire(int[] onPlaybackStatesChangedListeners) {
        boolean added = false;

        ReentrantLock l = (ReentrantLock) this.primary;
        l.lock();
        try {

            for (int indexInEventDispatcher : onPlaybackStatesChangedListeners) {
                if ((++((long[]) secondary)[indexInEventDispatcher] == 1)) {

                    added = true;
                    closed = true;

                }
            }

            return added;
        } finally {
            l.unlock();
        }
    }

    public boolean release(int[] onPlaybackStatesChangedListeners) {
        boolean disposed = false;
        ReentrantLock l = (ReentrantLock) this.primary;
        l.lock();
        try {

            for (int indexInEventDispatcher : onPlaybackStatesChangedListeners) {
                // The post-decrement compares the old value, so true means some count dropped from
                // 1 to 0.
                if ((((long[]) secondary)[indexInEventDispatcher]-- == 1)) {

                    disposed = true;
                    closed = true;

                }
            }

            return disposed;
        } finally {
            l.unlock();
        }
    }

    /**
     * Kind 0: closed holds the current enabled state, so a repeated call with the same value posts
     * nothing. Otherwise work of type 0 (enable) or 1 (disable) is posted to the owner's handler.
     */
    public void setEnabled(boolean enabled) {
        if (enabled == closed) {
            return;
        }
        if (enabled) {
            ((HandlerThreadHolder) owner)
                    .post(new AudioNoisyRegistrar(this, (byte) 0));
            this.closed = true;

        } else {
            ((HandlerThreadHolder) owner)
                    .post(new AudioNoisyRegistrar(this, (byte) 1));
            this.closed = false;
        }
    }

    @Override
    public void setListener(SeekInfo seekInfo) {
        ((ExtractorOutput) primary).setListener(seekInfo);

    }

    @Override
    public void sync() {
        // Kind 9: after the wrapped output syncs, every cached wrapper is marked as ended if a
        // track of a type other than 3 or 5 was requested.
        SparseArray<WrappedTrackOutput> trackOutputs = ((SparseArray<WrappedTrackOutput>) owner);

        ((ExtractorOutput) primary).sync();

        if (this.closed) {
            for (int i = 0; i < trackOutputs.size(); i++) {
                (trackOutputs.valueAt(i)).tracksEnded = true;
            }
        }

    }

    @Override
    public String toString() {
        // Kind 5 builds name{key=value, ...}. When closed is set, null values added through set
        // are skipped. Arrays print without the extra outer brackets from deepToString, so
        // int[]{1, 2} prints as [1, 2].
        switch (this.kind) {
            case 5: {
                boolean omitNullValues = this.closed;
                StringBuilder result = new StringBuilder(32);
                result.append((String) this.primary).append('{');

                String seprator = "";

                ResponseBuilder node = (ResponseBuilder) ((ResponseBuilder) this.secondary).next;

                while (node != null) {

                    Object value = node.value;

                    if ((!(node instanceof ByteTaggedProvider)) && value == null && omitNullValues) {
                        node = (ResponseBuilder) node.next;
                        continue;
                    }
                    result.append(seprator);

                    seprator = ", ";

                    String key = (String) node.key;
                    if (key != null) {
                        result.append(key).append('=');
                    }
                    if (value != null && value.getClass().isArray()) {
                        String arrayString = Arrays.deepToString(new Object[]{value});
                        result.append(arrayString, 1, arrayString.length() - 1);
                    } else {
                        result.append(value);
                    }

                    node = (ResponseBuilder) node.next;

                }
                return result.append('}').toString();

            }

            default: {
                return super.toString();

            }

        }

    }

    @Override
    public TrackOutput track(int id, int type) {

        SparseArray<WrappedTrackOutput> trackOutputs = ((SparseArray<WrappedTrackOutput>) owner);
        ExtractorOutput output = (ExtractorOutput) this.primary;

        // Any type other than 3 or 5 sets closed, which sync later reads.
        if (type != 3 && type != 5) {
            this.closed = true;
        }
        if (type != 3) {
            return output.track(id, type);
        }

        // Tracks of type 3 are wrapped once per id and reused.
        WrappedTrackOutput wrapper = trackOutputs.get(id);
        if (wrapper != null) {

            return wrapper;
        }

        wrapper = new WrappedTrackOutput(output.track(id, type), (TrackTransformer) secondary);

        trackOutputs.put(id, wrapper);
        return wrapper;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
