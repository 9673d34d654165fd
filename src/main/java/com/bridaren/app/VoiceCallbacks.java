package com.bridaren.app;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.wearable.Node;

import wearable.Wearable;

/** Once WriteActivity's client connects, sends the dictated text to each connected node as a new entry. */
public class VoiceCallbacks implements GoogleApiClient.ConnectionCallbacks {
    private final WriteActivity activity;
    private final String text;

    public VoiceCallbacks(WriteActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onConnected(Bundle bundle) {
        Log.d("Journey-Wear", "Google API connected");
        // await must not run on the main thread
        new Thread(() -> {
            for (Node node : Wearable.NodeApi.getConnectedNodes(activity.apiClient).await().getNodes()) {
                Result result = Wearable.MessageApi.sendMessage(
                        activity.apiClient, node.getId(), "/JOURNEY/v1/WRITE_JOURNAL", text.getBytes()).await();
                Log.d("Journey-Wear", "WRITE sent to " + node.getId() + ": " + result.getStatus());
            }
        }).start();
    }

    @Override
    public void onConnectionSuspended(int cause) {
        Log.d("Journey-Wear", "Google API suspended: " + cause);
    }
}
