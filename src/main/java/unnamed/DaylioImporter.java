/*
 * Turns Daylio CSV exports into journal entries for the current user. importFile moves the work
 * onto the IO dispatcher and hands the file and this importer to FileImportCoroutine. parseRecord
 * converts one CSV row into a journal wrapper plus a list of cleaned activity tags. Along the way
 * it parses the row's date by a layout number passed in, maps its mood word to a numeric score and
 * splits its activities into tags. Whether the older Journal or a JournalV2 is built depends on
 * whether the user id passes isSyncOrSelfPrefix.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.bridaren.app.mvvm.models.entity.Journal;
import com.bridaren.app.mvvm.models.entity.JournalV2;
import com.bridaren.app.mvvm.models.repository.JournalRepository;
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2;
import com.bridaren.app.mvvm.models.repository.MediaRepository;
import com.bridaren.app.mvvm.models.repository.MediaRepositoryV2;
import com.bridaren.app.mvvm.models.repository.TagRepository;
import com.bridaren.app.mvvm.models.repository.TagRepositoryV2;
import com.bridaren.app.mvvm.models.repository.TagWordBagRepository;
import com.bridaren.app.mvvm.models.repository.TagWordBagRepositoryV2;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.csv.CSVRecord;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DaylioImporter extends BaseImporter {
    public final JournalRepository journalRepository;
    public final TagRepository tagRepository;
    public final TagWordBagRepository tagWordBagRepository;
    public final JournalRepositoryV2 journalRepositoryV2;

    public final TagRepositoryV2 tagRepositoryV2;

    public final TagWordBagRepositoryV2 tagWordBagRepositoryV2;
    public DaylioImporter(Context context, String userId, JournalRepository journalRepository, MediaRepository mediaRepository, TagRepository tagRepository, TagWordBagRepository tagWordBagRepository, JournalRepositoryV2 journalRepositoryV2, MediaRepositoryV2 mediaRepositoryV2, TagRepositoryV2 tagRepositoryV2, TagWordBagRepositoryV2 tagWordBagRepositoryV2) {
        super(context, userId);
        this.journalRepository = journalRepository;
        this.tagRepository = tagRepository;
        this.tagWordBagRepository = tagWordBagRepository;
        this.journalRepositoryV2 = journalRepositoryV2;
        this.tagRepositoryV2 = tagRepositoryV2;
        this.tagWordBagRepositoryV2 = tagWordBagRepositoryV2;
    }

    @Override
    public final Object importFile(File file, String password, Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> new FileImportCoroutine(file, this).invoke(c), continuation);
    }

    /**
     * Builds the journal and tag list for one CSV row; i picks the date layout, and only 1 and 3
     * are parsed. Any exception, such as a missing time, mood, activities or note column, is
     * printed and turns into a null result, so callers must handle null.
     */
    public final Pair<JournalWrapper, List<String>> parseRecord(CSVRecord record, int i) {
        String userId = this.userId;
        // Placeholders for fields the export does not supply: -1 for longs and ints,
        // Double.MAX_VALUE for doubles.
        Long unsetLong = -1L;
        Double unsetDouble = Double.MAX_VALUE;
        Integer unsetInt = -1;
        Integer zero = 0;
        try {
            String time = record.get("time");
            Date date = null;
            // Each export layout writes the day in its own format.
            if (i == 1) {
                try {
                    // Layout 1 first reads the trimmed first column as a yyyy-MM-dd day joined
                    // with a HH:mm time, parsed in the device's default time zone.
                    DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                    String day = record.get(0).trim();
                    date = simpleDateFormat.parse(day + " " + time);
                    Log.d("DaylioImporter", "Date: " + day + " " + date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // On failure, the first two columns joined by a space must read as year, full
                // English month name and day, followed by a 12-hour time with an AM/PM marker.
                if (date == null) {
                    try {
                        DateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy MMMM d h:mm a", Locale.US);
                        String day = record.get(0) + " " + record.get(1);
                        date = simpleDateFormat2.parse(day + " " + time);
                        Log.d("DaylioImporter", "Date: " + day + " " + date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (i == 3) {
                try {
                    // Layout 3 expects day, a month number that may have one digit, and year, then
                    // a 24-hour time with seconds.
                    DateFormat simpleDateFormat = new SimpleDateFormat("dd-M-yyyy HH:mm:ss", Locale.US);
                    String day = record.get(0).trim();
                    date = simpleDateFormat.parse(day + " " + time);
                    Log.d("DaylioImporter", "Date: " + day + " " + date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // An unparsable date, or any layout other than 1 and 3, falls back to the time of
            // import instead of failing the row.
            if (date == null) {
                date = new Date();
            }
            // Lower-casing with Locale.ROOT keeps the mood match independent of the device locale,
            // so Good matches good.
            String lowerCase = record.get("mood").toLowerCase(Locale.ROOT);
            CharSequence activities = record.get("activities");
            String note = record.get("note").trim();
            // Daylio separates the activities with " | ".
            Pattern pattern = Pattern.compile(" \\| ");
            StringsKt.requireNonNegativeLimit(0);
            Matcher matcher = pattern.matcher(activities);
            List list;
            // Without any separator the whole text becomes a single part, which is an empty string
            // when the column is empty.
            if (!matcher.find()) {
                list = CollectionsKt.listOf(activities.toString());
            } else {
                ArrayList parts = new ArrayList<>(10);
                int start = 0;
                // Each part runs from the end of one separator to the start of the next, and the
                // text after the last separator is added after the loop, so a | b |  followed by
                // nothing gives a, b and an empty part.
                do {
                    parts.add(activities.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                parts.add(activities.subSequence(start, activities.length()).toString());
                list = parts;
            }
            List emptyList = CollectionsKt.emptyList();
            // Trailing empty parts are dropped.
            List activityList = emptyList;
            if (!list.isEmpty()) {
                // Scans from the end for the last non-empty part and keeps everything up to it.
                // For a, b, empty, previous() stops at b, nextIndex() is 1, so take keeps two
                // parts. If every part is empty, activityList stays the empty list.
                ListIterator listIterator = list.listIterator(list.size());
                while (listIterator.hasPrevious()) {
                    if (((String) listIterator.previous()).length() != 0) {
                        activityList = CollectionsKt.take(list, listIterator.nextIndex() + 1);
                        break;
                    }
                }
            }

            ArrayList<String> arrayList = new ArrayList<>();
            // Known mood words map to scores from 0.25 for awful to 1.75 for rad; any other word
            // leaves 0.0.
            double moodValue = 0.0d;
            switch (lowerCase) {
                case "rad":
                    moodValue = 1.75d;
                    break;
                case "good":
                    moodValue = 1.25d;
                    break;
                case "meh":
                    moodValue = 1.0d;
                    break;
                case "bad":
                    moodValue = 0.75d;
                    break;
                case "awful":
                    moodValue = 0.25d;
                    break;
            }
            // Each part is trimmed and passed through cleanText, and only non-empty results become
            // tags, so empty parts in the middle, as in a |  | b, are dropped here.
            for (String activity : (List<String>) activityList) {
                String tag = cleanText(activity.trim());
                if (tag.length() > 0) {
                    arrayList.add(tag);
                }
            }

            Pair<JournalWrapper, List<String>> result;
            // The preview keeps at most the first 512 characters of the note.
            if (LinkedAccountIdsKt.isSyncOrSelfPrefix(userId)) {
                Instant instant = new Date().toInstant();
                ZoneOffset offset = ZoneOffset.UTC;
                DateTimeFormatter formatter = DateTimeFormatter.ISO_ZONED_DATE_TIME;
                // The modification time is the moment of import. The journal date is the parsed
                // date rendered in UTC, so a local 21:30 in a zone two hours ahead becomes 19:30Z.
                String modifiedAt = ZonedDateTime.ofInstant(instant, offset).format(formatter);
                int length = note.length();
                String preview = note.substring(0, length <= 512 ? length : 512);
                String journalDate = ZonedDateTime.ofInstant(date.toInstant(), offset).format(formatter);
                // A fresh random UUID string serves as the external id, so importing the same row
                // twice yields two different ids.
                String externalId = String.valueOf(UUID.randomUUID());
                JournalV2 journalV2 = new JournalV2(0L, null, userId, note, preview, "", modifiedAt, journalDate, zero, unsetLong, "", null, null, null, null, unsetInt, null, null, null, null, zero, Double.valueOf(moodValue), Boolean.FALSE, "markdown", externalId);
                // The wrapper's two lists stay empty; the tags travel separately as the second
                // element of the pair.
                result = new Pair<>(new JournalWrapper(null, journalV2, emptyList, emptyList), arrayList);
            } else {
                // The journal id is derived from the parsed date by StorageHelper.generateJId.
                // dateModified is the import time and dateOfJournal the parsed date, both in
                // milliseconds since the epoch.
                String journalId = StorageHelper.generateJId(date);
                long dateModified = new Date().getTime();
                long dateOfJournal = date.getTime();
                int length = note.length();
                String preview = note.substring(0, length <= 512 ? length : 512);
                Journal journal = new Journal(journalId, note, dateModified, dateOfJournal, zero, "", unsetLong, preview, "", "", "", unsetDouble, unsetDouble, userId, zero, unsetInt, unsetDouble, "", "", "", "", "", moodValue, Boolean.FALSE, "", "markdown");
                result = new Pair<>(new JournalWrapper(journal, null, emptyList, emptyList), arrayList);
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
