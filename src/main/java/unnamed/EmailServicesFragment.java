/*
 * Shows and wires the email-service settings for one cloud service passed in the arguments:
 * whether a token exists, whether a reminder is set, the reminder address and its hour. onCreate
 * reads the service and sets each preference's state and listener, and the update methods
 * recompute that state from cloudService. The reminder hour is stored in UTC: toLocalHour turns a
 * local hour into a UTC hour, and updateTimePref turns the stored UTC hour into a local one. A
 * fragment result under "email:time" launches a coroutine carrying the chosen time, and onResume
 * resets toggles once whenever the matching check flag is set.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;
import com.bridaren.app.mvvm.service.ApiGson;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.preference.MaterialMenuItemPreference;
import com.bridaren.app.preference.SwitchCompatPreference;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class EmailServicesFragment extends BaseSettingsFragment implements TimeResultListener {
    /**
     * Local hour of day for the reminder, 12 until updateTimePref derives it from the stored UTC
     * hour.
     */
    public int reminderHour = 12;
    public ApiGson.CloudService cloudService;
    /**
     * onResume raises these just before it calls A(false) on a toggle, so the flag is already set
     * when that change happens.
     */
    public boolean ignoreReminderToggle;
    public boolean ignoreServiceToggle;
    /**
     * When set, the next onResume runs its check on the matching toggle once and then clears the
     * flag.
     */
    public boolean checkReminderOnResume;
    public boolean checkServicesOnResume;
    public FirebaseUserManager firebaseHelper;
    public ApiService apiService;

    // Formats the given hour of the local day in UTC and reads the hour back
    public static int toLocalHour(int hourOfDay) {
        // Returns the UTC hour that matches the given local hour: the local time is printed as UTC
        // wall-clock text and then parsed back as local time. Example: at UTC+2, hour 12 prints as
        // 10:00 and yields 10.
        int hour;
        Calendar localNow = Calendar.getInstance();
        localNow.set(Calendar.HOUR_OF_DAY, hourOfDay);
        DateFormat localFormatFull = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        localFormatFull.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date(localFormatFull.format(localNow.getTime()));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        return hour;
    }

    @Override
    public final void onFragmentResult(String key, Calendar calendar) {
        if (!key.equals("email:time")) {
            return;
        }
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        Dispatcher mainDispatcher = DispatcherProvider.main;
        // The coroutine receives this fragment and the chosen Calendar, and it runs in the
        // fragment's lifecycle scope.
        CoroutineUtils.launch(lifecycleScope, MainDispatcherSource.dispatcher, null, new EmailTimeCoroutine(this, calendar, null), 2);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        // With no arguments or no parcelable entry, cloudService stays null and the preferences
        // below fall back to their no-service branches.
        cloudService = arguments != null ? (ApiGson.CloudService) arguments.getParcelable("cloudService") : null;
        this.setHasOptionsMenu(true);
        SwitchCompatPreference switchPref1 = (SwitchCompatPreference) this.findPreference("activate_email_services");
        if (switchPref1 != null) {
            ApiGson.CloudService service = cloudService;
            String emailToken;
            boolean hasToken;
            // A token counts only when it is non-null and non-empty, so an empty string is treated
            // the same as no token.
            if (service != null && (emailToken = service.getEmailToken()) != null && emailToken.length() > 0) {
                hasToken = true;
            } else {
                hasToken = false;
            }

            switchPref1.A(hasToken);
        }

        if (switchPref1 != null) {
            switchPref1.e = new PreferenceClickListener(this, (byte) 0);
        }

        Preference tokenPref = (MaterialMenuItemPreference) this.findPreference("email_token");
        if (tokenPref != null) {
            tokenPref.f = new PreferenceCallback(this, tokenPref, (byte) 23);
        }

        this.updateEmailTokenPref();
        this.updateEmailPreferences();
        SwitchCompatPreference switchPref2 = (SwitchCompatPreference) this.findPreference("activate_email_reminder");
        if (switchPref2 != null) {
            ApiGson.CloudService service = cloudService;
            // A reminder counts as set whenever the service has an email notification object,
            // whatever its fields hold.
            switchPref2.A((service != null ? service.getEmailNotification() : null) != null);
        }

        if (switchPref2 != null) {
            switchPref2.e = new PreferenceClickListener(this, (byte) 1);
        }

        Preference addressPref = (MaterialMenuItemPreference) this.findPreference("email_address");
        ApiGson.CloudService service = cloudService;
        ApiGson.EmailNotification emailNotification;
        String emailLower;
        // Prefer the reminder address, fall back to the account address
        if (service != null && (emailNotification = service.getEmailNotification()) != null
                && (emailLower = emailNotification.getEmailLower()) != null) {
            if (addressPref != null) {
                addressPref.w(emailLower);
            }
        } else {
            ApiGson.CloudService fallbackService = cloudService;
            if (fallbackService != null) {
                String accountEmail = fallbackService.getEmailLower();
                if (accountEmail != null && addressPref != null) {
                    addressPref.w(accountEmail);
                }
            }
        }

        if (addressPref != null) {
            addressPref.f = new PreferenceClickListener(this, (byte) 2);
        }

        Preference timePref = (MaterialMenuItemPreference) this.findPreference("time");
        if (timePref != null) {
            // A blank title is set before updateTimePref so the row has text even when no hour is
            // stored. updateTimePref replaces it when an hour exists.
            timePref.w(" ");
        }

        this.updateTimePref();
        if (timePref != null) {
            timePref.f = new PreferenceClickListener(this, (byte) 3);
        }

        FragmentResultHandler adapter = new FragmentResultHandler(this, (byte) 11);
        FragmentManager manager = this.getParentFragmentManager();
        TaggedCallbackAdapter listenerAdapter = new TaggedCallbackAdapter(adapter, (byte) 8);
        Lifecycle lifecycle = this.getLifecycle();
        // A destroyed lifecycle gets no listener, so the whole registration below is skipped.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        LifecycleObserverBridge observer = new LifecycleObserverBridge(manager, listenerAdapter, lifecycle);

        // Registering under "emailReminder" replaces any earlier entry for that key. The replaced
        // entry's observer is removed from its lifecycle, so the old registration no longer
        // observes.
        FragmentResultEntry previous = (FragmentResultEntry) manager.n.put("emailReminder", new FragmentResultEntry(lifecycle, listenerAdapter, observer));
        if (previous != null) {
            previous.lifecycle.removeObserver(previous.observer);
        }

        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Setting FragmentResultListener with key emailReminder lifecycleOwner " + lifecycle + " and listener " + listenerAdapter);
        }

        lifecycle.addObserver(observer);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Clears all items before super runs, so the menu starts empty for this fragment.
        menu.clear();
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.checkServicesOnResume) {
            SwitchCompatPreference emailToggle = (SwitchCompatPreference) this.findPreference("activate_email_services");
            // The ignore flag is raised before A(false), so it is already set when the toggle
            // changes. The Firebase user's verification matters only when n0 is false: an
            // unverified address leads to u(false), and a missing user changes nothing.
            if (emailToggle != null && emailToggle.n0) {
                this.ignoreServiceToggle = true;
                emailToggle.A(false);
            } else {
                UserInfo user = (FirebaseUser) this.getFirebaseHelper().getDisplayNameLiveData().getValue();
                if (user != null && !user.isEmailVerified() && emailToggle != null) {
                    emailToggle.u(false);
                }
            }

            // The flag is cleared whichever branch ran, so the check happens on one resume only.
            this.checkServicesOnResume = false;
        }

        if (this.checkReminderOnResume) {
            TwoStatePreference reminderToggle = (SwitchCompatPreference) this.findPreference("activate_email_reminder");
            if (reminderToggle != null && reminderToggle.n0) {
                this.ignoreReminderToggle = true;
                reminderToggle.A(false);
            }

            this.checkReminderOnResume = false;
        }

    }

    @Override
    public final void onCreatePreferences() {
        this.addPreferencesFromResource(com.bridaren.app.R.xml.settings_email_services);
    }

    public final ApiService getApiService() {
        ApiService service = this.apiService;
        if (service == null) {
            // An unassigned field ends in an exception thrown through PropertyChecks rather than a
            // null return.
            PropertyChecks.throwUninitialized("apiService");
            throw null;
        }

        return service;
    }

    public final FirebaseUserManager getFirebaseHelper() {
        FirebaseUserManager helper = this.firebaseHelper;
        if (helper == null) {
            // Same guard as getApiService, here for the Firebase helper.
            PropertyChecks.throwUninitialized("firebaseHelper");
            throw null;
        }

        return helper;
    }

    public final void updateEmailPreferences() {
        // Recomputes the reminder toggle, the address row and the time row from the current
        // cloudService, so they reflect whatever service object is assigned at call time.
        SwitchCompatPreference toggle = (SwitchCompatPreference) this.findPreference("activate_email_reminder");
        if (toggle != null) {
            ApiGson.CloudService service = cloudService;
            toggle.A((service != null ? service.getEmailNotification() : null) != null);
        }

        if (toggle != null) {
            ApiGson.CloudService service = cloudService;
            String emailToken;
            boolean hasToken;
            // The reminder toggle passes the token check to u, while A above gets the notification
            // check, so the two calls can receive different values.
            if (service != null && (emailToken = service.getEmailToken()) != null && emailToken.length() > 0) {
                hasToken = true;
            } else {
                hasToken = false;
            }
            toggle.u(hasToken);
        }

        Preference emailAddressPref = (MaterialMenuItemPreference) this.findPreference("email_address");
        if (emailAddressPref != null) {
            ApiGson.CloudService service = cloudService;
            emailAddressPref.u((service != null ? service.getEmailNotification() : null) != null);
        }

        this.updateTimePref();
    }

    public final void updateEmailTokenPref() {
        Preference preference = (MaterialMenuItemPreference) this.findPreference("email_token");
        ApiGson.CloudService service = cloudService;
        final String token = service != null ? service.getEmailToken() : null;
        // An empty token takes the same "-" branch as a null one. The non-empty branch shows the
        // token followed by a fixed mail-domain suffix.
        if (token != null && token.length() != 0) {
            if (preference != null) {
                preference.w(token.concat("@inbox.mail.example"));
            }

            if (preference != null) {
                preference.u(true);
            }
        } else {
            if (preference != null) {
                preference.w("-");
            }

            if (preference != null) {
                preference.u(false);
            }
        }
    }

    public final void updateTimePref() {

        Preference timePref = (MaterialMenuItemPreference) this.findPreference("time");
        if (timePref != null) {
            ApiGson.CloudService service = cloudService;
            timePref.u((service != null ? service.getEmailNotification() : null) != null);
        }

        ApiGson.CloudService service = cloudService;
        if (service != null) {
            ApiGson.EmailNotification email = service.getEmailNotification();
            if (email != null) {

                Number hour = email.getHour();
                // A notification without an hour falls through to the blank title at the end, as
                // does a missing service or notification.
                if (hour != null) {

                    int hourValue = hour.intValue();

                    if (timePref != null) {

                        // The displayed text comes from a UTC calendar set to the stored hour with
                        // minute 0, formatted with the time format JournalUtils gives for this
                        // context.
                        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                        utc.set(Calendar.HOUR_OF_DAY, hourValue);
                        utc.set(Calendar.MINUTE, 0);
                        String display = JournalUtils.formatDate(utc.getTime(), JournalUtils.getTimeFormat(context), null);
                        timePref.w(display);
                    }

                    // The stored hour is in UTC; convert it to the local hour of day
                    Calendar utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    utcHour.set(Calendar.HOUR_OF_DAY, hourValue);
                    DateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
                    format.setTimeZone(TimeZone.getDefault());
                    // The UTC instant is printed as local wall-clock text and parsed back as local
                    // time, which gives the local hour. Example: a stored hour of 10 at UTC+2
                    // gives a reminderHour of 12.
                    Date date = new Date(format.format(utcHour.getTime()));
                    Calendar localHour = Calendar.getInstance();
                    localHour.setTime(date);
                    reminderHour = localHour.get(Calendar.HOUR_OF_DAY);
                    // Returning here keeps the blank-title step below from overwriting the
                    // formatted time.
                    return;
                }
            }
        }

        if (timePref != null) {
            timePref.w(" ");
        }
    }
}
