/*
 * Holds one of many small function bodies in a single class, picked by the kind byte and run
 * through the two-argument invoke from eb3. Each constructor fixes kind and stores three captured
 * objects; invoke casts them back to the types its branch expects, so the constructor used and the
 * kind byte must agree on slot order. Most branches take a composer and a changed-flags int, draw
 * only when composer.S allows it and otherwise call composer.V; others forward to a named
 * composable with a flags value from wg3.N. Some branches handle events instead: account actions,
 * a color result, add-on actions, and a float-driven offset update.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.auth.FirebaseUser;
import com.bridaren.app.AddonActivity;
import com.bridaren.app.EditorActivity;
import com.bridaren.app.GalleryActivity;
import com.bridaren.app.MainActivity;
import com.bridaren.app.OnboardActivity;
import com.bridaren.app.PreviewActivity;
import com.bridaren.app.R;
import com.bridaren.app.custom.ScopedImage;
import com.bridaren.app.gson.CoachGson;
import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import com.bridaren.app.mvvm.viewModel.EditorViewModel;
import com.bridaren.app.mvvm.viewModel.MediaViewModel;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

import java.security.PrivateKey;
import java.text.NumberFormat;
import java.util.List;

/**
 * Each instance carries no state beyond the four final fields, so the same body and captures run
 * on every invoke call.
 */
