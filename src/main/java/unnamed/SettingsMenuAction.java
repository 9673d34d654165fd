package unnamed;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.bridaren.app.PublishActivity;

import java.lang.ref.Reference;
import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.Date;

/**
 * Handles several callbacks, chosen by kind; each case casts obj to its own type, and a wrong or
 * null type throws.
 */
public final class SettingsMenuAction implements Function1 {
    public final byte kind;
    public final AtlasScreenState viewModel;

    public SettingsMenuAction(AtlasScreenState viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                LinkedAccountActivity activity = viewModel.context;
                String str2 = (String) obj;
                // Switching on a null string throws; unknown keys do nothing.
                switch (str2) {
                    case "logout":
                        ((MutableValueState) viewModel.isPremium).setValue(Boolean.TRUE);
                        return unit;
                    case "delete_account":
                        ((MutableValueState) viewModel.exportUrl).setValue("menu_cloud_services/delete_account");
                        return unit;
                    case "cloud":
                        // "cloud" enables login and "login" disables it, as in case 3.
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
                viewModel.setErrorMessage((String) obj);
                return unit;
            case 2: {
                ZonedDateTime zonedDateTime = (ZonedDateTime) obj;
                // A null date skips the selection, but isSyncing is reset in either case.
                if (zonedDateTime != null) {
                    // The calendar held in state is changed in place rather than replaced.
                    Calendar calendar = (Calendar) ((MutableValueState) viewModel.lastSyncCalendar).getValue();
                    calendar.setTime(new Date(zonedDateTime.toInstant().toEpochMilli()));
                    // Fields 11 to 14 are hour of day, minute, second and millisecond; zeroing
                    // them gives midnight in the calendar's own time zone, not in the zone of
                    // zonedDateTime.
                    calendar.set(11, 0);
                    calendar.set(12, 0);
                    calendar.set(13, 0);
                    calendar.set(14, 0);
                    // The listener is reached through a Reference; if either the reference or its
                    // target is null, the selection is dropped.
                    Reference hostRef = viewModel.hostRef;
                    if (hostRef != null) {
                        FragmentResultListener listener = (FragmentResultListener) hostRef.get();
                        if (listener != null) {
                            listener.onDateSelected((String) ((MutableValueState) viewModel.searchQuery).getValue(), calendar);
                        }
                    }
                }
                ((MutableValueState) viewModel.isSyncing).setValue(Boolean.FALSE);
                return unit;
            }
            case 3: {
                LinkedAccountActivity activity = viewModel.context;
                MutableStateHolder exportUrl = viewModel.exportUrl;
                String str4 = (String) obj;
                switch (str4) {
                    case "menu_notifications":
                        ((MutableValueState) exportUrl).setValue("menu_notifications");
                        return unit;
                    case "menu_help":
                        ((MutableValueState) exportUrl).setValue("menu_help");
                        return unit;
                    case "addons":
                        JournalUtils.openAddons(activity);
                        return unit;
                    case "menu_stories":
                        ((MutableValueState) exportUrl).setValue("menu_stories");
                        return unit;
                    case "menu_web": {
                        LinkRequest linkRequest = new LinkRequest("https://app.example", false);
                        ((MutableValueState) viewModel.selectedLinkedAccount).setValue(linkRequest);
                        return unit;
                    }
                    case "login":
                        activity.setLoginEnabled(false);
                        return unit;
                    case "menu_publish":
                        // With no signed-in user the login flow starts instead of publishing.
                        if (activity.getFirebaseHelper().getUserState().getValue() == null) {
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
                    // Same action as "addons".
                    case "menu_addons":
                        JournalUtils.openAddons(activity);
                        return unit;
                    case "menu_general":
                        ((MutableValueState) exportUrl).setValue("menu_general");
                        return unit;
                    case "menu_cloud_services":
                        ((MutableValueState) exportUrl).setValue("menu_cloud_services");
                        return unit;
                    case "menu_security":
                        ((MutableValueState) exportUrl).setValue("menu_security");
                        return unit;
                    default:
                        return unit;
                }
            }
            case 4:
                ((MutableValueState) viewModel.exportUrl).setValue("menu_cloud_services/cloud_print_new?canPrint=".concat(((Boolean) obj).booleanValue() ? "yes" : "no"));
                return unit;
            case 5:
                viewModel.setErrorMessage((String) obj);
                return unit;
            case 6:
                viewModel.setErrorMessage((String) obj);
                return unit;
            case 7: {
                boolean canExport = ((Boolean) obj).booleanValue();
                MutableStateHolder mutableValueState = viewModel.exportUrl;
                // Same pattern as case 4: false gives "...cloud_export_new?canExport=no".
                StringBuilder sb = new StringBuilder("menu_cloud_services/cloud_export_new?canExport=");
                sb.append(canExport ? "yes" : "no");
                ((MutableValueState) mutableValueState).setValue(sb.toString());
                return unit;
            }
            case 8:
                viewModel.setErrorMessage((String) obj);
                return unit;
            case 9: {
                MutableStateHolder selectedState = viewModel.selectedLinkedAccount;
                // On true the selected link opens, flagged when it is external; on false or with
                // no selection nothing opens. The selection is cleared afterwards in every case.
                if (((Boolean) obj).booleanValue()) {
                    LinkRequest request = (LinkRequest) ((MutableValueState) selectedState).getValue();
                    LinkedAccountActivity activity = viewModel.context;
                    if (request != null) {
                        String url = request.url;
                        LinkRequest current = (LinkRequest) ((MutableValueState) selectedState).getValue();
                        if (current != null && current.external) {
                            JournalUtils.openFlaggedLink(activity, url);
                        } else {
                            JournalUtils.openLink(activity, url);
                        }
                    }
                }
                ((MutableValueState) selectedState).setValue(null);
                return unit;
            }
            default:
                // Like cases 1, 5, 6 and 8, any other kind treats obj as an error message.
                viewModel.setErrorMessage((String) obj);
                return unit;
        }
    }
}
