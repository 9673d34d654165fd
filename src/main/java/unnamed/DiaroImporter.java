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

public final class DiaroImporter extends BaseImporter {
    // Selects which import job importFile runs.
    public final byte kind;
    public final JournalRepository journalRepository;
    public final MediaRepository mediaRepository;
    public final TagRepository tagRepository;
    public final TagWordBagRepository tagWordBagRepository;
    public final JournalRepositoryV2 journalRepositoryV2;
    public final MediaRepositoryV2 mediaRepositoryV2;
    public final TagRepositoryV2 tagRepositoryV2;
    public final TagWordBagRepositoryV2 tagWordBagRepositoryV2;

    public DiaroImporter(
            Context context,
            String str,
            JournalRepository journalRepository,
            MediaRepository mediaRepository,
            TagRepository tagRepository,
            TagWordBagRepository tagWordBagRepository,
            JournalRepositoryV2 journalRepositoryV2,
            MediaRepositoryV2 mediaRepositoryV2,
            TagRepositoryV2 tagRepositoryV2,
            TagWordBagRepositoryV2 tagWordBagRepositoryV2,
            byte kind) {
        super(context, str);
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
    public final Object importFile(File zipFile, String str, Continuation continuation) {
        // Each kind runs a different job on the IO dispatcher. Kinds 0 and 1 and every other value
        // not listed run FileImportJob with modes 2, 3 and 4; kind 2 runs ArchiveImportJob and
        // kind 3 runs DiaroImportJob.
        switch (this.kind) {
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
            case 2: {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                return BuildersKt.withContext(
                        Dispatchers.getIO(),
                        new ArchiveImportJob(zipFile, this, null, (byte) 18), continuation);
            }
            case 3: {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Only this job receives str; the other jobs are built from the file and this
                // importer alone.
                return BuildersKt.withContext(
                        Dispatchers.getIO(),
                        new DiaroImportJob(zipFile, str, this, null), continuation);
            }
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
        // Entry text, time zone, starred flag and creation date are read without null checks, so
        // each of these keys must be present; the cast on "Starred" and "Creation Date" also
        // requires those value types.
        String string = jsonObject.get("Entry Text").toString();
        String string2 = jsonObject.get("Time Zone").toString();
        boolean asBoolean = ((NSNumber) jsonObject.get("Starred")).boolValue();
        Date date = ((NSDate) jsonObject.get("Creation Date")).getDate();
        int i2 = 0;
        // Activity names map to fixed integer codes, compared case-insensitively; an absent or
        // unknown activity gives 0.
        if (jsonObject.get("Activity") != null) {
            String lowerCase = jsonObject.get("Activity").toString().toLowerCase(Locale.ROOT);
            switch (lowerCase) {
                case "biking":
                    i2 = 5;
                    break;
                case "eating":
                    i2 = 2;
                    break;
                case "flying":
                    i2 = 7;
                    break;
                case "stationary":
                    i2 = 1;
                    break;
                case "automotive":
                    i2 = 6;
                    break;
                case "walking":
                    i2 = 3;
                    break;
                case "running":
                    i2 = 4;
                    break;
                default:
                    i2 = 0;
                    break;
            }
        }
        Double d = null;
        Double d3 = null;
        String str2 = "";
        if (jsonObject.get("Location") != null) {
            NSDictionary jsonObject2 = (NSDictionary) jsonObject.get("Location");
            // The place name prefers "Place Name", falls back to "Locality", then to an empty
            // string.
            str2 = jsonObject2.get("Place Name") != null ? jsonObject2.get("Place Name").toString() : jsonObject2.get("Locality") != null ? jsonObject2.get("Locality").toString() : "";
            // Latitude and Longitude are read without a null check, so a Location object must
            // carry both.
            d3 = ((NSNumber) jsonObject2.get("Latitude")).doubleValue();
            d = ((NSNumber) jsonObject2.get("Longitude")).doubleValue();
        }
        Double d2 = null;
        String str3 = "";
        // "01d" is the icon code used when no weather is present or its icon name matches no case
        // below.
        String str = "01d";
        if (jsonObject.get("Weather") != null) {
            NSObject binaryStringBase8 = jsonObject.get("Weather");
            // A "Weather" value that is not an object is ignored, leaving temperature null,
            // description empty and icon "01d".
            NSDictionary jsonObject3 = binaryStringBase8 instanceof NSDictionary ? (NSDictionary) binaryStringBase8 : null;
            if (jsonObject3 != null) {
                d2 = StringsKt.toDoubleOrNull(jsonObject3.get("Celsius").toString());
                str3 = jsonObject3.get("Description").toString();
                String lowerCase2 = jsonObject3.get("IconName").toString().toLowerCase(Locale.ROOT);
                // Icon names are lower-cased before matching, so "Rain.png" and "rain.png" give
                // the same code.
                switch (lowerCase2) {
                    case "wind.png":
                        str = "03d";
                        break;
                    case "smoke.png":
                    case "dust.png":
                    case "fog.png":
                    case "hazy.png":
                        str = "05d";
                        break;
                    case "snowshowers.png":
                    case "sleetsnow.png":
                    case "rainandsnown.png":
                    case "snoww.png":
                    case "sleet.png":
                    case "snow.png":
                    case "flurries.png":
                        str = "13d";
                        break;
                    case "pcloudy.png":
                    case "cloudy.png":
                    case "mcloudy.png":
                        str = "04d";
                        break;
                    case "tstorm.png":
                        str = "11d";
                        break;
                    case "freezingrain.png":
                        str = "13d";
                        break;
                    case "rain.png":
                    case "fdrizzle.png":
                    case "rainw.png":
                    case "showers.png":
                        str = "10d";
                        break;
                    case "clearn.png":
                        str = "01n";
                        break;
                    case "fogn.png":
                    case "hazyn.png":
                        str = "05n";
                        break;
                    case "rainn.png":
                        str = "10n";
                        break;
                    case "cloudyn.png":
                    case "mcloudyn.png":
                        str = "04n";
                        break;
                    case "sleetn.png":
                        str = "13n";
                        break;
                    case "clear.png":
                    case "fair.png":
                        str = "01d";
                        break;
                }
            }
        }
        String artist = null;
        String track = null;
        if (jsonObject.get("Music") != null) {
            NSDictionary music = (NSDictionary) jsonObject.get("Music");
            track = music.get("Track").toString();
            artist = music.get("Artist").toString();
        }
        ArrayList<String> arrayList = new ArrayList<>();
        if (jsonObject.get("Tags") != null) {
            NSObject binaryStringBase11 = jsonObject.get("Tags");
            // A "Tags" value that is not an array is ignored; tags that are empty after cleanText
            // are dropped.
            NSArray arrayValue = binaryStringBase11 instanceof NSArray ? (NSArray) binaryStringBase11 : null;
            if (arrayValue != null) {
                for (NSObject binaryStringBase12 : arrayValue.getArray()) {
                    String cleanText = BaseImporter.cleanText(binaryStringBase12.toString());
                    if (cleanText.length() > 0) {
                        arrayList.add(cleanText);
                    }
                }
            }
        }
        if (LinkedAccountIdsKt.isSyncOrSelfPrefix(journalId)) {
            // The V2 entity stores timestamps as ISO zoned strings in UTC; the import time comes
            // first, then the entry's creation time.
            String instant = ZonedDateTime.ofInstant(new Date().toInstant(), ZoneOffset.UTC).format(DateTimeFormatter.ISO_ZONED_DATE_TIME);
            // The preview is the first 512 characters; shorter text is taken whole, so a
            // 100-character entry gives a 100-character preview.
            String substring2 = string.substring(0, Math.min(string.length(), 512));
            String instant2 = ZonedDateTime.ofInstant(date.toInstant(), ZoneOffset.UTC).format(DateTimeFormatter.ISO_ZONED_DATE_TIME);
            JournalV2 journalV2 =
                    new JournalV2(
                            0L,
                            null,
                            journalId,
                            string,
                            substring2,
                            string2,
                            instant,
                            instant2,
                            Integer.valueOf(0),
                            Long.valueOf(-1L),
                            str2,
                            artist,
                            track,
                            d3,
                            d,
                            Integer.valueOf(-1),
                            d2,
                            str3,
                            str,
                            "",
                            Integer.valueOf(i2),
                            Double.valueOf(0.0d),
                            Boolean.valueOf(asBoolean),
                            "markdown",
                            String.valueOf(UUID.randomUUID()));
            return new Pair<>(
                    new JournalWrapper(null, journalV2, CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                    arrayList);
        }
        String formatDate = StorageHelper.generateJId(date);
        long currentTimeMillis = System.currentTimeMillis();
        long time = date.getTime();
        String substring = string.substring(0, Math.min(string.length(), 512));
        // The legacy Journal takes primitive coordinates, so Double.MAX_VALUE marks a missing
        // latitude, longitude or temperature instead of null; the V2 entity keeps null for the
        // same case.
        double doubleValue = d3 != null ? d3.doubleValue() : Double.MAX_VALUE;
        double doubleValue2 = d != null ? d.doubleValue() : Double.MAX_VALUE;
        double doubleValue3 = d2 != null ? d2.doubleValue() : Double.MAX_VALUE;
        Journal journal =
                new Journal(
                        formatDate,
                        string,
                        Long.valueOf(currentTimeMillis),
                        Long.valueOf(time),
                        Integer.valueOf(0),
                        "",
                        Long.valueOf(-1L),
                        substring,
                        str2,
                        artist,
                        track,
                        Double.valueOf(doubleValue),
                        Double.valueOf(doubleValue2),
                        journalId,
                        Integer.valueOf(i2),
                        Integer.valueOf(-1),
                        Double.valueOf(doubleValue3),
                        str3,
                        str,
                        null,
                        string2,
                        "",
                        Double.valueOf(0.0d),
                        Boolean.valueOf(asBoolean),
                        "",
                        "markdown");
        return new Pair<>(
                new JournalWrapper(journal, null, CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                arrayList);
    }

    /**
     * Builds one imported entry and its tag list from a JSON entry object, with the same V2 and
     * legacy split as parseEntry. The returned tag list keeps only tags that are non-empty after
     * cleanText.
     */
    public static Pair<JournalWrapper, List<String>> parseJsonEntry(String journalId, JSONObject jsonObject) throws JSONException {
        // An entry without a "uuid", or with an empty one, is skipped by returning null, so
        // callers must handle a null result.
        if (TextUtils.isEmpty(jsonObject.optString("uuid", ""))) {
            return null;
        }
        String optString = jsonObject.optString("text", "");
        Date parseInternal =
                Date.from(Instant.parse(jsonObject.getString("creationDate")));
        String optString2 = jsonObject.optString("timeZone", "");
        boolean optBoolean = jsonObject.optBoolean("starred", false);
        // Removes embedded Day One moment image links and a leading line break.
        Pattern pattern = Pattern.compile("!\\[([^\\]]*)\\]\\((dayone-moment:\\/\\/)[a-zA-Z0-9]+\\)");
        String str2 = pattern.matcher(optString).replaceAll("");
        if (StringsKt.startsWith(str2, "\n", false)) {
            str2 = Pattern.compile("\\n").matcher(str2).replaceFirst("");
        }
        JSONObject optJSONObject;
        String str = "";
        Double latitude = null;
        Double longitude = null;
        // Coordinates are set only when both latitude and longitude keys exist, so a lone latitude
        // leaves both null.
        if (jsonObject.has("location") && (optJSONObject = jsonObject.optJSONObject("location")) != null) {
            // A moment link and the newline after it are both removed only when the text starts
            // with that newline; a line break left mid-text by a removed link stays, and only the
            // first newline is dropped, so "\n\nHello" becomes "\nHello".
            if (optJSONObject.has("latitude") && optJSONObject.has("longitude")) {
                // optDouble yields NaN for a non-numeric value even though the key exists, so a
                // malformed coordinate is stored as NaN.
                latitude = Double.valueOf(optJSONObject.optDouble("latitude"));
                longitude = Double.valueOf(optJSONObject.optDouble("longitude"));
            }
            if (optJSONObject.has("placeName")) {
                str = optJSONObject.optString("placeName", "");
            }
        }
        String str4 = "01d";
        Double d3 = null;
        String str5 = "";
        JSONObject optJSONObject2;
        if (jsonObject.has("weather") && (optJSONObject2 = jsonObject.optJSONObject("weather")) != null) {
            String optString3 = optJSONObject2.optString("weatherCode", "");
            if (optString3 != null) {
                // The switch compares hash codes first and then confirms with equals, so two codes
                // sharing a hash cannot map to the wrong icon; an unmatched code keeps the default
                // "01d".
                switch (optString3.hashCode()) {
                    case -2097430136:
                        if (optString3.equals("flurries")) {
                            str4 = "13d";
                            break;
                        }
                        break;
                    case -1874965883:
                        if (optString3.equals("thunderstorm")) {
                            str4 = "11d";
                            break;
                        }
                        break;
                    case -1611348833:
                        if (optString3.equals("rain-night")) {
                            str4 = "09n";
                            break;
                        }
                        break;
                    case -1357518620:
                        if (optString3.equals("cloudy")) {
                            str4 = "02d";
                            break;
                        }
                        break;
                    case -1266282107:
                        if (optString3.equals("frigid")) {
                            str4 = "13d";
                            break;
                        }
                        break;
                    case -1209346394:
                        if (optString3.equals("sleet-night")) {
                            str4 = "13n";
                            break;
                        }
                        break;
                    case -1181614519:
                        if (optString3.equals("fog-night")) {
                            str4 = "50n";
                            break;
                        }
                        break;
                    case -1137264811:
                        if (optString3.equals("tornado")) {
                            str4 = "11d";
                            break;
                        }
                        break;
                    case -744561636:
                        if (optString3.equals("rain-snow")) {
                            str4 = "13d";
                            break;
                        }
                        break;
                    case -744447327:
                        if (optString3.equals("rain-wind")) {
                            str4 = "09d";
                            break;
                        }
                        break;
                    case -459490671:
                        if (optString3.equals("partly-cloudy")) {
                            str4 = "03d";
                            break;
                        }
                        break;
                    case -315951819:
                        if (optString3.equals("sleet-snow")) {
                            str4 = "13d";
                            break;
                        }
                        break;
                    case -82486766:
                        if (optString3.equals("snow-wind")) {
                            str4 = "13d";
                            break;
                        }
                        break;
                    case 101566:
                        if (optString3.equals("fog")) {
                            str4 = "50d";
                            break;
                        }
                        break;
                    case 3095218:
                        if (optString3.equals("dust")) {
                            str4 = "50d";
                            break;
                        }
                        break;
                    case 3135268:
                        // "fair", "clear", "sunny" and "rainbow" leave the default "01d" in place.
                        if (optString3.equals("fair")) {
                            break;
                        }
                        break;
                    case 3194844:
                        if (optString3.equals("hail")) {
                            str4 = "13d";
                            break;
                        }
                        break;
                    case 3195384:
                        if (optString3.equals("hazy")) {
                            str4 = "50d";
                            break;
                        }
                        break;
                    case 3492756:
                        if (optString3.equals("rain")) {
                            str4 = "09d";
                            break;
                        }
                        break;
                    case 3535235:
                        if (optString3.equals("snow")) {
                            str4 = "13d";
                            break;
                        }
                        break;
                    case 3649544:
                        if (optString3.equals("wind")) {
                            str4 = "03d";
                            break;
                        }
                        break;
                    case 75961087:
                        if (optString3.equals("snow-showers")) {
                            str4 = "13d";
                            break;
                        }
                        break;
                    case 94746189:
                        if (optString3.equals("clear")) {
                            break;
                        }
                        break;
                    case 109522651:
                        if (optString3.equals("sleet")) {
                            str4 = "13d";
                            break;
                        }
                        break;
                    case 109562223:
                        if (optString3.equals("smoke")) {
                            str4 = "50d";
                            break;
                        }
                        break;
                    case 109799703:
                        if (optString3.equals("sunny")) {
                            break;
                        }
                        break;
                    case 430925057:
                        if (optString3.equals("mostly-cloudy")) {
                            str4 = "04d";
                            break;
                        }
                        break;
                    case 935286860:
                        if (optString3.equals("mostly-cloudy-night")) {
                            str4 = "04n";
                            break;
                        }
                        break;
                    case 973576630:
                        if (optString3.equals("rainbow")) {
                            break;
                        }
                        break;
                    case 991970060:
                        if (optString3.equals("lighting")) {
                            str4 = "11d";
                            break;
                        }
                        break;
                    case 1089396739:
                        if (optString3.equals("hazy-night")) {
                            str4 = "50n";
                            break;
                        }
                        break;
                    case 1166346960:
                        if (optString3.equals("thunderstorm-night")) {
                            str4 = "11n";
                            break;
                        }
                        break;
                    case 1172093997:
                        if (optString3.equals("freezing-rain")) {
                            str4 = "13d";
                            break;
                        }
                        break;
                    case 1310447399:
                        if (optString3.equals("rain-snow-night")) {
                            str4 = "13n";
                            break;
                        }
                        break;
                    case 1615757464:
                        if (optString3.equals("clear-night")) {
                            str4 = "01n";
                            break;
                        }
                        break;
                    case 1629365743:
                        if (optString3.equals("cloudy-night")) {
                            str4 = "02n";
                            break;
                        }
                        break;
                    case 1729559374:
                        if (optString3.equals("snow-night")) {
                            str4 = "13n";
                            break;
                        }
                        break;
                    case 1920502996:
                        if (optString3.equals("drizzle")) {
                            str4 = "09d";
                            break;
                        }
                        break;
                    case 2067296585:
                        if (optString3.equals("showers")) {
                            str4 = "09d";
                            break;
                        }
                        break;
                }
            }
            str5 = optJSONObject2.optString("conditionsDescription", "");
            // optDouble returns NaN when "temperatureCelsius" is absent or not numeric; that case
            // is kept as null, which the legacy branch turns into Double.MAX_VALUE.
            double temperature = optJSONObject2.optDouble("temperatureCelsius");
            d3 = Double.isNaN(temperature) ? null : Double.valueOf(temperature);
        }
        int activity = 0;
        if (jsonObject.has("userActivity")) {
            JSONObject optJSONObject3 = jsonObject.optJSONObject("userActivity");
            if (optJSONObject3 != null) {
                String optString4 = optJSONObject3.optString("activityName", "");
                if (optString4 != null) {
                    // Activity names here are matched exactly, with no lower-casing, unlike
                    // parseEntry; "Biking" falls to the default 0.
                    switch (optString4) {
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
        ArrayList<String> arrayList2 = new ArrayList<>();
        if (jsonObject.has("tags")) {
            JSONArray optJSONArray = jsonObject.optJSONArray("tags");
            if (optJSONArray != null) {
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    String optString5 = optJSONArray.optString(i);
                    String cleanText = BaseImporter.cleanText(optString5);
                    if (cleanText.length() > 0) {
                        arrayList2.add(cleanText);
                    }
                }
            }
        }
        if (LinkedAccountIdsKt.isSyncOrSelfPrefix(journalId)) {
            String instant = ZonedDateTime.ofInstant(new Date().toInstant(), ZoneOffset.UTC).format(DateTimeFormatter.ISO_ZONED_DATE_TIME);
            String substring2 = str2.substring(0, Math.min(str2.length(), 512));
            String instant2 = ZonedDateTime.ofInstant(parseInternal.toInstant(), ZoneOffset.UTC).format(DateTimeFormatter.ISO_ZONED_DATE_TIME);
            JournalV2 journalV2 =
                    new JournalV2(
                            0L,
                            null,
                            journalId,
                            str2,
                            substring2,
                            optString2,
                            instant,
                            instant2,
                            Integer.valueOf(0),
                            Long.valueOf(-1L),
                            str,
                            null,
                            null,
                            latitude,
                            longitude,
                            Integer.valueOf(-1),
                            d3,
                            str5,
                            str4,
                            null,
                            Integer.valueOf(activity),
                            Double.valueOf(0.0d),
                            Boolean.valueOf(optBoolean),
                            "markdown",
                            String.valueOf(UUID.randomUUID()));
            return new Pair<>(
                    new JournalWrapper(null, journalV2, CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                    arrayList2);
        }
        // The legacy Journal takes the creation time twice: as text from DateUtil.formatDate and
        // as epoch millis.
        Date date = parseInternal;
        String formatDate = StorageHelper.generateJId(date);
        long currentTimeMillis = System.currentTimeMillis();
        long time = date.getTime();
        int min = Math.min(str2.length(), 512);
        String substring = str2.substring(0, min);
        // Double.MAX_VALUE marks a missing latitude, longitude or temperature because the legacy
        // Journal takes primitives; the V2 branch passes null instead.
        double doubleValue = latitude != null ? latitude.doubleValue() : Double.MAX_VALUE;
        double doubleValue2 = longitude != null ? longitude.doubleValue() : Double.MAX_VALUE;
        double doubleValue3 = d3 != null ? d3.doubleValue() : Double.MAX_VALUE;
        Journal journal =
                new Journal(
                        formatDate,
                        str2,
                        Long.valueOf(currentTimeMillis),
                        Long.valueOf(time),
                        Integer.valueOf(0),
                        "",
                        Long.valueOf(-1L),
                        substring,
                        str,
                        "",
                        "",
                        Double.valueOf(doubleValue),
                        Double.valueOf(doubleValue2),
                        journalId,
                        Integer.valueOf(activity),
                        Integer.valueOf(-1),
                        Double.valueOf(doubleValue3),
                        str5,
                        str4,
                        "",
                        optString2,
                        "",
                        Double.valueOf(0.0d),
                        Boolean.valueOf(optBoolean),
                        "",
                        "markdown");
        return new Pair<>(
                new JournalWrapper(journal, null, CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                arrayList2);
    }

    /**
     * Maps each child element's "uid" text to its cleaned "title" text. Children with a blank uid
     * or a blank cleaned title are skipped, and a repeated uid keeps the last title seen.
     */
    public HashMap readTagFolders(Element element) {
        HashMap hashMap = new HashMap();
        for (Element element2 : element.children()) {
            String text = element2.select("uid").text();
            String cleanText = BaseImporter.cleanText(element2.select("title").text());
            if (!StringsKt.isBlank(text) && !StringsKt.isBlank(cleanText)) {
                hashMap.put(text, cleanText);
                Log.d("DiaroImporter", "Diaro Import: Tag/Folder - " + cleanText + " " + text);
            }
        }
        return hashMap;
    }
}
