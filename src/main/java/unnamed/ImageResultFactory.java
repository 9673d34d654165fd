/*
 * Turns a loaded image value into a result object, choosing the conversion by kind: 0 wraps a
 * Bitmap, 1 copies a ByteBuffer into an image source, and any other kind returns a Drawable,
 * rasterising some drawable types first. Every branch marks the data source as MEMORY.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ImageResultFactory
    implements xu2
{

    public final byte kind;
    public final Object data;
    public final v26 options;

    public ImageResultFactory(Object data, v26 options, byte kind)
    {
        this.kind = kind;
        this.data = data;
        this.options = options;
    }

    @Override
    public final Object a(zj1 continuation)
    {
        byte kind = this.kind;
        as1 source = as1.MEMORY;
        // Stays false except in the Drawable branch when a rasterisation happens; it is passed to
        // kd2 with the drawable.
        boolean converted = false;
        Object data = this.data;
        v26 options = this.options;
        switch (kind)
        {
        case 0:
        {
            Bitmap bitmap = (Bitmap)data;
            // options.a supplies the Context whose Resources give the BitmapDrawable its density.
            Resources resources = options.a.getResources();
            BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
            return new kd2(drawable, false, source);
        }

        case 1:
        {
            ByteBuffer buffer = (ByteBuffer)data;
            th0 bufferedData;
            // The finally rewinds the caller's buffer to position 0 even if the copy throws, so
            // the same buffer can be read again.
            try
            {
                bufferedData = new th0();
                bufferedData.write(buffer);
            }
            finally
            {
                ((Buffer)buffer).position(0);
            }
            Context context = options.a;
            ContextCallback callback = new ContextCallback(context, (byte)8);
            wb8 imageSource = new wb8(bufferedData, callback, null);
            return new ac8(imageSource, null, source);
        }

        default:
        {
            Drawable drawable = (Drawable)data;
            Bitmap.Config[] configs = l.a;
            // Only VectorDrawable and ni9 instances are drawn into a Bitmap with options.b, d, e
            // and f; any other drawable passes through unchanged with converted false.
            if (drawable instanceof VectorDrawable || drawable instanceof ni9)
            {
                converted = true;
            }
            if (converted)
            {
                Bitmap bitmap = sy2.j(drawable, options.b, options.d, options.e, options.f);
                Resources resources = options.a.getResources();
                drawable = new BitmapDrawable(resources, bitmap);
            }
            return new kd2(drawable, converted, source);
        }
        }
    }
}
