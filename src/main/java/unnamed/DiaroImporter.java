/*
 * Runs one of several import jobs on the IO dispatcher and turns imported journal data into app
 * entries. `importFile` chooses a job by `kind`. Each job gets this importer, whose public
 * repository fields are set once in the constructor. `parseEntry` reads property-list dictionaries
 * and `parseJsonEntry` reads JSON objects. Each builds either a `JournalV2` or a legacy `Journal`,
 * chosen by the prefix of the journal id, and pairs it with the cleaned tag names.
 * `readTagFolders` turns XML child elements into a map from uid to cleaned title.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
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

import com.dd.plist.NSArray;
import com.dd.plist.NSDate;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSNumber;
import com.dd.plist.NSObject;

import java.io.File;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.nodes.Element;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The class is final, so any other import behaviour has to come from the `kind` byte and the job
 * it selects, not from a subclass.
 */
public final class DiaroImporter extends BaseImporter {
    // Selects which import job importFile runs.
    public final byte kind;
    /**
     * The four legacy repositories and the four V2 repositories are all taken at construction,
     * whichever `kind` is used. They are final, so a job that reads them through this importer
     * sees the same instances for the importer's whole life.
     */
    public final JournalRepository journalRepository;
    public final MediaRepository mediaRepository;
    public final TagRepository tagRepository;
    public final TagWordBagRepository tagWordBagRepository;
    /**
     * V2 counterparts of the legacy repositories above. `parseEntry` and `parseJsonEntry` build
     * `JournalV2` objects when the journal id passes `isSyncOrSelfPrefix`, which fits stores of
     * this family.
     */
    public final JournalRepositoryV2 journalRepositoryV2;
    public final MediaRepositoryV2 mediaRepositoryV2;
    public final TagRepositoryV2 tagRepositoryV2;
    public final TagWordBagRepositoryV2 tagWordBagRepositoryV2;

    /**
     * `context` and `userId` go only to `BaseImporter`. The remaining arguments are kept here
     * unchanged, in the same order as the fields.
     */
    public DiaroImporter(
            Context context,
            String userId,
            JournalRepository journalRepository,
            MediaRepository mediaRepository,
            TagRepository tagRepository,
            TagWordBagRepository tagWordBagRepository,
            JournalRepositoryV2 journalRepositoryV2,
            MediaRepositoryV2 mediaRepositoryV2,
            TagRepositoryV2 tagRepositoryV2,
            TagWordBagRepositoryV2 tagWordBagRepositoryV2,
            byte kind) {
        // The superclass is set up before any field of this class is assigned, as Java requires
        // for a `super` call.
        super(context, userId);
        this.kind = kind;
        this.journalRepository = journalRepository;
        this.mediaRepository = mediaRepository;
        this.tagRepository = tagRepository;
        this.tagWordBagRepository = tagWordBagRepository;
        this.journalRepositoryV2 = journalRepositoryV2;
        this.mediaRepositoryV2 = mediaRepositoryV2;
        this.tagRepositoryV2 = tagRepositoryV2;
        this.tagWordBagRepositoryV2 = tagWordBagRepositoryV2;
    }

    @Override
    public final Object importFile(File zipFile, String password, Continuation continuation) {
        // Every branch wraps a job in `withContext` on the IO dispatcher. The caller's coroutine
        // suspends through `continuation` until the job finishes, so file and archive reads stay
        // off the calling thread. The returned `Object` is either the job's result or the
        // coroutine-suspended marker.
        switch (this.kind) {
            // Kinds 0 and 1 and any value other than 0 to 3 all use `FileImportJob`. They differ
            // only in the byte passed to it: 2, 3 or 4. For example, `kind` 7 reaches the default
            // branch and builds the job with 4.
            case 0: {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                return BuildersKt.withContext(
                        Dispatchers.getIO(),
                        new FileImportJob(zipFile, this, null, (byte) 2), continuation);
            }
            case 1: {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                return BuildersKt.withContext(
                        Dispatchers.getIO(),
                        new FileImportJob(zipFile, this, null, (byte) 3), continuation);
            }
            // Kind 2 is the only branch that builds an `ArchiveImportJob`. It passes the fixed
            // byte 18 and no password.
            case 2: {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                return BuildersKt.withContext(
                        Dispatchers.getIO(),
                        new ArchiveImportJob(zipFile, this, null, (byte) 18), continuation);
            }
            // For kind 3 the password is forwarded as given, null included. This importer makes no
            // check on it.
            case 3: {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Only this job receives password; the other jobs are built from the file and this
                // importer alone.
                return BuildersKt.withContext(
                        Dispatchers.getIO(),
                        new DiaroImportJob(zipFile, password, this, null), continuation);
            }
            // Negative bytes also land here. For example, `kind` -1 behaves exactly like `kind` 4.
            default: {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                return BuildersKt.withContext(
                        Dispatchers.getIO(),
                        new FileImportJob(zipFile, this, null, (byte) 4), continuation);
            }
        }
    }