public final class ComposeLambda5
implements eb3 {
    // Selects which lambda body invoke runs.
    public final byte kind;
    /**
     * First captured value; its type depends on kind, for example a PreviewActivity for kind 27 or
     * a Bitmap for kind 28.
     */
    public final Object first;
    /**
     * Second captured value; for constructors taking a qa3 it holds that function, not the second
     * positional argument.
     */
    public final Object second;
    /**
     * Third captured value; branches built with the qa3 constructors read their string or object
     * argument from here.
     */
    public final Object third;

    /**
     * Stores the three objects in argument order into first, second and third, with kind taken
     * from the leading byte.
     */
    public ComposeLambda5(byte by, int n, Object object, Object object2, Object object3) {
        this.kind = by;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }

    /**
     * Same slot order as the constructor above, but with the kind byte passed last.
     */
    public ComposeLambda5(Object object, Object object2, Object object3, byte by) {
        this.kind = by;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }

    /**
     * Fixes kind 23 and places invokable in third, the view model in first and resources in
     * second, matching the casts in case 23.
     */
    public ComposeLambda5(oa3 invokable, PalViewModel palViewModel, Resources resources) {
        this.kind = 23;
        this.third = invokable;
        this.first = palViewModel;
        this.second = resources;
    }

    /**
     * Fixes kind 26; the string goes to third and function1 to second, which is where case 26
     * reads them back.
     */
    public ComposeLambda5(n33 requester, String string, qa3 function1) {
        this.kind = 26;
        this.first = requester;
        this.third = string;
        this.second = function1;
    }

    /**
     * Stores object2 in third and function1 in second; cases 28 and 17 depend on this swapped
     * layout when casting.
     */
    public ComposeLambda5(Object object, Object object2, qa3 function1, int n, byte by) {
        this.kind = by;
        this.first = object;
        this.third = object2;
        this.second = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Kinds without their own case, including any value above 28, fall through to the default
        // body; every branch returns ie9.a.
        switch (this.kind) {
            default: {
                // Uses first as an accumulator whose field a stores what has already been applied,
                // so each call only sends the gap between the new float and that total.
                v67 offset = (v67) this.first;
                co7 state = (co7) this.second;
                ao7 scope = (ao7) this.third;
                float value = (Float) object;
                // The difference value minus offset.a goes through state.e and then state.i before
                // dispatch. Example: offset.a is 10 and value is 25, so 15 is passed on.
                long delta = state.i(state.e(value - offset.a));
                co7 inner = scope.a;
                // The result of inner.d is converted back through state.h and state.e; if it comes
                // back as 15, offset.a becomes 25 and a repeat call with 25 sends 0.
                float consumed = state.e(state.h(inner.d(inner.k, delta, 1)));
                offset.a += consumed;
                return ie9.a;
            }
            case 28: {
                Bitmap bitmap = (Bitmap) this.first;
                oa3 invokable = (oa3) this.third;
                qa3 function1 = (qa3) this.second;
                id1 composer = (id1) object;
                // Forwards the bitmap and both callbacks to bw1.j, with the flags argument built
                // by wg3.N(433).
                bw1.j(bitmap, invokable, function1, composer, wg3.N(433));
                return ie9.a;
            }
            case 27: {
                PreviewActivity previewActivity = (PreviewActivity) this.first;
                LinkedAccount linkedAccount = (LinkedAccount) this.second;
                ActivityLauncher activityLauncher = (ActivityLauncher) this.third;
                rc3 composer = (rc3) object;
                int changed = (Integer) object2;
                int stable = PreviewActivity.$stable;
                // composer.S gets bit 0 of changed and whether the low two bits differ from 2; for
                // changed equal to 2 the second argument is false. When S returns false, V skips
                // the body.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The first argument is true while either loading or busy is set, so the
                    // content built from AppComposableLambda kind 14 responds to both flags.
                    v3b.b((Boolean) ((xa8) previewActivity.loadingState).getValue() || (Boolean) ((xa8) previewActivity.busyState).getValue(), null,
                            bn2.o(null, 3), bn2.r(null, 3), null,
                            m60.X(1758238631, new AppComposableLambda(previewActivity, linkedAccount, activityLauncher, (byte) 14), composer), composer, 200064, 18);
                } else {
                    composer.V();
                }
                return ie9.a;
            }
            case 26: {
                n33 requester = (n33) this.first;
                String string = (String) this.third;
                qa3 function1 = (qa3) this.second;
                rc3 composer = (rc3) object;
                int changed = (Integer) object2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The modifier chain attaches requester on top of b78.f applied to the base
                    // modifier ri5.a.
                    ui5 modifier = sy2.o(b78.f(ri5.a, 1.0F), requester);
                    // The base text style comes from the theme local read by composer.k, and the
                    // palette from the colorKey local.
                    zz8 baseStyle = ((oc9) composer.k(rc9.a)).j;
                    if2 colorKey = q61.a;
                    // Copies the theme style with only its color replaced by palette entry q;
                    // every other argument is left at its default placeholder.
                    zz8 textStyle = zz8.a(baseStyle, ((o61) composer.k(colorKey)).q, 0L, null, null, null, 0L, null, null, 0, 0L, null, null,
                            16777214);
                    // The same transparent value fills several color slots below, so those states
                    // share one color.
                    long transparent = k51.i;
                    long color = ((o61) composer.k(colorKey)).q;
                    // The colors mix palette entries q and s with the transparent value; unnamed
                    // slots use 0L defaults and the trailing ints are the required flags for
                    // s37.C.
                    hw8 colors = s37.C(((o61) composer.k(colorKey)).q, ((o61) composer.k(colorKey)).q, 0L, 0L, transparent, transparent, 0L, 0L, color, 0L, null, transparent,
                            transparent, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, ((o61) composer.k(colorKey)).s,
                            ((o61) composer.k(colorKey)).s, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 1744824012, 4095);
                    // Renders string with function1 as its callback, using the modifier, text
                    // style and colors built above.
                    vg3.x(string, function1, modifier, false, false, textStyle, null, kn4.o, null, null, null, null, true, 0, 0, null, colors,
                            composer, 12582912, 4063064);
                } else {
                    composer.V();
                }
                return ie9.a;
            }
            case 25: {
                co5 state = (co5) this.first;
                co5 state2 = (co5) this.second;
                Resources resources = (Resources) this.third;
                rc3 composer = (rc3) object;
                int changed = (Integer) object2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // composer.P returns the stored slot; when it is hd1.a a new ValueChangeLambda
                    // over both states is made and stored with l0, otherwise the stored one is
                    // reused, so the callback keeps its identity between passes.
                    Object remembered = composer.P();
                    if (remembered == hd1.a) {
                        remembered = new ValueChangeLambda(state, state2, (byte) 6);
                        composer.l0(remembered);
                    }
                    // The remembered lambda is the first argument of ug3.l, and its content is
                    // PalDialogActionContent kind 15 over resources.
                    ug3.l((oa3) remembered, null, false, null, null, null,
                            m60.X(1336331300, new PalDialogActionContent(resources, (byte) 15), composer), composer, 805306374, 510);
                } else {
                    composer.V();
                }
                return ie9.a;
            }
            case 24: {
                PalSource palSource = (PalSource) this.first;
                Token token = (Token) this.second;
                ui5 modifier = (ui5) this.third;
                id1 composer = (id1) object;
                // Forwards the three captures to JobFactory.Content unchanged.
                JobFactory.Content(palSource, token, modifier, composer, wg3.N(1));
                return ie9.a;
            }
            case 23: {
                oa3 invokable = (oa3) this.third;
                PalViewModel palViewModel = (PalViewModel) this.first;
                Resources resources = (Resources) this.second;
                rc3 composer = (rc3) object;
                int changed = (Integer) object2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The third argument is the negation of getBusy(), so this control follows the
                    // view model's busy flag; the content is PalItemComposable kind 2.
                    wg3.e(invokable, null, !palViewModel.getBusy(), null, null,
                            m60.X(-807531629, new PalItemComposable(resources, (byte) 2), composer), composer, 1572864, 58);
                } else {
                    composer.V();
                }
                return ie9.a;
            }
            case 22: {
                Resources resources = (Resources) this.first;
                PalViewModel palViewModel = (PalViewModel) this.second;
                PalTotem palTotem = (PalTotem) this.third;
                rc3 composer = (rc3) object;
                int changed = (Integer) object2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The layout policy is built from an au with 8.0F and alignment s37.N.
                    b71 measurePolicy = z61.a(new au(8.0F, true, new ct((byte) 18)), s37.N, composer, 6);
                    // The node setup runs in a fixed order: read the hash key and locals, prepare
                    // the modifier, open with f0, then either create via l(ii4.t0) or reuse via o0
                    // depending on composer.S.
                    int hashCode = Long.hashCode(composer.T);
                    tl6 locals = composer.m();
                    ui5 modifier = vv9.Q(composer, ri5.a);
                    composer.f0();
                    if (composer.S) {
                        composer.l(ii4.t0);
                    } else {
                        composer.o0();
                    }
                    // The policy, locals with hash key, and modifier are written into the node in
                    // that order; gy9.K runs between locals and modifier.
                    gy9.O(composer, kna.q, measurePolicy);
                    k26.y(composer, locals, kna.i, hashCode, composer);
                    gy9.K(composer);
                    gy9.O(composer, kna.f, modifier);
                    // A null balance shows an em dash; the dash also covers a null return from
                    // format. Example: 12345 formats by the default locale, giving 12,345 in an
                    // English locale.
                    Integer balance = palViewModel.getBalance();
                    String formatted;
                    if (balance != null) {
                        int amount = balance.intValue();
                        formatted = NumberFormat.getIntegerInstance().format(Integer.valueOf(amount));
                        if (formatted == null) {
                            formatted = "\u2014";
                        }
                    } else {
                        formatted = "\u2014";
                    }
                    // The formatted amount fills the placeholder of the pal_purchase_balance
                    // string.
                    String text = resources.getString(R.string.pal_purchase_balance, formatted);
                    bz8.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    Integer currentBalance = palViewModel.getBalance();
                    // A null balance counts as 0, so with tokenCost 50 and no balance loaded the
                    // insufficient-gems warning is shown.
                    if ((currentBalance != null ? currentBalance.intValue() : 0) < palTotem.tokenCost) {
                        // Each branch opens its own group with a distinct key; the q(false) below
                        // closes whichever was opened, and q(true) then closes the node opened by
                        // f0.
                        composer.b0(-1783965637);
                        String warning = resources.getString(R.string.pal_purchase_insufficient_gems);
                        bz8.b(warning, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.b0(531703529);
                    }
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.V();
                }
                return ie9.a;
            }
            case 21: {
                PalViewModel palViewModel = (PalViewModel) this.first;
                ui5 modifier = (ui5) this.second;
                oa3 invokable = (oa3) this.third;
                id1 composer = (id1) object;
                // Forwards to PalScreen.Content with the view model, modifier and callback.
                PalScreen.Content(palViewModel, modifier, invokable, composer, wg3.N(1));
                return ie9.a;
            }
            case 20: {
                BitmapResult bitmapResult = (BitmapResult) this.first;
                String string = (String) this.second;
                ui5 modifier = (ui5) this.third;
                id1 composer = (id1) object;
                // Forwards to SharedHelpers.CareGlowOverlay with flags from wg3.N(385).
                SharedHelpers.CareGlowOverlay(bitmapResult, string, modifier, composer, wg3.N(385));
                return ie9.a;
            }
            case 19: {
                OnboardActivity onboardActivity = (OnboardActivity) this.first;
                String string = (String) this.second;
                String string2 = (String) this.third;
                id1 composer = (id1) object;
                List items = OnboardActivity.items;
                // Calls the activity's own Content with both captured strings, second before
                // third.
                onboardActivity.Content(string, string2, composer, wg3.N(1));
                return ie9.a;
            }
            case 18: {
                ql1 scope = (ql1) this.first;
                AnimationConfig animationConfig = (AnimationConfig) this.second;
                Item item = (Item) this.third;
                float value = (Float) object;
                // Each incoming float starts a new AnimationStep through pg3.w on scope, carrying
                // that value with the captured config and item.
                pg3.w(scope, null, null, new AnimationStep(value, animationConfig, item, null), 3);
                return ie9.a;
            }
            case 17: {
                MediaViewModel mediaViewModel = (MediaViewModel) this.first;
                LoadedStories loadedStories = (LoadedStories) this.third;
                qa3 function1 = (qa3) this.second;
                id1 composer = (id1) object;
                // Forwards to StoriesScreen.Content; function1 comes from second because of the
                // swapped constructor layout.
                StoriesScreen.Content(mediaViewModel, loadedStories, function1, composer, wg3.N(1));
                return ie9.a;
            }
            case 16: {
                String string = (String) this.first;
                Context context = (Context) this.second;
                String string2 = (String) this.third;
                rc3 composer = (rc3) object;
                int changed = (Integer) object2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    String label;
                    // Only the key imageType maps the value to a localized resource; any other key
                    // formats the raw value with lo3.j instead.
                    if (string.equals("imageType")) {
                        int resId;
                        // Unrecognized values resolve to R.string.unknown. Example: receipt gives
                        // R.string.receipt, while scan gives unknown.
                        switch (string2) {
                            case "screenshot":
                                resId = R.string.screenshot;
                                break;
                            case "photo":
                                resId = R.string.photo;
                                break;
                            case "document":
                                resId = R.string.document;
                                break;
                            case "illustration":
                                resId = R.string.illustration;
                                break;
                            case "receipt":
                                resId = R.string.receipt;
                                break;
                            default:
                                resId = R.string.unknown;
                                break;
                        }
                        label = context.getString(resId);
                    } else {
                        // The second argument of lo3.j comes from sp6.a.r().a().
                        label = lo3.j(string2, sp6.a.r().a());
                    }
                    // Draws the label with bz8.b, passing 2 and 1 among its fixed arguments.
                    bz8.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 24960,
                            241662);
                } else {
                    composer.V();
                }
                return ie9.a;
            }
            case 15: {
                MediaViewModel mediaViewModel = (MediaViewModel) this.first;
                FirebaseUserManager userManager = (FirebaseUserManager) this.second;
                eb3 function2 = (eb3) this.third;
                id1 composer = (id1) object;
                // Forwards to MediaContent.Content with flags from wg3.N(65).
                MediaContent.Content(mediaViewModel, userManager, function2, composer, wg3.N(65));
                return ie9.a;
            }
            case 14: {
                b98 scope = (b98) this.first;
                Context context = (Context) this.second;
                co5 state = (co5) this.third;
                rc3 composer = (rc3) object;
                int changed = (Integer) object2;
                int stable = MainActivity.$stable;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Wraps ContextLambda kind 1, over context and state, as content for a4b.k in
                    // the given scope.
                    a4b.k(scope, null, m60.X(-136855293, new ContextLambda(context, state, (byte) 1), composer), composer, 390, 2);
                } else {
                    composer.V();
                }
                return ie9.a;
            }
            case 13: {
                BaseActivity activity = (MainActivity) this.first;
                Context context = (Context) this.second;
                co5 state = (co5) this.third;
                // Runs as an event handler: object is the AccountEvent and object2 the affected
                // LinkedAccount.
                AccountEvent event = (AccountEvent) object;
                LinkedAccount account = (LinkedAccount) object2;
                int stable = MainActivity.$stable;
                // PAUSED is checked before the source, so it applies to any account type; it calls
                // setPauseSync with false and does nothing when the id is null.
                if (event == AccountEvent.PAUSED) {
                    String linkedAccountId = account.getLinkedAccountId();
                    if (linkedAccountId != null) {
                        activity.getSyncViewModel().setPauseSync(linkedAccountId, false);
                    }
                } else if (v64.t(account.getSrc(), "drive")) {
                    if (event == AccountEvent.LOGIN) {
                        String emailLower = account.getEmailLower();
                        LoginHandler loginHandler = activity.getLoginHandler();
                        // The signed-in user is read from the auth repository's current value;
                        // with no user or no uid the login is not started.
                        FirebaseUser user = (FirebaseUser) loginHandler.authRepository.b().getValue();
                        if (user != null) {
                            String uid = user.getUid();
                            if (uid != null) {
                                Log.d("LoginHandler", "Creating link account - Login: " + uid + ", " + emailLower);
                                // The login URL joins a fixed base, the uid and a scheme
                                // parameter; the email is added, URI-encoded, only when non-null
                                // and non-empty.
                                String url = m65.o("https://sync.example/api/v1/oauth/drive/login?uid=", uid,
                                        "&scheme=journey-login",
                                        emailLower != null && emailLower.length() != 0
                                        ? "&email=".concat(Uri.encode(emailLower)) : "");
                                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                                // The VIEW intent is handed to the login handler's launcher rather
                                // than started directly here.
                                loginHandler.loginLauncher.a(intent);
                            }
                        }
                    }
                } else if (v64.t(account.getSrc(), "sync")) {
                    // PASSPHRASE needs an account id; tg3.S0 runs with it before state is set to
                    // true, and a null id changes nothing.
                    if (event == AccountEvent.PASSPHRASE) {
                        String linkedAccountId = account.getLinkedAccountId();
                        if (linkedAccountId != null) {
                            tg3.S0(context, linkedAccountId);
                            state.setValue(Boolean.TRUE);
                        }
                    } else if (event == AccountEvent.UPGRADE) {
                        // UPGRADE calls tg3.r0 with the activity; other events for sync accounts,
                        // and sources other than drive or sync, are ignored.
                        tg3.r0(activity);
                    }
                }
                return ie9.a;
            }
            case 12: {
                df8 state = (df8) this.first;
                GalleryActivity galleryActivity = (GalleryActivity) this.second;
                db8 items = (db8) this.third;
                rc3 composer = (rc3) object;
                int changed = (Integer) object2;
                int stable = GalleryActivity.$stable;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    if2 colorKey = q61.a;
                    // Both leading colors of q00.N come from q61.g on the palette with 2.0F, so
                    // they match.
                    i69 colors = q00.N(q61.g((o61) composer.k(colorKey), 2.0F), q61.g((o61) composer.k(colorKey), 2.0F), 0L, 0L, composer, 60);
                    // BalanceLambda kind 6 over state fills the first slot and
                    // UtilityAdapterLambda kind 24 the third slot of sq.d.
                    sq.d(m60.X(624695757, new BalanceLambda(state, (byte) 6), composer), null,
                            m60.X(1779087183, new UtilityAdapterLambda(galleryActivity, items, (byte) 24), composer), voa.b, 0.0F, null, colors, null, composer,
                            3462, 178);
                } else {
                    composer.V();
                }
                return ie9.a;
            }
            case 11: {
                EditorActivity editorActivity = (EditorActivity) this.first;
                df8 state = (df8) this.second;
                co5 visible = (co5) this.third;
                // Runs as the result of a color choice: object is the slot index and object2 the
                // hex string without a leading hash.
                Integer index = (Integer) object;
                String hex = (String) object2;
                int stable = EditorActivity.$stable;
                // Both values must be non-null to change anything; either way the dialog state is
                // cleared below.
                if (index != null && hex != null) {
                    // When tj8.D0 is true for hex the color is reset instead of set; reset also
                    // sets colorReset when state is true.
                    if (tj8.D0(hex)) {
                        String string = index.intValue() == 0 ? "color" : "highlight";
                        editorActivity.resetColor(string, false, (Boolean) state.getValue());
                        if ((Boolean) state.getValue()) {
                            ((xa8) editorActivity.colorReset).setValue(Boolean.TRUE);
                        }
                    } else {
                        // Index 0 targets color and any other index targets highlight. Example:
                        // index 1 with FF0000 calls setColor with highlight and #FF0000.
                        String string = index.intValue() == 0 ? "color" : "highlight";
                        editorActivity.setColor(string, "#".concat(hex), (Boolean) state.getValue());
                    }
                }
                // Runs on every path, including null input.
                visible.setValue(Boolean.FALSE);
                return ie9.a;
            }
            case 10: {
                ScopedImage scopedImage = (ScopedImage) this.first;
                EditorActivity editorActivity = (EditorActivity) this.second;
                PrivateKey privateKey = (PrivateKey) this.third;
                rc3 composer = (rc3) object;
                int changed = (Integer) object2;
                int stable = EditorActivity.$stable;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Each branch opens its own keyed group and closes it with q(false), so both
                    // must stay paired.
                    if (scopedImage != null) {
                        composer.b0(1404354031);
                        // With an image present, wg3.j gets the editor view model, the image and
                        // the private key, plus a modifier built from ri5.a, 4.0F and ze7.a.
                        wg3.j(editorActivity.getViewModel(), scopedImage, privateKey, false, null, bw1.A(h34.Y(b78.d(ri5.a, 1.0F), 4.0F), ze7.a),
                                m60.X(227436686, new ComposeSwitchLambda((byte) 8), composer), composer, EditorViewModel.$stable | 0xc00000, 56);
                        composer.q(false);
                    } else {
                        composer.b0(1405561636);
                        // Without an image, the photo library drawable is shown instead.
                        fv3.a(ui9.b(R.drawable.ic_photo_library, 6, composer), null, null, 0L, composer, 48, 12);
                        composer.q(false);
                    }
                } else {
                    composer.V();
                }
                return ie9.a;
            }
            case 9: {
                ui5 modifier = (ui5) this.first;
                vx8 spec = (vx8) this.second;
                qa1 content = (qa1) this.third;
                id1 composer = (id1) object;
                // Forwards to neb.c with flags from wg3.N(385).
                neb.c(modifier, spec, content, composer, wg3.N(385));
                return ie9.a;
            }
            case 8: {
                y46 model = (y46) this.first;
                gm options = (gm) this.second;
                qa1 content = (qa1) this.third;
                id1 composer = (id1) object;
                // Forwards to le1.a with flags from wg3.N(1).
                le1.a(model, options, content, composer, wg3.N(1));
                return ie9.a;
            }
            case 7: {
                o38 source = (o38) this.first;
                w21 target = (w21) this.second;
                eb3 function2 = (eb3) this.third;
                id1 composer = (id1) object;
                // Forwards to z31.a with flags from wg3.N(385).
                z31.a(source, target, function2, composer, wg3.N(385));
                return ie9.a;
            }
            case 6: {
                CoachGson.PartialProgramItem programItem = (CoachGson.PartialProgramItem) this.first;
                Boolean selected = (Boolean) this.second;
                oa3 invokable = (oa3) this.third;
                id1 composer = (id1) object;
                // Forwards the program item, selection flag and callback to ProgramItemCard.
                CoachComponents.ProgramItemCard(programItem, selected, invokable, composer, wg3.N(1));
                return ie9.a;
            }
            case 5: {
                CoachGson.PartialTemplateItem templateItem = (CoachGson.PartialTemplateItem) this.first;
                Boolean selected = (Boolean) this.second;
                oa3 invokable = (oa3) this.third;
                id1 composer = (id1) object;
                // Same as kind 6 but for a template item and TemplateItemCard.
                CoachComponents.TemplateItemCard(templateItem, selected, invokable, composer, wg3.N(1));
                return ie9.a;
            }
            case 4: {
                rm2 properties = (rm2) this.first;
                CoachGson.AuthorItem authorItem = (CoachGson.AuthorItem) this.second;
                gb3 function3 = (gb3) this.third;
                rc3 composer = (rc3) object;
                int changed = (Integer) object2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    if2 colorKey = q61.a;
                    // The colors match kind 12, both taken from the palette with 2.0F.
                    i69 colors = q00.N(q61.g((o61) composer.k(colorKey), 2.0F), q61.g((o61) composer.k(colorKey), 2.0F), 0L, 0L, composer, 60);
                    qa1 title = m60.X(550768168, new ComposeLambdaDispatch(authorItem, (byte) 5), composer);
                    qa1 content = m60.X(-303771290, new CoachSwitchLambda(function3, (byte) 0), composer);
                    // The author title from ComposeLambdaDispatch kind 5 and the function3 content
                    // are passed to sq.b, with properties near the end.
                    sq.b(title, ri5.a, content, vg3.j, 0.0F, 0.0F, null, colors, properties, composer, 3510, 112);
                } else {
                    composer.V();
                }
                return ie9.a;
            }
            case 3: {
                rm2 properties = (rm2) this.first;
                co5 state = (co5) this.second;
                eb3 function2 = (eb3) this.third;
                rc3 composer = (rc3) object;
                int changed = (Integer) object2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    if2 colorKey = q61.a;
                    i69 colors = q00.N(q61.g((o61) composer.k(colorKey), 2.0F), q61.g((o61) composer.k(colorKey), 2.0F), 0L, 0L, composer, 60);
                    qa1 title = m60.X(-1405453409, new ComposeRenderLambda(state, (byte) 4), composer);
                    qa1 content = m60.X(921708961, new DispatchFunction2(function2, (byte) 0), composer);
                    // Same layout as kind 4, but the title reads state through ComposeRenderLambda
                    // kind 4 and the content wraps function2.
                    sq.b(title, ri5.a, content, rg3.h, 0.0F, 0.0F, null, colors, properties, composer, 3510, 112);
                } else {
                    composer.V();
                }
                return ie9.a;
            }
            case 2: {
                ui5 modifier = (ui5) this.first;
                co5 state = (co5) this.second;
                qa1 content = (qa1) this.third;
                rc3 composer = (rc3) object;
                int changed = (Integer) object2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Keeps one SetterLambda over state in the slot, created only when the slot
                    // holds hd1.a, so the modifier from rg3.F always gets the same instance.
                    Object remembered = composer.P();
                    if (remembered == hd1.a) {
                        remembered = new SetterLambda(state, (byte) 5);
                        composer.l0(remembered);
                    }
                    ui5 clickModifier = rg3.F(modifier, (qa3) remembered);
                    // The node setup follows the same order as kind 22, but writes locals and the
                    // hash key directly through gy9.O instead of k26.y.
                    j95 measurePolicy = gg0.c(s37.b, true);
                    int hashCode = Long.hashCode(composer.T);
                    tl6 locals = composer.m();
                    ui5 materialized = vv9.Q(composer, clickModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.l(ii4.t0);
                    } else {
                        composer.o0();
                    }
                    gy9.O(composer, kna.q, measurePolicy);
                    gy9.O(composer, kna.i, locals);
                    Integer compositeKey = hashCode;
                    gy9.O(composer, kna.x, compositeKey);
                    gy9.K(composer);
                    gy9.O(composer, kna.f, materialized);
                    // Emits content inside the node and closes it; the true flag corresponds to
                    // the f0 opened above.
                    sp2.s(0, content, composer, true);
                } else {
                    composer.V();
                }
                return ie9.a;
            }
            case 1: {
                br5 controller = (br5) this.first;
                AddonActivity addonActivity = (AddonActivity) this.second;
                ql1 scope = (ql1) this.third;
                // Runs as an add-on action handler: object is the action name and object2 the
                // product, which may be null.
                String action = (String) object;
                ph8 product = (ph8) object2;
                int stable = AddonActivity.$stable;
                // A null action calls controller.f.
                if (action == null) {
                    controller.f();
                } else if (action.equals("purchase") && product != null) {
                    BillingConnectionTask billingTask = addonActivity.billingTask;
                    if (billingTask != null) {
                        billingTask.launchPurchase(addonActivity, product);
                    }
                } else if (action.equals("restorePurchase")) {
                    // restorePurchase starts AddonActivityJob kind 2 on scope through pg3.w; any
                    // other action is ignored.
                    pg3.w(scope, null, null, new AddonActivityJob(addonActivity, null, (byte) 2), 3);
                }
                return ie9.a;
            }
            case 0: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                qa3 function1 = (qa3) this.second;
                oa3 invokable = (oa3) this.third;
                id1 composer = (id1) object;
                // Forwards the lifecycle owner and both callbacks to x6.a with flags from
                // wg3.N(1).
                x6.a(lifecycleOwner, function1, invokable, composer, wg3.N(1));
                return ie9.a;
            }
        }
    }
}
