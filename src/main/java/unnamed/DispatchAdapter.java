/*
 * Packs many small callback implementations into one class. Each instance holds a target object
 * and a kind byte. Whichever interface method a caller invokes casts target to the type that
 * method expects and forwards the call. Methods shared by several callers switch on kind to pick
 * the forwarding call, while single-use methods ignore kind. Both fields are final and set only in
 * the constructors, so an instance's behaviour is fixed when it is built. The longest method posts
 * a gzip-compressed JSON log batch over HTTP and turns connection and encoding failures into
 * status-bearing responses instead of throwing.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResult;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.firestore.remote.Datastore;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.bridaren.app.ChatActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import okhttp3.android.AndroidDns;
import okhttp3.internal.dns.DnsQuery;
import okhttp3.internal.dns.Question;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

/**
 * An instance must only be handed to the interface whose method matches its kind and target type;
 * calling any other method casts target to a type it does not have and fails with
 * ClassCastException.
 */
public final class DispatchAdapter implements Deferred.DeferredHandler, DnsQuery.Factory, CrossAxisAligner, Continuation, IAxisValueFormatter, ResultCallback, SuccessContinuation, ObjectConstructor, Consumer2, TrackInfoFactory, ProgressListener2, NodeVisitor, ListenerEvent {
    // Selects which wrapped call the shared callback methods perform.
    public final byte kind;

    /**
     * Receiver or payload for the forwarded call. Its runtime type must match what the selected
     * branch casts it to, for example a TaskCompletionSource when then(Task) runs with kind 4, or
     * a PlayerError when invoke runs with kind 18.
     */
    public final Object target;

    @Override
    public int align(int space, LayoutDirection layoutDirection) {
        // Passes 0 as the first argument and the available space as the second, so the aligner's
        // answer depends only on space and the layout direction.
        return ((HorizontalAligner) this.target).align(0, space, layoutDirection);
    }

