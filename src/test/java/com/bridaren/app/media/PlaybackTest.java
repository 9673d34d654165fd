package com.bridaren.app.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import com.bridaren.app.R;
import com.bridaren.app.Screen;
import com.bridaren.app.VideoPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlaybackTest {

    @Test
    public void videoPlaysAndPauses() throws Exception {
        File file = new File(Screen.app().getFilesDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        ActivityController<VideoPreviewActivity> controller = Robolectric.buildActivity(VideoPreviewActivity.class,
                new Intent(Screen.app(), VideoPreviewActivity.class).putExtra("key", file)).setup();
        Screen.idle(1000);
        VideoView view = controller.get().findViewById(R.id.videoView1);
        ShadowVideoView video = shadowOf(view);
        assertEquals(file.getAbsolutePath(), video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        controller.pause();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
    }
}
