package com.bridaren.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class WriteActivity extends Activity implements com.google.android.gms.wearable.d,
        com.google.android.gms.wearable.n {
    private final String tag = "Journey-Wear";
    com.google.android.gms.common.api.k apiClient;

    private void startGoogleApi(String text) {
        Log.d(tag, "Start Google API");

        com.google.android.gms.common.api.l builder = new com.google.android.gms.common.api.l(this);
        VoiceCallbacks voiceCallbacks = new VoiceCallbacks(this, text);

        apiClient = builder.a(voiceCallbacks)
                .a(new ConnectionFailureListener(this))
                .a(com.google.android.gms.wearable.u.g)
                .b();

        // Both listeners are added before connect is called, so no early events are missed.
        com.google.android.gms.wearable.u.a.a(apiClient, this);
        com.google.android.gms.wearable.u.b.a(apiClient, this);

        apiClient.b();
    }

    @Override
    public void a(com.google.android.gms.wearable.h dataEventBuffer) {
    }

    @Override
    public void a(com.google.android.gms.wearable.p messageEvent) {
        // Any other message path is ignored; this status message closes the activity.
        if(messageEvent.a().equals("/JOURNEY/v1/SEND_WRITE_JOURNAL_STATUS_V1")){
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
            // The literal key is tried first; Intent.EXTRA_TEXT is the fallback when that key is
            // absent.
            text = intent.getStringExtra("android.content.Intent.EXTRA_TEXT");
            if (text == null) {
                text = intent.getStringExtra(Intent.EXTRA_TEXT);
            }

            // The client is built only for non-empty text, so apiClient stays null otherwise and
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
            // Disconnects only a client that reports itself connected.
            if (apiClient.d()) {
                apiClient.c();
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if(apiClient != null) {
            // Only the listener added through u.a is removed here and re-added on resume; the one
            // added through u.b stays registered.
            com.google.android.gms.wearable.u.a.b(apiClient, this);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if(apiClient != null) {
            if (apiClient.d()) {
                com.google.android.gms.wearable.u.a.a(apiClient, this);
            }
        }
        super.onResume();
    }
}
