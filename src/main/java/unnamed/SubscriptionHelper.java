/*
 * Sends a purchase token and SKU to the subscription service and reports whether the call
 * succeeded. It also stores membership details locally from purchase info returned by the server.
 * Both calls are independent. applyPurchaseInfo always ends by setting the shared updated flag.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.bridaren.app.gson.SubscriptionGson;
import com.bridaren.app.mvvm.service.ApiGson;
import com.bridaren.app.util.PurchaseUtils;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public abstract class SubscriptionHelper {

    private static final String TAG = "SubscriptionHelper";

    /**
     * execute() runs the request synchronously, blocking the calling thread until the server
     * answers or the call fails.
     */
    public static boolean sendPurchaseRemotely(String accessToken, String tokenId, String skuId) {
        boolean isSuccess = true;
        try {
            HashMap<String, String> body = new HashMap<>();
            body.put("tokenId", tokenId);
            body.put("skuId", skuId);
            final Response<SubscriptionGson.SubscribeResponseGson> response = ApiClient.getSubscriptionService()
                    .sendPurchase("Bearer ".concat(accessToken), body).execute();
            // Success needs both a successful status and a non-null body. A successful status with
            // an empty body counts as failure.
            if(response.isSuccessful() && response.body() != null) {
                Log.d(TAG, "Successful in sending purchase remotely");
            }else{
                isSuccess = false;
                ResponseBody e = response.errorBody();
                Log.d(TAG, "Unsuccessful in sending purchase remotely: " + (e != null ? e.string() : ""));
            }
        }catch (Exception e) {
            e.printStackTrace();
            isSuccess = false;
            Log.d(TAG, "Unsuccessful in sending purchase remotely");
        }

        return isSuccess;
    }

    public static void applyPurchaseInfo(final Context context, final ApiGson.PurchaseInfo purchaseInfo) {
        if(purchaseInfo != null) {
            // An empty SKU or the literal "none" stores a null SKU but keeps the real end time.
            if(purchaseInfo.getNewSkuId().length() == 0 || Intrinsics.areEqual(purchaseInfo.getNewSkuId(), "none")) {
                PurchaseUtils.setMembership(context, null, purchaseInfo.getEndTime().getTime());
            } else {
                PurchaseUtils.setMembership(context, purchaseInfo.getNewSkuId(), purchaseInfo.getEndTime().getTime());
            }
            PurchaseUtils.setMembershipSource(context, purchaseInfo.getSource());
        } else {
            // Missing info clears membership: null SKU, end time 0 and an empty source.
            PurchaseUtils.setMembership(context, null, 0L);
            PurchaseUtils.setMembershipSource(context, "");
        }
        // Set in every path, so observers react whether membership was written or cleared.
        SubscriptionState.updated.setValue(true);
    }

}
