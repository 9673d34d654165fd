/*
 * Reads the past week of Google Fit history on a background thread and turns each returned session
 * bucket into a Fit, delivering the list newest-first to a FitEvent listener. doInBackground
 * builds a read request for four data-type pairs and runs it through the client given to the
 * constructor. For each bucket that has a session and data sets, getSession creates the Fit from
 * session fields, and getDataSets then fills in distance, steps, location and activity through
 * setField. The nested Fit class is Parcelable and formats distance, pace, speed and duration for
 * display. The Context is held weakly, so once it is cleared the listener receives an empty list.
 */
package com.bridaren.app.card;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.util.Pair;

import c.h.a.d.d.c_2;

import com.google.android.gms.common.api.f_2;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;
import com.bridaren.app.oe.j0;
import com.bridaren.app.oe.p0;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class GoogleFitAsyncTask extends AsyncTask<Void, Void, ArrayList<GoogleFitAsyncTask.Fit>> {
    /**
     * One retrieved session with its optional metrics; start and end dates drive every pace, speed
     * and duration calculation below, so they must be non-null before those formatters are called.
     */
    public static class Fit implements Parcelable {
        /**
         * Local activity codes stored in _fitnessActivity; NONE marks an unknown or missing
         * activity.
         */
        public static final int NONE = -1;
        public static final int STATIONARY = 0;
        public static final int WALKING = 1;
        public static final int RUNNING = 2;
        public static final int BIKING = 3;

        private String _id;
        private String _name;
        private String _desc;
        private String _appPkgName;
        private Date _start;
        private Date _end;
        private Pair<Float, Float> _latLng;
        private Float _distMeter;
        private Integer _stepCount;
        private int _fitnessActivity;
        /**
         * Keeps at most two decimals, e.g. 5.126 formats as "5.13". As an instance field with an
         * inline initializer it is set for Fits built by either constructor, including the parcel
         * one.
         */
        private DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.##");

        public String getId() {
            return _id;
        }

        public String getName() {
            return _name;
        }

        public Float getDistanceMeters() {
            return _distMeter;
        }

        public Integer getStepCount() {
            return _stepCount;
        }

        public Date getEndDate() {
            return _end;
        }

        public Date getStartDate() {
            return _start;
        }

        public int getFitnessActivityCode() {
            return _fitnessActivity;
        }

        public String getDesc() {
            return _desc;
        }

        public Pair<Float, Float> getlatLng() {
            return _latLng;
        }

        /**
         * Only the session-level fields are set here; the metrics stay unset (activity NONE, the
         * rest null) until setField is called.
         */
        public Fit(String id, Date start, Date end, String name, String desc, String appPkgName) {
            this._id = id;
            this._name = name;
            this._start = start;
            this._end = end;
            this._desc = desc;
            this._appPkgName = appPkgName;

            this._fitnessActivity = NONE;
            this._latLng = null;
            this._distMeter = null;
            this._stepCount = null;
        }

        /**
         * Overwrites all four metrics at once, so a null argument clears any earlier value; the
         * raw activity id is mapped before storing.
         */
        public void setField(Float distance, Integer stepCount, Pair<Float, Float> latLng, Integer fitnessActivity) {
            this._latLng = latLng;
            this._distMeter = distance;
            this._stepCount = stepCount;
            this._fitnessActivity = convertToLocalActivityCode(fitnessActivity);
        }

        // Maps Google Fit activity ids to the local activity codes.
        private int convertToLocalActivityCode(Integer activity) {
            int code = NONE;
            if (activity == null) {
                return code;
            }
            // A null or unlisted id stays NONE, e.g. 4 gives NONE while 14 gives BIKING.
            switch (activity) {
                case 1:
                case 14:
                case 15:
                case 16:
                case 18:
                case 19:
                    code = BIKING;
                    break;
                case 8:
                case 56:
                case 57:
                case 58:
                case 88:
                    code = RUNNING;
                    break;
                case 2:
                case 7:
                case 93:
                case 94:
                case 95:
                    code = WALKING;
                    break;
                case 3:
                    code = STATIONARY;
                    break;
            }
            return code;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The write order must match the read order in the Parcel constructor exactly.
            // writeValue is used for the boxed fields so that nulls round-trip, and the pair is
            // split into two separate values.
            out.writeString(_id);
            out.writeInt(_fitnessActivity);
            out.writeSerializable(_start);
            out.writeSerializable(_end);
            out.writeString(_name);
            out.writeString(_desc);
            out.writeString(_appPkgName);
            out.writeValue(_stepCount);
            out.writeValue(_distMeter);
            out.writeValue(_latLng == null ? null : _latLng.first);
            out.writeValue(_latLng == null ? null : _latLng.second);
        }

        public static final Parcelable.Creator<Fit> CREATOR = new Parcelable
                .Creator<Fit>() {
            public Fit createFromParcel(Parcel in) {
                return new Fit(in);
            }

            public Fit[] newArray(int size) {
                return new Fit[size];
            }
        };

        /**
         * Helper constructor to retrieve the object from the parcel.
         */
        private Fit(Parcel in) {
            // Reads fields in the same order writeToParcel wrote them; any reordering on one side
            // corrupts every later field.
            _id = in.readString();
            _fitnessActivity = in.readInt();
            _start = (Date) in.readSerializable();
            _end = (Date) in.readSerializable();
            _name = in.readString();
            _desc = in.readString();
            _appPkgName = in.readString();
            _stepCount = (Integer) in.readValue(Integer.class.getClassLoader());
            _distMeter = (Float) in.readValue(Float.class.getClassLoader());

            Float lat = (Float) in.readValue(Float.class.getClassLoader());
            Float lng = (Float) in.readValue(Float.class.getClassLoader());
            // The pair is rebuilt only when both halves came back non-null, otherwise _latLng
            // stays null as in the public constructor.
            if (lat != null && lng != null) {
                _latLng = new Pair<>(lat, lng);
            }
        }

        /**
         * Converts meters to kilometers, e.g. 5126 m gives "5.13 km"; a missing distance shows as
         * zero rather than failing.
         */
        public String getFormattedDistanceKm() {
            if (_distMeter == null) {
                return "0 km";
            } else {
                return DECIMAL_FORMAT.format(_distMeter / 1000) + " km";
            }
        }

        public String getFormattedDistanceMiles() {
            if (_distMeter == null) {
                return "0 miles";
            } else {
                // The factor is miles per meter, so 1609.344 m gives about "1 miles".
                return DECIMAL_FORMAT.format(_distMeter * 0.000621371192f) + " miles";
            }
        }

        /**
         * Pace is elapsed seconds divided by distance, split into whole minutes and leftover
         * seconds; e.g. 5000 m over 1500 s gives 300 s per km, shown as "5:00/km".
         */
        public String getFormattedAveragePaceMinSecKm() {
            if (_distMeter != null) {
                float distanceKm = _distMeter / 1000f;
                float fact = (float) (((_end.getTime() - _start.getTime()) / 1000.0) / distanceKm);

                int minute = (int) (fact / 60.0f);
                int seconds = (int) (fact - (minute * 60));

                return String.format(java.util.Locale.US, "%d:%02d/km", minute, seconds);
            } else {
                return "0:00/km";
            }
        }

        public String getFormattedAveragePaceMinSecMiles() {
            if (_distMeter != null) {
                float distanceMile = 0.000621371192f * _distMeter;
                // Same method as the km pace but per mile, e.g. 1609.344 m over 480 s gives
                // "8:00/miles".
                float fact = (float) (((_end.getTime() - _start.getTime()) / 1000.0) / distanceMile);

                int minute = (int) (fact / 60.0f);
                int seconds = (int) (fact - (minute * 60));

                return String.format(java.util.Locale.US, "%d:%02d/miles", minute, seconds);
            } else {
                return "0:00/miles";
            }
        }

        /**
         * Speed is kilometers over elapsed hours, e.g. 5000 m over 1800000 ms is 5 / 0.5, shown as
         * "10 km/h".
         */
        public String getFormattedAverageSpeedKmh() {
            if (_distMeter != null) {
                double distanceKm = (_distMeter / 1000f);
                double intervalHour = ((_end.getTime() - _start.getTime()) / 3600000.0);

                return DECIMAL_FORMAT.format((float) (distanceKm / intervalHour)) + " km/h";
            } else {
                return "0 km/h";
            }
        }

        /**
         * Same as the km/h speed with the distance converted to miles first.
         */
        public String getFormattedAverageSpeedMph() {
            if (_distMeter != null) {
                double distanceMile = (0.000621371192f * _distMeter);
                double intervalHour = ((_end.getTime() - _start.getTime()) / 3600000.0);

                return DECIMAL_FORMAT.format((float) (distanceMile / intervalHour)) + " mph";
            } else {
                return "0 mph";
            }
        }

        /**
         * Picks a format by duration and subtracts the larger units so that each part stays in
         * range: 45000 ms gives "45s", 125000 ms gives "2m 5s", and 3725000 ms gives "1h 2m 5s".
         */
        public String getActiveTime() {
            long diff = (_end.getTime() - _start.getTime());
            if (diff < TimeUnit.MINUTES.toMillis(1)) {
                return String.format(java.util.Locale.US, "%ds", TimeUnit.MILLISECONDS.toSeconds(diff) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diff)));
            } else if (diff < TimeUnit.MINUTES.toMillis(60)) {
                return String.format(java.util.Locale.US, "%dm %ds", TimeUnit.MILLISECONDS.toMinutes(diff),
                        TimeUnit.MILLISECONDS.toSeconds(diff) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diff)));
            } else {
                return String.format(java.util.Locale.US, "%dh %dm %ds",
                        TimeUnit.MILLISECONDS.toHours(diff),
                        TimeUnit.MILLISECONDS.toMinutes(diff) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diff)),
                        TimeUnit.MILLISECONDS.toSeconds(diff) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diff)));
            }
        }

        /**
         * False only for BIKING; every other code, including NONE, reports that steps apply.
         */
        public boolean areStepsNeeded() {
            return _fitnessActivity != Fit.BIKING;
        }
    }

    /**
     * Held weakly so the task does not keep the Context alive; doInBackground checks it before
     * use.
     */
    private WeakReference<Context> _ctx;
    private FitEvent _event;
    /**
     * Passed to the history read call in doInBackground.
     */
    private f_2 _googleApiClient;
    private final String TAG = "GoogleFitAsyncTask";

    /**
     * Receives the Fit sessions retrieved from Google Fit.
     */
    public interface FitEvent {
        /**
         * Receives the sorted list from onPostExecute; the list is never null and is empty when
         * nothing was read.
         */
        public abstract void onRetrieved(ArrayList<Fit> Fits);
    }

    public GoogleFitAsyncTask(WeakReference<Context> ctx, f_2 googleApiClient,
                              FitEvent event) {
        this._ctx = ctx;
        this._googleApiClient = googleApiClient;
        this._event = event;
    }

    /**
     * Fills the Fit with distance in meters, step count, location and activity.
     */
    private void getDataSets(List<DataSet> dataSets, final Fit f) {
        // Each value starts null and is overwritten by every later matching point, so the last
        // such point across all data sets wins, and a value never seen stays null when passed to
        // setField.
        Float latStart = null;
        Float lngStart = null;
        Float latEnd = null;
        Float lngEnd = null;
        Float distance = null;
        Integer stepCount = null;
        Integer fitnessActivity = null;

        for (DataSet dataSet : dataSets) {
            Log.i(TAG, "Data returned for Data type: " + dataSet.U().getName());

            for (com.google.android.gms.fitness.data.DataPoint dp : dataSet.S()) {
                if (dp.T().equals(DataType.v)) {
                    Integer activity = null;
                    // Because confidence starts at -1, an activity is accepted only when a Field.i
                    // value of 0 or more was read with it.
                    Integer confidence = -1;
                    for (com.google.android.gms.fitness.data.Field field : dp.T().S()) {
                        if (field.equals(com.google.android.gms.fitness.data.Field.e)) {
                            activity = dp.a(field).T();
                        } else if (field.equals(Field.i)) {
                            confidence = dp.a(field).T();
                        }
                    }

                    if (confidence != null && activity != null && confidence > -1) {
                        fitnessActivity = activity;
                        Log.d(TAG, "FIELD_ACTIVITY: " + activity);
                    }
                } else if (dp.T().equals(DataType.E)) {
                    for (com.google.android.gms.fitness.data.Field field : dp.T().S()) {
                        if (field.equals(Field.W)) {
                            latStart = dp.a(field).S();
                        } else if (field.equals(Field.X)) {
                            lngStart = dp.a(field).S();
                        } else if (field.equals(Field.Y)) {
                            latEnd = dp.a(field).S();
                        } else if (field.equals(Field.Z)) {
                            lngEnd = dp.a(field).S();
                        }
                    }
                } else if (dp.T().equals(DataType.z)) {
                    for (Field field : dp.T().S()) {
                        if (field.equals(Field.r)) {
                            distance = dp.a(field).S();
                        }
                    }
                } else if (dp.T().equals(DataType.y)) {
                    for (Field field : dp.T().S()) {
                        if (field.equals(Field.h)) {
                            stepCount = dp.a(field).T();
                        }
                    }
                }
            }
        }

        Pair<Float, Float> latLng = null;
        // Prefers the midpoint of both positions, e.g. start (10, 20) and end (12, 22) give (11,
        // 21); otherwise it falls back to whichever complete pair exists.
        if (latStart != null && lngStart != null && latEnd != null && lngEnd != null) {
            latLng = new Pair<>((latStart + latEnd) / 2, (lngStart + lngEnd) / 2);
        } else if (latStart != null && lngStart != null) {
            latLng = new Pair<>(latStart, lngStart);
        } else if (latEnd != null && lngEnd != null) {
            latLng = new Pair<>(latEnd, lngEnd);
        }

        f.setField(distance, stepCount, latLng, fitnessActivity);
    }

    /**
     * Constructs the Fit object
     */
    private Fit getSession(Session session) {
        // A missing id becomes an empty string so that Fit always holds a non-null id.
        String id = (session.U() != null) ? session.U() : "";
        Date start = new Date(session.b(TimeUnit.MILLISECONDS));
        Date end = new Date(session.a(TimeUnit.MILLISECONDS));

        Fit f = new Fit(id, start, end, session.getName(), session.T(),
                session.S());
        return f;
    }

    private void dumpSession(Session session) {
    }

    private void dumpDataSets(List<DataSet> dataSets) {
    }

    @Override
    protected ArrayList<Fit> doInBackground(Void... params) {
        ArrayList<Fit> FitActivities = new ArrayList<>();

        // Immediately return if the Context has been released.
        if (_ctx.get() == null) {
            // The listener still receives this empty list through onPostExecute.
            return FitActivities;
        }

        Context applicationContext = _ctx.get();

        // When either check fails, no read is made and the empty list is returned.
        if (!p0.c(applicationContext) || !j0.l0(applicationContext)) { // Check permission
            Log.d(TAG, "No ACCESS_LOCATION_FINE permission for Google Fit");
        } else {
            Log.i(TAG, "Reading History API results for sessions.");

            // The window runs from now back one calendar week, e.g. a run at noon covers noon
            // seven days earlier up to now.
            Calendar c = Calendar.getInstance();
            c.setTime(new Date());
            long endTime = c.getTimeInMillis();
            c.add(Calendar.WEEK_OF_YEAR, -1);
            long startTime = c.getTimeInMillis();

            // Read history
            DataReadRequest.a_2 readRequest = new DataReadRequest.a_2();

            // The second DataType of each pair (z, y, E, v) is the one getDataSets tests data
            // points against; adding a pair here needs a matching branch there.
            readRequest.a(DataType.n, DataType.z);
            readRequest.a(DataType.f, DataType.y);
            readRequest.a(DataType.m, DataType.E);
            readRequest.a(DataType.g, DataType.v);

            readRequest.a(1,
                    TimeUnit.MINUTES);

            readRequest.b();
            readRequest.a(startTime, endTime, TimeUnit.MILLISECONDS);
            DataReadRequest req = readRequest.a();
            DataReadResult readRslt;

            try {
                // Any exception leaves readRslt null, which falls through to the "Has resolution"
                // log and an empty list.
                readRslt = (DataReadResult) c_2.c_4.a(_googleApiClient,
                        req).a();
            } catch (Exception e) {
                e.printStackTrace();
                readRslt = null;
            }

            // Buckets are processed only when there is a result and readRslt.L().U() is false.
            if (readRslt != null && !readRslt.L().U()) {
                if (readRslt.S() != null && readRslt.S().size() > 0) {
                    Log.i(TAG, "Number of returned buckets of DataSets is: " + readRslt.S().size());

                    for (Bucket bucket : readRslt.S()) {
                        Log.d(TAG, "=========== <Bucket Set> ===========");
                        // Buckets without a session or without data sets are skipped, so they add
                        // no Fit.
                        if (bucket.getSession() != null) {
                            if (bucket.T() != null) {
                                dumpSession(bucket.getSession());

                                Fit f = getSession(bucket.getSession());
                                dumpDataSets(bucket.T());
                                getDataSets(bucket.T(), f);

                                FitActivities.add(f);
                            }
                        }
                        Log.d(TAG, "=========== </Bucket Set> ===========");
                    }
                } else {
                    Log.d(TAG, "Fit: No bucket");
                }
            } else {
                Log.d(TAG, "Fit: Has resolution");
            }
        }

        // Sort from most recent
        Collections.sort(FitActivities, new FitComparator());
        return FitActivities;
    }

    @Override
    protected void onPostExecute(ArrayList<Fit> fitactivities) {
        super.onPostExecute(fitactivities);
        // Runs on the main thread after doInBackground, so the listener can touch UI; _event must
        // be non-null.
        _event.onRetrieved(fitactivities);
    }

    /**
     * Compares f2 against f1 to order by end date in descending order, e.g. a session ending
     * Wednesday sorts before one ending Monday.
     */
    private class FitComparator implements Comparator<Fit> {
        @Override
        public int compare(Fit f1, Fit f2) {
            return f2.getEndDate().compareTo(f1.getEndDate());
        }
    }
}
