/*
 * Renders a backup list screen from remembered state: loading, busy, whether the sync button is
 * enabled, dialog visibility, the selected index, the list of backups and the selected backup. Two
 * launched effects receive the list and these holders, one keyed on the selected index and one on
 * a state object built from the list. A layout node filling the width shows a circular indicator,
 * the list or an empty-state row, then one of two action buttons, plus a linear progress bar while
 * busy. After that node closes, a dialog built from the selected backup appears while showDialog
 * is true.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.service.SyncApiService;

public abstract class BackupScreenKt {
   public static final void BackupList(PreferencesViewModel viewModel, FirebaseUserManager userManager, SyncApiService syncService, String folderId, Modifier3 modifier, UnaryFunction onRestoreFile, ComposerHandle composerHandle, int changed) {
      BrushHolder buttonAlignment = AlignmentValues.fabAlignment;
      ComposerRuntime composer = (ComposerRuntime) composerHandle;
      composer.startRestartGroup(-1764999125);
      // Each parameter gets a three-bit slot in dirty, where the higher bit means the composer saw
      // a new value and the lower bit means unchanged. Example with changed 0 and only folderId
      // new: 2|16|128|2048|8192|65536 = 75922.
      int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(userManager) ? 32 : 16)
            | (composer.changedInstance(syncService) ? 256 : 128) | (composer.changed(folderId) ? 2048 : 1024)
            | (composer.changed(modifier) ? 16384 : 8192) | (composer.changedInstance(onRestoreFile) ? 131072 : 65536);

      // 74899 selects bit 0 plus the low unchanged bit of all six slots, so the second argument is
      // false only when the masked value is exactly 74898, meaning every parameter is unchanged
      // and bit 0 is clear. For the example above, 75922 & 74899 = 73874, so it is true.
      if (composer.shouldExecute(dirty & 1, (74899 & dirty) != 74898)) {
         // Each rememberedValue call reads the next slot of this group, so these remember blocks
         // must keep their order; a fresh value is created and stored only when the slot holds
         // EMPTY.
         Object loadingValue = composer.rememberedValue();
         ByteConfig empty = ComposerConstants.EMPTY;
         if (loadingValue == empty) {
            loadingValue = androidx.compose.runtime.e.g(Boolean.FALSE);
            composer.updateRememberedValue(loadingValue);
         }

         MutableLiveData2 loading = (MutableLiveData2) loadingValue;
         Object busyValue = composer.rememberedValue();
         if (busyValue == empty) {
            busyValue = androidx.compose.runtime.e.g(Boolean.FALSE);
            composer.updateRememberedValue(busyValue);
         }

         MutableLiveData2 busy = (MutableLiveData2) busyValue;
         Object enabledValue = composer.rememberedValue();
         if (enabledValue == empty) {
            enabledValue = androidx.compose.runtime.e.g(Boolean.FALSE);
            composer.updateRememberedValue(enabledValue);
         }

         MutableLiveData2 buttonEnabled = (MutableLiveData2) enabledValue;
         Object dialogValue = composer.rememberedValue();
         if (dialogValue == empty) {
            dialogValue = androidx.compose.runtime.e.g(Boolean.FALSE);
            composer.updateRememberedValue(dialogValue);
         }

         MutableLiveData2 showDialog = (MutableLiveData2) dialogValue;
         Object indexValue = composer.rememberedValue();
         if (indexValue == empty) {
            indexValue = androidx.compose.runtime.e.c(0);
            composer.updateRememberedValue(indexValue);
         }

         MutableIntStateHolder selectedIndex = (MutableIntStateHolder) indexValue;
         Object listValue = composer.rememberedValue();
         // When the slot is empty the list comes from ComposeNodeUpdater.rememberStateList; no
         // updateRememberedValue call is made here.
         SnapshotStateList backups = (SnapshotStateList) (listValue == empty ? ComposeNodeUpdater.rememberStateList(composer) : listValue);
         Object selectedValue = composer.rememberedValue();
         if (selectedValue == empty) {
            // The selected backup starts as null; the same holder is passed to the list content
            // and to the dialog content.
            selectedValue = androidx.compose.runtime.e.g(null);
            composer.updateRememberedValue(selectedValue);
         }

         MutableLiveData2 selectedBackup = (MutableLiveData2) selectedValue;
         AccountStateFlow flagState = ErrorReporter.observeAsState(viewModel.backupFlag, composer);
         Object scopeValue = composer.rememberedValue();
         if (scopeValue == empty) {
            scopeValue = ComposeHelper2.rememberScope(composer);
            composer.updateRememberedValue(scopeValue);
         }

         CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) scopeValue;
         Context context = (Context) composer.consume(LocalContextKey.LocalSecond);
         Object derivedValue = composer.rememberedValue();
         if (derivedValue == empty) {
            // Created once with no keys, so it is never rebuilt when the arguments change; its
            // current value keys the reload effect below.
            derivedValue = ScopedValueHolder.createScope(new SharedListLambda(backups, (byte) 16));
            composer.updateRememberedValue(derivedValue);
         }

         AccountStateFlow backupsState = (AccountStateFlow) derivedValue;
         // The index is read during composition and passed as an effect key, tying the load effect
         // to the current selection.
         Integer index = selectedIndex.currentValue();
         boolean keysChanged = composer.changedInstance(userManager) | composer.changedInstance(syncService);
         // dirty & 7168 isolates folderId's slot; it equals 2048 only when folderId was reported
         // changed, as in the example above.
         int folderBits = dirty & 7168;
         boolean loadChanged = keysChanged | folderBits == 2048;
         Object loadEffect = composer.rememberedValue();
         // Rebuilt when userManager or syncService is a different instance or folderId changed, so
         // the effect captures the current arguments; otherwise the stored effect is reused.
         if (loadChanged || loadEffect == empty) {
            loadEffect = new LoadBackupsEffect(userManager, loading, syncService, folderId, backups, buttonEnabled, null);
            composer.updateRememberedValue(loadEffect);
         }

         ComposeHelper2.launchedEffect(UnitValue.INSTANCE, index, (BinaryFunction) loadEffect, composer);
         Object backupsKey = backupsState.getValue();
         boolean reloadChanged = composer.changedInstance(userManager) | composer.changedInstance(syncService) | folderBits == 2048;
         Object reloadEffect = composer.rememberedValue();
         if (reloadChanged || reloadEffect == empty) {
            reloadEffect = new ReloadBackupsEffect(backupsState, userManager, syncService, folderId, backups, buttonEnabled, null);
            composer.updateRememberedValue(reloadEffect);
         }

         ComposeHelper2.launchedEffectSingle(composer, (BinaryFunction) reloadEffect, backupsKey);
         Modifier3 boxModifier = Effects.fillMaxWidth(modifier, 1.0F);
         LayoutPolicy measurePolicy = BoxPolicies.measurePolicy(AlignmentValues.contentAlignment, false);
         // Hash, locals and the materialized modifier are taken before startReusableNode; a node
         // is then created when inserting or reused otherwise, and its measure policy, locals,
         // hash and modifier are set. The node stays open until endGroup(true) further down, so
         // everything between becomes its children.
         int hashCode = Long.hashCode(composer.compoundKeyHash);
         CompositionContext2 locals = composer.currentLocals();
         Modifier3 materialized = ComposeHelper2.materializeModifier(composer, boxModifier);
         ThemeHolder2.defaultTheme.getClass();
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(LayoutNodeFactory.nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeNodeOps.setIfChanged(composer, NodeSetters.setMeasurePolicy, measurePolicy);
         ComposeNodeUpdater.updateLocalsAndHash(composer, locals, NodeSetters.setLocals, hashCode, composer);
         ComposeNodeOps.applyEmptyModifier(composer);
         ComposeNodeOps.setIfChanged(composer, NodeSetters.setModifier, materialized);
         // Exactly one of three replace groups runs, each with its own key, so switching between
         // indicator, list and empty row replaces the content; loading wins even when backups
         // exist.
         boolean isLoading = (Boolean) loading.getValue();
         Colors base = Colors.DEFAULT;
         if (isLoading) {
            composer.startReplaceGroup(1138667866);
            CircularProgressKt.circularIndicator(PaddingFactory.paddingHvModifierDefault(base, 0.0F, 0.0F, 3), 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62);
            composer.endGroup(false);
         } else if (!backups.isEmpty()) {
            composer.startReplaceGroup(1138967357);
            PaddingValues2 contentPadding = PaddingFactory.paddingDefault(0.0F, 0.0F, 0.0F, 88.0F, 7);
            Modifier3 listModifier = Effects.fillMaxSize(base, 1.0F);
            // The list content is rebuilt when the scope, userManager, syncService or folderId
            // changes; the state holders it captures are remembered and keep their identity.
            boolean listChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(userManager) | composer.changedInstance(syncService) | folderBits == 2048;
            Object listContent = composer.rememberedValue();
            if (listChanged || listContent == empty) {
               listContent = new BackupListContent(backups, busy, coroutineScope, userManager, syncService, folderId, selectedIndex, selectedBackup, showDialog, (byte) 0);
               composer.updateRememberedValue(listContent);
            }

            CoroutineUtils.lazyList(listModifier, null, contentPadding, null, null, null, false, null, (UnaryFunction) listContent, composer, 390, 506);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(1143017538);
            SettingsUiKt.IconLabelRow(R.drawable.ic_history, R.string.no_backups, null, false, null, composer, 384, 24);
            composer.endGroup(false);
         }

         boolean enabled = (Boolean) buttonEnabled.getValue();
         float disabledAlpha = 0.5F;
         AlignmentHolder boxScope = AlignmentHolder.INSTANCE;
         // The first button shows only when buttonEnabled is false and backupFlag's observed value
         // equals Boolean.FALSE; a null value fails areEqual and falls through to the sync button.
         if (!enabled && ObjectChecks.areEqual((Boolean) flagState.getValue(), Boolean.FALSE)) {
            composer.startReplaceGroup(1143288416);
            // Alpha here depends on busy alone: 1.0 when idle, 0.5 while busy.
            Modifier3 buttonModifier = boxScope.align(PaddingFactory.paddingAllModifier(ModifierAlpha.alpha(base, !readFlag(busy) ? 1.0F : 0.5F), 16.0F), buttonAlignment);
            SlotContent icon = Units.seventhSpec;
            SlotContent label = Units.eighthSpec;
            boolean contextChanged = composer.changedInstance(context);
            Object onClick = composer.rememberedValue();
            if (contextChanged || onClick == empty) {
               // Context is the only key although busy is also captured; busy is a remembered
               // holder that keeps its identity.
               onClick = new ContextStateAction(context, busy, (byte) 2);
               composer.updateRememberedValue(onClick);
            }

            StreamCopier.actionButton(icon, label, (Invokable) onClick, buttonModifier, false, null, 0L, 0L, null, composer, 54, 1008);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(1144250594);
            // Full opacity needs buttonEnabled true and busy false; for example, enabled but busy
            // gives 0.5.
            Modifier3 buttonModifier = boxScope.align(PaddingFactory.paddingAllModifier(ModifierAlpha.alpha(base, (Boolean) buttonEnabled.getValue() && !readFlag(busy) ? 1.0F : disabledAlpha), 16.0F), buttonAlignment);
            SlotContent icon = Units.ninthSpec;
            SlotContent label = Units.tenthSpec;
            // Same keys as the list content, since this action captures the same scope, services
            // and folderId.
            boolean syncChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(userManager) | composer.changedInstance(syncService) | folderBits == 2048;
            Object onClick = composer.rememberedValue();
            if (syncChanged || onClick == empty) {
               onClick = new SyncButtonAction(coroutineScope, buttonEnabled, busy, userManager, backups, syncService, folderId, selectedIndex);
               composer.updateRememberedValue(onClick);
            }

            StreamCopier.actionButton(icon, label, (Invokable) onClick, buttonModifier, false, null, 0L, 0L, null, composer, 54, 1008);
            composer.endGroup(false);
         }

         // The else branch opens and closes an empty group with its own key.
         if (readFlag(busy)) {
            composer.startReplaceGroup(1145640231);
            CircularProgressKt.linearIndicator(boxScope.align(Effects.fillMaxWidth(base, 1.0F), AlignmentValues.progressAlignment), 0L, 0L, 0, 0.0F, composer, 0);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(1145815133);
            composer.endGroup(false);
         }

         // Closes the layout node opened above, so the dialog that follows is not one of its
         // children.
         composer.endGroup(true);
         if ((Boolean) showDialog.getValue()) {
            composer.startReplaceGroup(-2089026212);
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == empty) {
               // Remembered without keys, since it captures only showDialog, which keeps its
               // identity.
               onDismiss = new FlagResetAction(showDialog, (byte) 1);
               composer.updateRememberedValue(onDismiss);
            }

            // The dialog content object is built on every composition and passed to
            // ComposableLambdaFactory.composableLambda under a fixed key.
            AlertDialogKt.alertDialog((Invokable) onDismiss, null, null, ComposableLambdaFactory.composableLambda(524239338, new BackupDialogContent((byte) 0, coroutineScope, onRestoreFile, selectedBackup, showDialog, context), composer), composer, 3078, 6);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-2085033257);
            composer.endGroup(false);
         }
      } else {
         // When shouldExecute says no, the whole group is skipped and its previous content kept.
         composer.skipToGroupEnd();
      }

      RecomposeHandle restartScope = composer.endRestartGroup();
      // Null when this group has no restart scope, in which case nothing is registered.
      if (restartScope != null) {
         // Re-run with the original arguments when the scope is invalidated.
         restartScope.updateBlock = new ComposeLambda3(viewModel, userManager, syncService, folderId, modifier, onRestoreFile, changed, (byte) 10);
      }

   }

   /**
    * Unboxes the holder's Boolean; a null value throws NullPointerException.
    */
   public static final boolean readFlag(MutableLiveData2 state) {
      return (Boolean) state.getValue();
   }
}
