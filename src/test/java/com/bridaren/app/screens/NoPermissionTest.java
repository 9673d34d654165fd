package com.bridaren.app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.bridaren.app.NoPermissionActivity;
import com.bridaren.app.R;
import com.bridaren.app.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NoPermissionTest {
    private static final String[] NEEDED = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.GET_ACCOUNTS};

    @Test
    public void theGateShowsUntilThePermissionsAreGrantedThenTheHomeScreenOpens() throws Exception {
        ActivityController<NoPermissionActivity> controller = Robolectric.buildActivity(NoPermissionActivity.class).setup();
        NoPermissionActivity gate = controller.get();
        Screen.idle(100);
        Screen.png(gate, "screens-nopermission");
        assertTrue(Screen.texts(gate).toString(), Screen.texts(gate).contains("A few permissions first"));
        assertEquals(null, shadowOf(gate).getNextStartedActivity());

        gate.findViewById(R.id.textViewSettings).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(gate).getLastRequestedPermission();
        assertEquals(2423, request.requestCode);
        assertEquals(Arrays.asList(NEEDED), Arrays.asList(request.requestedPermissions));

        // granted: back in front, the gate hands over to the home screen and closes
        shadowOf(gate.getApplication()).grantPermissions(NEEDED);
        controller.pause().resume();
        Intent next = shadowOf(gate).getNextStartedActivity();
        assertEquals("com.bridaren.app.MainActivity", next.getComponent().getClassName());
        assertTrue(gate.isFinishing());
    }

    @Test
    public void aRefusalOpensTheAppsSystemSettings() {
        NoPermissionActivity gate = Robolectric.buildActivity(NoPermissionActivity.class).setup().get();
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        gate.onRequestPermissionsResult(2423, NEEDED, denied);
        Intent next = shadowOf(gate).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        assertEquals("package:com.bridaren.app", next.getDataString());
        assertTrue(!gate.isFinishing());
    }
}
