package unnamed;

import android.content.DialogInterface;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.viewModel.LinkedAccountViewModel;

import java.util.Arrays;

public abstract class LinkedAccountScreens {
   /**
    * Unboxes a Boolean state, so the state must never hold null.
    */
   public static final boolean readFlagState(co5 state) {
      return (Boolean)state.getValue();
   }

   /**
    * Reads the retry key as a plain int.
    */
   public static final int readIndexState(sa8 state) {
      return state.j();
   }

   public static final boolean readSwitchState(co5 state) {
      return (Boolean)state.getValue();
   }

   /**
    * Draws the linked-account column. Signed out, it shows the email, Google and Apple sign-in
    * rows. Signed in, it shows a spinner while loading, the cloud service options once loaded, or
    * an error with a retry button. A request button always sits at the bottom.
    */
   public static final void LinkedAccountScreen(final FirebaseUserManager firebaseUserManager, final androidx.fragment.app.u activity, final LinkedAccountViewModel viewModel, final ApiService apiService, final boolean loaderFlag, final DialogInterface.OnClickListener driveLinkClickListener, final oa3 requestLinkedAccount, id1 composer, final int changed) {
      p61 colorRole = u64.B;
      p61 iconColorRole = u64.P;
      sa0 shapeRole = s37.B;
      rc3 composerImpl = (rc3)composer;
      composerImpl.d0(-1721579160);
      // Each tracked parameter gets its own 3-bit field in dirty: 4 in that field means the
      // composer saw a new value, 2 means the same one. For example, firebaseUserManager uses 4/2,
      // activity 32/16 and apiService 2048/1024. viewModel's field (256/128) is never probed, so
      // its bits come only from changed.
      int dirty = changed | (composerImpl.i(firebaseUserManager) ? 4 : 2) | (composerImpl.i(activity) ? 32 : 16)
            | (composerImpl.i(apiService) ? 2048 : 1024) | (composerImpl.h(loaderFlag) ? 16384 : 8192)
            | (composerImpl.i(driveLinkClickListener) ? 131072 : 65536)
            | (composerImpl.i(requestLinkedAccount) ? 1048576 : 524288);
      // The body is skipped and the old output reused (V()) only when the low "force" bit is clear
      // and every probed field reports "same". Any new argument runs the whole body again.
      if (composerImpl.S(dirty & 1, (dirty & 0x92413) != 599058)) {
         boolean isDarkTheme = wg3.z(composerImpl);
         ri5 clr = ri5.a;
         ui5 columnModifier = b78.g(h34.Y(clr, 24.0F));
         b71 columnPolicy = z61.a(new au(4.0F, true, new ct((byte)18)), s37.O, composerImpl, 54);
         int columnKeyHash = Long.hashCode(qv7.C(composerImpl));
         tl6 columnLocals = composerImpl.z();
         ui5 columnMaterialized = vv9.Q(composerImpl, columnModifier);
         composerImpl.f0();
         boolean inserting = composerImpl.D();
         rc4 nodeFactory = ii4.t0;
         if (inserting) {
            composerImpl.l(nodeFactory);
         } else {
            composerImpl.o0();
         }

         gc1 setMeasurePolicy = kna.q;
         gy9.O(composerImpl, setMeasurePolicy, columnPolicy);
         gc1 setLocals = kna.i;
         k26.y(composerImpl, columnLocals, setLocals, columnKeyHash, composerImpl);
         gy9.K(composerImpl);
         gc1 setModifier = kna.f;
         gy9.O(composerImpl, setModifier, columnMaterialized);
         // without a user the screen offers sign-in, otherwise the cloud services
         boolean signedOut = false;
         // A null display name is the sole sign of being signed out. Any non-null name, even an
         // empty one, shows the cloud service options.
         if (firebaseUserManager.getDisplayNameLiveData().getValue() == null) {
            signedOut = true;
         }

         if (signedOut) {
            composerImpl.b0(615796557);
            pw3 headerIcon = ui9.b(R.drawable.ic_devices, 6, composerImpl);
            long headerTint = q61.e(iconColorRole, composerImpl);
            fv3.a(headerIcon, null, h34.c0(clr, 0.0F, 0.0F, 0.0F, 8.0F, 7), headerTint, composerImpl, 432, 0);
            String title = vv9.f0(composerImpl, R.string.create_journey_profile);
            zz8 titleStyle = zz8.a(m60.H(composerImpl).f, q61.e(colorRole, composerImpl), 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
            bz8.b(title, null, 0L, 0L, null, null, 0L, null, xu8.a(), 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 130046);
            String subtitle = vv9.f0(composerImpl, R.string.link_memories_across_devices);
            zz8 subtitleStyle = zz8.a(m60.H(composerImpl).k, sg3.A(composerImpl), 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
            bz8.b(subtitle, null, 0L, 0L, null, null, 0L, null, xu8.a(), 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 0, 0, 130046);
            composerImpl.t();
         } else {
            composerImpl.b0(616713847);
            pw3 headerIcon = ui9.b(R.drawable.ic_cloud_upload, 6, composerImpl);
            long headerTint = q61.e(iconColorRole, composerImpl);
            fv3.a(headerIcon, null, h34.c0(clr, 0.0F, 0.0F, 0.0F, 8.0F, 7), headerTint, composerImpl, 432, 0);
            String title = vv9.f0(composerImpl, R.string.add_cloud_service);
            zz8 titleStyle = zz8.a(m60.H(composerImpl).f, q61.e(colorRole, composerImpl), 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
            bz8.b(title, null, 0L, 0L, null, null, 0L, null, xu8.a(), 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 130046);
            String subtitle = vv9.f0(composerImpl, R.string.select_cloud_service);
            zz8 subtitleStyle = zz8.a(m60.H(composerImpl).k, sg3.A(composerImpl), 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
            bz8.b(subtitle, null, 0L, 0L, null, null, 0L, null, xu8.a(), 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 0, 0, 130046);
            composerImpl.t();
         }

         vb9.c(h34.c0(clr, 0.0F, 24.0F, 0.0F, 0.0F, 13), 0.0F, 0L, composerImpl, 6, 6);
         xt rowArrangement = eu.a;
         hj0 empty = hd1.a;
         LinkStateHost host = null;
         if (signedOut) {
            composerImpl.b0(617833970);
            // Progress is read only from an activity that implements LinkStateHost. Any other
            // activity, or a null state, counts as not in progress.
            if (activity instanceof LinkStateHost) {
               host = (LinkStateHost)activity;
            }

            co5 signInState;
            boolean signingIn;
            if (host != null && (signInState = host.getLinkState().signInInProgress) != null) {
               signingIn = (Boolean)((xa8)signInState).getValue();
            } else {
               signingIn = false;
            }

            if (signingIn) {
               composerImpl.b0(617850369);
               dz6.a(h34.Y(clr, 16.0F), 0L, 0.0F, 0L, 0, 0.0F, composerImpl, 6, 62);
               composerImpl.t();
            } else {
               composerImpl.b0(618102740);
               ui5 emailRowBase = b78.g(clr);
               boolean emailListenerChanged = composerImpl.i(driveLinkClickListener);
               Object emailClick = composerImpl.P();
               // The click action is rebuilt only when the listener changes or the slot is new.
               // Otherwise the remembered one is reused across passes.
               if (emailListenerChanged || emailClick == empty) {
                  // All rows share one listener. The byte code is the only thing telling them
                  // apart (0 email, 3 Google, 4 Apple, 5 sync, 6 shared, 1 self-hosted, 2 Google
                  // Drive), so each row needs a distinct code.
                  emailClick = new OptionClickAction(driveLinkClickListener, (byte)0);
                  composerImpl.l0(emailClick);
               }

               ui5 emailRowModifier = h34.Z(fi.y(emailRowBase, false, null, null, (oa3)emailClick, 15), 8.0F, 8.0F);
               kf7 emailRowPolicy = jf7.a(rowArrangement, shapeRole, composerImpl, 48);
               int emailRowKeyHash = Long.hashCode(qv7.C(composerImpl));
               tl6 emailRowLocals = composerImpl.z();
               ui5 emailRowMaterialized = vv9.Q(composerImpl, emailRowModifier);
               composerImpl.f0();
               if (composerImpl.D()) {
                  composerImpl.l(nodeFactory);
               } else {
                  composerImpl.o0();
               }

               gy9.O(composerImpl, setMeasurePolicy, emailRowPolicy);
               k26.y(composerImpl, emailRowLocals, setLocals, emailRowKeyHash, composerImpl);
               gy9.K(composerImpl);
               gy9.O(composerImpl, setModifier, emailRowMaterialized);
               pw3 emailIcon = ui9.b(R.drawable.ic_email, 6, composerImpl);
               long defaultTint = k51.j;
               ui5 emailIconModifier = h34.c0(b78.p(clr, 40.0F), 0.0F, 0.0F, 16.0F, 0.0F, 11);
               Object[] formatArgs = new Object[1];
               fv3.a(emailIcon, null, emailIconModifier, defaultTint, composerImpl, 3504, 0);
               String signInFormat = vv9.f0(composerImpl, R.string.sign_in_with_x);
               formatArgs[0] = vv9.f0(composerImpl, R.string.email);
               // The format takes exactly one argument, the localized word for email. Google and
               // Apple below pass fixed brand names into the same format.
               String emailLabel = String.format(signInFormat, Arrays.copyOf(formatArgs, 1));
               zz8 labelStyle = m60.H(composerImpl).j;
               long labelColor = sg3.A(composerImpl);
               w53 labelWeight = w53.x;
               bz8.b(emailLabel, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, zz8.a(labelStyle, labelColor, 0L, labelWeight, null, null, 0L, null, null, 0, 0L, null, null, 16777210), composerImpl, 0, 0, 131070);
               // Each f0() node start must be matched by one s() end. The text rows below nest a
               // column inside a row and so close twice.
               composerImpl.s();
               vb9.c(null, 0.0F, 0L, composerImpl, 0, 7);
               ui5 googleRowBase = b78.g(clr);
               boolean googleListenerChanged = composerImpl.i(driveLinkClickListener);
               Object googleClick = composerImpl.P();
               if (googleListenerChanged || googleClick == empty) {
                  googleClick = new OptionClickAction(driveLinkClickListener, (byte)3);
                  composerImpl.l0(googleClick);
               }

               ui5 googleRowModifier = h34.Z(fi.y(googleRowBase, false, null, null, (oa3)googleClick, 15), 8.0F, 8.0F);
               kf7 googleRowPolicy = jf7.a(rowArrangement, shapeRole, composerImpl, 48);
               int googleRowKeyHash = Long.hashCode(qv7.C(composerImpl));
               tl6 googleRowLocals = composerImpl.z();
               ui5 googleRowMaterialized = vv9.Q(composerImpl, googleRowModifier);
               composerImpl.f0();
               if (composerImpl.D()) {
                  composerImpl.l(nodeFactory);
               } else {
                  composerImpl.o0();
               }

               gy9.O(composerImpl, setMeasurePolicy, googleRowPolicy);
               k26.y(composerImpl, googleRowLocals, setLocals, googleRowKeyHash, composerImpl);
               gy9.K(composerImpl);
               gy9.O(composerImpl, setModifier, googleRowMaterialized);
               fv3.b(u64.W(R.drawable.google_signin_brand, 0, composerImpl), null, h34.c0(b78.p(clr, 40.0F), 0.0F, 0.0F, 16.0F, 0.0F, 11), defaultTint, composerImpl, 3512, 0);
               bz8.b(String.format(vv9.f0(composerImpl, R.string.sign_in_with_x), Arrays.copyOf(new Object[]{"Google"}, 1)), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, zz8.a(m60.H(composerImpl).j, sg3.A(composerImpl), 0L, labelWeight, null, null, 0L, null, null, 0, 0L, null, null, 16777210), composerImpl, 0, 0, 131070);
               composerImpl.s();
               vb9.c(null, 0.0F, 0L, composerImpl, 0, 7);
               ui5 appleRowBase = b78.g(clr);
               boolean appleListenerChanged = composerImpl.i(driveLinkClickListener);
               Object appleClick = composerImpl.P();
               if (appleListenerChanged || appleClick == empty) {
                  appleClick = new OptionClickAction(driveLinkClickListener, (byte)4);
                  composerImpl.l0(appleClick);
               }

               ui5 appleRowModifier = h34.Z(fi.y(appleRowBase, false, null, null, (oa3)appleClick, 15), 8.0F, 8.0F);
               kf7 appleRowPolicy = jf7.a(rowArrangement, shapeRole, composerImpl, 48);
               int appleRowKeyHash = Long.hashCode(qv7.C(composerImpl));
               tl6 appleRowLocals = composerImpl.z();
               ui5 appleRowMaterialized = vv9.Q(composerImpl, appleRowModifier);
               composerImpl.f0();
               if (composerImpl.D()) {
                  composerImpl.l(nodeFactory);
               } else {
                  composerImpl.o0();
               }

               gy9.O(composerImpl, setMeasurePolicy, appleRowPolicy);
               k26.y(composerImpl, appleRowLocals, setLocals, appleRowKeyHash, composerImpl);
               gy9.K(composerImpl);
               gy9.O(composerImpl, setModifier, appleRowMaterialized);
               pw3 appleIcon = ui9.b(R.drawable.ic_apple, 6, composerImpl);
               // the Apple logo follows the theme's brightness
               long appleTint = isDarkTheme ? k51.e : k51.b;
               fv3.a(appleIcon, null, h34.c0(b78.p(clr, 40.0F), 0.0F, 0.0F, 16.0F, 0.0F, 11), appleTint, composerImpl, 432, 0);
               bz8.b(String.format(vv9.f0(composerImpl, R.string.sign_in_with_x), Arrays.copyOf(new Object[]{"Apple"}, 1)), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, zz8.a(m60.H(composerImpl).j, sg3.A(composerImpl), 0L, labelWeight, null, null, 0L, null, null, 0, 0L, null, null, 16777210), composerImpl, 0, 0, 131070);
               composerImpl.s();
               vb9.c(null, 0.0F, 0L, composerImpl, 0, 7);
               composerImpl.t();
            }

            composerImpl.t();
         } else {
            composerImpl.b0(622187300);
            if (activity instanceof LinkStateHost) {
               host = (LinkStateHost)activity;
            }

            co5 linkingState;
            boolean linking;
            if (host != null && (linkingState = host.getLinkState().linkingInProgress) != null) {
               linking = (Boolean)((xa8)linkingState).getValue();
            } else {
               linking = false;
            }

            // Remembered values are read back from slots in call order. The order accounts,
            // loading, loaded, retry key, then the two derived flags must stay the same on every
            // pass, or each P() would hand back another slot's object.
            Object accountsSlot = composerImpl.P();
            if (accountsSlot == empty) {
               accountsSlot = androidx.compose.runtime.e.e();
               composerImpl.l0(accountsSlot);
            }

            SnapshotStateList accounts = (SnapshotStateList)accountsSlot;
            Object loadingSlot = composerImpl.P();
            if (loadingSlot == empty) {
               loadingSlot = androidx.compose.runtime.e.g(Boolean.FALSE);
               composerImpl.l0(loadingSlot);
            }

            co5 loadingState = (co5)loadingSlot;
            Object loadedSlot = composerImpl.P();
            if (loadedSlot == empty) {
               loadedSlot = androidx.compose.runtime.e.g(Boolean.FALSE);
               composerImpl.l0(loadedSlot);
            }

            co5 loadedState = (co5)loadedSlot;
            Object retrySlot = composerImpl.P();
            if (retrySlot == empty) {
               // -1 is only the first key the load effect sees. Any later change to this state
               // counts as a retry.
               retrySlot = androidx.compose.runtime.e.c(-1);
               composerImpl.l0(retrySlot);
            }

            sa8 retryKey = (sa8)retrySlot;
            Object googleDriveLinkedSlot = composerImpl.P();
            if (googleDriveLinkedSlot == empty) {
               // Derived from the accounts list, so this flag refreshes whenever the list loaded
               // by the effect changes. It is the only thing that disables the Google Drive row.
               googleDriveLinkedSlot = za8.b(new ListStateAction(accounts, (byte)1));
               composerImpl.l0(googleDriveLinkedSlot);
            }

            df8 googleDriveLinked = (df8)googleDriveLinkedSlot;
            Object syncDriveBlockedSlot = composerImpl.P();
            if (syncDriveBlockedSlot == empty) {
               // Also derived from accounts. When true, the sync row is disabled and shows the
               // "multiple drives not allowed" text instead of its description.
               syncDriveBlockedSlot = za8.b(new ListStateAction(accounts, (byte)2));
               composerImpl.l0(syncDriveBlockedSlot);
            }

            df8 syncDriveBlocked = (df8)syncDriveBlockedSlot;
            Integer retryValue = readIndexState(retryKey);
            // the linked accounts are loaded again whenever the retry key changes
            boolean loaderChanged = composerImpl.i(firebaseUserManager) | composerImpl.i(apiService) | ((dirty & 0xe000) == 16384) | ((dirty & 0x380000) == 1048576);
            Object loaderSlot = composerImpl.P();
            Object loader;
            if (!loaderChanged && loaderSlot != empty) {
               loader = loaderSlot;
            } else {
               // The loader captures both the loading and loaded states and the accounts list, so
               // it fills the same remembered objects this screen reads below.
               loader = new CloudBackupLoader(firebaseUserManager, loadingState, accounts, apiService, loaderFlag, requestLinkedAccount, loadedState, null);
               composerImpl.l0(loader);
            }

            eb3 loadEffect = (eb3)loader;
            // The effect is keyed on retryValue. Keeping the same retry key keeps the effect
            // running, and a new value restarts the load.
            vv9.j(ie9.a, retryValue, loadEffect, composerImpl);
            // Loading wins over loaded. If neither flag is set after the effect has run, the error
            // and retry branch is shown.
            if (readSwitchState(loadingState)) {
               composerImpl.b0(623403585);
               dz6.a(h34.Y(clr, 16.0F), 0L, 0.0F, 0L, 0, 0.0F, composerImpl, 6, 62);
               composerImpl.t();
            } else if (readFlagState(loadedState)) {
               composerImpl.b0(624756704);
               ui5 syncRowBase = b78.g(clr);
               // Clickable only when no linking is in progress and sync is not blocked. The alpha
               // on the modifier below repeats the same test, so both must change together or a
               // dimmed row would still take clicks.
               boolean syncEnabled = !linking && !(Boolean)syncDriveBlocked.getValue();
               boolean syncListenerChanged = composerImpl.i(driveLinkClickListener);
               Object syncClick = composerImpl.P();
               if (syncListenerChanged || syncClick == empty) {
                  syncClick = new OptionClickAction(driveLinkClickListener, (byte)5);
                  composerImpl.l0(syncClick);
               }

               // Disabled rows are drawn at half opacity (0.5), enabled rows at full opacity
               // (1.0).
               ui5 syncRowModifier = h34.Z(tg3.g(fi.y(syncRowBase, syncEnabled, null, null, (oa3)syncClick, 14), !linking && !((Boolean)syncDriveBlocked.getValue()).booleanValue() ? 1.0F : 0.5F), 8.0F, 8.0F);
               kf7 syncRowPolicy = jf7.a(rowArrangement, shapeRole, composerImpl, 48);
               int syncRowKeyHash = Long.hashCode(qv7.C(composerImpl));
               tl6 syncRowLocals = composerImpl.z();
               ui5 syncRowMaterialized = vv9.Q(composerImpl, syncRowModifier);
               composerImpl.f0();
               if (composerImpl.D()) {
                  composerImpl.l(nodeFactory);
               } else {
                  composerImpl.o0();
               }

               gy9.O(composerImpl, setMeasurePolicy, syncRowPolicy);
               k26.y(composerImpl, syncRowLocals, setLocals, syncRowKeyHash, composerImpl);
               gy9.K(composerImpl);
               gy9.O(composerImpl, setModifier, syncRowMaterialized);
               pw3 syncIcon = ui9.b(R.drawable.ic_journey_cloud_sync_drive_colored, 6, composerImpl);
               long defaultTint = k51.j;
               fv3.a(syncIcon, null, h34.c0(b78.p(clr, 48.0F), 0.0F, 0.0F, 16.0F, 0.0F, 11), defaultTint, composerImpl, 3504, 0);
               ra0 textAlignment = s37.N;
               yt textArrangement = eu.c;
               b71 syncTextPolicy = z61.a(textArrangement, textAlignment, composerImpl, 0);
               int syncTextKeyHash = Long.hashCode(qv7.C(composerImpl));
               tl6 syncTextLocals = composerImpl.z();
               ui5 syncTextMaterialized = vv9.Q(composerImpl, clr);
               composerImpl.f0();
               if (composerImpl.D()) {
                  composerImpl.l(nodeFactory);
               } else {
                  composerImpl.o0();
               }

               gy9.O(composerImpl, setMeasurePolicy, syncTextPolicy);
               k26.y(composerImpl, syncTextLocals, setLocals, syncTextKeyHash, composerImpl);
               gy9.K(composerImpl);
               gy9.O(composerImpl, setModifier, syncTextMaterialized);
               zz8 optionStyle = m60.H(composerImpl).j;
               long optionColor = sg3.A(composerImpl);
               long optionTextSize = m60.H(composerImpl).j.a.b;
               w53 optionWeight = w53.x;
               zz8 syncTitleStyle = zz8.a(optionStyle, optionColor, 0L, optionWeight, null, null, 0L, null, null, 0, optionTextSize, null, null, 16646138);
               bz8.b("Journey Sync Drive", h34.c0(new yi4(1.0F, false), 0.0F, 0.0F, 8.0F, 0.0F, 11), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, syncTitleStyle, composerImpl, 6, 0, 131068);
               bz8.b(vv9.f0(composerImpl, ((Boolean)syncDriveBlocked.getValue()).booleanValue() ? R.string.multiple_drives_not_allowed : R.string.sync_drive_desc), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, zz8.a(m60.H(composerImpl).l, k51.b(0.7F, sg3.A(composerImpl)), 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214), composerImpl, 0, 0, 131070);
               composerImpl.s();
               composerImpl.s();
               vb9.c(null, 0.0F, 0L, composerImpl, 0, 7);
               ui5 sharedRowBase = b78.g(clr);
               boolean sharedEnabled = !linking;
               boolean sharedListenerChanged = composerImpl.i(driveLinkClickListener);
               Object sharedClick = composerImpl.P();
               if (sharedListenerChanged || sharedClick == empty) {
                  sharedClick = new OptionClickAction(driveLinkClickListener, (byte)6);
                  composerImpl.l0(sharedClick);
               }

               ui5 sharedRowModifier = h34.Z(tg3.g(fi.y(sharedRowBase, sharedEnabled, null, null, (oa3)sharedClick, 14), !linking ? 1.0F : 0.5F), 8.0F, 8.0F);
               kf7 sharedRowPolicy = jf7.a(rowArrangement, shapeRole, composerImpl, 48);
               int sharedRowKeyHash = Long.hashCode(qv7.C(composerImpl));
               tl6 sharedRowLocals = composerImpl.z();
               ui5 sharedRowMaterialized = vv9.Q(composerImpl, sharedRowModifier);
               composerImpl.f0();
               if (composerImpl.D()) {
                  composerImpl.l(nodeFactory);
               } else {
                  composerImpl.o0();
               }

               gy9.O(composerImpl, setMeasurePolicy, sharedRowPolicy);
               k26.y(composerImpl, sharedRowLocals, setLocals, sharedRowKeyHash, composerImpl);
               gy9.K(composerImpl);
               gy9.O(composerImpl, setModifier, sharedRowMaterialized);
               fv3.a(ui9.b(R.drawable.ic_journey_cloud_shared_drive_colored, 6, composerImpl), null, h34.c0(b78.p(clr, 48.0F), 0.0F, 0.0F, 16.0F, 0.0F, 11), defaultTint, composerImpl, 3504, 0);
               b71 sharedTextPolicy = z61.a(textArrangement, textAlignment, composerImpl, 0);
               int sharedTextKeyHash = Long.hashCode(qv7.C(composerImpl));
               tl6 sharedTextLocals = composerImpl.z();
               ui5 sharedTextMaterialized = vv9.Q(composerImpl, clr);
               composerImpl.f0();
               if (composerImpl.D()) {
                  composerImpl.l(nodeFactory);
               } else {
                  composerImpl.o0();
               }

               gy9.O(composerImpl, setMeasurePolicy, sharedTextPolicy);
               k26.y(composerImpl, sharedTextLocals, setLocals, sharedTextKeyHash, composerImpl);
               gy9.K(composerImpl);
               gy9.O(composerImpl, setModifier, sharedTextMaterialized);
               String sharedTitle = vv9.f0(composerImpl, R.string.add_invitation_code);
               zz8 sharedTitleStyle = zz8.a(m60.H(composerImpl).j, sg3.A(composerImpl), 0L, optionWeight, null, null, 0L, null, null, 0, m60.H(composerImpl).j.a.b, null, null, 16646138);
               bz8.b(sharedTitle, h34.c0(new yi4(1.0F, false), 0.0F, 0.0F, 8.0F, 0.0F, 11), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, sharedTitleStyle, composerImpl, 0, 0, 131068);
               bz8.b(vv9.f0(composerImpl, R.string.join_shared_drive), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, zz8.a(m60.H(composerImpl).l, k51.b(0.7F, sg3.A(composerImpl)), 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214), composerImpl, 0, 0, 131070);
               composerImpl.s();
               composerImpl.s();
               vb9.c(null, 0.0F, 0L, composerImpl, 0, 7);
               ui5 selfHostedRowBase = b78.g(clr);
               boolean selfHostedListenerChanged = composerImpl.i(driveLinkClickListener);
               Object selfHostedClick = composerImpl.P();
               if (selfHostedListenerChanged || selfHostedClick == empty) {
                  selfHostedClick = new OptionClickAction(driveLinkClickListener, (byte)1);
                  composerImpl.l0(selfHostedClick);
               }

               // The self-hosted row reuses sharedEnabled: it is disabled only while linking,
               // never by the account list.
               ui5 selfHostedRowModifier = h34.Z(tg3.g(fi.y(selfHostedRowBase, sharedEnabled, null, null, (oa3)selfHostedClick, 14), !linking ? 1.0F : 0.5F), 8.0F, 8.0F);
               kf7 selfHostedRowPolicy = jf7.a(rowArrangement, shapeRole, composerImpl, 48);
               int selfHostedRowKeyHash = Long.hashCode(qv7.C(composerImpl));
               tl6 selfHostedRowLocals = composerImpl.z();
               ui5 selfHostedRowMaterialized = vv9.Q(composerImpl, selfHostedRowModifier);
               composerImpl.f0();
               if (composerImpl.D()) {
                  composerImpl.l(nodeFactory);
               } else {
                  composerImpl.o0();
               }

               gy9.O(composerImpl, setMeasurePolicy, selfHostedRowPolicy);
               k26.y(composerImpl, selfHostedRowLocals, setLocals, selfHostedRowKeyHash, composerImpl);
               gy9.K(composerImpl);
               gy9.O(composerImpl, setModifier, selfHostedRowMaterialized);
               fv3.a(ui9.b(R.drawable.ic_self_drive_colored, 6, composerImpl), null, h34.c0(b78.p(clr, 48.0F), 0.0F, 0.0F, 16.0F, 0.0F, 11), defaultTint, composerImpl, 3504, 0);
               b71 selfHostedTextPolicy = z61.a(textArrangement, textAlignment, composerImpl, 0);
               int selfHostedTextKeyHash = Long.hashCode(qv7.C(composerImpl));
               tl6 selfHostedTextLocals = composerImpl.z();
               ui5 selfHostedTextMaterialized = vv9.Q(composerImpl, clr);
               composerImpl.f0();
               if (composerImpl.D()) {
                  composerImpl.l(nodeFactory);
               } else {
                  composerImpl.o0();
               }

               gy9.O(composerImpl, setMeasurePolicy, selfHostedTextPolicy);
               k26.y(composerImpl, selfHostedTextLocals, setLocals, selfHostedTextKeyHash, composerImpl);
               gy9.K(composerImpl);
               gy9.O(composerImpl, setModifier, selfHostedTextMaterialized);
               String selfHostedTitle = vv9.f0(composerImpl, R.string.add_self_hosted);
               zz8 selfHostedTitleStyle = zz8.a(m60.H(composerImpl).j, sg3.A(composerImpl), 0L, optionWeight, null, null, 0L, null, null, 0, m60.H(composerImpl).j.a.b, null, null, 16646138);
               bz8.b(selfHostedTitle, h34.c0(new yi4(1.0F, false), 0.0F, 0.0F, 8.0F, 0.0F, 11), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, selfHostedTitleStyle, composerImpl, 0, 0, 131068);
               bz8.b(vv9.f0(composerImpl, R.string.self_hosted_desc), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, zz8.a(m60.H(composerImpl).l, k51.b(0.7F, sg3.A(composerImpl)), 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214), composerImpl, 0, 0, 131070);
               composerImpl.s();
               composerImpl.s();
               vb9.c(null, 0.0F, 0L, composerImpl, 0, 7);
               ui5 googleRowBase = b78.g(clr);
               // Google Drive is offered only when it is not already linked and no linking is
               // running. Linked accounts show "already linked" below the label.
               boolean googleEnabled = !linking && !(Boolean)googleDriveLinked.getValue();
               boolean googleListenerChanged = composerImpl.i(driveLinkClickListener);
               Object googleClick = composerImpl.P();
               if (googleListenerChanged || googleClick == empty) {
                  googleClick = new OptionClickAction(driveLinkClickListener, (byte)2);
                  composerImpl.l0(googleClick);
               }

               ui5 googleRowModifier = h34.Z(tg3.g(fi.y(googleRowBase, googleEnabled, null, null, (oa3)googleClick, 14), !linking && !((Boolean)googleDriveLinked.getValue()).booleanValue() ? 1.0F : 0.5F), 8.0F, 8.0F);
               kf7 googleRowPolicy = jf7.a(rowArrangement, shapeRole, composerImpl, 48);
               int googleRowKeyHash = Long.hashCode(qv7.C(composerImpl));
               tl6 googleRowLocals = composerImpl.z();
               ui5 googleRowMaterialized = vv9.Q(composerImpl, googleRowModifier);
               composerImpl.f0();
               if (composerImpl.D()) {
                  composerImpl.l(nodeFactory);
               } else {
                  composerImpl.o0();
               }

               gy9.O(composerImpl, setMeasurePolicy, googleRowPolicy);
               k26.y(composerImpl, googleRowLocals, setLocals, googleRowKeyHash, composerImpl);
               gy9.K(composerImpl);
               gy9.O(composerImpl, setModifier, googleRowMaterialized);
               fv3.b(u64.W(R.drawable.google_drive_brand, 0, composerImpl), null, h34.c0(b78.p(clr, 48.0F), 0.0F, 0.0F, 16.0F, 0.0F, 11), defaultTint, composerImpl, 3512, 0);
               b71 googleTextPolicy = z61.a(textArrangement, textAlignment, composerImpl, 0);
               int googleTextKeyHash = Long.hashCode(qv7.C(composerImpl));
               tl6 googleTextLocals = composerImpl.z();
               ui5 googleTextMaterialized = vv9.Q(composerImpl, clr);
               composerImpl.f0();
               if (composerImpl.D()) {
                  composerImpl.l(nodeFactory);
               } else {
                  composerImpl.o0();
               }

               gy9.O(composerImpl, setMeasurePolicy, googleTextPolicy);
               k26.y(composerImpl, googleTextLocals, setLocals, googleTextKeyHash, composerImpl);
               gy9.K(composerImpl);
               gy9.O(composerImpl, setModifier, googleTextMaterialized);
               bz8.b(vv9.f0(composerImpl, R.string.google_drive), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, zz8.a(m60.H(composerImpl).j, sg3.A(composerImpl), 0L, optionWeight, null, null, 0L, null, null, 0, 0L, null, null, 16777210), composerImpl, 0, 0, 131070);
               if ((Boolean)googleDriveLinked.getValue()) {
                  composerImpl.b0(-2112225278);
                  bz8.b(vv9.f0(composerImpl, R.string.already_linked), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, zz8.a(m60.H(composerImpl).l, k51.b(0.7F, sg3.A(composerImpl)), 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214), composerImpl, 0, 0, 131070);
                  composerImpl.t();
               } else {
                  // This empty group keeps the start/end group pairing the same in both branches
                  // of the linked check.
                  composerImpl.b0(-2111779374);
                  composerImpl.t();
               }

               composerImpl.s();
               composerImpl.s();
               vb9.c(null, 0.0F, 0L, composerImpl, 0, 7);
               composerImpl.t();
            } else {
               composerImpl.b0(623580998);
               // Shown when loading has finished without setting loaded.
               bz8.b(vv9.f0(composerImpl, R.string.snack_sync_unsuccessful_internet), h34.Y(clr, 16.0F), k51.b(0.5F, sg3.A(composerImpl)), 0L, null, null, 0L, null, xu8.a(), 0L, 0, false, 0, 0, null, composerImpl, 48, 0, 261112);
               Object retryClick = composerImpl.P();
               if (retryClick == empty) {
                  // Created once and remembered. It holds the retry key, which is what restarts
                  // the load effect above.
                  retryClick = new SeedLambda(retryKey, (byte)4);
                  composerImpl.l0(retryClick);
               }

               ug3.j((oa3)retryClick, null, false, null, null, null, null, Notifier.retryLabel, composerImpl, 805306374, 510);
               composerImpl.t();
            }

            composerImpl.t();
         }

         ui5 footerPadding = h34.c0(clr, 0.0F, 8.0F, 0.0F, 0.0F, 13);
         ui5 footerModifier = qn0.e(s37.P, footerPadding);
         kf7 footerPolicy = jf7.a(new au(8.0F, true, new ct((byte)18)), s37.A, composerImpl, 6);
         int footerKeyHash = Long.hashCode(qv7.C(composerImpl));
         tl6 footerLocals = composerImpl.z();
         ui5 footerMaterialized = vv9.Q(composerImpl, footerModifier);
         composerImpl.f0();
         if (composerImpl.D()) {
            composerImpl.l(nodeFactory);
         } else {
            composerImpl.o0();
         }

         gy9.O(composerImpl, setMeasurePolicy, footerPolicy);
         k26.y(composerImpl, footerLocals, setLocals, footerKeyHash, composerImpl);
         gy9.K(composerImpl);
         gy9.O(composerImpl, setModifier, footerMaterialized);
         // This tests only the requestLinkedAccount field, so the request action is rebuilt only
         // when that callback changes.
         boolean requestChanged = (dirty & 0x380000) == 1048576;
         Object requestClick = composerImpl.P();
         if (requestChanged || requestClick == empty) {
            requestClick = new CallbackAction(requestLinkedAccount, (byte)27);
            composerImpl.l0(requestClick);
         }

         ug3.l((oa3)requestClick, new wj9(shapeRole), false, null, null, null, Notifier.requestLinkedAccountLabel, composerImpl, 805306368, 508);
         composerImpl.s();
         composerImpl.s();
      } else {
         composerImpl.V();
      }

      // When a restart scope exists, this same call is queued to run again with the original
      // changed bits, so a later pass repeats the same dirty checks.
      b57 scope = composerImpl.u();
      if (scope != null) {
         scope.e(new ScreenLambda2(firebaseUserManager, activity, viewModel, apiService, loaderFlag, driveLinkClickListener, requestLinkedAccount, changed));
      }

   }
}
