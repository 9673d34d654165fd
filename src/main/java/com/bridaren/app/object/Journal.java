/*
 * Holds one journal entry (text, dates, mood, sentiment, weather, location, photos and tags) and
 * converts it to other forms. toJson flattens an entry into a JSONObject with snake_case keys, a
 * nested weather object and arrays of photo file names and tags. writeToParcel writes every field
 * in a fixed order into an Android Parcel. clone makes a shallow copy, so the copy shares its
 * lists, dates, weather and location with the original.
 */
package com.bridaren.app.object;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ParcelCreator;
import unnamed.Weather;

@Keep
public final class Journal
  implements Parcelable, Cloneable
{

  public static final Parcelable.Creator<Journal> CREATOR = new ParcelCreator((byte) 4);
  public String linkedAccountId;
  public Date dateModified;
  public Date dateJournal;
  public int extraNumber;
  public int mood;
  public double sentiment;
  public Weather weather;
  public MyLocation location;
  /**
   * These are raw lists. toJson casts each photo to Media and each tag to String, and
   * writeStringList also expects the tags to be strings.
   */
  public ArrayList photos;
  public ArrayList tags;
  public long extraValue;
  public boolean favourite;
  public String id;
  public String text;
  public String extraText;
  public String address;
  public String musicArtist;
  public String musicTitle;
  public String folder;
  public String label;
  public String timezone;
  public String type;

  /**
   * Leaves every reference field null, including photos, tags, weather and location, so they must
   * be filled in before toJson is called, because toJson dereferences them.
   */
  public Journal() {
  }

  /**
   * The journal object the repository builds from a journal row; photos and tags start empty and
   * are filled by the caller. extraNumber holds the sync state, extraText the drive file id and
   * extraValue the drive version.
   */
  public Journal(String id, String text, long dateModified, long dateJournal, String timezone, int synced,
      String googleFId, long googleVersion, String address, String musicArtist, String musicTitle, MyLocation location,
      int mood, double sentiment, String label, String folder, boolean favourite, Weather weather, String type,
      String linkedAccountId) {
    this.id = id;
    this.text = text;
    this.dateModified = new Date(dateModified);
    this.dateJournal = new Date(dateJournal);
    this.timezone = timezone;
    this.extraNumber = synced;
    this.extraText = googleFId;
    this.extraValue = googleVersion;
    this.address = address;
    this.musicArtist = musicArtist;
    this.musicTitle = musicTitle;
    this.location = location;
    this.mood = mood;
    this.sentiment = sentiment;
    this.label = label;
    this.folder = folder;
    this.favourite = favourite;
    this.weather = weather;
    this.type = type;
    this.linkedAccountId = linkedAccountId;
    this.photos = new ArrayList();
    this.tags = new ArrayList();
  }

  /**
   * Expects both dates, location, weather, photos and tags to be non-null. extraNumber, extraText,
   * extraValue and the location accuracy are not written. With Android's org.json, putting a null
   * string removes the key, so a null address, for example, leaves no "address" key at all.
   */
  public static final JSONObject toJson(Journal paramJournal) throws JSONException {
    JSONObject jSONObject1 = new JSONObject();
    jSONObject1.put("text", paramJournal.text);
    jSONObject1.put("date_modified", paramJournal.dateModified.getTime());
    jSONObject1.put("date_journal", paramJournal.dateJournal.getTime());
    jSONObject1.put("id", paramJournal.id);
    jSONObject1.put("preview_text", "");
    jSONObject1.put("address", paramJournal.address);
    jSONObject1.put("music_artist", paramJournal.musicArtist);
    jSONObject1.put("music_title", paramJournal.musicTitle);
    // A double put rejects NaN and infinities with JSONException. Double.MAX_VALUE, which
    // MyLocation.isValid treats as unset, is finite and is written unchanged.
    jSONObject1.put("lat", paramJournal.location.latitude);
    jSONObject1.put("lon", paramJournal.location.longitude);
    jSONObject1.put("mood", paramJournal.mood);
    jSONObject1.put("label", paramJournal.label);
    jSONObject1.put("folder", paramJournal.folder);
    jSONObject1.put("sentiment", paramJournal.sentiment);
    jSONObject1.put("timezone", paramJournal.timezone);
    jSONObject1.put("favourite", paramJournal.favourite);
    jSONObject1.put("type", paramJournal.type);
    jSONObject1.put("linked_account_id", paramJournal.linkedAccountId);
    JSONObject jSONObject2 = new JSONObject();
    jSONObject2.put("id", paramJournal.weather.id);
    jSONObject2.put("degree_c", paramJournal.weather.degreeC);
    jSONObject2.put("description", paramJournal.weather.description);
    jSONObject2.put("icon", paramJournal.weather.icon);
    jSONObject2.put("place", paramJournal.weather.place);
    jSONObject1.put("weather", jSONObject2);
    Iterator photoIterator = paramJournal.photos.iterator();
    JSONArray jSONArray1;
    // The loop body is empty because the update clause appends each photo's fileName. The array
    // therefore holds file names, not whole media objects.
    for (jSONArray1 = new JSONArray(); photoIterator.hasNext(); jSONArray1.put(((Media) photoIterator.next()).fileName)) {
    }
    jSONObject1.put("photos", jSONArray1);
    ArrayList tagList = paramJournal.tags;
    JSONArray jSONArray2 = new JSONArray();
    Iterator iterator = tagList.iterator();
    while (iterator.hasNext()) {
      jSONArray2.put((String) iterator.next());
    }
    jSONObject1.put("tags", jSONArray2);
    return jSONObject1;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * TextUtils.isEmpty covers both null and "", and Intrinsics.areEqual is a null-safe equals. A
   * null or empty type counts as markdown, the same as "markdown"; any other value returns false.
   */
  public final boolean isMarkdown() {
    return TextUtils.isEmpty(type) || Intrinsics.areEqual(type, "markdown");
  }

  /**
   * Object.clone copies field references only, so adding to the clone's photos or tags list also
   * changes the original's list.
   */
  @Override
  public final Object clone()
    throws CloneNotSupportedException {
    return super.clone();
  }

  /**
   * Any reader of this parcel must read the same types in this exact order; note that extraText
   * and extraValue come right after text. writeValue writes a type tag before each date, the
   * weather and the location, and favourite is written as the int 1 or 0.
   */
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt) {
    paramParcel.writeString(id);
    paramParcel.writeString(text);
    paramParcel.writeString(extraText);
    paramParcel.writeLong(extraValue);
    paramParcel.writeString(address);
    paramParcel.writeString(musicArtist);
    paramParcel.writeString(musicTitle);
    paramParcel.writeValue(dateModified);
    paramParcel.writeValue(dateJournal);
    paramParcel.writeInt(extraNumber);
    paramParcel.writeList(photos);
    paramParcel.writeInt(mood);
    paramParcel.writeValue(weather);
    paramParcel.writeValue(location);
    paramParcel.writeStringList(tags);
    paramParcel.writeString(timezone);
    paramParcel.writeString(folder);
    paramParcel.writeString(label);
    paramParcel.writeDouble(sentiment);
    paramParcel.writeInt(favourite ? 1 : 0);
    paramParcel.writeString(type);
    paramParcel.writeString(linkedAccountId);
  }

}
