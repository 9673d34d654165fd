package com.bridaren.app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bridaren.app.MyWearableListenerService;
import com.bridaren.app.Screen;
import com.bridaren.app.VoiceCallbacks;
import com.bridaren.app.WriteActivity;
import com.bridaren.app.data.Repos;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wearable.Wearable;

/** A dictated entry: WriteActivity sends the text to the paired device, whose listener service saves it. */
@RunWith(RobolectricTestRunner.class)
public class WatchWriteTest {
    private static MessageEvent message(String from, String path, byte[] data) {
        return new MessageEvent() {
            @Override public int getRequestId() { return 1; }
            @Override public String getPath() { return path; }
            @Override public byte[] getData() { return data; }
            @Override public String getSourceNodeId() { return from; }
        };
    }

    private static Wearable.Message sentLast(String node, String path) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            for (Wearable.Message m : Wearable.MessageApi.sent()) {
                if (m.nodeId.equals(node) && m.path.equals(path)) return m;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("nothing sent to " + path);
    }

    @Test
    public void dictatedTextIsSavedAndTheStatusClosesWriteActivity() throws Exception {
        String id = "peer-" + System.nanoTime();
        Node peer = new Node() {
            @Override public String getId() { return id; }
            @Override public String getDisplayName() { return "Phone"; }
            @Override public boolean isNearby() { return true; }
        };
        Wearable.NodeApi.connect(peer);
        MyWearableListenerService service = Robolectric.buildService(MyWearableListenerService.class).create().get();
        service.onPeerConnected(peer);

        // The main looper is not run: it would hand the client the failure of a device without Play services.
        Intent intent = new Intent(Screen.app(), WriteActivity.class).putExtra(Intent.EXTRA_TEXT, "Tea on the balcony");
        WriteActivity activity = Robolectric.buildActivity(WriteActivity.class, intent).create().get();
        // Play services' part: the client connected.
        new VoiceCallbacks(activity, "Tea on the balcony").onConnected(null);

        Wearable.Message write = sentLast(id, "/JOURNEY/v1/WRITE_JOURNAL");
        Thread thread = new Thread(() -> service.onMessageReceived(message(id, write.path, write.data)));
        thread.start();
        thread.join();
        Repos repos = new Repos(Screen.app());
        String jId = repos.getJournals().getAllJournalJIds(0L, Long.MAX_VALUE, "").get(0);
        assertEquals("Tea on the balcony", repos.getJournals().getFullJournalWrapperWithMediasAndTagWordBags(jId).getJournal().getText());

        assertFalse(activity.isFinishing());
        Wearable.Message status = sentLast(id, "/JOURNEY/v1/SEND_WRITE_JOURNAL_STATUS_V1");
        Wearable.MessageApi.receive(message(id, status.path, new byte[0]));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutPlayServicesWriteActivityCloses() throws Exception {
        Intent intent = new Intent(Screen.app(), WriteActivity.class).putExtra(Intent.EXTRA_TEXT, "Tea on the balcony");
        assertTrue(Screen.start(intent, 500).isFinishing());
    }
}
