/*
 * Holds one payload object together with a kind byte that records which constructor built it. Each
 * interface method casts the payload to the type it needs: streams, a class loader, a cache map, a
 * date format, an activity or an array of pending awaiters. A method therefore only works on an
 * instance built by the matching constructor. createLoader and toString are the only methods that
 * branch on kind. Several byte-value constructors build their payload themselves.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.google.android.gms.common.ConnectionResult;
import com.google.firebase.auth.FirebaseUser;
import com.bridaren.app.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

public final class TaggedHolder implements ThumbnailQuery, ResourceOpener, StreamRewinder, InstanceFactory, DrawableCallback, IAxisValueFormatter, LoaderFactory, DataReader, ConnectionReportCallback, UserProvider, ActivityTask, RefreshHandler, BillingProcessor {
    /**
     * The single column that queryThumbnail asks for.
     */
    public static final String[] PROJECTION = {"_data"};
    public static final SharedRegistry SHARED = new SharedRegistry();
    public final byte kind;
    public Object payload;

    public TaggedHolder(ObservedSource source) {
        this.kind = (byte) 10;
        Checks.requireValue(source);
        this.payload = source;
    }

    /**
     * Expects a PagedContentState payload. The pager state is read without being observed, and the
     * content factory then builds the page from that snapshot.
     */
    public static PageContent fetchValue(TaggedHolder tag, int pageIndex) {
        PagedContentState pagerState = (PagedContentState) tag.payload;
        // Read the state without registering an observation, then restore the previous snapshot.
        SnapshotFrame previousSnapshot = AnalyticsLogger.currentSnapshot();
        ObserverFunction readObserver = previousSnapshot != null ? previousSnapshot.readObserver() : null;
        SnapshotFrame nonObservableSnapshot = AnalyticsLogger.enterNonObservable(previousSnapshot);
        PagerObservableState pagerObservableState;
        try {
            pagerObservableState = (PagerObservableState) ((StateValue) pagerState.stateRef).getValue();
        } finally {
            // Running restore in finally brings back the previous snapshot even when getValue
            // throws.
            AnalyticsLogger.restore(previousSnapshot, nonObservableSnapshot, readObserver);
        }
        // The SwitchFunction carries the page index and the state that was read, so the page works
        // with the same snapshot.
        return pagerState.contentFactory.create(pageIndex, pagerObservableState.pageData, pagerState.contentKey, new SwitchFunction(pageIndex, pagerObservableState));
    }

    /**
     * Prints a timestamped logging error with its log site to System.err. A record without a log
     * site goes to CacheUpdater.throwIllegalState.
     */
    public static void logError(String str, LogEntry logRecord) {
        StringBuilder sb = new StringBuilder();
        // The timestamp is in nanoseconds, and Date needs milliseconds. For example, 1,500,000,000
        // ns becomes 1500 ms.
        Date date = new Date(logRecord.timestampNanos / 1000000L);
        sb.append(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(date));
        sb.append(": logging error [");
        LogSiteInfo logSite = logRecord.logSite;
        if (logSite != null) {
            LogSiteFormatter.appendLogSite(1, logSite, sb);
            StringBuilder message = sb.append("]: ").append(str);
            System.err.println(message);
            System.err.flush();
            return;
        }
        CacheUpdater.throwIllegalState("cannot request log site information prior to postProcess()");
    }

    /**
     * Kind 15 has a LoaderConfig from the byte constructor and gets a RegistryLoader. Any other
     * kind treats the payload as a Context.
     */
    @Override
    public DataLoader createLoader(SharedHolder sharedHolder) {
        if (this.kind != 15) {
            return new ContextLoader((Context) this.payload, this);
        }
        return new RegistryLoader((LoaderConfig) this.payload, (byte) 1);
    }

    @Override
    public Class getStreamType() {
        return InputStream.class;
    }

    @Override
    public void closeStream(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    /**
     * Releases the rewindable stream built by the kind 24 constructor.
     */
    @Override
    public void cleanup() {
        ((RewindableInputStream) this.payload).release();
    }

    @Override
    public void onAttached(ClassLoaderHolder classLoaderHolder) {
    }

    /**
     * Returns Unit.INSTANCE at once and does no work. handleEvent and emptyResult do the same.
     */
    @Override
    public Object awaitResult(BackgroundTaskLambda backgroundTaskLambda) {
        return Unit.INSTANCE;
    }

    /**
     * Expects a MainActivity payload. It does nothing while billingManager is null; otherwise it
     * starts a LoadSourceJob on the manager's scope.
     */
    @Override
    public void refreshData() {
        BillingConnectionTask billingConnectionTask = ((MainActivity) this.payload).billingManager;
        if (billingConnectionTask != null) {
            CoroutineBuilders.launch((LifecycleCoroutineScope) billingConnectionTask.scope, null, null, new LoadSourceJob(billingConnectionTask, null), 3);
        }
    }

    @Override
    public Object emptyResult(ConcurrentHashMap concurrentHashMap, LoadRequest loadRequest) {
        return Unit.INSTANCE;
    }

    /**
     * The axis value counts days from now, and the int cast drops the fraction. So 2.7 adds 2 days
     * and -1.5 goes back 1 day. The payload is the dd/MM format from the kind 11 constructor.
     */
    @Override
    public String getFormattedValue(float f, AxisBase base) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, (int) f);
        return ((SimpleDateFormat) this.payload).format(calendar.getTime());
    }

    @Override
    public FirebaseUser getUser_2() {
        // Reads the current user state from the activity's account view model.
        return (FirebaseUser) ((MainActivity) this.payload).getAccountViewModel().getUserState().getValue();
    }

    @Override
    public Object handleEvent(SuspendTask suspendTask) {
        return Unit.INSTANCE;
    }

    /**
     * Returns the first String instance already in the CacheMap that equals str. If there is none,
     * it adds str and returns it.
     */
    public Object intern(String str) {
        CacheMap cacheMap = (CacheMap) this.payload;
        while (true) {
            CacheEntry entry = null;
            if (str != null) {
                int hash = cacheMap.hash(str);
                entry = cacheMap.segmentFor(hash).getEntry(hash, str);
            }
            // A found entry whose key is null gives no canonical instance, so the code falls
            // through and tries to insert.
            if (entry != null) {
                Object key = entry.getKey();
                if (key != null) {
                    return key;
                }
            }
            // putIfAbsent returns null only when this call stored str. Otherwise another value got
            // there first and the loop looks again.
            if (((InternMarker) cacheMap.putIfAbsent(str, InternMarker.VALUE)) == null) {
                return str;
            }
        }
    }

    @Override
    public Object create() {
        // Builds a ClientComponent from the seven values in the ClientFactoryConfig payload.
        ClientFactoryConfig config = (ClientFactoryConfig) this.payload;
        return new ClientComponent((ValueProvider) config.primary, (ValueProvider) config.secondary, (ValueProvider) config.tertiary, (ValueProvider) config.quaternary, (TimeSource) config.startSource, (TimeSource) config.endSource, (ResponseBuilder) config.responseBuilder);
    }

    @Override
    public void setDrawable(Drawable drawable) {
        PainterHolder painterHolder = (PainterHolder) this.payload;
        // A null drawable sets a PainterState with a null painter, which clears the image.
        painterHolder.setState(new PainterState(drawable != null ? painterHolder.toPainter(drawable) : null));
    }

    @Override
    public void onConnectionFailed2(ConnectionResult connectionResult) {
        // When field b equals 0, the client asks for its remote service with its scopes. Otherwise
        // the result goes to the connection-failed listener, if one is set.
        boolean isSuccess = connectionResult.b == 0;
        RemoteServiceClient client = (RemoteServiceClient) this.payload;
        if (isSuccess) {
            client.getRemoteService(null, client.getScopes());
        } else if (client.getConnectionFailedListener() != null) {
            client.getConnectionFailedListener().onConnectionFailed(connectionResult);
        }
    }

    @Override
    public Object openRawResource(int i, Resources.Theme theme, Resources resources) {
        // The theme argument is not used.
        return resources.openRawResource(i);
    }

    /**
     * Registers a window-layout listener on the component through reflection. It builds a Consumer
     * proxy, backed by ConsumerHandler, with the payload class loader. It returns the remove
     * method, the component and the proxy, so the caller can unregister later.
     */
    public ListenerRegistration registerWindowLayoutListener(Object component, LayoutInfoAdapter adapter, MainActivity activity, LayoutInfoCallback callback) {
        try {
            ClassLoader classLoader = (ClassLoader) this.payload;
            ConsumerHandler handler = new ConsumerHandler(adapter, callback);
            // Consumer is loaded through the same loader as the proxy so that getMethod finds the
            // component's method by matching Class identity.
            Class<?> consumerClass = classLoader.loadClass("java.util.function.Consumer");
            Object listenerProxy = Proxy.newProxyInstance(classLoader, new Class[]{consumerClass}, handler);
            component.getClass().getMethod("addWindowLayoutInfoListener", Activity.class, classLoader.loadClass("java.util.function.Consumer")).invoke(component, activity, listenerProxy);
            Method removeMethod = component.getClass().getMethod("removeWindowLayoutInfoListener", classLoader.loadClass("java.util.function.Consumer"));
            return new ListenerRegistration(removeMethod, component, listenerProxy);
        } catch (Throwable th) {
            // Every failure, checked ones included, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    @Override
    public Cursor queryThumbnail(Uri uri) {
        // Asks for thumbnail paths whose image_id is the last path segment of the uri.
        return ((ContentResolver) this.payload).query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION, "kind = 1 AND image_id = ?", new String[]{uri.getLastPathSegment()}, null);
    }

    /**
     * Cancels each pending awaiter's continuation and then checks that the ItemArray payload is
     * empty. If it is not, Preconditions2.fail is called.
     */
    public void cancelRequests(CancellationException cancellationException) {
        ItemArray itemArray = (ItemArray) this.payload;
        // The continuations are copied first, so cancel callbacks can change itemArray while the
        // loop runs. The code expects them to have emptied it.
        PendingContinuation[] continuations = new PendingContinuation[itemArray.size];
        for (int i = 0; i < itemArray.size; i++) {
            continuations[i] = ((PendingAwaiter) itemArray.items[i]).continuation;
        }
        for (PendingContinuation continuation : continuations) {
            continuation.cancel(cancellationException);
        }
        if (itemArray.size != 0) {
            Preconditions2.fail("uncancelled requests present");
        }
    }

    @Override
    public Object runCoroutine(ClassLoaderHolder classLoaderHolder, BackgroundTaskLambda backgroundTaskLambda) {
        DispatcherRef defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
        // Runs a PdfExportTask for the activity on the main dispatcher. COROUTINE_SUSPENDED is
        // passed back so the caller suspends; any other result becomes Unit.
        Object result = CoroutineBuilders.withContext(MainDispatcherHolder.dispatcher, new PdfExportTask((MainActivity) this.payload, classLoaderHolder, null, (byte) 12), backgroundTaskLambda);
        if (result == SuspendSignal.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Resumes every waiting continuation with Unit in index order and then clears the array, so
     * each one is resumed once.
     */
    public void resumeAll() {
        ItemArray itemArray = (ItemArray) this.payload;
        IndexRange range = ComposableHelpers.until(0, itemArray.size);
        int i = range.first;
        int i2 = range.last;
        // An empty range, where first is greater than last, skips the loop.
        if (i <= i2) {
            while (true) {
                ((PendingAwaiter) itemArray.items[i]).continuation.resumeWith(Unit.INSTANCE);
                if (i == i2) {
                    break;
                } else {
                    i++;
                }
            }
        }
        itemArray.clear();
    }

    public void writeTo(int i, Object obj, MessageSchema schema) throws IOException {
        ProtoOutput output = (ProtoOutput) this.payload;
        ProtoMessage message = (ProtoMessage) obj;
        // wire types 3 and 4 open and close a group
        output.writeTag(i, 3);
        // The message body is written between the start tag and the end tag with the same field
        // number, using the writer set by the ProtoOutput constructor.
        schema.writeTo(message, output.writer);
        output.writeTag(i, 4);
    }

    public TaggedHolder(TextView textView) {
        this.kind = (byte) 19;
        this.payload = new TextViewWrapper(textView);
    }

    /**
     * Rewinds to the mark set in the kind 24 constructor and returns the same stream, so a reader
     * can start again from the beginning.
     */
    @Override
    public Object resetAndGet() {
        RewindableInputStream stream = (RewindableInputStream) this.payload;
        stream.reset();
        return stream;
    }

    @Override
    public int readUInt16() throws IOException {
        // Java evaluates left to right, so the first byte read is the high byte. For example, 0x12
        // then 0x34 gives 0x1234 = 4660.
        return (readUInt8() << 8) | readUInt8();
    }

    /**
     * Gives a value from 0 to 255. End of stream throws EndOfFileException instead of returning
     * -1.
     */
    @Override
    public short readUInt8() throws IOException {
        int i = ((InputStream) this.payload).read();
        if (i == -1) {
            throw new EndOfFileException();
        }
        return (short) i;
    }

    /**
     * Reads up to i bytes, looping over short reads. With 4 bytes left and i of 10 it returns 4.
     * It throws only when end of stream comes before any byte is read. When i is 0 it returns 0
     * without reading.
     */
    @Override
    public int readInto(int i, byte[] bArr) throws IOException {
        int i2 = 0;
        int i3 = 0;
        while (i2 < i && (i3 = ((InputStream) this.payload).read(bArr, i2, i - i2)) != -1) {
            i2 += i3;
        }
        if (i2 == 0 && i3 == -1) {
            throw new EndOfFileException();
        }
        return i2;
    }

    /**
     * A negative count skips nothing.
     */
    @Override
    public long skip(long remaining) throws IOException {
        InputStream inputStream = (InputStream) this.payload;
        long j = 0;
        if (remaining < 0) {
            return 0L;
        }
        while (j < remaining) {
            long j2 = remaining - j;
            long skipped = inputStream.skip(j2);
            // When skip moves no bytes, reading one byte tells a stalled skip apart from end of
            // stream. The total is below the request only when the stream ended.
            if (skipped > 0) {
                j += skipped;
            } else {
                if (inputStream.read() == -1) {
                    break;
                }
                j++;
            }
        }
        return j;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 22:
                // Only kind 22 has a custom text, which shows the length of its int[] payload.
                return String.format("FeatureTable[lookupListIndiciesCount=%d]", Integer.valueOf(((int[]) this.payload).length));
            default:
                return super.toString();
        }
    }

    /**
     * Builds one row of ArcSegment for each interval between neighbouring times. Each row pairs
     * the values into start and end points for the segments of that interval.
     */
    public TaggedHolder(int[] modes, float[] times, float[][] values) {
        this.kind = (byte) 4;
        ArcSegment[][] arcs = new ArcSegment[times.length - 1][];
        // mode of the current segment, and the last vertical or horizontal start used by flipping
        int mode = 1;
        int lastStart = 1;
        for (int i4 = 0; i4 < arcs.length; i4++) {
            int arcMode = modes[i4];
            // Modes 1 and 2 set the mode and also remember it as lastStart. Mode 3 switches
            // lastStart between 1 and 2, so modes [3, 3] give 2 and then 1. Modes 0, 4 and 5 set
            // the mode directly. Any other value keeps the mode of the interval before.
            if (arcMode == 0) {
                mode = 3;
            } else if (arcMode == 1) {
                lastStart = 1;
                mode = lastStart;
            } else if (arcMode == 2) {
                lastStart = 2;
                mode = lastStart;
            } else if (arcMode == 3) {
                if (lastStart == 1) {
                    lastStart = 2;
                } else {
                    lastStart = 1;
                }
                mode = lastStart;
            } else if (arcMode == 4) {
                mode = 4;
            } else if (arcMode == 5) {
                mode = 5;
            }
            float[] startValues = values[i4];
            float[] endValues = values[i4 + 1];
            float f = times[i4];
            float f2 = times[i4 + 1];
            // Gives one segment per pair of values. Four values make two segments, taken from
            // positions (0,1) and (2,3).
            int length = (startValues.length / 2) + (startValues.length % 2);
            ArcSegment[] segmentArcs = new ArcSegment[length];
            for (int i6 = 0; i6 < length; i6++) {
                int i7 = i6 * 2;
                int i8 = i7 + 1;
                segmentArcs[i6] = new ArcSegment(mode, f, f2, startValues[i7], startValues[i8], endValues[i7], endValues[i8]);
            }
            arcs[i4] = segmentArcs;
        }
        this.payload = arcs;
    }

    public TaggedHolder(Object obj, byte b) {
        this.kind = b;
        this.payload = obj;
    }

    /**
     * Leaves the payload null.
     */
    public TaggedHolder(byte b, boolean z) {
        this.kind = b;
    }

    /**
     * Picks the payload by kind: the dd/MM date format for getFormattedValue, the LoaderConfig for
     * createLoader, or null. Every other kind gets a 16-slot PendingAwaiter array, used by
     * cancelRequests and resumeAll.
     */
    public TaggedHolder(byte b) {
        this.kind = b;
        switch (b) {
            case 11:
                this.payload = new SimpleDateFormat("dd/MM", Locale.getDefault());
                return;
            case 15:
                this.payload = new LoaderConfig((byte) 9, false);
                return;
            case 21:
                this.payload = null;
                return;
            default:
                this.payload = new ItemArray(new PendingAwaiter[16]);
                return;
        }
    }

    public TaggedHolder(RemoteServiceClient client) {
        this.kind = (byte) 6;
        Objects.requireNonNull(client);
        this.payload = client;
    }

    /**
     * This class loader is the one registerWindowLayoutListener loads Consumer and builds its
     * proxy through.
     */
    public TaggedHolder(ClassLoader classLoader) {
        this.kind = (byte) 13;
        this.payload = classLoader;
    }

    public TaggedHolder(InputStream inputStream, ByteArrayPool byteArrayPool) {
        this.kind = (byte) 24;
        RewindableInputStream stream = new RewindableInputStream(inputStream, byteArrayPool);
        this.payload = stream;
        // Marks the start with a read limit of 5,242,880 bytes (5 MiB) so that resetAndGet can
        // rewind to it.
        stream.mark(5242880);
    }

    public TaggedHolder(ProtoOutput output) {
        this.kind = (byte) 12;
        Charset charset = Encodings.DEFAULT_CHARSET;
        this.payload = output;
        // Setting the writer to this holder makes the schema calls in writeTo write back through
        // this object.
        output.writer = this;
    }

    public TaggedHolder(ApplicationComponent applicationComponent, ComponentModule componentModule) {
        this.kind = (byte) 14;
        this.payload = applicationComponent;
    }

    /**
     * Makes the cache map that intern uses. Key equivalence must not be set already and becomes
     * plain equals.
     */
    public TaggedHolder(InternerBuilder builder) {
        this.kind = (byte) 25;
        EqualsEquivalence equalsEquivalence = EqualsEquivalence.INSTANCE;
        KeyEquivalence current = (KeyEquivalence) builder.keyEquivalence;
        StateChecks.checkState(current, "key equivalence was already set to %s", current == null);
        builder.keyEquivalence = equalsEquivalence;
        builder.customized = true;
        EntryFactory entryFactory = CacheMap.entryFactory;
        ReferenceStrength keyStrength = builder.getKeyStrength();
        StrongStrength strong = ReferenceStrength.STRONG;
        CacheMap cacheMap;
        // Strong keys with strong values use strong entries, and weak keys with strong values use
        // weak entries. Any other pairing fails checkArgument or throws AssertionError.
        if (keyStrength == strong && builder.getValueStrength() == strong) {
            cacheMap = new CacheMap(builder, EntryHelpers.STRONG_ENTRIES);
        } else {
            ReferenceStrength currentKeyStrength = builder.getKeyStrength();
            WeakStrength weak = ReferenceStrength.WEAK;
            if (currentKeyStrength != weak || builder.getValueStrength() != strong) {
                StateChecks.checkArgument("Map cannot have both weak and dummy values", builder.getValueStrength() != weak);
                throw new AssertionError();
            }
            cacheMap = new CacheMap(builder, WeakEntryHelpers.WEAK_ENTRIES);
        }
        this.payload = cacheMap;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