    @Override
    public Object apply(Object obj) {
        return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) obj);
    }

    @Override
    public TrackInfoList create(int rendererIndex, MediaTrackGroup trackGroup, int[] supports) {
        // Builds one candidate per track, pairing track i with supports[i], and all candidates
        // share the params held in target. For a group of 3 tracks the list holds candidates for
        // indices 0, 1 and 2 in that order. supports needs at least trackGroup.length entries, or
        // the loop throws ArrayIndexOutOfBoundsException.
        TrackSelectionParams params = (TrackSelectionParams) this.target;
        ImmutableList2 builder = ImmutableSequence.builder();
        for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
            builder.add(new TrackCandidate(rendererIndex, trackGroup, trackIndex, params, supports[trackIndex]));
        }
        return builder.build();
    }

    @Override
    public void head(Node node, int depth) {
        // jsoup calls this on entering each node. Every call passes the one StringBuilder held in
        // target, together with the node and its depth, so a single adapter works on the same
        // builder for a whole traversal.
        Element.d((StringBuilder) this.target, node, depth);
    }

    @Override
    public Object construct() {
        // Kind 12 treats target as a reflective Constructor and any other kind treats it as a
        // Class. Gson calls construct each time it needs a fresh instance during deserialization.
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 12:
                return ConstructorConstructor.e((Constructor) obj);
            default:
                return ConstructorConstructor.a((Class) obj);
        }
    }

    @Override
    public String getFormattedValue(float f, AxisBase axisBase) {
        // Uses the axis value as an index into the label list: 2.7f truncates to index 2. A value
        // outside 0 to size-1 throws IndexOutOfBoundsException, so the chart's axis range must
        // stay within the label count.
        return (String) ((ArrayList) this.target).get((int) f);
    }

    @Override
    public void handle(Provider provider) {
        // Runs when a Firebase Deferred becomes available. Kinds 0 and 1 route to the two database
        // token providers, and every other kind goes to the Crashlytics native-component proxy.
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                AndroidAppCheckTokenProvider.b((AndroidAppCheckTokenProvider) obj, provider);
                return;
            case 1:
                AndroidAuthTokenProvider.d((AndroidAuthTokenProvider) obj, provider);
                return;
            default:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) obj, provider);
                return;
        }
    }

    @Override
    public DnsQuery newQuery(Question question) {
        return AndroidDns.b((AndroidDns) this.target, question);
    }

    @Override
    public Object then(Task task) {
        // Continuation on a Play services Task, whose return value becomes the result of the
        // continued task. Kinds 4, 15 and 16 cast target to a TaskCompletionSource, a Runnable and
        // a SuccessContinuation respectively, and any other kind assumes a Datastore.
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 4:
                return AsyncQueue.g((TaskCompletionSource) obj, task);
            case 15:
                return CrashlyticsWorker.d((Runnable) obj, task);
            case 16:
                return CrashlyticsWorker.e((SuccessContinuation) obj, task);
            default:
                return Datastore.a((Datastore) obj, task);
        }
    }

    @Override
    public void invoke(Object obj) {
        // Applies one event in which target carries the payload and obj is the listener. Kinds 18
        // to 20 write straight into PlaybackStatsRecorder fields, kinds 25 to 28 call a
        // PlayerListener method, and any other kind treats the payload as a FilterSet.
        byte kind = this.kind;
        Object obj2 = this.target;
        switch (kind) {
            case 18:
                PlayerError playerError = (PlayerError) obj2;
                ((PlaybackStatsRecorder) ((PlaybackAnalyticsListener) obj)).playerError = playerError;
                return;
            case 19:
                DecoderCounts counts = (DecoderCounts) obj2;
                PlaybackStatsRecorder recorder = (PlaybackStatsRecorder) ((PlaybackAnalyticsListener) obj);
                // Adds rather than overwrites, so the totals grow across events: counts of 2
                // dropped and 30 rendered turn a recorder at 5 and 100 into 7 and 130.
                recorder.droppedBufferTotal += counts.droppedBuffers;
                recorder.renderedBufferTotal += counts.renderedBuffers;
                return;
            case 20:
                MediaLoadDetails loadDetails = (MediaLoadDetails) obj2;
                PlaybackStatsRecorder recorder2 = (PlaybackStatsRecorder) ((PlaybackAnalyticsListener) obj);
                // Replaces the previous value, so only the latest load's data is kept.
                recorder2.lastLoadData = loadDetails.data;
                return;
            case 25:
                PlayerSnapshot snapshot = (PlayerSnapshot) obj2;
                ((PlayerListener) obj).onSnapshot(snapshot);
                return;
            case 26:
                PlayerTimeline timeline = (PlayerTimeline) obj2;
                ((PlayerListener) obj).onTimeline(timeline);
                return;
            case 27:
                ((PlayerListener) obj).onMetadata((PlayerMetadata) obj2);
                return;
            case 28:
                ((PlayerListener) obj).onSnapshot(((PlayerHost) obj2).player.snapshot);
                return;
            default:
                ((PlayerListener) obj).onFilters((FilterSet) obj2);
                return;
        }
    }

    @Override
    public Task then(Object obj) {
        // Chained after a config container is available. The fetch response it is paired with is
        // the one captured in target when the adapter was built.
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) obj);
    }

    /**
     * Sends one log batch as a gzip-compressed JSON POST and returns a TransportResponse holding a
     * status code, an optional redirect URL, the next-request wait and an NID cookie value.
     * ConnectException and UnknownHostException raised while opening or writing become status 500.
     * EncodingException and IOException raised there become 400. Anything thrown after the body is
     * written, such as an I/O error while reading the response, propagates to the caller
     * unchanged.
     */
    public TransportResponse sendRequest(TransportRequest request) throws IOException {
        try {
            TransportBackend backend = (TransportBackend) this.target;
            URL url = (URL) request.url;
            if (Log.isLoggable("TRuntime.CctTransportBackend", 4)) {
                Log.i("TRuntime.CctTransportBackend", String.format("Making request to: %s", url));
            }
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Connect timeout is 30 s and read timeout 130 s. Redirects are not followed here,
            // because 301, 302 and 307 are handed back to the caller with their Location URL.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(130000);
            connection.setDoOutput(true);
            connection.setInstanceFollowRedirects(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("User-Agent", "datatransport/5.0.0 android/");
            // Declares the body as gzip-compressed JSON and accepts a gzip reply, which the
            // response branch checks before decoding.
            connection.setRequestProperty("Content-Encoding", "gzip");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept-Encoding", "gzip");
            String cookie = (String) request.cookie;
            if (cookie != null) {
                // Sends the stored value as NID=<value>, the same cookie name extracted from
                // Set-Cookie below, so a value returned by one call can be supplied to the next
                // request.
                connection.setRequestProperty("Cookie", "NID=".concat(cookie));
            }
            String apiKey = (String) request.apiKey;
            if (apiKey != null) {
                connection.setRequestProperty("X-Goog-Api-Key", apiKey);
            }
            // Labeled blocks stand in for nested catches. Breaking out of connectFailed lands on
            // the 500 return and out of encodeFailed on the 400 return. Breaking out of
            // writeFailed lands on the cleanup that closes outputStream and reclassifies
            // writeError.
            IOException connectError;
            connectFailed: {
                Exception encodeError;
                encodeFailed: {
                    OutputStream outputStream;
                    Throwable writeError;
                    writeFailed: {
                        OutputStream stream;
                        try {
                            outputStream = connection.getOutputStream();
                            try {
                                stream = new GZIPOutputStream(outputStream);
                            } catch (Throwable t) {
                                writeError = t;
                                break writeFailed;
                            }
                        } catch (ConnectException | UnknownHostException ex) {
                            connectError = ex;
                            break connectFailed;
                        } catch (EncodingException | IOException ex) {
                            encodeError = ex;
                            break encodeFailed;
                        }
                        try {
                            DataEncoder encoder = backend.dataEncoder;
                            LogBatch body = (LogBatch) request.body;
                            OutputStreamWriter writer = new OutputStreamWriter(stream);
                            encoder.encode(body, new BufferedWriter(writer));
                        } catch (Throwable t) {
                            // If encoding fails, the gzip stream is still closed and any close
                            // error is attached as suppressed, so the original failure is the one
                            // classified afterwards.
                            Throwable failure = t;
                            try {
                                stream.close();
                            } catch (Throwable closeError) {
                                try {
                                    failure.addSuppressed(closeError);
                                } catch (Throwable suppressError) {
                                    writeError = suppressError;
                                    break writeFailed;
                                }
                            }
                            try {
                                throw failure;
                            } catch (Throwable rethrown) {
                                writeError = rethrown;
                                break writeFailed;
                            }
                        }
                        try {
                            // Closing the gzip stream writes its trailer and closes the connection
                            // stream, which completes the request body before the response code is
                            // read.
                            stream.close();
                        } catch (Throwable t) {
                            writeError = t;
                            break writeFailed;
                        }
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (ConnectException | UnknownHostException ex) {
                                connectError = ex;
                                break connectFailed;
                            } catch (EncodingException | IOException ex) {
                                encodeError = ex;
                                break encodeFailed;
                            }
                        }
                        // getResponseCode blocks until the status line arrives, bounded by the
                        // read timeout.
                        int responseCode = connection.getResponseCode();
                        Integer boxedCode = responseCode;
                        if (Log.isLoggable("TRuntime.CctTransportBackend", 4)) {
                            Log.i("TRuntime.CctTransportBackend", String.format("Status Code: %d", boxedCode));
                        }
                        TransportLog.debug("CctTransportBackend", "Content-Type: %s",
                                connection.getHeaderField("Content-Type"));
                        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s",
                                connection.getHeaderField("Content-Encoding"));
                        // Redirect codes skip the body and return the Location URL. Any other
                        // non-200 status returns at once with no wait and no cookie, so a 404
                        // yields TransportResponse(404, null, 0, null).
                        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                            if (responseCode != 200) {
                                return new TransportResponse(responseCode, null, 0L, null);
                            }
                            int statusCode = responseCode;
                            InputStream inputStream = connection.getInputStream();
                            TransportResponse response;
                            try {
                                InputStream bodyStream;
                                // Decompresses only when the server labels the body gzip;
                                // otherwise it reads the raw bytes.
                                if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                                    bodyStream = new GZIPInputStream(inputStream);
                                } else {
                                    bodyStream = inputStream;
                                }
                                try {
                                    InputStreamReader reader = new InputStreamReader(bodyStream);
                                    long waitMillis = ServerResponse.parse(new BufferedReader(reader)).nextRequestWaitMillis;
                                    String setCookie = connection.getHeaderField("Set-Cookie");
                                    String nid;
                                    // Scans Set-Cookie for NID. For "NID=abc; Path=/; HttpOnly"
                                    // the header is split at ';', each part is trimmed and split
                                    // at its first '=', so "NID"/"abc" matches and "HttpOnly",
                                    // which has no '=', is skipped. A value containing '=' is kept
                                    // whole. With no NID pair, or no header, nid ends up null.
                                    nidFound: {
                                        if (setCookie != null) {
                                            String[] parts = setCookie.split(";");
                                            for (String part : parts) {
                                                String[] pair = part.trim().split("=", 2);
                                                if (pair.length == 2) {
                                                    String name = pair[0];
                                                    nid = pair[1];
                                                    if (name.equals("NID")) {
                                                        break nidFound;
                                                    }
                                                }
                                            }
                                        }
                                        nid = null;
                                    }
                                    response = new TransportResponse(statusCode, null, waitMillis, nid);
                                } catch (Throwable t) {
                                    // On a parse failure the decoding stream is closed, any close
                                    // error is added as suppressed, and the original failure is
                                    // rethrown to the outer handler.
                                    Throwable failure = t;
                                    if (bodyStream != null) {
                                        try {
                                            bodyStream.close();
                                        } catch (Throwable closeError) {
                                            failure.addSuppressed(closeError);
                                        }
                                    }
                                    throw failure;
                                }
                                if (bodyStream != null) {
                                    bodyStream.close();
                                }
                            } catch (Throwable t) {
                                // Also closes the raw input stream on any failure in the body, so
                                // the connection's stream is released before the error propagates.
                                Throwable failure = t;
                                if (inputStream != null) {
                                    try {
                                        inputStream.close();
                                    } catch (Throwable closeError) {
                                        failure.addSuppressed(closeError);
                                    }
                                }
                                throw failure;
                            }
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            return response;
                        }
                        // Returns the redirect target so the caller can decide whether to resend.
                        String location = connection.getHeaderField("Location");
                        URL redirectUrl = new URL(location);
                        return new TransportResponse(responseCode, redirectUrl, 0L, null);
                    }
                    // Reached only through writeFailed. It closes the raw output stream, attaches
                    // any close error to writeError, then rethrows so the catches below sort it
                    // into 500 or 400, the same way as errors from opening the stream.
                    try {
                        Throwable failure = writeError;
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (Throwable closeError) {
                                failure.addSuppressed(closeError);
                            }
                        }
                        throw failure;
                    } catch (ConnectException | UnknownHostException ex) {
                        connectError = ex;
                        break connectFailed;
                    } catch (EncodingException | IOException ex) {
                        encodeError = ex;
                    }
                }
                TransportLog.error(encodeError, "CctTransportBackend", "Couldn't encode request, returning with 400");
                return new TransportResponse(400, null, 0L, null);
            }
            TransportLog.error(connectError, "CctTransportBackend", "Couldn't open connection, returning with 500");
            return new TransportResponse(500, null, 0L, null);
        } catch (Throwable thrown) {
            // Lets any unclassified throwable, checked or not, leave unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onProgress(float progress) {
        // Uses exact float equality, so a repeated report of the same value does nothing. Only a
        // change is stored and triggers refresh(false).
        ProgressView view = ((ProgressOwner) this.target).progressView;
        if (view.progress == progress) {
            return;
        }
        view.progress = progress;
        view.refresh(false);
    }

    @Override
    public void onActivityResult(Object obj) {
        // Finishes a WebView file chooser: the pending filePathCallback receives the chosen URIs,
        // or null when the result code is not RESULT_OK (-1) or nothing usable came back. The
        // callback, cameraImageUri and filePathCallback are all left untouched when no callback is
        // pending.
        Uri[] uris;
        ChatActivity chatActivity = (ChatActivity) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        int stable = ChatActivity.stableFlag;
        // The getClass() calls here and below act only as null checks, failing early with
        // NullPointerException.
        activityResult.getClass();
        Intent intent = activityResult.b;
        ValueCallback valueCallback = chatActivity.filePathCallback;
        if (valueCallback == null) {
            return;
        }
        if (activityResult.a == -1) {
            // Checks are made in this order. A null intent with a stored camera URI means a photo
            // was captured. Otherwise ClipData, which is used for multiple selection, is taken
            // before the single getData URI.
            if (intent == null && chatActivity.cameraImageUri != null) {
                uris = new Uri[]{chatActivity.cameraImageUri};
            } else if ((intent != null ? intent.getClipData() : null) != null) {
                intent.getClass();
                ClipData clipData = intent.getClipData();
                clipData.getClass();
                int itemCount = clipData.getItemCount();
                Uri[] pickedUris = new Uri[itemCount];
                // Copies every clip item's URI in order; an item with a null URI throws in the
                // check below.
                for (int index = 0; index < itemCount; index++) {
                    Uri uri = clipData.getItemAt(index).getUri();
                    uri.getClass();
                    pickedUris[index] = uri;
                }
                uris = pickedUris;
            } else if ((intent != null ? intent.getData() : null) != null) {
                uris = new Uri[1];
                intent.getClass();
                Uri data = intent.getData();
                data.getClass();
                uris[0] = data;
            } else {
                uris = null;
            }
        } else {
            uris = null;
        }
        valueCallback.onReceiveValue(uris);
        // Clears both fields after delivering, so the next chooser starts with no stale callback
        // or camera URI.
        chatActivity.filePathCallback = null;
        chatActivity.cameraImageUri = null;
    }

    public DispatchAdapter(AnalyticsEventTime eventTime, LoadEventDetails loadEventDetails, MediaLoadDetails loadDetails, IOException error, boolean wasCanceled) {
        // Fixes kind to 20, so invoke stores loadDetails.data as the recorder's last load data.
        this.kind = (byte) 20;
        this.target = loadDetails;
    }

    public DispatchAdapter(AnalyticsEventTime eventTime, Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    public DispatchAdapter(Object obj, byte kind) {
        // Unlisted kind values fall into each switch's default branch rather than failing.
        this.kind = kind;
        this.target = obj;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without being declared. The
     * RuntimeException return type lets callers write "throw rethrow(t)", so that statement ends
     * the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
