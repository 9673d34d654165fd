/*
 * Runs one of four Firebase Authentication action-code calls, chosen by operation: 0
 * applyActionCode, 1 checkActionCode, 2 fetchSignInMethodsForEmail, and any other value
 * verifyPasswordResetCode. The constructor fixes the operation and the two strings. execute starts
 * the call, either by posting to /setAccountInfo or /createAuthUri itself or by handing off to
 * AuthComponent.checkActionCode. resolveResult then turns the inherited response fields into the
 * task's result or failure.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.internal.zzaq;
import com.google.firebase.auth.internal.zzv;

import java.util.ArrayList;
import java.util.List;

public final class ActionCodeRequest extends AuthTask
{
    /**
     * For operation 2 this holds an email address rather than an action code.
     */
    public final String code;
    public final String continueUrl;
    /**
     * Selects the branch in execute, resolveResult and apiMethodName; 0, 1 and 2 have their own
     * branches and every other value takes the default one.
     */
    public final byte operation;

    public ActionCodeRequest(String code, String continueUrl, byte operation)
    {
        // Maps operation to the value handed to AuthTask: 1 and 3 give 4, 2 gives 3, and 0 or any
        // other value gives 7; e.g. operation 2 passes 3.
        super(operation != 1 ? operation != 2 ? operation != 3 ? 7 : 4 : 3 : 4);
        this.operation = operation;
        // Every branch stores the same two strings and differs only in the message passed with
        // code to voa.H, which calls the value an email for operation 2; the default's return and
        // the others' break both end the constructor.
        switch (operation)
        {
        default:
            voa.H(code, "code cannot be null or empty");
            this.code = code;
            this.continueUrl = continueUrl;
            return;

        case 1:
            voa.H(code, "code cannot be null or empty");
            this.code = code;
            this.continueUrl = continueUrl;
            break;

        case 2:
            voa.H(code, "email cannot be null or empty");
            this.code = code;
            this.continueUrl = continueUrl;
            break;

        case 3:
            voa.H(code, "code cannot be null or empty");
            this.code = code;
            this.continueUrl = continueUrl;
            break;
        }
    }

    @Override
    public final void execute(TaskCompletionSource source, AuthComponent authComponent)
    {
        byte operation = this.operation;
        AuthCallback apiCallback = this.callback;
        String continueUrl = this.continueUrl;
        String code = this.code;
        // Each branch first creates a TaskWrapper for this task and source with the same byte 9
        // before any request starts.
        switch (operation)
        {
        case 0:
        {
            taskWrapper = new TaskWrapper(this, source, (byte)9);
            voa.G(code);
            voa.J(apiCallback);
            UserInfoHelper helper = new UserInfoHelper(apiCallback, AuthComponent.logger);
            AuthApi api = authComponent.api;
            voa.G(code);
            SetAccountInfoRequest request = new SetAccountInfoRequest();
            voa.G(code);
            // Only code is passed to voa.G; continueUrl is never checked, so it may reach the
            // request as null.
            request.code = code;
            request.continueUrl = continueUrl;
            ProviderCallbackAdapter adapter = new ProviderCallbackAdapter(api, helper, (byte)1);
            ApiClient client = (ApiClient)api.client;
            ServiceConfig config = client.config;
            // The URL is built from the client's ServiceConfig and urlSettings, the reply is read
            // into a new AccountInfoResponse, and ProviderCallbackAdapter kind 1 passes it to the
            // caller's callback wrapped in UserInfoHelper.
            NetworkUtils.sendRequest(config.buildUrl("/setAccountInfo", client.urlSettings), request, adapter, new AccountInfoResponse(), (ResponseSerializer)config.serializer);
            return;
        }

        case 1:
            taskWrapper = new TaskWrapper(this, source, (byte)9);
            // Operation 1 and the default operation make the same checkActionCode call; they
            // differ only in how resolveResult reads the response.
            authComponent.checkActionCode(code, continueUrl, apiCallback);
            return;

        case 2:
        {
            taskWrapper = new TaskWrapper(this, source, (byte)9);
            voa.G(code);
            UserInfoHelper helper = new UserInfoHelper(apiCallback, AuthComponent.logger);
            AuthApi api = authComponent.api;
            voa.G(code);
            // Here code is the email; AuthUriRequest kind 2 carries it with continueUrl, and the
            // reply fills a new AuthUriResponse handed to AuthUriCallbackAdapter kind 0.
            AuthUriRequest request = new AuthUriRequest(code, continueUrl, (byte)2);
            AuthUriCallbackAdapter adapter = new AuthUriCallbackAdapter(api, helper, (byte)0);
            ApiClient client = (ApiClient)api.client;
            ServiceConfig config = client.config;
            String url = config.buildUrl("/createAuthUri", client.urlSettings);
            AuthUriResponse responseTemplate = new AuthUriResponse();
            new ArrayList<>();
            NetworkUtils.sendRequest(url, request, adapter, responseTemplate, (ResponseSerializer)config.serializer);
            return;
        }

        default:
            taskWrapper = new TaskWrapper(this, source, (byte)9);
            authComponent.checkActionCode(code, continueUrl, apiCallback);
            return;
        }
    }

    @Override
    public final void resolveResult()
    {
        switch (operation)
        {
        case 0:
            // applyActionCode yields no value, so the task completes with null.
            setResult(null);
            return;

        case 1:
        {
            ActionCodeResponse response = this.response;
            setResult(new zzv(response));
            return;
        }

        case 2:
        {
            // A null list in the response is replaced by oha.i before it is wrapped in zzaq.
            List signInMethods = authUriResponse.signInMethods;
            if (signInMethods == null)
            {
                signInMethods = oha.i;
            }
            setResult(new zzaq(signInMethods));
            return;
        }

        default:
        {
            ActionCodeResponse response = this.response;
            // verifyPasswordResetCode accepts the checked code only when its operation reads as 0;
            // any other operation fails the task with status 17499 instead of returning
            // response.value.
            if (new zzv(response).getOperation() != 0)
            {
                setFailure(new Status(17499, null, null, null));
            } else
            {
                setResult(this.response.value);
            }
            return;
        }
        }
    }

    @Override
    public final String apiMethodName()
    {
        // The default label covers every operation other than 0, 1 and 2, matching the default
        // branches in execute and resolveResult.
        switch (operation)
        {
        case 0:
            return "applyActionCode";

        case 1:
            return "checkActionCode";

        case 2:
            return "fetchSignInMethodsForEmail";

        default:
            return "verifyPasswordResetCode";
        }
    }
}
