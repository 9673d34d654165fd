package com.bridaren.app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bridaren.app.MyWearableListenerService;
import com.bridaren.app.Screen;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.PutDataRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import unnamed.RepositoryProvider;
import wearable.Wearable;

@RunWith(RobolectricTestRunner.class)
public class WatchTest {

    private static Node watch(String id) {
        return new Node() {
            @Override public String getId() { return id; }
            @Override public String getDisplayName() { return "Watch"; }
            @Override public boolean isNearby() { return true; }
        };
    }

    /** A message from the watch, as Google Play services hands it to the app's listener service. */
    private static MessageEvent message(String from, String path, String data) {
        return new MessageEvent() {
            @Override public int getRequestId() { return 1; }
            @Override public String getPath() { return path; }
            @Override public byte[] getData() { return data.getBytes(); }
            @Override public String getSourceNodeId() { return from; }
        };
    }

    /** Hands the message to the service on a thread of its own, as Google Play services does. */
    private static void deliver(MyWearableListenerService service, MessageEvent event) throws InterruptedException {
        Thread thread = new Thread(() -> service.onMessageReceived(event));
        thread.start();
        thread.join();
    }

    private static List<String> sentPaths(String node) {
        List<String> paths = new ArrayList<>();
        for (Wearable.Message m : Wearable.MessageApi.sent()) if (m.nodeId.equals(node)) paths.add(m.path);
        return paths;
    }

    @Test
    public void aNoteFromTheWatchIsSavedAndTheWatchGetsTheEntry() throws Exception {
        String node = "watch-" + System.nanoTime();
        Wearable.NodeApi.connect(watch(node));
        MyWearableListenerService service = Robolectric.buildService(MyWearableListenerService.class).create().get();
        service.onPeerConnected(watch(node));
        RepositoryProvider component = (RepositoryProvider) BroadcastReceiverComponentManager.generatedComponent(Screen.app());

        deliver(service, message(node, "/JOURNEY/v1/WRITE_JOURNAL", "Tea on the balcony"));
        assertEquals(1, component.journalRepository().getJournalCount(""));
        assertTrue(sentPaths(node).contains("/JOURNEY/v1/SEND_WRITE_JOURNAL_STATUS_V1"));

        deliver(service, message(node, "/JOURNEY/v1/REQUEST_JOURNAL_COUNT", ""));
        Wearable.Message count = Wearable.MessageApi.sent().get(Wearable.MessageApi.sent().size() - 1);
        assertEquals("/JOURNEY/v1/SEND_JOURNAL_COUNT", count.path);
        assertEquals("1", new String(count.data));

        deliver(service, message(node, "/JOURNEY/v1/REQUEST_JOURNAL", "0"));
        PutDataRequest sent = null;
        for (int i = 0; i < 100 && sent == null; i++) {
            for (PutDataRequest item : Wearable.DataApi.items()) {
                if (item.getUri().getPath().equals("/JOURNEY/v1/SEND_JOURNAL")) sent = item;
            }
            Thread.sleep(20);
        }
        service.onDestroy();
        JSONObject json = new JSONObject(com.google.android.gms.wearable.DataMap.fromByteArray(sent.getData()).getString("json"));
        assertEquals("Tea on the balcony", json.getString("text"));
        assertEquals(0, json.getInt("wearable_offset"));
    }
}
