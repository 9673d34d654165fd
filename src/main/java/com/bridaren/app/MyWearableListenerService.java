/*
 * Answers a paired wearable over the Wearable data layer. Each request path arriving as a message
 * gets one of these replies: a journal count, a passcode, one journal as JSON, a downsampled image
 * or video frame, or a saved journal entry plus a status message. Short replies go as messages to
 * every node in the cached nodes map. That map is filled by a connected-node query when empty and
 * kept current by the peer connect and disconnect callbacks. Journals and images go as urgent data
 * items through a single-thread executor, so those sends run one at a time in submission order.
 * onCreate must run first, since it creates the map, executor and client that every other method
 * uses.
 */
package com.bridaren.app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.bridaren.app.custom.ScopedImage;
import com.bridaren.app.mvvm.models.repository.JournalRepository;
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2;
import com.bridaren.app.mvvm.models.repository.MediaRepository;
import com.bridaren.app.object.Journal;
import com.bridaren.app.object.Media;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import unnamed.JournalSaver;
import unnamed.JourneyUtils;
import unnamed.MediaFiles;
import unnamed.MediaStorage;
import unnamed.MimeFileUtils;

import wearable.Wearable;

public class MyWearableListenerService extends BaseWearableListenerService implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
   // Connected nodes by id =====
   private HashMap nodes;

   // Google client =====
   private GoogleApiClient googleApiClient;

   // Executors
   private ThreadPoolExecutor executor;

   // Repositories
   @Inject JournalRepository journalRepository;
   @Inject JournalRepositoryV2 journalRepositoryV2;
   @Inject
   MediaRepository mediaRepository;

   @Override
   public void onCreate() {
      super.onCreate();
      Log.d("JourneyWear", "WearableListener created!!!!!!!!!!!");
      // Raw map from node id string to Node; the broadcast methods cast keys and values back. An
      // empty map makes sendJournalCount and sendJournalPass query the connected nodes before
      // sending.
      nodes = new HashMap();
      // One core thread, one maximum thread and an unbounded queue, so queued sends never overlap
      // and are never rejected while the executor is running.
      executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());

      // Connect to the data layer
      googleApiClient = new GoogleApiClient.Builder(this)
          .addApi(Wearable.API)
          .addConnectionCallbacks(this)
          .addOnConnectionFailedListener(this)
          .build();

      // Connecting is asynchronous and onConnected does nothing, so completing the connection
      // sends nothing to the wearable by itself.
      googleApiClient.connect();
   }

   @Override
   public void onDestroy() {
      if (googleApiClient != null) {
         // Disconnects only a client that is connected or still connecting.
         if (googleApiClient.isConnected() || googleApiClient.isConnecting()) {
            googleApiClient.disconnect();
         }
      }

      // shutdown lets queued sends finish but accepts no new submissions.
      if (executor != null) executor.shutdown();
      super.onDestroy();
   }

   @Override
   public void onPeerConnected(Node peer) {
      Log.d("JourneyWear", "Peer connected!!!!!!!!!!!");
      nodes.put(peer.getId(), peer);
      // The client is rebuilt here only if it was never created.
      if (googleApiClient == null) {
         googleApiClient = new GoogleApiClient.Builder(this)
             .addApi(Wearable.API)
             .addConnectionCallbacks(this)
             .addOnConnectionFailedListener(this)
             .build();
      }

      // The count is sent only when the client is already connected; starting a connection here
      // sends nothing.
      if (!googleApiClient.isConnected()) googleApiClient.connect();
      else {
         // Send journal count
         sendJournalCount();
      }
      super.onPeerConnected(peer);
   }

   @Override
   public void onPeerDisconnected(Node peer) {
      // Dropping the node stops the broadcast methods from messaging it.
      nodes.remove(peer.getId());
      super.onPeerDisconnected(peer);
   }

   @Override
   public void onMessageReceived(MessageEvent messageEvent) {
      String userId = JourneyUtils.getLinkedAccountId(getApplicationContext());
      // Without a linked account, every repository lookup below uses an empty user id.
      if (userId == null) userId = "";

      if (messageEvent.getPath().equals("/JOURNEY/v1/REQUEST_JOURNAL_PASS")) {
         Log.d("JourneyWear", "RECEIVED " + messageEvent.getPath());
         sendJournalPass();
      } else if (messageEvent.getPath().equals("/JOURNEY/v1/REQUEST_JOURNAL_COUNT")) {
         Log.d("JourneyWear", "RECEIVED " + messageEvent.getPath());
         sendJournalCount();
      } else if (messageEvent.getPath().equals("/JOURNEY/v1/REQUEST_JOURNAL")) {
         String strInfo = new String(messageEvent.getData());

         // The payload is decimal text; Integer.valueOf throws NumberFormatException on anything
         // else, and nothing here catches it.
         int offset = Integer.valueOf(strInfo);
         Log.d("JourneyWear", "RECEIVED " + messageEvent.getPath() + " @ offset " + offset);
         // Limit 1 at the given offset: payload "3" loads at most the journal at index 3 of the
         // repository's result order. An offset past the end gives an empty list, and no reply is
         // sent.
         ArrayList<Journal> journals = journalRepository.getAllJournalsWithLimitAndOffset(1, offset, userId);
         if (journals.size() > 0) {
            sendJournal(offset, journals.get(0));
         }
      } else if (messageEvent.getPath().equals("/JOURNEY/v1/REQUEST_JOURNAL_MEDIA") || messageEvent
          .getPath()
          .equals("/JOURNEY/v1/REQUEST_MEDIA")) {
         String strInfo = new String(messageEvent.getData());

         Log.d("JourneyWear", "RECEIVED " + messageEvent.getPath() + " @ filename " + strInfo);

         // getName keeps only the last path segment, so "a/b/photo.jpg" is looked up as
         // "photo.jpg" in the user's media storage.
         File f = MediaStorage.mediaFile(getApplicationContext(), userId, new File(strInfo).getName());
         Media m = mediaRepository.getMediaByName(f.getName(), userId);

         // The file and its media record must both exist; the record supplies the journal id sent
         // with the image.
         if (f.exists() && m != null) {
            // The reply path mirrors the request path, so each request kind gets its own data item
            // path.
            String path = messageEvent.getPath().equals("/JOURNEY/v1/REQUEST_JOURNAL_MEDIA") ?
                "/JOURNEY/v1/SEND_JOURNAL_MEDIA" :
                "/JOURNEY/v1/SEND_MEDIA";
            queueImageSend(path, f, m.journalId);
         } else {
            Log.d(
                "JourneyWear", "Unable to send: " + strInfo + " " + googleApiClient.isConnected() + " " +
                f.exists() + " " + (m == null)
            );
         }
      } else if (messageEvent.getPath().equals("/JOURNEY/v1/WRITE_JOURNAL")) {
         String strInfo = new String(messageEvent.getData());

         Log.d("JourneyWear", "WRITE " + strInfo);
         // Saving runs on the calling thread; the status is broadcast only after save returns.
         JournalSaver.save(this, journalRepository, journalRepositoryV2, strInfo);

         broadcastWriteStatus();
      } else {
         super.onMessageReceived(messageEvent);
      }
   }

   @Override
   public void onConnected(Bundle bundle) {
   }

   @Override
   public void onConnectionSuspended(int i) {
   }

   @Override
   public void onConnectionFailed(ConnectionResult connectionResult) {
      Log.d("JourneyWear", "Failed to connect to the Google API client");
   }

   /**
    * Runs on the caller's thread and blocks on await for both the node query and each message
    * send.
    */
   private void sendJournalCount() {
      // Find the connected nodes
      if (nodes.isEmpty()) {
         Log.d("JourneyWear", "NODE STATUS: First time to fetch nodes");
         for (Node node : Wearable.NodeApi
             .getConnectedNodes(googleApiClient)
             .await().getNodes()) {
            Log.d("JourneyWear", node.getId());
            nodes.put(node.getId(), node);
         }
      } else {
         Log.d("JourneyWear", "NODE STATUS: Using archived nodes");
      }

      String userId = JourneyUtils.getLinkedAccountId(getApplicationContext());
      if (userId == null) userId = "";
      // The count is looked up for the same user id rule as onMessageReceived: a null account id
      // becomes empty.
      int count = journalRepository.getJournalCount(userId);


      if (googleApiClient != null) {
         broadcastJournalCount(count);
      }
   }

   /**
    * If toJson or put throws JSONException, jo stays null and only an error is logged.
    */
   private void sendJournal(int offset, Journal journal) {
      JSONObject jo = null;
      try {
         jo = Journal.toJson(journal);
         // Echoes the requested offset in the payload, so each reply names the offset it answers.
         jo.put("wearable_offset", offset);
      } catch (JSONException e) {
         e.printStackTrace();
      }
      if (jo != null) {
         // Generate the Request
         PutDataMapRequest putDataMapReq = PutDataMapRequest.create("/JOURNEY/v1/SEND_JOURNAL");
         putDataMapReq.getDataMap().putString("json", jo.toString());
         // The current time makes every put differ in content, even when the same journal is sent
         // twice.
         putDataMapReq.getDataMap().putLong("timestamp", new Date().getTime());
         PutDataRequest putDataReq = putDataMapReq.asPutDataRequest();
         putDataReq.setUrgent();

         // Building the request happens on the caller's thread; only the blocking put is queued on
         // the executor.
         executor.submit(() -> dispatchJournal(putDataReq, offset));
      } else {
         Log.e("JourneyWear", "ERROR: failed to parse");
      }
   }

   private void queueImageSend(String path, File f, String journalId) {
      Log.d("JourneyWear", "Sending bmp... " + f.getName());
      Runnable r = () -> sendImage(f, path, journalId);
      executor.submit(r);
   }

   /**
    * First decodes only the bounds to read the width, then decodes again with a sample size. For
    * example, a 4000-pixel-wide image gives 4000 / 600 = 6. A 500-pixel-wide image gives 0, which
    * is raised to 1 (no downsampling).
    */
   private Bitmap decodeImage(File f) {
      // Decode image size
      BitmapFactory.Options o = new BitmapFactory.Options();
      o.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(f.getAbsolutePath(), o);

      final int REQUIRED_WIDTH_SIZE = 600;
      int sampleSize = o.outWidth / REQUIRED_WIDTH_SIZE;
      if (sampleSize < 1) sampleSize = 1;

      Log.d("JourneyWear", "SAMPLE SIZE: " + sampleSize);

      o.inSampleSize = sampleSize;
      o.inPurgeable = true;
      // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888 and drops alpha.
      o.inPreferredConfig = Bitmap.Config.RGB_565;
      o.inJustDecodeBounds = false;
      return BitmapFactory.decodeFile(f.getAbsolutePath(), o);
   }

   /**
    * Returns null when the retriever yields no frame. A nonnull frame is downsampled by
    * compressing it to PNG and decoding the bytes again with a sample size.
    */
   private Bitmap extractVideoFrame(File f) {
      BitmapFactory.Options o = new BitmapFactory.Options();
      // Extract first video frame
      MediaMetadataRetriever retriever = new MediaMetadataRetriever();
      Bitmap bitmap;
      try {
         retriever.setDataSource(f.getAbsolutePath());
         // 1000 microseconds, so the frame nearest the first millisecond.
         bitmap = retriever.getFrameAtTime(1000); //unit in microsecond
      } finally {
         try {
            // release runs in finally so the retriever is freed even if setDataSource throws;
            // exceptions from release itself are only printed.
            retriever.release();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      if (bitmap != null) {
         // Downsample
         final int REQUIRED_WIDTH_SIZE = 600;
         // Same width rule as decodeImage: a 1920-wide frame gives a sample size of 3.
         int sampleSize = bitmap.getWidth() / REQUIRED_WIDTH_SIZE;
         if (sampleSize < 1) sampleSize = 1;
         o.inSampleSize = sampleSize;
         o.inPurgeable = true;
         o.inPreferredConfig = Bitmap.Config.RGB_565;
         o.inJustDecodeBounds = false;

         ByteArrayOutputStream stream = new ByteArrayOutputStream();
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
         byte[] array = stream.toByteArray();
         bitmap = BitmapFactory.decodeByteArray(array, 0, array.length, o);
      } else {
         bitmap = null;
      }

      return bitmap;
   }

   /**
    * Runs on the executor thread. Picks image decoding or video frame extraction by MIME type,
    * then sends a JPEG asset together with the EXIF orientation as a separate int; the bitmap
    * itself is not rotated.
    */
   private void sendImage(File f, String path, String journalId) {
      Bitmap bitmap = null;

      String mimeType = MimeFileUtils.getMimeType(f.getName());
      // Files ending in ".sticker" are treated as images regardless of what the MIME lookup
      // returned.
      if (f.getName().endsWith(".sticker")) mimeType = "image/gif";
      // A null type becomes empty and matches neither branch; lowercasing with Locale.US lets
      // "IMAGE/JPEG" match "image/".
      mimeType = mimeType == null ? "" : mimeType.toLowerCase(Locale.US);

      if (mimeType.startsWith("image/")) {
         // Down-sample image
         bitmap = decodeImage(f);
      } else if (mimeType.startsWith("video/")) {
         // Extract first video frame
         bitmap = extractVideoFrame(f);
      } else Log.d("JourneyWear", "Error mime type:" + f.getName() + " " + mimeType);


      if (bitmap != null) {
         // Check EXIF orientation
         ScopedImage.Internal si = new ScopedImage.Internal(f);
         ExifInterface ei = null;
         try {
            ei = new ExifInterface(si.file.getAbsolutePath());
         } catch (IOException e) {
            e.printStackTrace();
         }
         // A missing or unreadable EXIF block falls back to ORIENTATION_NORMAL.
         int orientation = ei != null ? ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) : ExifInterface.ORIENTATION_NORMAL;

         Log.d("JourneyWear", "Down-sampled bmp... " + f.getName());

         // Generate bmp stream
         ByteArrayOutputStream bos = new ByteArrayOutputStream();
         // Every source, including a GIF or a video frame, is sent as JPEG at quality 100.
         bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
         Asset asset = Asset.createFromBytes(bos.toByteArray());

         // Generate the request
         PutDataMapRequest putDataMapReq = PutDataMapRequest.create(path);
         putDataMapReq.getDataMap().putAsset("image", asset);
         putDataMapReq.getDataMap().putString("name", f.getName());
         putDataMapReq.getDataMap().putString("jid", journalId);
         putDataMapReq.getDataMap().putInt("orientation", orientation);
         putDataMapReq.getDataMap().putLong("timestamp", new Date().getTime());
         PutDataRequest putDataReq = putDataMapReq.asPutDataRequest();
         // mark putreq as urgent
         putDataReq.setUrgent();

         if (googleApiClient != null) {
            // Send the bmp
            Wearable.DataApi.deleteDataItems(googleApiClient, putDataReq.getUri());
            Wearable.DataApi.putDataItem(googleApiClient, putDataReq).await();
            Log.d("JourneyWear", "Sent bmp " + f.getName());
         } else {
            Log.e("JourneyWear", "Google client not connected");
         }

         // Frees the bitmap's pixels once the bytes are in the asset.
         bitmap.recycle();
         System.gc();
      } else {
         Log.e("JourneyWear", "ERROR: failed to gen bmp");
      }
   }

   /**
    * Sends to each cached node in turn, blocking on each send. An empty map sends nothing, and a
    * failed send is only logged. The count travels as its decimal text, so 12 becomes the bytes of
    * "12".
    */
   private void broadcastJournalCount(long count) {
      for (Object o : nodes.keySet()) {
         Node node = (Node) nodes.get((String) o);
         Result result = Wearable.MessageApi.sendMessage(
             googleApiClient,
             node.getId(),
             "/JOURNEY/v1/SEND_JOURNAL_COUNT",
             String.valueOf(count).getBytes()
         )
             .await();
         if (result.getStatus().isSuccess()) {
            Log.d("JourneyWear", "SUCCESS: succeeded to send Message: " + result.getStatus());
         } else {
            Log.e("JourneyWear", "ERROR: failed to send Message: " + result.getStatus());
         }
      }
   }

   private void sendJournalPass() {
      // Find the connected nodes
      if (nodes.isEmpty()) {
         Log.d("JourneyWear", "NODE STATUS: First time to fetch nodes");
         for (Node node : Wearable.NodeApi
             .getConnectedNodes(googleApiClient)
             .await().getNodes()) {
            Log.d("JourneyWear", node.getId());
            nodes.put(node.getId(), node);
         }
      } else {
         Log.d("JourneyWear", "NODE STATUS: Using archived nodes");
      }

      String pass = JourneyUtils.getPasscode(this);
      // An empty passcode is sent as the literal text "null".
      if (pass.isEmpty()) pass = "null";

      if (googleApiClient != null) {
         broadcastJournalPass(pass);
      }
   }

   private void broadcastJournalPass(String pass) {
      for (Object o : nodes.keySet()) {
         Node node = (Node) nodes.get((String) o);
         Result result = Wearable.MessageApi.sendMessage(
             googleApiClient,
             node.getId(),
             "/JOURNEY/v1/SEND_JOURNAL_PASS",
             String.valueOf(pass).getBytes()
         )
             .await();
         if (result.getStatus().isSuccess()) {
            Log.d("JourneyWear", "SUCCESS: succeeded to send Message: " + result.getStatus());
         } else {
            Log.e("JourneyWear", "ERROR: failed to send Message: " + result.getStatus());
         }
      }
   }

   /**
    * Tells every cached node a write finished; the message carries no payload.
    */
   private void broadcastWriteStatus() {
      for (Object o : nodes.keySet()) {
         Node node = (Node) nodes.get((String) o);
         Result result = Wearable.MessageApi.sendMessage(
             googleApiClient,
             node.getId(),
             "/JOURNEY/v1/SEND_WRITE_JOURNAL_STATUS_V1",
             null
         )
             .await();
         if (result.getStatus().isSuccess()) {
            Log.d("JourneyWear", "SUCCESS: succeeded to send Message: " + result.getStatus());
         } else {
            Log.e("JourneyWear", "ERROR: failed to send Message: " + result.getStatus());
         }
      }
   }

   private void dispatchJournal(PutDataRequest req, int offset) {
      // A null client skips the send silently, with no log entry.
      if (googleApiClient != null) {
         // Send the journal
         Wearable.DataApi.deleteDataItems(googleApiClient, req.getUri());
         Wearable.DataApi.putDataItem(
             googleApiClient,
             req
         ).await();
         Log.i("JourneyWear", "SENT: Journal @ Offset: " + offset);
      }
   }
}
