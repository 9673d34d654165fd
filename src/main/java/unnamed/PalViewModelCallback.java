/*
 * Kotlin function adapter that forwards its single argument to a static PalViewModel handler along
 * with the captured MediatorLiveData and view model. Kind 0 treats the argument as a FirebaseUser
 * for sessionInitialized, and any other kind treats it as a LinkedAccount for
 * onAccountSessionUpdate. Both paths return Unit.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;

import com.google.firebase.auth.FirebaseUser;
import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PalViewModelCallback implements Function1<Object, Object> {
	public final PalViewModel viewModel;
	public final MediatorLiveData liveData;
	public final byte kind;

	/**
	 * The cast throws ClassCastException if the argument type does not match the kind chosen at
	 * construction.
	 */
	public Object invoke(Object firebaseUser) {
		switch(this.kind) {
			case 0 :
				PalViewModel.sessionInitialized(this.liveData, this.viewModel, (FirebaseUser)firebaseUser);
				return Unit.INSTANCE;
			default:
				PalViewModel.onAccountSessionUpdate(this.liveData, this.viewModel, (LinkedAccount)firebaseUser);
				return Unit.INSTANCE;
		}
	}

	public PalViewModelCallback(MediatorLiveData liveData, PalViewModel viewModel, byte kind) {
		this.kind = kind;
		this.liveData = liveData;
		this.viewModel = viewModel;
	}
}
