/*
 * Holds the editable state of one journal entry as a mutable value object: text, address, music,
 * timezone, type, dates, activity, sentiment, weather, location, images and tags. Its equals and
 * hashCode cover every field in the same order, and both read the image list through imagesOf so
 * that equal objects hash equally. isLocationValid and isTemperatureValid are plausibility checks
 * on location and weatherDegreeC. toString prints every field under the label EditorJournal.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import java.util.Date;

public final class EditorContent {
    public String address;
    public final String musicArtist;
    public final String musicTitle;
    /**
     * Both elements are read as Number by isLocationValid, so anything else stored here makes that
     * check throw ClassCastException.
     */
    public Pair location;
    public String weatherPlace;
    public String weatherIcon;
    /**
     * Nullable, and null makes isTemperatureValid return false.
     */
    public Double weatherDegreeC;
    public String weatherDescription;
    public Integer weatherId;
    public Date dateOfJournal;
    public final Date dateModified;
    /**
     * Never null-checked, yet equals and hashCode both dereference it, so a null type makes either
     * of them throw.
     */
    public final String type;
    /**
     * Compared with Double.compare in equals, so two NaN values count as equal while 0.0 and -0.0
     * do not.
     */
    public double sentiment;
    public int activity;
    /**
     * hashCode treats a null list as 0, but equals calls tags.equals directly.
     */
    public ArrayList tags;
    public String text;
    public final SnapshotStateList scopedImages;
    public String timezone;

    public EditorContent(String text, String address, String musicTitle, String musicArtist, String timezone, String type, Date dateModified, Date dateOfJournal, int activity, double sentiment, Double weatherDegreeC, String weatherDescription, String weatherPlace, Integer weatherId, String weatherIcon, Pair location, SnapshotStateList scopedImages, ArrayList tags) {
        // These three calls throw NullPointerException right away for a null text, dateModified or
        // dateOfJournal, and hashCode later relies on all three being non-null.
        text.getClass();
        dateModified.getClass();
        dateOfJournal.getClass();
        this.text = text;
        this.address = address;
        this.musicTitle = musicTitle;
        this.musicArtist = musicArtist;
        this.timezone = timezone;
        this.type = type;
        this.dateModified = dateModified;
        this.dateOfJournal = dateOfJournal;
        this.activity = activity;
        this.sentiment = sentiment;
        this.weatherDegreeC = weatherDegreeC;
        this.weatherDescription = weatherDescription;
        this.weatherPlace = weatherPlace;
        this.weatherId = weatherId;
        this.weatherIcon = weatherIcon;
        this.location = location;
        this.scopedImages = scopedImages;
        this.tags = tags;
    }


    /**
     * True only when a location is set and both coordinates have a magnitude of at most 360, bound
     * included; for example (45.0, 360.0) passes and (45.0, -361.0) fails.
     */
    public final boolean isLocationValid() {
        return this.location != null && Math.abs(((Number) this.location.getFirst()).doubleValue()) <= 360.0 && this.location != null && Math.abs(((Number) this.location.getSecond()).doubleValue()) <= 360.0;
    }

    /**
     * True only when a temperature is set and its magnitude is strictly below 1000, so 999.9
     * passes and -1000.0 fails; NaN also fails because the comparison with NaN is false.
     */
    public final boolean isTemperatureValid() {
        Number number = this.weatherDegreeC;
        return number != null && number != null && Math.abs(number.doubleValue()) < 1000.0;
    }

    /**
     * Compares field by field and returns false at the first difference; Intrinsics.areEqual lets
     * two nulls match for the nullable fields.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditorContent)) {
            return false;
        }
        EditorContent that = (EditorContent) other;
        if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, that.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.musicTitle, that.musicTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.musicArtist, that.musicArtist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timezone, that.timezone)) {
            return false;
        }
        if (!this.type.equals(that.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateModified, that.dateModified)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateOfJournal, that.dateOfJournal)) {
            return false;
        }
        if (this.activity != that.activity) {
            return false;
        }
        if (Double.compare(this.sentiment, that.sentiment) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weatherDegreeC, that.weatherDegreeC)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weatherDescription, that.weatherDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weatherPlace, that.weatherPlace)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weatherId, that.weatherId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weatherIcon, that.weatherIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, that.location)) {
            return false;
        }
        SnapshotStateList snapshotStateList = this.scopedImages;
        // scopedImages is compared by content, so two entries holding separate lists with the
        // same images are equal. tags must be non-null here.
        return  Intrinsics.areEqual(imagesOf(snapshotStateList), imagesOf(that.scopedImages)) && this.tags.equals(that.tags);
    }

    /**
     * Copies the images into a plain ArrayList so that equality and hashing depend only on the
     * elements and their order; a null list stays null.
     */
    private static ArrayList imagesOf(SnapshotStateList images) {
        return images == null ? null : new ArrayList(images);
    }

    /**
     * Folds the fields in the same order as equals: each step adds the field's hash to the running
     * value and multiplies by 31, with null contributing 0. For example, if text hashed to 1 and
     * address were null, hashAddress would be (31 + 0) * 31 = 961.
     */
    public final int hashCode() {
        int hashText = this.text.hashCode() * 31;
        String addressValue = this.address;
        int hashAddress = (hashText + (addressValue == null ? 0 : addressValue.hashCode())) * 31;
        String titleValue = this.musicTitle;
        int hashMusicTitle = (hashAddress + (titleValue == null ? 0 : titleValue.hashCode())) * 31;
        String artistValue = this.musicArtist;
        int hashMusicArtist = (hashMusicTitle + (artistValue == null ? 0 : artistValue.hashCode())) * 31;
        String timezoneValue = this.timezone;
        // The timezone step and the type step are nested in one expression here, but the result is
        // the same as two separate steps.
        int hashType = (this.type.hashCode() + (hashMusicArtist + (timezoneValue == null ? 0 : timezoneValue.hashCode())) * 31) * 31;
        int hashDateModified = (this.dateModified.hashCode() + hashType) * 31;
        int hashDateOfJournal = (this.dateOfJournal.hashCode() + hashDateModified) * 31;
        int hashActivity = (Integer.hashCode(this.activity) + hashDateOfJournal) * 31;
        int hashSentiment = (Double.hashCode(this.sentiment) + hashActivity) * 31;
        Double degree = this.weatherDegreeC;
        int hashDegree = (hashSentiment + (degree == null ? 0 : degree.hashCode())) * 31;
        String description = this.weatherDescription;
        int hashDescription = (hashDegree + (description == null ? 0 : description.hashCode())) * 31;
        String placeValue = this.weatherPlace;
        int hashPlace = (hashDescription + (placeValue == null ? 0 : placeValue.hashCode())) * 31;
        Integer idValue = this.weatherId;
        int hashWeatherId = (hashPlace + (idValue == null ? 0 : idValue.hashCode())) * 31;
        String iconValue = this.weatherIcon;
        int hashIcon = (hashWeatherId + (iconValue == null ? 0 : iconValue.hashCode())) * 31;
        Pair pair = this.location;
        // Uses the same copy as equals, which keeps equal objects at equal hashes.
        ArrayList images = imagesOf(this.scopedImages);
        ArrayList tagList = this.tags;
        // The tags hash is added last and is not multiplied by 31.
        return  (tagList == null ? 0 : tagList.hashCode()) + (((images == null ? 0 : images.hashCode()) + ((hashIcon + (pair == null ? 0 : pair.hashCode())) * 31)) * 31);
    }

    /**
     * Lists the fields in constructor order.
     */
    public final String toString() {
        String text = this.text;
        String address = this.address;
        String timezone = this.timezone;
        Date date = this.dateOfJournal;
        int activity = this.activity;
        double sentiment = this.sentiment;
        Double weatherDegreeC = this.weatherDegreeC;
        String weatherDescription = this.weatherDescription;
        String weatherPlace = this.weatherPlace;
        Integer weatherId = this.weatherId;
        String weatherIcon = this.weatherIcon;
        Pair pair = this.location;
        ArrayList list = this.tags;
        StringBuilder s = new StringBuilder("EditorJournal(text=").append(text).append(", address=").append(address).append(", musicTitle=");
        s.append(this.musicTitle).append(", musicArtist=").append(this.musicArtist).append(", timezone=");
        s.append(timezone).append(", type=").append(this.type).append(", dateModified=");
        s.append(this.dateModified);
        s.append(", dateOfJournal=");
        s.append(date);
        s.append(", activity=");
        s.append(activity);
        s.append(", sentiment=");
        s.append(sentiment);
        s.append(", weatherDegreeC=");
        s.append(weatherDegreeC);
        s.append(", weatherDescription=");
        s.append(weatherDescription);
        s.append(", weatherPlace=");
        s.append(weatherPlace);
        s.append(", weatherId=");
        s.append(weatherId);
        s.append(", weatherIcon=");
        s.append(weatherIcon);
        s.append(", location=");
        s.append(pair);
        s.append(", scopedImages=");
        s.append(this.scopedImages);
        s.append(", tags=");
        s.append(list);
        s.append(")");
        return s.toString();
    }
}
