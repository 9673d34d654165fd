/*
 * Holds a photo's index, its location and a date parsed from an EXIF-style string. The constructor
 * tries four patterns in a fixed order, in the default time zone, and keeps the first that parses.
 * date stays null when the input is null or no pattern matches.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridaren.app.object.MyLocation;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class PhotoMetadata {
    @NonNull
    public final MyLocation location;
    public final int index;
    @Nullable
    public Date date;

    public PhotoMetadata(@Nullable String exifDate, int index, @NonNull MyLocation location) {
        Locale locale = Locale.US;
        DecimalFormat decimalFormat = new DecimalFormat("#.###");

        DecimalFormatSymbols df = new DecimalFormatSymbols(locale);
        decimalFormat.setDecimalFormatSymbols(df);

        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", locale);
        SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
        SimpleDateFormat formatter3 = new SimpleDateFormat("yyyyMMdd'T'HHmmss", locale);
        SimpleDateFormat formatter4 = new SimpleDateFormat("yyyy MM dd", locale);

        if (exifDate != null) {
            Date d = null;
            // A string with dashes in the second pattern's layout fails the first pattern at its
            // first '-' and is taken by the second. Each failure prints a stack trace, and parse
            // reads from the start of the string, so trailing text can be ignored.
            for (SimpleDateFormat formatter : new SimpleDateFormat[]{formatter1, formatter2, formatter3, formatter4}) {
                try {
                    d = formatter.parse(exifDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (d != null) {
                    date = d;
                    break;
                }
            }
        }

        this.index = index;
        this.location = location;
    }


}
