/*
 * Binds composition content to a view and its lifecycle. setContent hands a ContentSetter job to
 * the view's setOnReadyForComposition. Lifecycle events re-apply the stored content on ON_CREATE
 * and dispose on ON_DESTROY.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bridaren.app.R;

public final class WrappedComposition implements DisposableComposition, LifecycleEventObserver {
	public final Listener3 view;
	public final ParentComposition parent;
	public SlotContent content;
	public boolean disposed;
	public Lifecycle lifecycle;
	public WrappedComposition(Listener3 view, ParentComposition parent) {
		this.view = view;
		this.parent = parent;
		this.content = DefaultContent.empty;
	}

	public final void setContent(BinaryFunction newContent) {
		ContentSetter job = new ContentSetter(this, (SlotContent) newContent, (byte) 4);
		this.view.setOnReadyForComposition(job);
	}

	@Override
	public final void dispose() {
		// The local cleanup runs once, guarded by disposed, but parent.dispose runs on every call.
		if (!this.disposed) {
			this.disposed = true;
			Listener3 owner = this.view;
			owner.getView().setTag(R.id.wrapped_composition_tag, null);
			Lifecycle lifecycle = this.lifecycle;
			if (lifecycle != null) {
				lifecycle.removeObserver(this);
			}
			this.lifecycle = null;
			PendingCallback pending = owner.pendingCallback;
			if (pending != null) {
				// The pending callback's cancel action is invoked before the reference is dropped.
				pending.cancel.invoke();
			}
			owner.pendingCallback = null;
		}
		this.parent.dispose();
	}

	@Override
	public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
		if (event == Lifecycle.Event.ON_DESTROY) {
			this.dispose();
			return;
		}
		// An ON_CREATE after disposal is ignored, so content is not set again on a disposed
		// composition.
		if (event == Lifecycle.Event.ON_CREATE && !this.disposed) {
			SlotContent content = this.content;
			this.setContent(content);
		}
	}
}
