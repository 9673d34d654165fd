/*
 * Stateless static helpers: hash-combining steps, string concatenation, list appends for journal,
 * media and tag entities, a fixed service-provider iterator and a font-format name parser.
 */
package unnamed;

import android.util.Log;

import com.bridaren.app.mvvm.models.entity.JIdAndDate;
import com.bridaren.app.mvvm.models.entity.JIdAndDateV2;
import com.bridaren.app.mvvm.models.entity.Media;
import com.bridaren.app.mvvm.models.entity.MediaFileV2;
import com.bridaren.app.mvvm.models.entity.TagWordBag;
import com.bridaren.app.mvvm.models.entity.TagWordBagV2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class ValueUtils {
   /**
    * Each hash helper returns (hashCode + offset) * multiplier, with silent int overflow;
    * hashInt(5, 0, 31) gives (5 + 0) * 31 = 155.
    */
   public static int hashFloat(float value, int offset, int multiplier) {
      return (Float.hashCode(value) + offset) * multiplier;
   }

   public static int hashInt(int value, int offset, int multiplier) {
      return (Integer.hashCode(value) + offset) * multiplier;
   }

   /**
    * Shifts, then scales: offsetScale(7, 2, 3, 10) = (7 - 2) * 3 + 10 = 25.
    */
   public static int offsetScale(int value, int origin, int scale, int offset) {
      return (value - origin) * scale + offset;
   }

   /**
    * Unlike the other hash helpers, offset comes before the value here.
    */
   public static int hashLong(int offset, long value, int multiplier) {
      return (Long.hashCode(value) + offset) * multiplier;
   }

   public static long currentTimeMillis() {
      return new Date().getTime();
   }

   public static TextBuffer createTextBuffer(String value) {
      Preconditions2.checkNotNull(value);
      return new TextBuffer((byte)4);
   }

   public static Modifier3 applyPipeline(Source source, Modifier3 modifier) {
      return modifier.then(new SourceAdapter(source));
   }

   /**
    * Drops start characters at the front and endTrim at the back: trimEnds(1, 2, "abcdef") is
    * substring(2, 5) = "cde". It throws if start exceeds length minus endTrim.
    */
   public static String trimEnds(int endTrim, int start, String text) {
      return text.substring(start, text.length() - endTrim);
   }

   public static String concatWithLong(long number, String prefix, String suffix) {
      return new StringBuilder(prefix).append(number).append(suffix).toString();
   }

   public static String concatWithLabel(Label label, String prefix) {
      return new StringBuilder(prefix).append(label).toString();
   }

   public static String concatWithFile(File file, String prefix) {
      return new StringBuilder(prefix).append(file).toString();
   }

   public static String concatWithFragment(String prefix, androidx.fragment.app.p fragment, String suffix) {
      return new StringBuilder(prefix).append(fragment).append(suffix).toString();
   }

   /**
    * Mutates sb and returns its whole contents, not only the appended part.
    */
   public static String appendIntAndChar(StringBuilder sb, int value, char terminator) {
      sb.append(value);
      sb.append(terminator);
      return sb.toString();
   }

   public static StringBuilder newBuilder(String initial) {
      return new StringBuilder().append(initial);
   }

   public static StringBuilder concatWithFloats(String prefix, float a, String middle, float b, String suffix) {
      return new StringBuilder(prefix).append(a).append(middle).append(b).append(suffix);
   }

   public static ArrayList copyList(ArrayList source) {
      ArrayList result = new ArrayList();
      CollectionUtils.addAll(source, result);
      return result;
   }

   /**
    * Yields the four providers in this fixed order. A failure while constructing any of them
    * surfaces as ServiceConfigurationError, the same error type ServiceLoader throws.
    */
   public static Iterator loadProviders() {
      try {
         return Arrays.asList(
            (ServiceProvider)(new ProviderOne()),
            (ServiceProvider)(new ProviderTwo()),
            (ServiceProvider)(new RandomSubsettingProvider()),
            (ServiceProvider)(new Factory())
         ).iterator();
      } catch (Throwable e) {
         throw new ServiceConfigurationError(e.getMessage(), e);
      }
   }

   public static void checkAll(int first, int second, int third, int fourth, int fifth) {
      Converters.check(first);
      Converters.check(second);
      Converters.check(third);
      Converters.check(fourth);
      Converters.check(fifth);
   }

   /**
    * The content is invoked with the composer before q(flag) is applied to it.
    */
   public static void invokeAndToggle(int value, SlotContent content, rc3 composer, boolean flag) {
      content.invoke(composer, value);
      composer.q(flag);
   }

   /**
    * No separator is added: logDebug(3, "level=", "Tag") logs "level=3" under Tag.
    */
   public static void logDebug(int level, String message, String tag) {
      Log.d(tag, new StringBuilder(message).append(level).toString());
   }

   /**
    * Each add helper appends one wrapper holding both entity versions and the index.
    */
   public static void addJournalDateItem(JIdAndDate date, JIdAndDateV2 dateV2, int index, ArrayList list) {
      list.add(new JournalDateItem(date, dateV2, index));
   }

   public static void addMediaItem(Media media, MediaFileV2 mediaFile, int index, ArrayList list) {
      list.add(new LoadedStories(media, mediaFile, index));
   }

   public static void addTagItem(TagWordBag bag, TagWordBagV2 bagV2, int index, ArrayList list) {
      list.add(new TagEntry(bag, bagV2, index));
   }

   /**
    * The strings are appended back to back with no separator.
    */
   public static void appendAll(StringBuilder sb, String str1, String str2, String str3, String str4) {
      sb.append(str1);
      sb.append(str2);
      sb.append(str3);
      sb.append(str4);
   }

   // Maps a font format name to its ordinal code: TTF = 1, OTF = 2, PFB = 3.
   public static int parseFontFormat(String value) {
      // Null goes to throwNullPointer with the message; return 0 is reached only if that call
      // returns.
      if (value == null) {
         CollectionFactory.throwNullPointer("Name is null");
         return 0;
      } else {
         if (value.equals("TTF")) {
            return 1;
         }
         if (value.equals("OTF")) {
            return 2;
         }
         if (value.equals("PFB")) {
            return 3;
         }
         // Names other than the three listed are logged, not thrown, and give 0, so callers must
         // treat 0 as no match.
         ErrorLogger.logError("No enum constant com.tom_roush.pdfbox.pdmodel.font.FontFormat.".concat(value));
         return 0;
      }
   }
}
