/*
 * Builds a Compose screen for linking an account or a cloud storage option, and emits a full-width
 * column whose contents depend on whether the user manager has a display name. With no display
 * name, the screen shows a header and three sign-in rows, or a spinner while the host activity
 * reports that sign-in is in progress. With a display name, it keeps an account list and two load
 * flags in remembered state and launches a load keyed on a retry counter. It then shows a spinner,
 * four storage option rows, or a failure message with a retry button. Every option row sends its
 * click through the one driveLinkClickListener with a per-row tag, and a footer button calls
 * requestLinkedAccount. Nodes, remembered slots and replace groups must come in the same order on
 * each pass, because the composer matches them by position.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.viewModel.LinkedAccountViewModel;

import java.util.Arrays;

public abstract class LinkedAccountScreens {
   /**
    * Unboxes the Boolean held by the state and is used for the loaded flag. The cast and unboxing
    * throw if the value is null, so the state must always hold a non-null Boolean.
    */
   public static final boolean readFlagState(MutableState state) {
      return (Boolean)state.getValue();
   }

   /**
    * Reads the int without boxing. Reading it during composition subscribes the caller, which is
    * how the retry counter's value reaches the load effect's key.
    */
   public static final int readIndexState(MutableIntState state) {
      return state.getIntValue();
   }

   /**
    * Same unboxing as readFlagState, used here for the loading flag. A null value would throw in
    * the same way.
    */
   public static final boolean readSwitchState(MutableState state) {
      return (Boolean)state.getValue();
   }

   /**
    * Composable entry point that follows the Compose calling convention. The trailing composer and
    * changed bits come from the caller, and the function merges its own argument probes into
    * changed before deciding whether to run. viewModel is not probed; it is only passed on to the
    * restart lambda at the end.
    */
   public static final void LinkedAccountScreen(final FirebaseUserManager firebaseUserManager, final FragmentActivity activity, final LinkedAccountViewModel viewModel, final ApiService apiService, final boolean loaderFlag, final DialogInterface.OnClickListener driveLinkClickListener, final Function0 requestLinkedAccount, Composer composerImpl, final int changed) {
      // colorRole colours both header titles and iconColorRole tints the header icon. shapeRole
      // holds the vertical centering used by every option row and by the footer button.
      int colorRole = LinkedAccountParts.ON_SURFACE;
      int iconColorRole = LinkedAccountParts.PRIMARY;
      Alignment.Vertical shapeRole = Alignment.Companion.getCenterVertically();
      // Opens the restart group that endRestartGroup closes at the very end. Everything emitted in
      // between forms one scope that Compose can rerun on its own.
      composerImpl.startRestartGroup(-1721579160);
      // Each probed argument owns a three-bit field in dirty, holding its 'changed' value (the
      // higher one) or its 'same' value. The pairs are: firebaseUserManager 4/2, activity 32/16,
      // apiService 2048/1024, loaderFlag 16384/8192, the listener 131072/65536 and
      // requestLinkedAccount 1048576/524288. The field at 256/128 is left to whatever the caller
      // put in changed.
      int dirty = changed | (composerImpl.changedInstance(firebaseUserManager) ? 4 : 2) | (composerImpl.changedInstance(activity) ? 32 : 16)
            | (composerImpl.changedInstance(apiService) ? 2048 : 1024) | (composerImpl.changed(loaderFlag) ? 16384 : 8192)
            | (composerImpl.changedInstance(driveLinkClickListener) ? 131072 : 65536)
            | (composerImpl.changedInstance(requestLinkedAccount) ? 1048576 : 524288);
      // The body is skipped and the old output reused (skipToGroupEnd) only when the low "force" bit is clear
      // and every probed field reports "same". Any new argument runs the whole body again.
      if (composerImpl.shouldExecute((dirty & 0x92413) != 599058, dirty & 1)) {
         // Read once per pass and used only to pick the Apple icon tint, so a system theme change
         // recomposes this screen.
         boolean isDarkTheme = DarkThemeKt.isSystemInDarkTheme(composerImpl, 0);
         Modifier.Companion clr = Modifier.Companion;
         // Outer column that fills the width with 24 of padding on every side. It stays open until
         // the last endNode of the body, and every later row is its child.
         Modifier columnModifier = SizeKt.fillMaxWidth(LinkedAccountParts.padding(clr, 24.0F), 1.0F);
         // Children of the outer column are placed 4 apart and centred horizontally. The header
         // icon, titles, option rows and dividers all inherit this centering unless they fill the
         // width.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(TagPickerParts.spacedBy(4.0F), Alignment.Companion.getCenterHorizontally(), composerImpl, 54);
         // The composite key hash identifies this node's position in the composition. It is folded
         // to an int and passed with the current locals to the node below.
         int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
         composerImpl.startReusableNode();
         // On first composition the composer is inserting, so a fresh layout node is built. On
         // later passes the node already at this position is reused and only updated.
         boolean inserting = composerImpl.getInserting();
         // This node constructor, and the three setters fetched below, are fetched once and reused
         // for every nested row and column in the body.
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         // Each node gets its measure policy, its resolved locals and its modifier in this same
         // order, with the pending step between locals and modifier. Every nested node below
         // repeats the sequence.
         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeHelpers.applyLocals(composerImpl, columnLocals, setLocals, columnKeyHash, composerImpl);
         NodeUpdater.applyPending(composerImpl);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(composerImpl, setModifier, columnMaterialized);
         // without a user the screen offers sign-in, otherwise the cloud services
         boolean signedOut = false;
         // A null display name counts as signed out, including the case where the LiveData has not
         // yet received a value.
         if (firebaseUserManager.getDisplayNameLiveData().getValue() == null) {
            signedOut = true;
         }

         if (signedOut) {
            // The signed-out and signed-in headers sit in replace groups with different keys.
            // Flipping between the two states therefore replaces the header instead of updating
            // one header in place.
            composerImpl.startReplaceGroup(615796557);
            Painter headerIcon = PainterResources_androidKt.painterResource(R.drawable.ic_devices, composerImpl, 0);
            long headerTint = LinkedAccountParts.color(iconColorRole, composerImpl, 0);
            // Both headers share the same icon tint, modifier and title styling; they differ only
            // in the drawable and strings they load.
            LinkedAccountParts.icon(headerIcon, LayoutKit.padding(clr, 0.0F, 0.0F, 0.0F, 8.0F, 7), headerTint, composerImpl, 0);
            String title = StringResources_androidKt.stringResource(R.string.create_journey_profile, composerImpl, 0);
            // Titles use headlineSmall in the onSurface role colour; subtitles use bodyMedium in
            // the current content colour.
            TextStyle titleStyle = LinkedAccountParts.style(MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getHeadlineSmall(), LinkedAccountParts.color(colorRole, composerImpl, 0), null);
            LinkedAccountParts.text(title, null, 0L, true, titleStyle, composerImpl, 0);
            String subtitle = StringResources_androidKt.stringResource(R.string.link_memories_across_devices, composerImpl, 0);
            TextStyle subtitleStyle = LinkedAccountParts.style(MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getBodyMedium(), LinkedAccountParts.contentColor(composerImpl, 0), null);
            LinkedAccountParts.text(subtitle, null, 0L, true, subtitleStyle, composerImpl, 0);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(616713847);
            Painter headerIcon = PainterResources_androidKt.painterResource(R.drawable.ic_cloud_upload, composerImpl, 0);
            long headerTint = LinkedAccountParts.color(iconColorRole, composerImpl, 0);
            LinkedAccountParts.icon(headerIcon, LayoutKit.padding(clr, 0.0F, 0.0F, 0.0F, 8.0F, 7), headerTint, composerImpl, 0);
            String title = StringResources_androidKt.stringResource(R.string.add_cloud_service, composerImpl, 0);
            TextStyle titleStyle = LinkedAccountParts.style(MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getHeadlineSmall(), LinkedAccountParts.color(colorRole, composerImpl, 0), null);
            LinkedAccountParts.text(title, null, 0L, true, titleStyle, composerImpl, 0);
            String subtitle = StringResources_androidKt.stringResource(R.string.select_cloud_service, composerImpl, 0);
            TextStyle subtitleStyle = LinkedAccountParts.style(MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getBodyMedium(), LinkedAccountParts.contentColor(composerImpl, 0), null);
            LinkedAccountParts.text(subtitle, null, 0L, true, subtitleStyle, composerImpl, 0);
            composerImpl.endReplaceGroup();
         }

         // A divider with 24 of padding separates the header from the options. It is emitted in
         // both states, outside the replace groups.
         LinkedAccountParts.divider(LayoutKit.padding(clr, 0.0F, 24.0F, 0.0F, 0.0F, 13), composerImpl, 0);
         Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
         // The composer's empty sentinel marks a remembered slot that has never been written.
         // Every remember block below compares against it to detect first composition.
         Object empty = Composer.Companion.getEmpty();
         LinkStateHost host = null;
         if (signedOut) {
            composerImpl.startReplaceGroup(617833970);
            // Only an activity that implements LinkStateHost supplies in-progress flags. With any
            // other activity, or a null flag, the screen treats sign-in as not in progress.
            if (activity instanceof LinkStateHost) {
               host = (LinkStateHost)activity;
            }

            MutableState signInState;
            boolean signingIn;
            if (host != null && (signInState = host.getLinkState().signInInProgress) != null) {
               signingIn = (Boolean)signInState.getValue();
            } else {
               signingIn = false;
            }

            // While sign-in is in progress, a single spinner with 16 of padding replaces all three
            // sign-in rows.
            if (signingIn) {
               composerImpl.startReplaceGroup(617850369);
               LinkedAccountParts.progress(LinkedAccountParts.padding(clr, 16.0F), composerImpl, 0);
               composerImpl.endReplaceGroup();
            } else {
               composerImpl.startReplaceGroup(618102740);
               Modifier emailRowBase = SizeKt.fillMaxWidth(clr, 1.0F);
               // The click action is rebuilt only when the listener instance changes. Otherwise
               // the remembered action is reused, so the row's modifier stays equal across passes.
               boolean emailListenerChanged = composerImpl.changedInstance(driveLinkClickListener);
               Object emailClick = composerImpl.rememberedValue();
               if (emailListenerChanged || emailClick == empty) {
                  // Tag 0 marks the email row. The Google and Apple sign-in rows use 3 and 4, and
                  // the signed-in rows use 5, 6, 1 and 2. All of them wrap the same listener, so
                  // the tag is what tells the rows apart.
                  emailClick = new OptionClickAction(driveLinkClickListener, (byte)0);
                  composerImpl.updateRememberedValue(emailClick);
               }

               // Each row fills the width and has 8 and 8 of padding applied outside its clickable
               // area. Its children are centred vertically.
               Modifier emailRowModifier = LinkedAccountParts.padding(LinkedAccountParts.clickable(emailRowBase, false, (Function0)emailClick), 8.0F, 8.0F);
               MeasurePolicy emailRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, shapeRole, composerImpl, 48);
               int emailRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
               CompositionLocalMap emailRowLocals = composerImpl.getCurrentCompositionLocalMap();
               Modifier emailRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, emailRowModifier);
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(nodeFactory);
               } else {
                  composerImpl.useNode();
               }

               NodeUpdater.set(composerImpl, setMeasurePolicy, emailRowPolicy);
               NodeHelpers.applyLocals(composerImpl, emailRowLocals, setLocals, emailRowKeyHash, composerImpl);
               NodeUpdater.applyPending(composerImpl);
               NodeUpdater.set(composerImpl, setModifier, emailRowMaterialized);
               Painter emailIcon = PainterResources_androidKt.painterResource(R.drawable.ic_email, composerImpl, 0);
               long defaultTint = LinkedAccountParts.UNSPECIFIED;
               // Sign-in icons are 40 square; the storage option rows further down use 48.
               Modifier emailIconModifier = LayoutKit.padding(LinkedAccountParts.size(clr, 40.0F), 0.0F, 0.0F, 16.0F, 0.0F, 11);
               Object[] formatArgs = new Object[1];
               LinkedAccountParts.icon(emailIcon, emailIconModifier, defaultTint, composerImpl, 0);
               String signInFormat = StringResources_androidKt.stringResource(R.string.sign_in_with_x, composerImpl, 0);
               formatArgs[0] = StringResources_androidKt.stringResource(R.string.email, composerImpl, 0);
               // The localized pattern receives the localized word for email as its only argument.
               // The Google and Apple rows pass their names as literals instead. Arrays.copyOf
               // simply produces the one-element varargs array.
               String emailLabel = String.format(signInFormat, Arrays.copyOf(formatArgs, 1));
               TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getBodyLarge();
               long labelColor = LinkedAccountParts.contentColor(composerImpl, 0);
               FontWeight labelWeight = FontWeight.Companion.getMedium();
               // Labels are bodyLarge at medium weight in the content colour. The same weight
               // object is reused by the next two rows.
               LinkedAccountParts.text(emailLabel, null, 0L, false, LinkedAccountParts.style(labelStyle, labelColor, labelWeight), composerImpl, 0);
               // Each node start must be matched by one endNode(). The text rows below nest a
               // column inside a row and so close twice.
               composerImpl.endNode();
               // A plain divider follows each of the three sign-in rows, including the last one.
               LinkedAccountParts.divider(null, composerImpl, 0);
               Modifier googleRowBase = SizeKt.fillMaxWidth(clr, 1.0F);
               boolean googleListenerChanged = composerImpl.changedInstance(driveLinkClickListener);
               Object googleClick = composerImpl.rememberedValue();
               if (googleListenerChanged || googleClick == empty) {
                  // Same remember-and-rebuild rule as the email row, with its own remembered slot.
                  googleClick = new OptionClickAction(driveLinkClickListener, (byte)3);
                  composerImpl.updateRememberedValue(googleClick);
               }

               Modifier googleRowModifier = LinkedAccountParts.padding(LinkedAccountParts.clickable(googleRowBase, false, (Function0)googleClick), 8.0F, 8.0F);
               MeasurePolicy googleRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, shapeRole, composerImpl, 48);
               int googleRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
               CompositionLocalMap googleRowLocals = composerImpl.getCurrentCompositionLocalMap();
               Modifier googleRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, googleRowModifier);
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(nodeFactory);
               } else {
                  composerImpl.useNode();
               }

               NodeUpdater.set(composerImpl, setMeasurePolicy, googleRowPolicy);
               NodeHelpers.applyLocals(composerImpl, googleRowLocals, setLocals, googleRowKeyHash, composerImpl);
               NodeUpdater.applyPending(composerImpl);
               NodeUpdater.set(composerImpl, setModifier, googleRowMaterialized);
               LinkedAccountParts.icon(PainterResources_androidKt.painterResource(R.drawable.google_signin_brand, composerImpl, 0), LayoutKit.padding(LinkedAccountParts.size(clr, 40.0F), 0.0F, 0.0F, 16.0F, 0.0F, 11), defaultTint, composerImpl, 0);
               // Same pattern as the email label, but with the literal name in place of a resource
               // string.
               LinkedAccountParts.text(String.format(StringResources_androidKt.stringResource(R.string.sign_in_with_x, composerImpl, 0), Arrays.copyOf(new Object[]{"Google"}, 1)), null, 0L, false, LinkedAccountParts.style(MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getBodyLarge(), LinkedAccountParts.contentColor(composerImpl, 0), labelWeight), composerImpl, 0);
               composerImpl.endNode();
               LinkedAccountParts.divider(null, composerImpl, 0);
               Modifier appleRowBase = SizeKt.fillMaxWidth(clr, 1.0F);
               boolean appleListenerChanged = composerImpl.changedInstance(driveLinkClickListener);
               Object appleClick = composerImpl.rememberedValue();
               if (appleListenerChanged || appleClick == empty) {
                  appleClick = new OptionClickAction(driveLinkClickListener, (byte)4);
                  composerImpl.updateRememberedValue(appleClick);
               }

               Modifier appleRowModifier = LinkedAccountParts.padding(LinkedAccountParts.clickable(appleRowBase, false, (Function0)appleClick), 8.0F, 8.0F);
               MeasurePolicy appleRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, shapeRole, composerImpl, 48);
               int appleRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
               CompositionLocalMap appleRowLocals = composerImpl.getCurrentCompositionLocalMap();
               Modifier appleRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, appleRowModifier);
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(nodeFactory);
               } else {
                  composerImpl.useNode();
               }

               NodeUpdater.set(composerImpl, setMeasurePolicy, appleRowPolicy);
               NodeHelpers.applyLocals(composerImpl, appleRowLocals, setLocals, appleRowKeyHash, composerImpl);
               NodeUpdater.applyPending(composerImpl);
               NodeUpdater.set(composerImpl, setModifier, appleRowMaterialized);
               // The Apple icon is the only sign-in icon that gets an explicit tint; the other two
               // use the unspecified default.
               Painter appleIcon = PainterResources_androidKt.painterResource(R.drawable.ic_apple, composerImpl, 0);
               // the Apple logo follows the theme's brightness
               long appleTint = isDarkTheme ? LinkedAccountParts.WHITE : LinkedAccountParts.BLACK;
               LinkedAccountParts.icon(appleIcon, LayoutKit.padding(LinkedAccountParts.size(clr, 40.0F), 0.0F, 0.0F, 16.0F, 0.0F, 11), appleTint, composerImpl, 0);
               LinkedAccountParts.text(String.format(StringResources_androidKt.stringResource(R.string.sign_in_with_x, composerImpl, 0), Arrays.copyOf(new Object[]{"Apple"}, 1)), null, 0L, false, LinkedAccountParts.style(MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getBodyLarge(), LinkedAccountParts.contentColor(composerImpl, 0), labelWeight), composerImpl, 0);
               composerImpl.endNode();
               LinkedAccountParts.divider(null, composerImpl, 0);
               // Closes the group for the rows; the outer replace group for the signed-out branch
               // closes next.
               composerImpl.endReplaceGroup();
            }

            composerImpl.endReplaceGroup();
         } else {
            // The signed-in branch has its own key, so switching state discards the signed-out
            // nodes and slots.
            composerImpl.startReplaceGroup(622187300);
            if (activity instanceof LinkStateHost) {
               host = (LinkStateHost)activity;
            }

            MutableState linkingState;
            boolean linking;
            // Same host lookup as the signed-out branch, here reading the linking flag. When that
            // flag is true, every storage option row is disabled and dimmed.
            if (host != null && (linkingState = host.getLinkState().linkingInProgress) != null) {
               linking = (Boolean)linkingState.getValue();
            } else {
               linking = false;
            }

            // Remembered values are read back from slots in call order. The order accounts,
            // loading, loaded, retry key, then the two derived flags must stay the same on every
            // pass, or each rememberedValue() would hand back another slot's object.
            Object accountsSlot = composerImpl.rememberedValue();
            if (accountsSlot == empty) {
               // A snapshot list, so adding or removing accounts notifies the derived flags that
               // read it.
               accountsSlot = SnapshotStateKt.mutableStateListOf();
               composerImpl.updateRememberedValue(accountsSlot);
            }

            SnapshotStateList accounts = (SnapshotStateList)accountsSlot;
            Object loadingSlot = composerImpl.rememberedValue();
            if (loadingSlot == empty) {
               // Structural equality means that writing an equal value does not invalidate
               // readers. Loading and loaded both start false, and with both false the screen
               // takes the failure branch, so one of them must be set for anything else to show.
               loadingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
               composerImpl.updateRememberedValue(loadingSlot);
            }

            MutableState loadingState = (MutableState)loadingSlot;
            Object loadedSlot = composerImpl.rememberedValue();
            if (loadedSlot == empty) {
               loadedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
               composerImpl.updateRememberedValue(loadedSlot);
            }

            MutableState loadedState = (MutableState)loadedSlot;
            Object retrySlot = composerImpl.rememberedValue();
            if (retrySlot == empty) {
               // The retry counter starts at -1, and its value is one of the two keys of the load
               // effect.
               retrySlot = SnapshotIntStateKt.mutableIntStateOf(-1);
               composerImpl.updateRememberedValue(retrySlot);
            }

            MutableIntState retryKey = (MutableIntState)retrySlot;
            Object googleDriveLinkedSlot = composerImpl.rememberedValue();
            if (googleDriveLinkedSlot == empty) {
               // derivedStateOf re-evaluates when the list changes, and its readers recompose only
               // when the derived Boolean flips. This flag gates the Google Drive row and its
               // 'already linked' line.
               googleDriveLinkedSlot = SnapshotStateKt.derivedStateOf(new ListStateAction(accounts, (byte)1));
               composerImpl.updateRememberedValue(googleDriveLinkedSlot);
            }

            State googleDriveLinked = (State)googleDriveLinkedSlot;
            Object syncDriveBlockedSlot = composerImpl.rememberedValue();
            if (syncDriveBlockedSlot == empty) {
               // The second derived flag gates the sync-drive row and switches that row's
               // description.
               syncDriveBlockedSlot = SnapshotStateKt.derivedStateOf(new ListStateAction(accounts, (byte)2));
               composerImpl.updateRememberedValue(syncDriveBlockedSlot);
            }

            State syncDriveBlocked = (State)syncDriveBlockedSlot;
            // Reading the counter here subscribes this scope to it, and the boxed value becomes
            // the effect key.
            Integer retryValue = readIndexState(retryKey);
            // the linked accounts are loaded again whenever the retry key changes
            boolean loaderChanged = composerImpl.changedInstance(firebaseUserManager) | composerImpl.changedInstance(apiService) | ((dirty & 0xe000) == 16384) | ((dirty & 0x380000) == 1048576);
            Object loaderSlot = composerImpl.rememberedValue();
            Object loader;
            if (!loaderChanged && loaderSlot != empty) {
               loader = loaderSlot;
            } else {
               // The loader is handed the loading flag, the account list and the loaded flag.
               // Nothing else in this method writes them, so what the loader writes decides which
               // of the three branches below is shown.
               loader = new CloudBackupLoader(firebaseUserManager, loadingState, accounts, apiService, loaderFlag, requestLinkedAccount, loadedState);
               composerImpl.updateRememberedValue(loader);
            }

            Function2 loadEffect = LinkedAccountParts.loadEffect((CloudBackupLoader)loader);
            // Keyed on Unit and the retry value, the effect starts on first composition and is
            // cancelled and relaunched only when the retry value changes. The block itself is not
            // a key.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, retryValue, loadEffect, composerImpl, 0);
            // Loading takes precedence: while it is true, the spinner shows even if loaded is also
            // true.
            if (readSwitchState(loadingState)) {
               composerImpl.startReplaceGroup(623403585);
               LinkedAccountParts.progress(LinkedAccountParts.padding(clr, 16.0F), composerImpl, 0);
               composerImpl.endReplaceGroup();
            } else if (readFlagState(loadedState)) {
               composerImpl.startReplaceGroup(624756704);
               Modifier syncRowBase = SizeKt.fillMaxWidth(clr, 1.0F);
               // The sync row is enabled only when no linking is in progress and the blocked flag
               // is false. The alpha below repeats the same test, giving 1.0 when enabled and 0.5
               // otherwise.
               boolean syncEnabled = !linking && !(Boolean)syncDriveBlocked.getValue();
               boolean syncListenerChanged = composerImpl.changedInstance(driveLinkClickListener);
               Object syncClick = composerImpl.rememberedValue();
               if (syncListenerChanged || syncClick == empty) {
                  syncClick = new OptionClickAction(driveLinkClickListener, (byte)5);
                  // Tag 5 identifies the sync-drive row to the shared listener.
                  composerImpl.updateRememberedValue(syncClick);
               }

               Modifier syncRowModifier = LinkedAccountParts.padding(AlphaKt.alpha(LinkedAccountParts.clickable(syncRowBase, syncEnabled, (Function0)syncClick), !linking && !((Boolean)syncDriveBlocked.getValue()).booleanValue() ? 1.0F : 0.5F), 8.0F, 8.0F);
               MeasurePolicy syncRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, shapeRole, composerImpl, 48);
               int syncRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
               CompositionLocalMap syncRowLocals = composerImpl.getCurrentCompositionLocalMap();
               Modifier syncRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, syncRowModifier);
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(nodeFactory);
               } else {
                  composerImpl.useNode();
               }

               NodeUpdater.set(composerImpl, setMeasurePolicy, syncRowPolicy);
               NodeHelpers.applyLocals(composerImpl, syncRowLocals, setLocals, syncRowKeyHash, composerImpl);
               NodeUpdater.applyPending(composerImpl);
               NodeUpdater.set(composerImpl, setModifier, syncRowMaterialized);
               Painter syncIcon = PainterResources_androidKt.painterResource(R.drawable.ic_journey_cloud_sync_drive_colored, composerImpl, 0);
               long defaultTint = LinkedAccountParts.UNSPECIFIED;
               // Storage option icons are 48 square and keep their own colours through the
               // unspecified tint.
               LinkedAccountParts.icon(syncIcon, LayoutKit.padding(LinkedAccountParts.size(clr, 48.0F), 0.0F, 0.0F, 16.0F, 0.0F, 11), defaultTint, composerImpl, 0);
               Alignment.Horizontal textAlignment = Alignment.Companion.getStart();
               Arrangement.Vertical textArrangement = Arrangement.INSTANCE.getTop();
               // Each option's text sits in a nested column aligned to top and start, so the title
               // and description stack inside the row.
               MeasurePolicy syncTextPolicy = ColumnKt.columnMeasurePolicy(textArrangement, textAlignment, composerImpl, 0);
               int syncTextKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
               CompositionLocalMap syncTextLocals = composerImpl.getCurrentCompositionLocalMap();
               Modifier syncTextMaterialized = ComposedModifierKt.materializeModifier(composerImpl, clr);
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(nodeFactory);
               } else {
                  composerImpl.useNode();
               }

               NodeUpdater.set(composerImpl, setMeasurePolicy, syncTextPolicy);
               NodeHelpers.applyLocals(composerImpl, syncTextLocals, setLocals, syncTextKeyHash, composerImpl);
               NodeUpdater.applyPending(composerImpl);
               NodeUpdater.set(composerImpl, setModifier, syncTextMaterialized);
               TextStyle optionStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getBodyLarge();
               long optionColor = LinkedAccountParts.contentColor(composerImpl, 0);
               FontWeight optionWeight = FontWeight.Companion.getMedium();
               TextStyle syncTitleStyle = LinkedAccountParts.style(optionStyle, optionColor, optionWeight);
               // The title takes weight 1 with fill off, so it may use spare height without being
               // stretched to fill it.
               LinkedAccountParts.text("Journey Sync Drive", LayoutKit.padding(ColumnScopeInstance.INSTANCE.weight(clr, 1.0F, false), 0.0F, 0.0F, 8.0F, 0.0F, 11), 0L, false, syncTitleStyle, composerImpl, 0);
               // When the blocked flag is true, the description switches to the multiple-drives
               // message. Descriptions use bodySmall with the content colour at 0.7 alpha.
               LinkedAccountParts.text(StringResources_androidKt.stringResource(((Boolean)syncDriveBlocked.getValue()).booleanValue() ? R.string.multiple_drives_not_allowed : R.string.sync_drive_desc, composerImpl, 0), null, 0L, false, LinkedAccountParts.style(MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getBodySmall(), LinkedAccountParts.withAlpha(0.7F, LinkedAccountParts.contentColor(composerImpl, 0)), null), composerImpl, 0);
               composerImpl.endNode();
               composerImpl.endNode();
               LinkedAccountParts.divider(null, composerImpl, 0);
               Modifier sharedRowBase = SizeKt.fillMaxWidth(clr, 1.0F);
               // The shared-drive row depends only on the linking flag; the self-hosted row below
               // reuses this same flag.
               boolean sharedEnabled = !linking;
               boolean sharedListenerChanged = composerImpl.changedInstance(driveLinkClickListener);
               Object sharedClick = composerImpl.rememberedValue();
               if (sharedListenerChanged || sharedClick == empty) {
                  sharedClick = new OptionClickAction(driveLinkClickListener, (byte)6);
                  composerImpl.updateRememberedValue(sharedClick);
               }

               // Dims to 0.5 while linking is in progress and stays at full opacity otherwise.
               Modifier sharedRowModifier = LinkedAccountParts.padding(AlphaKt.alpha(LinkedAccountParts.clickable(sharedRowBase, sharedEnabled, (Function0)sharedClick), !linking ? 1.0F : 0.5F), 8.0F, 8.0F);
               MeasurePolicy sharedRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, shapeRole, composerImpl, 48);
               int sharedRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
               CompositionLocalMap sharedRowLocals = composerImpl.getCurrentCompositionLocalMap();
               Modifier sharedRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, sharedRowModifier);
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(nodeFactory);
               } else {
                  composerImpl.useNode();
               }

               NodeUpdater.set(composerImpl, setMeasurePolicy, sharedRowPolicy);
               NodeHelpers.applyLocals(composerImpl, sharedRowLocals, setLocals, sharedRowKeyHash, composerImpl);
               NodeUpdater.applyPending(composerImpl);
               NodeUpdater.set(composerImpl, setModifier, sharedRowMaterialized);
               LinkedAccountParts.icon(PainterResources_androidKt.painterResource(R.drawable.ic_journey_cloud_shared_drive_colored, composerImpl, 0), LayoutKit.padding(LinkedAccountParts.size(clr, 48.0F), 0.0F, 0.0F, 16.0F, 0.0F, 11), defaultTint, composerImpl, 0);
               MeasurePolicy sharedTextPolicy = ColumnKt.columnMeasurePolicy(textArrangement, textAlignment, composerImpl, 0);
               int sharedTextKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
               CompositionLocalMap sharedTextLocals = composerImpl.getCurrentCompositionLocalMap();
               Modifier sharedTextMaterialized = ComposedModifierKt.materializeModifier(composerImpl, clr);
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(nodeFactory);
               } else {
                  composerImpl.useNode();
               }

               NodeUpdater.set(composerImpl, setMeasurePolicy, sharedTextPolicy);
               NodeHelpers.applyLocals(composerImpl, sharedTextLocals, setLocals, sharedTextKeyHash, composerImpl);
               NodeUpdater.applyPending(composerImpl);
               NodeUpdater.set(composerImpl, setModifier, sharedTextMaterialized);
               // The shared-drive title and its join description are both loaded from resources.
               String sharedTitle = StringResources_androidKt.stringResource(R.string.add_invitation_code, composerImpl, 0);
               TextStyle sharedTitleStyle = LinkedAccountParts.style(MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getBodyLarge(), LinkedAccountParts.contentColor(composerImpl, 0), optionWeight);
               LinkedAccountParts.text(sharedTitle, LayoutKit.padding(ColumnScopeInstance.INSTANCE.weight(clr, 1.0F, false), 0.0F, 0.0F, 8.0F, 0.0F, 11), 0L, false, sharedTitleStyle, composerImpl, 0);
               LinkedAccountParts.text(StringResources_androidKt.stringResource(R.string.join_shared_drive, composerImpl, 0), null, 0L, false, LinkedAccountParts.style(MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getBodySmall(), LinkedAccountParts.withAlpha(0.7F, LinkedAccountParts.contentColor(composerImpl, 0)), null), composerImpl, 0);
               composerImpl.endNode();
               composerImpl.endNode();
               LinkedAccountParts.divider(null, composerImpl, 0);
               Modifier selfHostedRowBase = SizeKt.fillMaxWidth(clr, 1.0F);
               boolean selfHostedListenerChanged = composerImpl.changedInstance(driveLinkClickListener);
               Object selfHostedClick = composerImpl.rememberedValue();
               if (selfHostedListenerChanged || selfHostedClick == empty) {
                  selfHostedClick = new OptionClickAction(driveLinkClickListener, (byte)1);
                  composerImpl.updateRememberedValue(selfHostedClick);
               }

               // Enabled and dimmed by the same linking flag as the shared-drive row, with its own
               // remembered click action under tag 1.
               Modifier selfHostedRowModifier = LinkedAccountParts.padding(AlphaKt.alpha(LinkedAccountParts.clickable(selfHostedRowBase, sharedEnabled, (Function0)selfHostedClick), !linking ? 1.0F : 0.5F), 8.0F, 8.0F);
               MeasurePolicy selfHostedRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, shapeRole, composerImpl, 48);
               int selfHostedRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
               CompositionLocalMap selfHostedRowLocals = composerImpl.getCurrentCompositionLocalMap();
               Modifier selfHostedRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, selfHostedRowModifier);
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(nodeFactory);
               } else {
                  composerImpl.useNode();
               }

               NodeUpdater.set(composerImpl, setMeasurePolicy, selfHostedRowPolicy);
               NodeHelpers.applyLocals(composerImpl, selfHostedRowLocals, setLocals, selfHostedRowKeyHash, composerImpl);
               NodeUpdater.applyPending(composerImpl);
               NodeUpdater.set(composerImpl, setModifier, selfHostedRowMaterialized);
               LinkedAccountParts.icon(PainterResources_androidKt.painterResource(R.drawable.ic_self_drive_colored, composerImpl, 0), LayoutKit.padding(LinkedAccountParts.size(clr, 48.0F), 0.0F, 0.0F, 16.0F, 0.0F, 11), defaultTint, composerImpl, 0);
               MeasurePolicy selfHostedTextPolicy = ColumnKt.columnMeasurePolicy(textArrangement, textAlignment, composerImpl, 0);
               int selfHostedTextKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
               CompositionLocalMap selfHostedTextLocals = composerImpl.getCurrentCompositionLocalMap();
               Modifier selfHostedTextMaterialized = ComposedModifierKt.materializeModifier(composerImpl, clr);
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(nodeFactory);
               } else {
                  composerImpl.useNode();
               }

               NodeUpdater.set(composerImpl, setMeasurePolicy, selfHostedTextPolicy);
               NodeHelpers.applyLocals(composerImpl, selfHostedTextLocals, setLocals, selfHostedTextKeyHash, composerImpl);
               NodeUpdater.applyPending(composerImpl);
               NodeUpdater.set(composerImpl, setModifier, selfHostedTextMaterialized);
               String selfHostedTitle = StringResources_androidKt.stringResource(R.string.add_self_hosted, composerImpl, 0);
               TextStyle selfHostedTitleStyle = LinkedAccountParts.style(MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getBodyLarge(), LinkedAccountParts.contentColor(composerImpl, 0), optionWeight);
               LinkedAccountParts.text(selfHostedTitle, LayoutKit.padding(ColumnScopeInstance.INSTANCE.weight(clr, 1.0F, false), 0.0F, 0.0F, 8.0F, 0.0F, 11), 0L, false, selfHostedTitleStyle, composerImpl, 0);
               LinkedAccountParts.text(StringResources_androidKt.stringResource(R.string.self_hosted_desc, composerImpl, 0), null, 0L, false, LinkedAccountParts.style(MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getBodySmall(), LinkedAccountParts.withAlpha(0.7F, LinkedAccountParts.contentColor(composerImpl, 0)), null), composerImpl, 0);
               composerImpl.endNode();
               composerImpl.endNode();
               LinkedAccountParts.divider(null, composerImpl, 0);
               Modifier googleRowBase = SizeKt.fillMaxWidth(clr, 1.0F);
               // The row is disabled and dimmed to 0.5 when linking is in progress or when the
               // derived flag reports the drive already linked.
               boolean googleEnabled = !linking && !(Boolean)googleDriveLinked.getValue();
               boolean googleListenerChanged = composerImpl.changedInstance(driveLinkClickListener);
               Object googleClick = composerImpl.rememberedValue();
               if (googleListenerChanged || googleClick == empty) {
                  // Tag 2 identifies the Google Drive row to the shared listener.
                  googleClick = new OptionClickAction(driveLinkClickListener, (byte)2);
                  composerImpl.updateRememberedValue(googleClick);
               }

               Modifier googleRowModifier = LinkedAccountParts.padding(AlphaKt.alpha(LinkedAccountParts.clickable(googleRowBase, googleEnabled, (Function0)googleClick), !linking && !((Boolean)googleDriveLinked.getValue()).booleanValue() ? 1.0F : 0.5F), 8.0F, 8.0F);
               MeasurePolicy googleRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, shapeRole, composerImpl, 48);
               int googleRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
               CompositionLocalMap googleRowLocals = composerImpl.getCurrentCompositionLocalMap();
               Modifier googleRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, googleRowModifier);
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(nodeFactory);
               } else {
                  composerImpl.useNode();
               }

               NodeUpdater.set(composerImpl, setMeasurePolicy, googleRowPolicy);
               NodeHelpers.applyLocals(composerImpl, googleRowLocals, setLocals, googleRowKeyHash, composerImpl);
               NodeUpdater.applyPending(composerImpl);
               NodeUpdater.set(composerImpl, setModifier, googleRowMaterialized);
               LinkedAccountParts.icon(PainterResources_androidKt.painterResource(R.drawable.google_drive_brand, composerImpl, 0), LayoutKit.padding(LinkedAccountParts.size(clr, 48.0F), 0.0F, 0.0F, 16.0F, 0.0F, 11), defaultTint, composerImpl, 0);
               MeasurePolicy googleTextPolicy = ColumnKt.columnMeasurePolicy(textArrangement, textAlignment, composerImpl, 0);
               int googleTextKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
               CompositionLocalMap googleTextLocals = composerImpl.getCurrentCompositionLocalMap();
               Modifier googleTextMaterialized = ComposedModifierKt.materializeModifier(composerImpl, clr);
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(nodeFactory);
               } else {
                  composerImpl.useNode();
               }

               NodeUpdater.set(composerImpl, setMeasurePolicy, googleTextPolicy);
               NodeHelpers.applyLocals(composerImpl, googleTextLocals, setLocals, googleTextKeyHash, composerImpl);
               NodeUpdater.applyPending(composerImpl);
               NodeUpdater.set(composerImpl, setModifier, googleTextMaterialized);
               LinkedAccountParts.text(StringResources_androidKt.stringResource(R.string.google_drive, composerImpl, 0), null, 0L, false, LinkedAccountParts.style(MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getBodyLarge(), LinkedAccountParts.contentColor(composerImpl, 0), optionWeight), composerImpl, 0);
               // The 'already linked' line appears only while the derived flag is true.
               if ((Boolean)googleDriveLinked.getValue()) {
                  composerImpl.startReplaceGroup(-2112225278);
                  LinkedAccountParts.text(StringResources_androidKt.stringResource(R.string.already_linked, composerImpl, 0), null, 0L, false, LinkedAccountParts.style(MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getBodySmall(), LinkedAccountParts.withAlpha(0.7F, LinkedAccountParts.contentColor(composerImpl, 0)), null), composerImpl, 0);
                  composerImpl.endReplaceGroup();
               } else {
                  // An empty group with its own key gives each branch a distinct group, so
                  // toggling the flag inserts or removes just that one line.
                  composerImpl.startReplaceGroup(-2111779374);
                  composerImpl.endReplaceGroup();
               }

               composerImpl.endNode();
               composerImpl.endNode();
               LinkedAccountParts.divider(null, composerImpl, 0);
               // Ends the loaded branch after the fourth option and its trailing divider.
               composerImpl.endReplaceGroup();
            } else {
               // Reached when both flags are false, including the initial state and any result
               // that clears loaded. The message gets 16 of padding and the content colour at 0.5
               // alpha.
               composerImpl.startReplaceGroup(623580998);
               LinkedAccountParts.text(StringResources_androidKt.stringResource(R.string.snack_sync_unsuccessful_internet, composerImpl, 0), LinkedAccountParts.padding(clr, 16.0F), LinkedAccountParts.withAlpha(0.5F, LinkedAccountParts.contentColor(composerImpl, 0)), true, null, composerImpl, 0);
               Object retryClick = composerImpl.rememberedValue();
               // The retry action is remembered once, with no key, and holds the retry counter.
               // Any new value it writes to the counter changes the effect key and reruns the
               // load.
               if (retryClick == empty) {
                  retryClick = new SeedLambda(retryKey, (byte)4);
                  composerImpl.updateRememberedValue(retryClick);
               }

               TagPickerParts.textButton((Function0)retryClick, clr, LinkedAccountParts.retryLabel, composerImpl, 0);
               composerImpl.endReplaceGroup();
            }

            // Closes the signed-in branch; the footer that follows is emitted in both states.
            composerImpl.endReplaceGroup();
         }

         // The footer row gets 8 of padding on one side, is pushed to the column's end edge, and
         // places its children 8 apart.
         Modifier footerPadding = LayoutKit.padding(clr, 0.0F, 8.0F, 0.0F, 0.0F, 13);
         Modifier footerModifier = ColumnScopeInstance.INSTANCE.align(footerPadding, Alignment.Companion.getEnd());
         MeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(TagPickerParts.spacedBy(8.0F), Alignment.Companion.getTop(), composerImpl, 6);
         int footerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap footerLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, footerModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         NodeUpdater.set(composerImpl, setMeasurePolicy, footerPolicy);
         NodeHelpers.applyLocals(composerImpl, footerLocals, setLocals, footerKeyHash, composerImpl);
         NodeUpdater.applyPending(composerImpl);
         NodeUpdater.set(composerImpl, setModifier, footerMaterialized);
         // Same 'changed' test on the requestLinkedAccount field as the loader check. The button
         // action is rebuilt only when that callback changes.
         boolean requestChanged = (dirty & 0x380000) == 1048576;
         Object requestClick = composerImpl.rememberedValue();
         if (requestChanged || requestClick == empty) {
            // Wraps requestLinkedAccount as the footer button's click action.
            requestClick = new CallbackAction(requestLinkedAccount, (byte)27);
            composerImpl.updateRememberedValue(requestClick);
         }

         // The footer button is centred vertically within its row.
         TagPickerParts.textButton((Function0)requestClick, RowScopeInstance.INSTANCE.align(clr, shapeRole), LinkedAccountParts.requestLinkedAccountLabel, composerImpl, 0);
         // The first endNode closes the footer row; the second closes the outer column opened at
         // the top.
         composerImpl.endNode();
         composerImpl.endNode();
      } else {
         // Nothing changed and nothing was forced, so the composer keeps the nodes and slots it
         // emitted last time for this group.
         composerImpl.skipToGroupEnd();
      }

      // endRestartGroup returns a scope only when the body read state that can invalidate it. That
      // scope receives a lambda holding the same arguments and the caller's original changed bits,
      // so it can rerun this screen on its own.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ScreenLambda2(firebaseUserManager, activity, viewModel, apiService, loaderFlag, driveLinkClickListener, requestLinkedAccount, changed));
      }

   }
}
