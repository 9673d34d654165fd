package com.bridaren.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bridaren.app.Screen;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import unnamed.CampaignTrialGate;
import unnamed.PermissionState;
import unnamed.RefreshRunnable;
import unnamed.StringKeys;

/** The campaign trial gate that MyApplication starts: a new install from a paid campaign must buy or try first. */
@RunWith(RobolectricTestRunner.class)
public class TrialGateTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private void fetchTemplate(String json) throws Exception {
        File template = folder.newFile();
        Files.write(template.toPath(), json.getBytes());
        System.setProperty("firebase.remoteconfig.file", template.getPath());
        try {
            FirebaseRemoteConfig.getInstance().fetchAndActivate();
        } finally {
            System.clearProperty("firebase.remoteconfig.file");
        }
        Screen.idle(100);
    }

    @Test
    public void paidCampaignInstallIsBlockedUntilBought() throws Exception {
        // the gate as MyApplication sets it up for a new install (tests share one process, so it is put back)
        SharedPreferences attribution = CampaignTrialGate.attribution;
        assertNotNull(attribution);
        CampaignTrialGate.newInstall = true;
        CampaignTrialGate.installSourceCheckPending = false;
        CampaignTrialGate.trialGateState.setValue(PermissionState.CHECKING);
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(
                new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build());
        fetchTemplate("{}");

        attribution.edit().putString("install_source", "google_ads").commit();
        Screen.idle(100);
        // the install source decides nothing until the wait for it is over
        assertEquals(PermissionState.CHECKING, CampaignTrialGate.trialGateState.getValue());
        new RefreshRunnable((byte) 12).run();
        // the remote switch is off until a fetch turns it on
        assertEquals(PermissionState.ALLOWED, CampaignTrialGate.trialGateState.getValue());

        try {
            fetchTemplate("{\"journey_campaign_trial_gate_enabled\": \"true\"}");
            assertEquals(PermissionState.BLOCKED, CampaignTrialGate.trialGateState.getValue());

            PreferenceManager.getDefaultSharedPreferences(CampaignTrialGate.application).edit()
                    .putString(StringKeys.resolve("bought1"), StringKeys.resolve("true")).commit();
            CampaignTrialGate.updateTrialGate();
            assertEquals(PermissionState.ALLOWED, CampaignTrialGate.trialGateState.getValue());
        } finally {
            PreferenceManager.getDefaultSharedPreferences(CampaignTrialGate.application).edit()
                    .remove(StringKeys.resolve("bought1")).commit();
            fetchTemplate("{}");
        }
    }
}
