/*
 * Keeps the state of a gift purchase flow. It holds the repositories and services it is given,
 * plus mutable fields for the chosen theme, font, sender, recipient, message and purchase details.
 * Its constructor seeds the status LiveData, sets the load state to idle and starts one loading
 * coroutine in viewModelScope. That coroutine is cancelled with the ViewModel.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.bridaren.app.mvvm.models.repository.GiftRepository;
import com.bridaren.app.mvvm.service.ApiGson;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.service.CheckoutApiService;

public final class GiftCardViewModel extends ViewModel {

    public final AppDataSource dataSource;

    public final ApiService apiService;

    public final CheckoutApiService checkoutApiService;

    public final GiftRepository giftRepository;

    public final MutableLiveData giftsData;

    public String themeName;

    public ApiGson.GiftAssetFont font;

    public String fontName;

    public ApiGson.GiftAssetTheme theme;

    public String senderName;

    public ClassLoaderHolder gift;

    public String recipientEmail;

    public String personalMessage;

    public PurchaseInfo purchaseInfo;

    public LoadState state;

    public final MutableLiveData result;

    public final MutableLiveData status;

    public GiftCardViewModel(AppDataSource dataSource, ApiService apiService, CheckoutApiService checkoutApiService, GiftRepository giftRepository) {
        super();
        this.dataSource = dataSource;
        this.apiService = apiService;
        this.checkoutApiService = checkoutApiService;
        this.giftRepository = giftRepository;
        this.giftsData = new MutableLiveData();
        new Exception();
        // state is idle before the coroutine starts, so code that reads it early sees a defined
        // value.
        this.state = new LoadStateIdle();
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.status = mutableLiveData;
        this.result = new MutableLiveData();
        // status gets its first value before the coroutine is launched, so observers never see it
        // empty.
        mutableLiveData.setValue(DefaultInstance.INSTANCE);
        // GiftLoadingContinuation receives this ViewModel and runs inside viewModelScope.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new GiftLoadingContinuation(this, null, (byte) 1), 3);
    }
}
