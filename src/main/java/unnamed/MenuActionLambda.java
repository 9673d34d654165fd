/*
 * One two-argument callback class whose behaviour is chosen by classId, with two captured objects
 * whose types depend on that id. invoke casts the captured objects and the two arguments for the
 * chosen case, does that case's work and returns ie9.a. Case 0 renders search content, 1 maps menu
 * route strings to AtlasScreenState updates or back navigation, 2 resolves and renders a title for
 * the current back stack route, 3 renders a list with a remembered click handler, 4 saves a
 * reminder time and reschedules it, 5 renders a drawable, 6 builds a text selection menu, and any
 * other id renders file content.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import com.bridaren.app.mvvm.service.ApiGson;
import com.bridaren.app.mvvm.viewModel.SearchViewModel;

import java.io.File;
import java.util.ArrayList;

public final class MenuActionLambda implements eb3 {
    /**
     * Values 0 to 6 have their own case in invoke; every other value reaches the default file
     * content branch.
     */
    public final byte classId;
    /**
     * Holds the first captured object; its type is fixed by classId, for example SearchViewModel
     * for 0 or Context for 4.
     */
    public final Object captured0;
    public final Object captured1;

    public MenuActionLambda(byte classId, int unusedFlags, Object captured0, Object captured1) {
        this.classId = classId;
        this.captured0 = captured0;
        this.captured1 = captured1;
    }

    /**
     * The first two arguments' types also depend on classId, and every branch returns the same
     * ie9.a value.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int id = this.classId;
        // Stays false and only serves as the false result of the flag test in case 3.
        boolean fallback = false;
        ie9 unit = ie9.a;
        Object second = this.captured1;
        Object first = this.captured0;
        switch (id) {
            case 0:
                SearchViewModel viewModel = (SearchViewModel) first;
                jb3 onOpen = (jb3) second;
                id1 composer = (id1) p1;
                SearchScreenKt.SearchContent(viewModel, onOpen, composer, wg3.N(1));
                return unit;
            case 1:
                AtlasScreenState atlasScreenState = (AtlasScreenState) first;
                br5 navController = (br5) second;
                String route = (String) p1;
                Uri uri = (Uri) p2;
                // Routes not listed here fall to the default and change nothing.
                switch (route) {
                    case "import":
                        // Import stores the incoming Uri as the pending action and switches to
                        // offline mode in the same step.
                        atlasScreenState.pendingAction.setValue(uri);
                        atlasScreenState.isOffline.setValue(Boolean.TRUE);
                        break;
                    case "cloud_print":
                        atlasScreenState.exportUrl.setValue("menu_cloud_services/cloud_print");
                        break;
                    case "exportPdfOffline":
                        // The PDF and DOCX exports pass false and true to buildExportUrl, while
                        // the ZIP export passes true and false.
                        atlasScreenState.buildExportUrl("EXPORT_WHAT_PDF", false, true);
                        break;
                    case "back":
                        navController.f();
                        break;
                    case "email": {
                        // Email and automation only navigate when the linked account state holds
                        // an x96 whose b field is non-null; otherwise the tap is ignored.
                        x96 value = (x96) atlasScreenState.linkedAccountState.getValue();
                        if (value != null && ((ApiGson.CloudService) value.b) != null) {
                            atlasScreenState.exportUrl.setValue("menu_cloud_services/email");
                        }
                        break;
                    }
                    case "exportDocxOffline":
                        atlasScreenState.buildExportUrl("EXPORT_WHAT_DOCX", false, true);
                        break;
                    case "cloud_backups":
                        atlasScreenState.exportUrl.setValue("menu_cloud_services/cloud_backups");
                        break;
                    case "automation": {
                        x96 value2 = (x96) atlasScreenState.linkedAccountState.getValue();
                        if (value2 != null && ((ApiGson.CloudService) value2.b) != null) {
                            atlasScreenState.exportUrl.setValue("menu_cloud_services/automation");
                        }
                        break;
                    }
                    case "cloud_export":
                        atlasScreenState.exportUrl.setValue("menu_cloud_services/cloud_export");
                        break;
                    case "exportZipOffline":
                        atlasScreenState.buildExportUrl("EXPORT_WHAT_ZIP", true, false);
                        break;
                    default:
                        break;
                }
                return unit;
            case 2:
                AtlasScreenState atlasScreenState2 = (AtlasScreenState) first;
                df8 backStackEntry = (co5) second;
                id1 composer2 = (id1) p1;
                int intValue = (Integer) p2;
                // the composable body runs unless the changed flags say it can be skipped
                boolean shouldRun = (intValue & 3) != 2;
                // For example intValue 2 gives shouldRun false and forceFlag 0, so the branch can
                // be skipped and V is called; intValue 3 gives shouldRun true and forceFlag 1.
                int forceFlag = intValue & 1;
                rc3 composerImpl = (rc3) composer2;
                if (composerImpl.S(forceFlag, shouldRun)) {
                    hq5 entry = (hq5) backStackEntry.getValue();
                    uq5 destination;
                    String currentRoute;
                    // The route is read from entry.b.b.f and becomes null when there is no entry
                    // or the entry has no destination.
                    if (entry != null && (destination = entry.b) != null) {
                        currentRoute = destination.b.f;
                    } else {
                        currentRoute = null;
                    }
                    Context context = atlasScreenState2.context;
                    String title = "";
                    // break resolved keeps the title set so far; break prefixes moves on to the
                    // prefix tests; a plain break, taken by menu_help and menu_help/browser,
                    // reaches the help title below.
                    resolved: {
                        prefixes: {
                            if (currentRoute != null) {
                                switch (currentRoute) {
                                    case "menu_help/browser":
                                        break;
                                    case "menu_notifications":
                                        title = context.getString(R.string.notification_and_reminder);
                                        break resolved;
                                    case "menu_help":
                                        break;
                                    case "menu_cloud_services/reminder":
                                        title = context.getString(R.string.email_reminder);
                                        break resolved;
                                    // Wallpaper and theme routes leave title as the initial empty
                                    // string.
                                    case "menu_general/menu_wallpaper":
                                        break resolved;
                                    case "menu_stories":
                                        title = context.getString(R.string.stories);
                                        break resolved;
                                    case "menu_cloud_services/email":
                                        title = context.getString(R.string.email_services);
                                        break resolved;
                                    case "menu_cloud_services/automation":
                                        title = context.getString(R.string.automation);
                                        break resolved;
                                    case "menu_cloud_services/delete_account":
                                        title = context.getString(R.string.delete_account);
                                        break resolved;
                                    case "menu_general/menu_theme":
                                        break resolved;
                                    // The linked account's display name is used when the state,
                                    // the account and the name are all non-null; any null falls
                                    // back to the local string.
                                    case "menu_cloud_services/detail": {
                                        x96 account = (x96) atlasScreenState2.linkedAccountState.getValue();
                                        if (account != null) {
                                            LinkedAccount linkedAccount = (LinkedAccount) account.a;
                                            if (linkedAccount != null) {
                                                title = linkedAccount.getDisplayName();
                                                if (title != null) {
                                                    break resolved;
                                                }
                                            }
                                        }
                                        title = context.getString(R.string.local);
                                        break resolved;
                                    }
                                    case "menu_general":
                                        title = context.getString(R.string.pref_category_general);
                                        break resolved;
                                    case "menu_cloud_services":
                                        title = context.getString(R.string.pref_category_data_cloud_services2);
                                        break resolved;
                                    case "menu_security":
                                        title = context.getString(R.string.pref_category_security);
                                        break resolved;
                                    default:
                                        // Routes with no exact match are tested against the ak8.p0
                                        // checks in order, and the first that passes sets the
                                        // title; cloud_print_new is tested before cloud_print.
                                        break prefixes;
                                }
                                title = context.getString(R.string.pref_category_help);
                                break resolved;
                            }
                        }
                        if (currentRoute != null && ak8.p0(currentRoute, "menu_data/export", false)) {
                            String exportWhat = (String) atlasScreenState2.progressState.getValue();
                            if (exportWhat != null) {
                                // The hash comparison narrows down the candidate and equals
                                // confirms it; a null or unmatched export kind leaves the title
                                // empty.
                                int hashCode = exportWhat.hashCode();
                                if (hashCode != 1172478210) {
                                    if (hashCode != 1172487985) {
                                        if (hashCode == 1986739216 && exportWhat.equals("EXPORT_WHAT_DOCX")) {
                                            title = context.getString(R.string.title_share_as_docx);
                                        }
                                    } else if (exportWhat.equals("EXPORT_WHAT_ZIP")) {
                                        title = context.getString(R.string.backup);
                                    }
                                } else if (exportWhat.equals("EXPORT_WHAT_PDF")) {
                                    title = context.getString(R.string.action_print);
                                }
                            }
                        } else if (currentRoute != null && ak8.p0(currentRoute, "menu_cloud_services/cloud_backups", false)) {
                            title = context.getString(R.string.cloud_backups);
                        } else if (currentRoute != null && ak8.p0(currentRoute, "menu_cloud_services/cloud_print_new", false)) {
                            title = context.getString(R.string.new_print_job);
                        } else if (currentRoute != null && ak8.p0(currentRoute, "menu_cloud_services/cloud_print", false)) {
                            title = context.getString(R.string.cloud_print);
                        } else if (currentRoute != null && ak8.p0(currentRoute, "menu_cloud_services/cloud_export", false)) {
                            title = context.getString(R.string.export_to);
                        } else {
                            // Any other route, including a null route, gets the settings title.
                            title = context.getString(R.string.settings);
                        }
                    }
                    // The resolved title is passed to bz8.b together with the same composer.
                    bz8.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composerImpl, 0, 24960, 241662);
                } else {
                    // Runs when S reports that the body can be skipped.
                    composerImpl.V();
                }
                return unit;
            case 3:
                ArrayList list = (ArrayList) first;
                co5 state = (co5) second;
                id1 composer3 = (id1) p1;
                int intValue2 = (Integer) p2;
                // Same flag test as case 2: an intValue whose low two bits are 2 yields fallback,
                // which is false.
                boolean shouldRun2 = (intValue2 & 3) != 2 ? true : fallback;
                int forceFlag2 = intValue2 & 1;
                rc3 composerImpl2 = (rc3) composer3;
                if (composerImpl2.S(forceFlag2, shouldRun2)) {
                    // The click handler is rebuilt and stored with l0 only when i reports a change
                    // to the list or P returns the hd1.a marker; otherwise the stored object is
                    // reused.
                    boolean listChanged = composerImpl2.i(list);
                    Object onClick = composerImpl2.P();
                    if (listChanged || onClick == hd1.a) {
                        // The new handler captures the state and the list with id 1.
                        onClick = new ListStateLambda((byte) 1, state, list);
                        composerImpl2.l0(onClick);
                    }
                    ListContentKt.ListContent(null, null, null, null, null, null, false, null, (qa3) onClick, composerImpl2, 0, 511);
                } else {
                    composerImpl2.V();
                }
                return unit;
            case 4:
                Context context2 = (Context) first;
                co5 dialogState = (co5) second;
                Integer num = (Integer) p1;
                Integer num2 = (Integer) p2;
                // If either value is null nothing is saved or rescheduled, but the dialog is still
                // closed below.
                if (num != null && num2 != null) {
                    if (num.intValue() >= 0 || num.intValue() <= 23) {
                        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context2);
                        // commit writes synchronously, so the hour is stored before the reminder
                        // is rescheduled.
                        sharedPref.edit().putInt("reminder_hour_2", num.intValue()).commit();
                    }
                    if (num2.intValue() >= 0 || num2.intValue() <= 59) {
                        SharedPreferences sharedPref2 = PreferenceManager.getDefaultSharedPreferences(context2);
                        sharedPref2.edit().putInt("reminder_min_2", num2.intValue()).commit();
                    }
                    SharedPreferences sharedPref3 = PreferenceManager.getDefaultSharedPreferences(context2);
                    // Rescheduling uses the stored reminder_2 flag, which defaults to false when
                    // it was never set.
                    LockBase.scheduleReminder(context2, sharedPref3.getBoolean("reminder_2", false));
                }
                // Runs in every outcome, so confirming always closes the dialog.
                dialogState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                DrawableContent drawableContent = (DrawableContent) first;
                Drawable drawable = (Drawable) second;
                id1 composer4 = (id1) p1;
                drawableContent.Content(drawable, composer4, wg3.N(49));
                return unit;
            case 6:
                vx8 selectionManager = (vx8) first;
                ql1 scope = (ql1) second;
                iv8 menuBuilder = (iv8) p1;
                Context context3 = (Context) p2;
                // The enabled state, the current text and the mapped selection are gathered first
                // and then passed together to iq6.a.
                boolean isEnabled = selectionManager.h();
                mp text = selectionManager.k();
                String textValue = text != null ? text.b : null;
                pz8 selection = selectionManager.w;
                pz8 transformedSelection;
                if (selection != null) {
                    // the range is packed as start in the high 32 bits and end in the low 32 bits
                    long packed = selection.a;
                    yx5 mapping = selectionManager.b;
                    // Each end is mapped through mapping.x and then repacked by qv7.l; for example
                    // a start of 3 and an end of 7 are read as packed >> 32 = 3 and packed &
                    // 0xffffffffL = 7 before mapping.
                    long range = qv7.l(mapping.x((int) (packed >> 32)), mapping.x((int) (packed & 0xffffffffL)));
                    transformedSelection = new pz8(range);
                } else {
                    // With no selection, null is passed to the menu builder.
                    transformedSelection = null;
                }
                iq6.a(menuBuilder, context3, isEnabled, textValue, transformedSelection, selectionManager.j, new am5(selectionManager, scope, context3, (byte) 17));
                return unit;
            // Reached by any classId outside 0 to 6.
            default:
                File track = (File) first;
                ui5 modifier = (ui5) second;
                id1 composer5 = (id1) p1;
                FileContentKt.FileContent(track, modifier, composer5, wg3.N(1));
                return unit;
        }
    }

    /**
     * Same fields as the other constructor, with the id passed last.
     */
    public MenuActionLambda(Object captured0, Object captured1, byte classId) {
        this.classId = classId;
        this.captured0 = captured0;
        this.captured1 = captured1;
    }
}
