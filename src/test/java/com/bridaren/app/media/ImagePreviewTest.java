package com.bridaren.app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.bridaren.app.ImagePreviewActivity;
import com.bridaren.app.R;
import com.bridaren.app.Screen;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePreviewTest {

    static File photo(String name, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(30, 110, 200));
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setColor(Color.YELLOW);
        canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 3f, paint);
        File file = new File(Screen.app().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void opensPhotoFullScreenZoomsAndGoesBack() throws Exception {
        File file = photo("photo.jpg", 1200, 800);
        Intent intent = new Intent(Screen.app(), ImagePreviewActivity.class).putExtra("key", file);
        Activity activity = Screen.start(intent, 3000);
        SubsamplingScaleImageView view = activity.findViewById(R.id.imageView1);
        // the view decodes its tiles in the background once it is drawn
        for (int i = 0; i < 100 && !view.isReady(); i++) {
            Screen.png(activity, "media-image-preview");
            Thread.sleep(50);
            Screen.idle(16);
        }
        assertTrue(view.isImageLoaded());
        float fitted = view.getScale();
        view.setScaleAndCenter(fitted * 2, view.getCenter());
        Screen.png(activity, "media-image-preview");
        assertTrue(view.getScale() > fitted);

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingPhotoEndsLoadingWithoutImage() throws Exception {
        File file = new File(Screen.app().getFilesDir(), "gone.jpg");
        Activity activity = Screen.start(new Intent(Screen.app(), ImagePreviewActivity.class).putExtra("key", file), 1000);
        SubsamplingScaleImageView view = activity.findViewById(R.id.imageView1);
        for (int i = 0; i < 20; i++) {
            Screen.png(activity, "media-image-missing");
            Thread.sleep(50);
            Screen.idle(16);
        }
        assertFalse(view.isImageLoaded());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar1).getVisibility());
        assertFalse(activity.isFinishing());
    }
}
