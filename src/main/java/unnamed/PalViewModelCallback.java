package unnamed;

import androidx.lifecycle.MediatorLiveData;

import com.google.firebase.auth.FirebaseUser;
import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

public final class PalViewModelCallback implements UnaryInvokable {
	public final PalViewModel viewModel;
	public final MediatorLiveData liveData;
	public final byte kind;

	/**
	 * Kind 0 expects a FirebaseUser, any other kind a LinkedAccount.
	 */
	public Object invoke(Object firebaseUser) {
		switch(this.kind) {
			case 0 :
				return PalViewModel.sessionInitialized(this.liveData, this.viewModel, (FirebaseUser)firebaseUser);
			default:
				return PalViewModel.onAccountSessionUpdate(this.liveData, this.viewModel, (LinkedAccount)firebaseUser);
		}
	}

	public PalViewModelCallback(MediatorLiveData liveData, PalViewModel viewModel, byte kind) {
		this.kind = kind;
		this.liveData = liveData;
		this.viewModel = viewModel;
	}
}
