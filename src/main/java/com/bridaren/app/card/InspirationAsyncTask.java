/*
 * Loads the list of inspiration quotes on a worker thread and hands the first one to a listener on
 * the main thread. doInBackground calls loadInspirations, which reads the cached JSON file and
 * asks ApiClient for fresh data when the cache is missing, empty or not up to date. It parses the
 * JSON with Gson and rewrites the cache only for fetched data. onPostExecute then passes the list
 * to deliverResult, which calls exactly one listener callback. The Context is shared by every
 * file-path and Helper call.
 */
package com.bridaren.app.card;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.bridaren.app.helper.FileHelper;
import com.bridaren.app.helper.Helper;
import com.bridaren.app.network.ApiClient;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.aa;

/**
 * Retrieve the inspiration quote to populate user interface
 */

public class InspirationAsyncTask
    extends AsyncTask<Void, Integer, ArrayList<InspirationAsyncTask.Inspire>>
{
    /**
     * Used only to resolve the cache file path and for the Helper preference calls.
     */
    private Context context;
    private final String tag = "InspirationAsyncTask";
    /**
     * May be null, so every callback in deliverResult is guarded.
     */
    private InspirationListener listener;

    public InspirationAsyncTask(Context context, @Nullable InspirationListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected ArrayList<Inspire> doInBackground(Void ... params) {
        ArrayList<Inspire> result = loadInspirations();

        return result;
    }

    @Override
    protected void onPostExecute(@Nullable ArrayList<Inspire> result) {
        deliverResult(result);
    }

    /**
     * Runs on the worker thread and does the file read, the network request and the file write
     * there. The result starts as an empty list, which is returned unchanged when neither the file
     * nor the network gives any text.
     */
    protected ArrayList<Inspire> loadInspirations() {
        String jsonData = null;
        boolean fromNetwork = false;
        ArrayList<Inspire> inspirations = new ArrayList<>();

        // The existence check keeps readFile from being called for a file that has never been
        // written.
        File inspirationFile = new File(Helper.getInspirationFilePath(context));

        if (inspirationFile.exists()) {
            try {
                // If the read fails, jsonData stays null, so the network branch below is taken.
                jsonData = FileHelper.readFile(Helper.getInspirationFilePath(context));

            } catch (IOException e) { e.printStackTrace(); }
        }

        // When the cache is stale, the network is tried even if file text was read. If that
        // request fails, the cached text is kept and parsed, and fromNetwork stays false.
        boolean syncDocument = Helper.isInspirationUpToDate(context);
        if (jsonData == null || jsonData.isEmpty() || !syncDocument) {
            try {
                a.k<aa> inspirationResult = ApiClient.getInstance().getInspirations().a();

                // jsonData is replaced only when all three checks pass; otherwise whatever was
                // read from the file is left in place.
                if (inspirationResult != null && inspirationResult.b() && inspirationResult.c() != null) {
                    jsonData = inspirationResult.c().f();
                    fromNetwork = true;
                }
            } catch (Exception e) {
                // Any request failure is swallowed here so that the cached text, if any, is still
                // used.
                e.printStackTrace();
            }
        }

        // The file is rewritten and the timestamp marked updated only when freshly fetched JSON
        // parsed to a non-null list, so an unparseable body never becomes the cache.
        if (!TextUtils.isEmpty(jsonData)) {
            Gson gson = new Gson();

            try {
                // The anonymous TypeToken subclass keeps the ArrayList<Inspire> element type,
                // which erasure would otherwise lose, so Gson builds Inspire objects.
                inspirations = gson.fromJson(jsonData, new TypeToken<ArrayList<Inspire>>()
                {}.getType());

            } catch (Exception e) {
                e.printStackTrace();
                // null marks a parse failure and also blocks the cache write below.
                inspirations = null;
            }

            if (inspirations != null && fromNetwork) {
                try {
                    FileHelper.writeFile(Helper.getInspirationFilePath(context), jsonData);

                } catch (IOException e) {
                    e.printStackTrace();
                }

                Helper.setInspirationUpdated(context);
            }
        }

        // May return null if Gson parses the text as JSON null or fails to parse it;
        // deliverResult treats that as empty.
        return inspirations;
    }

    /**
     * Looks only at the first element. For example, if Helper's last id is 5, a first entry with
     * id 6 goes to onLoaded, while an id of 5 or lower goes to onEmpty, as does a null or empty
     * list.
     */
    protected void deliverResult(@Nullable ArrayList<Inspire> result) {
        super.onPostExecute(result);

        if (result != null && result.size() > 0) {
            Inspire inspire =  result.get(0);
            if (inspire.getInspireId() > Helper.getLastInspirationId(context)) {
                // Update UI
                if (listener != null) {
                    listener.onLoaded(inspire);
                }

            } else {
                if (listener != null) {
                    listener.onEmpty();
                }
            }

        } else {
            if (listener != null) {
                listener.onEmpty();
            }
        }
    }

    /**
     * Each task run calls at most one of these, and calls neither when no listener was given.
     */
    public interface InspirationListener {
        void onLoaded(Inspire inspire);
        void onEmpty();
    }

    /**
     * Gson fills the fields from the Id, Quote and Date keys. Parcelling goes through
     * writeToParcel and the private Parcel constructor.
     */
    public static class Inspire implements Parcelable {
        public static final Parcelable.Creator<Inspire> CREATOR = new Parcelable.Creator<Inspire>()
        {
            @Override
            public Inspire createFromParcel(Parcel source)
            {
                return new Inspire(source);
            }

            @Override
            public Inspire[] newArray(int size)
            {
                return new Inspire[size];
            }
        };

        @SerializedName("Id")
        private int inspireId;

        @SerializedName("Quote")
        private String quote;

        @SerializedName("Date")
        private String date;

        /**
         * Gson uses this no-argument constructor when it builds each element.
         */
        public Inspire() {
        }

        public int getInspireId() { return inspireId; }
        public String getQuote() { return quote; }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order (quote, date, id) must match the read order in the Parcel
            // constructor, or the fields are read back wrongly.
            dest.writeString(quote);
            dest.writeString(date);
            dest.writeInt(inspireId);
        }

        private Inspire(Parcel in)
        {
            quote = in.readString();
            date = in.readString();
            inspireId = in.readInt();
        }
    }
}
