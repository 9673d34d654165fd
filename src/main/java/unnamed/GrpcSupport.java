/*
 * Bundles many small interface implementations into one class, and the kind byte fixed at
 * construction picks the branch wherever a method switches on it (release, toString, mergeBounds).
 * Methods that do not read kind behave the same for every instance. The instance methods supply
 * gzip stream wrapping, a cached executor that release shuts down, file streams that release
 * closes when kind is 19, and scaling factors packed as two floats in one long. The static helpers
 * turn base64, hex, UTF-8 text and byte arrays into ByteData, choose retry fallbacks and delays
 * from an IOException, and estimate a curve parameter from a distance.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.bridaren.app.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public final class GrpcSupport implements FramerFactory, StreamOpener, ResourceFactory, ActivityCallback, PreferenceSummary, BoundsMerger, RecycleListener, Interpolation, NanoClock, HeaderPolicy, MessageCodec, BufferOperation {
   public static GrpcSupport gzipInstance;
   public static GrpcSupport defaultInstance;
   public static ExecutorResource sharedExecutor;
   /**
    * Selects the branch in release, toString and mergeBounds; the SSLSession constructor always
    * sets 26.
    */
   public final byte kind;

   /**
    * Returns null on any character outside the alphabet or on a single dangling character, and
    * otherwise returns the decoded bytes.
    */
   public static ByteData decodeBase64(String input) {
      input.getClass();
      byte[] alphabet = Base64Alphabet.STANDARD_ALPHABET;
      int limit = input.length();

      // Trailing padding and whitespace are ignored.
      while (limit > 0) {
         char last = input.charAt(limit - 1);
         if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
            break;
         }
         --limit;
      }

      // Sized for every remaining character carrying six bits, so it is an upper bound that is
      // trimmed later if whitespace was skipped.
      byte[] result = new byte[(int) ((long)limit * 6L / 8L)];
      int inCount = 0;
      int word = 0;
      int outCount = 0;

      // Uppercase letters map to 0-25, lowercase to 26-51 and digits to 52-61, so '0' (48) plus 4
      // gives 52.
      for (int pos = 0; pos < limit; ++pos) {
         int c = input.charAt(pos);
         int bits;
         if (65 <= c && c < 91) {
            bits = c - 65;
         } else if (97 <= c && c < 123) {
            bits = c - 71;
         } else if (48 <= c && c < 58) {
            bits = c + 4;
         } else if (c == 43 || c == 45) {
            bits = 62;
         } else if (c == 47 || c == 95) {
            bits = 63;
         } else if (c == 10 || c == 13 || c == 32 || c == 9) {
            continue;
         } else {
            return null;
         }

         // Four characters fill 24 bits, which are written out as three bytes; the word can keep
         // extra high bits because only the low bytes are taken.
         word = word << 6 | bits;
         ++inCount;
         if (inCount % 4 == 0) {
            result[outCount++] = (byte)(word >> 16);
            result[outCount++] = (byte)(word >> 8);
            result[outCount++] = (byte)word;
         }
      }

      // Leftover characters: two give one byte and three give two. For "TWE=" the padding is
      // stripped, three characters remain, and the bytes 77 and 97 come out of a 2-byte array.
      switch (inCount % 4) {
         case 1:
            return null;
         case 2:
            result[outCount++] = (byte)(word << 12 >> 16);
            break;
         case 3:
            word <<= 6;
            result[outCount++] = (byte)(word >> 16);
            result[outCount++] = (byte)(word >> 8);
            break;
      }

      // Whitespace inside the input leaves the array longer than needed, so it is cut to the
      // written count.
      if (outCount != result.length) {
         result = Arrays.copyOf(result, outCount);
      }

      return new ByteData(result);
   }

   /**
    * Parses pairs of hex digits: the first digit's value shifted left four bits plus the second
    * gives one byte. Odd-length input is reported and yields null.
    */
   public static ByteData encodeHex(String input) {
      if (input.length() % 2 != 0) {
         Failures.report("Unexpected hex string: ".concat(input));
         return null;
      } else {
         int intLen = input.length() / 2;
         byte[] bytes = new byte[intLen];

         for(int i = 0; i < intLen; ++i) {
            int j = i * 2;
            int high = HexDigits.valueOf(input.charAt(j)) << 4;
            int low = HexDigits.valueOf(input.charAt(j + 1));
            bytes[i] = (byte)(low + high);
         }

         return new ByteData(bytes);
      }
   }

   /**
    * Keeps the source string on the result, so a later text lookup need not decode the bytes
    * again.
    */
   public static ByteData encodeUtf8(String input) {
      input.getClass();
      ByteData utf8 = new ByteData(Objects.requireNonNull(input.getBytes(CharsetHolder.UTF_8)));
      utf8.utf8 = input;
      return utf8;
   }

   /**
    * Wraps incoming message bytes in a gzip decoder; this matches the "gzip" encoding name and
    * wrapOutput's encoder.
    */
   @Override
   public InputStream decompress(MessageInputStream input) throws IOException {
      return new GZIPInputStream(input);
   }

   @Override
   public String getMessageEncoding() {
      return "gzip";
   }

   @Override
   public OutputStream wrapOutput(MessageOutputStream output) throws IOException {
      return new GZIPOutputStream(output);
   }

   /**
    * Threads are named from the pattern with a counter; release shuts the pool down for any kind
    * other than 19.
    */
   @Override
   public Object create() {
      return Executors.newCachedThreadPool(ThreadFactories.named("grpc-default-executor-%d"));
   }

   /**
    * With kind 19 the object must be an InputStream, and otherwise an ExecutorService, or the cast
    * fails. An IOException from close escapes unwrapped.
    */
   @Override
   public void release(Object instance) {
      try {
         switch (this.kind) {
            case 19:
               ((InputStream) instance).close();
               return;
            default:
               ((ExecutorService) instance).shutdown();
               return;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Only checks the source for null; every source is ready.
    */
   @Override
   public boolean isReady(Object source) {
      ((HeaderSource) source).getClass();
      return true;
   }

   /**
    * The length is fixed at 5 for every source, after a null check.
    */
   @Override
   public int getHeaderLength(Object source) {
      ((HeaderSource) source).getClass();
      return 5;
   }

   /**
    * The buffer argument is ignored; every call returns a new framer.
    */
   @Override
   public Framer newFramer(SharedHolder buffer) {
      return new FileModelLoader((byte) 1);
   }

   @Override
   public Class getStreamType() {
      return InputStream.class;
   }

   /**
    * Derived from the wall clock, so the resolution is whole milliseconds and the value jumps if
    * the system clock is changed.
    */
   @Override
   public long nanoTime() {
      return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so this cast is never checked and any Throwable, checked or not, leaves as
      // is.
      throw (T) thrown;
   }

   @Override
   public void onActivityAttached(Activity activity) {
   }

   /**
    * TextUtils.isEmpty treats null and "" the same, so both show the not-set string.
    */
   @Override
   public CharSequence provideSummary(Preference preference) {
      EditTextPreference editTextPreference = (EditTextPreference)preference;
      return TextUtils.isEmpty(editTextPreference.mText) ? editTextPreference.mContext.getString(R.string.not_set) : editTextPreference.mText;
   }

   /**
    * Level 7 maps to 6, and every other level maps to 3.
    */
   public int mapPriority(int level) {
      byte priority = 3;
      if (level == 7) {
         priority = 6;
      }

      return priority;
   }

   @Override
   public void onRecycle(Object item) {
   }

   /**
    * Returns its input, which gives linear progress.
    */
   @Override
   public float getInterpolation(float input) {
      return input;
   }

   @Override
   public Object openStream(File file) throws FileNotFoundException {
      return new FileInputStream(file);
   }

   /**
    * Only kind 23 has a fixed name.
    */
   @Override
   public String toString() {
      switch (this.kind) {
         case 23:
            return "grpc-default-executor";
         default:
            return super.toString();
      }
   }

   /**
    * Consumes length bytes from the buffer without reading them and always reports 0.
    */
   @Override
   public int onEvent(ReadBuffer buffer, int length, Object value, int extra) {
      buffer.skip(length);
      return 0;
   }

   /**
    * Both sizes carry x in the high 32 bits and y in the low 32 bits as raw float bits, and the
    * result uses the same layout.
    */
   @Override
   public long mergeBounds(long size, long bounds) {
      switch (this.kind) {
         case 6: {
            // Kind 6 scales each axis on its own: size (200, 100) into bounds (100, 100) gives
            // (0.5, 1.0).
            float scaleX = Float.intBitsToFloat((int)(bounds >> 32)) / Float.intBitsToFloat((int)(size >> 32));
            float scaleY = Float.intBitsToFloat((int)(bounds & 4294967295L)) / Float.intBitsToFloat((int)(size & 4294967295L));
            long packed = (long)Float.floatToRawIntBits(scaleX) << 32 | Float.floatToRawIntBits(scaleY) & 4294967295L;
            int stable = ScaleFactorValue.stable;
            return packed;
         }
         default: {
            long packed;
            // Content that fits on both axes is left at scale 1; otherwise one factor from
            // fitScale is used for both axes, which keeps the aspect ratio.
            if (Float.intBitsToFloat((int)(size >> 32)) <= Float.intBitsToFloat((int)(bounds >> 32))
                  && Float.intBitsToFloat((int)(size & 4294967295L)) <= Float.intBitsToFloat((int)(bounds & 4294967295L))) {
               packed = (long)Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 4294967295L;
               int stable = ScaleFactorValue.stable;
            } else {
               float scale = ScaleMath.fitScale(size, bounds);
               packed = (long)Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 4294967295L;
               int stable = ScaleFactorValue.stable;
            }

            return packed;
         }
      }
   }

   // Walks the curve in three chords to find the parameter at arc length x.
   public static long solve(CubicCurve c, float x) {
      // Chords run from t=0 to 1/3, 2/3 and 1. The result packs the estimated t with the requested
      // x, or t=1 with the total chord length if x is longer than the curve.
      float[] cp = c.points;
      float px = cp[0];
      float py = cp[1];
      long p0 = PackedPoints.pack(px, py);
      float minX = 0.0F;
      float remaining = x;

      for(int y = 1; y <= 3; ++y) {
         float t = (float)y / 3.0F;
         long p = c.pointAt(t);
         long delta = PointMath.minus(p, p0);
         float length = PointMath.distance(delta);
         if (length >= remaining) {
            // Steps back inside the chord in proportion to the unused part: chords of 10, 10 and
            // 10 with x=15 leave 5 of the second chord, so t = 2/3 - 0.5/3 = 0.5.
            t -= (1.0F - remaining / length) / 3.0F;
            return PackedPoints.pack(t, x);
         }

         remaining -= length;
         minX += length;
         p0 = p;
      }

      return PackedPoints.pack(1.0F, minX);
   }

   /**
    * Only a ResponseCodeException with one of the listed codes gets a fallback; anything else, or
    * no available type, gives null.
    */
   public static FallbackChoice retryBackoff(FallbackCandidates options, RetryContext info) {
      IOException error = (IOException)info.data;
      if (error instanceof ResponseCodeException) {
         int code = ((ResponseCodeException)error).responseCode;
         if (code == 403 || code == 404 || code == 410 || code == 416 || code == 500 || code == 503) {
            // The preference only changes which type is tried first; type 1 always carries 300000
            // and type 2 always carries 60000.
            if (!options.preferSecondType) {
               if (options.isAvailable(1)) {
                  return new FallbackChoice(1, 300000L);
               }

               if (options.isAvailable(2)) {
                  return new FallbackChoice(2, 60000L);
               }
            } else {
               if (options.isAvailable(2)) {
                  return new FallbackChoice(2, 60000L);
               }

               if (options.isAvailable(1)) {
                  return new FallbackChoice(1, 300000L);
               }
            }
         }
      }

      return null;
   }

   /**
    * Walks the whole cause chain, so a matching exception wrapped inside another still counts.
    */
   public static long getRetryDelay(RetryContext info) {
      Throwable cause = (IOException)info.data;

      while(cause != null) {
         // Any of these causes, or a DataSourceFailure with reason 2008, returns Long.MIN_VALUE +
         // 1 instead of a delay.
         if ((cause instanceof MalformedDataException) || (cause instanceof FileNotFoundException) || (cause instanceof CleartextBlockedException) || (cause instanceof UnexpectedLoadException) || (cause instanceof DataSourceFailure) && ((DataSourceFailure)cause).reason == 2008) {
            return -9223372036854775807L;
         }

         cause = cause.getCause();
      }

      // The delay grows by 1000 per attempt and is capped at 5000: position 1 gives 0, position 3
      // gives 2000, and position 7 or later gives 5000.
      return (long)Math.min((info.position - 1) * 1000, 5000);
   }

   /**
    * Copies the array, so later writes by the caller do not reach the result.
    */
   public static ByteData of(byte... input) {
      input.getClass();
      return new ByteData(Arrays.copyOf(input, input.length));
   }

   /**
    * The range check covers the whole array, and the bytes are then copied.
    */
   public static ByteData wrap(byte[] input) {
      ByteData empty = ByteData.EMPTY;
      int length = input.length;
      RangeChecks.checkOffsetAndCount(input.length, 0L, length);
      return new ByteData(ArrayCopies.copyRange(0, input, length));
   }

   /**
    * Reads the cipher suite and the certificates from the session; a peer that cannot be verified
    * is logged at FINE instead of being thrown.
    */
   public GrpcSupport(SSLSession session) {
      this.kind = 26;
      session.getCipherSuite();
      Certificate[] localCertificates = session.getLocalCertificates();
      if (localCertificates != null) {
         Certificate localCertificate = localCertificates[0];
      }

      try {
         Certificate[] peerCertificates = session.getPeerCertificates();
         if (peerCertificates != null) {
            Certificate peerCertificate = peerCertificates[0];
         }
      } catch (SSLPeerUnverifiedException e) {
         ChannelLogging.logger.log(Level.FINE, "Peer cert not available for peerHost=" + session.getPeerHost(), e);
      }

   }

   /**
    * The caller picks the kind, which decides the branches described on the kind field.
    */
   public GrpcSupport(byte kind) {
      this.kind = kind;
   }
}
