/*
 * Routes preference changes and clicks to actions on an EmailServicesFragment. A change to true
 * starts an enabling coroutine in the fragment's lifecycle scope when cloud sync is available.
 * Otherwise it sets a resume flag and opens settings. Any other value starts a disabling coroutine
 * unless the fragment's matching flag is set. Clicks write values into the activity's
 * AtlasScreenState when the activity provides one.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.preference.Preference;

import java.util.Calendar;

/**
 * Change and click handlers for the preferences of {@link EmailServicesFragment};
 * {@code switchingField} selects which handler runs.
 */
public final class ReminderPreferenceHandler implements PreferenceChangeListener3, PreferenceClickListener {

    public final byte switchingField;
    public final EmailServicesFragment fragment;

    public ReminderPreferenceHandler(EmailServicesFragment emailServicesFragment, byte b) {
        this.switchingField = b;
        this.fragment = emailServicesFragment;
    }

    @Override // unnamed.PreferenceChangeListener3
    public void onPreferenceChange(Preference preference, Object obj) {
        byte variant = this.switchingField;
        EmailServicesFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                // Any non-Boolean value counts as not TRUE and takes the disabling branch.
                if (Intrinsics.areEqual(obj instanceof Boolean ? (Boolean) obj : null, Boolean.TRUE)) {
                    if (Units.hasCloudSync(fragment.context)) {
                        DispatcherType dispatcher = DispatcherDefaults.dispatcher;
                        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers2.Main, null, new EmailServiceEnabler(fragment, null), 2);
                    } else {
                        // The flag is set in place of launching the enabler, just before settings
                        // are opened.
                        fragment.checkServicesOnResume = true;
                        ActivityHelpers.openSettings(fragment.getActivity());
                    }
                } else if (!fragment.emailToggle) {
                    DispatcherType dispatcher = DispatcherDefaults.dispatcher;
                    // Unlike the other three launches, this disabler runs on SecondaryDispatcher
                    // rather than Dispatchers2.Main.
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragment), SecondaryDispatcher.instance, null, new EmailServiceDisabler(fragment, null), 2);
                }
                return;
            // Every variant other than 0, including 2, handles the reminder switch. It uses
            // checkReminderOnResume and ignoreReminderToggle instead of the email fields.
            default:
                if (Intrinsics.areEqual(obj instanceof Boolean ? (Boolean) obj : null, Boolean.TRUE)) {
                    if (Units.hasCloudSync(fragment.context)) {
                        DispatcherType dispatcher = DispatcherDefaults.dispatcher;
                        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers2.Main, null, new EmailNotificationSetup(fragment, null), 2);
                    } else {
                        fragment.checkReminderOnResume = true;
                        ActivityHelpers.openSettings(fragment.getActivity());
                    }
                } else if (!fragment.ignoreReminderToggle) {
                    DispatcherType dispatcher = DispatcherDefaults.dispatcher;
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers2.Main, null, new EmailNotificationCoroutine(fragment, null), 2);
                }
                return;
        }
    }

    @Override // unnamed.PreferenceClickListener
    public boolean onPreferenceClick(Preference preference) {
        byte variant = this.switchingField;
        ScreenStateProvider provider = null;
        boolean handled = false;
        EmailServicesFragment fragment = this.fragment;
        switch (variant) {
            // Variant 2 counts as handled only when the activity is a ScreenStateProvider with a
            // non-null state and the fragment has reminder settings. Otherwise it writes nothing
            // and returns false.
            case 2: {
                androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                if (activity instanceof ScreenStateProvider) {
                    provider = (ScreenStateProvider) activity;
                }
                if (provider != null) {
                    AtlasScreenState screenState = provider.getState();
                    if (screenState != null && fragment.reminderSettings != null) {
                        ((MutableStateValue) screenState.exportUrl).setValue("menu_cloud_services/reminder");
                        handled = true;
                    }
                }
                return handled;
            }
            default: {
                int hour = fragment.reminderHour;
                // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE, so the result is
                // today at reminderHour:00. For example, hour 8 gives 08:00, with seconds and
                // milliseconds kept from the current time.
                Calendar instance = Calendar.getInstance();
                instance.set(11, hour);
                instance.set(12, 0);

                androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                if (activity instanceof ScreenStateProvider) {
                    provider = (ScreenStateProvider) activity;
                }
                if (provider != null) {
                    AtlasScreenState screenState2 = provider.getState();
                    if (screenState2 != null) {
                        ((MutableStateValue) screenState2.lastSyncCalendar).setValue(instance);
                        ((MutableStateValue) screenState2.searchQuery).setValue("email:time");
                        ((MutableStateValue) screenState2.isExporting).setValue(Boolean.TRUE);
                    }
                }
                // Returns true even when no screen state was available and nothing was written.
                return true;
            }
        }
    }
}
