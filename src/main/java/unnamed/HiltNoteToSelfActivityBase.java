package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.bridaren.app.NoteToSelfActivity;

/**
 * Creates its component holder lazily and ties it to the activity's create and destroy.
 */
public abstract class HiltNoteToSelfActivityBase
	extends BaseActivity
	implements ComponentSource {

	public volatile ActivityComponentHolder componentHolder;
	public final Object componentLock = new Object();
	public boolean injected = false;

	public HiltNoteToSelfActivityBase() {
		addOnContextAvailableListener(new ContextListenerLambda((NoteToSelfActivity) this, (byte) 9));
	}

	@Override
	public final Object component() {
		return getComponentHolder().component();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ViewModelFactoryHelper.wrap(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getComponentHolder().onActivityCreated();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		getComponentHolder().onActivityDestroyed();
	}

	/**
	 * Double-checked locking; the volatile field makes the holder built under the lock visible to
	 * other threads.
	 */
	public final ActivityComponentHolder getComponentHolder() {
		if (componentHolder == null) {
			synchronized (componentLock) {
				if (componentHolder == null) {
					// Built once; later calls return the same holder.
					componentHolder = new ActivityComponentHolder(this);
				}
			}
		}
		return componentHolder;
	}
}