    /**
     * Builds one imported entry and its tag list from a parsed NSDictionary (a Day One 1 entry).
     * The entry is a JournalV2 when the user id is a V2 account's, otherwise a legacy Journal.
     */
    public static Pair<JournalWrapper, List<String>> parseEntry(String journalId, NSDictionary jsonObject) {
        // "Entry Text", "Time Zone", "Starred" and "Creation Date" are required. A missing key
        // yields null from `get`, which makes `toString` or the cast throw and aborts parsing of
        // this entry. "Starred" must be an `NSNumber` and "Creation Date" an `NSDate`.
        String text = jsonObject.get("Entry Text").toString();
        String timeZone = jsonObject.get("Time Zone").toString();
        boolean starred = ((NSNumber) jsonObject.get("Starred")).boolValue();
        Date date = ((NSDate) jsonObject.get("Creation Date")).getDate();
        // The activity stays 0 when the key is absent.
        int activity = 0;
        if (jsonObject.get("Activity") != null) {
            // Lower-casing with `Locale.ROOT` makes the match case-insensitive and independent of
            // the device locale. For example, "Walking" becomes "walking" and maps to 3, while an
            // unlisted name such as "Swimming" maps to 0.
            String activityName = jsonObject.get("Activity").toString().toLowerCase(Locale.ROOT);
            switch (activityName) {
                case "biking":
                    activity = 5;
                    break;
                case "eating":
                    activity = 2;
                    break;
                case "flying":
                    activity = 7;
                    break;
                case "stationary":
                    activity = 1;
                    break;
                case "automotive":
                    activity = 6;
                    break;
                case "walking":
                    activity = 3;
                    break;
                case "running":
                    activity = 4;
                    break;
                default:
                    activity = 0;
                    break;
            }
        }
        // Coordinates stay null and the place name stays empty unless a "Location" dictionary is
        // present. The legacy branch later turns the nulls into `Double.MAX_VALUE`.
        Double longitude = null;
        Double latitude = null;
        String placeName = "";
        if (jsonObject.get("Location") != null) {
            NSDictionary location = (NSDictionary) jsonObject.get("Location");
            // "Place Name" wins over "Locality", and the empty string is used only when both are
            // absent. For example, a location with only "Locality" uses that value.
            placeName = location.get("Place Name") != null ? location.get("Place Name").toString() : location.get("Locality") != null ? location.get("Locality").toString() : "";
            // Once a "Location" dictionary exists, "Latitude" and "Longitude" must both be
            // `NSNumber` values. A missing one makes the cast's result null and the `doubleValue`
            // call throws.
            latitude = ((NSNumber) location.get("Latitude")).doubleValue();
            longitude = ((NSNumber) location.get("Longitude")).doubleValue();
        }
        Double celsius = null;
        String weatherDescription = "";
        // "01d" is both the default icon and the icon for "clear.png" and "fair.png". An absent
        // "Weather" key and an unrecognised icon name therefore give the same result.
        String weatherIcon = "01d";
        if (jsonObject.get("Weather") != null) {
            NSObject weatherValue = jsonObject.get("Weather");
            // A "Weather" value that is not a dictionary is skipped silently. The entry then keeps
            // a null temperature, an empty description and "01d".
            NSDictionary weather = weatherValue instanceof NSDictionary ? (NSDictionary) weatherValue : null;
            if (weather != null) {
                celsius = StringsKt.toDoubleOrNull(weather.get("Celsius").toString());
                weatherDescription = weather.get("Description").toString();
                // The icon file name is also lower-cased with `Locale.ROOT`. For example,
                // "Fog.png" matches "fog.png" and gives "05d", and "MCloudyN.png" gives "04n".
                String iconName = weather.get("IconName").toString().toLowerCase(Locale.ROOT);
                // A name with no case here falls through without a default, so `weatherIcon` keeps
                // its "01d" initial value. Several night variants map to codes ending in "n", and
                // their day forms map to codes ending in "d".
                switch (iconName) {
                    case "wind.png":
                        weatherIcon = "03d";
                        break;
                    case "smoke.png":
                    case "dust.png":
                    case "fog.png":
                    case "hazy.png":
                        weatherIcon = "05d";
                        break;
                    case "snowshowers.png":
                    case "sleetsnow.png":
                    case "rainandsnown.png":
                    case "snoww.png":
                    case "sleet.png":
                    case "snow.png":
                    case "flurries.png":
                        weatherIcon = "13d";
                        break;
                    case "pcloudy.png":
                    case "cloudy.png":
                    case "mcloudy.png":
                        weatherIcon = "04d";
                        break;
                    case "tstorm.png":
                        weatherIcon = "11d";
                        break;
                    case "freezingrain.png":
                        weatherIcon = "13d";
                        break;
                    case "rain.png":
                    case "fdrizzle.png":
                    case "rainw.png":
                    case "showers.png":
                        weatherIcon = "10d";
                        break;
                    case "clearn.png":
                        weatherIcon = "01n";
                        break;
                    case "fogn.png":
                    case "hazyn.png":
                        weatherIcon = "05n";
                        break;
                    case "rainn.png":
                        weatherIcon = "10n";
                        break;
                    case "cloudyn.png":
                    case "mcloudyn.png":
                        weatherIcon = "04n";
                        break;
                    case "sleetn.png":
                        weatherIcon = "13n";
                        break;
                    case "clear.png":
                    case "fair.png":
                        weatherIcon = "01d";
                        break;
                }
            }
        }
        // Artist and track stay null when "Music" is absent. The V2 branch passes them on as null,
        // and so does the legacy branch.
        String artist = null;
        String track = null;
        if (jsonObject.get("Music") != null) {
            NSDictionary music = (NSDictionary) jsonObject.get("Music");
            track = music.get("Track").toString();
            artist = music.get("Artist").toString();
        }
        ArrayList<String> tags = new ArrayList<>();
        // A "Tags" value that is not an `NSArray` is ignored and leaves the tag list empty.
        if (jsonObject.get("Tags") != null) {
            NSObject tagsValue = jsonObject.get("Tags");
            NSArray arrayValue = tagsValue instanceof NSArray ? (NSArray) tagsValue : null;
            if (arrayValue != null) {
                for (NSObject tag : arrayValue.getArray()) {
                    // Tags whose cleaned text is empty are dropped. The rest keep their array
                    // order, and duplicates are kept as they appear.
                    String cleanText = BaseImporter.cleanText(tag.toString());
                    if (cleanText.length() > 0) {
                        tags.add(cleanText);
                    }
                }
            }
        }
        // The journal id alone picks the entry type. When `isSyncOrSelfPrefix` accepts it, a
        // `JournalV2` is returned, otherwise a legacy `Journal`. Both branches put the same parsed
        // values in the first element and the same tag list in the second.
        if (LinkedAccountIdsKt.isSyncOrSelfPrefix(journalId)) {
            // Both timestamps are ISO zoned strings in UTC, so they end in "Z" whatever the
            // entry's own time zone. That time zone is kept separately in `timeZone`. This one
            // records the moment of import.
            String instant = ZonedDateTime.ofInstant(new Date().toInstant(), ZoneOffset.UTC).format(DateTimeFormatter.ISO_ZONED_DATE_TIME);
            // The preview is at most the first 512 characters. A 1000-character text gives its
            // first 512, and a 30-character text is used whole.
            String preview = text.substring(0, Math.min(text.length(), 512));
            // This is the entry's own creation time, converted to a UTC ISO string in the same
            // format as the import time above.
            String instant2 = ZonedDateTime.ofInstant(date.toInstant(), ZoneOffset.UTC).format(DateTimeFormatter.ISO_ZONED_DATE_TIME);
            // The V2 entry starts with id 0 and a fresh random UUID string, so importing the same
            // source entry twice gives two distinct identifiers. Missing coordinates and
            // temperature stay null here, unlike the legacy branch.
            JournalV2 journalV2 =
                    new JournalV2(
                            0L,
                            null,
                            journalId,
                            text,
                            preview,
                            timeZone,
                            instant,
                            instant2,
                            Integer.valueOf(0),
                            Long.valueOf(-1L),
                            placeName,
                            artist,
                            track,
                            latitude,
                            longitude,
                            Integer.valueOf(-1),
                            celsius,
                            weatherDescription,
                            weatherIcon,
                            "",
                            Integer.valueOf(activity),
                            Double.valueOf(0.0d),
                            Boolean.valueOf(starred),
                            "markdown",
                            String.valueOf(UUID.randomUUID()));
            return new Pair<>(
                    new JournalWrapper(null, journalV2, CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                    tags);
        }
        // The legacy id comes from the creation date through `StorageHelper`, not from a UUID.
        // Both timestamps are epoch milliseconds: the import time and the creation time.
        String jId = StorageHelper.generateJId(date);
        long currentTimeMillis = System.currentTimeMillis();
        long time = date.getTime();
        String preview = text.substring(0, Math.min(text.length(), 512));
        // The legacy entry cannot hold a null coordinate or temperature, so `Double.MAX_VALUE`
        // stands for "not recorded". For example, an entry without "Location" stores
        // `Double.MAX_VALUE` for both latitude and longitude.
        double doubleValue = latitude != null ? latitude.doubleValue() : Double.MAX_VALUE;
        double doubleValue2 = longitude != null ? longitude.doubleValue() : Double.MAX_VALUE;
        double doubleValue3 = celsius != null ? celsius.doubleValue() : Double.MAX_VALUE;
        // This branch writes the same text, preview, place, music, weather, activity and star
        // values as the V2 branch. Here the journal id sits inside the entry, alongside its own
        // generated id.
        Journal journal =
                new Journal(
                        jId,
                        text,
                        Long.valueOf(currentTimeMillis),
                        Long.valueOf(time),
                        Integer.valueOf(0),
                        "",
                        Long.valueOf(-1L),
                        preview,
                        placeName,
                        artist,
                        track,
                        Double.valueOf(doubleValue),
                        Double.valueOf(doubleValue2),
                        journalId,
                        Integer.valueOf(activity),
                        Integer.valueOf(-1),
                        Double.valueOf(doubleValue3),
                        weatherDescription,
                        weatherIcon,
                        null,
                        timeZone,
                        "",
                        Double.valueOf(0.0d),
                        Boolean.valueOf(starred),
                        "",
                        "markdown");
        return new Pair<>(
                new JournalWrapper(journal, null, CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                tags);
    }

    public static Pair<JournalWrapper, List<String>> parseJsonEntry(String journalId, JSONObject jsonObject) throws JSONException {
        // An entry without a "uuid", or with an empty one, yields null instead of a pair, so
        // callers must check the result before using it. No other field is read in that case.
        if (TextUtils.isEmpty(jsonObject.optString("uuid", ""))) {
            return null;
        }
        // A missing "text" becomes an empty entry body rather than an error. "creationDate",
        // however, is required.
        String rawText = jsonObject.optString("text", "");
        // `getString` throws `JSONException` when "creationDate" is absent. `Instant.parse` throws
        // if the value is not an ISO-8601 instant such as one ending in "Z".
        Date creationDate =
                Date.from(Instant.parse(jsonObject.getString("creationDate")));
        String timeZone = jsonObject.optString("timeZone", "");
        boolean starred = jsonObject.optBoolean("starred", false);
        // Removes embedded Day One moment image links and a leading line break.
        Pattern pattern = Pattern.compile("!\\[([^\\]]*)\\]\\((dayone-moment:\\/\\/)[a-zA-Z0-9]+\\)");
        String text = pattern.matcher(rawText).replaceAll("");
        // Only one leading line break is removed. "\n\nHello" becomes "\nHello", and a text
        // starting with a space is left unchanged.
        if (StringsKt.startsWith(text, "\n", false)) {
            text = Pattern.compile("\\n").matcher(text).replaceFirst("");
        }
        JSONObject location;
        String placeName = "";
        Double latitude = null;
        Double longitude = null;
        // `optJSONObject` returns null when "location" is not an object, so a string or number
        // there is skipped instead of throwing.
        if (jsonObject.has("location") && (location = jsonObject.optJSONObject("location")) != null) {
            // Coordinates are set only when both keys exist. A location with just "latitude"
            // leaves both values null but can still supply a place name.
            if (location.has("latitude") && location.has("longitude")) {
                latitude = Double.valueOf(location.optDouble("latitude"));
                longitude = Double.valueOf(location.optDouble("longitude"));
            }
            if (location.has("placeName")) {
                placeName = location.optString("placeName", "");
            }
        }
        // The icon starts at "01d". "fair", "clear", "sunny" and "rainbow" leave it there
        // explicitly, and so do unlisted or empty codes.
        String weatherIcon = "01d";
        Double celsius = null;
        String weatherDescription = "";
        JSONObject weather;
        if (jsonObject.has("weather") && (weather = jsonObject.optJSONObject("weather")) != null) {
            // The default is "", so a missing "weatherCode" behaves like an unknown one and keeps
            // "01d". Matching is case-sensitive: "Rain" matches nothing, while "rain" gives "09d".
            String weatherCode = weather.optString("weatherCode", "");
            if (weatherCode != null) {
                // Each case first compares `hashCode` with a constant and then confirms with
                // `equals`. Another string that shares a hash therefore cannot take a listed
                // code's icon; it simply breaks out and keeps the default.
                switch (weatherCode.hashCode()) {
                    case -2097430136:
                        if (weatherCode.equals("flurries")) {
                            weatherIcon = "13d";
                            break;
                        }
                        break;
                    case -1874965883:
                        if (weatherCode.equals("thunderstorm")) {
                            weatherIcon = "11d";
                            break;
                        }
                        break;
                    case -1611348833:
                        if (weatherCode.equals("rain-night")) {
                            weatherIcon = "09n";
                            break;
                        }
                        break;
                    case -1357518620:
                        if (weatherCode.equals("cloudy")) {
                            weatherIcon = "02d";
                            break;
                        }
                        break;
                    case -1266282107:
                        if (weatherCode.equals("frigid")) {
                            weatherIcon = "13d";
                            break;
                        }
                        break;
                    case -1209346394:
                        if (weatherCode.equals("sleet-night")) {
                            weatherIcon = "13n";
                            break;
                        }
                        break;
                    case -1181614519:
                        if (weatherCode.equals("fog-night")) {
                            weatherIcon = "50n";
                            break;
                        }
                        break;
                    case -1137264811:
                        if (weatherCode.equals("tornado")) {
                            weatherIcon = "11d";
                            break;
                        }
                        break;
                    case -744561636:
                        if (weatherCode.equals("rain-snow")) {
                            weatherIcon = "13d";
                            break;
                        }
                        break;
                    case -744447327:
                        if (weatherCode.equals("rain-wind")) {
                            weatherIcon = "09d";
                            break;
                        }
                        break;
                    case -459490671:
                        if (weatherCode.equals("partly-cloudy")) {
                            weatherIcon = "03d";
                            break;
                        }
                        break;
                    case -315951819:
                        if (weatherCode.equals("sleet-snow")) {
                            weatherIcon = "13d";
                            break;
                        }
                        break;
                    case -82486766:
                        if (weatherCode.equals("snow-wind")) {
                            weatherIcon = "13d";
                            break;
                        }
                        break;
                    case 101566:
                        if (weatherCode.equals("fog")) {
                            weatherIcon = "50d";
                            break;
                        }
                        break;
                    case 3095218:
                        if (weatherCode.equals("dust")) {
                            weatherIcon = "50d";
                            break;
                        }
                        break;
                    // A matched "fair" breaks out without assigning, so the icon stays "01d". The
                    // cases for "clear", "sunny" and "rainbow" work the same way.
                    case 3135268:
                        if (weatherCode.equals("fair")) {
                            break;
                        }
                        break;
                    case 3194844:
                        if (weatherCode.equals("hail")) {
                            weatherIcon = "13d";
                            break;
                        }
                        break;
                    case 3195384:
                        if (weatherCode.equals("hazy")) {
                            weatherIcon = "50d";
                            break;
                        }
                        break;
                    case 3492756:
                        if (weatherCode.equals("rain")) {
                            weatherIcon = "09d";
                            break;
                        }
                        break;
                    case 3535235:
                        if (weatherCode.equals("snow")) {
                            weatherIcon = "13d";
                            break;
                        }
                        break;
                    case 3649544:
                        if (weatherCode.equals("wind")) {
                            weatherIcon = "03d";
                            break;
                        }
                        break;
                    case 75961087:
                        if (weatherCode.equals("snow-showers")) {
                            weatherIcon = "13d";
                            break;
                        }
                        break;
                    case 94746189:
                        if (weatherCode.equals("clear")) {
                            break;
                        }
                        break;
                    case 109522651:
                        if (weatherCode.equals("sleet")) {
                            weatherIcon = "13d";
                            break;
                        }
                        break;
                    case 109562223:
                        if (weatherCode.equals("smoke")) {
                            weatherIcon = "50d";
                            break;
                        }
                        break;
                    case 109799703:
                        if (weatherCode.equals("sunny")) {
                            break;
                        }
                        break;
                    case 430925057:
                        if (weatherCode.equals("mostly-cloudy")) {
                            weatherIcon = "04d";
                            break;
                        }
                        break;
                    case 935286860:
                        if (weatherCode.equals("mostly-cloudy-night")) {
                            weatherIcon = "04n";
                            break;
                        }
                        break;
                    case 973576630:
                        if (weatherCode.equals("rainbow")) {
                            break;
                        }
                        break;
                    case 991970060:
                        if (weatherCode.equals("lighting")) {
                            weatherIcon = "11d";
                            break;
                        }
                        break;
                    case 1089396739:
                        if (weatherCode.equals("hazy-night")) {
                            weatherIcon = "50n";
                            break;
                        }
                        break;
                    case 1166346960:
                        if (weatherCode.equals("thunderstorm-night")) {
                            weatherIcon = "11n";
                            break;
                        }
                        break;
                    case 1172093997:
                        if (weatherCode.equals("freezing-rain")) {
                            weatherIcon = "13d";
                            break;
                        }
                        break;
                    case 1310447399:
                        if (weatherCode.equals("rain-snow-night")) {
                            weatherIcon = "13n";
                            break;
                        }
                        break;
                    case 1615757464:
                        if (weatherCode.equals("clear-night")) {
                            weatherIcon = "01n";
                            break;
                        }
                        break;
                    case 1629365743:
                        if (weatherCode.equals("cloudy-night")) {
                            weatherIcon = "02n";
                            break;
                        }
                        break;
                    case 1729559374:
                        if (weatherCode.equals("snow-night")) {
                            weatherIcon = "13n";
                            break;
                        }
                        break;
                    case 1920502996:
                        if (weatherCode.equals("drizzle")) {
                            weatherIcon = "09d";
                            break;
                        }
                        break;
                    case 2067296585:
                        if (weatherCode.equals("showers")) {
                            weatherIcon = "09d";
                            break;
                        }
                        break;
                }
            }
            // The description defaults to "" when "conditionsDescription" is missing. It is read
            // whenever a "weather" object exists, even if the code matched nothing.
            weatherDescription = weather.optString("conditionsDescription", "");
            // optDouble returns NaN when "temperatureCelsius" is absent or not numeric; that case
            // is kept as null, which the legacy branch turns into Double.MAX_VALUE.
            double temperature = weather.optDouble("temperatureCelsius");
            celsius = Double.isNaN(temperature) ? null : Double.valueOf(temperature);
        }
        int activity = 0;
        // Unlike `parseEntry`, the activity name is not lower-cased, so only exact lowercase names
        // map. For example, "Running" gives 0, while "running" gives 4.
        if (jsonObject.has("userActivity")) {
            JSONObject userActivity = jsonObject.optJSONObject("userActivity");
            if (userActivity != null) {
                String activityName = userActivity.optString("activityName", "");
                if (activityName != null) {
                    // An empty name from a missing "activityName" hits the default and keeps 0,
                    // the same value as an absent "userActivity".
                    switch (activityName) {
                        case "biking":
                            activity = 5;
                            break;
                        case "eating":
                            activity = 2;
                            break;
                        case "flying":
                            activity = 7;
                            break;
                        case "stationary":
                            activity = 1;
                            break;
                        case "automotive":
                            activity = 6;
                            break;
                        case "walking":
                            activity = 3;
                            break;
                        case "running":
                            activity = 4;
                            break;
                        default:
                            activity = 0;
                            break;
                    }
                }
            }
        }
        ArrayList<String> tags = new ArrayList<>();
        // A "tags" value that is not an array gives null from `optJSONArray`, which leaves the
        // list empty.
        if (jsonObject.has("tags")) {
            JSONArray optJSONArray = jsonObject.optJSONArray("tags");
            if (optJSONArray != null) {
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    // Each element is read as text by index. Entries that clean to empty are
                    // dropped, and the rest keep array order, duplicates included.
                    String tag = optJSONArray.optString(i);
                    String cleanText = BaseImporter.cleanText(tag);
                    if (cleanText.length() > 0) {
                        tags.add(cleanText);
                    }
                }
            }
        }
        // As in `parseEntry`, the journal id prefix chooses between `JournalV2` and `Journal`.
        // Here, though, artist and track are never read from JSON. The V2 entry stores null for
        // them, and the legacy entry stores "".
        if (LinkedAccountIdsKt.isSyncOrSelfPrefix(journalId)) {
            String instant = ZonedDateTime.ofInstant(new Date().toInstant(), ZoneOffset.UTC).format(DateTimeFormatter.ISO_ZONED_DATE_TIME);
            String preview = text.substring(0, Math.min(text.length(), 512));
            String instant2 = ZonedDateTime.ofInstant(creationDate.toInstant(), ZoneOffset.UTC).format(DateTimeFormatter.ISO_ZONED_DATE_TIME);
            JournalV2 journalV2 =
                    new JournalV2(
                            0L,
                            null,
                            journalId,
                            text,
                            preview,
                            timeZone,
                            instant,
                            instant2,
                            Integer.valueOf(0),
                            Long.valueOf(-1L),
                            placeName,
                            null,
                            null,
                            latitude,
                            longitude,
                            Integer.valueOf(-1),
                            celsius,
                            weatherDescription,
                            weatherIcon,
                            null,
                            Integer.valueOf(activity),
                            Double.valueOf(0.0d),
                            Boolean.valueOf(starred),
                            "markdown",
                            String.valueOf(UUID.randomUUID()));
            return new Pair<>(
                    new JournalWrapper(null, journalV2, CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                    tags);
        }
        // The legacy id is derived from the parsed creation date, and the creation time is stored
        // as epoch milliseconds. Missing coordinates or temperature again become
        // `Double.MAX_VALUE`.
        String jId = StorageHelper.generateJId(creationDate);
        long currentTimeMillis = System.currentTimeMillis();
        long time = creationDate.getTime();
        int min = Math.min(text.length(), 512);
        String preview = text.substring(0, min);
        double doubleValue = latitude != null ? latitude.doubleValue() : Double.MAX_VALUE;
        double doubleValue2 = longitude != null ? longitude.doubleValue() : Double.MAX_VALUE;
        double doubleValue3 = celsius != null ? celsius.doubleValue() : Double.MAX_VALUE;
        // This constructor call differs from the one in `parseEntry` in three fields: artist,
        // track and the value after the weather icon get "" instead of the plist values or null.
        Journal journal =
                new Journal(
                        jId,
                        text,
                        Long.valueOf(currentTimeMillis),
                        Long.valueOf(time),
                        Integer.valueOf(0),
                        "",
                        Long.valueOf(-1L),
                        preview,
                        placeName,
                        "",
                        "",
                        Double.valueOf(doubleValue),
                        Double.valueOf(doubleValue2),
                        journalId,
                        Integer.valueOf(activity),
                        Integer.valueOf(-1),
                        Double.valueOf(doubleValue3),
                        weatherDescription,
                        weatherIcon,
                        "",
                        timeZone,
                        "",
                        Double.valueOf(0.0d),
                        Boolean.valueOf(starred),
                        "",
                        "markdown");
        return new Pair<>(
                new JournalWrapper(journal, null, CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                tags);
    }

    /**
     * Returns a raw `HashMap` from uid text to cleaned title text, for direct children only.
     * Deeper descendants are reached only through each child's `select` calls.
     */
    public HashMap readTagFolders(Element element) {
        HashMap hashMap = new HashMap();
        for (Element element2 : element.children()) {
            // `select` finds every descendant named "uid", and `text()` joins their texts with
            // spaces. A child with two uid elements therefore yields one combined key.
            String text = element2.select("uid").text();
            String cleanText = BaseImporter.cleanText(element2.select("title").text());
            // A child is skipped if its uid is blank or its title is blank after cleaning. For
            // example, a title made only of spaces adds no entry.
            if (!StringsKt.isBlank(text) && !StringsKt.isBlank(cleanText)) {
                // A later child with the same uid replaces the earlier title, so the map keeps the
                // last one seen.
                hashMap.put(text, cleanText);
                Log.d("DiaroImporter", "Diaro Import: Tag/Folder - " + cleanText + " " + text);
            }
        }
        return hashMap;
    }
}
