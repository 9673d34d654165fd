package com.bridaren.app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import com.bridaren.app.GifImagePreviewActivity;
import com.bridaren.app.R;
import com.bridaren.app.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowGifInfoHandle.class)
public class GifPreviewTest {

    /** A looping GIF of one solid colour a frame, each shown for a tenth of a second. */
    static File gif(String name, int... colors) throws Exception {
        File file = new File(Screen.app().getFilesDir(), name);
        ImageWriter writer = ImageIO.getImageWritersByFormatName("gif").next();
        try (ImageOutputStream out = ImageIO.createImageOutputStream(file)) {
            writer.setOutput(out);
            writer.prepareWriteSequence(null);
            for (int i = 0; i < colors.length; i++) {
                BufferedImage frame = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
                Graphics g = frame.getGraphics();
                g.setColor(new java.awt.Color(colors[i]));
                g.fillRect(0, 0, 40, 30);
                IIOMetadata meta = writer.getDefaultImageMetadata(ImageTypeSpecifier.createFromRenderedImage(frame), null);
                IIOMetadataNode root = (IIOMetadataNode) meta.getAsTree("javax_imageio_gif_image_1.0");
                IIOMetadataNode control = new IIOMetadataNode("GraphicControlExtension");
                control.setAttribute("disposalMethod", "none");
                control.setAttribute("userInputFlag", "FALSE");
                control.setAttribute("transparentColorFlag", "FALSE");
                control.setAttribute("delayTime", "10");
                control.setAttribute("transparentColorIndex", "0");
                root.appendChild(control);
                if (i == 0) {
                    IIOMetadataNode loop = new IIOMetadataNode("ApplicationExtension");
                    loop.setAttribute("applicationID", "NETSCAPE");
                    loop.setAttribute("authenticationCode", "2.0");
                    loop.setUserObject(new byte[]{1, 0, 0});
                    IIOMetadataNode apps = new IIOMetadataNode("ApplicationExtensions");
                    apps.appendChild(loop);
                    root.appendChild(apps);
                }
                meta.setFromTree("javax_imageio_gif_image_1.0", root);
                writer.writeToSequence(new IIOImage(frame, null, meta), null);
            }
            writer.endWriteSequence();
        }
        return file;
    }

    @Test
    public void gifPlaysAndGoesBack() throws Exception {
        File file = gif("wave.gif", Color.RED, Color.GREEN, Color.BLUE);
        // Nothing in the program opens this screen: it is started by its intent, with the file under "key".
        Activity activity = Screen.start(new Intent(Screen.app(), GifImagePreviewActivity.class).putExtra("key", file), 1000);
        GifImageView view = activity.findViewById(R.id.imageView1);
        GifDrawable drawable = (GifDrawable) view.getDrawable();
        assertEquals(3, drawable.getNumberOfFrames());
        assertTrue(drawable.isRunning());
        // The frames are rendered on the library's own thread, a tenth of a second each.
        Set<Integer> shown = new LinkedHashSet<>();
        for (int i = 0; i < 300 && shown.size() < 3; i++) {
            shown.add(drawable.getCurrentFrame().getPixel(20, 15));
            Thread.sleep(20);
            Screen.idle(16);
        }
        Screen.png(activity, "media-gif-preview");
        assertEquals(Set.copyOf(List.of(Color.RED, Color.GREEN, Color.BLUE)), shown);
        assertTrue(drawable.isRunning());

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
        drawable.stop();
    }
}
