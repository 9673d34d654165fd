/*
 * Handles a click on a dialog button for several screens. The kind byte fixed at construction
 * chooses both the type that target is cast to and the action taken. Kinds 0 to 3 read which or
 * app state to open a gift screen or ask for login, start Google, Apple or Google Drive sign-in,
 * print a loaded WebView as a PDF, or open one of three ways to add a blog. Kinds 4 to 7 ignore
 * which and make a single call on their dialog, and any other kind copies a tag selection into an
 * export settings fragment. A kind paired with the wrong target type fails with ClassCastException
 * at the first cast.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.util.Pair;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.OAuthProvider;
import com.bridaren.app.MainActivity;
import com.bridaren.app.OnboardActivity;
import com.bridaren.app.PublishActivity;
import com.bridaren.app.R;
import com.bridaren.app.giftcard.GiftActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

public final class PublishCallback implements DialogInterface.OnClickListener {
    /**
     * The creator supplies this together with target, and the two must agree, because each case
     * casts target to one fixed type.
     */
    public final byte kind;
    public final Object target;

    public PublishCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        byte kind = this.kind;
        // When no user is signed in, case 3 passes this null value in place of a uid.
        String missingUid = null;
        MainActivity mainActivity = null;
        LinkedAccountActivity linkedActivity = null;
        // Starts at 0 and also serves as the loop counter in the default case; case 1 reads it in
        // a client id check while it is still 0.
        int index = 0;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    GiftIntroDialog giftIntroDialog = (GiftIntroDialog) target;
                    FirebaseHelper firebaseHelper = giftIntroDialog.firebaseHelper;
                    // firebaseHelper must be set before a click arrives; if it is not,
                    // throwUninitialized is called with the field name.
                    if (firebaseHelper == null) {
                        RuntimeChecks.throwUninitialized("firebaseHelper");
                        throw null;
                    }
                    FirebaseUser user = (FirebaseUser) firebaseHelper.getUserState().getValue();
                    // A user counts as signed in only when both the user object and its uid are
                    // non-null; otherwise the login flow starts instead of the gift screen.
                    if (user != null && user.getUid() != null) {
                        FragmentActivity activity = giftIntroDialog.getActivity();
                        ScreenStateOwner owner;
                        // The gift screen is started from the screen state's context when the host
                        // activity exposes one, and otherwise from a MainActivity host; with
                        // neither, nothing is started.
                        if (activity instanceof ScreenStateOwner) {
                            owner = (ScreenStateOwner) activity;
                        } else {
                            owner = null;
                        }
                        AtlasScreenState screenState;
                        if (owner != null) {
                            screenState = owner.getScreenState();
                        } else {
                            screenState = null;
                        }
                        if (screenState != null) {
                            Context context = screenState.context;
                            int token = GiftActivity.initToken;
                            context.startActivity(new Intent(context, GiftActivity.class));
                            EventTracker tracker = Tracking.tracker;
                            // Each route that starts GiftActivity also calls flush on the
                            // ErrorReporter instance.
                            ErrorReporter.getInstance().flush();
                        } else {
                            FragmentActivity currentActivity = giftIntroDialog.getActivity();
                            if (currentActivity instanceof MainActivity) {
                                mainActivity = (MainActivity) currentActivity;
                            }
                            if (mainActivity != null) {
                                mainActivity.startActivity(new Intent(mainActivity, GiftActivity.class));
                                EventTracker tracker = Tracking.tracker;
                                ErrorReporter.getInstance().flush();
                            }
                        }
                    } else {
                        FragmentActivity activity = giftIntroDialog.getActivity();
                        // Login can be requested only when the host is a LinkedAccountActivity;
                        // any other host gets no login prompt.
                        if (activity instanceof LinkedAccountActivity) {
                            linkedActivity = (LinkedAccountActivity) activity;
                        }
                        if (linkedActivity != null) {
                            linkedActivity.requireLoginHandler().launch(false);
                        }
                    }
                    // Runs on every path of this case, after the gift screen or the login request,
                    // whatever the outcome.
                    giftIntroDialog.p(false, false);
                    return;
                }
            case 1:
                {
                    // All three sign-in routes share the coordinator's state holders; the Google
                    // and Apple routes set signingIn, while the Drive route sets driveSigningIn
                    // instead.
                    SignInCoordinator coordinator = (SignInCoordinator) target;
                    StateHolder signingIn = coordinator.signingIn;
                    FragmentActivity activity = coordinator.activity;
                    StateHolder requestToken = coordinator.requestToken;
                    ApiDescriptor signInApi = AuthApis.SIGN_IN_API;
                    // which: 0 signs in with Google, 1 with Apple, 10 with Google Drive app data access
                    if (which != 0) {
                        // Any which other than 0, 1 or 10 falls through every branch and changes
                        // nothing.
                        if (which != 1) {
                            if (which == 10) {
                                StateHolder driveSigningIn = coordinator.driveSigningIn;
                                // Each route first stores a fresh random int, as a string, in
                                // requestToken; the Drive failure path clears it back to null.
                                String token = String.valueOf(new Random().nextInt());
                                ((MutableStateHolder) requestToken).setValue(token);
                                Boolean active = Boolean.TRUE;
                                MutableStateHolder driveState = (MutableStateHolder) driveSigningIn;
                                driveState.setValue(active);
                                // The activity is read back through a WeakReference, and when that
                                // yields null no sign-in intent is built or launched.
                                Reference reference = new WeakReference<>(activity);
                                ResultLauncher launcher = coordinator.driveSignInLauncher;
                                launcher.getClass();
                                FragmentActivity host = (FragmentActivity) reference.get();
                                if (host != null) {
                                    GoogleSignInOptions defaults = GoogleSignInOptions.A;
                                    new HashSet<>();
                                    new HashMap<>();
                                    ArgChecks.checkNotNull(defaults);
                                    // scopes starts as a copy of the defaults' b set, so adding to
                                    // it leaves GoogleSignInOptions.A unchanged.
                                    HashSet scopes = new HashSet<>(defaults.b);
                                    String existingClientId = defaults.i;
                                    Account account = defaults.c;
                                    String hostedDomain = defaults.q;
                                    HashMap extensions = GoogleSignInOptions.i0(defaults.x);
                                    String logSessionId = defaults.y;
                                    // Both client id strings come from the same
                                    // google_server_client_id resource. After the non-empty
                                    // checks, the only check that can fail is a mismatch with a
                                    // client id already set on the defaults.
                                    String idTokenClientId = host.getString(R.string.google_server_client_id);
                                    ArgChecks.checkNotEmpty(idTokenClientId);
                                    ArgChecks.checkArgument(existingClientId == null || existingClientId.equals(idTokenClientId),
                                            "two different server client ids provided");
                                    String authCodeClientId = host.getString(R.string.google_server_client_id);
                                    ArgChecks.checkNotEmpty(authCodeClientId);
                                    ArgChecks.checkArgument(idTokenClientId == null || idTokenClientId.equals(authCodeClientId),
                                            "two different server client ids provided");
                                    scopes.add(GoogleSignInOptions.C);
                                    scopes.add(GoogleSignInOptions.B);
                                    // This is where the Drive route differs from the plain Google
                                    // route: it also requests the drive.appdata scope.
                                    Scope driveScope = new Scope(1, "https://www.googleapis.com/auth/drive.appdata");
                                    Scope[] extraScopes = new Scope[0];
                                    scopes.add(driveScope);
                                    scopes.addAll(Arrays.asList(extraScopes));
                                    if (scopes.contains(GoogleSignInOptions.P)) {
                                        Scope redundantScope = GoogleSignInOptions.O;
                                        if (scopes.contains(redundantScope)) {
                                            scopes.remove(redundantScope);
                                        }
                                    }
                                    // C and B were added above, so scopes is never empty here and
                                    // N is always added.
                                    if (account == null || !scopes.isEmpty()) {
                                        scopes.add(GoogleSignInOptions.N);
                                    }
                                    // The options are built from the final scope list plus the
                                    // account, hostedDomain, extensions and logSessionId values
                                    // read from the defaults, with authCodeClientId passed
                                    // alongside.
                                    GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList<>(scopes), account,
                                            true, true, false, authCodeClientId, hostedDomain, extensions, logSessionId);
                                    AuthClient client = new AuthClient(host, signInApi, options, new ApiCallback((byte) 25));
                                    // prepare is called before getSignInIntent, and the intent is
                                    // handed to driveSignInLauncher rather than started directly.
                                    client.prepare();
                                    launcher.launch(client.getSignInIntent());
                                } else {
                                    // When the activity is gone, the Drive attempt is rolled back:
                                    // AnalyticsLogger.report is called with code 5, driveSigningIn
                                    // goes back to false and requestToken to null.
                                    AnalyticsLogger.report(activity, 5);
                                    driveState.setValue(Boolean.FALSE);
                                    ((MutableStateHolder) requestToken).setValue(null);
                                }
                            }
                        } else {
                            FirebaseHelper firebaseHelper = coordinator.firebaseHelper;
                            // Apple sign-in runs through Firebase's generic OAuth provider for
                            // apple.com and asks for the email and name scopes.
                            String token = String.valueOf(new Random().nextInt());
                            ((MutableStateHolder) requestToken).setValue(token);
                            OAuthProvider.Builder builder = OAuthProvider.newBuilder("apple.com");
                            builder.getClass();
                            builder.setScopes(ComposableHelpers.listOf(new String[]{"email", "name"}));
                            Boolean active = Boolean.TRUE;
                            ((MutableStateHolder) signingIn).setValue(active);
                            if (coordinator.onboarding != null) {
                                List items = OnboardActivity.items;
                            }
                            // getPendingAuthResult returns a task when a provider sign-in is
                            // already in progress, for example after the activity was recreated; a
                            // new sign-in is started only when there is none.
                            Task pendingAuthResult = firebaseHelper.auth.getPendingAuthResult();
                            if (pendingAuthResult == null) {
                                pendingAuthResult = firebaseHelper.auth.startActivityForSignInWithProvider(activity, builder.build());
                                pendingAuthResult.getClass();
                            }
                            // The resumed task and a new task get the same success and failure
                            // listeners, both built around the coordinator.
                            SignInSuccessHandler successHandler = new SignInSuccessHandler(coordinator, (byte) 1);
                            pendingAuthResult.addOnSuccessListener(new TaskSuccessDispatcher(successHandler, (byte) 6))
                                    .addOnFailureListener(new SignInFailureListener(coordinator, (byte) 1));
                        }
                    } else {
                        // Google sign-in sets signingIn to true before the activity check, so when
                        // the activity is gone finishSignIn(false) is called instead of launching.
                        String token = String.valueOf(new Random().nextInt());
                        ((MutableStateHolder) requestToken).setValue(token);
                        Boolean active = Boolean.TRUE;
                        ((MutableStateHolder) signingIn).setValue(active);
                        if (coordinator.onboarding != null) {
                            List items = OnboardActivity.items;
                        }
                        Reference reference = new WeakReference<>(activity);
                        ResultLauncher launcher = coordinator.signInLauncher;
                        launcher.getClass();
                        FragmentActivity host = (FragmentActivity) reference.get();
                        if (host != null) {
                            GoogleSignInOptions defaults = GoogleSignInOptions.A;
                            new HashSet<>();
                            new HashMap<>();
                            ArgChecks.checkNotNull(defaults);
                            HashSet scopes = new HashSet<>(defaults.b);
                            String existingClientId = defaults.i;
                            Account account = defaults.c;
                            String hostedDomain = defaults.q;
                            HashMap extensions = GoogleSignInOptions.i0(defaults.x);
                            String logSessionId = defaults.y;
                            String idTokenClientId = host.getString(R.string.google_server_client_id);
                            ArgChecks.checkNotEmpty(idTokenClientId);
                            // index is still 0 here, so the extra condition leaves this the same
                            // check as in the Drive route.
                            ArgChecks.checkArgument(existingClientId == null || existingClientId.equals(idTokenClientId) ? true : index != 0,
                                    "two different server client ids provided");
                            String authCodeClientId = host.getString(R.string.google_server_client_id);
                            ArgChecks.checkNotEmpty(authCodeClientId);
                            ArgChecks.checkArgument(idTokenClientId == null || idTokenClientId.equals(authCodeClientId), "two different server client ids provided");
                            scopes.add(GoogleSignInOptions.C);
                            scopes.add(GoogleSignInOptions.B);
                            if (scopes.contains(GoogleSignInOptions.P)) {
                                Scope redundantScope = GoogleSignInOptions.O;
                                if (scopes.contains(redundantScope)) {
                                    scopes.remove(redundantScope);
                                }
                            }
                            if (account == null || !scopes.isEmpty()) {
                                scopes.add(GoogleSignInOptions.N);
                            }
                            GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true,
                                    true, false, authCodeClientId, hostedDomain, extensions, logSessionId);
                            // The AuthClient setup is the same as in the Drive route, including
                            // ApiCallback kind 25; only the launcher differs, with signInLauncher
                            // used here.
                            AuthClient client = new AuthClient(host, signInApi, options, new ApiCallback((byte) 25));
                            client.prepare();
                            launcher.launch(client.getSignInIntent());
                        } else {
                            coordinator.finishSignIn(false);
                        }
                    }
                    return;
                }
            case 2:
                {
                    // Printing happens only when a WebView exists and loadingState equals FALSE; a
                    // null or TRUE state leaves the click with no effect.
                    PrintDialogFragment printDialog = (PrintDialogFragment) target;
                    if (printDialog.webView != null && RuntimeChecks.areEqual(printDialog.loadingState.getValue(), Boolean.FALSE)) {
                        ArrayList titles = printDialog.titles;
                        String fileName;
                        // The file name depends on the title count. One title gives journey_, that
                        // title and .pdf, with journey used if the entry is null. More than one
                        // title gives ValueUtils.wrap of the current time in millis with
                        // journey_multiple_ and .pdf. No titles or a null list gives journey.pdf.
                        if (titles != null && titles.size() == 1) {
                            ArrayList singleTitle = printDialog.titles;
                            String title;
                            if (singleTitle == null || (title = (String) singleTitle.get(0)) == null) {
                                title = "journey";
                            }
                            fileName = Strings.concat("journey_", title, ".pdf");
                        } else {
                            ArrayList allTitles = printDialog.titles;
                            if ((allTitles != null ? allTitles.size() : 0) > 1) {
                                fileName = ValueUtils.wrap(ValueUtils.currentTimeMillis(), "journey_multiple_", ".pdf");
                            } else {
                                fileName = "journey.pdf";
                            }
                        }
                        new PrintDocumentInfo.Builder(fileName).setContentType(0).build().getClass();
                        WebView webView = printDialog.webView;
                        // webView is read again from the fragment before use, and a null adapter
                        // skips the print job.
                        if (webView != null) {
                            PrintDocumentAdapter adapter = webView.createPrintDocumentAdapter(fileName);
                            if (adapter != null) {
                                PrintAttributes attributes = new PrintAttributes.Builder().build();
                                attributes.getClass();
                                // The print manager comes from the print system service. The job
                                // name is the app name, a spaced colon and the file name, and the
                                // job uses default print attributes.
                                Object systemService = printDialog.requireContext().getSystemService("print");
                                systemService.getClass();
                                ((PrintManager) systemService)
                                        .print(printDialog.getString(R.string.app_name) + " : " + fileName, adapter, attributes);
                            }
                        }
                    }
                    return;
                }
            case 3:
                {
                    // which 0 shows an InsertUrlDialogFragment, 1 shows the other add dialog, each
                    // under its own fragment tag, and 2 opens a login URL with ACTION_VIEW; other
                    // values do nothing.
                    PublishActivity publishActivity = (PublishActivity) target;
                    int token = PublishActivity.initToken;
                    if (which != 0) {
                        if (which != 1) {
                            if (which == 2) {
                                FirebaseUser user = (FirebaseUser) publishActivity.getFirebaseHelper().getUserState().getValue();
                                // The signed-in user's uid goes into the login URL's query; with
                                // no user, missingUid, which is null, is passed to Strings.concat
                                // instead.
                                String loginUrl = Strings.concat("https://api.diary.example/api/v1/blogs/tumblr/login?uid=",
                                        user != null ? user.getUid() : missingUid, "&scheme=journey-login");
                                publishActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(loginUrl)));
                            }
                        } else {
                            new AddWordpressDialog().s(publishActivity.getSupportFragmentManager(), "publishAddWordpress");
                        }
                    } else {
                        new InsertUrlDialogFragment().s(publishActivity.getSupportFragmentManager(), "publishAddGhost");
                    }
                    return;
                }
            // Kinds 4 to 6 each call p(false, false) on their dialog and ignore which.
            case 4:
                ((InsertUrlDialogFragment) target).p(false, false);
                return;
            case 5:
                ((AddWordpressDialog) target).p(false, false);
                return;
            case 6:
                ((AddBlogDialog) target).p(false, false);
                return;
            // Kind 7 calls cancelRecording whichever button was pressed.
            case 7:
                ((RecordAudioDialog) target).cancelRecording();
                return;
            default:
                {
                    // The selection is applied only when the fragment's target fragment is an
                    // ExportDriveSettingsFragment; with any other target the click has no effect.
                    TagSelectionFragment tagSelectionFragment = (TagSelectionFragment) target;
                    Fragment targetFragment = tagSelectionFragment.getTargetFragment();
                    if (targetFragment instanceof ExportDriveSettingsFragment) {
                        ArrayList selectedItems = tagSelectionFragment.selectionAdapter.selectedItems;
                        // Each selected Pair holds an Integer id and a String name, copied in
                        // order into parallel arrays so that ids[i] and names.get(i) come from the
                        // same pair. An empty selection gives an empty array and list, and a null
                        // id fails on unboxing.
                        int[] ids = new int[selectedItems.size()];
                        ArrayList names = new ArrayList<>();
                        for (; index < selectedItems.size(); index++) {
                            Pair pair = (Pair) selectedItems.get(index);
                            ids[index] = (Integer) pair.first;
                            names.add((String) pair.second);
                        }
                        ExportDriveSettingsFragment settingsFragment = (ExportDriveSettingsFragment) targetFragment;
                        settingsFragment.selectedTagIds = ids;
                        settingsFragment.selectedTagNames = names;
                        // Both fields are assigned before updateSummary and saveSelection are
                        // called, in that order.
                        settingsFragment.updateSummary();
                        settingsFragment.saveSelection();
                    }
                    return;
                }
        }
    }
}
