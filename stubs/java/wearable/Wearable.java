package wearable;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.PutDataRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Wearable data layer of Google Play services (a paired watch and Google's services on the
 * device): the watches connected to this phone, the messages sent to them and the data items put for them live in
 * this process. A watch connects with {@link NodeLayer#connect} and reads what the app sent from
 * {@link MessageLayer#sent} and {@link DataLayer#items}; what a watch sends reaches the app's listener service as
 * a {@code MessageEvent}, and the listeners an activity added through {@link MessageLayer#receive}.
 */
public final class Wearable {
    private Wearable() {
    }

    /** The served package's API key, for the client the code builds. */
    public static final Api<com.google.android.gms.wearable.Wearable.WearableOptions> API = com.google.android.gms.wearable.Wearable.API;
    public static final NodeLayer NodeApi = new NodeLayer();
    public static final MessageLayer MessageApi = new MessageLayer();
    public static final DataLayer DataApi = new DataLayer();
    private static final CapabilityLayer CAPABILITIES = new CapabilityLayer();

    /** The capabilities this phone offers its watches (the served CapabilityClient's part). */
    public static CapabilityLayer getCapabilityClient(Context context) {
        return CAPABILITIES;
    }

    // WearableStatusCodes.TARGET_NODE_NOT_CONNECTED
    private static final int TARGET_NODE_NOT_CONNECTED = 4000;

    public static final class NodeLayer {
        private final Map<String, Node> nodes = new LinkedHashMap<>();

        public synchronized void connect(Node node) {
            nodes.put(node.getId(), node);
        }

        public synchronized void disconnect(String nodeId) {
            nodes.remove(nodeId);
        }

        public synchronized boolean isConnected(String nodeId) {
            return nodes.containsKey(nodeId);
        }

        public synchronized PendingResult<NodeApi.GetConnectedNodesResult> getConnectedNodes(GoogleApiClient client) {
            final List<Node> connected = new ArrayList<>(nodes.values());
            return PendingResults.immediatePendingResult(new NodeApi.GetConnectedNodesResult() {
                @Override
                public List<Node> getNodes() {
                    return connected;
                }

                @Override
                public Status getStatus() {
                    return Status.RESULT_SUCCESS;
                }
            });
        }
    }

    /** A message the app sent to a watch. */
    public static final class Message {
        public final String nodeId;
        public final String path;
        public final byte[] data;

        Message(String nodeId, String path, byte[] data) {
            this.nodeId = nodeId;
            this.path = path;
            this.data = data;
        }
    }

    public static final class MessageLayer {
        private final List<Message> sent = new ArrayList<>();
        private final List<MessageApi.MessageListener> listeners = new ArrayList<>();
        private int requestId;

        public synchronized PendingResult<Status> addListener(GoogleApiClient client, MessageApi.MessageListener listener) {
            listeners.add(listener);
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }

        public synchronized PendingResult<Status> removeListener(GoogleApiClient client, MessageApi.MessageListener listener) {
            listeners.remove(listener);
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }

        /** A message from a watch, handed to each listener added. */
        public void receive(MessageEvent event) {
            List<MessageApi.MessageListener> current;
            synchronized (this) {
                current = new ArrayList<>(listeners);
            }
            for (MessageApi.MessageListener listener : current) listener.onMessageReceived(event);
        }

        public PendingResult<MessageApi.SendMessageResult> sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data) {
            final Status status;
            final int id;
            synchronized (this) {
                if (NodeApi.isConnected(nodeId)) {
                    sent.add(new Message(nodeId, path, data));
                    status = Status.RESULT_SUCCESS;
                } else {
                    status = new Status(TARGET_NODE_NOT_CONNECTED);
                }
                id = ++requestId;
            }
            return PendingResults.immediatePendingResult(new MessageApi.SendMessageResult() {
                @Override
                public int getRequestId() {
                    return id;
                }

                @Override
                public Status getStatus() {
                    return status;
                }
            });
        }

        public synchronized List<Message> sent() {
            return Collections.unmodifiableList(new ArrayList<>(sent));
        }
    }

    public static final class CapabilityLayer {
        private final Set<String> local = new LinkedHashSet<>();

        public synchronized Task<Void> addLocalCapability(String capability) {
            local.add(capability);
            return Tasks.forResult(null);
        }

        /** What a watch sees of this phone. */
        public synchronized Set<String> local() {
            return new LinkedHashSet<>(local);
        }
    }

    public static final class DataLayer {
        private final Map<Uri, PutDataRequest> items = new LinkedHashMap<>();
        private final List<DataApi.DataListener> listeners = new ArrayList<>();

        public synchronized PendingResult<Status> addListener(GoogleApiClient client, DataApi.DataListener listener) {
            listeners.add(listener);
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }

        public synchronized PendingResult<Status> removeListener(GoogleApiClient client, DataApi.DataListener listener) {
            listeners.remove(listener);
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }

        public synchronized PendingResult<Status> putDataItem(GoogleApiClient client, PutDataRequest request) {
            items.put(request.getUri(), request);
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }

        public synchronized PendingResult<Status> deleteDataItems(GoogleApiClient client, Uri uri) {
            items.remove(uri);
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }

        public synchronized List<PutDataRequest> items() {
            return new ArrayList<>(items.values());
        }
    }
}
