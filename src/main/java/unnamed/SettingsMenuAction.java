/*
 * Routes settings-screen callbacks into AtlasScreenState. Menu ids either write a route string to
 * exportUrl, switch login on the activity, or open a dialog, launcher or activity. A picked date
 * is set to midnight and passed to a listener reached through hostRef. Boolean flags become the
 * query part of the cloud print and export routes, and a link confirmation opens or drops the
 * pending link held in dialogState. Every call returns Unit.
 */
package unnamed;

import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentManager;

import com.bridaren.app.PublishActivity;
import com.bridaren.app.util.ActivityUtils;

import java.lang.ref.Reference;
import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles several callbacks, chosen by kind; each case casts value to its own type, and a wrong or
 * null type throws.
 */
public final class SettingsMenuAction implements Function1 {
    /**
     * Fixed per instance; 0 to 9 have their own branches, and other values reach the default.
     */
    public final byte kind;
    public final AtlasScreenState viewModel;

    public SettingsMenuAction(AtlasScreenState viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                LinkedAccountActivity activity = viewModel.activity;
                String item = (String) value;
                switch (item) {
                    case "logout":
                        // logout only raises showProgress; unknown ids fall through to the default
                        // and change nothing.
                        viewModel.showProgress.setValue(Boolean.TRUE);
                        return unit;
                    case "delete_account":
                        viewModel.exportUrl.setValue("menu_cloud_services/delete_account");
                        return unit;
                    case "cloud":
                        // cloud enables login on the activity, and login disables it.
                        activity.setLoginEnabled(true);
                        return unit;
                    case "login":
                        activity.setLoginEnabled(false);
                        return unit;
                    default:
                        return unit;
                }
            }
            case 1:
                viewModel.setMessage((String) value);
                return unit;
            case 2: {
                ZonedDateTime zonedDateTime = (ZonedDateTime) value;
                // A null date skips the selection, but the date picker closes in either case.
                if (zonedDateTime != null) {
                    // The Calendar inside selectedDate is changed in place; the state itself is
                    // not given a new value.
                    Calendar calendar = (Calendar) viewModel.selectedDate.getValue();
                    // Going through epoch milliseconds keeps the instant and drops the zone of
                    // zonedDateTime.
                    calendar.setTime(new Date(zonedDateTime.toInstant().toEpochMilli()));
                    // Zeroing the time fields gives midnight in the calendar's own time zone, not
                    // in the zone of zonedDateTime.
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    Reference hostRef = viewModel.hostRef;
                    // With no reference or a cleared one, the date is dropped without notice,
                    // though the picker still closes.
                    if (hostRef != null) {
                        TimeResultListener listener = (TimeResultListener) hostRef.get();
                        if (listener != null) {
                            // The current query value is passed as the result key, together with
                            // the midnight calendar.
                            listener.onFragmentResult((String) viewModel.query.getValue(), calendar);
                        }
                    }
                }
                viewModel.showDatePicker.setValue(Boolean.FALSE);
                return unit;
            }
            case 3: {
                LinkedAccountActivity activity = viewModel.activity;
                MutableState exportUrl = viewModel.exportUrl;
                String item = (String) value;
                switch (item) {
                    case "menu_notifications":
                        exportUrl.setValue("menu_notifications");
                        return unit;
                    case "menu_help":
                        exportUrl.setValue("menu_help");
                        return unit;
                    case "addons":
                        // addons and menu_addons both open AddonsLauncher.
                        AddonsLauncher.open(activity);
                        return unit;
                    case "menu_stories":
                        exportUrl.setValue("menu_stories");
                        return unit;
                    case "menu_web": {
                        // menu_web only stores a non-external LinkRequest in dialogState; kind 9
                        // reads it back when the dialog is answered.
                        LinkRequest linkRequest = new LinkRequest("https://app.example", false);
                        viewModel.dialogState.setValue(linkRequest);
                        return unit;
                    }
                    case "login":
                        // Same effect as login under kind 0.
                        activity.setLoginEnabled(false);
                        return unit;
                    case "menu_publish":
                        // Without a signed-in user, the login handler starts instead of
                        // PublishActivity.
                        if (activity.getFirebaseHelper().getCurrentUser().getValue() == null) {
                            activity.requireLoginHandler().start(false);
                        } else {
                            activity.startActivity(new Intent(activity, PublishActivity.class));
                        }
                        return unit;
                    case "menu_send_a_gift": {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        new GiftIntroDialog().show(fragmentManager, "GiftIntroDialogFragment");
                        return unit;
                    }
                    case "menu_addons":
                        AddonsLauncher.open(activity);
                        return unit;
                    case "menu_general":
                        exportUrl.setValue("menu_general");
                        return unit;
                    case "menu_cloud_services":
                        exportUrl.setValue("menu_cloud_services");
                        return unit;
                    case "menu_security":
                        exportUrl.setValue("menu_security");
                        return unit;
                    default:
                        return unit;
                }
            }
            case 4:
                // Example: true gives a route ending in canPrint=yes; a null value throws on
                // unboxing.
                viewModel.exportUrl.setValue("menu_cloud_services/cloud_print_new?canPrint=".concat(((Boolean) value).booleanValue() ? "yes" : "no"));
                return unit;
            case 5:
                viewModel.setMessage((String) value);
                return unit;
            case 6:
                viewModel.setMessage((String) value);
                return unit;
            case 7: {
                boolean canExport = ((Boolean) value).booleanValue();
                MutableState mutableValueState = viewModel.exportUrl;
                // Builds the export route the same way kind 4 builds the print route, ending in
                // canExport=yes or no.
                StringBuilder sb = new StringBuilder("menu_cloud_services/cloud_export_new?canExport=");
                sb.append(canExport ? "yes" : "no");
                mutableValueState.setValue(sb.toString());
                return unit;
            }
            case 8:
                viewModel.setMessage((String) value);
                return unit;
            case 9: {
                MutableState selectedState = viewModel.dialogState;
                // A link opens only on true with a pending request. External requests go through
                // JournalUtils.openFlaggedLink, others through ActivityUtils.openLink.
                if (((Boolean) value).booleanValue()) {
                    LinkRequest request = (LinkRequest) selectedState.getValue();
                    LinkedAccountActivity activity = viewModel.activity;
                    if (request != null) {
                        String url = request.url;
                        LinkRequest current = (LinkRequest) selectedState.getValue();
                        if (current != null && current.external) {
                            JournalUtils.openFlaggedLink(activity, url);
                        } else {
                            ActivityUtils.openLink(activity, url);
                        }
                    }
                }
                // dialogState is cleared in every case, so the dialog closes whether or not a link
                // opened.
                selectedState.setValue(null);
                return unit;
            }
            default:
                // Like cases 1, 5, 6 and 8, any other kind treats value as an error message.
                viewModel.setMessage((String) value);
                return unit;
        }
    }
}
