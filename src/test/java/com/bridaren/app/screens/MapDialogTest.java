package com.bridaren.app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bridaren.app.MapDialogActivity;
import com.bridaren.app.R;
import com.bridaren.app.Screen;
import com.bridaren.app.object.MyLocation;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class MapDialogTest {

    @Test
    public void showsTheEntrysPlaceAndOkConfirmsIt() throws Exception {
        Intent intent = new Intent(Screen.app(), MapDialogActivity.class)
                .putExtra(MapDialogActivity.LOCATION_KEY, new MyLocation(48.8584, 2.2945));
        Activity activity = Screen.start(intent, 1000);
        Screen.png(activity, "screens-map-dialog");

        Field field = MapDialogActivity.class.getDeclaredField("googleMap");
        field.setAccessible(true);
        GoogleMap map = (GoogleMap) field.get(activity);
        LatLng target = map.getCameraPosition().target;
        assertEquals(48.8584, target.latitude, 1e-6);
        assertEquals(2.2945, target.longitude, 1e-6);

        activity.findViewById(R.id.buttonOk).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
