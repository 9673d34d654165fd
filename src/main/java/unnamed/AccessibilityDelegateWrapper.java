/*
 * Serves as one accessibility delegate for several widgets, with the kind byte choosing how target
 * is cast and handled: 0 a transient bar, 1 a SheetDialog, 2 a CheckableImageButton, 3 a
 * MaterialButtonToggleGroup, and otherwise a ListAccessibilityDelegate. Node info for kinds 0 and
 * 1 adds action 1048576 and marks the node dismissable. performAccessibilityAction answers that
 * same action by dismissing the bar or cancelling the dialog. Other actions, and kinds without
 * their own branch there, fall through to the base class.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;

public final class AccessibilityDelegateWrapper extends AccessibilityDelegateBase {
   /**
    * Picks the branch in every callback and is fixed at construction, so target must already be of
    * the type that branch casts to, or a ClassCastException follows.
    */
   public final byte kind;

   public final Object target;

    public AccessibilityDelegateWrapper(Object obj, byte kind) {
    super();
      this.kind = kind;
      this.target = obj;
   }

   @Override
   public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
    byte kind = this.kind;
      switch (kind) {
         case 2:
            super.onInitializeAccessibilityEvent(host, event);
            // Copies the button's d flag to the event's checked state; only kind 2 adds anything
            // beyond the base initialization.
            event.setChecked(((CheckableImageButton) this.target).d);
            break;
         default:
            super.onInitializeAccessibilityEvent(host, event);
      }
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper node) {
      byte kind = this.kind;
      int position = -1;
      switch (kind) {
         case 0:
            // In branches 0 to 3 the platform delegate fills the node first, and the kind-specific
            // settings are applied after it.
            this.platformDelegate.onInitializeAccessibilityNodeInfo(host, node.info);
            node.addAction(1048576);
            node.info.setDismissable(true);
            break;
         case 1:
            this.platformDelegate.onInitializeAccessibilityNodeInfo(host, node.info);
            // A dialog that isn't cancelable is marked not dismissable and gets no dismiss action,
            // which matches performAccessibilityAction, since that only cancels when cancelable is
            // set.
            if (((SheetDialog) this.target).cancelable) {
               node.addAction(1048576);
               node.info.setDismissable(true);
            } else {
               node.info.setDismissable(false);
            }
            break;
         case 2:
            this.platformDelegate.onInitializeAccessibilityNodeInfo(host, node.info);
            CheckableImageButton button = (CheckableImageButton)this.target;
            node.info.setCheckable(button.e);
            node.info.setChecked(button.d);
            break;
         case 3:
            this.platformDelegate.onInitializeAccessibilityNodeInfo(host, node.info);
            ViewGroup group = (MaterialButtonToggleGroup)this.target;
            int groupStyle = MaterialButtonToggleGroup.S;
            if (host instanceof MaterialButton) {
               // index among the visible buttons of the group
               int visibleIndex = 0;
               // Counts the MaterialButton children before host that aren't GONE (8). For buttons
               // A, B set to GONE, and C, host C gets position 1. position stays -1 if host isn't
               // among the children.
               for(int child = 0; child < group.getChildCount(); ++child) {
                  if (group.getChildAt(child) == host) {
                     position = visibleIndex;
                     break;
                  }

                  if (group.getChildAt(child) instanceof MaterialButton
                        && group.getChildAt(child).getVisibility() != 8) {
                     visibleIndex++;
                  }
               }
            }

            // The computed position is passed as the third argument and host's V value as the
            // fourth; the cast requires host to be a MaterialButton.
            node.setCollectionItemInfo(CollectionItemInfoWrapper.obtain(0, 1, position, ((MaterialButton)host).V, 1));
            break;
         default:
            // Kinds other than 0 to 3 land here: the item delegate fills the node first, and
            // position stays -1 unless the host yields a holder that has an owner.
            ListAccessibilityDelegate delegate = (ListAccessibilityDelegate)this.target;
            delegate.itemDelegate.onInitializeAccessibilityNodeInfo(host, node);
            RecyclerView recyclerView = delegate.recyclerView;
            ItemHolder holder = RecyclerView.L(host);
            if (holder != null) {
               RecyclerView owner = holder.ownerRecyclerView;
               if (owner != null) {
                  position = owner.I(holder);
               }
            }

            ItemAdapter adapter = recyclerView.getAdapter();
            if (adapter instanceof PreferenceListAdapter) {
               ((PreferenceListAdapter)adapter).getItem(position);
            }
      }
   }

   @Override
   public boolean performAccessibilityAction(View host, int action, Bundle args) {
      byte kind = this.kind;
      boolean handled = true;
      switch (kind) {
         case 0:
            // Action 1048576 is the one added in node info; it makes the bar call
            // dispatchDismiss(3), and the action counts as handled.
            if (action == 1048576) {
               ((TransientBar) (BarContent) this.target).dispatchDismiss(3);
            } else {
               handled = super.performAccessibilityAction(host, action, args);
            }

            return handled;
         case 1:
            // A dialog that isn't cancelable, or any other action, goes to the base class, and its
            // result is returned.
            if (action == 1048576) {
               SheetDialog dialog = (SheetDialog)this.target;
               if (dialog.cancelable) {
                  dialog.cancel();
                  return handled;
               }
            }

            handled = super.performAccessibilityAction(host, action, args);
            return handled;
         case 4:
            // Only kind 4 forwards actions to the list's item delegate; any other unlisted kind
            // uses the base behaviour.
            return ((ListAccessibilityDelegate)this.target).itemDelegate.performAccessibilityAction(host, action, args);
         default:
            return super.performAccessibilityAction(host, action, args);
      }
   }
}
