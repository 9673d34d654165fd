/*
 * Supplier for view-model lookup on a StoriesActivity. Kinds 0 and 2 return its ViewModelStore,
 * and all other kinds return its default creation extras. Each call reads from the activity again
 * rather than caching.
 */
package unnamed;

import com.bridaren.app.StoriesActivity;

public final class StoriesOwnerSupplier implements kotlin.jvm.functions.Function0 {

	public final StoriesActivity activity;

	public final byte kind;

	@Override
	public Object invoke() {
		switch(this.kind) {
			case 0:
				return activity.getViewModelStore();
			case 1:
				return activity.getDefaultViewModelCreationExtras();
			case 2:
		        return activity.getViewModelStore();
			default:
				return activity.getDefaultViewModelCreationExtras();
		}
	}

	public StoriesOwnerSupplier(StoriesActivity storiesActivity, byte kind) {
		this.kind = kind;
		this.activity = storiesActivity;
	}
}
