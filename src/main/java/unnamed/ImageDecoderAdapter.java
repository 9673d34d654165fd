/*
 * Adapts three image sources to the MediaDecoder interface, and the mode byte picks which one.
 * Mode 0 forwards both calls to another decoder and wraps any decoded result together with the
 * Resources. Mode 1 accepts only android.resource URIs and turns the loaded drawable into a bitmap
 * resource of the requested size. Mode 2 and other values accept any source and decode an
 * InputStream through a downsampling decoder, borrowing a StreamState from a shared pool for the
 * duration of the call.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ImageDecoderAdapter implements MediaDecoder {
   public final byte mode;
   public final Object delegate;
   public final Object sourceContext;

   public ImageDecoderAdapter(Object delegate, Object sourceContext, byte mode) {
      this.mode = mode;
      this.delegate = delegate;
      this.sourceContext = sourceContext;
   }

   /**
    * This form is mode 0, with the Resources as source context and the inner decoder as delegate.
    */
   public ImageDecoderAdapter(Resources resources, MediaDecoder decodeStrategy) {
      this.mode = 0;
      this.sourceContext = resources;
      this.delegate = decodeStrategy;
   }

   @Override
   public final boolean canHandle(Object source, CacheOptions options) throws IOException {
      switch (this.mode) {
         case 0:
            return ((MediaDecoder)this.delegate).canHandle(source, options);
         case 1:
            return "android.resource".equals(((Uri)source).getScheme());
         case 2:
         default:
            return true;
      }
   }

   @Override
   public final DecodedResource decode(Object source, int width, int height, CacheOptions options) throws IOException {
      switch (this.mode) {
         case 0: {
            DecodedResource decoded = ((MediaDecoder)this.delegate).decode(source, width, height, options);
            // A null from the inner decoder is passed through as null and is not wrapped.
            return decoded != null ? new DecodedBitmap((Resources)this.sourceContext, decoded) : null;
         }
         case 1: {
            Uri uri = (Uri)source;
            DecodedResource loaded = ((DrawableLoader)this.delegate).load(uri, options);
            if (loaded != null) {
               Drawable drawable = (Drawable)((DrawableHolder)loaded).get();
               return BitmapDrawableFactory.create((BitmapCache)this.sourceContext, drawable, width, height);
            }

            // If the drawable could not be loaded, the result is null.
            return null;
         }
         case 2:
         default: {
            InputStream input = (InputStream)source;
            // Only a stream wrapped here is released after decoding.
            boolean ownsStream;
            RecyclableStream stream;
            // A stream that is already a RecyclableStream is used as it is; any other stream is
            // wrapped using the byte array cache held in sourceContext.
            if (input instanceof RecyclableStream) {
               stream = (RecyclableStream)input;
               ownsStream = false;
            } else {
               stream = new RecyclableStream(input, (ByteArrayCache)this.sourceContext);
               ownsStream = true;
            }

            ArrayDeque pool = StreamState.POOL;
            StreamState pooled;
            // The pool is static and shared by every instance, so taking and returning states is
            // synchronized on it. An empty pool makes poll return null, and then a new state is
            // created.
            synchronized (pool) {
               pooled = (StreamState)pool.poll();
            }

            StreamState state = pooled == null ? new StreamState() : pooled;
            state.stream = stream;
            StreamWrapper wrapper = new StreamWrapper(state);
            ListHolder holder = new ListHolder(stream, state, (byte)25);

            DecodedBitmap result;
            try {
               DownsampleDecoder decoder = (DownsampleDecoder)this.delegate;
               result = decoder.decodeWith(new ResponseBuilder(wrapper, decoder.decodeFormat, decoder.options), width, height, options, holder);
            } catch (Throwable e) {
               // On failure the state is cleared and returned to the pool, the owned stream is
               // released, and the error is rethrown, so the pooled state keeps no reference to
               // this call's stream.
               state.result = null;
               state.stream = null;
               ArrayDeque releasePool = StreamState.POOL;
               synchronized (releasePool) {
                  releasePool.offer(state);
               }

               if (ownsStream) {
                  stream.release();
               }

               throw e;
            }

            // The success path does the same cleanup. Clearing both fields before returning the
            // state means a state reused by the next decode starts without an old stream or
            // result.
            state.result = null;
            state.stream = null;
            synchronized (pool) {
               pool.offer(state);
            }

            if (ownsStream) {
               stream.release();
            }

            return result;
         }
      }
   }
}
