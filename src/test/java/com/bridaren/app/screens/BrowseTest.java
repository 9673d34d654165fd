package com.bridaren.app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bridaren.app.BrowseActivity;
import com.bridaren.app.R;
import com.bridaren.app.Screen;
import com.bridaren.app.object.Journal;
import com.bridaren.app.object.MyLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.GregorianCalendar;

import unnamed.Weather;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class BrowseTest {

    private static Intent browse(boolean hasBitmap) {
        long date = new GregorianCalendar(2024, 2, 14, 9, 30).getTimeInMillis();
        Journal journal = new Journal("j1", "A walk along the river before work.", date, date, "UTC", 0, "", 0,
                "", "", "", new MyLocation(), 0, 0, "", "", false, new Weather(0, "", "", 0, ""), "markdown", "");
        return new Intent(Screen.app(), BrowseActivity.class).putExtra("journal", journal).putExtra("hasBitmap", hasBitmap);
    }

    @Test
    public void showsTheEntryAsAPage() throws Exception {
        Activity activity = Screen.start(browse(false), 300);
        Screen.png(activity, "screens-browse");
        assertTrue(Screen.texts(activity).contains("A walk along the river before work."));
        assertTrue(Screen.texts(activity).contains("March 14, 2024"));
        assertEquals(View.GONE, activity.findViewById(R.id.curtain).getVisibility());
    }

    @Test
    public void thePhotoPageShowsThePhotoOnceItArrives() throws Exception {
        Activity activity = Screen.start(browse(true), 300);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.curtain).getVisibility());
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        activity.sendBroadcast(new Intent("com.bridaren.app.sentBitmap").putExtra("bitmap", photo));
        Screen.idle(100);
        assertEquals(View.GONE, activity.findViewById(R.id.curtain).getVisibility());
        ImageView image = activity.findViewById(R.id.image);
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
    }
}
