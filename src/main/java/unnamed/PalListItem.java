/*
 * Four-argument callback that renders one list row. It receives a GalleryScope, an index into
 * items, a RenderContext and a change mask, and draws the PalTotem at that index as a clickable
 * card. Its ten fields are captured at construction and handed on to the remembered click handler
 * and the content lambda. Each call either renders inside a group or skips, and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.bridaren.app.mvvm.viewModel.PalViewModel;

import java.util.List;

public final class PalListItem implements ParamFunction4 {
   public final List items;
   public final PalViewModel viewModel;
   public final Resources resources;
   public final ActivityLauncher callbacks;
   public final boolean enabled;
   public final MutableLiveData2 expandedState;
   public final MutableLiveData2 selectedState;
   public final MutableLiveData2 checkedState;
   public final ProgressState2 scope;
   public final SnapshotStateList selectedItems;

   public PalListItem(List items, PalViewModel viewModel, Resources resources, ActivityLauncher callbacks, boolean enabled, MutableLiveData2 expandedState, MutableLiveData2 selectedState, MutableLiveData2 checkedState, ProgressState2 scope, SnapshotStateList selectedItems) {
      this.items = items;
      this.viewModel = viewModel;
      this.resources = resources;
      this.callbacks = callbacks;
      this.enabled = enabled;
      this.expandedState = expandedState;
      this.selectedState = selectedState;
      this.checkedState = checkedState;
      this.scope = scope;
      this.selectedItems = selectedItems;
   }

   @Override
   public final Object invokeWith(Object obj, Object obj2, Object obj3, Object obj4) {
      GalleryScope itemScope = (GalleryScope) obj;
      int index = ((Number) obj2).intValue();
      RenderContext composer = (RenderContext) obj3;
      int changed = ((Number) obj4).intValue();
      int flags;
      // Bits 2 and 4 record what is known about itemScope; when the caller set neither, the
      // composer is asked, and 4 (changed) or 2 (unchanged) is merged with the caller's bits.
      if ((changed & 6) == 0) {
         flags = (((RenderContextImpl) composer).changedObject(itemScope) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      // The index uses the same scheme in bits 16 and 32: if the caller set neither, 32 is added
      // when it changed and 16 when it did not.
      if ((changed & 0x30) == 0) {
         flags |= ((RenderContextImpl) composer).changedInt(index) ? 32 : 16;
      }

      boolean clickable = true;
      // Mask 0x93 keeps bits 1, 2, 16 and 128, and shouldRun is false only for exactly 2+16+128.
      // Example: changed 0x80 with both inputs unchanged gives 0x80|2|16 = 146, so it is false;
      // changed 0 gives 18, so it is true.
      boolean shouldRun = (flags & 0x93) != 146;
      RenderContextImpl composerImpl = (RenderContextImpl) composer;
      if (composerImpl.shouldRender(flags & 1, shouldRun)) {
         PalTotem item = (PalTotem) this.items.get(index);
         composerImpl.startGroup(1018437381);
         boolean idChanged = composerImpl.changedObject(item.id);
         Object state = composerImpl.getRemembered();
         ComposerConstants empty = RememberDefaults.EMPTY;
         // per-item state, recreated when the item's id changes
         if (idChanged || state == empty) {
            state = androidx.compose.runtime.e.g(null);
            composerImpl.storeRemembered(state);
         }

         MutableLiveData2 itemState = (MutableLiveData2) state;
         PalViewModel viewModel = this.viewModel;
         // The card is not clickable until preferences are loaded, nor while the view model
         // reports busy.
         if (!viewModel.getPreferencesLoaded() || viewModel.getBusy()) {
            clickable = false;
         }

         Modifier3 modifier = Effects.fillWidth(Colors.INSTANCE, 1.0F);
         Resources resources = this.resources;
         // The non-short-circuit | makes both comparisons run on every pass; the description is
         // rebuilt only when resources or item is a different instance.
         boolean descriptionChanged = composerImpl.changedInstance(resources) | composerImpl.changedInstance(item);
         Object description = composerImpl.getRemembered();
         if (descriptionChanged || description == empty) {
            description = new PalItemDescription(resources, item, (byte) 0);
            composerImpl.storeRemembered(description);
         }

         Modifier3 describedModifier = SemanticsModifiers.describe(modifier, false, (UnaryFunction) description);
         // Only these five values are compared; expandedState, selectedState, checkedState, scope
         // and selectedItems are captured by a new PalItemClick but never trigger a rebuild by
         // themselves.
         boolean clickChanged = composerImpl.changedObject(itemState) | composerImpl.changedInstance(item) | composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(this.callbacks) | composerImpl.changedBoolean(this.enabled);
         Object onClick = composerImpl.getRemembered();
         if (clickChanged || onClick == empty) {
            PalItemClick click = new PalItemClick(item, this.viewModel, itemState, this.expandedState, this.selectedState, this.callbacks, this.checkedState, this.enabled, this.scope, this.selectedItems);
            composerImpl.storeRemembered(click);
            onClick = click;
         }

         ComposeNodeOps.clickableCard((Invokable) onClick, describedModifier, clickable, null, null, null, null, ComposableLambdaFactory.create(-86516750, new PalItemContent(item, itemState, viewModel, resources, (byte) 0), composerImpl), composerImpl, 100663296, 248);
         composerImpl.endGroup(false);
      } else {
         composerImpl.skipRendering();
      }

      return UnitValue.INSTANCE;
   }
}
