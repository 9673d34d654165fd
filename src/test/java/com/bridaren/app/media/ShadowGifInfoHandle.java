package com.bridaren.app.media;

import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.w3c.dom.Node;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageInputStream;

/**
 * Stand-in for android-gif-drawable's native decoder (a device's libpl_droidsonroids_gif, which a JVM cannot load):
 * GifInfoHandle's native calls on the path GifImageView.setImageURI takes, decoding the file with javax.imageio's
 * GIF reader. A handle's frames are drawn in turn, each for its own delay, for the loops the file asks.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {
    private static final class Gif {
        int width, height, loops, index = -1, loop;
        final List<int[]> frames = new ArrayList<>();
        final List<Integer> delays = new ArrayList<>();
    }

    private static final Map<Long, Gif> GIFS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong(1);

    @Implementation
    protected static void __staticInitializer__() {
        // the native library is not loaded
    }

    @Implementation
    protected static long openFile(String path) throws IOException {
        try (ImageInputStream in = ImageIO.createImageInputStream(new File(path))) {
            ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
            reader.setInput(in);
            Node screen = reader.getStreamMetadata().getAsTree("javax_imageio_gif_stream_1.0");
            Gif gif = new Gif();
            gif.width = Integer.parseInt(attribute(find(screen, "LogicalScreenDescriptor"), "logicalScreenWidth"));
            gif.height = Integer.parseInt(attribute(find(screen, "LogicalScreenDescriptor"), "logicalScreenHeight"));
            gif.loops = 1;
            BufferedImage canvas = new BufferedImage(gif.width, gif.height, BufferedImage.TYPE_INT_ARGB);
            for (int i = 0, n = reader.getNumImages(true); i < n; i++) {
                Node meta = reader.getImageMetadata(i).getAsTree("javax_imageio_gif_image_1.0");
                Node app = find(meta, "ApplicationExtension");
                if (i == 0 && app != null && "NETSCAPE".equals(attribute(app, "applicationID"))) {
                    byte[] data = (byte[]) ((IIOMetadataNode) app).getUserObject();
                    gif.loops = (data[1] & 0xff) | (data[2] & 0xff) << 8;
                }
                Node image = find(meta, "ImageDescriptor");
                int x = Integer.parseInt(attribute(image, "imageLeftPosition"));
                int y = Integer.parseInt(attribute(image, "imageTopPosition"));
                BufferedImage frame = reader.read(i);
                BufferedImage before = copy(canvas);
                Graphics2D g = canvas.createGraphics();
                g.drawImage(frame, x, y, null);
                gif.frames.add(canvas.getRGB(0, 0, gif.width, gif.height, null, 0, gif.width));
                Node control = find(meta, "GraphicControlExtension");
                int delay = control == null ? 0 : Integer.parseInt(attribute(control, "delayTime")) * 10;
                gif.delays.add(delay <= 10 ? 100 : delay);
                String disposal = control == null ? "none" : attribute(control, "disposalMethod");
                if (disposal.equals("restoreToBackgroundColor")) {
                    g.setComposite(java.awt.AlphaComposite.Clear);
                    g.fillRect(x, y, frame.getWidth(), frame.getHeight());
                } else if (disposal.equals("restoreToPrevious")) {
                    canvas = before;
                }
                g.dispose();
            }
            long handle = NEXT.getAndIncrement();
            GIFS.put(handle, gif);
            return handle;
        } catch (RuntimeException e) {
            throw new IOException("not a GIF: " + path, e);
        }
    }

    /** Draws the next frame into the bitmap; returns how long it shows, or -1 once the last loop has ended. */
    @Implementation
    protected static long renderFrame(long handle, Bitmap bitmap) {
        Gif gif = GIFS.get(handle);
        if (gif == null) return -1;
        if (gif.index + 1 == gif.frames.size()) {
            gif.index = 0;
            gif.loop++;
        } else {
            gif.index++;
        }
        bitmap.setPixels(gif.frames.get(gif.index), 0, gif.width, 0, 0, gif.width, gif.height);
        boolean last = gif.loops != 0 && gif.index + 1 == gif.frames.size() && gif.loop + 1 >= gif.loops;
        return last ? -1 : gif.delays.get(gif.index);
    }

    @Implementation
    protected static boolean reset(long handle) {
        Gif gif = GIFS.get(handle);
        if (gif == null) return false;
        gif.index = -1;
        gif.loop = 0;
        return true;
    }

    @Implementation
    protected static void free(long handle) {
        GIFS.remove(handle);
    }

    @Implementation
    protected static int getCurrentFrameIndex(long handle) {
        return GIFS.get(handle).index;
    }

    @Implementation
    protected static int getNumberOfFrames(long handle) {
        return GIFS.get(handle).frames.size();
    }

    @Implementation
    protected static int getWidth(long handle) {
        return GIFS.get(handle).width;
    }

    @Implementation
    protected static int getHeight(long handle) {
        return GIFS.get(handle).height;
    }

    private static Node find(Node parent, String name) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeName().equals(name)) return n;
            Node inner = n.getNodeName().equals("ApplicationExtensions") ? find(n, name) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static String attribute(Node node, String name) {
        return node.getAttributes().getNamedItem(name).getNodeValue();
    }

    private static BufferedImage copy(BufferedImage image) {
        BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB);
        out.setData(image.getData());
        return out;
    }
}
