/*
 * Takes dictated text from the launching intent and, when it is not empty, builds a Google API
 * client for the Wearable API. The text goes to VoiceCallbacks, which is registered as the
 * client's connection callback. The activity listens for data and message events, and a message on
 * the write-journal status path closes it. onPause removes the data listener, onResume adds it
 * back if the client is connected, and onDestroy disconnects the client.
 */
package com.bridaren.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.MessageEvent;

import wearable.Wearable;

public class WriteActivity extends Activity implements DataApi.DataListener,
        MessageApi.MessageListener {
    private final String tag = "Journey-Wear";
    GoogleApiClient apiClient;

    private void startGoogleApi(String text) {
        Log.d(tag, "Start Google API");

        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        VoiceCallbacks voiceCallbacks = new VoiceCallbacks(this, text);

        apiClient = builder.addConnectionCallbacks(voiceCallbacks)
                .addOnConnectionFailedListener(new ConnectionFailureListener(this))
                .addApi(Wearable.API)
                .build();

        // Both listeners are attached before connect(), so no event is missed once the connection
        // opens.
        Wearable.DataApi.addListener(apiClient, this);
        Wearable.MessageApi.addListener(apiClient, this);

        apiClient.connect();
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEventBuffer) {
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        // Messages on any other path are ignored, and the activity stays open.
        if(messageEvent.getPath().equals("/JOURNEY/v1/SEND_WRITE_JOURNAL_STATUS_V1")){
            Log.d(tag, "SEND WRITE JOURNAL STATUS RCV");
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String text = null;
        Intent intent = getIntent();
        if (intent != null) {
            // Two extra keys are tried in turn; the first non-null value wins.
            text = intent.getStringExtra("android.content.Intent.EXTRA_TEXT");
            if (text == null) {
                text = intent.getStringExtra(Intent.EXTRA_TEXT);
            }

            // With missing or empty text no client is built and apiClient stays null, which is why
            // every lifecycle method checks it.
            if (text != null && !text.isEmpty()) {
                Log.d(tag, "Voice Received: " + text);
                startGoogleApi(text);
            } else {
                Log.d(tag, "Voice Received: NULL");
            }
        } else {
            Log.d(tag, "No Voice Received");
        }
    }

    @Override
    public void onDestroy() {
        if(apiClient != null) {
            // Disconnects a client that is connected or still connecting.
            if (apiClient.isConnected() || apiClient.isConnecting()) {
                apiClient.disconnect();
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if(apiClient != null) {
            // Only the data listener is removed here and re-added on resume; the message listener
            // stays registered.
            Wearable.DataApi.removeListener(apiClient, this);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if(apiClient != null) {
            // While the client is still connecting, the data listener is not re-added here.
            if (apiClient.isConnected()) {
                Wearable.DataApi.addListener(apiClient, this);
            }
        }
        super.onResume();
    }
}
