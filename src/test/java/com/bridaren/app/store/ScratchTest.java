package com.bridaren.app.store;

import com.android.billingclient.api.*;
import com.bridaren.app.Screen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScratchTest {
    @Test
    public void billing() throws Exception {
        BillingClient c = BillingClient.newBuilder(Screen.app()).setListener((r, p) -> {})
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        c.startConnection(new BillingClientStateListener() {
            public void onBillingSetupFinished(BillingResult r) { System.out.println("SETUP " + r.getResponseCode() + " " + r.getDebugMessage()); }
            public void onBillingServiceDisconnected() { System.out.println("DISCONNECTED"); }
        });
        Screen.idle(2000);
        System.out.println("ready=" + c.isReady());
        try {
            com.google.firebase.analytics.FirebaseAnalytics a = com.google.firebase.analytics.FirebaseAnalytics.getInstance(Screen.app());
            a.logEvent("x", null);
            System.out.println("analytics ok");
        } catch (Throwable t) { System.out.println("analytics " + t); }
        try {
            com.facebook.appevents.AppEventsLogger l = com.facebook.appevents.AppEventsLogger.newLogger(Screen.app());
            System.out.println("fb ok");
        } catch (Throwable t) { System.out.println("fb " + t); }
    }
}
